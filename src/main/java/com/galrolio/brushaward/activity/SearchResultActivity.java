/*
 * Shows search results for one keyword in three tabs (prize, activity, mall), chosen with a radio
 * group. Each tab keeps its own page index and cached result list, so switching tabs does not lose
 * what was already loaded. onCreate reads the intent extras, checks the matching tab, builds the
 * adapter, seeds the per-tab state and then loads the first page. Tab changes, pull-to-refresh and
 * load-more all go through requestData, whose callbacks update the requesting tab's cache but
 * redraw the list only if that tab is still selected. An activity item opens its detail screen for
 * a result, and the returned id and position re-fetch that single item in place.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ProductListAdapter2;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面
 */
public class SearchResultActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tx_search)
    TextView mTxSearch;
    @BindView(R.id.bt_send_the_prize)
    RadioButton mBtSendThePrize;
    @BindView(R.id.bt_activity)
    RadioButton mBtActivity;
    @BindView(R.id.bt_product)
    RadioButton mBtProduct;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;
    @BindView(R.id.img_top_projection)
    ImageView imgTopProjection;

    /**
     * Shown in the search bar and sent as the search term; for the mall tab it is sent as
     * searchValue instead of searchName.
     */
    private String keyword;//搜索的关键词  //有可能是分类
    private ProductListAdapter2 adapter;
    private String storeId;
    private String categoryId;
    /**
     * Keyed by the three tab type strings and seeded in initShareListener. requestData unboxes
     * get(searchType), so every type it can see must already have an entry.
     */
    private Map<String, Integer> pageIndexes = new HashMap<>();
    /**
     * Per-tab cache that the adapter is pointed at with setNewData. Refreshes clear it only after
     * a non-empty response, so a failed or empty refresh keeps the old results on screen.
     */
    private Map<String, List<ProductDetailEntity>> productLists = new HashMap<>();
    /**
     * Overwritten from the "data_type" extra in onCreate, so this default applies only until then.
     */
    private String searchType = "type_send_prize";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("data_");
        searchType = getIntent().getStringExtra("data_type");
        categoryId = getIntent().getStringExtra("data_id");  //可能是分类Id
        storeId = getIntent().getStringExtra("data_shop_id");  //可能是分商ID
        // The radio button is checked before the change listener is attached, so this does not
        // fire a request while the adapter does not exist yet. initShareListener must run before
        // loadData because requestData reads the page map.
        initRadioGroup();
        initRecyclerView();
        initRefresh();
        initShareListener();
        loadData(true, false);
    }

    private void initShareListener() {
        pageIndexes.put("type_send_prize", 0);
        pageIndexes.put("type_activity", 0);
        pageIndexes.put("type_mall", 0);
        productLists.put("type_send_prize", new ArrayList<>());
        productLists.put("type_activity", new ArrayList<>());
        productLists.put("type_mall", new ArrayList<>());

    }

    private void initRefresh() {
        initRefreshLayout(mRefresh);
    }

    @Override
    public void loadData(boolean refresh, boolean isRefresh) {
        // The first flag picks page 0 versus the next page. The second flag, when true, skips the
        // loading dialog and keeps the visible list, as in a swipe refresh.
        requestData(refresh, isRefresh);
    }

    /**
     * Maps the incoming type to a radio child by position: 0, 1 or 2. Any other value checks child
     * 1 and sets searchType to the activity type.
     */
    private void initRadioGroup() {
        // Tab order in the layout is assumed to be prize, activity, mall. An unknown type falls
        // back to the activity tab and rewrites searchType so requests and clicks agree with the
        // checked button.
        switch (searchType) {
            case "type_send_prize":
                ((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
                break;
            case "type_activity":
                ((RadioButton) mRadioGroup.getChildAt(1)).setChecked(true);
                break;
            case "type_mall":
                ((RadioButton) mRadioGroup.getChildAt(2)).setChecked(true);
                break;
            default:
                ((RadioButton) mRadioGroup.getChildAt(1)).setChecked(true);
                searchType = "type_activity";
                break;
        }
        mRadioGroup.setOnCheckedChangeListener(this);
        this.mTxSearch.setText(keyword);
    }

    private void requestData(boolean refresh, boolean isRefresh) {
        // Captures the tab at request time. The callbacks then update that tab's page index and
        // cache even if the user switches tabs before the response arrives.
        final String type = searchType;
        // The index is advanced before the call and rolled back in the callbacks on error or empty
        // data. For example, loading more from page 2 requests page 3; an empty reply puts it back
        // to 2.
        if (refresh) {
            pageIndexes.put(searchType, 0);
        } else {
            int pageIndex = pageIndexes.get(searchType);
            pageIndex++;
            pageIndexes.put(searchType, pageIndex);
        }
        // Set before the response so the adapter renders rows for the tab being requested.
        adapter.setmType(searchType);
        String url = "";
        Map<String, String> mapHttpParams = new HashMap<>();
        mapHttpParams.put("page", String.valueOf(pageIndexes.get(searchType)));
        mapHttpParams.put("size", String.valueOf(pageSize));
        mapHttpParams.put("geoId", GeoUtils.getGeoId());
        switch (searchType) {
            case "type_send_prize"://送大礼
                mapHttpParams.put("enableOfflineActivity", "false");
                mapHttpParams.put("lng", GeoUtils.getLongitude());
                mapHttpParams.put("lat", GeoUtils.getLatitude());
                mapHttpParams.put("searchName", keyword);
                // Missing category or store ids are sent as empty strings rather than null.
                mapHttpParams.put("primaryCategoryId", TextUtils.isEmpty(categoryId) ? "" : categoryId);
                mapHttpParams.put("storeId", TextUtils.isEmpty(storeId) ? "" : storeId);
                url = "promtion/getPromtion";
                break;
            case "type_activity"://活动
                mapHttpParams.put("enableOfflineActivity", "true");
                mapHttpParams.put("geoId", GeoUtils.getGeoId());
                mapHttpParams.put("lng", GeoUtils.getLongitude());
                mapHttpParams.put("lat", GeoUtils.getLatitude());
                mapHttpParams.put("searchName", keyword);
                mapHttpParams.put("primaryCategoryId", TextUtils.isEmpty(categoryId) ? "" : categoryId);
                mapHttpParams.put("storeId", TextUtils.isEmpty(storeId) ? "" : storeId);
                url = "promtion/getPromtion";
                break;
            // The mall search sends only paging, geoId and searchValue, with no location or
            // category filters.
            case "type_mall"://商城
                url = "mallProduct/searchMallProductList";
                mapHttpParams.put("searchValue", keyword);
                break;
            default:
                url = "promtion/getPromtion";
                break;
        }

        RetrofitRequest.getSearchResultList(url, mapHttpParams, new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                if (!isRefresh) {
                    showLoadingDialog();
                    // A non-swipe load empties the visible list while waiting. The callbacks later
                    // restore the tab's cached list, either as it was or as updated.
                    adapter.setNewData(new ArrayList<ProductDetailEntity>());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);
                if (refresh) {
                    pageIndexes.put(type, 0);
                } else {
                    int pageIndex = pageIndexes.get(type);
                    pageIndex--;
                    pageIndexes.put(type, pageIndex);
                }
                // Only redraw if the failed request's tab is still the one on screen; otherwise
                // the other tab's list stays visible.
                if (type.equals(searchType)) {
                    adapter.setNewData(productLists.get(type));
                }
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> entry) {
                super.onNext(entry);
                dismissLoadingDialog();
                setRefreshFinish(mRefresh);

                // An empty page is treated like a failure for paging: the index is reset or rolled
                // back, and the existing cache is shown again.
                if (entry == null || entry.data == null || entry.data.size() <= 0) {
                    if (refresh) {
                        pageIndexes.put(type, 0);
                    } else {
                        int pageIndex = pageIndexes.get(type);
                        pageIndex--;
                        pageIndexes.put(type, pageIndex);
                    }

                    // A stale response for a tab the user has left returns here, which also skips
                    // the load-more toggle below.
                    if (!type.equals(searchType)) {
                        return;
                    }
                    adapter.setNewData(productLists.get(type));
                } else {
                    if (refresh) {
                        // A refresh with data replaces the cache; a load-more appends to it.
                        List<ProductDetailEntity> temp = productLists.get(type);
                        temp.clear();
                    }
                    productLists.get(type).addAll(entry.data);
                    if (!type.equals(searchType)) {
                        return;
                    }
                    adapter.setNewData(productLists.get(type));
                }

                // Load-more is turned off once the adapter holds as many items as the server's
                // total. For example, a total of 25 with pages of 10 stops after the third page
                // brings the count to 25.
                if (entry != null && entry.totalElements == adapter.getItemCount()) {
                    mRefresh.setLoadMoreEnable(false);
                } else {
                    mRefresh.setLoadMoreEnable(true);
                }
            }
        });

    }

    private void initRecyclerView() {
        adapter = new ProductListAdapter2();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        initEmptyAndNetwordErrView(adapter, mRecyclerView);
        adapter.setmType(searchType);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseAdapter, View v, int position) {
                // The item is read from the adapter's list, which is the current tab's cache.
                ProductDetailEntity entry = (ProductDetailEntity) baseAdapter.getData().get(position);
                if (entry == null) {
                    return;
                }
                Intent intent = new Intent();
                // The detail screen is picked by the tab selected at click time. Prize items pass
                // the whole entity, activity items also pass their position and expect a result,
                // and mall items pass only the id.
                switch (searchType) {
                    case "type_send_prize":
                        intent.setClass(SearchResultActivity.this, DrawProductDetailActivity.class);
                        intent.putExtra("data_entry", entry);
                        startActivity(intent);
                        break;
                    case "type_activity":
                        intent.setClass(SearchResultActivity.this, ActivityDetailActivity.class);
                        intent.putExtra("data_entry", entry);
                        intent.putExtra("data_position", position);
                        // Request code 1 is what onActivityResult matches to refresh the returned
                        // item.
                        startActivityForResult(intent, 1);
                        break;
                    case "type_mall":
                        intent.setClass(SearchResultActivity.this, MallDetailActivity.class);
                        intent.putExtra("data_id", entry.id);
                        startActivity(intent);
                        break;
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String id = data.getStringExtra("data_id");
                    // A default of -1 marks a missing position; the item is re-fetched only with
                    // both a non-empty id and a position of 0 or more.
                    int position = data.getIntExtra("data_position", -1);
                    if(!TextUtils.isEmpty(id)&&position >= 0){
                        refreshDrawItem(id,position);
                    }
                }

                break;
        }
    }

    /**
     * Re-fetches one promotion by id and writes it at the given position in both the current tab's
     * cache and the adapter. The position is the one passed to the detail screen.
     */
    private void refreshDrawItem(String id, final int position) {
        Map<String, String> mapHttpParams = new HashMap<>();
        mapHttpParams.put("promId", id);
        RetrofitRequest.getDrawOrActivityDetail(mapHttpParams, new CustomSubscriber<ProductDetailEntity>(this) {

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
            public void onNext(ProductDetailEntity entry) {
                super.onNext(entry);
                dismissLoadingDialog();
                if (entry != null) {
                    List<ProductDetailEntity> temp = productLists.get(searchType);
                    temp.set(position, entry);
                    productLists.put(searchType, temp);
                    adapter.setData(position, entry);
                }
            }
        });
    }

    @OnClick({R.id.bt_left, R.id.bt_search_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_search_bar:
                // Reopens the search screen with the current keyword and tab type, so a new search
                // starts from the same context.
                startActivity(new Intent(this, SearchActivity.class).putExtra("data_", keyword).putExtra("data_type",searchType));
                break;
            case R.id.bt_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's position in the group picks the type, matching the order used in
        // initRadioGroup.
        int index = group.indexOfChild(group.findViewById(checkedId));
        switch (index) {
            case 0:
                searchType = "type_send_prize";
                break;
            case 1:
                searchType = "type_activity";
                break;
            case 2:
                searchType = "type_mall";
                break;
        }
        // Switching tabs always reloads that tab from page 0 with the loading dialog, even if it
        // was already cached.
        requestData(true, false);
    }
}
