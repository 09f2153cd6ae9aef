/*
 * Turns a banner advertisement's action into a screen launch: actionTypeCode picks the target
 * activity, and actionContentBind is passed as its payload. Nothing happens when the entity is
 * null, when either field is empty, or when the code matches none of the five cases.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.ShopDetailActivity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.activity.MallDetailActivity;

/*    banner广告跳转链接类型
      广告动作类型：ADV_ACTION_MALL 跳转商城模块，+商城商品id ADV_ACTION_ACTIVITY 跳转活动详情模块 +活动id ADV_ACTION_STORE跳转商家详情模块+商家id
                 ADV_ACTION_DRAW
     跳转抽奖模块+抽奖id ADV_ACTION_URL  h5地址+地址
 */
public class AdvSkipUtils {

    /**
     * The context need not be an Activity, because every branch adds FLAG_ACTIVITY_NEW_TASK, which
     * startActivity requires outside an activity task. Example: code "ADV_ACTION_STORE" with bind
     * "42" opens ShopDetailActivity with data_id "42" and is_ok true.
     */
    public static void BannerAdvTypeSkip(Context mContext, AdvertisingEntity data) {
        if (data != null && !TextUtils.isEmpty(data.actionTypeCode) && !TextUtils.isEmpty(data.actionContentBind)) {
            Intent filingCabinetIntent = new Intent();
            switch (data.actionTypeCode) {
                // Only the web page branch passes the bind under "data_" and sets no is_ok flag.
                // The other branches use "data_id" plus is_ok true.
                case "ADV_ACTION_URL":
                    //h5 地址
                    filingCabinetIntent.setClass(mContext, H5WebPageActivity.class);
                    filingCabinetIntent.putExtra("data_", data.actionContentBind);
                    filingCabinetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(filingCabinetIntent);
                    break;
                case "ADV_ACTION_DRAW":
                    //抽奖
                    filingCabinetIntent.setClass(mContext, DrawProductDetailActivity.class);
                    filingCabinetIntent.putExtra("is_ok", true);
                    filingCabinetIntent.putExtra("data_id", data.actionContentBind);
                    filingCabinetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(filingCabinetIntent);
                    break;
                case "ADV_ACTION_MALL":
                    //商城
                    filingCabinetIntent = new Intent(mContext, MallDetailActivity.class);
                    filingCabinetIntent.putExtra("is_ok", true);
                    filingCabinetIntent.putExtra("data_id", data.actionContentBind);
                    filingCabinetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(filingCabinetIntent);
                    break;
                case "ADV_ACTION_ACTIVITY":
                    //活动
                    filingCabinetIntent.setClass(mContext, ActivityDetailActivity.class);
                    filingCabinetIntent.putExtra("is_ok", true);
                    filingCabinetIntent.putExtra("data_id", data.actionContentBind);
                    filingCabinetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(filingCabinetIntent);
                    break;
                case "ADV_ACTION_STORE":
                    //商家
                    filingCabinetIntent.setClass(mContext, ShopDetailActivity.class);
                    filingCabinetIntent.putExtra("is_ok", true);
                    filingCabinetIntent.putExtra("data_id", data.actionContentBind);
                    filingCabinetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(filingCabinetIntent);
                    break;
            }
        }
    }
}
