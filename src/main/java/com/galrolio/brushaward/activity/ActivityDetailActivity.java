/*
 * Shows one activity and its related data, loading each piece from the server into the embedded
 * ActivityDetailFragment. The id comes from the intent, and every onResume reloads the detail and
 * the participant list. The shop and evaluation requests start only after the detail arrives,
 * because they need its storeId and spuId. The bottom bar toggles favourite, shows the shop's
 * phone dialog or books the activity; favourite and booking require a logged-in user. finish()
 * hands the id and position back when the screen was opened from a list.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.fragment.ActivityDetailFragment;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动详情：详情、店铺、参与记录和评价由 ActivityDetailFragment 显示，底部可收藏活动、联系商家、免费预约。
 * 从列表进入（带 data_position）时，关闭时把活动 id 和位置返回给列表刷新该项
 */
public class ActivityDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDetailFragment detailFragment;
    private TextView collectButton;
    /**
     * Sent as promId. It may start from the intent and is then replaced by the id the server
     * returns.
     */
    private String productId;
    /**
     * The latest detail. It is null until an intent entry or a server response sets it, so click
     * handlers check it first.
     */
    private ProductDetailEntity productDetail;
    /**
     * Read from "is_ok"; when true, the detail request also carries geoId, lng and lat.
     */
    private boolean isOk;
    /**
     * List position from "data_position". A value of -1 means the screen was not opened from a
     * list, and finish() then sets no result.
     */
    private int dataPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("data_entry")) {
                productDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
                if (productDetail != null) {
                    productId = productDetail.id;
                }
            }
            // Checked after data_entry, so an explicit "data_id" wins over the entry's own id. The
            // default turns a null value into an empty id, which skips loading.
            if (bundle.containsKey("data_id")) {
                productId = bundle.getString("data_id", "");
            }
            isOk = bundle.getBoolean("is_ok", false);
            dataPosition = bundle.getInt("data_position", -1);
        }
        // The fragment is declared in the layout, so it exists right after setContentView; the
        // share listener comes from BaseActivity.
        detailFragment = (ActivityDetailFragment) getSupportFragmentManager().findFragmentById(R.id.detail_fragment);
        detailFragment.setUmShareListener(shareListener);
        // Shows the passed entry at once, before the server response arrives.
        if (productDetail != null) {
            detailFragment.setDetailEntity(productDetail);
        }
        collectButton = (TextView) findViewById(R.id.collect_bt);
        collectButton.setOnClickListener(this);
        findViewById(R.id.service_bt).setOnClickListener(this);
        findViewById(R.id.bt_subscribe_draw).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the screen shows fresh data after returning from
        // booking; with an empty productId neither request is sent.
        loadProductDetail();
        loadParticipateUsers();
    }

    private void loadProductDetail() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("promId", productId);
        if (isOk) {
            param.put("geoId", GeoUtils.getGeoId());
            param.put("lng", GeoUtils.getLongitude());
            param.put("lat", GeoUtils.getLatitude());
        }
        RetrofitRequest.getDrawOrActivityDetail(param, new CustomSubscriber<ProductDetailEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(ProductDetailEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null) {
                    productDetail = entity;
                    // Takes the server's id so that later favourite and booking requests use it.
                    productId = entity.id;
                    collectButton.setSelected(entity.isCollect);
                    detailFragment.setDetailEntity(entity);
                    // Started here rather than in onResume because both read storeId and spuId
                    // from the detail just stored.
                    loadShopDetail();
                    loadEvaluates();
                }
            }
        });
    }

    private void loadShopDetail() {
        // Only called after productDetail is set; a detail without a storeId sends no shop
        // request.
        if (TextUtils.isEmpty(productDetail.storeId)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("storeId", productDetail.storeId);
        param.put("lng", GeoUtils.getLongitude());
        param.put("lat", GeoUtils.getLatitude());
        RetrofitRequest.getShopDetail(param, new CustomSubscriber<ShopDetailEntity>(this) {
            @Override
            public void onNext(ShopDetailEntity entity) {
                super.onNext(entity);
                detailFragment.setmShopDetailEntity(entity);
            }
        });
    }

    private void loadParticipateUsers() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        // Only the first page of up to 100 participants is fetched, with no paging on this screen.
        param.put("size", String.valueOf(100));
        param.put("page", String.valueOf(0));
        param.put("id", productId);
        RetrofitRequest.getParticipateUserList(param, new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<ParticipateUserEntity> entity) {
                super.onNext(entity);
                if (entity != null && entity.data != null) {
                    detailFragment.setParticipateRecordList(entity.data);
                }
            }
        });
    }

    private void loadEvaluates() {
        // Evaluations are keyed by spuId rather than by the activity id, again limited to the
        // first 100.
        if (TextUtils.isEmpty(productDetail.spuId)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("page", String.valueOf(0));
        param.put("size", String.valueOf(100));
        param.put("productId", productDetail.spuId);
        RetrofitRequest.getEvaluateList(param, new CustomSubscriber<BasePageEntity<EvaluateDetailEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<EvaluateDetailEntity> entity) {
                super.onNext(entity);
                if (entity != null && entity.data != null) {
                    detailFragment.setEvaluateList(entity.data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect_bt:
                // A null detail, before anything has loaded, makes the tap do nothing even when
                // the user is logged in.
                if (LogoutUtil.isLogin(this) && productDetail != null) {
                    toggleCollect(!productDetail.isCollect);
                }
                break;
            case R.id.service_bt:
                // An empty or missing phone number shows a toast instead of the dialog.
                if (productDetail != null && !TextUtils.isEmpty(productDetail.shopPhone)) {
                    DialogUtils.initShopServiceDialog(this, productDetail.shopPhone);
                } else {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                }
                break;
            case R.id.bt_subscribe_draw:
                if (LogoutUtil.isLogin(this) && productDetail != null) {
                    offlineCreateOrder();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收藏或取消收藏活动；服务端成功后才改按钮状态
     */
    private void toggleCollect(final boolean collect) {
        // Both calls get the same params, but the id goes under "shelvesStoreId" to favourite and
        // under "storePartyIds" to unfavourite. For example, collect=false sends
        // storePartyIds=productId to cancelUserStroeConnect.
        Map<String, String> param = new HashMap<>();
        param.put("type", "COLLECT");
        param.put("status", "FOCUS_ON_ACTIVITY");
        param.put(collect ? "shelvesStoreId" : "storePartyIds", productId);
        CustomSubscriber<Object> subscriber = new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                // State changes only on success, so a failed call leaves both the entity and the
                // button as they were.
                productDetail.isCollect = collect;
                collectButton.setSelected(collect);
            }
        };
        if (collect) {
            RetrofitRequest.saveUserStroeConnect(param, subscriber);
        } else {
            RetrofitRequest.cancelUserStroeConnect(param, subscriber);
        }
    }

    /**
     * 免费预约：报名成功进入参与成功页（来源 1009）；名额已满、已报名、活动已结束由服务端返回提示
     */
    private void offlineCreateOrder() {
        Map<String, String> param = new HashMap<>();
        // offlineId is sent as periodId, together with the activity id and the current geoId.
        param.put("periodId", productDetail.offlineId);
        param.put("storeShelvesId", productId);
        param.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.offlineCreateOrder(param, new CustomSubscriber<OrderResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(OrderResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                Intent intent = new Intent(ActivityDetailActivity.this, ParticipateSuccessActivity.class);
                intent.putExtra("data_", entity);
                intent.putExtra("choose_delivery_from", 1009);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "活动详情页";
    }

    @Override
    public void finish() {
        // Sets the result only when a list position was given, so the list can refresh that row.
        // It runs before super.finish so the result is delivered with the close.
        if (dataPosition >= 0) {
            Intent intent = new Intent();
            intent.putExtra("data_id", productId);
            intent.putExtra("data_position", dataPosition);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }
}
