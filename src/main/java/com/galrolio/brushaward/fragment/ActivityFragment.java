/*
 * Shows a swipe-refreshable list of activities in two tabs, "free" and "previous". Each tab keeps
 * its own page counter in mTypePage and its own loaded rows in mTypeDataList, and
 * mCurrentButtonType picks which tab the requests and callbacks use. onViewCreated builds the
 * views and the adapter, seeds both tabs, then calls loadData, which requests the current tab's
 * page and, on a pull, also refreshes the city label and banner. Buttons drawn by the adapter
 * report to one listener set in initRecyclerView, while title-bar buttons go to the fragment's own
 * onClick. Results from the detail and city screens return through onActivityResult, which either
 * patches one row or reloads.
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

import com.galrolio.brushaward.Interface.HomePageOnItemClickListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.activity.SearchActivity;
import com.galrolio.brushaward.activity.SearchCityActivity;
import com.galrolio.brushaward.adapter.ActivityAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.shoppingunit.WelcomBusinessActivity;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.utils.ToastUtil;
import com.galrolio.brushaward.view.HomePageTitlebarView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityFragment extends BaseFragment implements View.OnClickListener {

    private HomePageTitlebarView mTitlebarView;
    private View mRootView;
    private SuperSwipeRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private ActivityAdapter activityAdapter;

    /**
     * Map keys for the two tabs; mCurrentButtonType is only ever set to one of these two values.
     */
    private final String free;
    private final String previous;

    /**
     * Page number last requested for each tab. The current tab must have an entry before any
     * request, because the value is unboxed to int and a missing key would throw.
     */
    private Map<String, Integer> mTypePage;
    /**
     * Rows loaded so far for each tab. A load-more appends to this list, and the adapter is always
     * handed the whole list for the current tab.
     */
    private Map<String, List<ProductDetailEntity>> mTypeDataList;
    private String mCurrentButtonType;

    public ActivityFragment() {
        free = "free";
        previous = "previous";
        mTypePage = new HashMap<>();
        mTypeDataList = new HashMap<>();
        // The free tab is the one shown first.
        mCurrentButtonType = free;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_activity, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initRecyclerView();
        initDefaultData();
        loadData(true, false);
    }

    private void initDefaultData() {
        // Both tabs start at the base page index inherited from the base fragment, so the first
        // load-more asks for the next page.
        mTypePage.put(free, mPageIndex);
        mTypePage.put(previous, mPageIndex);

        mTypeDataList.put(free, new ArrayList<ProductDetailEntity>());
        mTypeDataList.put(previous, new ArrayList<ProductDetailEntity>());
    }

    @Override
    protected String getMobclickAgentName() {
        return "活动首页";
    }


    /**
     * isPull resets the current tab to the first page and later replaces its rows, while a
     * load-more moves one page on and appends. isRefresh only suppresses the loading dialog,
     * because the swipe layout already shows progress. The callbacks read mCurrentButtonType when
     * they run, not when the request was made.
     */
    private void requestActivityList(final boolean isPull, final boolean isRefresh) {
        if (isPull) {
            // Example: if the base index is P and the tab is on page P+2, a pull sets it back to P
            // and requests page P.
            mTypePage.put(mCurrentButtonType, mPageIndex);
        } else {
            // Load-more moves the counter forward before the request, so "page" below is the next
            // unseen page, for example P+1 after the first load.
            int integer = mTypePage.get(mCurrentButtonType);
            mTypePage.put(mCurrentButtonType, integer + 1);
        }
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(mPageSize));
        map.put("page", String.valueOf(mTypePage.get(mCurrentButtonType)));
        map.put("geoId", SharedPreferencesUtil.getGeoId());
        map.put("enableOfflineActivity", "true");
        map.put("lng", SharedPreferencesUtil.getLongitude());
        map.put("lat", SharedPreferencesUtil.getLatitude());

        // Only the previous tab adds isAgo; the free tab sends the same parameters without it.
        if (TextUtils.equals(mCurrentButtonType, previous)) {
            map.put("isAgo", "true");
        }

        RetrofitRequest.getDrawOrActivityList(map, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (isPull) {
                    // A failed request rolls the counter back so the next load-more asks for the
                    // same page again. For example, P+1 returns to P, and a pull simply stays at
                    // the base index.
                    mTypePage.put(mCurrentButtonType, mPageIndex);
                } else {
                    int integer = mTypePage.get(mCurrentButtonType);
                    mTypePage.put(mCurrentButtonType, integer - 1);
                }

                // Rebinding the current tab's list keeps the adapter showing this tab's existing
                // rows after a failure.
                activityAdapter.setEntityList(mTypeDataList.get(mCurrentButtonType));

            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);

                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    if (isPull) {
                        // A pull throws away the earlier rows before the fresh first page is
                        // added.
                        mTypeDataList.get(mCurrentButtonType).clear();
                    }
                    mTypeDataList.get(mCurrentButtonType).addAll(entity.data);
                    activityAdapter.setEntityList(mTypeDataList.get(mCurrentButtonType));

                } else {
                    if (isPull) {
                        mTypePage.put(mCurrentButtonType, mPageIndex);
                    } else {
                        // An empty page also rolls the counter back, so that page is asked for
                        // again on the next load-more.
                        int integer = mTypePage.get(mCurrentButtonType);
                        mTypePage.put(mCurrentButtonType, integer - 1);
                    }

                    // The tab's list is replaced with an empty one only on a pull; a load-more
                    // keeps the rows already loaded.
                    if (isPull) {
                        mTypeDataList.put(mCurrentButtonType, new ArrayList<ProductDetailEntity>());
                    }
                    activityAdapter.setEntityList(mTypeDataList.get(mCurrentButtonType));

                }

                // The comparison subtracts 2 because the code treats the first two adapter
                // positions as rows that are not list entries, as the position - 2 indexing below
                // shows. For example, with totalElements 25 and 27 adapter items, all 25 rows are
                // loaded and load-more is switched off. Any other count, or a null entity, keeps
                // it on.
                if (entity != null && entity.totalElements == activityAdapter.getItemCount() - 2) {
                    mRefresh.setLoadMoreEnable(false);
                } else {
                    mRefresh.setLoadMoreEnable(true);
                }
            }
        });


    }


    /**
     * 获取banner图
     */
    private void initBanner() {
        // The banner always asks for the base page; only a non-empty result replaces the adapter's
        // banner, so a failed or empty reply leaves the old banner in place.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mPageIndex));
        map.put("size", String.valueOf(mPageSize));
        map.put("location", "ADV_LOCATION_ACTIVITY");
        map.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(mActivity) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);

                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    activityAdapter.setBannerEntitys(entity.data);
                }
            }
        });
    }


    @Override
    public void loadData(boolean isPull, boolean isRefresh) {
        requestActivityList(isPull, isRefresh);

        if (isPull) {
            mTitlebarView.setmSearchCityText(SharedPreferencesUtil.getLocationCity());
            initBanner();
        }
    }

    private void initView() {
        mTitlebarView = (HomePageTitlebarView) mRootView.findViewById(R.id.title_bar_view);
        mTitlebarView.setmBtScanImage(R.drawable.icon_erweimahei);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
        mRefresh = (SuperSwipeRefreshLayout) mRootView.findViewById(R.id.refresh);
        // The base fragment's initRefreshLayout wires the swipe layout to this fragment's loading.
        initRefreshLayout(mRefresh);

        setTitleBarClick();

        mTitlebarView.setmSearchCityText(SharedPreferencesUtil.getLocationCity());
    }

    private void setTitleBarClick() {
        mTitlebarView.setmBtSearchBarListener(this);
        mTitlebarView.setmBtScanListener(this);
        mTitlebarView.setmBtSearchCityListener(this);
    }

    private void initRecyclerView() {

        activityAdapter = new ActivityAdapter(mContext);
        mRecyclerView.setAdapter(activityAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));


        // The row click opens the detail screen with request code 1. The row's position is passed
        // along so onActivityResult can patch the same row when the user comes back.
        activityAdapter.setOnItemClickListener(new HomePageOnItemClickListener() {
            @Override
            public void onItemClick(View view, ProductDetailEntity entity, int position) {

                if (entity != null) {
                    Intent intent = new Intent(mActivity, ActivityDetailActivity.class);
                    intent.putExtra("data_entry", entity);
                    intent.putExtra("data_position", position);
                    startActivityForResult(intent, 1);
                }

            }
        });

        activityAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    // The member button only changes which button is selected and logs an
                    // analytics event; it starts no request.
                    case R.id.bt_member:

                        activityAdapter.clearSelect();
                        v.setSelected(true);
                        MobclickAgent.onEvent(mContext, "activity_member");

                        break;
                    case R.id.bt_free:  //免签购

                        activityAdapter.clearSelect();
                        v.setSelected(true);
                        MobclickAgent.onEvent(mContext, "activity_free");

                        // Switching tabs sets the key first, then starts a pull, so that tab's
                        // page counter and rows reset to page one.
                        mCurrentButtonType = free;

                        requestActivityList(true, false);

                        break;
                    case R.id.bt_previous: //往期回顾

                        activityAdapter.clearSelect();
                        v.setSelected(true);
                        mCurrentButtonType = previous;
                        requestActivityList(true, false);
                        MobclickAgent.onEvent(mContext, "activity_history");
                        break;
                    case R.id.bt_issue:  // 发布：进入开店流程

                        MobclickAgent.onEvent(mContext, "activity_release");
                        // Publishing checks the login state first, then asks the server for the
                        // user's shop state before choosing which screen to open.
                        if (LogoutUtil.isLogin(mContext)) {

                            shoppingData();
                        }

                        break;

                    case R.id.bt_attention:
                        if (LogoutUtil.isLogin(mContext)) {
                            // The adapter stores the row's entity and its adapter position as tags
                            // on the button. A missing entity or an empty storeId shows an error
                            // toast and skips the request.
                            ProductDetailEntity detailEntity = (ProductDetailEntity) v.getTag(R.id.activity_entity);
                            int position = (int) v.getTag(R.id.activity_position);
                            if (detailEntity != null && !TextUtils.isEmpty(detailEntity.storeId)) {
                                // The button toggles the follow state: a followed store is
                                // unfollowed and an unfollowed one is followed.
                                if (detailEntity.isFollow) {
                                    cancelAttentionShop(detailEntity.storeId, position);
                                } else {
                                    attentionShop(detailEntity.storeId, position);
                                }
                            } else {
                                ToastUtil.showShortCustomToast("店铺信息获取错误，请重试");
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }

    /*开店状态*/
    private void shoppingData() {
        Map<String, String> map = new HashMap<>();
        RetrofitRequest.getInView(map, new CustomSubscriber<ShoppingBean>(mContext) {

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
            public void onNext(ShoppingBean entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null) {
                    if (entity.isExists()) {
                        selected(entity);
                    } else {
                        Intent shopIntent = new Intent(mContext, MerchantEnterActivity.class);
                        mContext.startActivity(shopIntent);
                    }
                }
            }
        });
    }

    /*判断开店支付流程*/
    private void selected(ShoppingBean entity) {
        // The pending and in-approval states share one screen that shows the submission. Any
        // unknown status code opens nothing.
        switch (entity.getAuditStatusCode()) {
            case "STATUS_AUD_PENDING": // 待审核
            case "STATUS_APPROVAL": //审核中
                mContext.startActivity(new Intent(mContext, ShoppingShowActivity.class).putExtra("data_", entity));
                break;
            case "STATUS_AUD_REJECTED":
                //审核不通过，重新提交审核
                Intent shopIntent = new Intent(mContext, ShoppingActivity.class);
                shopIntent.putExtra("data_", entity);
                shopIntent.putExtra("type", "STATUS_AUD_REJECTED");
                mContext.startActivity(shopIntent);
                break;
            case "STATUS_AUD_PASSED":
                //审核通过
                mContext.startActivity(new Intent(mContext, WelcomBusinessActivity.class).putExtra("data_", entity));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is built up front and only gets a target inside the case that uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_search_bar: //搜索
                MobclickAgent.onEvent(getActivity(), "activity_search");
                intent.setClass(mContext, SearchActivity.class);
                intent.putExtra("data_type", "type_activity");
                mContext.startActivity(intent);
                break;
            case R.id.bt_search_city: //搜索城市
                MobclickAgent.onEvent(getActivity(), "activity_position");
                intent.setClass(mContext, SearchCityActivity.class);
                // Request code 0 marks a return from city search; onActivityResult then refreshes
                // the label and reloads.
                startActivityForResult(intent, 0);
                break;
            case R.id.bt_scan: //二维码
                // The QR-code popup opens only for a logged-in user.
                if (LogoutUtil.isLogin(mContext)) {
                    MobclickAgent.onEvent(getActivity(), "activity_qrcode");
                    new MemberCodePopuoWindow(mActivity, mRootView).show();
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            L.e("   DATA_ID   " + data.getStringExtra("data_id"));
        }

        switch (requestCode) {
            case 0:
                // After the city screen, the label is read again from shared preferences and a
                // pull reloads the list and banner for the location now stored.
                mTitlebarView.setmSearchCityText(SharedPreferencesUtil.getLocationCity());
                loadData(true, false);
                break;
            case 1: //活动详情进行关注和取消关注时，更新当前的活动按钮状态
                if (data != null) {
                    String dataId = data.getStringExtra("data_id");
                    int position = data.getIntExtra("data_position", -1);
                    // A row is patched only when the detail screen returned a non-empty id and a
                    // position of 0 or more; -1 marks a missing position.
                    if (!TextUtils.isEmpty(dataId) && position >= 0) {
                        initActivityData(dataId, position);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.e("  isVisibleToUser   " + isVisibleToUser);
        // The null check covers calls that arrive before onViewCreated has found the title bar.
        // Once the view exists, each time the fragment becomes visible the city label is
        // refreshed.
        if (isVisibleToUser && mTitlebarView != null) {
            mTitlebarView.setmSearchCityText(SharedPreferencesUtil.getLocationCity());
        }
    }

    /**
     * 取消关注
     */
    private void cancelAttentionShop(String mShopId, final int position) {
        // Unfollowing sends the store id under storePartyIds, while following uses shelvesStoreId;
        // both use the FOCUS_ON type.
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("storePartyIds", mShopId);
        RetrofitRequest.cancelUserStroeConnect(map, new CustomSubscriber<Object>(mContext) {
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
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                List<ProductDetailEntity> entityList = activityAdapter.getEntityList();

                // The adapter position is turned into a list index by subtracting 2. Positions 0
                // and 1 are skipped, and for example position 5 updates entry 3. Only that one row
                // is redrawn, with the entity passed as the payload.
                if (position >= 2) {
                    ProductDetailEntity detailEntity = entityList.get(position - 2);
                    detailEntity.isFollow = false;
                    activityAdapter.notifyItemChanged(position, detailEntity);
                }

            }
        });
    }

    /**
     * 关注
     */
    private void attentionShop(String mShopId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("shelvesStoreId", mShopId);
        RetrofitRequest.saveUserStroeConnect(map, new CustomSubscriber<Object>(mContext) {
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
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                List<ProductDetailEntity> entityList = activityAdapter.getEntityList();

                // Uses the same mapping as unfollow: adapter position 2 is entry 0. After this,
                // the follow flag is set on the shared list object and only that row is redrawn.
                if (position >= 2) {
                    ProductDetailEntity detailEntity = entityList.get(position - 2);
                    detailEntity.isFollow = true;
                    activityAdapter.notifyItemChanged(position, detailEntity);
                }

            }
        });
    }


    /**
     * 获取活动信息
     */
    private void initActivityData(String dataId, final int position) {
        // Reloads one activity by its id after the detail screen closes, so a follow change made
        // there shows up in the list.
        Map<String, String> map = new HashMap<>();
        map.put("promId", dataId);
        RetrofitRequest.getDrawOrActivityDetail(map, new CustomSubscriber<ProductDetailEntity>(mContext) {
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
            public void onNext(ProductDetailEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();

                if (entity != null) {
                    List<ProductDetailEntity> entityList = activityAdapter.getEntityList();
                    // The adapter position is turned into a list index using the offset returned
                    // by getDefultCount. The fresh entity replaces that entry in the adapter's
                    // list, and setEntityList is then told which position changed.
                    entityList.set(position - activityAdapter.getDefultCount(), entity);
                    activityAdapter.setEntityList(entityList, position);
                }
            }
        });
    }

}
