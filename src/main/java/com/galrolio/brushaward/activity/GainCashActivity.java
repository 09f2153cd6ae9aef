/*
 * Shows a paged, refreshable list of entries in four categories, keeping a page counter, a cached
 * list and a server total for each category in three maps keyed by the type strings. Header
 * buttons in the adapter switch currentType and call loadList. loadList requests a page only for
 * load-more or an empty cache, and otherwise shows the cached list. Each response is stored under
 * the category it was requested for, while the adapter always shows currentType's list. Load-more
 * stays on until the shown rows reach the stored total, and tapping an item opens one of two
 * detail screens.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PhoneUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.GainCashAdapter3;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.ApkDownloader;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GainCashActivity extends BaseAdvActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    private GainCashAdapter3 adapter;

    /**
     * Each type string is both the "type" value sent to the server and the key into the three maps
     * below.
     */
    private String typePopular = "POPULAR";
    private String typeNewest = "NEWEST";
    private String typeMarketShares = "MARKE_SHARES";
    private String typeMarketDown = "MARKE_DOWN";
    private String currentType = typePopular;
    /**
     * Zero-based page last requested per type; loadList advances or resets it before a request,
     * and the callbacks roll it back when no page arrives.
     */
    private Map<String, Integer> pageByType = new HashMap<>();
    /**
     * Items fetched so far for each type, so switching back to a type can show them without a new
     * request.
     */
    private Map<String, List<GainCashEntity>> dataByType = new HashMap<>();
    /**
     * Server total per type, compared with the adapter's rows to decide whether load-more stays
     * on.
     */
    private Map<String, Integer> totalByType = new HashMap<>();
    /**
     * Refreshed from GeoUtils on every request, then handed to the adapter and to
     * DrawProductDetailActivity.
     */
    private String geoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain_cash);
        ButterKnife.bind(this);
        initTitleBar();
        initViews();
        initShareListener();
        // loadList uses the adapter built in initViews and the map entries seeded by
        // initShareListener, so both must run first; with every cache still empty, this first call
        // always sends a request.
        loadData(true, false);
    }

    /**
     * Seeds every type with page 0, an empty list and total 0; without these entries the get calls
     * in loadList would return null, and size() or unboxing would throw.
     */
    private void initShareListener() {
        pageByType.put(typePopular, 0);
        pageByType.put(typeNewest, 0);
        pageByType.put(typeMarketShares, 0);
        pageByType.put(typeMarketDown, 0);

        dataByType.put(typePopular, new ArrayList<>());
        dataByType.put(typeNewest, new ArrayList<>());
        dataByType.put(typeMarketShares, new ArrayList<>());
        dataByType.put(typeMarketDown, new ArrayList<>());

        totalByType.put(typePopular, 0);
        totalByType.put(typeNewest, 0);
        totalByType.put(typeMarketShares, 0);
        totalByType.put(typeMarketDown, 0);
    }

    @Override
    public void loadData(boolean refresh, boolean loadMore) {
        super.loadData(refresh, loadMore);
        // Only a refresh also calls getAdvInfo for INDEX_MARKET_PAGE with the adapter; a load-more
        // fetches just the next list page.
        if (refresh) {
            getAdvInfo("INDEX_MARKET_PAGE", adapter);
        }
        loadList(refresh, loadMore);
    }


    private void loadList(boolean refresh, boolean loadMore) {
        // A request goes out only for load-more or when the current type has nothing cached, so a
        // refresh of a type with cached items only redisplays them. Example: the first tap on the
        // newest button finds an empty list and requests page 0, while tapping popular again with
        // 20 cached items shows those 20 without a request.
        if (loadMore || dataByType.get(currentType).size() <= 0) {
            Map<String, Object> maps = new HashMap<>();

            // A refresh restarts at page 0; any other call advances the counter first, so a
            // load-more from page 1 asks for page 2.
            if (refresh) {
                pageByType.put(currentType, 0);
            } else {
                int page = pageByType.get(currentType);
                pageByType.put(currentType, page + 1);
            }
            maps.put("size", String.valueOf(pageSize));
            maps.put("page", String.valueOf(pageByType.get(currentType)));
            maps.put("type", currentType);
            maps.put("isAgo", false);

            geoId = GeoUtils.getGeoId();
            maps.put("geoId", geoId);
            adapter.setGeoID(geoId);
            // currentType can change before the response arrives, so the callbacks store pages,
            // totals and items under this captured type while still displaying currentType.
            final String requestType = currentType;
            RetrofitRequest.getGainCashList(maps, new CustomSubscriber<BasePageEntity<GainCashEntity>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // A request that is not a load-more blanks the list and shows the loading
                    // dialog; a load-more leaves the shown items in place.
                    if (!loadMore) {
                        showLoadingDialog();
                        adapter.setNewData(new ArrayList<>());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    // Undoes the counter change made before the request: it goes back to 0 on
                    // refresh, and otherwise one step back so the next load-more asks for the same
                    // page again, e.g. a failed page 3 leaves the counter at 2.
                    if (refresh) {
                        pageByType.put(requestType, 0);
                    } else {
                        int page = pageByType.get(requestType);
                        pageByType.put(requestType, page - 1);
                    }
                    adapter.setNewData(dataByType.get(currentType));
                }

                @Override
                public void onNext(BasePageEntity<GainCashEntity> basePageEntity) {
                    super.onNext(basePageEntity);
                    dismissLoadingDialog();
                    setRefreshFinish(mRefresh);
                    if (basePageEntity != null && basePageEntity.data != null && basePageEntity.data.size() > 0) {
                        // A refreshed page replaces the cached items; a load-more page is appended
                        // after them.
                        if (refresh) {
                            dataByType.get(requestType).clear();
                        }
                        dataByType.get(requestType).addAll(basePageEntity.data);
                        adapter.setNewData(dataByType.get(currentType));
                    } else {
                        // A missing or empty page adds nothing: a refresh resets the type to page
                        // 0 with a fresh empty list, and a load-more steps the counter back so
                        // that page can be asked for again.
                        if (refresh) {
                            pageByType.put(requestType, 0);
                            dataByType.put(requestType, new ArrayList<>());
                            adapter.setNewData(dataByType.get(currentType));
                        } else {
                            int page = pageByType.get(requestType);
                            pageByType.put(requestType, page - 1);
                            adapter.setNewData(dataByType.get(currentType));
                        }
                    }
                    if (basePageEntity != null) {
                        totalByType.put(requestType, basePageEntity.totalElements);
                    }

                    // Integer unboxes against int here, and the check uses the displayed type.
                    // Load-more turns off once the adapter's item count less getmDefCount() equals
                    // the stored total, e.g. total 45 with 45 such rows; any other difference
                    // leaves it on.
                    if (totalByType.get(currentType) == (adapter.getItemCount() - adapter.getmDefCount())) {
                        mRefresh.setLoadMoreEnable(false);
                    } else {
                        mRefresh.setLoadMoreEnable(true);
                    }
                }
            });
        } else {
            // show the cached list of the selected type
            adapter.setNewData(dataByType.get(currentType));
            // Same end-of-list check as after a response, applied to the cached list, so switching
            // types updates load-more without a request.
            if (totalByType.get(currentType) == (adapter.getItemCount() - adapter.getmDefCount())) {
                mRefresh.setLoadMoreEnable(false);
            } else {
                mRefresh.setLoadMoreEnable(true);
            }
        }

    }

    /**
     * Requests banner ads for ADV_LOCATION_MARKETTOOL using the inherited pageIndex and pageSize;
     * only a non-empty result is passed to the adapter, so an empty reply leaves the previous
     * banners.
     */
    private void loadBanner() {
        Map<String, String> maps = new HashMap<>();
        maps.put("page", String.valueOf(pageIndex));
        maps.put("size", String.valueOf(pageSize));
        maps.put("location", "ADV_LOCATION_MARKETTOOL");
        maps.put("type", "ADV_BANNER");

        RetrofitRequest.getAdv(maps, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> basePageEntity) {
                super.onNext(basePageEntity);
                if (basePageEntity != null) {
                    if (basePageEntity.data != null && basePageEntity.data.size() > 0) {
                        adapter.setBannerEntity(basePageEntity.data);
                    }
                }
            }
        });
    }

    private void initViews() {
        adapter = new GainCashAdapter3();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        initEmptyAndNetwordErrView(adapter, mRecyclerView);
        adapter.setNewData(new ArrayList());

        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each header button sets the type and loads or redisplays it through
                // loadList(true, false), then clears the adapter's selection so that only the
                // tapped button stays selected.
                switch (v.getId()) {
                    case R.id.bt_hot:
                        currentType = typePopular;
                        loadList(true, false);
                        adapter.clearSelect();
                        v.setSelected(true);
                        break;

                    case R.id.bt_new:
                        currentType = typeNewest;
                        loadList(true, false);
                        adapter.clearSelect();
                        v.setSelected(true);
                        break;

                    case R.id.bt_share:
                        currentType = typeMarketShares;
                        loadList(true, false);
                        adapter.clearSelect();
                        v.setSelected(true);
                        break;

                    case R.id.bt_download:
                        currentType = typeMarketDown;
                        loadList(true, false);
                        adapter.clearSelect();
                        v.setSelected(true);
                        break;

                }
            }
        });

        adapter.setListener(new GainCashAdapter3.ItemClickListener() {
            @Override
            public void onClick(GainCashEntity gainCashEntity) {
                // MARKE_DOWN items open the download detail by id; every other type opens the
                // product detail by promoId, together with the geoId of the last request.
                if (TextUtils.equals("MARKE_DOWN", gainCashEntity.markeTypeCode)) {
                    Intent intent = new Intent();
                    intent.setClass(GainCashActivity.this, DownLoadGainCashDetailActivity.class);
                    intent.putExtra("data_id", gainCashEntity.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(GainCashActivity.this, DrawProductDetailActivity.class);
                    intent.putExtra("data_id", gainCashEntity.promoId);
                    intent.putExtra("geoId", geoId);
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Sends the entry's id as shelvesId and adds the IMEI only when PhoneUtils returns a non-empty
     * one; the reply gets no handling beyond the base subscriber.
     */
    private void saveUserPart(GainCashEntity gainCashEntity) {
        Map<String, String> maps = new HashMap<>();
        maps.put("shelvesId", gainCashEntity.id);

        if (!TextUtils.isEmpty(PhoneUtils.getIMEI())) {
            maps.put("deviceId", PhoneUtils.getIMEI());
        }

        RetrofitRequest.saveUserPart(maps, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
            }
        });
    }


    private void downloadWithWifiCheck(GainCashEntity gainCashEntity) {

        // Off Wi-Fi the download waits for a confirm dialog that a tap outside cannot close; on
        // Wi-Fi it starts at once.
        if (!NetworkUtils.isWifiConnected()) {
            LogUtils.e("test", "wifi is not connected");
            final CommonHintDialog mCommonHintDialog = DialogUtils.initCommonHintDialog(this, "监测到您未使用WIFI网络，本次更新需要下载大约100M数据是否继续？", "继续");
            mCommonHintDialog.setCanceledOnTouchOutside(false);
            mCommonHintDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // The left and cancel buttons only close the dialog; only the right button
                        // goes on to download appMessage.
                        case R.id.bt_left:
                        case R.id.bt_cancel:
                            LogUtils.e("test", "onCancel");
                            mCommonHintDialog.dismiss();
                            break;
                        case R.id.bt_right:
                            mCommonHintDialog.dismiss();
                            //下载apk，这个是下载包的方法
                            loadTenAdvInfo(gainCashEntity.appMessage);
                            break;
                    }
                }
            });

            mCommonHintDialog.show();
        } else {
            loadTenAdvInfo(gainCashEntity.appMessage);
        }
    }


    private void loadTenAdvInfo(String downloadUrl) {

        final ApkDownloader mApkDownloader = new ApkDownloader(this);
        // A null or empty URL returns here before resume or downloadApk runs.
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            return;
        }

        mApkDownloader.resume();
        mApkDownloader.downloadApk(downloadUrl, getString(R.string.kuailingjiang), "");

        // Progress updates are only logged; cancel and completion both pause the downloader, then
        // show their own short toast.
        mApkDownloader.setUpdateListener(new ApkDownloader.UpdateListener() {
            @Override
            public void update(int current, int total) {
                LogUtils.e("test", "total:" + total + "------current:" + current);
            }

            @Override
            public void onCancel() {
                LogUtils.e("test", "onCancel");
                mApkDownloader.onPause();
                Toast.makeText(getApplication(), "已取消下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCompleted() {
                LogUtils.e("test", "onLoadCompleted");
                mApkDownloader.onPause();
                onDownloadCompleted();
            }
        });
        LogUtils.e("test", "开始下载更新");

        return;
    }

    /**
     * 下载完成：安装由 ApkDownloader 打开，这里只提示
     */
    private void onDownloadCompleted() {
        Toast.makeText(getApplication(), "下载完成", Toast.LENGTH_SHORT).show();
    }


    private void initTitleBar() {
        // The left button finishes this activity, and the right search icon opens SearchActivity
        // with data_type type_gain_cash; the refresh layout is also set up here through
        // initRefreshLayout.
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(R.string.gain_cash_string);
        mTitleBarView.setmImgTopProjectionGone();
        mTitleBarView.setmDividerLineVisibility();

        mTitleBarView.setRightImgId(R.drawable.sousuo);
        initRefreshLayout(mRefresh);
        mTitleBarView.setRightBtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GainCashActivity.this, SearchActivity.class);
                intent.putExtra("data_type", "type_gain_cash");
                startActivity(intent);
            }
        });
    }

}
