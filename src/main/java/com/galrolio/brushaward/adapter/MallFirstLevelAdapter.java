/*
 * Shows a mall page as one RecyclerView list whose first two rows are a banner carousel and a
 * strip of category buttons, followed by product cards. setNewData pads the product list with two
 * blank entries, so positions 0 and 1 exist for those rows. getItemViewType maps those positions
 * to the banner and button types, onCreateViewHolder inflates a layout per type, and convert
 * dispatches binding by type. The banner and category lists are held separately and pushed in
 * through their setters, each of which rebinds one row. A category tap is reported outward through
 * the OnUpdateListener.
 */
package com.galrolio.brushaward.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.Interface.OnUpdateListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.AdvHelper;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class MallFirstLevelAdapter extends BaseQuickAdapter<ProductDetailEntity, BaseViewHolder> {

    private final int width;
    /**
     * Created on the first bind of the button row and kept afterwards, so the selected category it
     * holds survives later rebinds of that row.
     */
    private MallFirstLevelFunctionAdapter mallFirstLevelFunctionAdapter;

    private int mDefCount = 2;
    /**
     * View-type codes for rows 0 and 1; product rows use whatever type the base class returns for
     * them.
     */
    private final int typeBanner = 100;
    private final int typeFunctionBt = 200;

    /**
     * Banner slides shown in row 0; setBannerEntitys replaces the whole list reference.
     */
    protected List<AdvertisingEntity> bannerEntitys = new ArrayList<>();
    /**
     * Category buttons for row 1; a null or empty list hides that row.
     */
    protected List<ClassifyDetailEntity> functionBtList = new ArrayList<>();

    public MallFirstLevelAdapter() {
        super(R.layout.item_mall_goods_list);

        setNewData(new ArrayList<ProductDetailEntity>());

        int screenWidth = DensityUtils.getScreenWidth(mContext);
        int i = screenWidth - DensityUtils.dp2px(mContext, 24);
        width = i / 2;
    }

    /**
     * Every list given here gets two blank entries in front, so products always start at position
     * 2: three products yield five rows, and null yields just the banner and button rows. Callers
     * should therefore pass only real products.
     */
    @Override
    public void setNewData(@Nullable List<ProductDetailEntity> data) {
        // two placeholder entries occupy the banner row and the function button row
        List<ProductDetailEntity> list = new ArrayList<>();
        list.add(new ProductDetailEntity());
        list.add(new ProductDetailEntity());
        if (data != null) {
            list.addAll(data);
        }
        super.setNewData(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only the two header types get custom layouts; every other type falls back to the base
        // class, which inflates the product card layout passed to the constructor.
        return viewType == typeBanner ? new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_page_banner, parent, false)) :
                (viewType == typeFunctionBt ? new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mall_first_level_function_recyclerview, parent, false)) :
                        super.onCreateViewHolder(parent, viewType));
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on position alone, so the header rows rely on setNewData having put
        // placeholders at 0 and 1.
        return position == 0 ? typeBanner : (position == 1 ? typeFunctionBt : super.getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity item) {
        // Dispatches on the holder's type rather than on the item, because the header rows are
        // bound to blank placeholder entities.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case typeBanner:
                initBanner(helper, item);
                break;
            case typeFunctionBt:
                initFunctionBt(helper, item);
                break;
            default:
                initProductList(helper, item);
                break;
        }
    }

    private void initProductList(BaseViewHolder helper, ProductDetailEntity item) {
        // A null product entry is skipped, leaving the card's views as they were last bound.
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.img_product);

        GlideUtils.glideLoadImage(mContext, item.mainPhoto, imageView);

        helper.setText(R.id.tx_product_name, item.promotionName);
        // Both prices go through the price_string format; the market price text is then struck
        // through as the old price.
        helper.setText(R.id.tx_product_price, mContext.getString(R.string.price_string, item.kuaijiangPrice));
        helper.setText(R.id.tx_product_market_price, mContext.getString(R.string.price_string, item.marketPrice));
        ((TextView) helper.getView(R.id.tx_product_market_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void initFunctionBt(BaseViewHolder helper, ProductDetailEntity item) {

        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);

        // With no categories the whole row is hidden instead of showing an empty strip.
        if (functionBtList != null && functionBtList.size() > 0) {

            setVisibility(true, helper.getView(R.id.root_view));

            if (mallFirstLevelFunctionAdapter == null) {
                mallFirstLevelFunctionAdapter = new MallFirstLevelFunctionAdapter();
            }
            // A new horizontal layout manager is attached on each bind, while the button adapter
            // instance is reused.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);

            mRecyclerView.setAdapter(mallFirstLevelFunctionAdapter);
            mallFirstLevelFunctionAdapter.setNewData(functionBtList);
            mallFirstLevelFunctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ClassifyDetailEntity> data = adapter.getData();
                    ClassifyDetailEntity detailEntity = data.get(position);
                    if (detailEntity != null) {
                        String data2 = "";
                        // Tapping the category that is already selected clears the selection and
                        // reports an empty string; tapping another one selects it and reports its
                        // categoryId. For example, with A selected, tapping A sends "" and tapping
                        // B sends B's id.
                        if (TextUtils.equals(detailEntity.categoryId, mallFirstLevelFunctionAdapter.getmSelectId())) {
                            mallFirstLevelFunctionAdapter.setmSelectId("");
                        } else {
                            mallFirstLevelFunctionAdapter.setmSelectId(detailEntity.categoryId);
                            data2 = detailEntity.categoryId;
                        }
                        // The listener is optional; without one, only the highlighted button
                        // changes.
                        if (onUpdateListener != null) {
                            onUpdateListener.onUpdate(data2);
                        }
                    }
                }
            });

        } else {
            setVisibility(false, helper.getView(R.id.root_view));
        }
    }

    private void initBanner(BaseViewHolder helper, ProductDetailEntity item) {

        ConvenientBanner mBanner = helper.getView(R.id.banner);

        // Pages are built from bannerEntitys as held at bind time, so a new list only shows once
        // this row is bound again.
        mBanner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, bannerEntitys);
        mBanner.setPageIndicator(new int[]{R.drawable.round1, R.drawable.round2});
        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBanner.setIndicatorLayoutMarginBottpm(mContext, 10);

        // Dots, looping and automatic turning every 5000 ms are enabled only with two or more
        // slides; a single slide or an empty list stays static.
        if (bannerEntitys.size() > 1) {
            //显示圆点指示器
            mBanner.setPointViewVisible(true);
            //是否可以循环
            mBanner.setCanLoop(true);

            //定时改变viewpager index
            mBanner.startTurning(5000);
        } else {
            mBanner.setCanLoop(false);
            mBanner.setPointViewVisible(false);
        }

        mBanner.setOnItemClickListener(new com.galrolio.brushaward.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The click position indexes bannerEntitys directly, so it relies on that list
                // being the one the pages were built from.
                AdvertisingEntity entity = bannerEntitys.get(position);
                if (entity == null) {
                    return;
                }
                // The advertisement id is passed to AdvHelper.addAdvHits before the entity is
                // handed to AdvSkipUtils.BannerAdvTypeSkip.
                AdvHelper.addAdvHits(mContext, entity.id);
                AdvSkipUtils.BannerAdvTypeSkip(mContext, entity);
            }
        });
    }

    public void setBannerEntitys(List<AdvertisingEntity> bannerEntitys) {
        this.bannerEntitys = bannerEntitys;
        // Only row 0 is rebound.
        notifyItemChanged(0);
    }

    public void setFunctionBtList(List<ClassifyDetailEntity> functionBtList, int pos) {
        // The caller chooses which row to refresh; the button row sits at position 1.
        this.functionBtList = functionBtList;
        notifyItemChanged(pos);
    }

    /**
     * Receives the selected categoryId, or an empty string when the selection is cleared.
     */
    private OnUpdateListener onUpdateListener;

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }
}
