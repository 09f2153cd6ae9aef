/*
 * One result entry with nickname, avatar, image, level type, date and number. It is not
 * Serializable.
 */
package com.galrolio.brushaward.entity;

/**
 * 下期预热（预购商品的预览）
 */

public class LotteryResultsEntity {
    public int id;
    public String key;
    public String idFieldName;
    public String nickName;
    public String levelType;
    public String avatar;
    public String image;
    public String partDate;
    public String partNumber;
}
