/*
 * Binds the shared rows of the home, activity calendar, mall and recommend lists: onBindViewHolder
 * sends each position, by its view type, to an init hook, and subclasses override the empty hooks
 * for goods, shop, mall product and timing-lottery rows. Callers push data through the setters,
 * which swap the backing field and refresh one row or the whole list, and the next bind reads that
 * field. mPageType chooses which Umeng analytics event a banner tap or advertising bind logs. The
 * auction tab row keeps its four buttons in fields, so clearSelect can reset their selection once
 * that row has been bound.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ActivityButtonHolder;
import com.galrolio.brushaward.adapterHolder.HomePageAdvertisingHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBannerHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBroadcastHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.convenientbanner.listener.OnItemClickListener;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.KjTopLIneEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.AdvHelper;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页，竞拍 Adapter 基类
 */
public abstract class BaseHomePageAdapter extends BaseEmptyAndNetErrAdapter {

    /**
     * The four tab buttons of the most recently bound button row; they stay null until initButton
     * runs, which is why clearSelect checks each one.
     */
    private View mFreeBt;
    private View mMemberBt;
    private View mPreviousBt;
    private View mIssueBt;
    /**
     * View type codes, spaced by 100, compared in onBindViewHolder; a type returned for a position
     * must match one of these for its hook to run.
     */
    protected final int typeBanner = 100;//广告轮播
    protected final int typeFunctionBt = 200;//功能按钮
    protected final int typeAdvertising = 300;//通栏广告
    protected final int typeBroadcast = 400;//实时播报
    protected final int typeGoodsList = 500;//商品列表
    protected final int typeButton = 600;//竞拍页面（免费区，会员，接下来，已结束）
    protected final int typeShopList = 700;//商城页面
    protected final int typeMallProductList = 800;//商城商品列表页面
    protected final int typeTimingLottery = 900;//计时开奖页面

    /**
     * Guards the one-time default selection and underline sizing in initButton; it is never set
     * back to true, so rebinding the button row keeps the current tab selection.
     */
    private boolean isFirst = true;

    /**
     * Values other than 1, 2, 3 and 6 log no banner event, and only 1 logs the advertising event.
     */
    protected int mPageType = 1;//1：首页；2：活动日历；3：商城；6：推荐

    public void setPageType(int pageType) {
        mPageType = pageType;
    }

    /**
     * The lists start empty rather than null, so binds before any setter call see size zero;
     * setters replace the reference instead of copying, so later changes to the caller's list show
     * up on the next bind.
     */
    protected List<ProductDetailEntity> entityList = new ArrayList<>();
    protected List<AdvertisingEntity> bannerEntitys = new ArrayList<>();
    protected List<ClassifyDetailEntity> functionBtList = new ArrayList<>();
    protected List<KjTopLIneEntity> broadCastEntity = new ArrayList<>();
    protected AdvertisingEntity advertisingEntity;

    protected HomePageFunctionBtAdapter functionBtAdapter;

    protected ViewFlipper mViewFlipper;

    public BaseHomePageAdapter(Context context) {
        super(context);
        isFirst = true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, then the per-type hook runs; a type not listed here gets
        // only the base binding.
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case typeBanner:
                initBanner(holder, position);
                break;
            case typeFunctionBt:
                initFunctionBt(holder, position);
                break;
            case typeAdvertising:
                initAdvertising(holder, position);
                break;
            case typeBroadcast:
                initBroadcast(holder, position);
                break;
            case typeGoodsList:
                initGoodsList(holder, position);
                break;
            case typeButton:
                initButton(holder, position);
                break;
            case typeShopList:
                initShopList(holder, position);
                break;
            case typeMallProductList:
                initMallProductList(holder, position);
                break;
            case typeTimingLottery:
                initTimingLottery(holder, position);
                break;
        }
    }

    protected void initTimingLottery(RecyclerView.ViewHolder holder, int position) {

    }

    protected void initBanner(RecyclerView.ViewHolder holder, int position) {
        HomePageBannerHolder homePageBannerHolder = (HomePageBannerHolder) holder;
        ConvenientBanner mBanner = homePageBannerHolder.mBanner;
        // The pages come straight from bannerEntitys, so click positions index the same list the
        // banner draws from.
        mBanner.setPages(
                new CBViewHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createHolder() {
                        return new BannerViewHolder();
                    }
                }, bannerEntitys);
        mBanner.setPageIndicator(new int[]{com.galrolio.brushaward.R.drawable.round1, com.galrolio.brushaward.R.drawable.round2});
        mBanner.setIndicatorLayoutMarginBottpm(mContext, 10);
        // Turns off the pager's edge effect when swiping past the first or last page.
        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // With two or more ads the banner loops, shows indicator dots and advances every 5000 ms;
        // with one or none it neither loops nor shows dots, so a single ad stays still.
        if (bannerEntitys.size() > 1) {
            mBanner.setPointViewVisible(true);
            mBanner.setCanLoop(true);
            mBanner.startTurning(5000);
        }else{
            mBanner.setCanLoop(false);
            mBanner.setPointViewVisible(false);
        }

        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes bannerEntitys, so the list must not shrink between
                // binding and a tap.
                AdvertisingEntity entity = bannerEntitys.get(position);
                // Each page type logs its own event; e.g. mPageType 3 logs mall_banner, while an
                // unlisted value such as 4 logs nothing but still counts the hit and navigates.
                switch (mPageType){
                    case 1:
                        MobclickAgent.onEvent(mContext,"main_banner");
                        break;
                    case 2:
                        MobclickAgent.onEvent(mContext,"activity_banner");
                        break;
                    case 3:
                        MobclickAgent.onEvent(mContext,"mall_banner");
                        break;
                    case 6:
                        MobclickAgent.onEvent(mContext,"recommend_banner");
                        break;
                }
                // The hit is recorded through AdvHelper before AdvSkipUtils navigates; a null
                // entry skips both.
                if (entity != null) {
                    AdvHelper.addAdvHits(mContext,entity.id);
                    AdvSkipUtils.BannerAdvTypeSkip(mContext, entity);
                }
            }
        });
    }

    protected void initFunctionBt(RecyclerView.ViewHolder holder, int position) {
        HomePageFunctionHolder functionHolder = (HomePageFunctionHolder) holder;
        RecyclerView mRecyclerView = functionHolder.mRecyclerView;
        // An empty list collapses the whole row, not just the grid.
        if (functionBtList.size() <= 0) {
            setVisibility(false, functionHolder.mRootView);
        } else {
            setVisibility(true, functionHolder.mRootView);
            // One inner adapter is created lazily, shared across binds and handed the current list
            // each time.
            if (functionBtAdapter == null) {
                functionBtAdapter = new HomePageFunctionBtAdapter();
            }
            // Fixed five-column grid: ten entries fill two rows.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            mRecyclerView.setAdapter(functionBtAdapter);
            functionBtAdapter.setNewData(functionBtList);
        }
    }

    protected void initAdvertising(RecyclerView.ViewHolder holder, int position) {
        HomePageAdvertisingHolder advertisingHolder = (HomePageAdvertisingHolder) holder;
        if (advertisingEntity != null) {
            //1、设置显示
            setVisibility(true, advertisingHolder.mRootView);
            //2、加载图片
            GlideUtils.glideLoadImage(mContext, advertisingEntity.fileUrl, advertisingHolder.mImgAdvertising);
            //友盟
            switch (mPageType){
                // Only the home page logs an advertising event, and it logs it on every bind of
                // this row, not on a tap.
                case 1:
                    MobclickAgent.onEvent(mContext,"main_ad");
                    break;
            }
            //3、设置点击事件
            advertisingHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field at tap time, so a tap after setAdvertisingEntity counts and
                    // opens the newest entity, not the one that was bound.
                    AdvHelper.addAdvHits(mContext,advertisingEntity.id);
                    AdvSkipUtils.BannerAdvTypeSkip(mContext, advertisingEntity);
                }
            });

        } else {
            setVisibility(false, advertisingHolder.mRootView);
        }
    }

    protected void initBroadcast(RecyclerView.ViewHolder holder, int position) {
        HomePageBroadcastHolder broadcastHolder = (HomePageBroadcastHolder) holder;
        // The broadcast row is collapsed and its flipper emptied on every bind; the flipper is
        // kept in mViewFlipper and exposed through getmViewFlipper.
        setVisibility(false, broadcastHolder.mRootView);
        mViewFlipper = broadcastHolder.mViewFlipper;
        mViewFlipper.removeAllViews();
    }

    /**
     * TOP_LINE_ONLOOKERS gets red text on an outlined background; any other type, null included,
     * gets white text on a solid background.
     */
    private void setTypeNameBg(TextView view, String type) {
        if (TextUtils.equals("TOP_LINE_ONLOOKERS", type)) {
            view.setTextColor(mContext.getResources().getColor(R.color.text_color_red));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_stroke_1dp_ff4613_ltrb_2));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_ff4613_ltrb_2));
        }
    }

    protected void initGoodsList(RecyclerView.ViewHolder holder, int position) {
    }

    protected View.OnClickListener onClickListener;

    protected void initButton(RecyclerView.ViewHolder holder, int position) {
        ActivityButtonHolder buttonHolder = (ActivityButtonHolder) holder;
        mFreeBt = buttonHolder.mFreeBt;
        mMemberBt = buttonHolder.mMemberBt;
        mPreviousBt = buttonHolder.mPreviousBt;
        mIssueBt = buttonHolder.mIssueBt;
        // On the first bind only, the free tab is selected and the other three are cleared.
        if (isFirst) {
            isFirst = false;
            mFreeBt.setSelected(true);
            mMemberBt.setSelected(false);
            mPreviousBt.setSelected(false);
            mIssueBt.setSelected(false);
            // Measuring with UNSPECIFIED specs gives the free button's natural width, e.g. 120 px,
            // which is then set on all four underline views so each matches it.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mFreeBt.measure(widthSpec, heightSpec);
            int width = mFreeBt.getMeasuredWidth();
            View[] ints = new View[]{buttonHolder.mFreeLine, buttonHolder.mMemberLine, buttonHolder.mPreviousLine, buttonHolder.mIssueLine};
            for (View anInt : ints) {
                setViewWidth(anInt, width);
            }

        }

        // The listener is attached on every bind but only if setOnClickListener was called
        // beforehand; setting it later takes effect at the next bind of this row.
        if (onClickListener != null) {
            mFreeBt.setOnClickListener(onClickListener);
            mMemberBt.setOnClickListener(onClickListener);
            mPreviousBt.setOnClickListener(onClickListener);
            mIssueBt.setOnClickListener(onClickListener);
        }
    }

    /**
     * 商城内 必拍推荐，限时抢购
     */
    protected void initShopList(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * 商城内产品列表
     */
    protected void initMallProductList(RecyclerView.ViewHolder holder, int position) {
    }

    public void setFunctionBtList(List<ClassifyDetailEntity> functionBtList, int position) {
        this.functionBtList = functionBtList;
        notifyItemChanged(position);
    }

    /**
     * Always refreshes position 0, so the banner row is expected to be the first adapter item.
     */
    public void setBannerEntitys(List<AdvertisingEntity> bannerEntitys) {
        this.bannerEntitys = bannerEntitys;
        notifyItemChanged(0);
    }

    public ViewFlipper getmViewFlipper() {
        return mViewFlipper;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * item is the adapter position of the broadcast row to refresh.
     */
    public void setBroadCastEntity(List<KjTopLIneEntity> broadCastEntity, int item) {
        this.broadCastEntity = broadCastEntity;
        notifyItemChanged(item);
    }

    /**
     * 控制某个view 可见不可见
     */
    public void setVisibility(boolean isVisibility, View view) {
        // The cast requires view to be a RecyclerView item root; hiding sets GONE and zero size so
        // the row takes no space, and showing restores wrap-content height and full width.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisibility) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        // Setting the params back is what makes the size change trigger a new layout.
        view.setLayoutParams(param);
    }

    public void setAdvertisingEntity(AdvertisingEntity advertisingEntity, int position) {
        this.advertisingEntity = advertisingEntity;
        notifyItemChanged(position);
    }

    /**
     * Full refresh; the two-argument overload redraws a single row instead.
     */
    public void setEntityList(List<ProductDetailEntity> entityList) {
        this.entityList = entityList;
        notifyDataSetChanged();
    }

    public void setEntityList(List<ProductDetailEntity> entityList, int updataPosition) {
        this.entityList = entityList;
        notifyItemChanged(updataPosition);
    }

    public List<ProductDetailEntity> getEntityList() {
        return entityList;
    }

    /**
     * Matches underline widths to the measured button width; the view must already have layout
     * params.
     */
    private void setViewWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Deselects all four tabs; before the button row has been bound the fields are null and
     * nothing happens.
     */
    public void clearSelect() {
        if (mFreeBt != null) {
            mFreeBt.setSelected(false);
        }
        if (mMemberBt != null) {
            mMemberBt.setSelected(false);
        }
        if (mPreviousBt != null) {
            mPreviousBt.setSelected(false);
        }
        if (mIssueBt != null) {
            mIssueBt.setSelected(false);
        }
    }
}
