/*
 * Removes saved favourites and picks one of two endpoints based on the status given at
 * construction. start() first joins the ids into a comma-separated string. For "PRODUCT_COLLECT"
 * it sends only that string as "ids" to RetrofitRequest.cancelUserserStoreRelation. For any other
 * status it sends type "COLLECT", the status and "storePartyIds" to cancelUserStroeConnect. Both
 * branches report to the same CallBackListenerCancel methods, so the view cannot tell which
 * endpoint ran.
 */
package com.galrolio.brushaward.favorite;

import android.content.Context;
import android.text.TextUtils;

import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.Interface.CallBackListenerCancel;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：取消收藏
 */

public class CancelCollectPresenter implements Presenter {

    private List<String> storePartyIds = new ArrayList<>();

    /**
     * Chooses the endpoint in start(). For non-product cancels it is also sent as the "status"
     * parameter.
     */
    private String status;

    private Context context = null;

    private CallBackListenerCancel view = null;

    public CancelCollectPresenter(List<String> storePartyIds, Context context, String status, CallBackListenerCancel view) {
        this.context = context;
        this.view = view;
        this.storePartyIds = storePartyIds;
        this.status = status;
    }

    @Override
    public void initialized() {

    }

    @Override
    public void start() {
        // 拼接成以逗号分隔的 id 字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Builds the same join as CancelFocusPresenter. For example, ["3","5"] becomes "3,5", and
        // an empty list gives "".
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
        // TextUtils.equals treats a null status as unequal here, so a null status takes this store
        // branch and sends "status" as null.
        if (!TextUtils.equals(status, "PRODUCT_COLLECT")) {
            map.put("type", "COLLECT");
            map.put("status", status);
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
        } else {
            // The product endpoint gets the joined ids under "ids" and no type or status.
            map.put("ids", stringBuilder.toString());

            // This subscriber matches the other branch callback for callback, so both reach the
            // view the same way.
            RetrofitRequest.cancelUserserStoreRelation(map, new CustomSubscriber<Object>(context) {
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

    }

    /**
     * Clearing both fields lets callbacks that arrive later fall through the null checks.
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
