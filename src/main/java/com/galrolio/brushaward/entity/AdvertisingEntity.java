/*
 * One advertisement with its image URL, action binding, placement codes and a validity window. Two
 * booleans and a float ratio default to false and 0.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class AdvertisingEntity implements Serializable {
    public String id;
    public String idFieldName;
    public String key;
    public String fileUrl;
    public String description;
    public String actionContentBind;
    public String appId;
    public String actionTypeCode;
    public String advType;
    public String advLocationTypeCode;
    /**
     * Both window bounds are Strings, so any date check has to parse them first.
     */
    public String fromDate;
    public String thruDate;
    public boolean isAdvLeague;
    public String postId;
    public String allianceType;

    //自定义属性
    public float imageRatio;
}
