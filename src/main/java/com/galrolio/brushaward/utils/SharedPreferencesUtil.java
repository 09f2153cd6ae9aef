/*
 * Stores and reads app state in four private SharedPreferences files reached through AppContext.
 * The files are: a per-user file (token, phone number, user JSON, lists from setDataList); an
 * app-local file (search history keyed by sortType, first-run and guide flags, location, pay
 * callback data); a push-alias file; and an APK download and update file. Every setter writes with
 * apply(), which changes the in-memory values at once and saves to disk later, so a getter called
 * right after sees the new value. Objects go through Gson as JSON strings, and search history is
 * one '|'-joined string per sortType.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sp工具类
 */
public class SharedPreferencesUtil {
    /**
     * Opens the per-user file. clearUserSharedPref empties this file alone, so everything stored
     * through getSpUser is dropped when it runs while the other three files keep their values.
     */
    public static SharedPreferences getSpUser() {
        return AppContext.getContext().getSharedPreferences(SharedPreferencesUtil.SP_USER_INFO, Context.MODE_PRIVATE);
    }
    public static final String SP_USER_INFO = "Fast_Award_User_Info";
    //手机用户信息
    public static final String USER_INFO ="user_info";
    /**
     * Key in the app-local file, not the user file, so logging out through clearUserSharedPref
     * leaves any pending pay result in place.
     */
    public static final String WE_CHAT_PAY_CALL_BACK_DATA = "we_chat_pay_call_back_data";
    private static final String APP_FIRST_START = "app_first_start";
    private static final String APP_FIRST_INSTALL = "app_first_install";
    private static final String FIRST_START = "dada_first_start";
    private static final String MESSAGE_VERSION = "message_version";

    private static final String FIRST_SHOW_LEAD_DRAW_PRIZE = "first_show_lead_draw_prize";
    private static final String FIRST_SHOW_LEAD_ACTIVITY = "first_show_lead_activity";
    private static final String FIRST_SHOW_LEAD_MALL = "first_show_lead_mall";
    private static final String FIRST_SHOW_LEAD_MINE1 = "first_show_lead_MINE1";
    private static final String FIRST_SHOW_LEAD_MINE2 = "first_show_lead_MINE2";
    private static final String FIRST_SHOW_PAST = "first_show_past";
    private static final String LOCATION_CITY = "location_city";
    private static final String LOCATION_CITY_INFO = "location_city_info";
    //定位的经纬度
    private static final String LOCATION_LNG_LAT = "location_city_lnglat";
    private static final String SELECT_GEO_ID = "select_geo_id";
    private static final String SELECT_LOCATIOIN_CITY = "select_location_city";
    private static final String SELECT_LOCATION_CITY_INFO = "select_location_city_info";

    private static final String SHARE_IMAGE_FILE_URL = "share_image_file_url";

    private static final String JPUSH_ALIAS = "jpush_alias";
    private static final String AP_JPUSH = "JPUSH";

    public static final String WE_CHAT_PAY_LOCAL_TYPE = "we_chat_pay_local_type";
    /**
     * Name of the app-local file; search history is saved here under the raw sortType strings,
     * beside the fixed keys below.
     */
    public static final String SP_APP_LOCAL_INFO = "app_local_info";

    private static final String DOWNLAOD_INFO = "download_info";
    private static final String APK_DOWNLOAD_URL = "apk_download_url";
    private static final String APK_DOWNLOAD_FINISH = "apk_download_finish";
    private static final String APK_DOWNLOAD_VERSION_CODE = "apk_download_version_code";
    private static final String APK_DOWNLOAD_VERSION_NAME = "apk_download_version_name";
    private static final String APK_DOWNLOAD_FILE_PATH = "apk_download_file_path";
    private static final String APK_UPDATE_MESSAGE = "apk_update_message";
    private static final String APK_UPDATE_REMIND = "apk_update_remind";
    private static final String APK_UPDATE_FORCE = "apk_update_force";
    private static final String EMPTY = "";
    /**
     * Regex form of the history separator: split needs the pipe escaped, because a bare "|" is an
     * alternation of two empty patterns. Writers strip the backslash to get the literal "|".
     */
    private static final String SPLIT = "\\|";

    // 获取解密后的token
    public static String getToken() {
        String token  =  getSpUser().getString("token","");
        // An absent token reads as "" and is returned as is, so decrypt is only called on a stored
        // value.
        if(!TextUtils.isEmpty(token)){
            token = EncryptUtil.getInstance(AppContext.getInstance()).decrypt(token);
        }
        return token;
    }

    public static void setToken(String token){
        // Stores the argument unchanged, while getToken decrypts whatever it finds, so the value
        // passed here must already be in the form EncryptUtil's decrypt reads.
        getSpUser().edit().putString("token",token).apply();
    }

    public static String getPhoneNumber() {
        return getSpUser().getString("phone_number", "");
    }

    public static void setPhoneNumber(String phoneNumber) {
        getSpUser().edit().putString("phone_number", phoneNumber).apply();
    }

    public static void setUserInfo(UserInfoEntity userInfo) {
        getSpUser().edit().putString(USER_INFO, new Gson().toJson(userInfo)).apply();
    }

    public static UserInfoEntity getUserInfo() {
        String userInfoJson = getSpUser().getString(USER_INFO,"");
        UserInfoEntity userInfo =null;
        // Nothing stored gives null rather than an empty entity, so callers must check for null.
        if(!TextUtils.isEmpty(userInfoJson)){
            userInfo = new Gson().fromJson(userInfoJson, UserInfoEntity.class);
        }
        return userInfo;
    }


    // 清除当前用户信息的SharedPreferences
    public static synchronized void clearUserSharedPref() {
        // Removes every key in the user file, including token, phone, user info and any list saved
        // with setDataList. The method is synchronized on the class monitor like the other
        // synchronized methods here.
        getSpUser().edit().clear().apply();
    }



    public static <T> void setDataList(String tag, List<T> datalist) {
        // A null list returns early and leaves any earlier value under tag untouched; an empty
        // list is saved as "[]".
        if (null == datalist || datalist.size() < 0) {
            return;
        }
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        getSpUser().edit().putString(tag, strJson).apply();
    }

    /**
     * 获取List
     *
     * @param tag
     * @return
     */
    public static <T> List<T> getDataList( String tag,Class<T> clazz) {
        List<T> datalist = new ArrayList<>();
        // A null default tells a missing key apart from a stored "[]"; both end as an empty list.
        String strJson = getSpUser().getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // T is erased at run time, so a TypeToken of List<T> could not carry clazz. The JSON is
        // first read as generic JsonObjects and each is then bound to clazz one by one.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> dataJsList = gson.fromJson(strJson, type);
        for (JsonObject jsonObject : dataJsList) {
            datalist.add(gson.fromJson(jsonObject, clazz));
        }
        return datalist;
    }


    /***
     * 历史搜索
     * @param sortType 搜索类型
     * @return 历史搜索的关键字
     */
    public static List<String> getHistorySearchList(String sortType) {
        String historyString = getSearchHistory(sortType);
        if (!TextUtils.isEmpty(historyString)) {
            // Stored text ends in a separator, and split drops trailing empty strings, so "a|b|"
            // gives ["a","b"]. Text made only of separators gives zero elements and falls through
            // to null.
            String[] splitArry = historyString.split(SPLIT);
            if (splitArry.length > 0) {
                // Arrays.asList gives a fixed-size list backed by the array, so callers can read
                // it but not add or remove items.
                return Arrays.asList(splitArry);
            }
        }
        // No history gives null, not an empty list; saveSearchHistory checks for that before
        // calling contains.
        return null;
    }

    /**
     * 保存历史记录
     *
     * @param input    输入的字符串
     * @param sortType 搜索类型
     */
    public static void saveSearchHistory(String input, String sortType) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
        List<String> historyInputList = getHistorySearchList(sortType);
        // Moves a repeated entry to the front instead of listing it twice. For example, stored
        // "a|b|c|" with input "b" is first rewritten as "a|c|" and then prefixed below to give
        // "b|a|c|".
        if (null != historyInputList && historyInputList.contains(input)) {
            //如果存在历史记录,则删除以前的历史记录
            StringBuilder newHistorySearch = new StringBuilder();
            for (String item : historyInputList) {
                if (!item.equals(input)) {
                    newHistorySearch.append(item).append(SPLIT.replace("\\", ""));
                }
            }
            getAppLocalSp().edit().putString(sortType, newHistorySearch.toString()).apply();
        }
        // This read must follow the rewrite above. Because apply() updates memory at once, it sees
        // the "a|c|" text and not the old one that still held the duplicate.
        String oldHistory = getAppLocalSp().getString(sortType, EMPTY);
        String newHistory;
        if (TextUtils.isEmpty(oldHistory)) {
            newHistory = input + SPLIT.replace("\\", "");
        } else {
            // The newest entry goes in front, and every entry keeps its trailing "|".
            newHistory = input + SPLIT.replace("\\", "") + oldHistory;
        }
        getAppLocalSp().edit().putString(sortType, newHistory).apply();
    }

    public static void clearSearchHistory( String sortType) {
        // Stores "" instead of removing the key; getHistorySearchList treats both the same and
        // returns null.
        getAppLocalSp().edit().putString(sortType, EMPTY).apply();
    }

    /**
     * sortType is used directly as a key in the app-local file, so it must not equal any other key
     * stored there, such as "geoId" or "times_tamp".
     */
    private static String getSearchHistory(String sortType) {
        return getAppLocalSp().getString(sortType, EMPTY);
    }

    // 获取本地应用信息的SharedPreferences
    public static SharedPreferences getAppLocalSp() {
        return AppContext.getContext().getSharedPreferences(SharedPreferencesUtil.SP_APP_LOCAL_INFO, Context.MODE_PRIVATE);
    }



        /**
         * timesTamp
         */
    public static String getTimesTamp() {
        return getAppLocalSp().getString("times_tamp", "");
    }

    public static void setTimesTamp(String timesTamp) {
        getAppLocalSp().edit().putString("times_tamp", timesTamp).apply();
    }

    /**
     * 微信支付后的返回结果,读取后清空
     */
    public static String getWeChatPayCallBackData() {
        String s = getAppLocalSp().getString(WE_CHAT_PAY_CALL_BACK_DATA, "");
        // s is captured before the key is overwritten with "", so this call returns the pending
        // value and later calls return "" until setWeChatPayCallBackData stores a new one.
        setWeChatPayCallBackData("");
        return s;
    }

    public static void setWeChatPayCallBackData(String weChatPayResult) {
        getAppLocalSp().edit().putString(WE_CHAT_PAY_CALL_BACK_DATA, weChatPayResult).apply();
    }

    /**
     * Each boolean pair from here to getFirstShowPast owns one key in the app-local file, and an
     * unset key reads as false.
     */
    public static void setAppFirstStart(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(APP_FIRST_START, isFirstStart).apply();
    }

    public static boolean getAppFirstStart() {
        return getAppLocalSp().getBoolean(APP_FIRST_START, false);
    }

    public static void setAppFirstInstall(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(APP_FIRST_INSTALL, isFirstStart).apply();
    }

    public static boolean getAppFirstInstall() {
        return getAppLocalSp().getBoolean(APP_FIRST_INSTALL, false);
    }

    public static void setFirstShowLeadDrawPrize(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_LEAD_DRAW_PRIZE, isFirstStart).apply();
    }

    public static boolean getFirstShowLeadDrawPrize() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_LEAD_DRAW_PRIZE, false);
    }

    public static void setFirstShowLeadActivity(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_LEAD_ACTIVITY, isFirstStart).apply();
    }

    public static boolean getFirstShowLeadActivity() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_LEAD_ACTIVITY, false);
    }

    public static void setFirstShowLeadMall(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_LEAD_MALL, isFirstStart).apply();
    }

    public static boolean getFirstShowLeadMall() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_LEAD_MALL, false);
    }

    public static void setFirstShowLeadMine1(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_LEAD_MINE1, isFirstStart).apply();
    }

    public static boolean getFirstShowLeadMine1() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_LEAD_MINE1, false);
    }

    public static void setFirstShowLeadMine2(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_LEAD_MINE2, isFirstStart).apply();
    }

    public static boolean getFirstShowLeadMine2() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_LEAD_MINE2, false);
    }

    public static void setFirstShowPast(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_SHOW_PAST, isFirstStart).apply();
    }

    public static boolean getFirstShowPast() {
        return getAppLocalSp().getBoolean(FIRST_SHOW_PAST, false);
    }

    /**
     * 保存在SP里的GeoId
     */
    public static String getGeoId(){
        // With no stored geoId the fixed default string is returned; getLocationCityInfo builds
        // its default countyId from the same string.
        return getAppLocalSp().getString("geoId", "110115");
    }

    public static void setGeoId(String geoId){
        getAppLocalSp().edit().putString("geoId", geoId).apply();
    }

    public static void setLocationCity(String city){
        getAppLocalSp().edit().putString(LOCATION_CITY, city).apply();
    }
    public static String  getLocationCity(){
        return   getAppLocalSp().getString(LOCATION_CITY, "北京市");
    }

    public static void setLocationCityInfo(SearchCityEntity city){
        // Null stores "" rather than removing the key, which makes getLocationCityInfo return its
        // built-in default entity.
        if(city!=null){
            getAppLocalSp().edit().putString(LOCATION_CITY_INFO, new Gson().toJson(city)).apply();
        }else {
            getAppLocalSp().edit().putString(LOCATION_CITY_INFO, "").apply();
        }
    }
    public static SearchCityEntity  getLocationCityInfo(){
        // A default entity is built first and replaced only when JSON is stored, so the method
        // never returns null for an unset or cleared value.
        SearchCityEntity city = new SearchCityEntity();
        city.countyName = "北京市";
        city.countyId= CountUtils.string2Integer("110115");
        if(!TextUtils.isEmpty(getAppLocalSp().getString(LOCATION_CITY_INFO, ""))){
            city = new Gson().fromJson(getAppLocalSp().getString(LOCATION_CITY_INFO, "北京市"),SearchCityEntity.class);
        }
        return   city;
    }

    public static void setLocationCityLngLat(String city){
        getAppLocalSp().edit().putString(LOCATION_LNG_LAT, city).apply();
    }

    public static String  getLocationCityLngLat(){
        // The stored value is one "longitude,latitude" string; getLongitude takes index 0 and
        // getLatitude index 1 of its comma split.
        return   getAppLocalSp().getString(LOCATION_LNG_LAT, "114.933504,25.831141");
    }

    /***
     * 获取经度
     * @return
     */
    public static String  getLongitude(){
        String locationLngLatString =    getAppLocalSp().getString(LOCATION_LNG_LAT, "114.933504,25.831141");
        if(TextUtils.isEmpty(locationLngLatString )){
            return EMPTY;
        }
        // For a stored "a,b" this gives ["a","b"], and the first part is returned.
        String[] split = locationLngLatString.split(",");
        if(split.length <= 0){
            return EMPTY;
        }
        return  split[0];//经度
    }

    /***
     * 获取维度
     * @return
     */
    public static String  getLatitude(){
        String locationLngLatString =    getAppLocalSp().getString(LOCATION_LNG_LAT, "114.933504,25.831141");
        if(TextUtils.isEmpty(locationLngLatString)){
            return EMPTY;
        }
        String[] split = locationLngLatString.split(",");
        // A stored value with no comma splits into one element, so the latitude comes back as "".
        if(split.length <= 1){
            return EMPTY;
        }
        return  split[1]; //维度
    }


    public static String  getCityLngLat(){
        String cityName = getLocationCity();
        String cityStr = getLocationCity();
        // shiStr is a string resource; the city name is cut just before its first occurrence.
        String shiStr = AppContext.getContext().getString(R.string.city);
        //截取城市名中shiStr之前的字符串
        String locationSubCity = cityName;
        int cityNameIndex = locationSubCity.indexOf(shiStr);
        // Cutting happens only when the resource text sits after at least one character. A name
        // that starts with it, or lacks it (index -1), stays whole; for "AB" followed by the
        // resource text, the result is "AB".
        if(cityNameIndex > 0 ){
            locationSubCity =  locationSubCity.substring(0,cityNameIndex);
        }
        String cityNameSubCity = cityStr;
        int  sIndex =cityNameSubCity.indexOf(shiStr);
        if(sIndex>0){
            cityNameSubCity = cityNameSubCity.substring(0,sIndex);
        }
        String locationLngLatString;
        if(TextUtils.equals(locationSubCity,cityNameSubCity)){
            locationLngLatString = getLocationCityLngLat();
        }else {
            locationLngLatString = getLocationCityLngLat();
        }
        // An empty stored pair, such as one saved as "", is replaced by the same default pair that
        // getLocationCityLngLat uses.
        if(TextUtils.isEmpty(locationLngLatString)){
            locationLngLatString = "114.933504,25.831141";
        }
        return locationLngLatString;
    }

    /**
     * Synchronized on the class monitor, so it is serialized with the APK accessors and
     * clearUserSharedPref; an unset flag reads as false.
     */
    public static synchronized boolean isFirstStart() {
        return getAppLocalSp().getBoolean(FIRST_START, false);
    }

    public static synchronized void setFirstStart(boolean isFirstStart) {
        getAppLocalSp().edit().putBoolean(FIRST_START, isFirstStart).apply();
    }


    public static void setShareImageFileUrl(String shareImageFileUrl) {
        getAppLocalSp().edit().putString(SHARE_IMAGE_FILE_URL, shareImageFileUrl).apply();
    }

    public static String getShareImageFileUrl() {
        return getAppLocalSp().getString(SHARE_IMAGE_FILE_URL, EMPTY);
    }

    public static void setUserAlias( String userAlias) {
        // The alias lives in its own file, so clearUserSharedPref does not remove it.
        SharedPreferences sp = AppContext.getContext().getSharedPreferences(AP_JPUSH ,Context.MODE_PRIVATE);
        sp.edit().putString(JPUSH_ALIAS, userAlias).apply();
        // The alias is stored locally first and then registered with JPush, using 0 as the
        // sequence number of the request.
        JPushInterface.setAlias(AppContext.getContext(), 0, userAlias);
    }

    public static String getUserAlias() {
        SharedPreferences sp = AppContext.getContext().getSharedPreferences(AP_JPUSH, Context.MODE_PRIVATE);
        return sp.getString(JPUSH_ALIAS, EMPTY);
    }

    // 获取apk下载的SharedPreferences
    private static  SharedPreferences getApkDownloadSp() {
        // Every accessor of this file is synchronized on the class monitor, so single reads and
        // writes do not interleave, but a caller's read followed by a write is still two separate
        // steps.
        return AppContext.getContext().getSharedPreferences(SharedPreferencesUtil.DOWNLAOD_INFO, Context.MODE_PRIVATE);
    }

    public static synchronized String getApkDownloadUrl() {
        return getApkDownloadSp().getString(APK_DOWNLOAD_URL, EMPTY);
    }

    public static synchronized void setApkDownloadUrl( String downloadUrl) {
        getApkDownloadSp().edit().putString(APK_DOWNLOAD_URL, downloadUrl).apply();
    }

    public static synchronized boolean isApkDownloadFinish() {
        return getApkDownloadSp().getBoolean(APK_DOWNLOAD_FINISH, false);
    }

    public static synchronized void setApkDownloadFinish(boolean isApkDownloadFinish) {
        getApkDownloadSp().edit().putBoolean(APK_DOWNLOAD_FINISH, isApkDownloadFinish).apply();
    }

    public static synchronized int getApkDownloadVersionCode() {
        // Reads 0 until a version code has been stored.
        return getApkDownloadSp().getInt(APK_DOWNLOAD_VERSION_CODE, 0);
    }

    public static synchronized void setApkDownloadVersionCode( int downloadVersionCode) {
        getApkDownloadSp().edit().putInt(APK_DOWNLOAD_VERSION_CODE, downloadVersionCode).apply();
    }

    public static synchronized String getApkDownloadVersionName() {
        return getApkDownloadSp().getString(APK_DOWNLOAD_VERSION_NAME, EMPTY);
    }

    public static synchronized void setApkDownloadVersionName(String downloadVersionName) {
        getApkDownloadSp().edit().putString(APK_DOWNLOAD_VERSION_NAME, downloadVersionName).apply();
    }

    public static synchronized String getApkDownloadFilePath() {
        return getApkDownloadSp().getString(APK_DOWNLOAD_FILE_PATH, EMPTY);
    }

    public static synchronized void setApkDownloadFilePath(String downloadFilePath) {
        getApkDownloadSp().edit().putString(APK_DOWNLOAD_FILE_PATH, downloadFilePath).apply();
    }

    public static synchronized String getApkUpdateMessage() {
        return getApkDownloadSp().getString(APK_UPDATE_MESSAGE, EMPTY);
    }

    public static synchronized void setApkUpdateMessage(String apkUpdateMessage) {
        getApkDownloadSp().edit().putString(APK_UPDATE_MESSAGE, apkUpdateMessage).apply();
    }

    public static synchronized boolean isApkUpdateRemind() {
        // Unlike the other flags in this class, this one reads true until false is stored.
        return getApkDownloadSp().getBoolean(APK_UPDATE_REMIND, true);
    }

    public static synchronized void setApkUpdateRemind(boolean apkUpdateRemind) {
        getApkDownloadSp().edit().putBoolean(APK_UPDATE_REMIND, apkUpdateRemind).apply();
    }

    public static synchronized boolean isApkUpdateForce() {
        return getApkDownloadSp().getBoolean(APK_UPDATE_FORCE, false);
    }

    public static synchronized void setApkUpdateForce(boolean apkUpdateForce) {
        getApkDownloadSp().edit().putBoolean(APK_UPDATE_FORCE, apkUpdateForce).apply();
    }
}
