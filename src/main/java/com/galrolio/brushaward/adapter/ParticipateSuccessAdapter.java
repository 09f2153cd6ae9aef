/*
 * Drives a RecyclerView whose first row is a success header and whose remaining rows are
 * recommended products. Position 0 (headerCount) maps to the header, and every later position maps
 * to dataList at position minus headerCount. Callers set the page source (from), the order result,
 * the returned points and the countdown flag. The header text, analytics events and "view details"
 * destination are all chosen from these values. setFrom, setIsParticipate and setmReturnIntegral
 * do not refresh the list. Their values reach the header only when it is next bound, but click
 * handlers read them when the click happens.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.PurchaseOrderDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ParticipateSuccessAdvEventEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.CountDownView.CountdownView;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.MoreHeadIconView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与活动成功界面adapter
 */

public class ParticipateSuccessAdapter extends AdvBannerImageSelfTarget {

    /**
     * Products shown below the header; index 0 is adapter position headerCount. setNewData stores
     * the caller's list reference, so later changes to that list show up here; getItemCount and
     * bindItemViewHolder both tolerate null.
     */
    protected List<ProductDetailEntity> dataList;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; only these
     * two types are produced.
     */
    private final int titleViewType = 1;
    private final int itemViewType = 2;
    /**
     * Number of rows before the products, so adapter position 3 binds dataList index 2.
     */
    private int headerCount = 1;
    /**
     * When true, the header shows the countdown view; otherwise it is hidden (GONE).
     */
    private boolean participate = false;//是否显示倒计时
    private int sentinelValue = Integer.MIN_VALUE;
    /**
     * Supplies participantId or orderId for the details button; while it is null or its orderId is
     * empty, clicking details does nothing.
     */
    private OrderResultEntity orderResult;
    private View.OnClickListener onItemClickListener;
    /**
     * Taken from the header each time the header is bound and handed out by getmContainer; it
     * stays null until the header has been bound once.
     */
    private ViewGroup container;
    /**
     * Source code 1001 to 1005 selects header text, analytics event and details target; the
     * default -1 falls through to the participate-success text and to no navigation.
     */
    private int from = -1;//页面跳转的来源
    private String mReturnIntegral;//订单返回的积分
    private int itemOffset = 0;

    public ParticipateSuccessAdapter(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * 更新数据
     *
     * @param newData
     */
    public void setNewData(List<ProductDetailEntity> newData) {
        this.dataList = newData;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the given position, so it must be an adapter position that includes the
     * header offset, not a dataList index.
     */
    public void setNewData(List<ProductDetailEntity> newData, int position) {
        this.dataList = newData;
        notifyItemChanged(position);
    }

    /**
     * Null or empty lists are ignored without a refresh; otherwise items are appended to the
     * current list and every row is redrawn.
     */
    public void addData(List<ProductDetailEntity> list) {
        if (null != list && list.size() > 0) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Null is ignored; otherwise returnIntegral overwrites any value set earlier by
     * setmReturnIntegral, and all rows, header included, are refreshed.
     */
    public void setOrderResultEntity(OrderResultEntity orderResultEntity) {
        if (null != orderResultEntity) {
            this.orderResult = orderResultEntity;
            mReturnIntegral = orderResultEntity.returnIntegral;
            notifyDataSetChanged();
        }
    }

    /**
     * No refresh here; the value appears only when the header is next bound with from == 1005.
     */
    public void setmReturnIntegral(String mReturnIntegral){
        this.mReturnIntegral = mReturnIntegral;
    }

    /**
     * 根据此来源判断返回的界面显示内容
     *
     * @param from
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setIsParticipate(boolean participate) {
        this.participate = participate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the title layout; every other type gets the product row layout.
        if (viewType == titleViewType) {
            return new SuccessViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participate_success_title, parent, false));
        } else
            return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_prize_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows keep their adapter position; product rows are shifted by headerCount so the
        // binder receives a dataList index.
        if (getItemViewType(position) == titleViewType)
            bindTitleViewHolder(holder, position);
        else
            bindItemViewHolder(holder, position - headerCount);
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount ? titleViewType : itemViewType;
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so a null or empty list still yields one row; five
        // products yield six.
        int itemCount = headerCount;
        if (dataList != null) //如果获取到了推荐数据
            itemCount += dataList.size();
        return itemCount;
    }

    public ViewGroup getmContainer() {
        return container;
    }

    /**
     * Rebuilds the whole header on every bind. The ad entities are reapplied, the container is
     * captured, the ad event is reposted and a new random image is picked, so the picture can
     * change when the row is rebound.
     */
    private void bindTitleViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SuccessViewHolder successHolder = (SuccessViewHolder) viewHolder;//成功样式
        // advActivity, advFragment, ADV_IMAGE and ADV_SELF are inherited from
        // AdvBannerImageSelfTarget; each ad view gets its own ad type.
        successHolder.mImgCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_IMAGE);
        successHolder.mSelfCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_SELF);
        container = successHolder.containerView ;
        // Subscribers on the default EventBus receive this event again every time the header is
        // bound, not only the first time.
        EventBus.getDefault().post(new ParticipateSuccessAdvEventEntity(true));
        //加载图片
        String[] images = new String[]{"https://kjk.oss-cn-beijing.aliyuncs.com/gg01.jpg", "https://kjk.oss-cn-beijing.aliyuncs.com/gg02.jpg"};
        // Math.random is in [0, 1), so with two URLs the index is always 0 or 1 and never out of
        // range.
        int index = (int) (Math.random() * images.length);
        GlideUtils.glideLoadImage(context, images[index], successHolder.successImage);
        switch (from) {
            case 1004:
                successHolder.successContent.setText(context.getString(R.string.purchase_success_));
                break;
            case 1005:
                // The returned points string is converted by CountUtils.string2Integer before
                // formatting, so a value such as "20" is inserted as 20.
                successHolder.successContent.setText(context.getString(R.string.purchase_success_string, String.valueOf(CountUtils.string2Integer(mReturnIntegral))));
                break;
            default:
                successHolder.successContent.setText(context.getString(R.string.participate_success_content));
                break;
        }
        // Both branches set visibility explicitly, so a recycled header never keeps the previous
        // state.
        if (participate) {
            successHolder.countDownView.setVisibility(View.VISIBLE);
        } else {
            successHolder.countDownView.setVisibility(View.GONE);
        }
        //点击查看详情
        successHolder.viewDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from != 1004 && from == 1005) {

                }
                if (null != orderResult && !TextUtils.isEmpty(orderResult.orderId)) {
                    Intent intent = new Intent();
                    // 1001/1002 and 1003 open the draw record by participantId and differ only in
                    // the analytics event. 1004/1005 open the purchase order by orderId. Any other
                    // source does nothing.
                    switch (from) {
                        case 1001:
                        case 1002:
                            //umeng统计：查看详情的次数
                            MobclickAgent.onEvent(context, "cycg_ckxq");
                            intent.setClass(context, DrawRecordDetailActivity.class);
                            intent.putExtra("data_id", orderResult.participantId);
                            context.startActivity(intent);
                            break;
                        case 1003:
                            //umeng统计：查看详情的次数
                            MobclickAgent.onEvent(context, "fbd_cycg_ckxq");
                            intent.setClass(context, DrawRecordDetailActivity.class);
                            intent.putExtra("data_id", orderResult.participantId);
                            context.startActivity(intent);
                            break;
                        case 1004:
                        case 1005:
                            intent.setClass(context, PurchaseOrderDetailActivity.class);
                            intent.putExtra("data_id", orderResult.orderId);
                            context.startActivity(intent);
                            //umeng统计：购买成功，查看详情的次数
                            MobclickAgent.onEvent(context, "fbd_qgcg_ckxq");
                            break;
                    }
                }
            }
        });
    }

    /**
     * position here is a dataList index; if it is out of range or the entity is null, the method
     * returns early without touching the holder.
     */
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList == null || position >= dataList.size()) return;
        final ProductViewHolder itemHolder = (ProductViewHolder) holder;
        final ProductDetailEntity entity = dataList.get(position);
        if (null == entity) return;
        GlideUtils.glideLoadImage(context, entity.mainPhoto, itemHolder.drawImage);//图片
        itemHolder.drawName.setText(entity.promotionName);//标题
        int count = 0;
        if (entity.lotteryUserInfoDTOS != null) {
            count = entity.lotteryUserInfoDTOS.size();
        }
        // The participants line uses freeGrabUserPartTotalNumber from the entity.
        itemHolder.drawDescription.setText(context.getString(R.string.participate_people_string_, entity.freeGrabUserPartTotalNumber));//参与人次
        itemHolder.drawPrice.setText(context.getString(R.string.price_string, entity.price));//商品价值
        List<String> headImages = new ArrayList<>();
        headImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515769222639&di=04f782f16c6d673cd2c9c665743c39aa&imgtype=0&src=http%3A%2F%2Fimgtu.5011.net%2Fuploads%2Fcontent%2F20170323%2F9480821490258419.jpg");
        headImages.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1515769222637&di=720c69f4be3d03086dcfa58057fb218e&imgtype=0&src=http%3A%2F%2Fimg.duoziwang.com%2F2016%2F09%2F15%2F19082815974.jpg");
        // The head icons come directly from lotteryUserInfoDTOS, which may be null.
        itemHolder.moreHeadIconView.setHeadImgList(entity.lotteryUserInfoDTOS);
        // The tag holds the dataList index, not the adapter position.
        itemHolder.rootView.setTag(position);
        // The click first logs an analytics event chosen by from, then forwards the view to the
        // external listener. Sources outside 1001 to 1005 log nothing but are still forwarded.
        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (from) {
                    case 1001:
                    case 1002:
                        MobclickAgent.onEvent(context, "cycg_freebuy");
                        break;
                    case 1003:
                        MobclickAgent.onEvent(context, "fbd_cycg_freebuy");
                        break;
                    case 1004:
                    case 1005:
                        MobclickAgent.onEvent(context, "fbd_qgcg_freebuy");
                        break;
                }
                if (null != onItemClickListener) {
                    // The tag is reset to the index captured at bind time, so the listener can
                    // read which product was tapped from view.getTag().
                    view.setTag(position);
                    onItemClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * 获取推荐商品列表
     */
    public List<ProductDetailEntity> getmRecommendDataList() {
        return dataList;
    }

    public void setOnClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up each product-row view once per inflated row so bindItemViewHolder can reuse the
     * references.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder {

        private final ImageView drawImage;
        private final TextView drawName;
        private final TextView drawDescription;
        private final TextView drawPrice;
        private final TextView freeBuy;
        private final View rootView;
        private final MoreHeadIconView moreHeadIconView;//用来设置头像列表的view,

        public ProductViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootview);
            drawImage = (ImageView) itemView.findViewById(R.id.draw_img);
            drawName = (TextView) itemView.findViewById(R.id.draw_name);
            drawDescription = (TextView) itemView.findViewById(R.id.draw_description);
            drawPrice = (TextView) itemView.findViewById(R.id.draw_price);
            freeBuy = (TextView) itemView.findViewById(R.id.free_buy);
            moreHeadIconView = (MoreHeadIconView) itemView.findViewById(R.id.more_head_icon);
        }
    }

    /**
     * 成功样式的viewholder
     */
    private class SuccessViewHolder extends BaseViewHolder {

        /**
         * Views of the header row, looked up once per inflation; the two ad views are public and
         * receive their entities in bindTitleViewHolder.
         */
        private final ImageView successImage;//图标
        private final TextView successContent;//文本
        private final TextView viewDetailsButton;//查看详情按钮
        private final CountdownView countDownView;//开奖时间
        private final ViewGroup containerView;
        public final CustomAdvView mImgCustomAdvView;
        public final CustomAdvView mSelfCustomAdvView;

        public SuccessViewHolder(View itemView) {
            super(itemView);
            successImage = (ImageView) itemView.findViewById(R.id.success_image);
            successContent = (TextView) itemView.findViewById(R.id.success_content);
            viewDetailsButton = (TextView) itemView.findViewById(R.id.view_details_bt);
            countDownView = (CountdownView) itemView.findViewById(R.id.count_down_view);
            containerView = (ViewGroup) itemView.findViewById(R.id.container);
            mImgCustomAdvView = (CustomAdvView) itemView.findViewById(R.id.img_custom_adv_view);
            mSelfCustomAdvView = (CustomAdvView) itemView.findViewById(R.id.self_custom_adv_view);
        }
    }

}
