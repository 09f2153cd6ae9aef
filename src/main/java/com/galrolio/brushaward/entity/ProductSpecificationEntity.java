/*
 * Product options for publishing goods. allFeature lists each feature with its label and
 * selectable key/value items. It also carries a mapping from item combinations to a product id and
 * a stock count, and agoFeature is kept as a raw string. In the sample, a mapping key joins one
 * item key from each of two features with a comma, and each joined key maps to a productId and a
 * stock.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/*
 *     dec  : 发布商品选择属性
 */

public class ProductSpecificationEntity implements Serializable{

    /**
     * agoFeature : [{"item":null,"num":0,"key":"type","label":"型号","seq":6},{"item":null,"num":0,"key":"edition","label":"版本","seq":9},{"item":null,"num":0,"key":"size","label":"尺码","seq":3}]
     * allFeature : {"features":[{"label":"型号","seq":6,"items":[{"key":"han","value":"他乡"}]},{"label":"版本","seq":9,"items":[{"key":"1212","value":"神器"},{"key":"3333","value":"暗示"}]},{"label":"尺码","seq":3,"items":[{"key":"维护","value":"的某"},{"key":"某人","value":"梵蒂冈"}]}],"mapping":[{"key":"3333,维护","productId":1122,"stock":221},{"key":"3333,某人","productId":332,"stock":6},{"key":"1212,维护","productId":11233,"stock":33},{"key":"1212,某人","productId":3334,"stock":33}]}
     */

    public AllFeatureEntity allFeature;
    /**
     * The sample shows agoFeature as an array, but the field is a String, so callers parse it
     * themselves.
     */
    public String agoFeature;

    public static class AllFeatureEntity implements Serializable{
        /**
         * mapping is typed Object, so it must be cast or converted before use; Mapping below
         * describes the productId and stock of one entry.
         */
        public Object mapping;
        public List<Features> features;

    }

    public static class Features implements Serializable{
        /**
         * label : 型号
         * seq : 6
         * items : [{"key":"han","value":"他乡"}]
         */

        public String label;
        public List<Items> items;
    }

    /**
     * key identifies an item and is what the comma-joined mapping keys are built from.
     */
    public static class Items implements Serializable{
        /**
         * key : han
         * value : 他乡
         */

        public String key;
        public String value;
    }

    public static class Mapping implements Serializable{
        /**
         * key : 3333,维护
         * productId : 1122
         * stock : 221
         */

        public int productId;
        public int stock;
    }
}
