/*
 * Cancels the "follow" link to one or more stores. start() joins the given ids with commas and
 * sends them, with type "FOCUS_ON", through RetrofitRequest.cancelUserStroeConnect.
 * CancelCollectPresenter uses the same call with type "COLLECT". The subscriber calls its
 * superclass first and then the view's onCancelStart, onCancelSuccess or onCancelFail. detachView
 * drops the view and context so callbacks that arrive later are ignored.
 */
package com.galrolio.brushaward.attention;

import android.content.Context;

import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.Interface.CallBackListenerCancel;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：取消关注
 */

public class CancelFocusPresenter implements Presenter {

    /**
     * The constructor replaces this default list with its argument. A null argument therefore
     * makes start() fail at size().
     */
    private List<String> storePartyIds = new ArrayList<>();

    private Context context = null;

    private CallBackListenerCancel view = null;

    public CancelFocusPresenter(List<String> storePartyIds, Context context, CallBackListenerCancel view) {
        this.context = context;
        this.view = view;
        this.storePartyIds = storePartyIds;
    }

    @Override
    public void initialized() {

    }

    @Override
    public void start() {
        // 拼接成以逗号分隔的 id 字符串
        StringBuilder stringBuilder = new StringBuilder();
        // The id string has no trailing comma: ["7","9","12"] becomes "7,9,12" and ["7"] becomes
        // "7". An empty list skips the loop and sends an empty string.
        if (storePartyIds.size() == 1) {
            stringBuilder.append(storePartyIds.get(0));
        } else {
            for (int i = 0; i < storePartyIds.size(); i++) {
                if (storePartyIds.size() - 1 == i) {
                    stringBuilder.append(storePartyIds.get(i));
                } else {
                    stringBuilder.append(storePartyIds.get(i) + ",");
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        // "FOCUS_ON" tells the shared endpoint to remove follow links rather than the "COLLECT"
        // links that CancelCollectPresenter removes.
        map.put("type", "FOCUS_ON");
        map.put("storePartyIds", stringBuilder.toString());
        RetrofitRequest.cancelUserStroeConnect(map, new CustomSubscriber<Object>(context) {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.onCancelStart("");

                }
            }

            @Override
            public void onNext(Object obj) {
                super.onNext(obj);
                if (view != null) {
                    view.onCancelSuccess(obj);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.onCancelFail(e.getMessage());
                }
            }
        });
    }

    /**
     * After this, the null checks in the subscriber suppress view callbacks.
     */
    @Override
    public void detachView() {
        if (view != null) {
            view = null;
        }
        if (context != null) {
            context = null;
        }
    }
}
