/*
 * Builds the show-order feed: adapter position 0 is a header with a rotating banner and two filter
 * toggles, and every later position is an order card drawn from a private mirror list. The base
 * adapter's setNewData and addData are overridden to keep that mirror in step, and getItemCount
 * counts the mirror plus one header, so data must go through these methods. Binding is done in
 * onBindViewHolder by view type, which is why convert is left empty. All taps go to one
 * RecyclerItemClickListener, told apart by the data object and the int passed with it.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galrolio.brushaward.Interface.RecyclerItemClickListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ShowOrderListEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 晒单首页
 */

public class ShowOrderListAdapter extends BaseQuickAdapter<ShowOrderListEntity.ShowOrderDetailEntity, BaseViewHolder> {


    /**
     * Header and card view types; only position 0 is TOP_ITEM.
     */
    public static final int TOP_ITEM = 1;
    public static final int NORMAL_ITEM = 2;
    /**
     * These equal Integer.MAX_VALUE minus 1 and minus 2 and are sent as the position argument when
     * a header toggle is tapped, so they stay apart from real list indexes, which start at 0.
     */
    public static final int NEWEST_BT = 2147483646;
    public static final int SAME_CITY_BT = 2147483645;
    /**
     * Mirror of the card data that binding and counting read; it is filled by copying, so later
     * changes to the caller's list are not seen here.
     */
    private ArrayList<ShowOrderListEntity.ShowOrderDetailEntity> mDataList = new ArrayList<>();
    /**
     * Number of header rows ahead of the cards; a card's index equals its adapter position minus
     * this value.
     */
    private int mTopItemCount = 1;

    private List<AdvertisingEntity> mBannerDataList = new ArrayList<>();

    private int mBannerHieght;                          //Banner 的高度

    private Context mContext;

    private int mSelectedBt = NEWEST_BT;                    //选择哪个按钮

    protected RecyclerItemClickListener mItemClickListener;

    /**
     * The constructor copies the initial data into the mirror and fixes the banner height once
     * from the screen width.
     */
    public ShowOrderListAdapter(@Nullable List<ShowOrderListEntity.ShowOrderDetailEntity> data, Context context) {
        super(R.layout.item_show_order_lists_view, data);
        mContext = context;
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }

        int screenWidth = DensityUtils.getScreenWidth(mContext);
        // Keeps a 360:156 aspect ratio; multiplying before dividing keeps integer precision, e.g.
        // a 1080 px wide screen gives 1080 * 156 / 360 = 468 px.
        mBannerHieght = screenWidth * 156 / 360;
    }

    @Override
    public void setNewData(@Nullable List<ShowOrderListEntity.ShowOrderDetailEntity> data) {
        // The mirror is refilled before the base call so that any count or redraw it triggers
        // already sees the new size.
        mDataList.clear();
        if (data != null && data.size() > 0) {
            mDataList.addAll(data);
        }
        super.setNewData(data);
    }

    @Override
    public void addData(@NonNull ShowOrderListEntity.ShowOrderDetailEntity data) {
        // Null items are skipped in the mirror, yet still passed to the base adapter.
        if (data != null) {
            mDataList.add(data);
        }
        super.addData(data);
    }

    @Override
    public void addData(@NonNull Collection<? extends ShowOrderListEntity.ShowOrderDetailEntity> newData) {
        if (newData != null && newData.size() > 0) {
            mDataList.addAll(newData);
        }
        super.addData(newData);
    }

    /**
     * 设置banner轮播图数据
     *
     * @param bannerEntitys
     */
    public void setBannerDataList(List<AdvertisingEntity> bannerEntitys) {
        // Stores the list without copying and rebinds everything so the header picks it up;
        // initBanner reads its size without a null check, so null must not be passed.
        mBannerDataList = bannerEntitys;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecyclerItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the title layout for the header type and the card layout for any other type.
        return viewType == TOP_ITEM ? new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_order_list_title, parent, false)) : new ShowOrderListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_order_lists_view, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        switch (holder.getItemViewType()) {
            case TOP_ITEM:
                initBanner(holder, positions);
                break;
            default:
                initNormalItemList(holder, positions);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TOP_ITEM : NORMAL_ITEM;
    }

    @Override
    public int getItemCount() {
        // One more than the mirror size because of the header; an empty feed still shows the
        // header.
        int itemCount = mDataList.size() + mTopItemCount;

        return itemCount;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof TopViewHolder) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowOrderListEntity.ShowOrderDetailEntity item) {
        //不用理会
    }

    private class TopViewHolder extends BaseViewHolder {

        private final ConvenientBannerHomePage mBanner;
        private View mShowOrderAll;
        private View mShowOrderMine;

        TopViewHolder(View itemView) {
            super(itemView);
            mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            mShowOrderAll = itemView.findViewById(R.id.show_order_all);
            mShowOrderMine = itemView.findViewById(R.id.show_order_mine);
        }
    }

    /**
     * Rebuilt on every bind of the header: height, pages, indicator and loop settings are all
     * applied again from the current banner list.
     */
    private void initBanner(RecyclerView.ViewHolder holder, int position) {
        final TopViewHolder bannerHolder = (TopViewHolder) holder;

        ConvenientBannerHomePage mBanner = bannerHolder.mBanner;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        params.height = mBannerHieght;
        mBanner.setLayoutParams(params);
        mBanner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, mBannerDataList);
        //设置indicator可用
        mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});

        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Looping, dots and turning every 5000 ms only make sense with at least two pages; with
        // zero or one page the banner stays still.
        if (mBannerDataList.size() > 1) {
            mBanner.setPointViewVisible(true);
            mBanner.setCanLoop(true);
            mBanner.startTurning(5000);
        } else {
            mBanner.setCanLoop(false);
            mBanner.setPointViewVisible(false);
        }

        // Selection is read back from the holder's own views, so a rebind keeps whichever toggle
        // was last chosen, and a fresh header defaults to the "all" toggle.
        if(!bannerHolder.mShowOrderMine.isSelected()){
            bannerHolder.mShowOrderAll.setSelected(true);
            bannerHolder.mShowOrderMine.setSelected(false);

        }else{
            bannerHolder.mShowOrderAll.setSelected(false);
            bannerHolder.mShowOrderMine.setSelected(true);
        }
        bannerHolder.mShowOrderAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set, so without one the toggles do
                // nothing visible.
                if (mItemClickListener != null) {
                    bannerHolder.mShowOrderAll.setSelected(true);
                    bannerHolder.mShowOrderMine.setSelected(false);
                    // A new Object is sent because the listener tells toggles apart by the
                    // position constant, not by the data.
                    mItemClickListener.onItemClick(new Object(), NEWEST_BT);
                }
            }
        });

        bannerHolder.mShowOrderMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    bannerHolder.mShowOrderAll.setSelected(false);
                    bannerHolder.mShowOrderMine.setSelected(true);
                    mItemClickListener.onItemClick(new Object(), SAME_CITY_BT);
                }
            }
        });

        mBanner.setOnItemClickListener(new com.galrolio.brushaward.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banner clicks send the AdvertisingEntity with its page index; the size check
                // ignores indexes past the current list.
                if (mBannerDataList != null && mBannerDataList.size() > position) {
                    AdvertisingEntity data = mBannerDataList.get(position);
                    if (data != null && mItemClickListener != null) {
                        mItemClickListener.onItemClick(data, position);
                    }
                }
            }
        });
    }

    private class ShowOrderListHolder extends BaseViewHolder {

        private final ImageView mFeedbackImage;         //晒单展示的图片
        private final ImageView mPersonPhoto;           //个人头像
        private final TextView mPersonName;             //发表晒单的个人昵称
        private final TextView mPublishTime;            //晒单发表距离现在的时间
        private final TextView mFeedbackName;           //晒单内容标题
        private final TextView mShowOrderContent;       //晒单主要内容
        private final View mRootview;

        ShowOrderListHolder(View itemView) {
            super(itemView);
            mRootview = itemView.findViewById(R.id.rootview);
            mFeedbackImage = (ImageView) itemView.findViewById(R.id.feedback_image);
            mPersonPhoto = (ImageView) itemView.findViewById(R.id.personal_photo);
            mPersonName = (TextView) itemView.findViewById(R.id.personal_name);
            mPublishTime = (TextView) itemView.findViewById(R.id.time_before);
            mFeedbackName = (TextView) itemView.findViewById(R.id.feedback_name);
            mShowOrderContent = (TextView) itemView.findViewById(R.id.show_order_content);
        }
    }

    /**
     * 初始化晒单列表
     *
     * @param holder
     * @param position
     */
    private void initNormalItemList(RecyclerView.ViewHolder holder, int position) {
        ShowOrderListHolder itemHolder = (ShowOrderListHolder) holder;
        // Converts adapter position to mirror index, e.g. position 3 becomes index 2; out-of-range
        // or null entries leave the card as it was.
        final int index = position - mTopItemCount;
        if (index >= 0 && index < mDataList.size()) {
            final ShowOrderListEntity.ShowOrderDetailEntity entity = mDataList.get(index);
            if (entity != null) {
                // imgUrlS holds several URLs joined by ';' and only the first is shown; a string
                // made only of separators splits to nothing, leaving an empty URL.
                String[] split = entity.imgUrlS.split(";");
                String s = "";
                if(split.length>0){
                     s = split[0];
                }

                float screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
                //前面是padding
                float paddingPx = SizeUtils.dp2px(21);
                // Asks the image server for an image half the screen wide minus 21 dp of padding;
                // e.g. 1080 px at density 3 gives 540 - 63 = 477, so the URL ends in "w_477".
                float imageWidth = screenWidth / 2 - paddingPx;

                String url = s + "?x-oss-process=image/resize,w_" + (int)imageWidth;

                //晒单图片
                GlideUtils.glideLoadShowOrderImage(mContext, url, itemHolder.mFeedbackImage);
                //头像
                GlideUtils.glideLoadUserPhoto(mContext.getApplicationContext(), entity.userPortrait, itemHolder.mPersonPhoto);
                //晒单标题
                itemHolder.mFeedbackName.setText(entity.feedbackName);
                //晒单内容
                itemHolder.mShowOrderContent.setText(entity.feedbackContent);
                //个人昵称
                itemHolder.mPersonName.setText(entity.userNcikName);
                //时间
                String valueTime = TimeUtils.getDifferenceValueTime(entity.createdDate, "yyyy-MM-dd HH:mm:ss");
                itemHolder.mPublishTime.setText(valueTime);


                // The listener gets the entity and its mirror index, not the adapter position, so
                // index 0 is the first card below the header.
                itemHolder.mRootview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(entity, index);   //点击将entity 传回去
                        }
                    }
                });
            }
        }
    }
}
