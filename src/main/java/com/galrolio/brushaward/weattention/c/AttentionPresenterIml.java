/*
 * Loads one page of a list from RetrofitRequest.focusOnList. start() builds the query from the
 * page and size given to the constructor plus the location stored in SharedPreferencesUtil, then
 * passes the subscriber's start, result and error events on to the CallBackListener. detachView()
 * clears the listener and context, and because every callback checks the listener for null, events
 * that arrive after that are dropped.
 */
package com.galrolio.brushaward.weattention.c;

import android.content.Context;

import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class AttentionPresenterIml implements Presenter {

    /**
     * Context handed to the CustomSubscriber; detachView() sets it to null.
     */
    private Context submitDateView = null;
    /**
     * Page size, sent as the "size" parameter.
     */
    private String number;
    /**
     * Page number as a string, sent unchanged as "page".
     */
    private String page;
    private CallBackListener callBackListener = null;


    /**
     * The page size comes before the page number in the argument list. Arguments are only stored,
     * and nothing is sent until start() runs.
     */
    public AttentionPresenterIml(String number, String page, Context submitDateView, CallBackListener callBackListener) {
        this.submitDateView = submitDateView;
        this.number = number;
        this.callBackListener = callBackListener;
        this.page = page;
    }


    @Override
    public void initialized() {

    }


    @Override
    public void start() {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        data.put("size", this.number);
        // Longitude and latitude are read each time start() runs, so a request always carries the
        // location stored at that moment.
        data.put("lng", SharedPreferencesUtil.getLongitude());  //经度
        data.put("lat", SharedPreferencesUtil.getLatitude());  //纬度
        RetrofitRequest.focusOnList(data, new CustomSubscriber<BasePageEntity<AttentionDetailBean>>(submitDateView) {
            @Override
            public void onStart() {
                super.onStart();
                if (callBackListener != null) {
                    callBackListener.onStart("");
                }
            }

            @Override
            public void onNext(BasePageEntity<AttentionDetailBean> orderBaseBeanBasePageEntity) {
                super.onNext(orderBaseBeanBasePageEntity);
                if (callBackListener != null) {
                    callBackListener.onSuccess(orderBaseBeanBasePageEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBackListener != null) {
                    // Only the exception's message reaches the listener, and it is null for an
                    // exception created without a message.
                    callBackListener.onFail(e.getMessage());
                }
            }
        });

    }

    /**
     * Call this when the view goes away, so that the presenter no longer holds the listener or the
     * context.
     */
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
