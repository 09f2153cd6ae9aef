package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 收藏的商品或活动
 */
public class FavoriteBean implements Serializable {

    /**
     * firstPhoto and promoType are public and read directly; the other fields only through
     * getters. Price stays the server's string and is never parsed here.
     */
    public String firstPhoto;
    /**
     * Kind of promotion, which picks the detail screen a tap opens.
     */
    public String promoType;
    private String shelvesStoreId;
    private String name;
    private String price;
    /**
     * Name of the store that sells it, and its distance to the user in metres.
     */
    private String storeInfo;
    private String distance;

    public String getShelvesStoreId() {
        return shelvesStoreId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStoreInfo() {
        return storeInfo;
    }

    public String getDistance() {
        return distance;
    }
}
