/*
 * One row of lucky-draw history: stage, product name, participation type, buyer name, phone and
 * avatar, lucky number, amounts, time and issue, all as Strings.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 幸运抽奖历史记录列表
 */

public class LuckyDrawHistoryEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public String stageId;
    public String name;                 //商品名称
    public String participateType;      //参与抽奖类型
    public String phone;                //购买人联系方式
    public String avatarUrl;            //头像地址
    public String userName;             //购买人姓名
    public String luckyNumber;          //幸运号码
    /**
     * Both amount fields are Strings, so they must be parsed before any sum or comparison.
     */
    public String useIntegral;                //消费金额
    public String integral;             //退价金额
    public String luckyDate;            //幸运抽奖时间
    public String issue;                //期次
    public String sysWin;               //系统中奖 1：是，0：否
}
