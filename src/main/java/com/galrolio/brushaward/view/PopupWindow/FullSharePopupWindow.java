/*
 * Shows a bottom share sheet for a ShareEntity and passes the chosen platform to a UMeng
 * ShareAction. The constructor dims the host activity and inflates the layout. It then copies the
 * entity's fields into the popup through initData, and finds and wires the buttons. On a platform
 * tap, onClick builds one web card and shares it, then dismisses. The card's URL, title and
 * description are picked by the share type code through getShareUrl, getShareTitle and
 * getShareContent, and its thumbnail comes from getShareImage. WeChat and Moments taps also save a
 * JSON callback record through GeoUtils before sharing.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 全屏分享
 */
public class FullSharePopupWindow extends PopupWindow implements View.OnClickListener {

    private final View mRootView;
    private Activity mActivity;
    //分享内容
    private String mShareContent;

    /**
     * Starts true and is cleared by any platform button, so after dismissal isCancle() tells a
     * caller whether the sheet closed without a platform being picked.
     */
    private boolean isCancle = true;
    /**
     * 微信分享
     */
    private View mWechatBt;
    /**
     * 微信朋友圈分享
     */
    private View mCircleFriendsBt;
    private String mShareName;
    private int mType;
    private String mImageUrl;
    private String mShareId;
    private UMShareListener umShareListener;
    /**
     * 微博分享
     */
    private View mWeiBoBt;
    private View mQQShareBt;
    private TextView mTxShareTip;
    private final ShareEntity mShareEntity;
    private View mCancelShare;

    /**
     * The entity must carry a non-null activity. It is used for the window dim, the dp conversion
     * and every later share call.
     */
    public FullSharePopupWindow(ShareEntity shareEntity) {
        mActivity = shareEntity.mActivity;
        mShareEntity = shareEntity;

        //设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //设置背景颜色变暗
        lp.alpha = 0.5f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);

        //加载布局
        mRootView = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.item_popupwindow_full_share, null);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setAnimationStyle(R.style.AnimBottom);
        this.setContentView(mRootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The tip flag is overwritten to false before it is read. So the sheet height is always
        // 190dp and the tip text below is always hidden, whatever the caller set.
        shareEntity.isShowShareTip = false;
        if (shareEntity.isShowShareTip) {
            this.setHeight(DensityUtils.dp2px(mActivity, 231));
        } else {
            this.setHeight(DensityUtils.dp2px(mActivity, 190));
        }
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        //设置背景色
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        //设置触摸外面
        this.setFocusable(true);
        // initData must run before any click, because onClick reads the copied type, name, id,
        // image, listener and content fields rather than the entity. initView must precede
        // bindView, which uses the views it finds.
        initData();
        initView();
        bindView();
        if (shareEntity.isShowShareTip) {
            mTxShareTip.setVisibility(View.VISIBLE);
        } else {
            mTxShareTip.setVisibility(View.GONE);
        }
    }

    private void initData() {
        mShareName = mShareEntity.mShareName;
        mType = mShareEntity.mShareType;
        mImageUrl = mShareEntity.mThumbUrl;
        mShareId = mShareEntity.mShareProductId;
        umShareListener = mShareEntity.umShareListener;
        mShareContent = mShareEntity.mShareContent;
    }

    public void initView() {

        mRootView.findViewById(R.id.cancel_bt).setOnClickListener(this);
        mWechatBt = mRootView.findViewById(R.id.wechat_bt);
        mWeiBoBt = mRootView.findViewById(R.id.weibo_bt);
        mQQShareBt = mRootView.findViewById(R.id.qq_bt);
        mCircleFriendsBt = mRootView.findViewById(R.id.circle_friends_bt);
        mCancelShare = mRootView.findViewById(R.id.cancel_bt);
        mTxShareTip = (TextView) mRootView.findViewById(R.id.tx_share_tip);
    }

    private void bindView() {
        mWechatBt.setOnClickListener(this);
        mCircleFriendsBt.setOnClickListener(this);
        mCancelShare.setOnClickListener(this);
        mWeiBoBt.setOnClickListener(this);
        mQQShareBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = AppContext.getContext().getString(R.string.kuailingjiang);
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setCallback(umShareListener);
        //创建网页分享对象
        UMWeb web = new UMWeb(getShareUrl(mType));
        web.setTitle(getShareTitle(mType));//标题
        web.setThumb(getShareImage());//缩略图
        web.setDescription(getShareContent(mType));//描述
        shareAction.withMedia(web);
        switch (v.getId()) {
            case R.id.wechat_bt:
                isCancle = false;
                // The JSON record tags the source as 2000 for WeChat chat (2001 for Moments below)
                // together with the share type. It is saved through GeoUtils before share() is
                // called, so anything reading it later sees this share's source.
                WeChatCallbackEntity callbackEntity = new WeChatCallbackEntity();
                callbackEntity.from = 2000;
                callbackEntity.type = mType;
                GeoUtils.setWeChatPayCallBackData(new Gson().toJson(callbackEntity));
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weibo_bt:
                isCancle = false;
                shareAction.setPlatform(SHARE_MEDIA.SINA);
                break;
            case R.id.circle_friends_bt:
                isCancle = false;
                WeChatCallbackEntity callbackEntityCircle = new WeChatCallbackEntity();
                callbackEntityCircle.from = 2001;
                callbackEntityCircle.type = mType;
                GeoUtils.setWeChatPayCallBackData(new Gson().toJson(callbackEntityCircle));
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq_bt:
                isCancle = false;
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            // The cancel button, the only other view wired to this listener, closes the sheet
            // without sharing and leaves isCancle true.
            default:
                dismiss();
                return;
        }
        // The outcome is reported to the entity's umShareListener, set on the action above.
        shareAction.share();
        dismiss();
    }

    public boolean isCancle() {
        return isCancle;
    }

    /**
     * Decodes the share image file whose path GeoUtils stores. It falls back to the raw resource
     * resId when no path is stored or the file cannot be opened, then scales the result to a fixed
     * 200x200 bitmap. RGB_565 uses two bytes per pixel and drops alpha.
     */
    public Bitmap readBitMap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        String shareImageFileUrl = GeoUtils.getShareImageFileUrl();
        InputStream is;
        if (!TextUtils.isEmpty(shareImageFileUrl)) {
            File file = new File(shareImageFileUrl);
            try {
                is = new FileInputStream(file);
            } catch (Exception e) {
                is = mActivity.getResources().openRawResource(resId);
                e.printStackTrace();
            }
        } else {
            is = mActivity.getResources().openRawResource(resId);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        return Bitmap.createScaledBitmap(bitmap, 200, 200, true);
    }

    /**
     * Uses the entity's thumbnail URL when it is non-empty, otherwise the bundled app logo. SCALE
     * compression is applied in both cases.
     */
    private UMImage getShareImage() {
        UMImage thumb;
        if (!TextUtils.isEmpty(mImageUrl)) {
            thumb = new UMImage(mActivity, mImageUrl);
        } else {
            thumb = new UMImage(mActivity, R.mipmap.app_logo);
        }
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        return thumb;
    }

    /**
     * Starts from the app-name string and overrides it by type code. For example, 1600 returns the
     * caller's mShareContent, 1109 or 1110 return the red-packet text, and an unlisted code such
     * as 400 keeps the app name.
     */
    private String getShareContent(int type) {
        String text = mActivity.getString(R.string.kuailingjiang);
        switch (type) {
            case 100:
            case 200:
            case 300:
            case 900:
            case 1000:
            case 1100:
            case 1200:
                text = "来刷奖体验新的同城生活，有超多你意想不到的惊喜！";
                break;
            case 1108:
            case 1600:
                text = mShareContent;
                break;
            case 1109:
            case 1110:
                text = "这是一条包含红包的信息哦，点击即可领取";
                break;
            // Case 1700 has no break and falls into default, which only breaks, so the text just
            // set is what gets returned.
            case 1700:
                text = "一大波好礼正在免费派送，快来和我一起抢抢抢！！！";
            default:
                break;
        }
        return text;
    }

    /**
     * 获取分享地址
     */
    private String getShareUrl(int type) {
        // Appends mShareId to a base URL from AppConstants chosen by type. For example, type 300
        // with id "42" gives SHARE_PRODUCT + "42". Type 1700 uses its base alone, and an unlisted
        // type returns this empty string.
        String urlFormat = "";
        switch (type) {
            case 100:
            case 900:
            case 1000:
            case 1100:
            case 1108:
            case 1200:
            case 1600:
                urlFormat = AppConstants.SHARE_DRAW_PRIZE + mShareId;
                break;
            case 200:
                urlFormat = AppConstants.SHARE_ACTIVITY + mShareId;
                break;
            case 300:
                urlFormat = AppConstants.SHARE_PRODUCT + mShareId;
                break;
            case 1109:
            case 1110:
                urlFormat = AppConstants.SHARE_RED_PACKET_OPEN + mShareId;
                break;
            case 1700:
                urlFormat = AppConstants.SHARE_MICRO_STATION;
                break;

        }
        return urlFormat;
    }

    /**
     * 获取分享标题
     */
    private String getShareTitle(int type) {
        // Titles default to the app name. Type 100 prefixes 0元免费抢, so the name "Tea" gives
        // "0元免费抢Tea", and type 200 prefixes 免费领. Type 1108 has its own URL and content but no case
        // here, so it keeps the default title.
        String title = mActivity.getString(R.string.kuailingjiang);
        switch (type) {
            case 100:
                title = "0元免费抢" + mShareName;
                break;
            case 200:
                title = "免费领" + mShareName;
                break;
            case 300:
                title = mShareName;
                break;
            case 900:
            case 1000:
                title = mShareName;
                break;
            case 1100:
            case 1200:
                title = mShareName;
                break;
            case 1109:
            case 1110:
                title = "我给你发了一条红包信息，请查阅！";
                break;
            case 1600:
                title = mShareName;
                break;
            case 1700:
                title = "快来！刷奖免费抢大礼";
                break;

        }
        return title;
    }
}
