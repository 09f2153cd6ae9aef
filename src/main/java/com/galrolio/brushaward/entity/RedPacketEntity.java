/*
 * Wide record used both for red packet posts and for their change records. It holds post content,
 * pictures, position, price, like state and participation, plus a change amount, date and event
 * codes, and company and link details. A given response fills one group, and the rest stay null,
 * false or zero.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketEntity implements Serializable{
    /**
     * id : RE150325
     * content : 要发什么广告？目前只能上传一张图，怎么支持多上传几张呢？后面加上lottie的动画显示？
     * point : [113.344291,23.140981]
     * likeAmount : 0
     * subTitle : 总计￥22.0
     * title : 总计￥22.0
     * price : 0.5
     */

    public boolean success;
    public String participantCount;
    public String changTypeCode;
    public boolean afterLikeStatus;
    public String changDate;
    public String type;
    public String dataId;
    public String changAmount;
    /**
     * point holds two doubles in the sample, and location has the same type.
     */
    public List<Double> location;
    public List<Double> point;
    public String id;
    public String content;
    public String likeAmount;
    public String subTitle;
    public String title;
    public String price;//红包单价
    public boolean isLike;
    public boolean redPackageStopped;
    public List<String> pictures;
    public boolean beforeLikeStatus;
    public String key;
    public String idFieldName;
    public String eventTypeCode;
    public String eventTypeText;
    public String date;

    public boolean alreadyParticipant;
    /**
     * rewardAmount and value are floats, while changAmount and price are strings.
     */
    public float rewardAmount;
    public List<PicturesEntity> participantAvatars;//金刚参与用户头像

    public String companyName;
    public String companyDesc;
    public String logoUrl;
    public String linkUrl;
    public String linkTitle;
    public float value;//金刚变动

}
