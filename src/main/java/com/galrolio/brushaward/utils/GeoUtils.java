/*
 * Keeps the "no region chosen yet" flag in the preferences returned by getAppLocalSp, which is
 * inherited from SharedPreferencesUtil.
 */
package com.galrolio.brushaward.utils;

/**
 * 用户与定位设置的存储。存取都在 SharedPreferencesUtil 里，这里只补上它没有的项
 */
public class GeoUtils extends SharedPreferencesUtil {

    private static final String IS_FIRST_SELECT_GEO_ID = "is_first_select_geo_id";

    /**
     * 是否还没有选过地区：第一次启动时为 true，选过地区后置为 false
     */
    public static boolean getIsFirstSelectGeoid() {
        // The default of true makes a fresh install, or cleared data, count as never having chosen
        // a region.
        return getAppLocalSp().getBoolean(IS_FIRST_SELECT_GEO_ID, true);
    }

    public static void setIsFirstSelectGeoid(boolean isFirstSelect) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        getAppLocalSp().edit().putBoolean(IS_FIRST_SELECT_GEO_ID, isFirstSelect).apply();
    }
}
