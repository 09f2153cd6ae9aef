/*
 * Shows a red packet with its comments in one RecyclerView: setNewData places one empty
 * placeholder entity ahead of the comments, and getItemViewType gives position 0 the header view
 * type. The header is drawn from the red packet set through setRedPacketEntity rather than from
 * its placeholder, while every other row binds from its own comment entity. Comment rows tag their
 * praise, root and delete views with the row position and route clicks to the shared listener,
 * which setOnClickListener can replace.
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

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.decoration.GridSpacingItemDecoration;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketCommentAdapter extends BaseRecyclerAdapter<RedPacketCommentEntity, BaseViewHolder> {
    /**
     * A constant-valued final, so it can serve as a case label in convert.
     */
    private final int headerViewType = 100;
    private Context context;
    /**
     * One placeholder for the header, so comment i of the list passed to setNewData lands at data
     * index i + 1.
     */
    private int defaultCount = 1;
    private View.OnClickListener clickListener;
    private AvatarAdapter avatarAdapter;
    private RedPacketEntity redPacket;
    private GridSpacingItemDecoration gridDecoration;
    private CommentImageAdapter imageAdapter;

    public RedPacketCommentAdapter(View.OnClickListener clickListener, Context context) {
        super(R.layout.item_open_red_packet_comment);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void setNewData(@Nullable List<RedPacketCommentEntity> data) {
        // A null list still yields the placeholder, so the header row exists even before any
        // comments load.
        List<RedPacketCommentEntity> tempList = new ArrayList<>();
        for (int i = 0; i < defaultCount; i++) {
            tempList.add(new RedPacketCommentEntity());
        }
        if (data != null) {
            tempList.addAll(data);
        }
        super.setNewData(tempList);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the header type gets its own layout; all other types go to the base class, which
        // was given item_open_red_packet_comment in the constructor.
        return viewType == headerViewType ? new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_open_red_packet_one, parent, false)) :
                super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, RedPacketCommentEntity redPacketCommentEntity) {
        // The branch follows the holder's view type because the header's placeholder entity is
        // empty.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case headerViewType: //顶部信息视图
                bindHeader(holder, redPacketCommentEntity);
                break;
            default: //评论列表
                bindCommentItem(holder, redPacketCommentEntity);
                break;
        }
    }

    private void bindHeader(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        // Nothing is bound until setRedPacketEntity has supplied a red packet.
        if (redPacket != null) {
            helper.setText(R.id.tx_red_packet_intro, redPacket.subTitle);
            GlideUtils.glideLoadImage(context, redPacket.logoUrl, (ImageView) helper.getView(R.id.img_red_packet));

            // A positive reward shows the opened panel with the amount and takes priority over the
            // stopped flag; if the reward is zero or less and the packet is not stopped, neither
            // panel's visibility is changed.
            if (redPacket.rewardAmount > 0) {
                helper.setVisible(R.id.ll_red_packet_over, false);
                helper.setVisible(R.id.ll_red_packet_open, true);
                helper.setText(R.id.tx_red_packet_price, String.valueOf(redPacket.rewardAmount));
            } else if (redPacket.redPackageStopped) {
                helper.setVisible(R.id.ll_red_packet_over, true);
                helper.setVisible(R.id.ll_red_packet_open, false);
            }
        }
    }

    private void bindRedPacketDetail(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        if (redPacket != null) {
            helper.setText(R.id.tx_get_num, "已领取" + String.valueOf(redPacket.participantCount) + "份");
            helper.setText(R.id.tx_red_packet_intro, redPacket.content);
            helper.getView(R.id.bt_praise).setSelected(redPacket.isLike);
            helper.setText(R.id.tx_praise_num, redPacket.likeAmount);
            helper.setText(R.id.bt_recommend, redPacket.linkTitle);
            if (TextUtils.isEmpty(redPacket.linkUrl)) {
                helper.setVisible(R.id.bt_recommend, false);
            } else {
                helper.setVisible(R.id.bt_recommend, true);
            }

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view_get_people);
            if (avatarAdapter == null) {
                avatarAdapter = new AvatarAdapter();
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.setAdapter(avatarAdapter);
            avatarAdapter.setNewData(redPacket.participantAvatars);
            avatarAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
                        PicturesEntity entity = (PicturesEntity) adapter.getData().get(position);
                        context.startActivity(new Intent(context, PersonalUserHomePageActivity.class).putExtra("data_id", entity.id));
                    }
                }
            });


            RecyclerView imageRecyclerView = (RecyclerView) helper.getView(R.id.recycler_view_img);
            ImageView redPacketImg = (ImageView) helper.getView(R.id.img_red_packet);
            if (redPacket.pictures.size() > 1) {
                imageRecyclerView.setVisibility(View.VISIBLE);
                if (imageAdapter == null) {
                    imageAdapter = new CommentImageAdapter();
                }
                imageRecyclerView.setAdapter(imageAdapter);
                imageRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                if (gridDecoration == null) {
                    gridDecoration = new GridSpacingItemDecoration(3, 10, false);
                }
                imageRecyclerView.removeItemDecoration(gridDecoration);
                imageRecyclerView.addItemDecoration(gridDecoration);
                imageAdapter.setNewData(redPacket.pictures);
            } else if (redPacket.pictures.size() == 1) {
                GlideUtils.glideLoadImageSetWH(context, redPacket.pictures.get(0), redPacketImg);
            }
            helper.getView(R.id.bt_receive).setOnClickListener(clickListener);
            helper.getView(R.id.bt_praise).setOnClickListener(clickListener);
            helper.getView(R.id.bt_share_we_chat_circle).setOnClickListener(clickListener);
            helper.getView(R.id.bt_share_we_chat).setOnClickListener(clickListener);
            helper.getView(R.id.bt_recommend).setOnClickListener(clickListener);
        }
    }

    private void bindSelfAdv(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        CustomAdvView customAdvView = (CustomAdvView) helper.getView(R.id.custom_adv_view);
        customAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_SELF);
    }

    private void bindImageAdv(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        CustomAdvView customAdvView = (CustomAdvView) helper.getView(R.id.custom_adv_view);
        customAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_IMAGE);
    }

    private void bindPraiseCount(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        if (redPacket != null) {
            helper.setText(R.id.tx_praise_num, redPacket.likeAmount);
        }
    }

    private void bindCommentItem(BaseViewHolder helper, RedPacketCommentEntity redPacketCommentEntity) {
        if (redPacketCommentEntity != null) {
            GlideUtils.glideLoadImage(context, redPacketCommentEntity.avatar, (ImageView) helper.getView(R.id.img_user));
            helper.setText(R.id.tx_name, redPacketCommentEntity.nickName);
            // The selected state goes on bt_praise while the listener and position tag go on
            // bt_praise_, so both ids must exist in the comment layout.
            helper.getView(R.id.bt_praise).setSelected(redPacketCommentEntity.isLike);
            helper.setText(R.id.tx_praise_num, String.valueOf(redPacketCommentEntity.likeAmount));
            helper.setText(R.id.tx_comment, redPacketCommentEntity.content);
            helper.setText(R.id.tx_time, redPacketCommentEntity.reviewDate);
            // The tagged position is the holder's position in the list, which counts the header at
            // position 0, so the listener must allow for getDefaultCount when mapping it back to a
            // comment.
            helper.getView(R.id.root_view).setTag(helper.getPosition());
            helper.getView(R.id.bt_praise_).setTag(helper.getPosition());
            helper.getView(R.id.bt_praise_).setOnClickListener(clickListener);
            // Delete is offered only on comments flagged isAuthor, tagged with the position like
            // the praise button.
            if (redPacketCommentEntity.isAuthor) {
                helper.getView(R.id.bt_delete).setTag(helper.getPosition());
                helper.getView(R.id.bt_delete).setOnClickListener(clickListener);
                helper.setVisible(R.id.bt_delete, true);
            } else {
                // recycled holders may still show the delete button of an author's comment
                helper.setVisible(R.id.bt_delete, false);
            }

            // The reply text is cleared on every bind so that a recycled row shows none.
            helper.setText(R.id.tx_call_back, "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; the placeholder added in setNewData keeps the first
        // comment from landing there.
        return position == 0 ? headerViewType : super.getItemViewType(position);
    }

    public void setRedPacketEntity(RedPacketEntity redPacket) {
        // Rebinds every row so that the header picks up the new red packet.
        this.redPacket = redPacket;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        // Only rows bound after this call use the new listener; views already on screen keep the
        // old one until they are rebound.
        this.clickListener = clickListener;
    }

    public int getDefaultCount() {
        // Lets callers convert between adapter data indices and comment indices, e.g. data index 3
        // holds comment 2.
        return defaultCount;
    }
}
