/*
 * Drives the mall home page list. Positions 0–2 are fixed rows for the banner, the function
 * buttons and the advertising, and each MallHomePageListEntity adds one goods section after them.
 * getItemType maps a position to view type 100, 200, 300 or 800, and onCreateViewHolder inflates
 * the holder for that type. The overridden hooks initFunctionBt and initMallProductList fill the
 * button row and each section. setListEntities replaces the sections, while setNewData and addData
 * keep the inherited entityList of products. Category buttons and a section's look-more link open
 * MallFirstLevelActivity with a ClassifyDetailEntity under "data_entry"; product taps open
 * MallDetailActivity with the product id under "data_id".
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MallFirstLevelActivity;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapterHolder.HomePageAdvertisingHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBannerHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.MallFragmentGoodsListHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MallHomePageListEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.utils.decoration.GridDividerItemDecoration;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MallAdapter extends BaseHomePageAdapter {
    /**
     * Created on first use and reused on later binds to show one dot per page of function buttons.
     */
    private PagePointAdapter pagePointAdapter;
    //列表前固定的3个头部条目（轮播、功能按钮、广告）
    private final int defultCount = 3;
    /**
     * The sections after the header rows; setListEntities replaces this reference.
     */
    private List<MallHomePageListEntity> listEntities = new ArrayList<>();
    /**
     * Created once and shared by every section's product grid.
     */
    private GridDividerItemDecoration itemDecoration;
    private MallProductListAdapter mallProductListAdapter;
    private boolean isFirst = true;

    public MallAdapter(Context mContext) {
        super(mContext);
    }


    /**
     * A null or empty argument leaves the list empty, and the list is refreshed in every case.
     */
    public void setNewData(ArrayList<ProductDetailEntity> data) {
        entityList.clear();
        if (data != null && data.size() > 0) {
            entityList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored, and then no refresh is sent.
     */
    public void addData(ArrayList<ProductDetailEntity> list) {
        if (list != null && list.size() > 0) {
            entityList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each known type gets its own layout and holder; any other type is passed to the base
        // adapter.
        return viewType == 100 ? new HomePageBannerHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_page_banner, parent, false)) :
                viewType == 200 ? new HomePageFunctionHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_page_function_recyclerview, parent, false)) :
                        viewType == 300 ? new HomePageAdvertisingHolder(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_home_page_advertising, parent, false)) :
                                viewType == 800 ? new MallFragmentGoodsListHolder(LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_mall_fragment_goods_list_recyclerview, parent, false)) :
                                        super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected int getItemType(int position) {
        // Example: with 4 sections, getCount gives 7, so positions 3 to 6 are all type 800.
        return position == 0 ? 100 :
                position == 1 ? 200 :
                        position == 2 ? 300 :
                                800;
    }

    @Override
    protected int getCount() {
        // The three header rows are always counted, so an empty section list still gives 3 rows.
        return listEntities.size() + defultCount;
    }

    @Override
    protected void initFunctionBt(RecyclerView.ViewHolder holde, int position) {
        final HomePageFunctionHolder holder = (HomePageFunctionHolder) holde;
        RecyclerView mRecyclerView = holder.mRecyclerView;
        // Sets a 5dp top padding, turned into pixels for the screen density.
        mRecyclerView.setPadding(0, DensityUtils.dp2px(mContext, 5), 0, 0);
        final int listSize = functionBtList.size();
        // With no buttons, the whole function row is hidden and nothing else is set up.
        if (listSize <= 0) {
            setVisibility(false, holder.mRootView);
        } else {
            setVisibility(true, holder.mRootView);
            if (functionBtAdapter == null) {
                functionBtAdapter = new HomePageFunctionBtAdapter();
            }
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            functionBtAdapter.setFixedWidth(true);
            mRecyclerView.setAdapter(functionBtAdapter);
            functionBtAdapter.setNewData(functionBtList);
            // Five buttons or fewer fit on one page, so no page dots are shown.
            if (listSize < 6) {
                holder.mRecyclerViewPoint.setVisibility(View.GONE);
            } else {
                holder.mRecyclerViewPoint.setVisibility(View.VISIBLE);
                // 每页5个按钮，计算页数
                int pageCount = listSize / 5;
                int remainder = listSize % 5;
                if (remainder > 0) {
                    pageCount++;
                }
                List<Integer> pagePointList = new ArrayList<>();
                for (int i = 0; i < pageCount; i++) {
                    pagePointList.add(i);
                }
                if (pagePointAdapter == null) {
                    pagePointAdapter = new PagePointAdapter();
                }
                WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.mRecyclerViewPoint.setLayoutManager(manager);
                holder.mRecyclerViewPoint.setAdapter(pagePointAdapter);
                pagePointAdapter.setNewData(pagePointList);
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager recyclerViewLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int lastPosition = recyclerViewLayoutManager.findLastVisibleItemPosition();
                        // The page is worked out from the last fully or partly visible button.
                        // Example: last position 7 gives page 1, and position 11 gives page 2.
                        int page = lastPosition / 5;
                        pagePointAdapter.setmSelect(page);
                    }
                });
            }
            if (functionBtAdapter != null) {
                functionBtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The cast expects functionBtList to hold ClassifyDetailEntity items; a
                        // null item is skipped.
                        ClassifyDetailEntity functionBtEntity = (ClassifyDetailEntity) adapter.getData().get(position);
                        if (functionBtEntity != null) {
                            //商城分类点击统计
                            MobclickAgent.onEvent(mContext, "mall_classification");
                            mContext.startActivity(new Intent(mContext, MallFirstLevelActivity.class).putExtra("data_entry", functionBtEntity));
                        }
                    }
                });
            }
        }
    }


    @Override
    protected void initMallProductList(RecyclerView.ViewHolder holder, final int position) {
        super.initMallProductList(holder, position);
        MallFragmentGoodsListHolder goodsListHolder = (MallFragmentGoodsListHolder) holder;
        // Removes the 3 header rows from the position. Example: adapter position 5 maps to section
        // index 2.
        int po = position - 3;
        // A position past the end of the section list leaves the holder as the base hook left it.
        if (listEntities.size() > po) {
            final MallHomePageListEntity homePageListEntity = listEntities.get(po);
            if (homePageListEntity != null) {
                goodsListHolder.mTxClassifyName.setText(homePageListEntity.primaryCategoryName);
                // The horizontal red-to-orange gradient spans the label's width as it is at bind
                // time, as returned by getWidth.
                LinearGradient mLinearGradient = new LinearGradient(0, 0, goodsListHolder.mTxClassifyName.getWidth(), 0,
                        mContext.getResources().getColor(R.color.text_color_red),
                        mContext.getResources().getColor(R.color.text_color_FF7C2B), Shader.TileMode.CLAMP);
                goodsListHolder.mTxClassifyName.getPaint().setShader(mLinearGradient);
                // Example: totalQuantity 6 hides the look-more button, and 7 shows it.
                if (homePageListEntity.totalQuantity < 7) {
                    goodsListHolder.mLookMoreBt.setVisibility(View.GONE);
                } else {
                    goodsListHolder.mLookMoreBt.setVisibility(View.VISIBLE);
                    goodsListHolder.mTxLookMore.setText(mContext.getString(R.string.check_more_string, homePageListEntity.primaryCategoryName));
                    goodsListHolder.mTxLookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the name and id are filled, under the same "data_entry" key the
                            // category buttons use.
                            ClassifyDetailEntity classifyDetailEntity = new ClassifyDetailEntity();
                            classifyDetailEntity.categoryName = homePageListEntity.primaryCategoryName;
                            classifyDetailEntity.categoryId = homePageListEntity.primaryCategoryId;
                            mContext.startActivity(new Intent(mContext, MallFirstLevelActivity.class).putExtra("data_entry", classifyDetailEntity));
                        }
                    });
                }
                // Each bind creates a new product adapter for a two-column grid of this section's
                // mallShelvesBaseList.
                MallProductListAdapter mallProductListAdapter = new MallProductListAdapter();
                goodsListHolder.mRecyclerView.setAdapter(mallProductListAdapter);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                goodsListHolder.mRecyclerView.setLayoutManager(layoutManager);
                if (itemDecoration == null) {
                    itemDecoration = new GridDividerItemDecoration(mContext);
                    itemDecoration.setDivider(R.drawable.divider_1dp_f5);
                }
                // Removing the shared decoration before adding it stops a rebound grid from
                // drawing the divider twice.
                goodsListHolder.mRecyclerView.removeItemDecoration(itemDecoration);
                goodsListHolder.mRecyclerView.addItemDecoration(itemDecoration);
                if (isFirst) {
                    isFirst = false;
                }
                mallProductListAdapter.setNewData(homePageListEntity.mallShelvesBaseList);
                mallProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Checks the position against the current data size before reading the
                        // item.
                        if (adapter.getData().size() > position) {
                            ProductDetailEntity detailEntity = (ProductDetailEntity) adapter.getData().get(position);
                            Intent intent = new Intent(mContext, MallDetailActivity.class);
                            intent.putExtra("data_id", detailEntity.id);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    /**
     * Keeps the caller's list by reference, and calls size() on it, so the argument must be
     * non-null.
     */
    public void setListEntities(List<MallHomePageListEntity> listEntities) {
        this.listEntities = listEntities;
        L.e("  listEntities size " + listEntities.size());
        // The row count may change, so the whole list is refreshed.
        notifyDataSetChanged();
    }


}
