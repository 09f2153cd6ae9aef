/*
 * Loads one page of favorites, and the status chooses the endpoint. start() always sends page,
 * size and status. Any status other than "PRODUCT_COLLECT" also adds the stored longitude and
 * latitude and calls RetrofitRequest.CollectList, while "PRODUCT_COLLECT" calls
 * RetrofitRequest.CollectListProduct without location. Both paths pass the subscriber's start,
 * result and error events on to the CallBackListener, and detachView() clears the listener and
 * context so later events are ignored.
 */
package com.galrolio.brushaward.wefavorite.c;

import android.content.Context;
import android.text.TextUtils;

import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public class FavoriteFragmentPresenterIml implements Presenter {

    private Context submitDateView = null;
    /**
     * Page size, sent as the "size" parameter.
     */
    private String number;
    /**
     * Sent on every request, and also used to choose the endpoint.
     */
    private String status;
    private String page;
    private CallBackListener callBackListener = null;


    /**
     * The arguments run page size first, then page number, then status. They are only stored, and
     * no request is sent until start().
     */
    public FavoriteFragmentPresenterIml(String number, String page,String status, Context submitDateView, CallBackListener callBackListener) {
        this.submitDateView = submitDateView;
        this.number = number;
        this.callBackListener = callBackListener;
        this.page = page;
        this.status = status;
    }


    @Override
    public void initialized() {

    }


    @Override
    public void start() {
        Map<String, String> data = new HashMap<>();
        data.put("page", page);
        data.put("size", this.number);
        data.put("status", status);
        // TextUtils.equals accepts null, so a null status goes to CollectList with location
        // attached. For example, status "PRODUCT_COLLECT" skips the location and uses the product
        // endpoint.
        if (!TextUtils.equals(status, "PRODUCT_COLLECT")){
            // Location is read each time start() runs, so each request carries the current stored
            // values.
            data.put("lng", SharedPreferencesUtil.getLongitude());  //经度
            data.put("lat", SharedPreferencesUtil.getLatitude());  //纬度
            RetrofitRequest.CollectList(data, new CustomSubscriber<BasePageEntity<FavoriteBean>>(submitDateView) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (callBackListener != null) {
                        callBackListener.onStart("");
                    }
                }

                @Override
                public void onNext(BasePageEntity<FavoriteBean> orderBaseBeanBasePageEntity) {
                    super.onNext(orderBaseBeanBasePageEntity);
                    if (callBackListener != null) {
                        callBackListener.onSuccess(orderBaseBeanBasePageEntity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (callBackListener != null) {
                        callBackListener.onFail(e.getMessage());
                    }
                }
            });
        } else {
            // The product list query carries only page, size and status, because the location is
            // added only in the other branch.
            RetrofitRequest.CollectListProduct(data, new CustomSubscriber<BasePageEntity<FavoriteBean>>(submitDateView) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (callBackListener != null) {
                        callBackListener.onStart("");
                    }
                }

                @Override
                public void onNext(BasePageEntity<FavoriteBean> orderBaseBeanBasePageEntity) {
                    super.onNext(orderBaseBeanBasePageEntity);
                    if (callBackListener != null) {
                        callBackListener.onSuccess(orderBaseBeanBasePageEntity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (callBackListener != null) {
                        // The listener receives only the exception message, which is null for an
                        // exception built without one.
                        callBackListener.onFail(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Clears the listener and the context. Because every callback checks the listener for null, a
     * request still in flight then finishes without reaching the view.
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
