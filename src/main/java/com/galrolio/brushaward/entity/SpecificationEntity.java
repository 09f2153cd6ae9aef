/*
 * Plain serializable holders for product specification data: a price range, stock, points and free
 * fields, and a DiscountBy block whose features each carry a list of key/value Items. Mapping
 * holds one product's stock and prices, but DiscountBy.mapping is declared as a plain Object.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class SpecificationEntity implements Serializable {

    public String priceRange;
    public String totalStock;
    public DiscountBy discountBy;
    public String integral;
    public String free;
    public String agoFeature;

    public static class DiscountBy  implements Serializable{
        public Object mapping;
        public List<Features> features;
    }

    public static class Features implements Serializable{

        public String id;
        public String label;
        public List<Items> items;
    }

    public static class Items implements Serializable{

        public String key;
        public String value;

    }

    public static class Mapping implements Serializable {

        public int productId;
        public int stock;
        public String price;
        public String discountPrice;
        public String featureText;
        public String integralReturn;
    }
}
