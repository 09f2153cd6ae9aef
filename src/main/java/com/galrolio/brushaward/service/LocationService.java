/*
 * Wraps an AMap location client, and the constructor starts it at once. Each successful fix is
 * saved through SharedPreferencesUtil as a "lng,lat" string and as a SearchCityEntity, kept in
 * address, and announced with an EventBus "EVENT_GET_ADDRESS" event. On a fix that arrives while
 * the app-first-start flag is set, the fix's ad code is compared with the stored geo id, and a
 * differing area raises a dialog offering to switch. The listener is a static field, so each new
 * instance replaces the listener that startLocation attaches. onStopLocation and onDestoryLocation
 * act on the client made by the latest startLocation call.
 */
package com.galrolio.brushaward.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.CustomDialogUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.view.dialog.NormalDialog;

import org.greenrobot.eventbus.EventBus;

public class LocationService {
    // 声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    // 声明定位回调监听器
    private static AMapLocationListener mLocationListener;
    // 声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    private final Context mContext;
    /**
     * The listener must be assigned before startLocation runs at the end, because startLocation
     * hands the current static listener to the new client. The context is kept for the dialog and
     * must be an Activity if that dialog is reached, since it is cast there.
     */
    public LocationService(Context context) {
        mContext = context;
        //设置定位监听
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                L.e("onLocationChanged");
                if (amapLocation != null) {
                    // Error code 0 marks a usable fix. Failed fixes and null callbacks are dropped
                    // silently, leaving the stored data and address unchanged.
                    if (amapLocation.getErrorCode() == 0) {
                        // Longitude comes first: a fix at longitude 116.3 and latitude 39.9 is
                        // stored as "116.3,39.9".
                        SharedPreferencesUtil.setLocationCityLngLat(amapLocation.getLongitude()+","+amapLocation.getLatitude());
                        SearchCityEntity searchCityEntity = new SearchCityEntity();
                        String countyName =amapLocation.getDistrict();//区
                        searchCityEntity.countyName=countyName;
                        String geoId = amapLocation.getAdCode();
                        // The ad code string becomes countyId through CountUtils.string2Integer,
                        // so a missing or non-numeric code gives 0, while geoId keeps the raw
                        // string.
                        searchCityEntity.countyId = CountUtils.string2Integer(geoId);
                        searchCityEntity.cityName = amapLocation.getCity();
                        searchCityEntity.provinceName = amapLocation.getProvince();
                        SharedPreferencesUtil.setLocationCityInfo(searchCityEntity);
                        address = amapLocation.getAddress();
                        // Posted after address is assigned, so subscribers that call getAddress()
                        // see the new value.
                        EventBusEntity eventBusEntity = new EventBusEntity("EVENT_GET_ADDRESS");
                        EventBus.getDefault().post(eventBusEntity);

                        if(SharedPreferencesUtil.getAppFirstStart()){
                            // Cleared before comparing, so later fixes skip this block until the
                            // flag is set true again.
                            SharedPreferencesUtil.setAppFirstStart(false);
                            // When the stored geo id equals "110115", the located county is saved
                            // directly with no prompt.
                            if( TextUtils.equals(SharedPreferencesUtil.getGeoId(),"110115")){
                                //第一次定位
                                SharedPreferencesUtil.setGeoId(geoId);
                                SharedPreferencesUtil.setLocationCity(countyName);
                            }else{
                                // Otherwise the user is asked only if the stored geo id differs
                                // from this fix's ad code; a matching code needs no action.
                                if(!TextUtils.equals(SharedPreferencesUtil.getGeoId(),geoId)){
                                    //提示更新定位
                                    String contentId = mContext.getString(R.string.you_location_city,countyName);
                                    String bottomId = "更新定位";
                                    final NormalDialog normalDialog = CustomDialogUtils.initCommonDialog((Activity) mContext,"",contentId,bottomId,View.GONE);
                                    normalDialog.setSureBtListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Nothing is saved until the user confirms, so closing
                                            // the dialog another way keeps the old geo id and
                                            // city.
                                            SharedPreferencesUtil.setGeoId(geoId);
                                            SharedPreferencesUtil.setLocationCity(countyName);
                                            EventBusEntity updateEventBus= new EventBusEntity("UPDATE_LOCATION_SUCCESS");
                                            EventBus.getDefault().post(updateEventBus);
                                            normalDialog.dismiss();
                                        }
                                    });
                                    normalDialog.show();
                                }
                            }
                        }
                   }
                }
            }
        };
        startLocation(context);
    }
    private String address;
    /**
     * Null until the first successful fix arrives.
     */
    public String getAddress(){
        return address;
    }

    private boolean isFirst = true;
    public void startLocation(Context context){
        // Each call builds a new client and overwrites mLocationClient, so stop and destroy reach
        // only the latest client.
        mLocationClient = new AMapLocationClient(context);
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for the latest single fix rather than a stream of updates.
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    public void onStopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
        }
    }

    /**
     * 销毁定位
     */
    public void onDestoryLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端，销毁后不可使用，需要重新启动定位请创建新的client
        }

    }

}
