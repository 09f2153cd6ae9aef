/*
 * Saves each JPush custom message or notification as a new, unread entry in the local message.json
 * list. The extras JSON supplies the entry's own fields, while the message id, notification id,
 * title and content come from the broadcast. The stored list is then read, parsed, added to and
 * written back.
 */
package com.galrolio.brushaward.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galrolio.brushaward.entity.MessageListEntry;
import com.galrolio.brushaward.entity.MessageListEntry.MessageEntry;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.JsonUtils;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的自定义消息和通知：存为未读消息，加进本地消息文件 message.json（我的消息、未读数都读它）
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // 附加字段（JSON）带着消息的类型、跳转页面等字段
        MessageEntry entry = JsonUtils.toObject(bundle.getString(JPushInterface.EXTRA_EXTRA), MessageEntry.class);
        // A null parse result still yields an entry, so the title and content are kept.
        if (entry == null) {
            entry = new MessageEntry();
        }
        // 通知的标题和内容在通知的字段里，自定义消息的在消息的字段里
        boolean notification = JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction());
        entry.mMessageJPushId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        // Bundle.getInt returns 0 when the key is absent.
        entry.mMessageNotificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
        entry.mMessageTitle = bundle.getString(notification ? JPushInterface.EXTRA_NOTIFICATION_TITLE : JPushInterface.EXTRA_TITLE);
        entry.mMessageContent = bundle.getString(notification ? JPushInterface.EXTRA_ALERT : JPushInterface.EXTRA_MESSAGE);
        entry.mMessageNew = true;

        String message = ImageUtils.readFileContent("message.json");
        // Empty file content or a null parse result starts a new list.
        MessageListEntry messageListEntry = TextUtils.isEmpty(message) ? null : JsonUtils.toObject(message, MessageListEntry.class);
        if (messageListEntry == null) {
            messageListEntry = new MessageListEntry();
        }
        if (messageListEntry.mMessageList == null) {
            messageListEntry.mMessageList = new ArrayList<>();
        }
        // The entry is added at the end with no duplicate check, so a push received twice is
        // stored twice.
        messageListEntry.mMessageList.add(entry);
        ImageUtils.writeNativeMessage(messageListEntry);
    }
}
