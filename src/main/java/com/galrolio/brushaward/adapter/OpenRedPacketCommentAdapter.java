/*
 * Shows a red-packet detail page followed by its comments in one RecyclerView. setNewData puts
 * defaultCount placeholder entities in front of the real comments. getItemViewType gives positions
 * 0 to 4 fixed types: header, detail info, two ad rows and a like-count row. Every later position
 * uses the base comment layout. The header, info and like-count rows read detailEntity, which
 * setRedPacketEntity sets, rather than their own items. Most buttons share the one clickListener,
 * and comment rows tag their views with the adapter position.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BrowserInterPicActivity;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.decoration.GridSpacingItemDecoration;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情与评论列表的adapter
 */

public class OpenRedPacketCommentAdapter extends BaseRecyclerAdapter<RedPacketCommentEntity, BaseViewHolder> {
    
    /**
     * Created once and removed before each add, so repeated binds of the picture grid do not stack
     * extra spacing.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private Context context;
    /**
     * Reused across binds of the detail row; only its data and click listener are replaced each
     * time.
     */
    private AvatarAdapter recentAdapter;
    private CommentImageAdapter pictureAdapter;
    /**
     * These five types match positions 0 to 4 in getItemViewType.
     */
    private final int TYPE_DETAIL_ONE = 100;
    private final int TYPE_DETAIL_TWO = 200;
    private final int TYPE_ADV = 300;
    private final int TYPE_ADV_IMAGE = 400;
    private final int TYPE_COMMENT = 500;
    private DynamicDetailEntity detailEntity;
    private View.OnClickListener clickListener;
    /**
     * Must equal the number of fixed positions handled in getItemViewType (0 to 4). Otherwise a
     * comment would be bound as a fixed row, or a placeholder as a comment.
     */
    private int defaultCount=5;
    
    /**
     * The context is used for Glide loads and for starting activities from the rows.
     */
    public OpenRedPacketCommentAdapter(View.OnClickListener clickListener, Context context) {
        super(R.layout.item_open_red_packet_comment);
        this.context = context;
      
        this.clickListener = clickListener;
    }
    
    /**
     * For example, 3 comments give a list of 8, with the comments at positions 5 to 7. Null data
     * gives just the 5 placeholders.
     */
    @Override
    public void setNewData(@Nullable List<RedPacketCommentEntity> data) {
        // 前defaultCount项是详情、广告等固定条目的占位数据
        List<RedPacketCommentEntity> list = new ArrayList<>();
        for (int i = 0; i < defaultCount; i++) {
            list.add(new RedPacketCommentEntity());
            
        }
        if (data!=null){
            
            list.addAll(data);
        }
        super.setNewData(list);
    }
    
    /**
     * Both ad types inflate the same layout and differ only in how bindAdvView and
     * bindImageAdvView fill it. Comment positions fall through to the base layout given in the
     * constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DETAIL_ONE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_dynamic_detail_one, parent, false));
        } else if (viewType == TYPE_DETAIL_TWO) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_dynamic_detail_two, parent, false));
        } else if (viewType == TYPE_ADV) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if (viewType == TYPE_ADV_IMAGE) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if (viewType == TYPE_COMMENT) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_five, parent, false));
        }
        
        return super.onCreateViewHolder(parent, viewType);
    }
    
    /**
     * The switch dispatches on the view type, not the position. Any type not listed, which means
     * every comment row, goes to bindCommentItem.
     */
    @Override
    protected void convert(BaseViewHolder helper, RedPacketCommentEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_DETAIL_ONE:
                bindDetailHeader(helper, item);
                break;
            case TYPE_DETAIL_TWO:
                bindDetailInfo(helper, item);
                break;
            case TYPE_ADV:
                bindAdvView(helper, item);
                break;
            case TYPE_ADV_IMAGE:
                bindImageAdvView(helper, item);
                break;
            case TYPE_COMMENT:
                bindLikeCount(helper, item);
                break;
            default:
                bindCommentItem(helper, item);
                break;
        }
    
    }
    
    /**
     * If detailEntity is null nothing is written, so the row keeps its inflated content.
     */
    private void bindDetailHeader(BaseViewHolder baseViewHolder, RedPacketCommentEntity item) {
        if (detailEntity != null) {
            baseViewHolder.setText(R.id.tx_red_packet_intro, detailEntity.title);
            GlideUtils.glideLoadImage(context, detailEntity.logoUrl, (ImageView) baseViewHolder.getView(R.id.img_red_packet));
        }
    }
    
    /**
     * The whole row, including every click listener, is only bound once detailEntity is set.
     */
    private void bindDetailInfo(BaseViewHolder helper, RedPacketCommentEntity item) {
        
        if (detailEntity != null) {
            helper.setText(R.id.tx_get_num, "最近阅读");
            // Only visibility depends on emptiness; the text is set either way.
            if (TextUtils.isEmpty(detailEntity.content)) {
                helper.setVisible(R.id.tx_red_packet_intro, false);
            } else {
                
                helper.setVisible(R.id.tx_red_packet_intro, true);
            }
            helper.setText(R.id.tx_red_packet_intro, detailEntity.content);
            
            helper.getView(R.id.bt_praise).setSelected(detailEntity.isLike);
            helper.setText(R.id.tx_praise_num, detailEntity.likeAmount);
            helper.setText(R.id.bt_recommend, detailEntity.linkTitle);
            // The recommend button is hidden when there is no link URL, even if linkTitle has
            // text.
            if (TextUtils.isEmpty(detailEntity.linkUrl)) {
                helper.setVisible(R.id.bt_recommend, false);
            } else {
                helper.setVisible(R.id.bt_recommend, true);
            }
            RecyclerView recentView = helper.getView(R.id.recycler_view_get_people);
            if (recentAdapter == null) {
                recentAdapter = new AvatarAdapter();
            }
            // A new 5-column GridLayoutManager is created on every bind of this row.
            recentView.setLayoutManager(new GridLayoutManager(context, 5));
            recentView.setAdapter(recentAdapter);
            recentAdapter.setNewData(detailEntity.recentList);
            
            recentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    // The position is checked against the data size and for null before the cast
                    // to PicturesEntity, whose id opens that user's home page.
                    if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
                        PicturesEntity entity = (PicturesEntity) adapter.getData().get(position);
                        
                        context.startActivity(new Intent(context, PersonalUserHomePageActivity.class)
                                .putExtra("data_id", entity.id));
                    }
                }
            });
            // detailEntity.pictures is read without a null check, so it must be non-null whenever
            // detailEntity is set.
            RecyclerView imageView = helper.getView(R.id.recycler_view_img);
            final ImageView redPacketImage = helper.getView(R.id.img_red_packet);
            // More than one picture shows a 3-column grid. Exactly one is loaded into the single
            // image view with its own size. Zero pictures touches neither view.
            if (detailEntity.pictures.size() > 1) {
                imageView.setVisibility(View.VISIBLE);
                if (pictureAdapter == null) {
                    pictureAdapter = new CommentImageAdapter();
                }
                imageView.setAdapter(pictureAdapter);
                imageView.setLayoutManager(new GridLayoutManager(context, 3));
                if (spacingDecoration == null) {
                    spacingDecoration = new GridSpacingItemDecoration(3, 10, false);
                }
                
                imageView.removeItemDecoration(spacingDecoration);
                imageView.addItemDecoration(spacingDecoration);
                pictureAdapter.setNewData(detailEntity.pictures);
                // Built once per bind from the same pictures list. This keeps the clicked grid
                // position valid as select_pos in the browser's photo list.
                final ArrayList<PhotoInfoEntity> photoInfos = new ArrayList<>();
                for (int i = 0; i < detailEntity.pictures.size(); i++) {
                    PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
                    photoInfoEntity.mImageUrl = detailEntity.pictures.get(i);
                    photoInfos.add(photoInfoEntity);
                }
                pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
                    
                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                        Intent in = new Intent(context, BrowserInterPicActivity.class);
                        in.putExtra("photo_list", photoInfos);
                        in.putExtra("is_ok", false);
                        in.putExtra("select_pos", position);
                        context.startActivity(in);
                    }
                });
            } else if (detailEntity.pictures.size() == 1) {
                GlideUtils.glideLoadImageSetWH(context, detailEntity.pictures.get(0), redPacketImage);
                
            }
            
            // All five buttons share one listener, so the caller tells them apart by view id.
            helper.getView(R.id.bt_receive).setOnClickListener(clickListener);
            helper.getView(R.id.bt_praise).setOnClickListener(clickListener);
            helper.getView(R.id.bt_share_we_chat_circle).setOnClickListener(clickListener);
            helper.getView(R.id.bt_share_we_chat).setOnClickListener(clickListener);
            helper.getView(R.id.bt_recommend).setOnClickListener(clickListener);
            
        }
    }
    
    /**
     * advActivity, advFragment and ADV_SELF come from outside this class and are passed as-is to
     * the ad view.
     */
    private void bindAdvView(BaseViewHolder helper, RedPacketCommentEntity item) {
        CustomAdvView customAdvView = helper.getView(R.id.custom_adv_view);
        customAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_SELF);
    }
    
    /**
     * Same as bindAdvView, except the ad view is given ADV_IMAGE.
     */
    private void bindImageAdvView(BaseViewHolder helper, RedPacketCommentEntity item) {
        CustomAdvView customAdvView = helper.getView(R.id.custom_adv_view);
        customAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_IMAGE);
    }
    
    /**
     * Position 4 only refreshes the like count from detailEntity; its placeholder item is not
     * read.
     */
    private void bindLikeCount(BaseViewHolder helper, RedPacketCommentEntity item) {
        if (detailEntity != null) {
            
            helper.setText(R.id.tx_praise_num, detailEntity.likeAmount);
        }
    }
    
    /**
     * Tags hold the adapter position. Because the placeholders sit in getData(),
     * getData().get(tag) is the tapped comment, and tag minus getDefaultCount() is its index in
     * the list passed to setNewData.
     */
    private void bindCommentItem(BaseViewHolder helper, RedPacketCommentEntity item) {
        if (item != null) {
            GlideUtils.glideLoadImage(context, item.avatar, (ImageView) helper.getView(R.id.img_user));
            helper.setText(R.id.tx_name, item.nickName);
            helper.getView(R.id.bt_praise).setSelected(item.isLike);
            helper.setText(R.id.tx_praise_num, String.valueOf(item.likeAmount));
            helper.setText(R.id.tx_comment, item.content);
            helper.setText(R.id.tx_time, item.reviewDate);
            helper.getView(R.id.root_view).setTag(helper.getPosition());
            helper.getView(R.id.root_view).setOnClickListener(clickListener);
            helper.getView(R.id.bt_praise_).setTag(helper.getPosition());
            helper.getView(R.id.bt_praise_).setOnClickListener(clickListener);
            // The delete button is shown for the author's comments and hidden for all others, so a
            // recycled row does not keep a button shown for an earlier author row.
            if (item.isAuthor) {
                helper.getView(R.id.bt_delete).setTag(helper.getPosition());
                helper.getView(R.id.bt_delete).setOnClickListener(clickListener);
                helper.setVisible(R.id.bt_delete, true);
                
            } else {
                helper.setVisible(R.id.bt_delete, false);
            }
            // For example, replyAmount 4 shows "4条评论"; zero or less shows "回复".
            if (item.replyAmount > 0) {
                helper.setText(R.id.tx_call_back, item.replyAmount + "条评论");
            } else {
                helper.setText(R.id.tx_call_back, "回复");
                
            }
            // Old reply views are removed first because the layout is recycled between rows.
            LinearLayout linearLayout = helper.getView(R.id.ll_red_packet_comment);
            if (item.children != null && item.children.size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.removeAllViews();
                // 最多显示3条回复
                for (int i = 0,size = Math.min(item.children.size(), 3); i < size; i++) {
                    RedPacketCommentEntity entity = item.children.get(i);
                    if (entity != null) {
                        View childView = LayoutInflater.from(context).inflate(R.layout.item_open_red_packet_comment_two, linearLayout,false);
                        TextView textView = (TextView) childView.findViewById(R.id.tx_comment);
                        textView.setText(entity.nickName+"："+entity.content);
                        linearLayout.addView(childView);
                        
                    }
                }
                // The ellipsis row depends on replyAmount rather than on the children list size.
                // For example, replyAmount 7 with 3 children gives 3 reply rows plus "......".
                if (item.replyAmount > 3) {
                    View childView = LayoutInflater.from(context).inflate(R.layout.item_open_red_packet_comment_two,linearLayout, false);
                    TextView textView = (TextView) childView.findViewById(R.id.tx_comment);
                    textView.setText("......");
                    linearLayout.addView(childView);
                    
                }
                // Tapping the reply block reports the same position tag as the row itself.
                linearLayout.setTag(helper.getPosition());
                linearLayout.setOnClickListener(clickListener);
            } else {
                linearLayout.setVisibility(View.GONE);
                
            }
        }
    }
    
    /**
     * Positions 5 and above return the base type, which convert sends to bindCommentItem.
     */
    @Override
    public int getItemViewType(int position) {
        
        if (position == 0) {
            return TYPE_DETAIL_ONE;
        } else if (position == 1) {
            return TYPE_DETAIL_TWO;
        } else if (position == 2) {
            return TYPE_ADV;
        } else if (position == 3) {
            return TYPE_ADV_IMAGE;
        } else if (position == 4) {
            return TYPE_COMMENT;
        }
        
        return super.getItemViewType(position);
    }
    
    /**
     * Every row is re-bound, including the comments, because the header, info and like-count rows
     * read this entity.
     */
    public void setRedPacketEntity(DynamicDetailEntity entity) {
        detailEntity = entity;
        notifyDataSetChanged();
        
    }
    
    /**
     * Listeners are attached during binding, so rows already bound keep the old listener until
     * they are bound again.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }
    
    /**
     * Callers subtract this from an adapter position to get the index into their own comment list.
     */
    public int getDefaultCount() {
        return defaultCount;
    }
}
