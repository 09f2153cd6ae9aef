/*
 * Shows a paged list of city business circle entries for the current geo area, split across four
 * category tabs. Each tab keeps its own page number, cached list and server total in three maps
 * keyed by a type code string. onResume, tab clicks, activity results and member-success events
 * all go through loadData, which on a refresh also fetches hub info that decides whether the add
 * button shows. loadList either redisplays a tab's cached list or requests a page, rolling the
 * page number back when the request fails or returns nothing.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.CityBusinessCircleAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.EventOpenMemberSuccessEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市商业圈
 */
public class CityBusinessCircleActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.bt_add)
    ImageView btAdd;

    /**
     * Created once in initShareListener and reused; every tab switch hands it one of the lists
     * held in dataLists rather than a copy.
     */
    private CityBusinessCircleAdapter adapter;

    /**
     * 是否是会员
     */
    private boolean isVip = false;
    /**
     * Like isVip, this is set only when a hub response arrives with a non-null body, so a failed
     * or empty hub request leaves both flags at their previous values.
     */
    private boolean isJoined = false;//是否属于该圈
    @BindView(R.id.bt_all)
    RelativeLayout btAll;
    @BindView(R.id.bt_life_service)
    RelativeLayout btLifeService;
    @BindView(R.id.bt_project_hiring)
    RelativeLayout btProjectHiring;
    @BindView(R.id.bt_product_promotion)
    RelativeLayout btProductPromotion;

    /**
     * 当前选中的类型,每个类型，有自己的页码，和自己的数据集合
     */
    private String currentTypeCode = "HUB_ALL";
    /**
     * All three maps use the same four keys, filled in initHubMaps. loadList unboxes and
     * dereferences their values without null checks, so a type code missing from any map would
     * throw. Example: "HUB_PROJECT_TYPE" mapped to 2 means pages 0, 1 and 2 have been appended to
     * that tab's list.
     */
    private Map<String, Integer> pageIndexes = new HashMap<>();
    private Map<String, List<CityBusinessCircleEntity>> dataLists = new HashMap<>();
    /**
     * Holds the server's totalElements per tab. It is compared with the adapter's item count to
     * decide whether load-more stays enabled, and stays 0 for a tab that never got a response.
     */
    private Map<String,Integer> totalCounts = new HashMap<>();

    /**
     * hub信息是否加载成功。如果未成功，加v按钮不显示
     */
    private boolean hubLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_business_circle);
        ButterKnife.bind(this);
        // Must run before the first loadList, which onResume triggers, because loadList reads
        // these maps.
        initHubMaps();
        initShareListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen counts as a refresh. If the current tab already has cached
        // rows, only the hub info is requested again and the cached list is shown.
        loadData(true, false);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("城市商业圈");
        titleBarView.setLeftBtActivityFinish(this);
        if (adapter == null) {
            adapter = new CityBusinessCircleAdapter(this);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initEmptyAndNetwordErrView(adapter, recyclerView);
        btAll.setSelected(true);//默认显示全部
        initRefreshLayout(mRefresh);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Checks that the position is within the current data and the entry is non-null
                // before casting, then opens the user's home page with the entity's userId as
                // "data_id".
                if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
                    CityBusinessCircleEntity entity = (CityBusinessCircleEntity) adapter.getData().get(position);
                    startActivity(new Intent(CityBusinessCircleActivity.this, PersonalUserHomePageActivity.class).putExtra("data_id", entity.userId));
                }
            }
        });
    }

    private void initHubMaps() {
        pageIndexes.put("HUB_ALL", 0);
        pageIndexes.put("HUB_LIFE_SERVICE_TYPE", 0);
        pageIndexes.put("HUB_PRODUCT_MARKETING_TYPE", 0);
        pageIndexes.put("HUB_PROJECT_TYPE", 0);

        dataLists.put("HUB_ALL", new ArrayList<CityBusinessCircleEntity>());
        dataLists.put("HUB_LIFE_SERVICE_TYPE", new ArrayList<CityBusinessCircleEntity>());
        dataLists.put("HUB_PRODUCT_MARKETING_TYPE", new ArrayList<CityBusinessCircleEntity>());
        dataLists.put("HUB_PROJECT_TYPE", new ArrayList<CityBusinessCircleEntity>());

        totalCounts.put("HUB_ALL",0);
        totalCounts.put("HUB_LIFE_SERVICE_TYPE",0);
        totalCounts.put("HUB_PRODUCT_MARKETING_TYPE",0);
        totalCounts.put("HUB_PROJECT_TYPE",0);

    }

    @Override
    public void loadData(boolean isRefresh, boolean isEmptyPager) {
        // Load-more calls skip the hub request, so the add button state only changes on refreshes.
        if (isRefresh) {
            requestHubInfo();//每次刷新，请求hub信息，判断是否要显示加v标志
        }
        loadList(isRefresh, isEmptyPager);
    }

    /**
     * 请求hub信息，用于判断是否显示加v标志
     */
    private void requestHubInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getOneHub(map, new CustomSubscriber<CityBusinessCircleEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                hubLoaded = false;
                // On failure the list path still runs. If the current tab already has cached rows,
                // this just redisplays them without a network call.
                loadList(true, false);
                updateAddButton();
                setRefreshFinish(mRefresh);
            }

            @Override
            public void onNext(CityBusinessCircleEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                // A null body leaves the flags unchanged, but the button is still re-evaluated
                // from them.
                if (result != null) {
                    isVip = result.isVip;
                    isJoined = result.isExist;
                    hubLoaded = true;
                }
                updateAddButton();
            }
        });
    }

    private void updateAddButton() {
        //hub信息加载成功，且不属于圈，才显示
        if (hubLoaded && !isJoined) {
            btAdd.setVisibility(View.VISIBLE);
        } else {
            btAdd.setVisibility(View.GONE);
        }
    }

    private void loadList(boolean isRefresh, boolean isEmptyPager) {
        //如果是切换标签，如果集合有数据，则不用请求，只用切换
        if ((isEmptyPager || dataLists.get(currentTypeCode).size() <= 0)) {
            if (isRefresh) {
                // Pages start at 0. A refresh resets to 0, while load-more increments first, e.g.
                // 2 becomes 3 and page 3 is requested. A failed or empty load-more later
                // decrements it back to 2.
                pageIndexes.put(currentTypeCode, 0);
            } else {
                int currentPageIndex = pageIndexes.get(currentTypeCode);
                pageIndexes.put(currentTypeCode, ++currentPageIndex);
            }
            // Captures the tab at request time, because the user may switch tabs before the
            // response. Results are then stored under the requesting tab, while the adapter always
            // shows currentTypeCode's list.
            final String typeCode = currentTypeCode;
            Map<String, String> map = new HashMap<>();
            map.put("size", String.valueOf(pageSize));
            map.put("page", String.valueOf(pageIndexes.get(currentTypeCode)));
            map.put("geoId", GeoUtils.getGeoId());
           //如果是全部，HUB_ALL，就不必传这个参数
            if (!TextUtils.equals("HUB_ALL",currentTypeCode)){
                map.put("typeCode", currentTypeCode);
            }

            RetrofitRequest.getCityBusinessList(map, new CustomSubscriber<BasePageEntity<CityBusinessCircleEntity>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // On a forced reload the visible rows stay and no dialog appears. Otherwise
                    // the list is blanked while the request runs.
                    if (!isEmptyPager) {
                        showLoadingDialog();
                        adapter.setNewData(new ArrayList<CityBusinessCircleEntity>());//清空recyclerView
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    // Undoes the page change made before the request, so the next load-more asks
                    // for the same page again.
                    if (isRefresh) {
                        pageIndexes.put(typeCode, 0);
                    } else {
                        int currentPageIndex = pageIndexes.get(typeCode);
                        pageIndexes.put(typeCode, --currentPageIndex);
                    }
                    adapter.setNewData(dataLists.get(currentTypeCode));
                }

                @Override
                public void onNext(BasePageEntity<CityBusinessCircleEntity> result) {
                    super.onNext(result);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    // Only non-empty pages are appended. A refresh clears the list first, so it
                    // then holds just page 0.
                    if (result != null && result.data != null && result.data.size() > 0) {
                        //加载数据成功
                        if (isRefresh) {//如果是刷新，则需要清空集合
                            dataLists.get(typeCode).clear();
                        }
                        dataLists.get(typeCode).addAll(result.data);//将本次请求到的数据加入集合
                        adapter.setNewData(dataLists.get(currentTypeCode));//将数据集合交给adapter显示
                    } else {
                        // An empty refresh leaves the tab with a fresh empty list at page 0. An
                        // empty load-more means no further page exists, so the index steps back.
                        if (isRefresh) {
                            pageIndexes.put(typeCode, 0);
                            dataLists.put(typeCode, new ArrayList<CityBusinessCircleEntity>());
                            adapter.setNewData(dataLists.get(currentTypeCode));
                        } else {
                            int currentPageIndex = pageIndexes.get(typeCode);
                            pageIndexes.put(typeCode, --currentPageIndex);
                            adapter.setNewData(dataLists.get(currentTypeCode));
                        }
                    }
                    if (result != null) {
                        totalCounts.put(typeCode, result.totalElements);
                    }
                    // A response for a tab no longer shown stops here, so it cannot change the
                    // load-more setting of the visible tab.
                    if (!TextUtils.equals(typeCode, currentTypeCode)) {
                        return;
                    }
                    // Example: totalElements 25 with 20 rows shown keeps load-more enabled, and 25
                    // rows disables it.
                    if (result != null && result.totalElements == adapter.getItemCount()) {
                        mRefresh.setLoadMoreEnable(false);
                    } else {
                        mRefresh.setLoadMoreEnable(true);
                    }
                }
            });
        } else {
            //集合有数据，则直接显示。
            adapter.setNewData(dataLists.get(currentTypeCode));//将数据集合交给adapter显示

            // Same rule as after a response, but using the stored total. For a tab whose total is
            // still 0 and which has rows, load-more stays on.
            if (totalCounts.get(currentTypeCode) == adapter.getItemCount()) {
                mRefresh.setLoadMoreEnable(false);
            } else {
                mRefresh.setLoadMoreEnable(true);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result forces the current tab to reload, whatever the request or result
        // code, without blanking the visible rows.
        loadData(true,true);

    }

    @OnClick({R.id.bt_all, R.id.bt_life_service, R.id.bt_project_hiring, R.id.bt_product_promotion, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_all:
                // Each tab case sets currentTypeCode before selectTab, because the loadData call
                // inside selectTab reads it.
                currentTypeCode = "HUB_ALL";
                selectTab(view);
                break;
            case R.id.bt_life_service://生活服务
                currentTypeCode = "HUB_LIFE_SERVICE_TYPE";
                selectTab(view);
                break;
            case R.id.bt_project_hiring://项目招聘
                currentTypeCode = "HUB_PROJECT_TYPE";
                selectTab(view);
                break;
            case R.id.bt_product_promotion://产品推广
                currentTypeCode = "HUB_PRODUCT_MARKETING_TYPE";
                selectTab(view);
                break;
            case R.id.bt_add:
                onAddClick();
                break;
        }
    }

    /**
     * A non-member gets the membership dialog, and a member outside the circle opens the join
     * screen. A member already in the circle gets no action, and updateAddButton hides the button
     * in that case anyway.
     */
    private void onAddClick() {
        if (!isVip) {
            //提示去加v
            DialogUtils.initGotoOpenMember(this);
        } else {

            //不属于该圈
            if (!isJoined) {
                startActivity(new Intent(this, JoinCityBusinessCircleActivity.class));
            }
        }
    }


    /**
     * 开通会员成功，刷新页面
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventOpenMemberSuccessEntity eventEntity) {
        // Reloads after membership is opened so that isVip and the add button reflect the new
        // state.
        if (eventEntity != null && eventEntity.isOk) {
            loadData(true, false);
        }
    }


    /**
     * Clears all four tab selections before selecting the tapped view, so exactly one tab looks
     * selected.
     */
    private void selectTab(View view) {
        btAll.setSelected(false);
        btLifeService.setSelected(false);
        btProjectHiring.setSelected(false);
        btProductPromotion.setSelected(false);
        view.setSelected(true);
        //刷新
        loadData(true, false);
    }

}
