package com.galrolio.brushaward.entity;

/**
 * 提交评价时的标签数据model
 */

public class EvaluateLabelEntity {
    /**
     * This class is not Serializable, so a non-empty tag list inside EvaluateDetailEntity fails
     * Java serialization.
     */
    public String key;
    public String idFieldName;
    public int id;
    public String tagContent;

}
