/*
 * Wraps one draw record with two DrawRecordDetailEntity references, each null until assigned.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 抽奖 中奖记录（列表）
 */

public class DrawRecordListEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public DrawRecordDetailEntity luckyDrawDetailsDTO;              //中奖详情(逻辑）
    public DrawRecordDetailEntity luckyDrawDataDTO;
}
