/*
 * Push message list read through fastjson. Each @JSONField name binds a JSON key to the prefixed
 * Java field, so a Java field can be renamed without breaking parsing, but changing a name value
 * does break it.
 */
package com.galrolio.brushaward.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息
 */
public class MessageListEntry implements Serializable {

    /**
     * The top-level key message_list fills this list of entries. It stays null if that key is
     * missing.
     */
    @JSONField(name = "message_list")
    public List<MessageEntry> mMessageList;

    /**
     * Declared static, so each entry can be created without an outer MessageListEntry instance.
     */
    public static class MessageEntry implements Serializable {
        @JSONField(name = "message_Id")
        public String mMessageId;

        @JSONField(name = "message_jpush_Id")
        public String mMessageJPushId;

        /**
         * The notification id is an int, so it reads as 0 when its key is absent.
         */
        @JSONField(name = "message_notification_Id")
        public int mMessageNotificationId;

        @JSONField(name = "message_new")
        public boolean mMessageNew;

        @JSONField(name = "message_title")
        public String mMessageTitle;

        @JSONField(name = "message_content")
        public String mMessageContent;

        @JSONField(name = "message_url")
        public String mMessageUrl;

        @JSONField(name = "message_pushType")
        public String mMessagePushType;           //消息类型，03抗疑成功，02实践奖取消，08抽奖签收，12中奖，

        @JSONField(name = "message_pageType")
        public String mMessagePageType;           //跳转类型：01营销页面，02订单详情页面

        @JSONField(name = "message_pageId")
        public String mMessagePageId;             //营销编码(跳转类型为营销页面是有值)，订单ID（跳转类型为订单页面时有值）

        @JSONField(name = "message_StageId")
        public String mMessageStageId;             //语音期次(跳转类型为营销页面是有值)，订单ID（跳转类型为订单页面时有值）

        @JSONField(name = "message_orderId")
        public String mMessageOrderId;             //订单ID

        @JSONField(name = "message_type")
        public String mMessageActionType;      //消息类型，营销页面使用，取值（1-设置消息，2-商家促销推送，3-商家活动推送，4-去广告充值 默认为201）

        /**
         * Bound to the plain key data, not to a key with the message_ prefix like the other
         * fields.
         */
        @JSONField(name = "data")
        public String mMessageData;             //物流信息描述

    }

}
