/*
 * Loads one page of the favourites list and picks the endpoint based on the status given at
 * construction. start() always sends page, size and status. For any status other than
 * "PRODUCT_COLLECT" it also adds the current coordinates from GeoUtils and calls
 * RetrofitRequest.CollectList. For "PRODUCT_COLLECT" it calls CollectListProduct without
 * coordinates. Both branches parse to BasePageEntity<FavoriteBean> and forward to the same
 * CallBackListener methods.
 */
package com.galrolio.brushaward.favorite;

import android.content.Context;
import android.text.TextUtils;

import com.galrolio.brushaward.Interface.Presenter;
import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：收藏列表
 */

public class CollectListPresenter implements Presenter {

    private String pageSize;

    private String pageNumber;

    /**
     * Sent to the server and used as the branch key in start(). "PRODUCT_COLLECT" selects the
     * product list.
     */
    private String status;

    private Context context = null;

    private CallBackListener view = null;

    public CollectListPresenter(String pagesize, String number,String status, Context context, CallBackListener view) {
        this.context = context;
        this.pageSize = pagesize;
        this.view = view;
        this.pageNumber = number;
        this.status=status;
    }

    @Override
    public void initialized() {

    }

    @Override
    public void start() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageNumber);
        map.put("size", pageSize);
        // Both endpoints receive status, including the product one.
        map.put("status", status);
        // Only non-product lists send lng and lat. A null status also counts as non-product.
        if(!TextUtils.equals(status,"PRODUCT_COLLECT")){
            map.put("lng", GeoUtils.getLongitude());
            map.put("lat", GeoUtils.getLatitude());

            RetrofitRequest.CollectList(map, new CustomSubscriber<BasePageEntity<FavoriteBean>>(context) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (view != null) {
                        view.onStart("");

                    }
                }

                @Override
                public void onNext(BasePageEntity<FavoriteBean> hotGoodsBasePageEntity) {
                    super.onNext(hotGoodsBasePageEntity);
                    if (view != null) {
                        view.onSuccess(hotGoodsBasePageEntity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.onFail(e.getMessage());
                    }
                }
            });
        }else{
            // The product request omits lng and lat, but its callbacks reach the view the same way
            // as the other branch.
            RetrofitRequest.CollectListProduct(map, new CustomSubscriber<BasePageEntity<FavoriteBean>>(context) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (view != null) {
                        view.onStart("");

                    }
                }

                @Override
                public void onNext(BasePageEntity<FavoriteBean> hotGoodsBasePageEntity) {
                    super.onNext(hotGoodsBasePageEntity);
                    if (view != null) {
                        view.onSuccess(hotGoodsBasePageEntity);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.onFail(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Clearing both fields makes later callbacks skip the view.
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
