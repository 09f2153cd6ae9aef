/*
 * Builds the local district table used for city selection. SQLiteOpenHelper calls onCreate only
 * when the database file is first created, and onCreate creates sys_geo and inserts the built-in
 * rows with pinyin derived from the names. The constructor stores the database's parent folder in
 * the static DB_PATH, so other code can find the file once an instance exists.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 城市选择用的本地行政区库 china_city_name_award.db：表 sys_geo，每行一个区县，
 * 带省市名、编码（高德 adcode，与 geoId 一致）、经纬度和拼音。第一次打开时建表并写入内置数据
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "china_city_name_award.db";
    /**
     * onUpgrade is empty, so raising this version leaves an existing table unchanged, and onCreate
     * does not run again.
     */
    private static final int DB_VERSION = 1;

    /**
     * 数据库文件所在目录，构造 DatabaseHelper 后可用
     */
    public static String DB_PATH;

    /**
     * 省编码, 省, 市编码, 市, 区县编码, 区县, "经度,纬度"
     */
    private static final String[][] GEO_ROWS = {
            {"110000", "北京市", "110100", "北京市", "110101", "东城区", "116.416357,39.928353"},
            {"110000", "北京市", "110100", "北京市", "110105", "朝阳区", "116.443108,39.921470"},
            {"110000", "北京市", "110100", "北京市", "110108", "海淀区", "116.298056,39.959912"},
            {"110000", "北京市", "110100", "北京市", "110115", "大兴区", "116.341395,39.726929"},
            {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "121.484443,31.231763"},
            {"310000", "上海市", "310100", "上海市", "310115", "浦东新区", "121.544346,31.221461"},
            {"330000", "浙江省", "330100", "杭州市", "330106", "西湖区", "120.130203,30.259324"},
            {"360000", "江西省", "360700", "赣州市", "360702", "章贡区", "114.933504,25.831141"},
            {"440000", "广东省", "440100", "广州市", "440106", "天河区", "113.361597,23.124817"},
            {"440000", "广东省", "440300", "深圳市", "440304", "福田区", "114.055036,22.521530"},
            {"440000", "广东省", "440300", "深圳市", "440305", "南山区", "113.930478,22.533191"},
            {"510000", "四川省", "510100", "成都市", "510107", "武侯区", "104.043235,30.641982"},
    };

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // DB_PATH is overwritten on every construction and points to the app's databases folder.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // county_id is the primary key, so every row needs a distinct county code, or the insert
        // throws. Codes bound as strings are stored as integers because of the INTEGER column
        // affinity.
        db.execSQL("CREATE TABLE sys_geo (county_id INTEGER PRIMARY KEY, county_name TEXT, city_id INTEGER, city_name TEXT,"
                + " province_id INTEGER, province_name TEXT, lng_lat TEXT, first_letter_pinyin TEXT, all_name_pinyin TEXT)");
        for (String[] row : GEO_ROWS) {
            // first_letter_pinyin is the first character of the county's pinyin in upper case; for
            // example, if getPingYin returns "dongchengqu", "D" is stored. all_name_pinyin is the
            // pinyin of the province, city and county names joined together.
            String countyPinyin = StringUtils.getPingYin(row[5]);
            db.execSQL("INSERT INTO sys_geo (province_id, province_name, city_id, city_name, county_id, county_name, lng_lat,"
                            + " first_letter_pinyin, all_name_pinyin) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{row[0], row[1], row[2], row[3], row[4], row[5], row[6],
                            countyPinyin.substring(0, 1).toUpperCase(), StringUtils.getPingYin(row[1] + row[3] + row[5])});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 打开（第一次时创建）数据库，之后可按 DB_PATH 直接打开文件
     */
    public void openDateBase() {
        // The first call runs onCreate. The returned handle is not kept here; the helper holds its
        // own open database until closeDatabase is called.
        getWritableDatabase();
    }

    public void closeDatabase() {
        close();
    }
}
