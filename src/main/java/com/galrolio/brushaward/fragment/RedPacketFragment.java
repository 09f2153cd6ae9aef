/*
 * Shows red packets near the user on a map and lets the user open one. After the view is made, a
 * one-shot location request is started and the map is set up. onLocationChanged stores the fix, or
 * zeroes it on error, then calls refreshData, which loads packets and balance from the server and
 * centres the camera and the 500 m circle on the chosen point. Packet markers carry their index in
 * redPacketList as title, which onMarkerClick parses to pick the entity. The dialog's tap runs
 * openRedPacket, and a successful payment event reloads the data.
 */
package com.galrolio.brushaward.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.galrolio.brushaward.utils.LocationUtils;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.RedPacketIssueActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.EventRedPacketPaySuccessEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.dialog.RedPacketDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment itself listens for button clicks, location results and marker taps, so all three
 * routes go through this one instance.
 */
public class RedPacketFragment extends BaseFragment implements View.OnClickListener, AMapLocationListener, AMap.OnMarkerClickListener {
    private MapView mapView;
    private AMap map;

    private View btLeft;
    private TextView txRedPacketNum;
    private View btRight;
    private View btRefresh;
    private View btWithdraw;
    private View btNetworkErr;

    /**
     * Holds the last non-empty list from the server; marker titles are indexes into it, so it is
     * replaced only together with a marker rebuild.
     */
    private List<RedPacketEntity> redPacketList;
    private RedPacketDialog redPacketDialog;
    private Circle circle;
    /**
     * Holds the markers added by addMarker so clearMarkers can find them; a marker removed by a
     * dialog tap stays listed until the next clear.
     */
    private final List<Marker> packetMarkers = new ArrayList<>();

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * These three hold the last fix; an empty geoId or a non-positive coordinate means no usable
     * fix, and callers then use GeoUtils values.
     */
    private String geoId;
    private double latitude;
    private double longitude;
    private boolean locationReady = false;
    private boolean networkErrShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_packet, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is kept until onDestroyView, so a view made again registers anew.
        EventBus.getDefault().register(this);
        //获取地图控件引用
        mapView = (MapView) view.findViewById(R.id.map_view);
        //执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);

        // ensureMap sets map, which onLocationChanged and updateCircle both use to move the
        // camera.
        initLocation();
        ensureMap();
        // initViews assigns txRedPacketNum and btNetworkErr, which the request callbacks and
        // showGPSContacts in onResume write to.
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The prompt button's visibility is recomputed on every resume, so a permission granted
        // elsewhere hides it.
        showGPSContacts();
        // The option asks for one fix, and onLocationChanged stops the client, so each resume asks
        // for a fresh fix that again ends in refreshData.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        // The client is built again by initLocation in the next onViewCreated.
        locationClient.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity event) {
        if (TextUtils.equals(event.type, "event_location_change")) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRedPacketPaySuccessEntity event) {
        // A successful payment reloads packets and balance around the current position so the new
        // packet shows up.
        if (event != null && event.isOk) {
            refreshData();
        }
    }

    /**
     * The stored fix is used when geoId is non-empty and both coordinates are positive, otherwise
     * GeoUtils' string values. For example, after a failed fix lat and lng are 0, so the GeoUtils
     * branch runs. Either way the request and the camera and circle use the same point.
     */
    private void refreshData() {
        LatLng latLng;
        if (!TextUtils.isEmpty(geoId) && latitude > 0 && longitude > 0) {
            // loadRedPackets takes longitude before latitude, while LatLng takes latitude first.
            loadRedPackets(geoId, String.valueOf(longitude), String.valueOf(latitude));

            latLng = new LatLng(latitude, longitude);
            LogUtils.e("RedPacketFragment  refreshData111   " + geoId);
            LogUtils.e("RedPacketFragment  refreshData111   " + longitude);
            LogUtils.e("RedPacketFragment  refreshData111   " + latitude);
        } else {
            loadRedPackets(GeoUtils.getGeoId(), GeoUtils.getLongitude(), GeoUtils.getLatitude());

            latLng = new LatLng(Double.valueOf(GeoUtils.getLatitude()), Double.valueOf(GeoUtils.getLongitude()));

            LogUtils.e("RedPacketFragment  refreshData11122222   " + GeoUtils.getGeoId());
            LogUtils.e("RedPacketFragment  refreshData11122222   " + GeoUtils.getLongitude());
            LogUtils.e("RedPacketFragment  refreshData11122222   " + GeoUtils.getLatitude());
        }
        updateCircle(latLng);
    }

    /**
     * The packet list and the balance are two separate requests with no order between their
     * callbacks.
     */
    private void loadRedPackets(String geoId, String lng, String lat) {
        //请求传参
        Map<String, String> params = new HashMap();
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("geoId", geoId);
        //获取红包列表
        RetrofitRequest.getRedEnvList(params, new CustomSubscriber<List<RedPacketEntity>>(getActivity()) {
            @Override
            public void onNext(List<RedPacketEntity> resultData) {
                super.onNext(resultData);
                // A non-empty list replaces redPacketList and rebuilds all markers; an empty or
                // null result clears the markers but keeps the old list.
                if (resultData != null && resultData.size() > 0) {
                    redPacketList = resultData;
                    clearMarkers();
                    for (int i = 0; i < resultData.size(); i++) {
                        // point is read as longitude then latitude. For example, [116.4, 39.9]
                        // becomes LatLng(39.9, 116.4). Entries with fewer than two values get no
                        // marker but keep their index, so titles still match list positions.
                        List<Double> point = resultData.get(i).point;
                        if (point.size() > 1) {
                            addMarker(new LatLng(point.get(1), point.get(0)), i);
                        }
                    }
                } else {
                    clearMarkers();
                }
            }

        });

        // On error the label falls back to plain text; an empty balance leaves the label
        // unchanged; otherwise the balance fills the price_string format.
        RetrofitRequest.getRedBalance(new CustomSubscriber<ResultEntity>(hostActivity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                txRedPacketNum.setText("红包");
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                if (resultEntity != null && !TextUtils.isEmpty(resultEntity.balance)) {
                    txRedPacketNum.setText(hostActivity.getString(R.string.price_string, resultEntity.balance));
                }
            }
        });
    }

    private void clearMarkers() {
        // Every packet marker added is removed, those scrolled off screen too, as their titles
        // index the old list.
        List<Marker> markers = new ArrayList<>(packetMarkers);
        packetMarkers.clear();
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            // Only markers with a non-empty title are removed; red-packet markers always get their
            // list index as title.
            if (!TextUtils.isEmpty(marker.getTitle())) {
                marker.remove();
            }
        }
    }

    /**
     * The title is the list index as a decimal string, which onMarkerClick parses back. For
     * example, position 3 gives title "3" and later redPacketList.get(3).
     */
    private void addMarker(LatLng latLng, int position) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.title(String.valueOf(position));
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.hongbao));
        packetMarkers.add(map.addMarker(markerOption));
    }

    /**
     * The views found here are kept in fields because the request callbacks and the
     * location-prompt methods write to them later.
     */
    private void initViews(View view) {
        btLeft = view.findViewById(R.id.bt_left);
        txRedPacketNum = (TextView) view.findViewById(R.id.tx_red_packet_num);
        btRight = view.findViewById(R.id.bt_right);
        btRefresh = view.findViewById(R.id.bt_refresh);
        btWithdraw = view.findViewById(R.id.bt_withdraw);
        btNetworkErr = view.findViewById(R.id.bt_network_err);
        TextView btImmediatelyOpen = (TextView) view.findViewById(R.id.bt_immediately_open);

        btImmediatelyOpen.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//设置文本下划线

        view.findViewById(R.id.bt_issue_rp).setOnClickListener(this);
        btLeft.setOnClickListener(this);
        btRight.setOnClickListener(this);
        btRefresh.setOnClickListener(this);
        btWithdraw.setOnClickListener(this);
        btNetworkErr.setOnClickListener(this);
    }

    /**
     * The client needs the fragment's Context, so this runs only once the fragment is attached;
     * results come back to onLocationChanged.
     */
    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(getContext());
        //初始化定位参数
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(this);
        //开始定位
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Because onceLocation is set, each startLocation produces a single callback.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);  //设置是否gps优先，只在高精度模式下有效
        option.setHttpTimeOut(30000);   //设置网络请求超时时间

        option.setOnceLocation(true);   //设置是否只定位一次
        option.setWifiScan(true); //设置是否开启wifi扫描
        return option;
    }

    /**
     * The location dot uses a custom icon, and the accuracy circle is made invisible with zero
     * alpha and zero width, so only the circle from updateCircle marks the area.
     */
    private void initMap() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.zuobiao));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);

        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//显示定位图标并定位
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);

        // Marker taps are routed to onMarkerClick on this fragment.
        map.setOnMarkerClickListener(this);

        // This zoom matches the one updateCircle applies on every refresh.
        map.moveCamera(CameraUpdateFactory.zoomTo(15.8f));

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        uiSettings.setScrollGesturesEnabled(true);// 设置地图是否可以手势滑动
        uiSettings.setZoomGesturesEnabled(true);//设置地图是否可以手势缩放大小
        uiSettings.setTiltGesturesEnabled(true);// 设置地图是否可以手势倾斜
        uiSettings.setRotateGesturesEnabled(false);// 设置地图是否可以手势旋转
        uiSettings.setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        uiSettings.setLogoBottomMargin(-50);//隐藏logo
    }

    /**
     * The map is set up only once per view; the circle drawn on an earlier view's map is dropped.
     * initMap registers this fragment as the marker click listener and sets the location style.
     */
    private void ensureMap() {
        // initMap reruns only when the MapView's AMap differs from the one already set up; on the
        // first call map is null, so it always runs.
        if (map != mapView.getMap()) {
            map = mapView.getMap();
            // The old circle belonged to the previous map, so updateCircle adds a fresh one on
            // this map.
            circle = null;
            initMap();
        }
    }

    /**
     * 定位结果回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The LatLng is built before the error check so it is logged even for a failed fix; only a
        // successful fix moves the camera.
        LatLng mapLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        LogUtils.e("RedPacketFragment  onLocationChanged  " + mapLatLng);
        if (amapLocation.getErrorCode() == 0) {
            //定位成功，记录定位信息
            map.moveCamera(CameraUpdateFactory.changeLatLng(mapLatLng));
            LogUtils.e("RedPacketFragment getErrorCode onLocationChanged  " + mapLatLng);
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            // The district adCode serves as geoId in every server request.
            geoId = amapLocation.getAdCode();
        } else {
            // These reset values make refreshData and openRedPacket fall back to GeoUtils.
            latitude = 0;
            longitude = 0;
            geoId = "";
        }

        // The refresh runs on success and on failure alike, and the client is stopped afterwards
        // so each start gives one result.
        refreshData();
        locationClient.stopLocation();
    }

    @Override
    public void onClick(View v) {
        // Issuing a packet opens its screen only for a logged-in user; withdrawal passes a type
        // key naming the minimum-amount setting.
        switch (v.getId()) {
            case R.id.bt_right:
                showHelpDialog();
                break;
            case R.id.bt_refresh:
                refreshData();
                break;
            case R.id.bt_issue_rp:
                if (LogoutUtil.isLogin(appContext)) {
                    startActivity(new Intent(appContext, RedPacketIssueActivity.class));
                }
                break;
            case R.id.bt_withdraw:
                startActivity(new Intent(appContext, WithdrawalActivity.class).putExtra("type", "APP_RED_WITHDRAWAL_MIN_AMOUNT"));
                break;
            case R.id.bt_network_err:
                // If GPS is off, its settings open. When GPS is on, API 23 and above asks for fine
                // location with request code 2 if it is not yet granted. The result goes to the
                // host activity's onRequestPermissionsResult, as ActivityCompat is used.
                if (!LocationUtils.isGpsEnabled()) {
                    LocationUtils.openGpsSettings();
                } else {
                    if ((Build.VERSION.SDK_INT >= 23)) {
                        //检查权限
                        if (ContextCompat.checkSelfPermission(AppContext.getContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 2);
                        } else {
                            if (!LocationUtils.isGpsEnabled()) {
                                LocationUtils.openGpsSettings();
                            }
                        }
                    } else {
                        if (!LocationUtils.isGpsEnabled()) {
                            LocationUtils.openGpsSettings();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * One RedPacketDialog is shared by the help, expired and packet views. Each call switches its
     * content, hides it if it is open and shows it again.
     */
    private void showHelpDialog() {
        if (redPacketDialog == null) {
            redPacketDialog = new RedPacketDialog(hostActivity);
        }
        redPacketDialog.showRedPacketHelp();
        if (redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
        redPacketDialog.show();
    }

    /**
     * Only titled markers count, and the parsed index must be below the list size. Returning true
     * marks the tap as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!TextUtils.isEmpty(marker.getTitle())) {
            int position = Integer.parseInt(marker.getTitle());
            if (redPacketList != null && redPacketList.size() > 0 && redPacketList.size() > position) {
                RedPacketEntity packetEntity = redPacketList.get(position);
                if (packetEntity != null) {
                    showRedPacketDialog(packetEntity, marker);
                }
            }
        }
        return true;
    }

    /**
     * Looks a packet up by id: a non-null result shows the packet dialog, a null one the expired
     * dialog, and an error only shows a toast.
     */
    private void checkRedPacket(final RedPacketEntity entity, final Marker marker) {
        //请求传参
        Map<String, String> params = new HashMap();
        params.put("id", entity.id);
        //获取红包详情
        RetrofitRequest.getRedEnvInfo(params, new CustomSubscriber<RedPacketEntity>(getActivity()) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShortCustomToast("红包失效");
            }

            @Override
            public void onNext(RedPacketEntity resultData) {
                super.onNext(resultData);
                if (resultData != null) {
                    showRedPacketDialog(entity, marker);
                } else {
                    showExpiredDialog(entity, marker);
                }
            }

        });
    }

    /**
     * Nothing is sent unless the user is logged in. In that case the marker the dialog already
     * removed stays gone until the next refresh.
     */
    private void openRedPacket(final RedPacketEntity entity, final Marker marker) {

        if (LogoutUtil.isLogin(appContext)) {
            //请求传参
            Map<String, String> params = new HashMap();
            params.put("redPackageId", entity.id);
            // The same fix-or-GeoUtils choice as refreshData, with longitude and latitude put
            // under their own keys.
            if (!TextUtils.isEmpty(geoId) && latitude > 0 && longitude > 0) {
                params.put("lng", String.valueOf(longitude));
                params.put("lat", String.valueOf(latitude));
                params.put("geoId", geoId);
            } else {
                params.put("lng", GeoUtils.getLongitude());
                params.put("lat", GeoUtils.getLatitude());
                params.put("geoId", GeoUtils.getGeoId());
            }
            //领取红包
            RetrofitRequest.openRedPackage(params, new CustomSubscriber<RedPacketEntity>(getActivity()) {

                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog opened here is closed on both error and success.
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(RedPacketEntity resultData) {
                    super.onNext(resultData);
                    dismissLoadingDialog();
                    if (resultData != null) {
                        Intent intent = new Intent();
                        intent.setClass(appContext, RedPacketOpenActivity.class);
                        // The claimed packet goes to RedPacketOpenActivity under the key "data_".
                        intent.putExtra("data_", resultData);
                        startActivity(intent);
                    }
                }

            });
        }
    }

    /**
     * The expired view shows the company name and description, while the packet view shows the
     * title and subtitle.
     */
    private void showExpiredDialog(RedPacketEntity entity, final Marker marker) {
        if (redPacketDialog == null) {
            redPacketDialog = new RedPacketDialog(hostActivity);
        }
        redPacketDialog.showRedPacketLoseEfficacy();
        redPacketDialog.setTxCompanyName(entity.companyName);
        redPacketDialog.setTxCompanySlogan(entity.companyDesc);
        if (redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
        redPacketDialog.show();
    }

    private void showRedPacketDialog(final RedPacketEntity entity, final Marker marker) {
        if (redPacketDialog == null) {
            redPacketDialog = new RedPacketDialog(hostActivity);
        }
        redPacketDialog.showRedPacket();
        redPacketDialog.setTxCompanyName(entity.title);
        redPacketDialog.setTxCompanySlogan(entity.subTitle);
        redPacketDialog.setImgCompany(entity.logoUrl);
        // Each call sets a new listener bound to this entity and marker. A tap dismisses the
        // dialog, takes the marker off the map and then claims the packet.
        redPacketDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redPacketDialog.dismiss();
                marker.remove();
                openRedPacket(entity, marker);
            }
        });
        if (redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
        redPacketDialog.show();
    }

    /**
     * 检查定位权限，未授权时显示提示按钮
     */
    public void showGPSContacts() {
        btNetworkErr.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                //提示用户开启权限
                netWorkErr();
                return;
            }
        }
    }

    /**
     * The null check lets this public method run before initViews has assigned the button.
     */
    public void netWorkErr() {
        if (null != btNetworkErr) {
            btNetworkErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null until initViews has run in onViewCreated.
     */
    public View getBtNetworkErr() {
        return btNetworkErr;
    }

    /**
     * Centres and zooms the camera on every call. The 500 m circle is created once per map and
     * later only moved; the first refresh adds it, and later ones just call setCenter.
     */
    private void updateCircle(LatLng latLng) {
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        map.moveCamera(CameraUpdateFactory.zoomTo(15.8f));
        if (circle == null) {
            //画一个圆形
            circle = map.addCircle(new CircleOptions()
                    .center(latLng).
                            radius(500).
                            fillColor(getResources().getColor(R.color.bg_color_red_1a)).
                            strokeColor(getResources().getColor(R.color.bg_color_red_80)).
                            strokeWidth(5));
        }
        //设置新的圆心位置
        circle.setCenter(latLng);
    }
}
