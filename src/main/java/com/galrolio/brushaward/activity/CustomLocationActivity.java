/*
 * Shows one place on a map from intent extras: a title, address, phone and two coordinate pairs.
 * lat/lng place the marker and feed the navi_gaode route, while the baidu pair is used only by the
 * navi_baidu route. Tapping the phone opens a service dialog when a phone is given. The navigation
 * buttons hand a route URI to the matching installed app, or show a not-installed toast. The
 * MapView gets the activity's lifecycle calls forwarded by hand, as that SDK view requires.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 商家（领奖地点）位置：地图上标出地点，显示地址和电话，可用百度或高德地图导航过去
 */
public class CustomLocationActivity extends BaseActivity implements View.OnClickListener {

    private MapView mMapView;
    private String shopAddress;
    private String shopPhone;
    private double lat;
    private double lng;
    private double baiduLat;
    private double baiduLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_location);
        Intent intent = getIntent();
        String shopTitle = intent.getStringExtra("shop_title");
        shopAddress = intent.getStringExtra("shop_address");
        shopPhone = intent.getStringExtra("shop_phone");
        // Missing coordinates default to 0, so the map then centres on 0,0 rather than failing.
        lat = intent.getDoubleExtra("shop_location_lat", 0);
        lng = intent.getDoubleExtra("shop_location_lng", 0);
        baiduLat = intent.getDoubleExtra("shop_baidu_location_lat", 0);
        baiduLng = intent.getDoubleExtra("shop_baidu_location_lng", 0);

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(shopTitle);
        titleBarView.setLeftBtActivityFinish(this);
        ((TextView) findViewById(R.id.shop_address)).setText(shopAddress);
        TextView phoneView = (TextView) findViewById(R.id.shop_phone);
        phoneView.setText(shopPhone);
        phoneView.setOnClickListener(this);
        findViewById(R.id.navi_baidu).setOnClickListener(this);
        findViewById(R.id.navi_gaode).setOnClickListener(this);

        mMapView = (MapView) findViewById(R.id.map_view);
        // The MapView must receive the saved state before getMap is used; it pairs with
        // onSaveInstanceState below.
        mMapView.onCreate(savedInstanceState);
        AMap map = mMapView.getMap();
        LatLng shop = new LatLng(lat, lng);
        // Two moves without animation: first the centre, then zoom level 16.
        map.moveCamera(CameraUpdateFactory.changeLatLng(shop));
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        map.addMarker(new MarkerOptions().position(shop).title(shopTitle));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_phone:
                // An empty or null phone makes the tap do nothing.
                if (!TextUtils.isEmpty(shopPhone)) {
                    DialogUtils.initShopServiceDialog(this, shopPhone);
                }
                break;
            case R.id.navi_baidu:
                // The address goes through Uri.encode so spaces or & cannot break the query, and
                // the coordinates are appended as Java's default double text.
                navigate("com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + baiduLat + "," + baiduLng
                        + "|name:" + Uri.encode(shopAddress) + "&coord_type=bd09ll&mode=driving", R.string.navi_baidu_app);
                break;
            case R.id.navi_gaode:
                navigate("com.autonavi.minimap", "androidamap://route?sourceApplication=" + Uri.encode(getString(R.string.app_name))
                        + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(shopAddress) + "&dev=0&t=0", R.string.navi_gaode_app);
                break;
            default:
                break;
        }
    }

    /**
     * 用已安装的地图应用导航，没安装时提示
     */
    private void navigate(String packageName, String uri, int appNameId) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and either case shows the toast instead of starting anything.
        if (getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            ToastUtils.showShortCustomToast(getString(R.string.not_installed, getString(appNameId)));
            return;
        }
        // setPackage limits the VIEW intent to that one app, so no chooser appears.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before super.onDestroy runs, while onResume and onPause call super
        // first.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
