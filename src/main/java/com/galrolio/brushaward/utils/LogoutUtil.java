/*
 * Ends a user session and checks for one, treating an empty token from SharedPreferencesUtil as
 * logged out.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class LogoutUtil {


    public static void logout() {
        // Signs off the analytics profile, clears the saved user data, replaces the push tags with
        // the single tag "out", then posts a "logout" EventBusEntity so subscribers can react.
        MobclickAgent.onProfileSignOff();
        SharedPreferencesUtil.clearUserSharedPref();
        Set<String> set = new HashSet<String>();
        set.add("out");
        JPushInterface.setTags(AppContext.getContext(), 0, set);

        EventBus.getDefault().post(new EventBusEntity("logout"));

    }


    /**
     * if no login, jump to the login page
     *
     * @return
     */
    public static boolean isLogin(Context mContext) {
        // With no token, opens LoginActivity with extra is_ok set to true and returns false, so
        // mContext must be able to start an activity.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getToken())) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("is_ok", true));
            return false;
        }
        return true;
    }

    /**
     * @param mContext
     * @param dealBySelf   自己处理登录后的回调
     * @return
     */
    public static boolean isLogin(final Context mContext, boolean dealBySelf) {
        // Only checks the token and opens nothing, so the caller handles the logged-out case.
        return !TextUtils.isEmpty(SharedPreferencesUtil.getToken());
    }
}
