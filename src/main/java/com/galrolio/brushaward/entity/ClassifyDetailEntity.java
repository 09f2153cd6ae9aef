/*
 * One category navigation button with ids, three sizes of icon URL and a type code. sequence and
 * imgId are ints, so they read as 0 when absent.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 首页分类导航功能按钮详情
 */

public class ClassifyDetailEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public String categoryId;
    public String categoryName;
    public String partyId;
    public String parentId;
    public String catalogId;
    public String mediumIconUrl;
    public String smallIconUrl;
    public String largeIconUrl;
    public String categoryTypeCode;

    public int sequence;

    //自定义字段区域
    public int imgId;

    //发现使用1区域
    public String discoveryLinkUrl;
}
