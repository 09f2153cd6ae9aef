/*
 * Builds a red packet's detail screen as one RecyclerView list: five fixed header rows, then the
 * comments. setNewData puts defaultCount empty placeholder entities in front of the data.
 * getItemViewType maps positions 0 to 4 to the packet header, the packet details, two advertising
 * slots and the like count; every later position uses the base layout and binds a comment. Header
 * rows ignore their placeholder item and read redPacket, which setRedPacketEntity supplies before
 * redrawing everything. Button taps all go to one shared View.OnClickListener, and comment rows
 * tag their views with the holder position so the listener can tell which row was hit.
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
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.decoration.GridSpacingItemDecoration;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketCommentAdapter2 extends BaseRecyclerAdapter<RedPacketCommentEntity, BaseViewHolder>{

    /**
     * Created on first use in bindComments and then reused, with its data swapped on each bind.
     */
    private CommentImageAdapter pictureAdapter;
    private AvatarAdapter avatarAdapter;

    /**
     * View-type codes returned by getItemViewType for the fixed header positions; any other value
     * falls through to the base adapter's type and layout.
     */
    private final int typeOne = 100;
    private final int typeTwo = 200;
    private final int typeAdvertising = 300;
    private final int typeAdvertisingImage = 400;
    private final int typeFive = 500;
    /**
     * Matches the five fixed header types. Data index 0 of a list passed to setNewData therefore
     * sits at adapter position 5, and getDefaultCount exposes this offset.
     */
    private int defaultCount=5;

    /**
     * Null until setRedPacketEntity is called; while it is null, every header binder leaves its
     * row unfilled.
     */
    private RedPacketEntity redPacket;

    private View.OnClickListener clickListener;

    private Context context;

    /**
     * Created once and removed before it is added in bindComments, so repeated binds leave a
     * single spacing decoration on the grid.
     */
    private GridSpacingItemDecoration itemDecoration;

    public RedPacketCommentAdapter2(View.OnClickListener listener,Context context) {
        super(R.layout.item_open_red_packet_comment);
        this.context=context;
        this.clickListener=listener;
    }

    @Override
    public void setNewData(@Nullable List<RedPacketCommentEntity> data) {
        // 前 defaultCount 项为固定头部条目的占位
        List<RedPacketCommentEntity> comments=new ArrayList<>();
        for(int i=0;i<defaultCount;i++)
            comments.add(new RedPacketCommentEntity());
        if(data!=null)
            comments.addAll(data);
        // The base adapter holds the placeholders and the comments together, so getData() indexes
        // match adapter positions.
        super.setNewData(comments);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeOne) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_one, parent, false));
        }  else if (viewType == typeTwo) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_two, parent, false));
        } else if (viewType == typeAdvertising) {
            // Both advertising types inflate the same layout; they differ only in the mode passed
            // to CustomAdvView when bound.
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if(viewType == typeAdvertisingImage){
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if(viewType == typeFive){
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_five, parent, false));
        }
        // Comment rows use the layout given to the constructor.
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    protected void convert(BaseViewHolder holder, RedPacketCommentEntity item) {
        // Dispatches on the holder's view type rather than on its position; the type was fixed by
        // getItemViewType when the holder was created.
        switch (holder.getItemViewType()) {
            case typeOne:
                bindRedPacket(holder,item);
                break;
            case typeTwo:
                bindComments(holder,item);
                break;
            case typeAdvertising:
                bindAdvertising(holder,item);
                break;
            case typeAdvertisingImage:
                bindAdvertisingImage(holder,item);
                break;
            case typeFive:
                bindPraiseCount(holder,item);
                break;
            default:
                bindCommentItem(holder,item);
                break;
        }
    }

    private void bindRedPacket(BaseViewHolder holder, RedPacketCommentEntity item) {
        if(redPacket!=null){
            holder.setText(R.id.tx_red_packet_intro,redPacket.subTitle);
            GlideUtils.glideLoadImage(context,redPacket.logoUrl,(ImageView) holder.getView(R.id.img_red_packet));
            // A positive reward shows the opened panel with its amount. Otherwise, a stopped
            // packet shows the finished panel. If neither applies, both panels keep whatever
            // visibility they already had.
            if(redPacket.rewardAmount>0){
                holder.setVisible(R.id.ll_red_packet_over,false);
                holder.setVisible(R.id.ll_red_packet_open,true);
                holder.setText(R.id.tx_red_packet_price,String.valueOf(redPacket.rewardAmount));
            }else if(redPacket.redPackageStopped){
                holder.setVisible(R.id.ll_red_packet_over,true);
                holder.setVisible(R.id.ll_red_packet_open,false);
            }
        }
    }

    private void bindComments(BaseViewHolder holder,RedPacketCommentEntity item) {
        if(redPacket!=null){

            // For example, a participantCount of 12 reads "已领取12份".
            holder.setText(R.id.tx_get_num,"已领取"+ redPacket.participantCount+"份");

            if(TextUtils.isEmpty(redPacket.content))
                holder.setVisible(R.id.tx_red_packet_intro,false);
            else
                holder.setVisible(R.id.tx_red_packet_intro,true);
            holder.setText(R.id.tx_red_packet_intro,redPacket.content);

            holder.getView(R.id.bt_praise).setSelected(redPacket.isLike);
            holder.setText(R.id.tx_praise_num,redPacket.likeAmount);

            holder.setText(R.id.bt_recommend,redPacket.linkTitle);
            // The button shows linkTitle as its text but is visible only when linkUrl is
            // non-empty.
            if(TextUtils.isEmpty(redPacket.linkUrl)){
                holder.setVisible(R.id.bt_recommend,false);
            }else {
                holder.setVisible(R.id.bt_recommend,true);
            }

            RecyclerView recyclerViewGetPeople=holder.getView(R.id.recycler_view_get_people);
            if(avatarAdapter==null){
                avatarAdapter =new AvatarAdapter();
            }
            // Lays the avatars out five to a row.
            recyclerViewGetPeople.setLayoutManager(new GridLayoutManager(context,5));
            recyclerViewGetPeople.setAdapter(avatarAdapter);
            avatarAdapter.setNewData(redPacket.participantAvatars);
            avatarAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter ad, View view, int i) {
                    // Checks the index and null before casting the tapped item to PicturesEntity
                    // and opening that user's home page with its id under "data_id".
                    if(ad.getData().size()>i){
                        if(ad.getData().get(i)!=null){
                            PicturesEntity picturesEntity= (PicturesEntity) ad.getData().get(i);
                            context.startActivity(new Intent(context,PersonalUserHomePageActivity.class).putExtra("data_id",picturesEntity.id));
                        }
                    }
                }
            });


            RecyclerView recyclerViewImg =holder.getView(R.id.recycler_view_img);
            ImageView imgRedPacket=holder.getView(R.id.img_red_packet);
            // More than one picture fills a three-column grid, exactly one is loaded into
            // img_red_packet, and zero shows neither. pictures must not be null for the size
            // check.
            if(redPacket.pictures.size()>1){
                recyclerViewImg.setVisibility(View.VISIBLE);
                if(pictureAdapter==null)
                    pictureAdapter=new CommentImageAdapter();
                recyclerViewImg.setAdapter(pictureAdapter);
                recyclerViewImg.setLayoutManager(new GridLayoutManager(context,3));

                if(itemDecoration==null)
                    itemDecoration = new GridSpacingItemDecoration(3,10,false);
                recyclerViewImg.removeItemDecoration(itemDecoration);
                recyclerViewImg.addItemDecoration(itemDecoration);

                pictureAdapter.setNewData(redPacket.pictures);
                // Wraps each picture URL in a PhotoInfoEntity so the tap handler can pass the
                // whole set to the image viewer.
                final ArrayList<PhotoInfoEntity> photoList=new ArrayList<>();
                for (int i=0;i<redPacket.pictures.size();i++){
                    PhotoInfoEntity photoInfoEntity=new PhotoInfoEntity();
                    photoInfoEntity.mImageUrl=redPacket.pictures.get(i);
                    photoList.add(photoInfoEntity);
                }

                pictureAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int i) {
                        // Opens the viewer on the full list, starting at the tapped index i;
                        // "is_ok" is sent as false.
                        Intent intent=new Intent(context, BrowserInterPicActivity.class);
                        intent.putExtra("photo_list",photoList);
                        intent.putExtra("is_ok",false);
                        intent.putExtra("select_pos",i);
                        context.startActivity(intent);
                    }
                });
            }else if(redPacket.pictures.size()==1){
                GlideUtils.glideLoadImageSetWH(context,redPacket.pictures.get(0),imgRedPacket);
            }

            // All five buttons share one listener, which receives the tapped view itself.
            holder.getView(R.id.bt_receive).setOnClickListener(clickListener);
            holder.getView(R.id.bt_praise).setOnClickListener(clickListener);
            holder.getView(R.id.bt_share_we_chat_circle).setOnClickListener(clickListener);
            holder.getView(R.id.bt_share_we_chat).setOnClickListener(clickListener);
            holder.getView(R.id.bt_recommend).setOnClickListener(clickListener);

        }
    }

    private void bindAdvertising(BaseViewHolder holder,RedPacketCommentEntity item){
        CustomAdvView customAdvView = (CustomAdvView) holder.getView(R.id.custom_adv_view);
        // Fills the advertising slot in ADV_SELF mode; the next row uses the same view in
        // ADV_IMAGE mode.
        customAdvView.setAdvertisingEntities(advActivity,advFragment,ADV_SELF);
    }

    private void bindAdvertisingImage(BaseViewHolder holder,RedPacketCommentEntity item){
        CustomAdvView customAdvView = (CustomAdvView) holder.getView(R.id.custom_adv_view);
        customAdvView.setAdvertisingEntities(advActivity,advFragment,ADV_IMAGE);
    }

    private void bindPraiseCount(BaseViewHolder holder,RedPacketCommentEntity item){
        if(redPacket!=null) {
            // Refreshes the like count in its own header row from redPacket.
            holder.setText(R.id.tx_praise_num, redPacket.likeAmount);
        }
    }


    private void bindCommentItem(BaseViewHolder holder,RedPacketCommentEntity item){
        if(item!=null){
            GlideUtils.glideLoadImage(context,item.avatar,(ImageView) holder.getView(R.id.img_user));
            holder.setText(R.id.tx_name,item.nickName);

            holder.getView(R.id.bt_praise).setSelected(item.isLike);
            holder.setText(R.id.tx_praise_num,String.valueOf(item.likeAmount));
            holder.setText(R.id.tx_comment,item.content);
            holder.setText(R.id.tx_time,item.reviewDate);

            // Tags carry the holder's position, which includes the five headers, so the listener
            // can use the tag directly as an index into getData().
            holder.getView(R.id.root_view).setTag(holder.getPosition());
            holder.getView(R.id.root_view).setOnClickListener(clickListener);
            holder.getView(R.id.bt_praise_).setTag(holder.getPosition());
            holder.getView(R.id.bt_praise_).setOnClickListener(clickListener);
            // The delete button is shown for the author's own comments and hidden otherwise, so a
            // recycled holder reused for a comment whose isAuthor is false does not keep it.
            if(item.isAuthor){
                holder.getView(R.id.bt_delete).setTag(holder.getPosition());
                holder.getView(R.id.bt_delete).setOnClickListener(clickListener);
                holder.setVisible(R.id.bt_delete,true);
            }else {
                holder.setVisible(R.id.bt_delete,false);
            }

            // For example, a replyAmount of 4 reads "4条评论", and 0 reads "回复".
            if(item.replyAmount>0){
                holder.setText(R.id.tx_call_back,item.replyAmount+"条评论");
            }else {
                holder.setText(R.id.tx_call_back,"回复");
            }

            LinearLayout llComments=holder.getView(R.id.ll_red_packet_comment);
            // Shows up to three replies inline and clears the container first, so a recycled row
            // does not pile up old replies. For example, a replyAmount of 5 with five children
            // shows three lines and then a "......" line.
            if(item.children!=null&&item.children.size()>0){
                llComments.setVisibility(View.VISIBLE);
                llComments.removeAllViews();
                int count=Math.min(item.children.size(),3);
                for(int i=0;i<count;i++){
                    RedPacketCommentEntity children=item.children.get(i);
                    if(children!=null){
                        View childView= LayoutInflater.from(context).inflate(R.layout.item_open_red_packet_comment_two,llComments,false);
                        TextView txComment=childView.findViewById(R.id.tx_comment);
                        txComment.setText(children.nickName+"："+children.content);
                        llComments.addView(childView);
                    }
                }
                // The ellipsis line depends on replyAmount rather than on the number of children
                // held.
                if(item.replyAmount>3){
                    View childView= LayoutInflater.from(context).inflate(R.layout.item_open_red_packet_comment_two,llComments,false);
                    TextView txComment=childView.findViewById(R.id.tx_comment);
                    txComment.setText("......");
                    llComments.addView(childView);
                }
                llComments.setTag(holder.getPosition());
                llComments.setOnClickListener(clickListener);
            }else {
                llComments.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 4 are the fixed headers created by setNewData's placeholders.
        if(position==0)
            return typeOne;
        else if(position==1)
            return typeTwo;
        else if(position==2)
            return typeAdvertising;
        else if(position==3)
            return typeAdvertisingImage;
        else if(position==4)
            return typeFive;
        return super.getItemViewType(position);
    }


    /**
     * Redraws every row, because all header rows read from this entity.
     */
    public void setRedPacketEntity(RedPacketEntity redPacket){
        this.redPacket=redPacket;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.clickListener=listener;
    }

    /**
     * The number of placeholder rows ahead of the comment data.
     */
    public int getDefaultCount() {
        return defaultCount;
    }
}
