/*
 * Shows a paged list of award announcements and opens the tapped one in a web page. onCreate binds
 * the views, then initShareListener wires the title bar, adapter, click handler and refresh
 * layout, and only then does loadData fetch the first page. Later refresh and load-more calls also
 * arrive through loadData. requestAnnouncements sends pageSize, pageIndex and the geo id, and its
 * subscriber either replaces the adapter's data on refresh or appends to it, turning load-more off
 * once the adapter holds totalElements items.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.BrushAwardAnnouncementAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.BrushAwardAnnouncementEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description ;刷奖公告
 */
public class BrushAwardAnnouncementActivity extends BaseActivity {


    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    /**
     * Created in initShareListener, which must run before loadData because the response callback
     * writes into this adapter.
     */
    private BrushAwardAnnouncementAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brush_award_announcement);
        ButterKnife.bind(this);
        initShareListener();
        // The first load is a refresh that is not silent, so it shows the loading dialog and its
        // result replaces whatever the adapter holds.
        loadData(true, false);
    }


    private void initShareListener() {
        titleBarView.setTitleString("刷奖公告");
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setRedBg();
        adapter = new BrushAwardAnnouncementAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Checking the position against the current data size avoids an out-of-range get
                // if the list changed after the tap.
                if (adapter.getData().size() > position) {
                    BrushAwardAnnouncementEntity item = (BrushAwardAnnouncementEntity) adapter.getData().get(position);
                    // An entry with no id opens nothing; otherwise the id is appended to the
                    // announcement share prefix and passed under the data_ key.
                    if (item != null && !TextUtils.isEmpty(item.id)) {
                        startActivity(new Intent(BrushAwardAnnouncementActivity.this, H5WebPageActivity.class)
                                .putExtra("data_", AppConstants.SHARE_BRUSH_AWARD_ANNOUNCEMENT + item.id)
                        );
                    }
                }
            }
        });
        initRefreshLayout(refresh);
        initEmptyAndNetwordErrView(adapter, recyclerView);
    }


    @Override
    public void loadData(boolean isRefresh, boolean silent) {
        // The base call runs before the request, so any paging state it sets is in place when
        // pageIndex is read below.
        super.loadData(isRefresh, silent);
        requestAnnouncements(isRefresh, silent);
    }

    private void requestAnnouncements(final boolean isRefresh, final boolean silent) {
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(pageSize));
        map.put("page", String.valueOf(pageIndex));
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAnnouncementPage(map, new CustomSubscriber<BasePageEntity<BrushAwardAnnouncementEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Silent loads skip the dialog, while both onError and onNext call
                // dismissLoadingDialog whichever way the load started.
                if (!silent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // mPageIndexMinus1 runs here and again for a null or empty page, the two cases in
                // which nothing is added to the adapter.
                mPageIndexMinus1();
                setRefreshFinish(refresh);
            }

            @Override
            public void onNext(BasePageEntity<BrushAwardAnnouncementEntity> object) {
                super.onNext(object);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                if (object != null && object.data != null && object.data.size() > 0) {
                    if (isRefresh) {
                        adapter.setNewData(object.data);
                    } else {
                        adapter.addData(object.data);
                    }
                } else {
                    mPageIndexMinus1();
                }
                // With totalElements 25 and 25 items now in the adapter, load-more is disabled;
                // with 20 it is left as it was, and a null response never changes it.
                if (object != null && object.totalElements == adapter.getItemCount()) {
                    refresh.setLoadMoreEnable(false);
                }

            }
        });
    }
}
