/*
 * Holds a micro station's invite progress, reward, links and QR URLs, all as strings; unlike
 * MicroStationEntity it is not Serializable.
 */
package com.galrolio.brushaward.entity;

public class MicroStationRecordEntity {
    //进度
    public String fulfillmentOfSchedule;
    //获得奖励
    public String rewardAmount;
    //邀请链接
    public String inviteUrl;
    //二维码
    public String vbQrCodeUrl;
    //已邀请
    public String haveBeenInvited;

    public String downloadQrcodeUrl;
}
