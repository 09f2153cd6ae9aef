package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * City search item; the ids are ints, so a null in the JSON becomes 0.
 */
public class SearchCityEntity implements Serializable {

    /**
     * cityName : 深圳市
     * cityId : 22
     * countyId : 1871
     * provinceName : null
     * completeSpelling : shenzhen
     * provinceId : null
     * countyName : 福田区
     * isLastCity : false
     */


    public boolean mType;   //true: 热门城市 false：普通城市
    public String cityName;
    public int cityId;
    public int countyId;
    public String provinceName;
    public String completeSpelling;
    public String lnglat;
    public String initial;
    public int provinceId;
    public String countyName;
    public boolean isLastCity;
}
