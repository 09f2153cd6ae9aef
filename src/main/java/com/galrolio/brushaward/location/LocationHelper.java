/*
 * Starts a one-shot high-accuracy AMap location fix as soon as it is constructed. A successful fix
 * fills a SearchCityEntity, stores the street address for getAddress and posts
 * "event_location_change" on the default EventBus. The first fix after the app's first-start flag
 * may open a dialog offering to switch the saved county. If the user confirms, GeoUtils is updated
 * and "UPDATE_LOCATION_SUCCESS" is posted. The owner should call onStopLocation and
 * onDestoryLocation to end the client.
 */
package com.galrolio.brushaward.location;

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
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.dialog.NormalDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：定位帮助类
 */
public class LocationHelper {
    /**
     * This must be an Activity, because promptUpdateCity casts it to build the dialog.
     */
    private final Context context;

    /**
     * The listener has to exist before startLocation, because startLocation registers the current
     * locationListener value with the new client.
     */
    public LocationHelper(Context context)
    {
        this.context= context;
        // Each LocationHelper holds its own listener; its client registers that listener when
        // startLocation runs.
        locationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation location) {
                LogUtils.e("onLocationChanged");
                if(location!=null){
                    // In the AMap SDK, an error code of 0 means success. Null results and failed
                    // fixes are ignored without a callback or event.
                    if (location.getErrorCode() == 0) {
                        SearchCityEntity mlocationEntity = new SearchCityEntity();
                        mlocationEntity.countyName=location.getDistrict();
                        mlocationEntity.countyId=CountUtils.string2Integer(location.getAdCode());
                        mlocationEntity.cityName=location.getCity();
                        mlocationEntity.provinceName=location.getProvince();
                        // Stored as "longitude,latitude", for example "116.40,39.90".
                        // setLocationCityLngLat keeps it in that form.
                        mlocationEntity.lnglat=location.getLongitude()+","+location.getLatitude();
                        // The address is stored before the event is posted, so a handler that
                        // calls getAddress sees the new value.
                        address=location.getAddress();
                        EventBus.getDefault().post(new EventBusEntity("event_location_change"));
                        promptUpdateCity(mlocationEntity);
                    }
                }
            }
        };
        startLocation(context);
    }

    private void promptUpdateCity(SearchCityEntity location) {
        String tempId=String.valueOf(location.countyId);
        // Runs at most once per first-start flag: the first fix clears the flag, and every later
        // fix returns here. The flag is used up even when the county matches and no dialog
        // appears.
        if(GeoUtils.getAppFirstStart()){
            GeoUtils.setAppFirstStart(false);
        }else{
            return;
        }
        // Compares the saved county id with the new one as strings. For example, a saved "110105"
        // and a new 110108 opens the dialog, while equal ids do nothing.
        if(!TextUtils.equals(GeoUtils.getGeoId(),tempId)){
            String message=context.getString(R.string.you_location_city,location.countyName);
            final NormalDialog dialog= DialogUtils.initCommonDialog((Activity) context,"",message,"更新定位",8);
            // Only the confirm button writes the new county, name, coordinates and entity to
            // GeoUtils and posts UPDATE_LOCATION_SUCCESS.
            dialog.setSureBtListener(view -> {
                GeoUtils.setGeoId(String.valueOf(location.countyId));
                GeoUtils.setLocationCity(location.countyName);
                GeoUtils.setLocationCityLngLat(location.lnglat);
                GeoUtils.setLocationCityInfo(location);

                EventBus.getDefault().post(new EventBusEntity("UPDATE_LOCATION_SUCCESS"));
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * 定位SDK监听函数
     */
    private AMapLocationListener locationListener;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    private boolean needsLocation = true;

    private String address;

    public String getAddress() {
        return address;
    }

    /**
     * 开始定位
     */
    public void startLocation(Context context) {
        //初始化定位
        locationClient = new AMapLocationClient(context);
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位次数为1 即定位一次
        locationOption.setOnceLocation(true);
        //设置定位间隔为 10 秒
        locationOption.setInterval(10000);
        // The client is rebuilt on each call and replaces the previous reference. After that,
        // onStopLocation and onDestoryLocation reach only the newest client.
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    public void onStopLocation(){
        if(locationClient!=null){
            locationClient.stopLocation();
        }
    }

    /**
     * Releases the SDK client. The reference stays set, so onStopLocation can still call into the
     * destroyed client afterwards.
     */
    public void onDestoryLocation(){
        if(locationClient!=null){
            locationClient.onDestroy();
        }
    }
}
