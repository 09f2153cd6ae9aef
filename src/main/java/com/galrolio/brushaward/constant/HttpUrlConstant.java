/*
 * Supplies the server, update-check and H5 page addresses the app requests. Each getter returns
 * only its release constant. The share and agreement links are concatenated from getBaseH5Url
 * once, when the class is initialized, so SHARE_PRODUCT is built with the geo id read at that
 * moment.
 */
package com.galrolio.brushaward.constant;

import com.galrolio.brushaward.utils.SharedPreferencesUtil;

/**
 * 服务器地址
 */

public class HttpUrlConstant {
    //服务器基础地址
    public static final String RELEASE_BASE_URL = "https://app.award-service.example/";
    public static final String TEST_BASE_URL = "http://203.0.113.10:35300/";



    /**
     * The returned base ends with a slash, so relative endpoint paths joined to it need no leading
     * slash.
     */
    public static String getBaseUrl() {
        return RELEASE_BASE_URL;
    }

    //版本更新检查接口
    public static final String RELEASE_BASE_URL_UPDATE_APP = "http://api.update-service.example/appVersion/checkAppVersion";
    public static final String TEST_BASE_URL_UPDATE_APP = "http://203.0.113.20:35333/appVersion/checkAppVersion";



    public static String getAppUpdataUrl(){
        return  RELEASE_BASE_URL_UPDATE_APP;
    }



    public static final String RELEASE_BASE_HTML_URL_PORT = "http://203.0.113.10/h5/#/";
    public static final String TEST_BASE_HTML_URL_PORT = "http://203.0.113.10/h5/#/";

    /**
     * The result ends with the hash-route prefix, so the static links below append their route
     * path directly after it.
     */
    public static String getBaseH5Url() {

        return RELEASE_BASE_HTML_URL_PORT;

    }

        /**
         * 1. 红包计时分享
         */
        public static String SHARE_DRAW_PRIZE = getBaseH5Url() + "app/sendPrizeDetail?params=sendPrize&value=";
        /**
         * 2. 活动分享
         */
        public static String SHARE_ACTIVITY = getBaseH5Url() + "app/activityDetail?params=activity&value=";
        /**
         * 3. 积分商城产品分享
         */
        public static String SHARE_PRODUCT = getBaseH5Url() + "app/mallDetail?params=mall&geoId=" + SharedPreferencesUtil.getGeoId() + "&value=";
        /**
         * 4. 入驻注册
         */
        public static String SHARE_MICRO_STATION = getBaseH5Url() + "app/settled/register";

        /**
         * 10. 用户协议   0:注册协议 ，1:增粉宝服务协议 ,2:增粉宝使用协议,
         */
        public static String USER_AGREEMENT = getBaseH5Url() + "app/userAgreement?type=";
        /**
        *  15.隐私条款
        * */
        public static String PRIVAXCY = getBaseH5Url() + "app/privacy";

}
