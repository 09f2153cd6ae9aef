/*
 * Receives WeChat's payment answer: onCreate hands the starting intent to the WeChat API, which
 * calls onResp, and the activity then finishes. onResp reads the order and source saved before
 * paying, turns WeChat's error code into the matching Alipay status string, and passes both to
 * ChoosePaymentMethodActivity.onPayResult, so both payment paths share one result handler.
 */
package com.galrolio.brushaward.wxapi;

import android.os.Bundle;

import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.activity.ChoosePaymentMethodActivity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调页：按支付前存下的来源和订单，像支付宝的结果那样走支付后的去向
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false here skips the SDK's signature check, unlike the login entry, which passes true.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 支付成功按支付宝的 "9000"，取消按 "6001"，其他按支付失败（"4000"）
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // The JSON saved in GeoUtils before paying is turned back into the source screen and
        // order, so it must be written before WeChat is opened.
        WeChatCallbackEntity entity = new Gson().fromJson(GeoUtils.getWeChatPayCallBackData(), WeChatCallbackEntity.class);
        // ERR_OK maps to "9000" and ERR_USER_CANCEL to "6001"; any other code, such as a
        // sent-but-failed or denied payment, maps to "4000".
        String resultStatus = baseResp.errCode == BaseResp.ErrCode.ERR_OK ? "9000"
                : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "6001" : "4000";
        ChoosePaymentMethodActivity.onPayResult(this, resultStatus, entity.from, entity.orderResultEntity);
    }
}
