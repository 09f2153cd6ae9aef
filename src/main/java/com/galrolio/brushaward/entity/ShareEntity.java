/*
 * Bundles what a share action needs: the host Activity and View, a Weibo share handler, share type
 * and name, a thumbnail, a product id, extra text, a tip flag and a Umeng share listener. The
 * constructors set the Activity and View, and some also set the handler, type and name. Everything
 * else is assigned directly on the public fields.
 */
package com.galrolio.brushaward.entity;

import android.app.Activity;
import android.view.View;

import com.sina.weibo.sdk.share.WbShareHandler;
import com.umeng.socialize.UMShareListener;

import java.io.Serializable;

public class ShareEntity implements Serializable {
    //活动类型
    public int mShareType;
    //活动名称
    public String mShareName;
    public String mThumbUrl;
    public Activity mActivity;
    public View mView;
    public WbShareHandler mWbShareHandler;
    //邀请商品的主键
    public String mShareProductId;
    //邀请附加的文字
    public String mShareContent;
    /**
     * isShowShareTip starts true until a caller sets it otherwise.
     */
    public boolean isShowShareTip = true;

    public UMShareListener umShareListener;

    public ShareEntity(Activity activity, View view, WbShareHandler wbShareHandler) {
        this.mActivity = activity;
        this.mView = view;
        this.mWbShareHandler = wbShareHandler;
    }

    public ShareEntity(Activity activity, View view) {
        this.mActivity = activity;
        this.mView = view;
        this.mWbShareHandler = mWbShareHandler;
    }

    /**
     * Only this form sets type and name; with the other constructors mShareType stays 0 and
     * mShareName stays null until assigned.
     */
    public ShareEntity(Activity activity, View view, WbShareHandler wbShareHandler, int shareType, String shareName) {
        this.mActivity = activity;
        this.mView = view;
        this.mWbShareHandler = wbShareHandler;
        this.mShareType = shareType;
        this.mShareName = shareName;
    }
}
