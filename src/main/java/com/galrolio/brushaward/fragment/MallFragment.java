/*
 * Builds the mall tab: a title bar, a swipe-refresh layout and a RecyclerView backed by one shared
 * HomePageAdapter2, filled by several network requests. onViewCreated sets up the views, then the
 * adapter, then runs a first refresh load. Each refresh reloads categories, advertising and the
 * city name, and every load fetches the home-page product list. CustomSubscriber callbacks push
 * results into numbered adapter slots and end the refresh animation. The title-bar buttons open
 * search or city selection, and the city label is re-read from GeoUtils on return from city
 * selection and whenever the tab becomes visible.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.adapter.HomePageAdapter2;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MallHomePageListEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.HomePageTitlebarView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallFragment extends AdvFragment implements View.OnClickListener {


    /**
     * Set in onCreateView; initViews looks up its children here, so it must run after inflation.
     */
    private View rootView;

    /**
     * Created in initAdapter and written to by every network callback below.
     */
    private HomePageAdapter2 adapter;

    private HomePageTitlebarView titleBar;
    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refreshLayout;

    public MallFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mall, container, false);
        return rootView;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views come before the adapter because initAdapter attaches it to recyclerView, and both
        // come before loadData because the callbacks write to adapter and the refresh path writes
        // to titleBar.
        initViews();
        initAdapter();

        loadData(true, false);
    }

    @Override
    protected String getPageName() {
        return "商城";
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initViews() {

        titleBar = (HomePageTitlebarView) rootView.findViewById(R.id.title_bar_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        refreshLayout = (SuperSwipeRefreshLayout) rootView.findViewById(R.id.refresh);

        // This fragment handles both title-bar buttons; onClick tells them apart by view id.
        titleBar.setmBtSearchBarListener(this);
        titleBar.setScanBtVisibility(View.GONE);
        titleBar.setmBtSearchCityListener(this);

        initRefreshLayout(refreshLayout);

        // Only pull-to-refresh is used; the list is fetched as one response with no paging.
        refreshLayout.setLoadMoreEnable(false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore) {
        super.loadData(isRefresh, isLoadMore);

        // A load-more call skips categories, ads and the city label and only refetches the product
        // list.
        if (isRefresh) {
            //加载分类数据
            loadCategories();
            // Slot 2 is also the slot loadSelfAdv fills.
            getAdvInfo("PRODUCT_INDEX_PAGE", adapter, 2);
            loadSelfAdv();
            //设置城市名称
            titleBar.setmSearchCityText(GeoUtils.getLocationCity());
        }

        //加载首页列表商品
        loadHomePageList(isRefresh);
    }

    private void loadCategories() {
        Map<String, String> urlParams = new HashMap<>();
        // pageIndex is inherited; size 100 asks for up to 100 mall root categories in a single
        // page.
        urlParams.put("page", String.valueOf(pageIndex));
        urlParams.put("size", "100");
        urlParams.put("type", "CAT_CCT_MALL_ROOT");

        RetrofitRequest.getCategory(urlParams, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(appContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (adapter != null) {
                    // A failed request clears slot 1 with an empty list, so any earlier categories
                    // are removed.
                    adapter.setFunctionBtList(new ArrayList<ClassifyDetailEntity>(), 1);
                }
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> entity) {
                super.onNext(entity);
                // A null response, null data or an empty list is treated the same as an error:
                // slot 1 is set to an empty list.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    adapter.setFunctionBtList(entity.data, 1);
                } else {
                    adapter.setFunctionBtList(new ArrayList<ClassifyDetailEntity>(), 1);
                }
            }
        });
    }

    private void loadHomePageList(boolean isRefresh) {

        Map<String, String> urlParams = new HashMap<>();
        // The product list is scoped to the stored geographic id, so changing city changes what
        // the next load returns.
        urlParams.put("geoId", GeoUtils.getGeoId());

        RetrofitRequest.getMallHomePageList(urlParams, new CustomSubscriber<List<MallHomePageListEntity>>(appContext) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh animation is stopped on both success and failure, so the spinner
                // never stays on.
                setRefreshFinish(refreshLayout);
            }

            @Override
            public void onNext(List<MallHomePageListEntity> mallHomePageListEntities) {
                super.onNext(mallHomePageListEntities);
                setRefreshFinish(refreshLayout);


                // Only entries with stock are shown: for quantities 5, 0 and 2, two entries reach
                // the adapter.
                List<MallHomePageListEntity> list = new ArrayList<>();
                if (mallHomePageListEntities != null && mallHomePageListEntities.size() > 0) {
                    LogUtils.e(" entity.size  " + mallHomePageListEntities.size());

                    for (int i = 0; i < mallHomePageListEntities.size(); i++) {
                        LogUtils.e("   totalQuantity   " + mallHomePageListEntities.get(i).totalQuantity);
                        if (mallHomePageListEntities.get(i).totalQuantity > 0) {
                            list.add(mallHomePageListEntities.get(i));
                        }
                    }

                    // This runs only when the response has entries. A null or empty response
                    // leaves the adapter's previous list in place. If every entry is filtered out,
                    // the adapter gets an empty list.
                    adapter.setListEntities(list);
                }
            }
        });
    }


    private void loadBannerAdv() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("page", pageIndex + "");
        urlParams.put("size", pageSize + "");
        urlParams.put("location", "ADV_LOCATION_MALL");
        urlParams.put("type", "ADV_BANNER");

        RetrofitRequest.getAdv(urlParams, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    adapter.setBannerEntitys(entity.data);
                } else {
                    adapter.setBannerEntitys(new ArrayList<AdvertisingEntity>());
                }
            }
        });
    }

    private void loadSelfAdv() {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("page", pageIndex + "");
        urlParams.put("size", pageSize + "");
        urlParams.put("location", "ADV_LOCATION_MALL");
        // Asks for self-promotion ads at the mall location, using the inherited page index and
        // size.
        urlParams.put("type", "ADV_SELF");

        RetrofitRequest.getAdv(urlParams, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing slot 2 with null on failure stops a stale ad from a previous refresh
                // from staying on screen.
                adapter.setAdvertisingEntity(null, 2);
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    // Only the first returned ad is shown; any others are ignored.
                    adapter.setAdvertisingEntity(entity.data.get(0), 2);
                } else {
                    adapter.setAdvertisingEntity(null, 2);
                }
            }
        });
    }


    private void initAdapter() {
        adapter = new HomePageAdapter2(appContext);
        recyclerView.setAdapter(adapter);
        // The layout manager is set right after the adapter, before any network callback can fill
        // it.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(appContext));
    }

    @Override
    public void onClick(View v) {
        // One intent is built and then given a target by whichever button was pressed; other ids
        // do nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_search_bar:
                MobclickAgent.onEvent(getActivity(), "mall_search");
                intent.setClass(appContext, SearchActivity.class);
                // The extra tells SearchActivity to search in mall mode.
                intent.putExtra("data_type", "type_mall");
                appContext.startActivity(intent);
                break;
            case R.id.bt_search_city:
                MobclickAgent.onEvent(getActivity(), "mall_position");
                intent.setClass(appContext, SearchCityActivity.class);
                // Request code 0 is the value matched in onActivityResult.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            LogUtils.e("   DATA_ID   " + data.getStringExtra("data_id"));
        // The city label is refreshed for request code 0 whatever the result code. This also
        // covers a cancelled picker, because the label just re-reads the current stored city.
        switch (requestCode) {
            case 0:
                titleBar.setmSearchCityText(GeoUtils.getLocationCity());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("  isVisibleToUser   " + isVisibleToUser);
        // This can be called before onViewCreated, when titleBar is still null, so the null check
        // avoids a crash on early visibility changes.
        if (isVisibleToUser && titleBar != null) {
            titleBar.setmSearchCityText(GeoUtils.getLocationCity());
        }
    }
}
