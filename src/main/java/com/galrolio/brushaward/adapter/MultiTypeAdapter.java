/*
 * Abstract base for a sectioned list. onBindViewHolder routes each position by its view type to a
 * per-section bind method, and several of these are empty hooks for subclasses. Section data sits
 * in fields that setters replace; each setter then notifies one position or the whole set, so the
 * next bind reads the new data. The first bind of the tab row selects the first button and sizes
 * the underlines, and it records the button views so clearSelect can reset them later. Advertising
 * lists are passed to CustomAdvView together with advActivity and advFragment from the base class.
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
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.KjTopLIneEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.adapterHolder.ActivityButtonHolder;
import com.galrolio.brushaward.viewholder.AdvertisingViewHolder;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBroadcastHolder;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表基类适配器
 *
 */
public abstract class MultiTypeAdapter extends BaseAdvAdapter {

    /**
     * Replaced by the setADV_* setters. The banner and self-ad bind methods pass the whole current
     * list to their views, and the list may still be null if no setter has run yet.
     */
    public List<AdvertisingEntity> ADV_BANNER;
    public List<AdvertisingEntity> ADV_IMAGE;
    public List<AdvertisingEntity> ADV_SELF;

    //banner控件
    private CustomAdvView advView;

    /**
     * Created on the first bind that has a non-empty function list, then reused across later
     * rebinds.
     */
    protected HomeFunctionAdapter functionAdapter;
    /**
     * Null until the top-line row is bound. After that it holds that row's flipper, emptied, and
     * getmViewFlipper returns it.
     */
    protected ViewFlipper viewFlipper;

    /**
     * Applied to the four tab buttons only during bindTabButtons. A listener set after the tab row
     * is bound takes effect on its next bind.
     */
    protected View.OnClickListener clickListener;

    /**
     * The tab buttons of the most recently bound tab row. They stay null until that row is bound,
     * which is why clearSelect checks each one.
     */
    private View freeButton;
    private View memberButton;
    private View previousButton;
    private View issueButton;
    protected AdvertisingEntity advertisingEntity;

    //多个布局展示
    protected final int TYPE_ADV_BANNER = 100;
    /**
     * Codes compared in the onBindViewHolder switch, so they must stay distinct. A type matching
     * none of them gets only the base class binding.
     */
    protected final int TYPE_FUNCTION_LIST = 200;
    protected final int TYPE_ADV_SELF = 300;
    protected final int TYPE_TOP_LINE = 400;
    protected final int TYPE_BROADCAST_LIST = 500;
    protected final int TYPE_TAB_BUTTONS = 600;
    protected final int TYPE_BANNER_ITEM = 700;
    protected final int TYPE_EMPTY = 800;
    protected final int TYPE_PRODUCT_LIST = 900;
    protected final int TYPE_LOTTERY_LIST = 1000;

    /**
     * Starts at 1, and in this class it is written only by setPageType.
     */
    protected int pageType = 1;

    /**
     * Each list starts empty, so size checks never see null unless a setter passes null. Setters
     * store the caller's list reference, so the caller's later changes show on the next bind.
     */
    protected List<ProductDetailEntity> productList = new ArrayList<>();
    protected List<CommandLotteryDetailEntity> lotteryList = new ArrayList<>();
    protected List<AdvertisingEntity> bannerList = new ArrayList<>();
    protected List<ClassifyDetailEntity> functionList = new ArrayList<>();
    protected List<KjTopLIneEntity> broadcastList = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
        super(context);
        firstBind = true;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Stays true until the tab row's first bind, which performs the one-time selection and
     * underline sizing.
     */
    private boolean firstBind = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, and then the type-specific step runs on the same holder.
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case TYPE_ADV_BANNER:
                bindAdvBanner(holder, position);
                break;
            case TYPE_FUNCTION_LIST:
                bindFunctionList(holder, position);
                break;
            case TYPE_ADV_SELF:
                bindSelfAdv(holder, position);
                break;
            case TYPE_TOP_LINE:
                bindTopLine(holder, position);
                break;
            case TYPE_BROADCAST_LIST:
                bindBroadcastList(holder, position);
                break;
            case TYPE_TAB_BUTTONS:
                bindTabButtons(holder, position);
                break;
            case TYPE_BANNER_ITEM:
                bindBannerItem(holder, position);
                break;
            case TYPE_EMPTY:
                bindEmpty(holder, position);
                break;
            case TYPE_PRODUCT_LIST:
                bindProductList(holder, position);
                break;
            case TYPE_LOTTERY_LIST:
                bindLotteryList(holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * Empty hook; subclasses override it to bind lottery rows.
     */
    protected void bindLotteryList(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Empty hook; subclasses override it to bind product rows.
     */
    protected void bindProductList(RecyclerView.ViewHolder holder, int position) {
    }

    protected void bindAdvBanner(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder mBannerViewHolder = (BannerViewHolder) holder;
        mBannerViewHolder.mCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_BANNER);
    }

    protected void bindFunctionList(RecyclerView.ViewHolder holder, int position) {
        HomePageFunctionHolder mFunctionListViewHolder = (HomePageFunctionHolder) holder;
        RecyclerView mRecyclerView = mFunctionListViewHolder.mRecyclerView;
        // An empty function list collapses the whole section to zero size. Otherwise the section
        // is shown as a five-column grid.
        if (functionList.size() <= 0) {
            setVisibility(false, mFunctionListViewHolder.mRootView);
        } else {
            setVisibility(true, mFunctionListViewHolder.mRootView);
            if (functionAdapter == null) {
                functionAdapter = new HomeFunctionAdapter();
            }
            // A new GridLayoutManager is set on every bind, and then the shared functionAdapter
            // gets the current functionList.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            mRecyclerView.setAdapter(functionAdapter);
            functionAdapter.setNewData(functionList);
        }
    }

    protected void bindSelfAdv(RecyclerView.ViewHolder holder, int position) {
        AdvertisingViewHolder advertisingViewHolder = (AdvertisingViewHolder) holder;
        advertisingViewHolder.mSelfCustomAdvView.setAdvertisingEntities(advActivity, advFragment, ADV_SELF);
    }

    protected void bindTopLine(RecyclerView.ViewHolder holder, int position) {
        HomePageBroadcastHolder topLineViewHolder = (HomePageBroadcastHolder) holder;
        // On each bind this section is collapsed and its flipper's children are removed. The
        // cleared flipper is kept for getmViewFlipper.
        setVisibility(false, topLineViewHolder.mRootView);
        viewFlipper = topLineViewHolder.mViewFlipper;
        viewFlipper.removeAllViews();
    }

    /**
     * A state of "TOP_LINE_ONLOOKERS" gives red text on an outlined background. Any other value,
     * null included because TextUtils.equals accepts null, gives white text on a solid background.
     */
    private void styleTag(TextView tag, String useState) {
        if (TextUtils.equals("TOP_LINE_ONLOOKERS", useState)) {
            tag.setTextColor(mContext.getResources().getColor(R.color.text_color_red));
            tag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_stroke_1dp_ff4613_ltrb_2));
        } else {
            tag.setTextColor(mContext.getResources().getColor(R.color.white));
            tag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_ff4613_ltrb_2));
        }
    }

    protected void bindBroadcastList(RecyclerView.ViewHolder holder, int position) {
    }

    protected void bindTabButtons(RecyclerView.ViewHolder holder, int position) {
        ActivityButtonHolder buttonViewHolder = (ActivityButtonHolder) holder;

        // Stored on every bind so clearSelect acts on the buttons currently on screen.
        this.freeButton = buttonViewHolder.mFreeBt;
        this.memberButton = buttonViewHolder.mMemberBt;
        this.previousButton = buttonViewHolder.mPreviousBt;
        this.issueButton = buttonViewHolder.mIssueBt;

        // Runs only once per adapter. It selects the free button, measures it with UNSPECIFIED
        // specs to get its natural width, and gives all four underlines that width. For example, a
        // free button measuring 120px makes each underline 120px wide.
        if (firstBind) {
            firstBind = false;
            freeButton.setSelected(true);
            memberButton.setSelected(false);
            previousButton.setSelected(false);
            issueButton.setSelected(false);

            //下划线宽度按第一个按钮的测量宽度设置
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            freeButton.measure(w, h);
            int max = freeButton.getMeasuredWidth();
            View[] views = new View[]{buttonViewHolder.mFreeLine, buttonViewHolder.mMemberLine,
                    buttonViewHolder.mPreviousLine, buttonViewHolder.mIssueLine};
            for (int i = 0; i < views.length; i++) {
                setViewWidth(views[i], max);
            }
        }

        // One listener serves all four buttons, so it has to tell them apart by the clicked view.
        if (clickListener != null) {
            freeButton.setOnClickListener(clickListener);
            memberButton.setOnClickListener(clickListener);
            previousButton.setOnClickListener(clickListener);
            issueButton.setOnClickListener(clickListener);
        }
    }

    protected void bindBannerItem(RecyclerView.ViewHolder holder, int position) {
    }

    protected void bindEmpty(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * The caller passes the adapter position of the function row; only that row is rebound.
     */
    public void setFunctionBtList(List<ClassifyDetailEntity> btList, int position) {
        functionList = btList;
        notifyItemChanged(position);
    }

    /**
     * Notifies position 0 only, so the banner row is expected at the top of the list.
     */
    public void setBannerEntitys(List<AdvertisingEntity> bannerEntitys) {
        bannerList = bannerEntitys;
        notifyItemChanged(0);
    }

    public ViewFlipper getmViewFlipper() {
        return viewFlipper;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setBroadCastEntity(List<KjTopLIneEntity> rollingTextEntities, int position) {
        broadcastList = rollingTextEntities;
        notifyItemChanged(position);
    }

    /**
     * The cast requires the view's layout params to be RecyclerView.LayoutParams, which holds for
     * item root views. Hiding also sets width and height to 0 so the item takes no space; showing
     * restores match-parent width and wrap-content height.
     */
    public void setVisibility(boolean isVisibility, View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isVisibility) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    public void setAdvertisingEntity(AdvertisingEntity advertisingEntity, int position) {
        this.advertisingEntity = advertisingEntity;
        notifyItemChanged(position);
    }

    /**
     * This overload rebinds every row, while the next one rebinds only the given position.
     */
    public void setEntityList(List<ProductDetailEntity> productInfoEntities) {
        productList = productInfoEntities;
        notifyDataSetChanged();
    }

    public void setEntityList(List<ProductDetailEntity> productInfoEntities, int position) {
        productList = productInfoEntities;
        notifyItemChanged(position);
    }

    public List<ProductDetailEntity> getEntityList() {
        return productList;
    }

    public void setLotteryEntityList(List<CommandLotteryDetailEntity> lotteryInfoEntities) {
        lotteryList = lotteryInfoEntities;
        notifyDataSetChanged();
    }

    public void setLotteryEntityList(List<CommandLotteryDetailEntity> lotteryInfoEntities,
                                     int position) {
        lotteryList = lotteryInfoEntities;
        notifyItemChanged(position);
    }

    public List<CommandLotteryDetailEntity> getLotteryEntityList() {
        return lotteryList;
    }

    /**
     * Requires the view to already have layout params.
     */
    private void setViewWidth(View view, int max) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = max;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Before the tab row is bound all four references are null and nothing changes.
     */
    public void clearSelect() {
        if (freeButton != null) {
            freeButton.setSelected(false);
        }
        if (memberButton != null) {
            memberButton.setSelected(false);
        }
        if (previousButton != null) {
            previousButton.setSelected(false);
        }
        if (issueButton != null) {
            issueButton.setSelected(false);
        }
    }

    @Override
    public void setADV_BANNER(List<AdvertisingEntity> ADV_BANNER) {
        this.ADV_BANNER = ADV_BANNER;
        notifyItemChanged(0);
    }

    @Override
    public void setADV_IMAGE(List<AdvertisingEntity> ADV_IMAGE) {
        // Stores the list without notifying, so this call rebinds no row.
        this.ADV_IMAGE = ADV_IMAGE;
    }

    /**
     * The caller passes the position of the self-ad row, which is the one rebound.
     */
    public void setADV_SELF(List<AdvertisingEntity> ADV_SELF, int itemPosition) {
        this.ADV_SELF = ADV_SELF;
        notifyItemChanged(itemPosition);
    }

}
