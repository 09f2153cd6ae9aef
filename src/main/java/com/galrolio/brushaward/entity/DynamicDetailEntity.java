/*
 * A feed post with pictures as plain URL strings and recent entries as PicturesEntity objects. The
 * like count is kept as a String, and isLike defaults to false.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 动态详情
 */

public class DynamicDetailEntity implements Serializable {
    public String id;
    public String statusCode;
    public List<String> pictures;
    public List<PicturesEntity> recentList;
    public String title;
    public String subTitle;
    public String likeAmount;//点赞数量
    public String linkTitle;
    public String linkUrl;
    public String totalAmount;
    public String logoUrl;
    public String participantCount;
    public String content;
    public boolean isLike;//是否已经赞过
}
