package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 关注的店铺
 */
public class AttentionDetailBean implements Serializable {

    /**
     * No setters: the fields are filled from the server's data and only read here. Serializable,
     * so the bean can go into an Intent or Bundle.
     */
    private String storeId;
    private String storeName;
    private String storeInfo;
    private String imgUrl;
    /**
     * Distance to the user in metres and fan count, as the server sends them (strings).
     */
    private String distance;
    private String numberOfFans;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDistance() {
        return distance;
    }

    public String getNumberOfFans() {
        return numberOfFans;
    }
}
