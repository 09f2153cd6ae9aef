/*
 * Lets the user pick a county-level location from a bundled SQLite table of Chinese regions, from
 * a pinyin search, or from a one-shot device location fix. onCreate builds the full list once,
 * with letter header rows and a letter-to-position index, then wires the adapter, letter bar,
 * search box and scroll handling, and starts locating. When the adapter reports a chosen entity,
 * the activity records it in history and GeoUtils, posts an EventBus event, returns it as the
 * result and finishes. In first-selection mode the back buttons are hidden and leaving needs two
 * back presses within two seconds.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.OnSearchCityResultListener;
import com.galrolio.brushaward.Interface.OnTouchingLetterChangedListener;
import com.galrolio.brushaward.adapter.CitySelectAdapter;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.DatabaseHelper;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.LetterListView;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchCityActivity extends PermissionActivity implements View.OnClickListener, DistrictSearch.OnDistrictSearchListener {
    @BindView(R.id.bt_left_img)
    ImageView btLeft;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.letter_list_view)
    LetterListView mLetterListView;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 means the next
     * press starts a new two-press window.
     */
    private long lastBackPressTime;
    private static final long EXIT_INTERVAL_MILLIS = 2000;
    /**
     * Initial of the previous row while loadCityList runs; a change triggers a new header row. It
     * starts empty, so the first data row always gets a header.
     */
    private String lastInitial = "";
    /**
     * Full list shown when the search box is empty: two blank entries at positions 0 and 1, then
     * header rows and city rows grouped by initial.
     */
    private ArrayList<SearchCityEntity> cityList;
    /**
     * Maps an uppercase initial to the adapter position of its header row in cityList; positions
     * are only valid for the full list, not search results.
     */
    private Map<String, Integer> initialIndexMap;
    private int selectedPosition = 0;
    /**
     * Set when a letter jump needed scrollToPosition to a row below the screen; onScrolled then
     * finishes aligning that row to the top.
     */
    private boolean pendingScroll;
    private SQLiteDatabase database;
    private CitySelectAdapter adapter;
    private AMapLocationClient locationClient;
    private boolean isFirstSelect;
    /**
     * One-shot listener: whatever the outcome, it clears the adapter's locating flag and stops and
     * destroys the client, so each startLocation call yields at most one fix.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    SearchCityEntity cityData = new SearchCityEntity();
                    cityData.countyName = aMapLocation.getDistrict();
                    cityData.countyId = CountUtils.string2Integer(aMapLocation.getAdCode());
                    cityData.cityName = aMapLocation.getCity();
                    cityData.provinceName = aMapLocation.getProvince();
                    // Coordinates are stored as "longitude,latitude", the same format
                    // searchDistrict writes.
                    cityData.lnglat = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                    adapter.setLocationCityInfo(cityData);
                } else {
                    ToastUtils.showShortCustomToast(("请打开定位"));
                }
            }
            adapter.setIsLocation(false);
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);
        ButterKnife.bind(this);
        isFirstSelect = GeoUtils.getIsFirstSelectGeoid();
        initDatabase();
        initListeners();
        initShareListener();
        LogUtils.e("  SearchCityActivity   onCreate");
        startLocation();
    }

    private void initShareListener() {
        adapter = new CitySelectAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter.setEntities(cityList);
        adapter.setOnClickListener(this);
        adapter.setOnSearchCityResultListener(new OnSearchCityResultListener() {
            @Override
            public void onSearchCity(SearchCityEntity searchCity) {
                if (searchCity == null) {
                    ToastUtils.showShortCustomToast("城市信息获取错误，请重试");
                } else {
                    saveHistoryCity(searchCity);
                    // The county id is stored as a string; the first-selection flag is then
                    // cleared so later visits behave normally.
                    GeoUtils.setGeoId(searchCity.countyId + "");
                    GeoUtils.setLocationCity(searchCity.countyName);
                    GeoUtils.setLocationCityLngLat(searchCity.lnglat);

                    if (isFirstSelect) {
                        GeoUtils.setIsFirstSelectGeoid(false);
                    }
                    EventBus.getDefault().post(new EventBusEntity("UPDATE_LOCATION_SUCCESS"));
                    Intent intent = new Intent();
                    intent.putExtra("data_", searchCity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 按当前城市名查询行政区
     */
    private void searchDistrict() {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(GeoUtils.getLocationCity());// 传入关键字
        query.setShowBoundary(false);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);// 绑定监听器
        search.searchDistrictAnsy();// 开始搜索
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            ArrayList<DistrictItem> districtItem = districtResult.getDistrict();
            if (districtItem.size() > 0) {
                LatLonPoint centerPoint = districtItem.get(0).getCenter();
                double longitude = centerPoint.getLongitude();
                double latitude = centerPoint.getLatitude();
                GeoUtils.setLocationCityLngLat(longitude + "," + latitude);
            }
            for (int i = 0; i < districtItem.size(); i++) {
                LogUtils.e(" getAdcode  " + districtItem.get(i).getAdcode());
                LogUtils.e(" getCenter  " + districtItem.get(i).getCenter());
                LogUtils.e(" getName  " + districtItem.get(i).getName());
                LogUtils.e(" getSubDistrict  " + districtItem.get(i).getSubDistrict());
            }
        }

    }

    /**
     * 保存选择过的历史城市
     */
    private void saveHistoryCity(SearchCityEntity searchCity) {
        List<SearchCityEntity> historyList = GeoUtils.getDataList("history_city_list", SearchCityEntity.class);
        for (int i = 0; i < historyList.size(); i++) {
            if (TextUtils.equals(historyList.get(i).cityName, searchCity.cityName)) {
                historyList.remove(i);
            }
        }
        if (historyList.size() > 5) {
            historyList.remove(historyList.get(historyList.size() - 1));
        }
        historyList.add(searchCity);
        GeoUtils.setDataList("history_city_list", historyList);

    }

    private void initListeners() {
        // First-selection mode shows the title and hides both back buttons.
        if (isFirstSelect) {
            titleBarView.setTitleString("选择城市");
            titleBarView.setVisibility(View.VISIBLE);
            titleBarView.getmBtLeft().setVisibility(View.GONE);
            btLeft.setVisibility(View.GONE);
        }
        mLetterListView.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String key) {
                // Letters with no header row are ignored; selectedPosition is kept so onScrolled
                // can finish the alignment when the jump needs two steps.
                if (initialIndexMap.containsKey(key)) {
                    int position = initialIndexMap.get(key);
                    selectedPosition = position;
                    scrollToLetterPosition(position);
                }
            }
        });
        keyboardListener(mEditSearch);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard.
                KeyboardUtils.hideSoftInput(SearchCityActivity.this);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (pendingScroll) {
                    pendingScroll = false;
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Second step of a jump below the screen. Example: selectedPosition 40 with
                    // first visible 35 gives child 5, and scrolling by that child's top moves the
                    // header to the top edge.
                    int toSelected = selectedPosition - mLayoutManager.findFirstVisibleItemPosition();
                    if (toSelected >= 0 && toSelected < mRecyclerView.getChildCount()) {
                        int top = mRecyclerView.getChildAt(toSelected).getTop();
                        mRecyclerView.scrollBy(0, top);
                    }
                }

            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke in non-empty text runs a new database query; clearing the text
                // restores the prebuilt full list.
                if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    List<SearchCityEntity> list = getSearchResult(s.toString());
                    adapter.setEntities(list);
                } else {
                    adapter.setEntities(cityList);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Aligns the header at position to the top of the list. A row above or at the first visible
     * one is handled by scrollToPosition alone. A visible row is scrolled by its child's top; for
     * example, first 10, last 20 and position 14 use child 4. A row below the screen first comes
     * into view via scrollToPosition, then pendingScroll finishes the alignment.
     */
    private void scrollToLetterPosition(int position) {
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
            pendingScroll = true;
        }
    }

    private void initDatabase() {
        // The helper is opened and closed before the database file under DB_PATH is opened
        // directly.
        DatabaseHelper myDbHelper = new DatabaseHelper(this);
        myDbHelper.openDateBase();
        myDbHelper.closeDatabase();
        database = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.DB_PATH
                + "/china_city_name_award.db", null);

        // buildInitialIndex reads cityList, so it must run after loadCityList. The connection is
        // closed once both are built; getSearchResult opens its own.
        cityList = loadCityList();
        initialIndexMap = buildInitialIndex();
        database.close();
    }

    /**
     * Only header rows (mType true) are indexed; a later header with the same initial would
     * overwrite the earlier position.
     */
    private Map<String, Integer> buildInitialIndex() {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).mType) {
                map.put(cityList.get(i).initial, i);
            }
        }
        return map;
    }

    /**
     * Rows come sorted by first letter. When the uppercase initial changes, the row then at the
     * end of the list is flagged isLastCity and a header row is inserted. For initials A,A,B the
     * list is: blank, blank (flagged), header A, a1, a2 (flagged), header B, b1. The very first
     * header flags the second blank entry, and the final row of the last group is never flagged.
     */
    private ArrayList<SearchCityEntity> loadCityList() {
        ArrayList<SearchCityEntity> list = new ArrayList<>();
        SearchCityEntity newlocation = new SearchCityEntity();
        list.add(newlocation);
        SearchCityEntity hotlocation = new SearchCityEntity();
        list.add(hotlocation);
        Cursor cursor = database.rawQuery("SELECT * FROM sys_geo ORDER BY first_letter_pinyin", null);
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            SearchCityEntity cityData = new SearchCityEntity();
            cityData.countyName = cursor.getString(cursor.getColumnIndex("county_name"));
            cityData.countyId = cursor.getInt(cursor.getColumnIndex("county_id"));
            cityData.cityName = cursor.getString(cursor.getColumnIndex("city_name"));
            cityData.cityId = cursor.getInt(cursor.getColumnIndex("city_id"));
            cityData.provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
            cityData.provinceId = cursor.getInt(cursor.getColumnIndex("province_id"));
            cityData.lnglat = cursor.getString(cursor.getColumnIndex("lng_lat"));
            cityData.initial = cursor.getString(cursor.getColumnIndex("first_letter_pinyin")).toUpperCase();
            if (!TextUtils.equals(lastInitial, cityData.initial)) {
                if (list.size() > 0) {
                    SearchCityEntity lastCity = list.get(list.size() - 1);
                    lastCity.isLastCity = true;
                    list.set(list.size() - 1, lastCity);
                }
                SearchCityEntity labelCity = new SearchCityEntity();
                labelCity.initial = cityData.initial;
                labelCity.mType = true;
                list.add(labelCity);
                lastInitial = cityData.initial;
            }
            list.add(cityData);
        }
        cursor.close();
        return list;
    }

    @OnClick(R.id.bt_left_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * 模糊查询数据封装
     */
    public List<SearchCityEntity> getSearchResult(String queryString) {
        List<SearchCityEntity> cityList = new ArrayList<>();
        SearchCityEntity newlocation = new SearchCityEntity();
        cityList.add(newlocation);
        SearchCityEntity hotlocation = new SearchCityEntity();
        cityList.add(hotlocation);
        SQLiteDatabase dbSQLiteDatabase = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.DB_PATH
                + "/china_city_name_award.db", null);
        String str = StringUtils.getPingYin(queryString);
        LogUtils.e("   pingYin   " + str);
        //根据拼音进行模糊查询
        Cursor cursor = dbSQLiteDatabase.rawQuery("SELECT * FROM sys_geo " +
                " WHERE all_name_pinyin LIKE ? " +
                "ORDER BY first_letter_pinyin", new String[]{"%" + str + "%"});


        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            SearchCityEntity cityData = new SearchCityEntity();
            cityData.countyName = cursor.getString(cursor.getColumnIndex("county_name"));
            cityData.countyId = cursor.getInt(cursor.getColumnIndex("county_id"));
            cityData.cityName = cursor.getString(cursor.getColumnIndex("city_name"));
            cityData.cityId = cursor.getInt(cursor.getColumnIndex("city_id"));
            cityData.provinceName = cursor.getString(cursor.getColumnIndex("province_name"));
            cityData.provinceId = cursor.getInt(cursor.getColumnIndex("province_id"));
            // Like loadCityList, search results carry lng_lat, so a picked city has its
            // coordinates.
            cityData.lnglat = cursor.getString(cursor.getColumnIndex("lng_lat"));
            cityData.initial = cursor.getString(cursor.getColumnIndex("first_letter_pinyin")).toUpperCase();
            cityList.add(cityData);
        }

        dbSQLiteDatabase.close();
        return cityList;
    }

    @Override
    public void onClick(View v) {
        //开始定位
        startLocation();
    }

    public void startLocation() {
        // The adapter is put into its locating state first; locationListener clears it when the
        // single fix arrives.
        adapter.setIsLocation(true);
        locationClient = new AMapLocationClient(this);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        //设置为高精度定位模式
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isFirstSelect) {
            //拦截返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastBackPressTime) > EXIT_INTERVAL_MILLIS) {
                    //如果两次按下的时间差大于2秒，不予处理
                    lastBackPressTime = currentTime;
                    ToastUtils.showShortCustomToast(R.string.exit_message);
                    return true;
                } else {
                    lastBackPressTime = 0;
                    //调用方法，返回两次退出
                    finishAll();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
