/*
 * One pending review with reviewer avatar and name, date, an int rating, an anonymity flag and a
 * list of EvaluateLabelEntity tags.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 获取未评价订单中的评价详情
 */

public class EvaluateDetailEntity implements Serializable {
    public int id;
    public String key;
    public String idFieldName;
    public String avatar;
    public String name;
    public String reviewDate;
    public int rateLevelValue;
    public boolean enableAnonymous;
    public List<EvaluateLabelEntity> revReviewTagsEntities;
}
