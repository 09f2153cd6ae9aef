/*
 * Drives a home-page RecyclerView on top of MultiTypeAdapter. Rows 0 to 2 are fixed headers
 * (banner, function list, advertising), and every later row is a goods-list section built from one
 * MallHomePageListEntity. getItemType picks the view type from the position alone,
 * onCreateViewHolder inflates the matching holder, and the overridden bindFunctionList and
 * bindEmpty fill the function-list and goods-list rows. setListEntities swaps in the section list
 * and refreshes, and that is what changes getCount. The function adapter, page-point adapter and
 * grid divider are each created once and reused on every bind, so they carry state across rows.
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
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.MallFirstLevelActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.viewholder.AdvertisingViewHolder;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.MallFragmentGoodsListHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MallHomePageListEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.decoration.GridDividerItemDecoration;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter2 extends MultiTypeAdapter {


    /**
     * Goes with getItemType (positions 0 to 2 are headers) and with the position - 3
     * offset in bindEmpty; change all three together.
     */
    private final int headerCount = 3;
    /**
     * Created on the first bind of a function list with six or more entries, then reused. The
     * scroll listener in bindFunctionList moves its selected dot.
     */
    private PagePointAdapter pointAdapter;
    private GoodsGridAdapter productAdapter;

    /**
     * One entry per goods-list row after the headers. setListEntities stores the caller's list
     * itself, not a copy.
     */
    private List<MallHomePageListEntity> listEntities = new ArrayList<>();

    public HomePageAdapter2(Context context) {
        super(context);
    }


    /**
     * Replaces productList: it is always cleared, and a null or empty argument leaves it empty,
     * but the adapter is refreshed either way.
     */
    public void setNewData(ArrayList<ProductDetailEntity> listBeen) {
        productList.clear();
        if (listBeen != null && listBeen.size() > 0) {
            productList.addAll(listBeen);
        }
        notifyDataSetChanged();

    }

    /**
     * Appends to productList. A null or empty argument changes nothing and skips the refresh.
     */
    public void addData(ArrayList<ProductDetailEntity> addBeen) {

        if (addBeen != null && addBeen.size() > 0) {
            productList.addAll(addBeen);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_page_banner, parent, false));
        } else if (viewType == 200) {
            return new HomePageFunctionHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_page_function_recyclerview, parent, false));
        } else if (viewType == 300) {
            return new AdvertisingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_page_advertising, parent, false));
        } else if (viewType == 800) {
            return new MallFragmentGoodsListHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mall_fragment_goods_list_recyclerview, parent, false));
        }
        // Any type other than 100, 200, 300 or 800 is left to MultiTypeAdapter.
        return super.onCreateViewHolder(parent, viewType);

    }

    // view types: 100 banner, 200 function list, 300 advertising, 800 goods list
    @Override
    protected int getItemType(int position) {
        switch (position) {
            case 0:
                return 100;
            case 1:
                return 200;
            case 2:
                return 300;
            // Every position from 3 on is a goods-list row. For example, position 5 gives 800 and
            // is bound by bindEmpty with section index 2.
            default:
                return 800;
        }
    }

    @Override
    protected int getCount() {
        // The header rows are counted even with no sections, so an empty list still yields 3 rows
        // and 4 sections give 7.
        return listEntities.size() + headerCount;
    }

    @Override
    protected void bindFunctionList(RecyclerView.ViewHolder holder, int position) {
        HomePageFunctionHolder viewHolder = (HomePageFunctionHolder) holder;
        RecyclerView mRecyclerView = viewHolder.mRecyclerView;
        mRecyclerView.setPadding(0, DensityUtils.dp2px(context, 5), 0, 0);
        int size = functionList.size();
        // An empty function list hides the whole row instead of showing an empty strip.
        if (size <= 0) {
            setVisibility(false, viewHolder.mRootView);
        } else {
            setVisibility(true, viewHolder.mRootView);
            // Created once and kept, so later binds only hand it the current functionList.
            if (functionAdapter == null) {
                functionAdapter = new HomeFunctionAdapter();
            }
            // A fresh horizontal layout manager is set on each bind.
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(context);
            wrapContentLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
            functionAdapter.setFixedWidth(true);
            mRecyclerView.setAdapter(functionAdapter);
            functionAdapter.setNewData(functionList);

            // The dots appear only when the items span more than one page of five, that is, from
            // six items on.
            if (size < 6) {
                viewHolder.mRecyclerViewPoint.setVisibility(View.GONE);
            } else {
                viewHolder.mRecyclerViewPoint.setVisibility(View.VISIBLE);
                // Rounds up to whole pages of five. For example, 12 items give 12 / 5 = 2 with 2
                // left over, so there are 3 dots numbered 0, 1 and 2.
                int pageCount = size / 5;
                if (size % 5 > 0) {
                    pageCount++;
                }
                List<Integer> points = new ArrayList<>();
                for (int i = 0; i < pageCount; i++) {
                    points.add(i);
                }
                if (null == pointAdapter) {
                    pointAdapter = new PagePointAdapter();
                }
                WrapContentLinearLayoutManager wrapContentLinearLayoutManager1 = new WrapContentLinearLayoutManager(context);
                wrapContentLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewHolder.mRecyclerViewPoint.setLayoutManager(wrapContentLinearLayoutManager1);
                viewHolder.mRecyclerViewPoint.setAdapter(pointAdapter);
                pointAdapter.setNewData(points);
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Maps the last visible item to its page of five. If item 7 is the last
                        // one on screen, 7 / 5 = 1 selects the second dot.
                        LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int findFirstVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                        int select = findFirstVisibleItemPosition / 5;
                        pointAdapter.setmSelect(select);
                    }
                });

            }

            // Tapping a function item logs the "mall_classification" analytics event and opens
            // MallFirstLevelActivity with the tapped ClassifyDetailEntity under "data_entry". A
            // null entry is ignored.
            if (functionAdapter != null) {
                functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int pos) {
                        ClassifyDetailEntity entity = (ClassifyDetailEntity) (adapter.getData().get(pos));
                        if (entity != null) {
                            MobclickAgent.onEvent(context, "mall_classification");
                            context.startActivity(new Intent(context, MallFirstLevelActivity.class)
                                    .putExtra("data_entry", entity));
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void bindEmpty(RecyclerView.ViewHolder holder, int position) {
        super.bindEmpty(holder, position);
        final MallFragmentGoodsListHolder goodsListHolder = (MallFragmentGoodsListHolder) holder;

        // Removes the three header rows from the adapter position, so position 3 maps to section
        // 0. The size check skips the bind when the section list is shorter than the position
        // implies.
        int listPosition = position - 3;
        if (listEntities.size() > listPosition) {

            final MallHomePageListEntity homePageEntity = listEntities.get(listPosition);
            if (homePageEntity != null) {
                goodsListHolder.mTxClassifyName.setText(homePageEntity.primaryCategoryName);
                // Paints the category name with a horizontal red-to-orange gradient that spans the
                // text view's width as measured at bind time.
                Shader sd = new LinearGradient(0, 0, goodsListHolder.mTxClassifyName.getWidth(), 0, context.getResources().getColor(R.color.text_color_red),
                        context.getResources().getColor(R.color.text_color_FF7C2B),
                        Shader.TileMode.CLAMP);
                goodsListHolder.mTxClassifyName.getPaint().setShader(sd);
                // The look-more button appears only when the category holds 7 or more products: 6
                // hides it, 7 shows it.
                if (homePageEntity.totalQuantity < 7) {
                    goodsListHolder.mLookMoreBt.setVisibility(View.GONE);
                } else {
                    goodsListHolder.mLookMoreBt.setVisibility(View.VISIBLE);
                    goodsListHolder.mTxLookMore.setText(context.getString(R.string.check_more_string, homePageEntity.primaryCategoryName));
                    goodsListHolder.mTxLookMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds a ClassifyDetailEntity that carries only the category name
                            // and id, under the same "data_entry" key the function-list taps use.
                            ClassifyDetailEntity entity = new ClassifyDetailEntity();
                            entity.categoryName = homePageEntity.primaryCategoryName;
                            entity.categoryId = homePageEntity.primaryCategoryId;
                            context.startActivity(new Intent(context, MallFirstLevelActivity.class)
                                    .putExtra("data_entry", entity));
                        }
                    });
                }


                // Each bind gets a new two-column grid adapter and layout manager for that
                // section's products.
                GoodsGridAdapter goodsAdapter = new GoodsGridAdapter();
                goodsListHolder.mRecyclerView.setAdapter(goodsAdapter);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                goodsListHolder.mRecyclerView.setLayoutManager(layoutManager);
                // One divider instance is shared by every goods row. Removing it before adding it
                // keeps a rebound, recycled row from stacking the same decoration twice.
                if (divider == null) {
                    divider = new GridDividerItemDecoration(context);
                    divider.setDivider(R.drawable.divider_1dp_f5);
                }
                goodsListHolder.mRecyclerView.removeItemDecoration(divider);
                goodsListHolder.mRecyclerView.addItemDecoration(divider);
                if (firstLoad) {
                    firstLoad = false;
                }
                goodsAdapter.setNewData(homePageEntity.mallShelvesBaseList);
                goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int pos) {
                        // The bounds check ignores taps whose position is past the current data.
                        // Otherwise MallDetailActivity opens with the product id under "data_id".
                        if (adapter.getData().size() > pos) {
                            ProductDetailEntity entity = (ProductDetailEntity) adapter.getData().get(pos);
                            Intent intent = new Intent(context, MallDetailActivity.class);
                            intent.putExtra("data_id", entity.id);
                            context.startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    /**
     * Built lazily in bindEmpty and shared by all goods-list rows.
     */
    private GridDividerItemDecoration divider;
    private boolean firstLoad = true;

    /**
     * Must not be null, because its size is read for logging right away.
     */
    public void setListEntities(List<MallHomePageListEntity> listEntities) {
        this.listEntities = listEntities;
        LogUtils.e("  listEntities size " + listEntities.size());
        // The row count may change, so the whole list is refreshed.
        notifyDataSetChanged();
    }


}
