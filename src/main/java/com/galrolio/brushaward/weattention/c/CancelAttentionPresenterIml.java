/*
 * Sends one request that cancels a relation for several ids at once. start() joins the ids into
 * one comma-separated string, sends it as storePartyIds with type FOCUS_ON to
 * RetrofitRequest.cancelUserStroeConnect, and passes the subscriber's events on to the
 * CallBackListenerCancel through its onCancel methods. detachView() clears the listener and the
 * context, after which later events are no longer passed on.
 */
package com.galrolio.brushaward.weattention.c;

import android.content.Context;

import com.galrolio.brushaward.Interface.CallBackListenerCancel;
import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelAttentionPresenterIml implements Presenter {

    private Context submitDateView = null;
    private CallBackListenerCancel callBackListener = null;
    /**
     * Ids to cancel. The constructor replaces this empty list with the caller's list, which must
     * be non-null by the time start() runs.
     */
    private List<String> page = new ArrayList<>();


    public CancelAttentionPresenterIml(List<String> page, Context submitDateView, CallBackListenerCancel callBackListener) {
        this.submitDateView = submitDateView;
        this.callBackListener = callBackListener;
        this.page = page;
    }


    @Override
    public void initialized() {

    }


    @Override
    public void start() {
        // Joins the ids with commas and no trailing separator: ["3","7","9"] becomes "3,7,9", one
        // id is appended alone, and an empty list yields an empty string that is still sent.
        StringBuilder buf=new StringBuilder();
        if(page.size()==1){
            buf.append(page.get(0));
        }else{
            for(int i=0;i<page.size();i++){
                if((page.size()-1)==i){
                    buf.append(page.get(i));
                }else{
                    buf.append(page.get(i)+",");
                }
            }
        }

        Map<String, String> data = new HashMap<>();
        data.put("type","FOCUS_ON");
        data.put("storePartyIds",buf.toString());
        RetrofitRequest.cancelUserStroeConnect(data, new CustomSubscriber<Object>(submitDateView) {
            @Override
            public void onStart() {
                super.onStart();
                if (callBackListener != null) {
                    callBackListener.onCancelStart("");
                }
            }

            @Override
            public void onNext(Object entity) {
                super.onNext(entity);
                if (callBackListener != null) {
                    callBackListener.onCancelSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBackListener != null) {
                    // The listener receives only the exception message, which may be null.
                    callBackListener.onCancelFail(e.getMessage());
                }
            }
        });

    }

    /**
     * Drops the references to the listener and the context, so callbacks that arrive later have no
     * listener to reach.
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
