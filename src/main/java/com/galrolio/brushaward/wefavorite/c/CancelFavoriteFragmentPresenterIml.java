/*
 * Cancels favorites for several ids in one request, and the status chooses the endpoint. start()
 * joins the ids into one comma-separated string. If the status is "PRODUCT_COLLECT", the string
 * goes as "ids" to RetrofitRequest.cancelUserserStoreRelation. Any other status sends type
 * COLLECT, the status and storePartyIds to RetrofitRequest.cancelUserStroeConnect. Both branches
 * pass start, success and error on to the CallBackListenerCancel in the same way, and detachView()
 * clears the listener and context so later events are dropped.
 */
package com.galrolio.brushaward.wefavorite.c;

import android.content.Context;
import android.text.TextUtils;

import com.galrolio.brushaward.Interface.CallBackListenerCancel;
import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelFavoriteFragmentPresenterIml implements Presenter {

    private Context submitDateView = null;
    /**
     * Decides which cancel endpoint start() uses. It is also sent as a parameter, but only on the
     * non-product path.
     */
    private String status;
    private CallBackListenerCancel callBackListener = null;
    private List<String> page = new ArrayList<>();


    /**
     * The id list must be non-null when start() runs, because it is read without a null check.
     */
    public CancelFavoriteFragmentPresenterIml(List<String> page, Context submitDateView,String status, CallBackListenerCancel callBackListener) {
        this.submitDateView = submitDateView;
        this.callBackListener = callBackListener;
        this.page = page;
        this.status = status;
    }


    @Override
    public void initialized() {

    }


    @Override
    public void start() {
        // Builds the comma-separated id string: ["12","40"] becomes "12,40", and an empty list
        // gives "".
        StringBuilder buf = new StringBuilder();
        if (page.size() == 1) {
            buf.append(page.get(0));
        } else {
            for (int i = 0; i < page.size(); i++) {
                if ((page.size() - 1) == i) {
                    buf.append(page.get(i));
                } else {
                    buf.append(page.get(i) + ",");
                }
            }
        }

        Map<String, String> data = new HashMap<>();
        // TextUtils.equals accepts null, so a null status takes this branch and is sent as the
        // status value.
        if (!TextUtils.equals(status, "PRODUCT_COLLECT")){
            data.put("type", "COLLECT");
            data.put("status", status);
            data.put("storePartyIds", buf.toString());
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
                        callBackListener.onCancelFail(e.getMessage());
                    }
                }
            });
        } else {
            // Product favorites send only the ids: the map carries no type and no status.
            data.put("ids", buf.toString());
            RetrofitRequest.cancelUserserStoreRelation(data, new CustomSubscriber<Object>(submitDateView) {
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
                        callBackListener.onCancelFail(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Drops the listener and the context so that responses arriving afterwards do not reach a view
     * that has gone away.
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
