/*
 * Requests one page of start-screen banner advertisements through RetrofitRequest.getAdv and
 * passes the request lifecycle on to a CallBackListener. Page and size are fixed at construction,
 * and start issues the request. Each subscriber callback first runs the CustomSubscriber
 * behaviour, then forwards to the listener if one is still attached. detachView clears the
 * listener and context so that later results are dropped, and initialized does nothing.
 */
package com.galrolio.brushaward.welcom.c;

import android.content.Context;

import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import java.util.HashMap;
import java.util.Map;

public class SplashActivityPresenterIml implements Presenter {

    /**
     * Context handed to CustomSubscriber and cleared by detachView.
     */
    private Context submitDateView = null;
    private CallBackListener callBackListener = null;
    /**
     * Sent as the "size" parameter, with page sent as "page"; both go into the request exactly as
     * given, null included.
     */
    private String number;
    private String page;

    public SplashActivityPresenterIml(String number, String page, Context submitDateView, CallBackListener callBackListener) {
        this.submitDateView = submitDateView;
        this.number = number;
        this.callBackListener=callBackListener;
        this.page = page;

    }

    @Override
    public void initialized() {
    }

    @Override
    public void start() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("size", number);
        params.put("location", "ADV_LOCATION_START");
        params.put("type", "ADV_BANNER");

        // The current submitDateView is passed by value here, so a later detachView does not clear
        // the context the subscriber already holds.
        RetrofitRequest.getAdv(params, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(submitDateView) {
            @Override
            public void onStart() {
                super.onStart();
                // These null checks let detachView stop delivery to the listener without
                // cancelling the request itself.
                if (callBackListener != null) {
                    callBackListener.onStart("");
                }
            }

            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> basePageEntity) {
                super.onNext(basePageEntity);
                if (callBackListener != null) {
                    callBackListener.onSuccess(basePageEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBackListener != null) {
                    // Only the message is passed on, and it is null for exceptions created without
                    // one.
                    callBackListener.onFail(e.getMessage());
                }
            }
        });
    }

    @Override
    public void detachView() {
        if (callBackListener != null) {
            callBackListener = null;
        }

        if (submitDateView != null) {
            submitDateView = null;
        }
    }
}
