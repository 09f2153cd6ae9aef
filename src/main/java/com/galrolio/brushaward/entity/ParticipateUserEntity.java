/*
 * One participant row for draws and purchase activities: who took part, when, how many times,
 * points spent, and lucky-number details. Every field is a string except the int id.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;


public class ParticipateUserEntity implements Serializable {

    /**
     * partNumber : 1022(用户抢购数量)
     * useIntegral : 0（花费积分）
     * partDate : 2018-01-16 15:33:09(参与时间）
     */

    public int id;
    /**
     * Several similar fields sit side by side: userName, participateUserName, name and nickName;
     * avatarUrl, iconUrl and avatar; partDate, participateTime and joinTime. A caller reads
     * whichever one a given response fills.
     */
    public String participateType;
    public String userName;
    public String phone;
    public String partNumber;
    public String partDate;
    public String participateTime;
    public String integral;
    public String useIntegral;
    public String participateUserName;
    public String sysWin;

    //用户号码
    public String name;

    public String luckyDate;

    public String luckyNo;

    public String luckyNumber;

    public String avatarUrl;
    public String iconUrl;
    public String avatar;

    /**
     * 参与总次数
     */
    public String joinNum;

    /**
     * 参与时间
     */
    public String joinTime;

    //刮刮乐期号
    public String issue;

    public String key;

    public String nickName;

    public String idFieldName;

    /**
     * 海报生成新增字段
     */
    public String participateUserHeaderUrl;

}
