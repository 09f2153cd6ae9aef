/*
 * A recommended product row: id, name, price, stock, SKU, image and file ids, and a setup flag,
 * with price and stock as strings.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class RecommendCommoditiesEntity implements Serializable {
    public String id;
    /**
     * 商品名称
     */
    public String productName;
    /**
     * 商品价钱
     */
    public String price;
    /**
     * 商品库存
     */
    public String stock;
    public String skuId;
    public String img;
    /**
     * Names such as sstatuskuId and poroductId must stay as spelled wherever they bind by name to
     * response keys.
     */
    public String sstatuskuId;
    public boolean isSetup;
    /**
     * 商品的ID
     */
    public String poroductId;
    public String awardLevelTypeCode;
    /**
     * 图片表ID
     */
    public String fileId;

    public String nickName;
}
