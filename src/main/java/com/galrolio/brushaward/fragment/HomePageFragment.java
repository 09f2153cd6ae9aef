/*
 * Builds the home screen as one RecyclerView whose HomePageAdapter holds header sections (function
 * buttons, adverts, a scrolling top-line strip, timed lotteries) above a paged list of draw
 * products. A full refresh in loadData starts several requests in parallel. It also runs one
 * chain: timed lotteries, then promotion products, then the first draw page, so the draw page is
 * appended only after the promotion list has replaced the adapter data. Paging state (pageIndex,
 * pageSize) and the loading and refresh helpers come from AdvFragment. Clicks on the title bar,
 * list items and the merchant entry start activities, and results for request codes 0 and 1 update
 * the title or a single list item.
 */
package com.galrolio.brushaward.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.activity.QRCodeScanActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.activity.TimingLotteryDetailActivity;
import com.galrolio.brushaward.adapter.HomePageAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.HomePageCategoryEntity;
import com.galrolio.brushaward.entity.KjTopLIneEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.view.HomePageTitlebarView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFragment extends AdvFragment implements View.OnClickListener {

    /**
     * Swipe-refresh container. loadDrawList turns its load-more switch on and off and ends its
     * refresh animation.
     */
    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refreshLayout;
    private HomePageAdapter adapter;
    /**
     * Shared by loadCategoryList, loadCategory and loadFunctionButtons: each response handler
     * clears it, refills it, and hands the same list instance to the adapter.
     */
    private List<ClassifyDetailEntity> categoryList = new ArrayList<>();
    private int productCount = 0;
    private View rootView;
    private HomePageTitlebarView titlebarView;
    private View releaseButton;
    /**
     * Geo id read when timed lotteries were last loaded; it is passed along when a timed lottery
     * is opened, so it matches the list the user sees.
     */
    private String geoId;


    /**
     * Keeps the inflated root so initViews can look up child views. attachToRoot is false because
     * the fragment framework adds the view itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_page, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and the adapter must exist before loadData, because every response handler writes
        // into the adapter.
        initViews();
        initRecyclerView();
        // A refresh with no silent flag: the first draw page shows the loading dialog.
        loadData(true, false);
    }

    @Override
    protected String getPageName() {
        return getString(R.string.home_page_string);
    }

    /**
     * Finds the title bar, list, refresh layout and release button, then wires the listeners. The
     * fragment itself receives the three title-bar clicks through onClick.
     */
    private void initViews() {
        titlebarView = (HomePageTitlebarView) rootView.findViewById(R.id.title_bar_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        refreshLayout = (SuperSwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        releaseButton = rootView.findViewById(R.id.release_product_bt);

        titlebarView.setDefaultBg();
        setSearchBarListeners();
        initRefreshLayout(refreshLayout);

        // The release button opens merchant entry straight away, without the login and
        // merchant-status check that the adapter's merchant entry performs.
        releaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(appContext, MerchantEnterActivity.class);
                appContext.startActivity(intent);
            }
        });

        //设置首页顶端定位城市
        titlebarView.setmSearchCityText(GeoUtils.getLocationCity());

    }

    /**
     * refresh=true reloads every section and the first draw page, and silent is passed down the
     * chain to loadDrawList. refresh=false only fetches the next draw page, with pageIndex as
     * advanced by the superclass, and appends it.
     */
    @Override
    public void loadData(boolean refresh, boolean silent) {
        super.loadData(refresh, silent);
        if (refresh) {
            // The city label is refreshed here too, since the stored location may have changed
            // since initViews.
            titlebarView.setmSearchCityText(GeoUtils.getLocationCity());
            loadCategoryList();
            // Inherited advert loader; the page key and the adapter slot argument are passed
            // through as given.
            getAdvInfo("INDEX_PAGE",adapter,2);
            loadTopLines();
            loadSelfAdvertising();
            // The argument passed here is the silent flag, even though the parameter is named
            // refresh; loadPromotionFreeHot forwards it to loadDrawList as silent.
            loadTimingLotteryList(silent);
        } else {
            loadDrawList(refresh, silent);
        }
    }

    //获取大分类及特殊分类
    private void loadCategoryList() {
        // Asks for the product root categories. The response carries a main list and an optional
        // special list, of which only the first entry is used.
        Map<String, String> param = new HashMap<>();
        param.put("type", "CAT_CCT_PRODUCT_ROOT");
        RetrofitRequest.getNewCategory(param,new CustomSubscriber<HomePageCategoryEntity>(appContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // On failure the row still shows the four local function buttons.
                categoryList.clear();
                loadFunctionButtons();
                if (adapter != null) {
                    adapter.setFunctionBtList(categoryList, 1);
                }
            }

            @Override
            public void onNext(HomePageCategoryEntity HomePageCategoryEntity) {
                super.onNext(HomePageCategoryEntity);

                // Order matters: server categories first, then the four local buttons, then the
                // special entry inserted at index 6. Example: 3 server categories plus 4 buttons
                // make 7 entries, and the special entry goes in at index 6, just before the last
                // button. List.add(6, ...) needs at least six entries to be present at that point.
                categoryList.clear();
                if (HomePageCategoryEntity != null && HomePageCategoryEntity.categoryList != null && HomePageCategoryEntity.categoryList.size() > 0) {
                    categoryList.addAll(HomePageCategoryEntity.categoryList);
                }
                loadFunctionButtons();

                if (HomePageCategoryEntity != null && HomePageCategoryEntity.special != null && HomePageCategoryEntity.special.size() > 0) {
                    categoryList.add(6,HomePageCategoryEntity.special.get(0));
                }

                if (adapter != null) {
                    adapter.setFunctionBtList(categoryList, 1);
                }
            }
        });
    }

    //加载定时抽奖列表
    private void loadTimingLotteryList(final boolean refresh) {
        Map<String, String> map = new HashMap<>();
        // Stored in the field so the timed-lottery click handler sends the same geo id.
        geoId= GeoUtils.getGeoId();
        map.put("geoId",geoId);
        RetrofitRequest.getTimableList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(hostActivity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.setTimingLotteryList(new ArrayList<ProductDetailEntity>());
                loadPromotionFreeHot(refresh);
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> basePageEntity) {
                super.onNext(basePageEntity);
                // size > 0 decides whether data is used; otherwise the section gets an empty list
                // so any stale items are cleared.
                if (basePageEntity.size > 0) {
                    adapter.setTimingLotteryList(basePageEntity.data);
                } else {
                    adapter.setTimingLotteryList(new ArrayList<ProductDetailEntity>());
                }
                loadPromotionFreeHot(refresh);
            }
        });
    }


    /**
     * This can be called before the view exists, so titlebarView is null-checked. Each time the
     * page becomes visible, the city label is refreshed from stored location.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("  isVisibleToUser   "+isVisibleToUser);
        if (isVisibleToUser&&titlebarView!=null) {
            titlebarView.setmSearchCityText(GeoUtils.getLocationCity());
        }
        LogUtils.e("  SharedPreferencesUtil.getLocationCity()   "+GeoUtils.getLocationCity());
    }

    /**
     * The fragment handles the search bar, scan and city buttons in onClick by view id.
     */
    private void setSearchBarListeners() {
        titlebarView.setmBtSearchBarListener(this);
        titlebarView.setmBtScanListener(this);
        titlebarView.setmBtSearchCityListener(this);
    }

    /**
     * Creates the adapter and sets up all list listeners. It must run before loadData, because the
     * network callbacks dereference adapter.
     */
    private void initRecyclerView() {
        adapter = new HomePageAdapter(hostActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(appContext));

        adapter.setOnMerchantEnterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Merchant entry goes through only for a logged-in user; otherwise the click does
                // nothing here.
                if (LogoutUtil.isLogin(appContext)) {
                    checkMerchantAndShow();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.e("  onScrolled    " + dy);
                // Fades the title bar over the first 180 px of scroll. Alpha is
                // recyclerScrollY*255/180 with integer division, so 90 px gives 22950/180 = 127.
                // At 180 px or more it switches to the white background.
                int recyclerScrollY = NetworkUtils.getRecyclerScrollY(recyclerView);
                if (recyclerScrollY < 180) {
                    titlebarView.setDefaultBg();
                    titlebarView.setmRootViewAlpha((recyclerScrollY * 255 / 180));
                } else {
                    titlebarView.setWhiteBg();
                }
                // Reattaches the three title-bar listeners after each background change on every
                // scroll event.
                setSearchBarListeners();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.e("  onScrollStateChanged  " + newState);
            }
        });
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view tag holds the adapter position, and header rows are subtracted to get
                // the data index. Example: tag 5 with 3 headers gives index 2. Negative or
                // out-of-range indices and null entries are ignored.
                List<ProductDetailEntity> mDataList = adapter.getmDataList();
                int index = (int) v.getTag() - adapter.getmHeaderCount();
                if (mDataList != null && mDataList.size() > index && index >= 0 && null != mDataList.get(index)) {
                    ProductDetailEntity productDetailEntity = mDataList.get(index);
                    Intent intent = new Intent(appContext, DrawProductDetailActivity.class);
                    intent.putExtra("data_entry", productDetailEntity);
                    intent.putExtra("data_position", index);
                    // Request code 1. The detail screen may return data_id and data_position, and
                    // onActivityResult then reloads that one item.
                    startActivityForResult(intent, 1);
                }
            }
        });
        adapter.setOnClickTimingLotteryListener(new HomePageAdapter.ProductClickListener() {
            @Override
            public void onClick(ProductDetailEntity productDetailEntity, int index) {
                if (null != productDetailEntity) {
                    Intent intent = new Intent(appContext, TimingLotteryDetailActivity.class);
                    intent.putExtra("data_entry", productDetailEntity);
                    intent.putExtra("data_position", index);
                    intent.putExtra("geoId",geoId);
                    // Request code 2. onActivityResult has no case for it, so returning from this
                    // screen changes nothing here.
                    startActivityForResult(intent, 2);
                }
            }
        });
    }

    /**
     * Asks the server whether the user already has a merchant record. The loading dialog stays up
     * from onStart until onNext or onError. A null response does nothing, no record opens merchant
     * entry, and an existing record is routed by its audit status.
     */
    private void checkMerchantAndShow() {
        RetrofitRequest.getInView(new HashMap<String, String>(), new CustomSubscriber<ShoppingBean>(appContext) {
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
            public void onNext(ShoppingBean shoppingBean) {
                super.onNext(shoppingBean);
                dismissLoadingDialog();

                if (shoppingBean != null) {
                    if (shoppingBean.isExists()) {
                        navigateByAuditStatus(shoppingBean);
                    } else {
                        Intent intent = new Intent(appContext, MerchantEnterActivity.class);
                        appContext.startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * Both pending-style codes and the passed code open the read-only shop screen. A rejected
     * record opens the editable shop screen with type STATUS_AUD_REJECTED. Any other code starts
     * nothing.
     */
    private void navigateByAuditStatus(ShoppingBean shoppingBean) {
        //审核状态"STATUS_AUD_PASSED","审核通过"
        //       "STATUS_APPROVAL","提交审核"
        //       "STATUS_AUD_PENDING","审核中"
        //       "STATUS_AUD_REJECTED","审核失败"

        switch (shoppingBean.getAuditStatusCode()) {
            case "STATUS_APPROVAL":
            case "STATUS_AUD_PENDING":
                appContext.startActivity(new Intent(appContext, ShoppingShowActivity.class).putExtra("data_", shoppingBean));
                break;
            case "STATUS_AUD_PASSED":
                appContext.startActivity(new Intent(appContext, ShoppingShowActivity.class).putExtra("data_", shoppingBean));
                break;
            case "STATUS_AUD_REJECTED":
                Intent intent = new Intent(appContext, ShoppingActivity.class);
                intent.putExtra("data_", shoppingBean);
                intent.putExtra("type", "STATUS_AUD_REJECTED");
                appContext.startActivity(intent);
                break;
        }

    }

    /**
     * Paged alternative to loadCategoryList: five root categories per page at the current
     * pageIndex, followed by the local function buttons. It inserts no special entry.
     */
    private void loadCategory() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", "5");
        map.put("type", "CAT_CCT_PRODUCT_ROOT");
        RetrofitRequest.getCategory(map, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(appContext) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                categoryList.clear();
                loadFunctionButtons();
                if (adapter != null) {
                    adapter.setFunctionBtList(categoryList, 1);
                }
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> basePageEntity) {
                super.onNext(basePageEntity);

                categoryList.clear();
                if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                    categoryList.addAll(basePageEntity.data);
                }
                loadFunctionButtons();
                if (adapter != null) {
                    adapter.setFunctionBtList(categoryList, 1);
                }
            }
        });
    }

    /**
     * Appends local buttons from the function_name and function_image_id resource arrays. It reads
     * only indices 5, 7, 8 and 9 (index 6 is skipped), which gives four entries. getResourceId
     * returns 0 when an entry is not a resource.
     */
    private void loadFunctionButtons() {
        String[] functionButtonStrings = appContext.getResources().getStringArray(R.array.function_name);
        TypedArray function_image_ids = appContext.getResources().obtainTypedArray(R.array.function_image_id);
        for (int i = 5; i < 10; i++) {
            if (i != 6) {
                ClassifyDetailEntity functionBtn = new ClassifyDetailEntity();
                functionBtn.categoryName = functionButtonStrings[i];
                functionBtn.imgId = function_image_ids.getResourceId(i, 0);
                categoryList.add(functionBtn);
            }
        }
        // A TypedArray must be recycled once it has been read.
        function_image_ids.recycle();
    }

    /**
     * Replaces the adapter's product data with promotion products and then asks for the first draw
     * page, which is appended after them. The draw request must follow setNewData, or the replace
     * would wipe the appended draws.
     */
    private void loadPromotionFreeHot(final boolean refresh) {
        Map<String, String> map = new HashMap<>();

        // Reads the geo id fresh, not from the field, so it can differ from the one the
        // timed-lottery call used.
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getPromotionFreeHot(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passes true as refresh so the draw page re-enables load-more. The forwarded flag
                // decides whether that page shows the loading dialog.
                loadDrawList(true, refresh);
                productCount = 0;
                adapter.setNewData(new ArrayList<ProductDetailEntity>());
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> basePageEntity) {
                super.onNext(basePageEntity);

                if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                    adapter.setNewData(basePageEntity.data);
                    productCount = basePageEntity.data.size();
                } else {
                    productCount = 0;
                    adapter.setNewData(new ArrayList<ProductDetailEntity>());
                }
                loadDrawList(true, refresh);
            }
        });
    }

    /**
     * Fetches one page of draws near the stored location, with offline activities excluded, and
     * appends it to the adapter. refresh only controls whether load-more is re-enabled and whether
     * an empty page still triggers an addData call.
     */
    private void loadDrawList(final boolean refresh, final boolean silent) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("geoId", GeoUtils.getGeoId());
        map.put("enableOfflineActivity", "false");
        map.put("lng",GeoUtils.getLongitude());
        map.put("lat",GeoUtils.getLatitude());
        RetrofitRequest.getDrawOrActivityList(map,
                new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Silent loads, such as pull-to-refresh, rely on the refresh layout's own
                        // indicator instead of the dialog.
                        if (!silent) {
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        // A failed page rolls pageIndex back by one, so the next load-more asks
                        // for the same page again.
                        mPageIndexMinus1();
                        setRefreshFinish(refreshLayout);
                    }

                    @Override
                    public void onNext(BasePageEntity<ProductDetailEntity> basePageEntity) {
                        super.onNext(basePageEntity);
                        dismissLoadingDialog();
                        setRefreshFinish(refreshLayout);
                        if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                            if (refresh) {
                                refreshLayout.setLoadMoreEnable(true);
                                adapter.addData(basePageEntity.data);
                            } else {
                                adapter.addData(basePageEntity.data);
                            }
                        } else {
                            if (refresh) {
                                adapter.addData(new ArrayList<ProductDetailEntity>());
                            }
                            // An empty page also rolls pageIndex back, so a later load-more
                            // retries that page instead of skipping ahead.
                            mPageIndexMinus1();
                        }

                        //是否加载完毕
                        if (basePageEntity != null && basePageEntity.totalElements == adapter.getItemCount() - adapter.getmHeaderCount()) {
                            refreshLayout.setLoadMoreEnable(false);
                        }
                    }
                });
    }

    /**
     * Fetches home banner adverts at the current page and size. The banner is set only when data
     * is non-empty, so a failed or empty response leaves the previous banner in place.
     */
    private void loadBanner() {

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        //首页Banner
        map.put("location", "ADV_LOCATION_APPHOME");
        map.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> advertisingEntityBasePageEntity) {
                super.onNext(advertisingEntityBasePageEntity);
                if (advertisingEntityBasePageEntity != null && advertisingEntityBasePageEntity.data != null && advertisingEntityBasePageEntity.data.size() > 0) {
                    adapter.setBannerEntitys(advertisingEntityBasePageEntity.data);
                }
            }
        });
    }

    /**
     * Fetches the home page's own advert and shows only its first entry. Failure or an empty
     * result passes null, which clears that adapter slot.
     */
    private void loadSelfAdvertising() {

        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        //首页自有广告
        map.put("location", "ADV_LOCATION_APPHOME");
        map.put("type", "ADV_SELF");
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                adapter.setAdvertisingEntity(null, 2);
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> advertisingEntityBasePageEntity) {
                super.onNext(advertisingEntityBasePageEntity);
                if (advertisingEntityBasePageEntity != null && advertisingEntityBasePageEntity.data != null && advertisingEntityBasePageEntity.data.size() > 0) {
                    adapter.setAdvertisingEntity(advertisingEntityBasePageEntity.data.get(0), 2);
                } else {
                    adapter.setAdvertisingEntity(null, 2);
                }
            }
        });
    }

    /**
     * Fills the scrolling top-line strip. It updates only on a non-empty list, and there is no
     * onError override, so on failure the earlier lines stay.
     */
    private void loadTopLines() {

        Map<String, String> map = new HashMap<>();
        RetrofitRequest.getKjTopLineList(map, new CustomSubscriber<List<KjTopLIneEntity>>(appContext) {

            @Override
            public void onNext(List<KjTopLIneEntity> basePageEntity) {
                super.onNext(basePageEntity);
                if (basePageEntity != null && basePageEntity.size() > 0) {
                    adapter.setBroadCastEntity(basePageEntity, 3);
                }
            }
        });
    }

    /**
     * Receives the title-bar buttons by view id. Each tap is also reported as a MobclickAgent
     * event before navigation.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_search_bar:
                MobclickAgent.onEvent(getActivity(), "main_search");
                intent.setClass(appContext, SearchActivity.class);
                intent.putExtra("data_type", "type_send_prize");
                appContext.startActivity(intent);
                break;
            case R.id.bt_search_city:
                MobclickAgent.onEvent(getActivity(), "main_position");
                intent.setClass(appContext, SearchCityActivity.class);
                // Request code 0. On return, onActivityResult refreshes the city label from stored
                // location.
                startActivityForResult(intent, 0);
                break;
            case R.id.bt_scan:
                MobclickAgent.onEvent(getActivity(), "main_scancode");
                // Without camera permission, the first tap only requests it with code 10 through
                // the host activity, and the answer goes to that activity's callback. The scanner
                // opens on a later tap once permission is granted.
                if (ContextCompat.checkSelfPermission(AppContext.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(hostActivity, new String[]{Manifest.permission.CAMERA}, 10);
                } else {
                    intent.setClass(appContext, QRCodeScanActivity.class);
                    appContext.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            LogUtils.e("   DATA_ID   " + data.getStringExtra("data_id"));
        }

        // Handles results for code 1 (draw detail) and code 0 (city search). Other codes fall
        // through untouched.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String promId = data.getStringExtra("data_id");
                    int position = data.getIntExtra("data_position", -1);
                    // Reloads only when the detail screen returned a non-empty id and a real
                    // position; the default -1 means no position was sent.
                    if (!TextUtils.isEmpty(promId) && position >= 0) {
                        loadDrawDetail(promId, position);
                    }
                }
                break;
            case 0:
            titlebarView.setmSearchCityText(GeoUtils.getLocationCity());
            break;
        }
    }

    /**
     * Fetches one draw's current detail and replaces the adapter item at the given data index. The
     * dialog covers the request, and a null result leaves the item unchanged.
     */
    private void loadDrawDetail(String promId, final int position) {
        if (!TextUtils.isEmpty(promId)) {
            Map<String, String> param = new HashMap<>();
            param.put("promId", promId);
            RetrofitRequest.getDrawOrActivityDetail(param, new CustomSubscriber<ProductDetailEntity>(hostActivity) {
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
                public void onNext(ProductDetailEntity productDetailEntity) {
                    super.onNext(productDetailEntity);
                    dismissLoadingDialog();
                    if (productDetailEntity != null) {
                        adapter.setNewData(productDetailEntity, position);
                    }

                }
            });
        }
    }

    /**
     * Starts the adapter's view flipper, if it has been created yet, whenever the fragment becomes
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        LogUtils.e("  onStart");
        if (adapter != null && adapter.getmViewFlipper() != null) {
            adapter.getmViewFlipper().startFlipping();
        }
    }

    /**
     * Stops the flipper while the fragment is not visible; onStart restarts it.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("  onStop");
        if (adapter != null && adapter.getmViewFlipper() != null) {
            adapter.getmViewFlipper().stopFlipping();
        }
    }

}
