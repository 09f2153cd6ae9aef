/*
 * Lets the user pick a publish range and location for a RedPacketIssueEntity, then returns that
 * choice to the calling activity as a result. State starts from values stored in GeoUtils and is
 * then changed by three asynchronous sources. The first is the map's own location fix, which is
 * reverse geocoded into a district, adcode and city. The second is camera moves, which drag the
 * 500 m circle while the one-km range is active. The third is a province/city/county popup, whose
 * county pick runs a district search that recentres the map. The range tabs set publishRangeType
 * and decide whether camera moves update currentLatLng, and submitResult packs range, county id
 * and coordinates into the result Intent.
 */
package com.galrolio.brushaward.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.entity.RedPacketIssueEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.SelectProvincesCitiesCountiesView;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for camera moves, map location fixes, district searches and reverse
 * geocoding, so every asynchronous result lands in the same fields below.
 */
public class SelectLocationActivity extends BaseActivity implements AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, DistrictSearch.OnDistrictSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.bt_select_location)
    TextView btSelectLocation;
    @BindView(R.id.bt_kilometer)
    TextView btKilometer;
    @BindView(R.id.bt_county)
    TextView btCounty;
    @BindView(R.id.bt_city)
    TextView btCity;
    @BindView(R.id.bt_countries)
    TextView btCountries;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * A new popup is built each time the selector opens, so this refers to the most recently
     * opened one.
     */
    private SelectProvincesCitiesCountiesView pccView;
    /**
     * Province id is the parent id passed to loadAreas when the cities level is requested.
     */
    private String selectedProvinceId;
    private String selectedProvinceName;
    /**
     * City id is the parent id for the counties level; the city name labels the location button
     * when the city tab is chosen, and reverse geocoding overwrites it.
     */
    private String selectedCityId;
    private String selectedCityName;
    /**
     * County adcode sent back in the result; it is set from the stored geo id, then replaced by a
     * county pick or by a reverse-geocode adcode.
     */
    private String countyGeoId;

    /**
     * Point sent back as lat/lng; it is also the circle centre and moves with the camera while
     * cameraFollowEnabled is true.
     */
    private LatLng currentLatLng;  //当前定位到的位置


    /**
     * One of four range codes written by the tabs; the one-km default matches the tab that
     * initTitleBar selects.
     */
    private String publishRangeType = "RPPRT_ONE_KM";//发布范围
    private String initialGeoId = GeoUtils.getGeoId();

    private AMapLocationClient locationClient; //定位客户端
    private AMapLocationClientOption locationOption; //定位参数

    private AMap aMap;
    /**
     * Label for the location button and the keyword handed to searchDistrict when no usable fix
     * arrives or a county is picked.
     */
    private String districtName;
    private GeocodeSearch geocodeSearch;


    /**
     * Created on the first showCircle call and then only shown, hidden or moved.
     */
    private Circle radiusCircle;//画圆

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        ButterKnife.bind(this);
        // mapView.onCreate has to run before initGeocoder calls mapView.getMap, since the map is
        // created with the saved state.
        mapView.onCreate(savedInstanceState);
        // Seeds coordinates and district before setupMap registers listeners that may overwrite
        // them.
        initShareListener();
        initPlaceholder();
        initGeocoder();
        initTitleBar();

    }

    /**
     * Double.valueOf throws NumberFormatException if a stored coordinate is not numeric, and
     * NullPointerException if it is null, so onCreate fails on bad stored data.
     */
    private void initShareListener() {
        countyGeoId = GeoUtils.getGeoId();
        districtName = GeoUtils.getLocationCity();
        currentLatLng = new LatLng(Double.valueOf(GeoUtils.getLatitude()), Double.valueOf(GeoUtils.getLongitude()));

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
        // Forwards the saved state to the MapView so it can restore itself in onCreate.
        mapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView lifecycle calls mirror the activity's so map rendering starts, pauses and frees
        // resources in step.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity eventBusEntity) {
        if (TextUtils.equals(eventBusEntity.type, "event_location_change")) {
            currentLatLng = new LatLng(Double.valueOf(GeoUtils.getLatitude()), Double.valueOf(GeoUtils.getLongitude()));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            reverseGeocode(currentLatLng);
        }
    }


    private void initTitleBar() {
        titleBarView.setRedBg();
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("选择位置");
        // The location button initially shows the stored city name until a geocode or district
        // search replaces it.
        btSelectLocation.setText(GeoUtils.getLocationCity());
        selectTab(btKilometer);
    }

    @OnClick({R.id.bt_sure, R.id.bt_select_location, R.id.bt_kilometer, R.id.bt_county, R.id.bt_city, R.id.bt_countries})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure:
                submitResult();
                break;
            case R.id.bt_select_location:
                //选择地区
                showPccSelector();

                break;
            case R.id.bt_kilometer:
                selectTab(view);
                publishRangeType = "RPPRT_ONE_KM";
                // One km redraws the circle at the current point and turns following back on, so
                // panning the map moves both the circle and the submitted point.
                showCircle(currentLatLng);
                if (!TextUtils.isEmpty(districtName)) {
                    btSelectLocation.setText(districtName);
                }
                cameraFollowEnabled = true;
                break;
            case R.id.bt_county:
                selectTab(view);
                publishRangeType = "RPPRT_WHOLE_DISTRICT_OR_COUNTY";
                // Wider ranges hide the circle and stop following, so panning the map no longer
                // changes the submitted coordinates.
                hideCircle();
                if (!TextUtils.isEmpty(districtName)) {
                    btSelectLocation.setText(districtName);
                }
                cameraFollowEnabled = false;
                break;
            case R.id.bt_city:
                selectTab(view);
                publishRangeType = "RPPRT_CITYWIDE";
                hideCircle();
                // The city name is only known after a reverse geocode, so the label stays
                // unchanged until then.
                if (!TextUtils.isEmpty(selectedCityName)) {
                    btSelectLocation.setText(selectedCityName);
                }
                cameraFollowEnabled = false;
                break;
            case R.id.bt_countries:
                selectTab(view);
                publishRangeType = "RPPRT_NATIONAL";
                // The national range leaves the location label as it was.
                hideCircle();
                cameraFollowEnabled = false;
                break;
        }
    }

    private void submitResult() {
        // The result carries the range code and county id always; lat and lng stay unset only if
        // currentLatLng is null. The caller reads it under the key "data_".
        Intent intent = new Intent();
        RedPacketIssueEntity redPacketIssueEntity = new RedPacketIssueEntity();
        redPacketIssueEntity.publishRangeType = publishRangeType;
        redPacketIssueEntity.countyGeoId = countyGeoId;
        if (currentLatLng != null) {
            redPacketIssueEntity.lat = String.valueOf(currentLatLng.latitude);
            redPacketIssueEntity.lng = String.valueOf(currentLatLng.longitude);
        }

        intent.putExtra("data_", redPacketIssueEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    private void selectTab(View view) {
        // Clears all four tabs before selecting one, so exactly one range tab shows as selected.
        btKilometer.setSelected(false);
        btCounty.setSelected(false);
        btCity.setSelected(false);
        btCountries.setSelected(false);
        view.setSelected(true);
    }

    private void initPlaceholder() {

    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setOnceLocation(true);
        option.setWifiScan(true);
        return option;
    }


    private void setupMap() {

        // 去除默认的蓝点显示
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类

        myLocationStyle.strokeColor(Color.argb(0, 255, 0, 0));// 设置圆形的边框颜色
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 255, 0));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1f);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(false);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

        // A zoom of 15.8 is close enough for the 500 m circle to be clearly visible.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15.8f));


        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);

        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        // Rotation is off, so the map keeps north up; scroll, zoom and tilt gestures stay on.
        uiSettings.setRotateGesturesEnabled(false);


        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);


        // Listeners are registered last, after the style and zoom are applied.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(this);

    }


    /**
     * 经纬度转换为地址
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        LogUtils.e("onMyLocationChange ");
        LogUtils.e("onMyLocationChange getLatitude " + location.getLatitude());
        LogUtils.e("onMyLocationChange getLongitude" + location.getLongitude());
        // Only a fix with both coordinates above zero is used; for example (0.0, 0.0) falls
        // through to a district search on districtName, which recentres the map on that district
        // instead.
        if (location.getLatitude() > 0 && location.getLongitude() > 0) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
            reverseGeocode(currentLatLng);
        } else {
            searchDistrict(districtName);
        }

    }

    /**
     * Projects the centre of mapView back to a LatLng: x is getX plus half the width, so a view at
     * x 0 that is 1080 px wide gives x = 540; y is worked out the same way from the height.
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 地图中心在屏幕上的坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        return aMap.getProjection().fromScreenLocation(new Point(x, y));
    }


    /**
     * 初始化逆地址编码
     */
    private void initGeocoder() {
        // The null guard means the map is fetched and configured once, however often this runs.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        }
        //逆地址编码
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * True only in one-km mode, set by the tabs and forced back on by both geocode and district
     * callbacks.
     */
    private boolean cameraFollowEnabled = true;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Fires repeatedly during a drag and also after programmatic moveCamera calls, so the
        // circle tracks the map centre.
        if (cameraFollowEnabled) {
            currentLatLng = cameraPosition.target;
            showCircle(currentLatLng);

        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }



    /**
     * The radius of 500 metres gives a one-kilometre diameter for the one-km range; the parameter
     * shadows the field of the same name.
     */
    private void showCircle(LatLng currentLatLng) {

        if (radiusCircle == null) {
            radiusCircle = aMap.addCircle(new CircleOptions().center(currentLatLng)
                    .radius(500) //圆半径500米
                    .fillColor(getResources().getColor(R.color.bg_color_red_1a))
                    .strokeColor(getResources().getColor(R.color.bg_color_red_80))
                    .strokeWidth(5));
        }
        radiusCircle.setVisible(true);
        radiusCircle.setCenter(currentLatLng);
    }

    private void hideCircle() {
        if (radiusCircle != null) {
            radiusCircle.setVisible(false);
        }
    }

    /**
     * 选择省级城市
     */
    private void showPccSelector() {
        // The popup opens on the provinces level: level 0 with an empty parent id.
        pccView = new SelectProvincesCitiesCountiesView(this);
        pccView.showAtLocation(titleBarView, Gravity.BOTTOM, 0, 0);
        loadAreas(0, "");
        pccView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                SelectLocationActivity.this.getWindow().setAttributes(lp);
            }
        });
        pccView.setOnSelectPccClick(new SelectProvincesCitiesCountiesView.OnSelectPccClick() {
            @Override
            public void onProvincesClick(View view) {
                loadAreas(0, "");
                clearPccSelection();
                pccView.getmProvinces().setSelected(true);
            }

            @Override
            public void onCitiesClick(View view) {
                loadAreas(1, selectedProvinceId);
                clearPccSelection();
                pccView.getmCities().setSelected(true);
            }

            @Override
            public void onCountiesClick(View view) {
                loadAreas(2, selectedCityId);
                clearPccSelection();
                pccView.getmCounties().setSelected(true);
            }

            @Override
            public void onItemClick(View view, String id, int level, String name) {
                // A province pick reveals the cities tab and hides counties, a city pick reveals
                // counties, and a county pick stores the adcode and name, closes the popup and
                // recentres via searchDistrict.
                switch (level) {
                    case 0://点击省份
                        selectedProvinceId = id;
                        selectedProvinceName = name;
                        clearPccSelection();
                        pccView.getmProvinces().setText(name);

                        pccView.getmCities().setVisibility(View.VISIBLE);
                        pccView.getmCities().setSelected(true);
                        pccView.getmCities().setText(R.string.please_choose);
                        pccView.getmCounties().setVisibility(View.GONE);
                        pccView.getmCounties().setSelected(false);
                        loadAreas(1, id);
                        break;
                    case 1://点击城市
                        selectedCityId = id;
                        selectedCityName = name;
                        clearPccSelection();
                        pccView.getmCities().setText(name);
                        pccView.getmCounties().setVisibility(View.VISIBLE);
                        pccView.getmCounties().setText(R.string.please_choose);
                        pccView.getmCounties().setSelected(true);
                        loadAreas(2, id);
                        break;

                    case 2://点击区县
                        countyGeoId = id;
                        districtName = name;
                        pccView.getmCounties().setText(name);
                        pccView.dismiss();
                        searchDistrict(districtName);

                        break;
                }
            }
        });
    }

    private void clearPccSelection() {
        // Clears the highlight on all three level tabs so only the next one set stays highlighted.
        pccView.getmProvinces().setSelected(false);
        pccView.getmCities().setSelected(false);
        pccView.getmCounties().setSelected(false);
    }

    /**
     * 加载城市数据
     */
    private void loadAreas(final int level, String areaId) {

        Map<String, String> args = new HashMap<>();
        args.put("areaId", areaId);

        //地址库
        RetrofitRequest.getArea(args, new CustomSubscriber<List<ProvinceCityCountyEntity>>(this) {

            @Override
            public void onNext(List<ProvinceCityCountyEntity> provinceCityCountyEntities) {
                if (provinceCityCountyEntities != null) {

                    pccView.setAdapter(provinceCityCountyEntities, level);

                }
            }
        });
    }


    //  逆地址解析
    private void reverseGeocode(LatLng currentLatLng) {
        LatLonPoint point = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude);
        // Searches within 500 m of the point, with "autonavi" as the coordinate system of the
        // point; the answer arrives asynchronously.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 500f, "autonavi");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }


    //逆地址解析回调
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

        // Any failure code or missing address returns early, leaving the previous district, adcode
        // and city in place.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        // A successful lookup replaces the district, adcode and city and forces the one-km range
        // back on, whatever tab was chosen before.
        districtName = regeocodeAddress.getDistrict();
        countyGeoId = regeocodeAddress.getAdCode();
        selectedCityName = regeocodeAddress.getCity();

        btSelectLocation.setText(districtName);
        selectTab(btKilometer);
        publishRangeType = "RPPRT_ONE_KM";
        cameraFollowEnabled = true;
        showCircle(currentLatLng);
        LogUtils.e("  countriesName " + districtName + "  countriesId " + countyGeoId + "  citiesName " + selectedCityName);
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     * 通过district地址查询 district 数据
     */

    private void searchDistrict(String districtCode) {

        // Searches by name with boundaries turned off, so only centres come back; results go to
        // onDistrictSearched.
        DistrictSearch districtSearch = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(districtCode);
        query.setShowBoundary(false);
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(this);
        districtSearch.searchDistrictAnsy();

    }


    /**
     * 通过district地址查询 district 数据回调
     *
     * @param districtResult
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        LogUtils.e(" onDistrictSearched  " + districtResult.toString());
        // Only the first match is used, so an ambiguous name takes whichever district comes
        // first.
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            ArrayList<DistrictItem> districtList = districtResult.getDistrict();//获取返回的结果,行政区域由district封装
            if (districtList.size() > 0) {
                // The label stays districtName rather than the matched item's name, and the centre
                // becomes the new submitted point in one-km mode.
                LatLonPoint centerLatLonPoint = districtList.get(0).getCenter();  //行政区域中心点
                currentLatLng = new LatLng(centerLatLonPoint.getLatitude(), centerLatLonPoint.getLongitude());
                selectTab(btKilometer);
                publishRangeType = "RPPRT_ONE_KM";
                btSelectLocation.setText(districtName);
                cameraFollowEnabled = true;
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
                showCircle(currentLatLng);

            }
            // Each returned district is logged, not only the one used.
            for (int i = 0; i < districtList.size(); i++) {
                LogUtils.e(" getAdcode  " + districtList.get(i).getAdcode());
                LogUtils.e(" getCenter  " + districtList.get(i).getCenter());
                LogUtils.e(" getName  " + districtList.get(i).getName());

                LogUtils.e(" getSubDistrict  " + districtList.get(i).getSubDistrict());

            }


        }


    }


}
