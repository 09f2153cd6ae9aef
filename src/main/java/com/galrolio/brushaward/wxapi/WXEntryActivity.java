/*
 * Receives WeChat's answer to the app's own requests: onCreate hands the starting intent to the
 * WeChat API, which calls onReq or onResp, and then the activity finishes at once. Only a
 * successful login authorisation is passed on, as an EventBus event carrying the code; every other
 * answer is dropped here.
 */
package com.galrolio.brushaward.wxapi;

import android.os.Bundle;

import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信授权登录的结果由微信打开这里，交给 LoginActivity 继续登录
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument, true, asks the SDK to check the sender's signature; the payment entry
        // passes false.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        // The activity shows nothing of its own; the result leaves through EventBus, so it can
        // close straight away.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 只有同意授权的登录结果带着 code 继续登录；拒绝、取消不再处理，分享的结果由分享 SDK 的回调处理
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The subscriber matches this exact string, so both sides must change together.
            EventBusEntity eventBusEntity = new EventBusEntity("WECHAT_CALLBACK_LOGIN_SUCCESS");
            eventBusEntity.code = ((SendAuth.Resp) baseResp).code;
            // Posted on the default bus; only a subscriber registered at that moment receives it.
            EventBus.getDefault().post(eventBusEntity);
        }
    }
}
