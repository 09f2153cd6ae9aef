/*
 * Requests one page of the follow list and passes the request's progress to a CallBackListener.
 * start() puts the page number, page size and the current longitude and latitude from GeoUtils
 * into a query map, then gives RetrofitRequest.focusOnList a CustomSubscriber. Each subscriber
 * callback runs its superclass first and then calls the view's onStart, onSuccess or onFail. After
 * detachView clears the view, the null checks drop callbacks that arrive later.
 */
package com.galrolio.brushaward.attention;

import android.content.Context;

import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：关注列表
 */

public class AttentionListPresenter implements Presenter {

    /**
     * Sent unchanged as the "size" parameter. Nothing here parses or checks it.
     */
    private String pageSize;

    private String pageNumber;

    private Context context = null;

    private CallBackListener view = null;

    public AttentionListPresenter(String pagesize, String number, Context context, CallBackListener view) {
        this.context = context;
        this.pageSize = pagesize;
        this.view = view;
        this.pageNumber = number;
    }

    @Override
    public void initialized() {

    }

    /**
     * Nothing changes pageNumber, so each call asks again for the page given to the constructor.
     */
    @Override
    public void start() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageNumber);
        map.put("size", pageSize);
        map.put("lng", GeoUtils.getLongitude());
        map.put("lat", GeoUtils.getLatitude());

        RetrofitRequest.focusOnList(map, new CustomSubscriber<BasePageEntity<AttentionDetailBean>>(context) {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.onStart("");

                }
            }

            @Override
            public void onNext(BasePageEntity<AttentionDetailBean> hotGoodsBasePageEntity) {
                super.onNext(hotGoodsBasePageEntity);
                if (view != null) {
                    view.onSuccess(hotGoodsBasePageEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // The view gets only the message text, and Throwable allows that text to be
                    // null.
                    view.onFail(e.getMessage());
                }
            }
        });
    }

    /**
     * Clears both references so a request still in flight no longer reaches the view. Any later
     * callback is ignored by the null checks.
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
