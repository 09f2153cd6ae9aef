/*
 * Shows a second-level category screen: a banner carousel above a 5-column grid of the child
 * categories of the category passed in the intent. onCreate reads the category and data type, sets
 * the title, builds the grid adapter, then starts the category and banner requests independently.
 * Tapping a grid cell opens the mall product list for "type_mall" and the general product list
 * otherwise, passing the chosen child category.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ClassifySecondLevelAdapter;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.convenientbanner.listener.OnBannerItemClickListener;
import com.galrolio.brushaward.activity.MallProductListActivity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.net.AdvHelper;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二级分类
 */

public class ClassifySecondLevelActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.banner)
    ConvenientBannerHomePage mBanner;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    /**
     * Parent category from the "data_" extra; its id selects which children are loaded.
     */
    private ClassifyDetailEntity classifyDetail;
    private String dataType;
    /**
     * Banner ads shown by the carousel; click positions index this list directly.
     */
    private List<AdvertisingEntity> bannerList = new ArrayList<>();
    private List<ClassifyDetailEntity> categoryList = new ArrayList<>();
    private ClassifySecondLevelAdapter categoryAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_second_level);
        ButterKnife.bind(this);
        classifyDetail= (ClassifyDetailEntity) getIntent().getSerializableExtra("data_");
        dataType= getIntent().getStringExtra("data_type");
        initTitleBar();
        initRecyclerView();
        // Loads the child categories. It must run after initRecyclerView, because the response
        // callback writes into categoryAdapter.
        initShareListener();
        loadBanners();
    }

    private void initShareListener() {
        if (classifyDetail!=null&&!TextUtils.isEmpty(classifyDetail.id)){
            // dataType must be non-null here, since a switch on a null String throws
            // NullPointerException. Any value other than the three cases loads no categories.
            switch (dataType){
                case "type_send_prize"://送奖
                    loadCategories(dataType,classifyDetail.id);
                    break;
                case "type_activity"://活动
                    loadCategories(dataType,classifyDetail.id);
                    break;
                case "type_mall"://商城
                    loadCategories(dataType,classifyDetail.id);
                    break;
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event on every resume, not just on first display.
        MobclickAgent.onEvent(this,"classifySecondLevelActivity");
    }

    /**
     * 获取二级分类
     */
    private void loadCategories(String type, String clsId) {
        Map<String, String> map=new HashMap<>();
        map.put("parentId",clsId);
        map.put("page",String.valueOf(pageIndex));
        // Size 100 asks for all children in one page, so the grid has no paging.
        map.put("size",String.valueOf(100));
        RetrofitRequest.getCategory(map, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> classifyDetailEntity) {
                super.onNext(classifyDetailEntity);
                // An empty or null response keeps the previous list, but the adapter is still
                // given the list.
                if (classifyDetailEntity!=null&&classifyDetailEntity.data!=null&&classifyDetailEntity.data.size()>0){
                    categoryList.clear();
                    categoryList.addAll(classifyDetailEntity.data);
                }
                categoryAdapter.setNewData(categoryList);
            }
        });
    }


    /**
     * 请求广告位//获取banner列表
     */
    private void loadBanners() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("location", "ADV_LOCATION_CATEGORY_PAIJIANG");
        map.put("type", "ADV_BANNER");
        // Only onNext is overridden, so on an error or an empty result the banner keeps its
        // current content.
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> bannerList) {
                super.onNext(bannerList);
                if (bannerList != null && bannerList.data != null && bannerList.data.size() > 0) {
                    ClassifySecondLevelActivity.this.bannerList.clear();
                    ClassifySecondLevelActivity.this.bannerList.addAll(bannerList.data);
                    showBanners();
                }
            }
        });
    }

    /**
     * 显示分类页面广告位
     */
    private void showBanners() {
        mBanner.setPages(new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, bannerList);
        // The first indicator drawable is transparent and the second is a project drawable.
        mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Looping, indicator dots and auto-turning every 5000 ms apply only with more than one
        // banner; a single banner stays still without dots.
        if (bannerList.size() > 1) {
            mBanner.setPointViewVisible(true);
            mBanner.setCanLoop(true);
            mBanner.startTurning(5000L);
        } else {
            mBanner.setCanLoop(false);
            mBanner.setPointViewVisible(false);
        }
        mBanner.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdvertisingEntity ad = bannerList.get(position);
                if (ad != null) {
                    // The ad hit is recorded before navigating to the ad's target.
                    AdvHelper.addAdvHits(ClassifySecondLevelActivity.this,ad.id);
                    AdvSkipUtils.BannerAdvTypeSkip(ClassifySecondLevelActivity.this,ad);
                }
            }
        });
    }


    private void initTitleBar() {
        mTitleBarView.setTitleString(classifyDetail!=null?classifyDetail.categoryName:"");
        mTitleBarView.setLeftBtActivityFinish(this);
    }

    private void initRecyclerView() {
        categoryAdapter=new ClassifySecondLevelAdapter();
        // Five columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,5));
        mRecyclerView.setAdapter(categoryAdapter);
        // Nested scrolling is turned off so the grid scrolls together with the surrounding
        // NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mBanner.setFocusable(true);
        mBanner.setFocusableInTouchMode(true);
        mBanner.requestFocus();
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
                // Reads the tapped item back from the adapter's data; only ClassifyDetailEntity
                // items are put in it.
                ClassifyDetailEntity secondLevel= (ClassifyDetailEntity) baseAdapter.getData().get(position);
                Intent intent=new Intent();
                if (TextUtils.equals("type_mall",dataType)){
                    intent.setClass(ClassifySecondLevelActivity.this, MallProductListActivity.class);
                }else {
                    intent.setClass(ClassifySecondLevelActivity.this, ProductListActivity.class);
                }
                intent.putExtra("data_", secondLevel);
                startActivity(intent);
            }
        });
    }

}
