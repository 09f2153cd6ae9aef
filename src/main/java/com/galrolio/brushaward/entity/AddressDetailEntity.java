/*
 * One delivery or pickup address with contact name, phone, detail text, a default marker and store
 * details.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 邮寄地址详情
 */

public class AddressDetailEntity implements Serializable {
    public String id;
    public String key;
    public String name;
    public String phone;
    public String addressInfo;
    public String storeAddressId;
    public String idFieldName;
    public boolean defaultAddress;

    //自定义属性
    public ProvinceCityCountyEntity province;
    public ProvinceCityCountyEntity city;
    public ProvinceCityCountyEntity county;
    public String street;
    public String areaInfo;
    public String shopName;
    public String businessHour;
    public boolean flag = false;

}
