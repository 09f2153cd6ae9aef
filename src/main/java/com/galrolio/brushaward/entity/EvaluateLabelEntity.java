package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 提交评价时的标签数据model
 */

public class EvaluateLabelEntity implements Serializable {
    /**
     * This class is Serializable, so a non-empty tag list inside EvaluateDetailEntity can pass
     * through Java serialization.
     */
    public String key;
    public String idFieldName;
    public int id;
    public String tagContent;

}
