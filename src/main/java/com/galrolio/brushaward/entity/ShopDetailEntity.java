package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * Shop detail; the counts are ints and read 0 when absent.
 */
public class ShopDetailEntity implements Serializable{


    /**
     * storeRecommend : 50162
     * isFollow : false
     * dist : 0
     * storeName : 店铺
     * id : 234
     * idFieldName : id
     * key : 234
     * shopHours : 12:30~18:30
     * slogan : 女装 上新公告 女装 上新公告 女装 上新公告 女装 上新公告 女装 上新公告 女装 上新公告 女装 上新公告 女装 上新公告
     * isEnterprise : true
     * storeFollowPerson : 0
     * storeActiveNumber : 0
     * storeProductNumber : 0
     */

    public String shopPhone;
    public String storeRecommend;
    public String storeIcon;
    public boolean isFollow;
    public String dist;
    public String storeName;
    public String id;
    public String idFieldName;
    public String key;
    public String shopHours;
    public String slogan;
    public boolean isEnterprise;
    public int storeFollowPerson;//关注
    public int storeActiveNumber;
    public int storeProductNumber;
}
