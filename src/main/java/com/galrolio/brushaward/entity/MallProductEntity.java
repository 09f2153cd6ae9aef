/*
 * Mall product with name, prices, returned coins, sold count, image URL lists, descriptions, and
 * delivery cost and area, all kept as Strings.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class MallProductEntity implements Serializable {
    public String prdId;
    public String prdName;                      //商品名字
    public String prdMarketPrice;               //市场价格
    public String prdReturnIntegral;            //会返币数量
    public String prdAlreadyPaidCount;          //已卖出数量
    public String activityPrdDetailImgUrlList;  //商品详情图片地址
    public String prdSlideImgUrlList;           //商品幻灯片地址
    public String prdPrice;                     //商品售卖价格
    public String prdDesc;                      //商品简短描述
    /**
     * Unlike its siblings, PrdSpec begins with a capital letter, so any name-based mapping must
     * use exactly that spelling.
     */
    public String PrdSpec;                      //商品详细描述
    public String deliveryPrice;                //派送费用
    public String deliveryPlace;                //派送地区描述
}
