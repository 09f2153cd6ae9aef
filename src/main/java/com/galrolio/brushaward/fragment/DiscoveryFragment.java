/*
 * Shows the discovery screen: a five-column grid of ten shortcut entries built from resource
 * arrays, and below it a paged feed that switches between four tabs keyed by the strings
 * BRUSH_AWARD_DYNAMIC, RED_PACKET_DYNAMIC, LOTTERY_RESULTS and OFFLINE_ACTIVITIES. Each tab keeps
 * its own page index, cached rows and server total in three maps keyed by those strings, and
 * currentType picks which entry drives requests and the adapter. Selecting a tab restarts it at
 * page 0 through loadDiscoveryData, whose callbacks store results under the type captured when the
 * request was sent. Taps on feed rows open a screen chosen by tab and by the row's typeCode, and
 * follow buttons toggle a store follow by request and then patch that row in place.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.CityBusinessCircleActivity;
import com.galrolio.brushaward.activity.CommandLotteryDetailActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.IssueDynamicActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.activity.SignInActivity;
import com.galrolio.brushaward.activity.TimingLotteryDetailActivity;
import com.galrolio.brushaward.adapter.HomeFunctionAdapter;
import com.galrolio.brushaward.adapter.DiscoveryAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述	      发现页
 */

public class DiscoveryFragment extends BaseFragment implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views below are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.bt_brush_award_dynamic)
    RelativeLayout btBrushAwardDynamic;
    @BindView(R.id.bt_red_packet_dynamic)
    RelativeLayout btRedPacketDynamic;
    @BindView(R.id.bt_lottery_results)
    RelativeLayout btLotteryResults;
    @BindView(R.id.bt_offline_activities)
    RelativeLayout btOfflineActivities;
    /**
     * Key of the visible tab; it must be one of the four keys put in initPageState, because
     * loadDiscoveryData unboxes pageIndexes.get(currentType) and a missing key would fail there.
     * The value is kept across view recreation, so initView reselects the same tab.
     */
    private String currentType = "BRUSH_AWARD_DYNAMIC";
    /**
     * Zero-based page last requested per tab; a load-more raises it before the request, and a
     * failed or empty page steps it back so the next load-more asks for the same page again.
     */
    private Map<String, Integer> pageIndexes = new HashMap<>();
    /**
     * Rows loaded so far for each tab, across all fetched pages; the visible tab's list is handed
     * to the adapter after each response.
     */
    private Map<String, List<ProductDetailEntity>> dataLists = new HashMap<>();
    /**
     * Last totalElements reported by the server for each tab, written whenever a response carries
     * a page entity.
     */
    private Map<String, Integer> totalCounts = new HashMap<>();
    /**
     * Grid entries for the shortcut row; an entry's position here is also its index into the three
     * discovery resource arrays.
     */
    private List<ClassifyDetailEntity> classifyList;
    private HomeFunctionAdapter classifyAdapter;
    /**
     * One feed adapter serves all four tabs; its rows are swapped with setNewData on each tab
     * change or response, and setCurrentType tells it which tab those rows belong to.
     */
    private DiscoveryAdapter discoveryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_discovery, container, false);
        // Binding must happen before any @BindView field is read; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Map state is reset before initView because the tab selection inside initView reads
        // pageIndexes and dataLists for currentType right away. A recreated view therefore drops
        // every cached page and starts each tab again from page 0.
        initPageState();
        initView();
    }

    private void initView() {
        // Configures the pull-to-refresh layout through the base fragment and ends any refresh
        // indicator that is still showing.
        initRefreshLayout(refresh);
        setRefreshFinish(refresh);
        titleBarView.setRedBg();
        titleBarView.setTitleString(getResources().getString(R.string.discovery_string));
        titleBarView.getmBtLeft().setVisibility(View.GONE);

        // Lazily created lists and adapters survive view recreation. initClassifyData appends on
        // every call, so the list is emptied first.
        if (classifyList == null) {
            classifyList = new ArrayList<>();
        }

        classifyList.clear();
        initClassifyData();

        if (classifyAdapter == null) {
            classifyAdapter = new HomeFunctionAdapter();
        }

        // Five columns with the ten entries from initClassifyData lay out as two rows of
        // shortcuts.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(appContext, 5));
        tabRecyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(classifyList);
        classifyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The bounds and null check guard against a position that no longer matches the
                // data. Position 0 opens the same-city screen; every other entry opens a web page
                // with the link read from the discovery_link array at that index.
                if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
                    ClassifyDetailEntity classifyDetailEntity = (ClassifyDetailEntity) adapter.getData().get(position);
                    Intent intent = new Intent();
                    if (position == 0) {//同城
                        intent.setClass(getActivity(), CityBusinessCircleActivity.class);
                    } else {
                        intent.setClass(getActivity(), H5WebPageActivity.class);
                        intent.putExtra("data_", classifyDetailEntity.discoveryLinkUrl);
                    }

                    getActivity().startActivity(intent);
                }
            }
        });
        if (discoveryAdapter == null) {
            discoveryAdapter = new DiscoveryAdapter(getActivity());
        }
        recyclerView.setAdapter(discoveryAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        // Selecting the current tab also triggers the first non-silent refresh, so it must run
        // after discoveryAdapter has been set on the RecyclerView.
        View currentTab = btBrushAwardDynamic;
        // Maps the remembered tab key back to its button; any value not listed here selects the
        // first tab's button while currentType itself stays unchanged.
        if ("RED_PACKET_DYNAMIC".equals(currentType)) {
            currentTab = btRedPacketDynamic;
        } else if ("LOTTERY_RESULTS".equals(currentType)) {
            currentTab = btLotteryResults;
        } else if ("OFFLINE_ACTIVITIES".equals(currentType)) {
            currentTab = btOfflineActivities;
        }
        selectTab(currentTab);
        // Repeats the type already passed inside selectTab, then routes row and follow-button
        // clicks from the adapter to onClick.
        discoveryAdapter.setCurrentType(currentType);
        discoveryAdapter.setOnClickListener(this);
    }


    private void initClassifyData() {
        // Reads three parallel resource arrays that must each hold at least ten items, since the
        // loop indexes 0 through 9 without checking lengths. Index i of the names, links and
        // images together forms one grid entry.
        String[] name_str = appContext.getResources().getStringArray(R.array.discovery_name);
        TypedArray type_id_arr = appContext.getResources().obtainTypedArray(R.array.discovery_image_id);
        String[] discoveryLinkUrl_arr = appContext.getResources().getStringArray(R.array.discovery_link);

        for (int i = 0; i < 10; i++) {
            ClassifyDetailEntity classifyDetailEntity = new ClassifyDetailEntity();
            classifyDetailEntity.categoryName = name_str[i];
            classifyDetailEntity.discoveryLinkUrl = discoveryLinkUrl_arr[i];
            // An image slot that is missing or not a resource yields id 0.
            classifyDetailEntity.imgId = type_id_arr.getResourceId(i, 0);
            classifyList.add(classifyDetailEntity);
        }
        // The TypedArray is recycled once reading is done; the ids already copied out stay valid.
        type_id_arr.recycle();
    }


    private void initPageState() {
        // Every tab starts at page 0 with a new empty list and a zero total; these four keys are
        // the only ones the rest of the code reads.
        pageIndexes.put("BRUSH_AWARD_DYNAMIC", 0);
        pageIndexes.put("RED_PACKET_DYNAMIC", 0);
        pageIndexes.put("LOTTERY_RESULTS", 0);
        pageIndexes.put("OFFLINE_ACTIVITIES", 0);
        dataLists.put("BRUSH_AWARD_DYNAMIC", new ArrayList<>());
        dataLists.put("RED_PACKET_DYNAMIC", new ArrayList<>());
        dataLists.put("LOTTERY_RESULTS", new ArrayList<>());
        dataLists.put("OFFLINE_ACTIVITIES", new ArrayList<>());
        totalCounts.put("BRUSH_AWARD_DYNAMIC", 0);
        totalCounts.put("RED_PACKET_DYNAMIC", 0);
        totalCounts.put("LOTTERY_RESULTS", 0);
        totalCounts.put("OFFLINE_ACTIVITIES", 0);
    }

    @Override
    public void loadData(boolean isRefresh, boolean silent) {
        // isRefresh restarts the current tab at page 0, otherwise the next page is fetched; silent
        // skips the loading dialog and the clearing of the visible list.
        super.loadData(isRefresh, silent);
        loadDiscoveryData(isRefresh, silent);
    }

    private void loadDiscoveryData(boolean isRefresh, boolean silent) {
        // The page index is moved before the request is sent. Example: after pages 0 and 1 have
        // loaded, a load-more sets the index to 2 and asks for page 2; if that page fails or comes
        // back empty, the callbacks set it back to 1.
        if (isRefresh) {
            pageIndexes.put(currentType, 0);
        } else {
            int page = pageIndexes.get(currentType);
            pageIndexes.put(currentType, ++page);
        }
        // Default endpoint, kept only when currentType matches none of the cases below.
        String url = "dynamic/getPromotionDynamic";

        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndexes.get(currentType)));
        // Each tab has its own endpoint; all four send geoId, the red-packet and offline tabs also
        // send longitude and latitude, and the offline tab adds the enableOfflineActivity flag.
        switch (currentType) {
            case "BRUSH_AWARD_DYNAMIC":
                url = "dynamic/getPromotionDynamic";
                map.put("geoId", GeoUtils.getGeoId());
                break;
            case "RED_PACKET_DYNAMIC":
                url = "dynamic/getRedPackDynamic";
                map.put("geoId", GeoUtils.getGeoId());
                map.put("lng", GeoUtils.getLongitude());
                map.put("lat", GeoUtils.getLatitude());
                break;
            case "LOTTERY_RESULTS":
                url = "dynamic/getAppLotteryResult";
                map.put("geoId", GeoUtils.getGeoId());
                break;
            case "OFFLINE_ACTIVITIES":
                url = "promtion/getPromtion";
                map.put("geoId", GeoUtils.getGeoId());
                map.put("enableOfflineActivity", "true");
                map.put("lng", GeoUtils.getLongitude());
                map.put("lat", GeoUtils.getLatitude());
                break;
            default:
                break;
        }

        // The tab is captured now because currentType can change while the request is in flight.
        // Callbacks store results under requestType and only touch the adapter if that tab is
        // still visible, so a late response for an earlier tab never replaces the rows on screen.
        final String requestType = currentType;
        RetrofitRequest.getDiscoveryData(url, map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(getActivity()) {
            @Override
            public void onStart() {
                super.onStart();
                // A non-silent load shows the dialog and empties the visible list until a response
                // arrives; a silent reload leaves the old rows showing.
                if (!silent) {
                    showLoadingDialog();
                    discoveryAdapter.setNewData(new ArrayList<ProductDetailEntity>());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // Rolls the page index back so the failed page can be retried; a failed refresh
                // resets to 0 and leaves the tab's cached rows untouched.
                if (isRefresh) {
                    pageIndexes.put(requestType, 0);
                } else {
                    int page = pageIndexes.get(requestType);
                    pageIndexes.put(requestType, --page);
                }
                // Restores the cached rows, since a non-silent start had emptied the adapter.
                if (requestType.equals(currentType)) {
                    discoveryAdapter.setNewData(dataLists.get(requestType));
                }
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> basePageEntity) {
                super.onNext(basePageEntity);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // A non-empty page is appended to the tab's cache, and a refresh clears the cache
                // first so page 0 replaces earlier pages. Example: with 20 rows cached, a refresh
                // returning 10 leaves 10 rows, while a load-more returning 10 leaves 30.
                if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                    if (isRefresh) {
                        dataLists.get(requestType).clear();
                    }
                    dataLists.get(requestType).addAll(basePageEntity.data);
                    if (requestType.equals(currentType)) {
                        discoveryAdapter.setNewData(dataLists.get(requestType));
                    }
                } else {
                    // An empty refresh swaps the tab's cache for a new empty list, so the tab
                    // shows nothing; an empty load-more keeps the cache and steps the page back so
                    // that page is asked for again next time.
                    if (isRefresh) {
                        pageIndexes.put(requestType, 0);
                        dataLists.put(requestType, new ArrayList<ProductDetailEntity>());
                    } else {
                        int page = pageIndexes.get(requestType);
                        pageIndexes.put(requestType, --page);
                    }
                    if (requestType.equals(currentType)) {
                        discoveryAdapter.setNewData(dataLists.get(requestType));
                    }
                }
                // The total is stored even when the user has since moved to another tab.
                if (basePageEntity != null) {
                    totalCounts.put(requestType, basePageEntity.totalElements);
                }
                // The refresh layout is only adjusted for the visible tab, and not at all once
                // unbind has cleared the bound views.
                if (refresh == null || !requestType.equals(currentType)) {
                    return;
                }
                // Load-more is turned off once the adapter holds as many items as the server
                // total. Example: totalElements 25 with 25 items shown disables it; 25 with 20
                // items keeps it on. A null page entity also keeps it on.
                if (basePageEntity!= null && basePageEntity.totalElements == discoveryAdapter.getItemCount()) {
                    refresh.setLoadMoreEnable(false);
                } else {
                    refresh.setLoadMoreEnable(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which the feed callback checks through
        // refresh before changing the refresh layout.
        unbinder.unbind();
    }

    /**
     * The issue button opens the publish screen for a result, and the delivered result triggers a
     * silent reload in onActivityResult. Each tab button sets currentType before selectTab,
     * because selectTab passes currentType to the adapter and loads that tab.
     */
    @OnClick({R.id.bt_issue, R.id.bt_brush_award_dynamic, R.id.bt_red_packet_dynamic, R.id.bt_lottery_results, R.id.bt_offline_activities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_issue://发布动态
                startActivityForResult(new Intent(getActivity(), IssueDynamicActivity.class),100);
                break;
            case R.id.bt_brush_award_dynamic://刷奖动态
                currentType = "BRUSH_AWARD_DYNAMIC";
                selectTab(view);
                break;
            case R.id.bt_red_packet_dynamic://红包动态
                currentType = "RED_PACKET_DYNAMIC";
                selectTab(view);
                break;
            case R.id.bt_lottery_results://开奖结果
                currentType = "LOTTERY_RESULTS";
                selectTab(view);
                break;
            case R.id.bt_offline_activities://线下活动
                currentType = "OFFLINE_ACTIVITIES";
                selectTab(view);
                break;
        }
    }

    private void selectTab(View view) {
        // Clears all four tab buttons before marking the chosen one, then loads that tab from page
        // 0 non-silently, which empties the list while the request runs. Tapping the tab that is
        // already active reloads it the same way.
        btBrushAwardDynamic.setSelected(false);
        btLotteryResults.setSelected(false);
        btOfflineActivities.setSelected(false);
        btRedPacketDynamic.setSelected(false);

        view.setSelected(true);
        discoveryAdapter.setCurrentType(currentType);
        loadDiscoveryData(true, false);
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on views inside feed rows; both cases expect the view's tag to hold the
        // row position as an Integer.
        switch (v.getId()) {
            case R.id.root_view://打开详情
                Integer tag = (Integer) v.getTag();
                openItemDetail(tag);
                break;
            case R.id.bt_attention://关注
                // Follow toggling only runs for a logged-in user; otherwise this click does
                // nothing here. The tag is checked against the adapter's current data, and a row
                // without a storeId shows an error toast instead of sending a request.
                if (LogoutUtil.isLogin(appContext)) {
                    Integer followTag = (Integer) v.getTag();
                    if (followTag >= 0 && discoveryAdapter != null && discoveryAdapter.getData().size() > followTag && discoveryAdapter.getData().get(followTag) != null) {
                        ProductDetailEntity productDetailEntity = (ProductDetailEntity) discoveryAdapter.getData().get(followTag);
                        if (!TextUtils.isEmpty(productDetailEntity.storeId)) {
                            // isFollow decides the direction: a followed store is unfollowed, any
                            // other store is followed.
                            if (productDetailEntity.isFollow) {//取消关注
                                cancelFollow(productDetailEntity.storeId, followTag);
                            } else {//关注
                                followStore(productDetailEntity.storeId, followTag);
                            }
                        } else {
                            ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                        }
                    } else {
                        ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                    }
                }
                break;
        }
    }

    private void openItemDetail(Integer position) {
        // Opens a screen only when the position still falls inside the adapter's data. The target
        // depends on the visible tab: brush-award rows go by typeCode, red-packet rows open the
        // packet by dataId, lottery rows go by typeCode, and offline rows open the activity detail
        // with the whole entity and its position.
        if (discoveryAdapter != null && discoveryAdapter.getData().size() > position && discoveryAdapter.getData().get(position) != null) {
            ProductDetailEntity productDetailEntity = (ProductDetailEntity) discoveryAdapter.getData().get(position);
            Intent intent = new Intent();
            switch (currentType) {
                case "BRUSH_AWARD_DYNAMIC":
                    openBrushAwardDetail(productDetailEntity);
                    break;
                case "RED_PACKET_DYNAMIC":
                    openRedPacket(productDetailEntity.dataId);
                    break;
                case "LOTTERY_RESULTS":
                    openLotteryDetail(productDetailEntity);
                    break;
                case "OFFLINE_ACTIVITIES":
                    intent.setClass(hostActivity, ActivityDetailActivity.class);
                    intent.putExtra("data_entry", productDetailEntity);
                    intent.putExtra("data_position", position);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unfollows a store by id, then marks the row at position as unfollowed without reloading the
     * list. This request sends the id under storePartyIds, while followStore sends it under
     * shelvesStoreId.
     */
    private void cancelFollow(String storePartyId, final int position) {//取消关注
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("storePartyIds", storePartyId);
        RetrofitRequest.cancelUserStroeConnect(map, new CustomSubscriber<Object>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                // The row is looked up by the position captured at click time; a null item leaves
                // the list as it is. notifyItemChanged with the item as payload refreshes only
                // that row.
                ProductDetailEntity item = (ProductDetailEntity) discoveryAdapter.getItem(position);
                if (item != null) {
                    item.isFollow = false;
                    discoveryAdapter.notifyItemChanged(position, item);
                }
            }
        });
    }

    /**
     * Works like cancelFollow but follows the store and sets isFollow to true on success.
     */
    private void followStore(String shelvesStoreId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("shelvesStoreId", shelvesStoreId);
        RetrofitRequest.saveUserStroeConnect(map, new CustomSubscriber<Object>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                ProductDetailEntity item = (ProductDetailEntity) discoveryAdapter.getItem(position);
                if (item != null) {
                    item.isFollow = true;
                    discoveryAdapter.notifyItemChanged(position, item);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
            ProductDetailEntity productDetailEntity = (ProductDetailEntity) adapter.getData().get(position);
            Intent intent = new Intent();
            switch (currentType) {
                case "BRUSH_AWARD_DYNAMIC":
                    openBrushAwardDetail(productDetailEntity);
                    break;
                case "RED_PACKET_DYNAMIC":
                    openRedPacket(productDetailEntity.dataId);
                    break;
                case "LOTTERY_RESULTS":
                    openLotteryDetail(productDetailEntity);
                    break;
                case "OFFLINE_ACTIVITIES":
                    intent.setClass(hostActivity, ActivityDetailActivity.class);
                    intent.putExtra("data_entry", productDetailEntity);
                    intent.putExtra("data_position", position);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    private void openBrushAwardDetail(ProductDetailEntity productDetailEntity) {
        // Rows with an empty typeCode, or a code not listed below, open nothing. Most codes open a
        // detail activity with dataId under data_id; the sign-in codes open the sign-in screen
        // without an id, the red-packet codes first call the open-packet endpoint, and plain user
        // posts first fetch the post detail.
        if (!TextUtils.isEmpty(productDetailEntity.typeCode)) {
            Intent intent = new Intent();
            switch (productDetailEntity.typeCode) {
                case "PUBLISH_PROMOTION_DYNAMIC":
                case "PARTI_PROMOTION_DYNAMIC":
                case "PARTI_DISCOUNT_DYNAMIC"://刷奖动态  1)参与打折促销活动 2) 参与促销活动 3)发布促销活动
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, DrawProductDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PUBLISH_TIMABLE_DYNAMIC":
                case "PARTI_TIMABLE_DYNAMIC"://刷奖动态  1)发布定时抽奖活动 2)参与定时抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, TimingLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PUBLISH_MALL_DYNAMIC":
                case "PARTI_MALL_DYNAMIC"://刷奖动态  1) 发布商城消息 2)参与商城消息
                    intent.setClass(hostActivity, MallDetailActivity.class);
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    startActivity(intent);
                    break;
                case "PUBLISH_OFFLINE_DYNAMIC":
                case "PARTI_OFFLINE_DYNAMIC"://刷奖动态  1)发布线下活动 2)参与线下活动
                    intent.setClass(hostActivity, ActivityDetailActivity.class);
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    startActivity(intent);
                    break;
                case "PUBLISH_COMMAND_DYNAMIC":
                case "PARTI_COMMAND_DYNAMIC"://刷奖动态  1）发布口令抽奖 2)参与口令抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, CommandLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PARTI_AWARD_SIGN_DYNAMIC"://刷奖动态  1)参与签到抽奖
                case "PARTI_RED_SIGN_DYNAMIC"://刷奖动态  1）参与签到送红包
                    intent.setClass(hostActivity, SignInActivity.class);
                    startActivity(intent);
                    break;
                case "PUBLISH_SIGN_DYNAMIC"://刷奖动态  1)发布签到送福利活动
                    intent.setClass(hostActivity, SignInActivity.class);
                    startActivity(intent);
                    break;
                case "RED_PARTI_DYNAMIC"://刷奖动态  1）参与抢红包动态
                case "RED_PUBLISH_DYNAMIC"://刷奖动态  2）发布抢红包动态
                    openRedPacket(productDetailEntity.dataId);
                    break;
                case "USER_PUBLISH_DYNAMIC"://刷奖动态 用户发起的普通动态
                    openUserDynamicDetail(productDetailEntity.dataId);
                    break;

                // These participant-type codes are also handled by openLotteryDetail and open the
                // same three activities there.
                case "PROMO_PARTICIPANT_TYPE_PWD"://口令抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, CommandLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PROMO_PARTICIPANT_TYPE_TIMABLE"://定时抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, TimingLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PROMO_PARTICIPANT_TYPE_FREE_GRAB"://免费抢周边
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, DrawProductDetailActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void openUserDynamicDetail(String dataId) {
        // An empty id sends no request. The detail screen opens only after the request returns a
        // non-null entity, which is passed whole under data_.
        if (!TextUtils.isEmpty(dataId)) {
            Map<String, String> map = new HashMap<>();
            map.put("dyId", dataId);
            RetrofitRequest.getUserDynamicResult(map, new CustomSubscriber<DynamicDetailEntity>(getActivity()) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(DynamicDetailEntity dynamicDetailEntity) {
                    super.onNext(dynamicDetailEntity);
                    dismissLoadingDialog();
                    if (dynamicDetailEntity != null) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), CheckDynamicDetailActivity.class);
                        intent.putExtra("data_", dynamicDetailEntity);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    private void openLotteryDetail(ProductDetailEntity productDetailEntity) {
        // Lottery-result rows map four typeCode values to their screens; any other value, or an
        // empty code, does nothing. A sign-in result opens the sign-in screen without an id.
        if (!TextUtils.isEmpty(productDetailEntity.typeCode)) {
            Intent intent = new Intent();
            switch (productDetailEntity.typeCode) {
                case "PROMO_PARTICIPANT_TYPE_FREE_GRAB"://开奖结果 免费抢周边
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, DrawProductDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PROMO_PARTICIPANT_TYPE_TIMABLE"://开奖结果 定时抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, TimingLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "PROMO_PARTICIPANT_TYPE_PWD"://开奖结果 口令抽奖
                    intent.putExtra("data_id", productDetailEntity.dataId);
                    intent.setClass(hostActivity, CommandLotteryDetailActivity.class);
                    startActivity(intent);
                    break;
                case "SIGN_TYPE_PERIZE"://开奖结果 签到
                    intent.setClass(hostActivity, SignInActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    private void openRedPacket(String redPackageId) {
        // Opening a packet is a server call with the packet id and the current location; the
        // result screen starts only when a non-null entity comes back, and a failure just closes
        // the loading dialog.
        Map<String, String> map = new HashMap<>();
        map.put("redPackageId", redPackageId);
        map.put("lng", GeoUtils.getLongitude());
        map.put("lat", GeoUtils.getLatitude());
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.openRedPackage(map, new CustomSubscriber<RedPacketEntity>(getActivity()) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(RedPacketEntity redPacketEntity) {
                super.onNext(redPacketEntity);
                dismissLoadingDialog();
                if (redPacketEntity != null) {
                    Intent intent = new Intent();
                    intent.setClass(hostActivity, RedPacketOpenActivity.class);
                    intent.putExtra("data_", redPacketEntity);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Any delivered result, whatever its request or result code, triggers a silent refresh of the
     * visible tab from page 0, so the current rows stay on screen until the new page replaces
     * them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(" discoveryFragment  onActivityResult ");
        loadData(true,true);
    }

}
