/*
 * Central endpoint and share-link table. The API and version-check addresses are resolved on each
 * call: the `brushaward.baseUrl` system property wins when set, otherwise the release constants
 * are used. The H5 share and agreement links are static strings built once, when the class
 * initialises, from `getBaseH5Url()`. Because they are built only then, later changes to their
 * inputs do not reach them.
 */
package com.galrolio.brushaward.constants;

import com.galrolio.brushaward.utils.GeoUtils;

public class AppConstants {

    public static final String RELEASE_BASE_URL = "https://app.bannerhost.example/v1/";// 正式地址

    public static final String RELEASE_BASE_URL_UPDATE_APP = "http://203.0.113.10:38100/appVersion/checkAppVersion";// 正式地址
    public static final String TEST_BASE_URL_UPDATE_APP = "http://203.0.113.10:35100/appVersion/checkAppVersion";// 测试地址

    public static final String RELEASE_BASE_HTML_URL_PORT = "http://h5.bannerhost.example/#/";// 正式地址
    public static final String TEST_BASE_URL = "http://203.0.113.10:38300/v1/";// 测试地址
    public static final String TEST_BASE_HTML_URL_PORT = "http:///203.0.113.10/h5/#/";// 测试地址

    /**
     * These fields are concatenated once at class initialisation, so each caller gets the H5 base
     * plus a page path, ready for an id to be appended.
     */
    public static String SHARE_DRAW_PRIZE = getBaseH5Url()+ "app/sendPrizeDetail?params=sendPrize&value=";         //抽奖
    public static String SHARE_ACTIVITY = getBaseH5Url()+ "app/activityDetail?params=activity&value=";              //活动
    /**
     * `GeoUtils.getGeoId()` is read only when the class loads, so a geo id that changes afterwards
     * does not show up in this link.
     */
    public static String SHARE_PRODUCT = getBaseH5Url()+"app/mallDetail?params=mall&geoId="+ GeoUtils.getGeoId()+ "&value=";                          //产品
    public static String SHARE_MICRO_STATION = getBaseH5Url()+ "app/settled/register";                              //微站
    public static String SHARE_RED_PACKET_OPEN = getBaseH5Url()+ "app/red?value=";                                  //红包
    public static String SHARE_DYNAMIC = getBaseH5Url()+ "app/dynamicDetail?value=";                                //动态
    public static String SHARE_CITY_AGENCY = getBaseH5Url()+ "app/partner/agent?value=";                            //城市代理分享
    public static String SHARE_BRUSH_AWARD_ANNOUNCEMENT = getBaseH5Url()+ "app/noticeDetail?value=";                //刷奖公告
    public static String USER_AGREEMENT = getBaseH5Url()+"app/userAgreement?type=";                                   //用户协议
    public static String PRIVAXCY =getBaseH5Url()+"app/privacy";                                                       //隐私政策

    // 系统属性 brushaward.baseUrl（如 http://127.0.0.1:8089/）设置时，接口与版本检查都改连该地址（本地后端替身）
    private static String baseUrlSetting() {
        return System.getProperty("brushaward.baseUrl");
    }

    /**
     * Returns the property value as it stands when it is non-null; otherwise it falls back to the
     * release API base.
     */
    public static String getBaseUrl() {
        return baseUrlSetting() != null ? baseUrlSetting() : RELEASE_BASE_URL;
    }


    public static String getBaseH5Url(){
        return RELEASE_BASE_HTML_URL_PORT;
    }

    public static String getAppUpdataUrl(){
        // The fixed path is appended directly to the property value, so the property should end
        // with a slash. For example, a base of `B/` yields `B/appVersion/checkAppVersion`.
        return baseUrlSetting() != null ? baseUrlSetting() + "appVersion/checkAppVersion" : RELEASE_BASE_URL_UPDATE_APP;
    }

}
