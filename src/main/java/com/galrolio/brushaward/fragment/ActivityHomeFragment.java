/*
 * Shows a paged list of activities under two tabs, "free" and "previous", and keeps a separate
 * page number and item list for each tab in two maps. onViewCreated finds the views, builds the
 * adapter and its click handlers, sets up both tabs' state, and then loads the first page.
 * loadList moves the tab's page number forward before it sends a request, and its callbacks move
 * the number back when a request fails or returns nothing. Row, title bar and header clicks open
 * detail, search, city or merchant screens, or send follow requests. Results from the detail
 * screen come back through onActivityResult and refresh a single row.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.listener.OnItemClickListener;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.adapter.ShopListAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.shoppingunit.WelcomBusinessActivity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.HomePageTitlebarView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页活动
 */
public class ActivityHomeFragment extends AdvFragment implements View.OnClickListener {


    /**
     * Inflated in onCreateView; initViews finds its children, and the scan popup is anchored to
     * it.
     */
    private View rootView;
    private HomePageTitlebarView titleBarView;
    private RecyclerView recyclerView;
    private ShopListAdapter adapter;
    private SuperSwipeRefreshLayout refreshLayout;


    /**
     * Keys for both maps and the values currentTab takes; a request for the previous tab also
     * sends isAgo=true.
     */
    private final String FREE_TAB = "free";
    private final String PREVIOUS_TAB = "previous";

    /**
     * Current page per tab. It starts at pageIndex, is moved forward before each load-more
     * request, and is moved back when that request fails or returns nothing.
     */
    private Map<String, Integer> pageNumbers = new HashMap<>();

    /**
     * Items loaded so far for each tab. The adapter is handed the current tab's list, so these
     * lists are the rows that get shown.
     */
    private Map<String, List<ProductDetailEntity>> entityLists = new HashMap<>();
    /**
     * Changed only by the bt_free and bt_previous header buttons; loadList reads it to choose the
     * request and the tab to update.
     */
    private String currentTab = FREE_TAB;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because initViews runs later, from onViewCreated, and looks up its views
        // from it.
        rootView = inflater.inflate(R.layout.fragment_activity, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: setupRecyclerView uses the recyclerView found by initViews, and loadList
        // unboxes pageNumbers and reads entityLists, so initTabData must run before the first
        // load.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupRecyclerView();
        initTabData();
        loadData(true, false);
    }

    /**
     * Both tabs start at pageIndex with empty lists; without these entries, loadList and its
     * callbacks would read null from the maps.
     */
    private void initTabData() {
        pageNumbers.put(FREE_TAB, pageIndex);
        pageNumbers.put(PREVIOUS_TAB, pageIndex);

        entityLists.put(FREE_TAB, new ArrayList<ProductDetailEntity>());
        entityLists.put(PREVIOUS_TAB, new ArrayList<ProductDetailEntity>());
    }

    @Override
    protected String getPageName() {
        return "活动首页";
    }

    /*获取活动列表*/
    private void loadList(final boolean isRefresh, final boolean isLoadMore) {
        // Captured so the callbacks update the tab this request was for, even if the user has
        // switched tabs before the response arrives.
        final String tab = currentTab;
        // A refresh resets the page to pageIndex; any other call moves it forward by one. For
        // example, from page 3 a load-more requests page 4.
        if (isRefresh) {
            pageNumbers.put(currentTab, pageIndex);
        } else {
            int currentPage = pageNumbers.get(currentTab);
            pageNumbers.put(currentTab, ++currentPage);
        }
        // The location parameters come from GeoUtils at request time, so a city change takes
        // effect on the next load.
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageNumbers.get(currentTab)));
        params.put("geoId", GeoUtils.getGeoId());
        params.put("enableOfflineActivity", "true");
        params.put("lng", GeoUtils.getLongitude());
        params.put("lat", GeoUtils.getLatitude());

        if (TextUtils.equals(currentTab, PREVIOUS_TAB)) {
            params.put("isAgo", "true");
        }
        RetrofitRequest.getDrawOrActivityList(params, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(appContext) {

            @Override
            public void onStart() {
                super.onStart();
                // Load-more requests run without the loading dialog; refreshes and tab switches
                // show it.
                if (!isLoadMore) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                setRefreshFinish(refreshLayout);
                // Undoes the page step made before the request: a refresh goes back to pageIndex,
                // and a load-more from page 4 returns to 3.
                if (isRefresh) {
                    pageNumbers.put(tab, pageIndex);
                } else {
                    int currentPage = pageNumbers.get(tab);
                    pageNumbers.put(tab, --currentPage);
                }
                // Gives the adapter the tab's stored list again only when that tab is still on
                // screen, so the rows loaded before the failure stay visible.
                if (TextUtils.equals(tab, currentTab)) {
                    adapter.setEntityList(entityLists.get(tab));
                }
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(refreshLayout);
                // A non-empty page: a refresh clears the tab's list first so it holds only the new
                // page, while a load-more appends to what is already there.
                if (null != entity && null != entity.data && entity.data.size() > 0) {
                    if (isRefresh) {
                        entityLists.get(tab).clear();
                    }
                    entityLists.get(tab).addAll(entity.data);
                } else {
                    // An empty or null page undoes the page step. An empty refresh also replaces
                    // the tab's list with a new empty one, while an empty load-more keeps items
                    // shown.
                    if (isRefresh) {
                        pageNumbers.put(tab, pageIndex);
                        List<ProductDetailEntity> entityList = new ArrayList<>();
                        entityLists.put(tab, entityList);
                    } else {
                        int currentPage = pageNumbers.get(tab);
                        pageNumbers.put(tab, --currentPage);
                    }
                }
                // A tab the user has left still has its state updated, but the adapter is not
                // touched.
                if (!TextUtils.equals(tab, currentTab)) {
                    return;
                }
                adapter.setEntityList(entityLists.get(tab));
                // Load-more is turned off once the server's totalElements equals the adapter's
                // count minus its getDefultCount fixed rows. For example, a total of 25 with 2
                // fixed rows and 27 items turns it off. A null entity leaves it on.
                if (null != entity && entity.totalElements == adapter.getItemCount() - adapter.getDefultCount()) {
                    refreshLayout.setLoadMoreEnable(false);
                } else {
                    refreshLayout.setLoadMoreEnable(true);
                }
            }
        });
    }

    /**
     * Asks for banner adverts at the fixed location and type, using the first page settings, and
     * gives them to the adapter only when data is non-empty.
     */
    private void loadBanners() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(pageSize));
        params.put("location", "ADV_LOCATION_ACTIVITY");
        params.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(params, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);
                if (null != entity && null != entity.data && entity.data.size() > 0) {
                    adapter.setBannerEntitys(entity.data);
                }
            }
        });
    }

    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore) {
        loadList(isRefresh, isLoadMore);
        if (isRefresh) {
            titleBarView.setmSearchCityText(GeoUtils.getLocationCity());
            getAdvInfo("ACTIVE_INDEX_PAGE", adapter, 1);
        }
    }

    private void initViews() {
        titleBarView = (HomePageTitlebarView) rootView.findViewById(R.id.title_bar_view);
        // The scan button gets its icon here; its click opens the member code popup in onClick.
        titleBarView.setmBtScanImage(R.drawable.icon_erweimahei);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        refreshLayout = (SuperSwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        initRefreshLayout(refreshLayout);

        initTitleListeners();
        // Shows the stored city right away, before any request finishes.
        titleBarView.setmSearchCityText(GeoUtils.getLocationCity());
    }

    private void initTitleListeners() {
        titleBarView.setmBtSearchBarListener(this);
        titleBarView.setmBtScanListener(this);
        titleBarView.setmBtSearchCityListener(this);
    }

    private void setupRecyclerView() {
        // The adapter sends row clicks to the item listener and header or row button clicks to the
        // View.OnClickListener below.
        adapter = new ShopListAdapter(appContext);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(appContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ProductDetailEntity entity, int pos) {
                if (null != entity) {
                    Intent intent = new Intent(hostActivity, ActivityDetailActivity.class);
                    // The position is passed to the detail screen; it is expected back as
                    // data_position so onActivityResult can refresh that row under request code 1.
                    intent.putExtra("data_entry", entity);
                    intent.putExtra("data_position", pos);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onItemLotteryClick(View view, CommandLotteryDetailEntity entity, int pos) {

            }
        });

        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Only changes which header button is selected and logs the event; the tab and
                    // the list stay as they are.
                    case R.id.bt_member:
                        adapter.clearSelect();
                        view.setSelected(true);
                        MobclickAgent.onEvent(appContext, "activity_member");
                        break;
                    case R.id.bt_free:
                        adapter.clearSelect();
                        view.setSelected(true);
                        MobclickAgent.onEvent(appContext, "activity_free");
                        // currentTab is set before loadList because loadList reads it to pick the
                        // tab, its page number and the isAgo flag.
                        currentTab = FREE_TAB;
                        loadList(true, false);
                        break;
                    case R.id.bt_previous:
                        adapter.clearSelect();
                        view.setSelected(true);
                        currentTab = PREVIOUS_TAB;
                        loadList(true, false);
                        MobclickAgent.onEvent(appContext, "activity_history");
                        break;
                    case R.id.bt_attention:
                        // Works only for a logged-in user. The adapter stores the row's entity and
                        // adapter position as view tags, and the current isFollow value decides
                        // between cancelling and adding.
                        if (LogoutUtil.isLogin(appContext)) {
                            ProductDetailEntity entity = (ProductDetailEntity) view.getTag(R.id.activity_entity);
                            int position = (Integer) view.getTag(R.id.activity_position);
                            if (entity != null && !TextUtils.isEmpty(entity.storeId)) {
                                if (entity.isFollow) {
                                    cancelFollow(entity.storeId, position);
                                } else {
                                    addFollow(entity.storeId, position);
                                }
                            } else {
                                ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                            }
                        }
                        break;
                    case R.id.bt_issue:
                        MobclickAgent.onEvent(appContext, "activity_release");
                        // Publishing first needs a login, then a shop status check to decide which
                        // screen to open.
                        if (LogoutUtil.isLogin(appContext)) {
                            checkShopStatus();
                        }
                        break;
                }
            }
        });
    }

    private void checkShopStatus() {
        Map<String, String> params = new HashMap<>();
        // Sent with no parameters. onNext chooses the next screen from the returned ShoppingBean,
        // and a null result opens nothing.
        RetrofitRequest.getInView(params, new CustomSubscriber<ShoppingBean>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();

            }

            @Override
            public void onNext(ShoppingBean entity) {
                super.onNext(entity);
                dismissLoadingDialog();

                if (entity != null) {
                    if (entity.isExists()) {//是否已经提交
                        navigateByAuditStatus(entity);
                    } else {
                        Intent intent = new Intent(appContext, MerchantEnterActivity.class);
                        appContext.startActivity(intent);
                    }
                }
            }
        });
    }

    //跳转到各自页面
    private void navigateByAuditStatus(ShoppingBean shoppingBean) {
        // Each audit status opens its own screen and passes the bean as data_. A rejection also
        // sends a type extra. Any other status code opens nothing.
        switch (shoppingBean.getAuditStatusCode()) {
            case "STATUS_AUD_PENDING":  // 待审核
            case "STATUS_APPROVAL":  // 审批中
                appContext.startActivity(new Intent(appContext, ShoppingShowActivity.class)
                        .putExtra("data_", shoppingBean));
                break;

            case "STATUS_AUD_PASSED":  // 审核通过
                appContext.startActivity(new Intent(appContext, WelcomBusinessActivity.class)
                        .putExtra("data_", shoppingBean));
                break;
            case "STATUS_AUD_REJECTED": // 审核不通过
                Intent in = new Intent(appContext, ShoppingActivity.class);
                in.putExtra("data_", shoppingBean);
                in.putExtra("type", "STATUS_AUD_REJECTED");
                appContext.startActivity(in);
                break;

        }
    }


    @Override
    public void onClick(View v) {
        // One Intent serves every branch; only the branch that is hit sets its target class.
        final Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_search_bar:
                MobclickAgent.onEvent(getActivity(), "activity_search");
                intent.setClass(appContext, SearchActivity.class);
                intent.putExtra("data_type", "type_activity");
                appContext.startActivity(intent);
                break;
            case R.id.bt_search_city:
                MobclickAgent.onEvent(getActivity(), "activity_position");
                intent.setClass(appContext, SearchCityActivity.class);
                // Request code 0 makes onActivityResult reread the city when this screen returns.
                startActivityForResult(intent, 0);
                break;
            case R.id.bt_scan:
                if (LogoutUtil.isLogin(appContext)) {
                    MobclickAgent.onEvent(getActivity(), "activity_qrcode");
                    MemberCodePopuoWindow memberCodePopuoWindow = new MemberCodePopuoWindow(hostActivity, rootView);
                    memberCodePopuoWindow.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String ret = data.getStringExtra("data_id");
            LogUtils.e("   DATA_ID   " + ret);
        }
        // resultCode is not checked. Code 0 always refreshes the city text, and code 1 refreshes a
        // row only when data carries a non-empty data_id and a position of at least zero.
        switch (requestCode) {
            case 0:
                titleBarView.setmSearchCityText(GeoUtils.getLocationCity());
                break;

            case 1:
                if (data != null) {
                    String id = data.getStringExtra("data_id");
                    int position = data.getIntExtra("data_position", -1);
                    if (!TextUtils.isEmpty(id) && position >= 0) {
                        refreshItemDetail(id, position);
                    }
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("  isVisibleToUser   " + isVisibleToUser);
        // titleBarView is null until initViews has run, so a visibility change that comes earlier
        // is ignored; after that, becoming visible redisplays the stored city.
        if (isVisibleToUser && titleBarView != null) {
            titleBarView.setmSearchCityText(GeoUtils.getLocationCity());
        }
    }


    /*关注店铺*/
    private void addFollow(String storeId, final int position) {
        // Following sends the store id under shelvesStoreId, while cancelFollow sends it under
        // storePartyIds; both use type FOCUS_ON.
        Map<String, String> params = new HashMap<>();
        params.put("type", "FOCUS_ON");
        params.put("shelvesStoreId", storeId);

        RetrofitRequest.saveUserStroeConnect(params, new CustomSubscriber<Object>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // The position comes from the view tag set when the button was clicked. The change
                // is applied only if the request succeeds, and an error leaves isFollow as it was.
                List<ProductDetailEntity> list = adapter.getEntityList();
                // The position is an adapter position. The entity list starts after the adapter's
                // fixed rows, and smaller positions are header rows. The item is changed in place
                // and re-bound with notifyItemChanged.
                if (position >= adapter.getDefultCount()) {
                    ProductDetailEntity item = list.get(position - adapter.getDefultCount());
                    item.isFollow = true;
                    adapter.notifyItemChanged(position, item);
                }
            }
        });
    }

    /*取消关注*/
    private void cancelFollow(String storeId, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "FOCUS_ON");
        params.put("storePartyIds", storeId);

        RetrofitRequest.cancelUserStroeConnect(params, new CustomSubscriber<Object>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                List<ProductDetailEntity> list = adapter.getEntityList();
                // Uses the same offset as addFollow. Only the isFollow flag of the row is cleared.
                if (position >= adapter.getDefultCount()) {
                    ProductDetailEntity item = list.get(position - adapter.getDefultCount());
                    item.isFollow = false;
                    adapter.notifyItemChanged(position, item);
                }
            }
        });
    }

    /*获取指定活动的详情*/
    private void refreshItemDetail(String id, final int position) {
        // Gets a fresh copy of one activity by the id returned from the detail screen and puts it
        // in place of the row at the adapter position.
        Map<String, String> params = new HashMap<>();
        params.put("promId", id);
        RetrofitRequest.getDrawOrActivityDetail(params, new CustomSubscriber<ProductDetailEntity>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();

            }

            @Override
            public void onNext(ProductDetailEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();

                // A null result leaves the row as it is.
                if (null != entity) {
                    List<ProductDetailEntity> list = adapter.getEntityList();
                    // Maps the adapter position to a list index by subtracting getDefultCount. The
                    // returned entity replaces the row, and setEntityList is given the position to
                    // re-bind.
                    list.set(position - adapter.getDefultCount(), entity);
                    adapter.setEntityList(list, position);
                }
            }
        });
    }

}
