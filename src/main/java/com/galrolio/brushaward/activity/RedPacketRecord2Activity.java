/*
 * Shows the user's red packet records in two tabs: received packets (type "200") and published
 * ones (type "100"). Three maps keyed by the type string hold each tab's page index, cached rows
 * and server total. requestData shows the current tab's cache when it has rows and the load is not
 * silent. Otherwise it calls that tab's endpoint, merges the page into the cache of the tab that
 * asked for it, and then shows the current tab's list. Tapping a row opens the packet through
 * openRedPackage and starts RedPacketOpenActivity, while a row's share button shares it through
 * ShareUtils. initCounters must run before the first load.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.RedPacketShareAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketRecord2Activity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.bt_mine_receive)
    RelativeLayout btMineReceive;
    @BindView(R.id.bt_mine_issue)
    RelativeLayout btMineIssue;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    /**
     * These strings are never sent to the server; they choose the endpoint in requestData and key
     * all three maps.
     */
    private final String publishType = "100";
    private final String receiveType = "200";

    /**
     * The screen starts on the received tab, matching btMineReceive being selected in
     * initShareListener.
     */
    private String currentType = receiveType;
    private RedPacketShareAdapter adapter;
    private Map<String, Integer> pageIndexMap = new HashMap<>();
    private Map<String, List<RedPacketEntity>> dataCacheMap = new HashMap<>();
    private Map<String, Integer> totalCountMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_record2);
        ButterKnife.bind(this);

        initShareListener();
        initCounters();
        loadData(true, false);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("红包记录");
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setmDividerLineGone();

        btMineReceive.setSelected(true);

        adapter = new RedPacketShareAdapter();

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initRefreshLayout(refresh);
        initEmptyAndNetwordErrView(adapter, recyclerView);

        adapter.setOnItemClickListener(this);

        // The clicked view's tag carries the row's RedPacketEntity, and a view without a tag does
        // nothing.
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedPacketEntity entity = (RedPacketEntity) v.getTag();
                if (entity != null) {
                    share(entity);
                }
            }
        });
    }

    private void share(RedPacketEntity entity) {
        ShareEntity shareEntity = new ShareEntity(this, titleBarView);

        // The avatar is only set once user info is cached; loadData fetches it in the background
        // when it is absent, so an early share goes without a thumbnail.
        UserInfoEntity userInfo = GeoUtils.getUserInfo();
        if (userInfo != null) {
            shareEntity.mThumbUrl = userInfo.avatar;
        }
        shareEntity.mShareProductId = entity.id;
        shareEntity.umShareListener = shareListener;
        // share type used for red packets
        shareEntity.mShareType = 1109;
        ShareUtils.fullShare(shareEntity);
    }

    /**
     * Without these entries, requestData's dataCacheMap.get(currentType).size() and the unboxing
     * of pageIndexMap and totalCountMap values would throw NullPointerException.
     */
    private void initCounters() {
        pageIndexMap.put(publishType, 0);
        pageIndexMap.put(receiveType, 0);

        dataCacheMap.put(publishType, new ArrayList<RedPacketEntity>());
        dataCacheMap.put(receiveType, new ArrayList<RedPacketEntity>());

        totalCountMap.put(publishType, 0);
        totalCountMap.put(receiveType, 0);
    }

    /**
     * No call to super.loadData is made here, so page numbers come from pageIndexMap rather than
     * the inherited pageIndex.
     */
    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        requestData(isRefresh, isSilent);
        if (GeoUtils.getUserInfo() == null) {
            requestUserInfo();
        }
    }

    private void requestUserInfo() {
        // The result is only stored in GeoUtils, where share reads the avatar from it.
        RetrofitRequest.getUserInfo(new HashMap<String, String>(), new CustomSubscriber<UserInfoEntity>(this) {
            @Override
            public void onNext(UserInfoEntity entity) {
                if (entity != null) {
                    GeoUtils.setUserInfo(entity);
                }
            }
        });
    }

    private void requestData(final boolean isRefresh, final boolean isSilent) {
        // a cached list for the current tab is shown unless a silent reload is asked for
        if (isSilent || dataCacheMap.get(currentType).size() <= 0) {
            // A refresh resets the tab to page 0, while load-more first increments it, for example
            // 2 to 3; the callbacks undo that increment if the page fails or is empty.
            if (isRefresh) {
                pageIndexMap.put(currentType, 0);
            } else {
                int pageIndex = pageIndexMap.get(currentType);
                pageIndexMap.put(currentType, ++pageIndex);
            }
            Map<String, String> params = new HashMap<>();
            String method = TextUtils.equals(currentType, publishType) ? "redpackage/getAppRedPackPublish" : "redpackage/getAppRedPackdraw";
            // requestType captures the tab at send time, so a response that arrives after a tab
            // switch goes into the tab that asked for it, while the adapter is refilled with the
            // current tab's rows.
            final String requestType = currentType;

            params.put("size", String.valueOf(pageSize));
            params.put("page", String.valueOf(pageIndexMap.get(currentType)));
            RetrofitRequest.getAppRedPackPublish(method, params, new CustomSubscriber<BasePageEntity<RedPacketEntity>>(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    if (!isSilent) {
                        showLoadingDialog();
                        // A non-silent load clears the visible rows at once, and onError and
                        // onNext refill them from the cache.
                        adapter.setNewData(new ArrayList<RedPacketEntity>());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);

                    // On a failed refresh the page goes back to 0; on a failed load-more it steps
                    // back the increment, for example 3 to 2.
                    if (isRefresh) {
                        pageIndexMap.put(requestType, 0);
                    } else {
                        int pageIndex = pageIndexMap.get(requestType);
                        pageIndexMap.put(requestType, --pageIndex);
                    }

                    // currentType is used here, not requestType, so the list shown is the tab that
                    // is active now.
                    adapter.setNewData(dataCacheMap.get(currentType));
                }

                @Override
                public void onNext(BasePageEntity<RedPacketEntity> entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);

                    if (entity == null || entity.data == null || entity.data.size() <= 0) {
                        if (isRefresh) {
                            pageIndexMap.put(requestType, 0);
                            // An empty refresh replaces the tab's cache with a new empty list, and
                            // setNewData then shows the current tab's list.
                            dataCacheMap.put(requestType, new ArrayList<RedPacketEntity>());
                            adapter.setNewData(dataCacheMap.get(currentType));
                        } else {
                            int pageIndex = pageIndexMap.get(requestType);
                            pageIndexMap.put(requestType, --pageIndex);
                            adapter.setNewData(dataCacheMap.get(currentType));
                        }
                    } else {
                        if (isRefresh) {
                            // A refresh clears the cached list in place, while load-more appends,
                            // so the cache grows page by page: after pages 0 and 1 of size 10 it
                            // holds 20 rows.
                            dataCacheMap.get(requestType).clear();
                        }
                        dataCacheMap.get(requestType).addAll(entity.data);
                        adapter.setNewData(dataCacheMap.get(currentType));
                    }

                    // Only the requesting tab's total is updated, and a null entity keeps the
                    // previous total.
                    if (entity != null) {
                        totalCountMap.put(requestType, entity.totalElements);
                    }

                    // The Integer is unboxed for the comparison. Example: a total of 25 with 25
                    // items turns load-more off, while 20 items leaves it on. After a tab switch,
                    // the total compared belongs to the current tab and may come from an earlier
                    // response.
                    if (entity != null && totalCountMap.get(currentType) == adapter.getItemCount()) {
                        refresh.setLoadMoreEnable(false);
                    } else {
                        refresh.setLoadMoreEnable(true);
                    }
                }
            });
        } else {
            // The cached path makes no request, shows no dialog, does not call setRefreshFinish
            // and leaves the page index unchanged.
            adapter.setNewData(dataCacheMap.get(currentType));

            if (totalCountMap.get(currentType) == adapter.getItemCount()) {
                refresh.setLoadMoreEnable(false);
            } else {
                refresh.setLoadMoreEnable(true);
            }
        }
    }

    @OnClick({R.id.bt_mine_receive, R.id.bt_mine_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_mine_receive:
                btMineIssue.setSelected(false);
                btMineReceive.setSelected(true);
                // Switching tabs calls loadData(true, false), which shows the tab's cache when it
                // is not empty, so rows loaded earlier come back without a new request.
                currentType = receiveType;
                loadData(true, false);
                break;

            case R.id.bt_mine_issue:
                btMineIssue.setSelected(true);
                btMineReceive.setSelected(false);
                currentType = publishType;
                loadData(true, false);
                break;
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseAdapter, View view, int position) {
        // The check skips positions beyond the data and null rows, and rows with an empty id open
        // nothing.
        if (baseAdapter.getData().size() > position && baseAdapter.getData().get(position) != null) {
            RedPacketEntity entity = (RedPacketEntity) baseAdapter.getData().get(position);
            if (!TextUtils.isEmpty(entity.id)) {
                openRedPacket(entity.id);
            }
        }
    }

    private void openRedPacket(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("redPackageId", id);
        // Coordinates and geoId are sent as GeoUtils currently holds them.
        params.put("lng", GeoUtils.getLongitude());
        params.put("lat", GeoUtils.getLatitude());
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.openRedPackage(params, new CustomSubscriber<RedPacketEntity>(this) {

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
            public void onNext(RedPacketEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();

                if (entity != null) {
                    Intent intent = new Intent();
                    intent.setClass(RedPacketRecord2Activity.this, RedPacketOpenActivity.class);
                    // The opened packet is passed as a Serializable extra under "data_", the same
                    // key RedPacketReceiveActivity reads its packet from.
                    intent.putExtra("data_", entity);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so the share SDK can complete the callbacks for
        // shares started from share().
        UMShareAPI.get(RedPacketRecord2Activity.this).onActivityResult(requestCode, resultCode, data);
    }
}
