/*
 * Shows a mall product detail screen: the product entity from the "data_entry" extra goes to the
 * embedded MallProductDetailFragment at once and is then refreshed from the server by its prdId.
 * The home, collect, service and purchase buttons, plus the confirm button inside the
 * specification popup, all report to this activity's onClick. Buying requires login and opens the
 * popup, and once a specification is chosen it starts CommitOrderActivity with the product,
 * quantity and delivery type. onCreate runs initViews before bindClickListeners and the detail
 * request, since both use the views and fragment found there.
 */
package com.galrolio.brushaward.discardFiles;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.activity.CommitOrderActivity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.PopupWindow.ChooseSpecificationsPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MallProductDetailActivity extends BaseActivity implements View.OnClickListener {

    private MallProductDetailFragment mDetailFragment;
    private View mHomeButton;  // 首页
    private TextView mCollectButton; // 收藏
    private View mServiceButton; // 客服
    private View mPurchaseButton; // 购买
    /**
     * Entity taken from the intent; the popup and the order screen receive this one, because the
     * refreshed response is handed only to the fragment.
     */
    private ProductDetailEntity mProductDetail; // 商品详情
    private ChooseSpecificationsPopupWindow mSpecPopupWindow;  // 规格弹窗

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_product_detail);
        // A missing extra leaves mProductDetail null, and then no detail request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("data_entry")) {
                mProductDetail = (ProductDetailEntity) bundle.getSerializable("data_entry");
            }
        }
        initViews();
        bindClickListeners();
        initShareListener();
    }

    /**
     * Requests the product detail by prdId. The fragment is given the response entity.
     */
    private void initShareListener() {
        if (mProductDetail != null) {
            Map<String, String> map = new HashMap<>();
            map.put("prdId", mProductDetail.prdId);
            RetrofitRequest.getProductDetail(map, new CustomSubscriber<ProductDetailEntity>(this) {
                @Override
                public void onNext(ProductDetailEntity entity) {
                    super.onNext(entity);
                    if (entity != null && mDetailFragment != null) {
                        mDetailFragment.setDetailEntity(entity);
                    }
                }
            });
        }
    }

    private void loadEvaluateList() {
        if (mProductDetail == null || !TextUtils.isEmpty(mProductDetail.spuId)) {
            Map<String, String> map = new HashMap<>();
            // Requests page pageIndex with 100 evaluations per page for the product's spuId; only
            // a non-empty page is passed to the fragment.
            map.put("page", String.valueOf(pageIndex));
            map.put("size", String.valueOf(100));
            map.put("productId", mProductDetail.spuId);
            RetrofitRequest.getEvaluateList(map, new CustomSubscriber<BasePageEntity<EvaluateDetailEntity>>(this) {
                @Override
                public void onNext(BasePageEntity<EvaluateDetailEntity> entity) {
                    super.onNext(entity);
                    if (entity != null) {
                        if (entity.data != null && entity.data.size() > 0) {
                            mDetailFragment.setEvaluateList(entity.data);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_bt:
                // 联系客服
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "555-0100"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.collect_bt:
                // 收藏
                if (LogoutUtil.isLogin(this)) {
                    ToastUtils.showShortCustomToast("已收藏");
                }
                break;
            case R.id.purchase_bt:
                // 购买
                MobclickAgent.onEvent(this, "mall_fbd_buy");
                if (LogoutUtil.isLogin(this)) {
                    showSpecPopup();
                }
                break;
            case R.id.home_bt:
                // 首页
                NavigationUtils.gotoHomeActivity(this, 1);
                break;
            // sure_bt sits in the specification popup, which received this activity as its click
            // listener in showSpecPopup.
            case R.id.sure_bt:
                MobclickAgent.onEvent(this, "mall_fbd_buy_submit");
                Map<String, String> selectSpeci = mSpecPopupWindow.getSelectSpeci();
                // A null or empty selection keeps the popup open and shows a toast instead.
                if (selectSpeci != null && selectSpeci.size() != 0) {
                    // 弹窗消失
                    if (mSpecPopupWindow != null) {
                        mSpecPopupWindow.dismiss();
                    }
                    // 跳转提交订单
                    Intent intent1 = new Intent(this, CommitOrderActivity.class);
                    intent1.putExtra("choose_delivery_from", 1004);
                    intent1.putExtra("data_entry", mProductDetail);
                    // The popup's quantity string is converted, and a result of 0 or less is sent
                    // as 1; a converted 3 is sent as 3.
                    int count = CountUtils.string2Integer(mSpecPopupWindow.getSelectedCount());
                    intent1.putExtra("prd_count", count > 0 ? count : 1);
                    intent1.putExtra("delivery_type", "SHIPMENT_TYPE_ONLINE");
                    startActivity(intent1);


                } else {
                    Toast.makeText(this, "您还没有选择规格", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void showSpecPopup() {
        // Creates the popup once and reuses it; showing is skipped while it is visible, but spec,
        // price and main photo are set again on every call.
        if (mSpecPopupWindow == null) {
            mSpecPopupWindow = new ChooseSpecificationsPopupWindow(this);
            mSpecPopupWindow.setOnClickListener(this);
        }
        if (!mSpecPopupWindow.isShowing()) {
            mSpecPopupWindow.showAtLocation(mPurchaseButton, Gravity.BOTTOM, 0, 0);
        }
        if (mProductDetail != null) {
            mSpecPopupWindow.setSpec(mProductDetail.prdSpec, mProductDetail.prdPrice, mProductDetail.mainPhoto);
        }
    }

    private void initViews() {
        // Looked up by id in the layout just set; the intent entity is shown before the server
        // response arrives.
        mDetailFragment = (MallProductDetailFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_fragment);
        if (mProductDetail != null) {
            mDetailFragment.setDetailEntity(mProductDetail);
        }
        // 首页
        mHomeButton = findViewById(R.id.home_bt);
        mCollectButton = (TextView) findViewById(R.id.collect_bt);
        mServiceButton = findViewById(R.id.service_bt);
        mPurchaseButton = findViewById(R.id.purchase_bt);
    }

    /**
     * Must run after initViews, which assigns the four buttons used here.
     */
    private void bindClickListeners() {
        mHomeButton.setOnClickListener(this);
        mCollectButton.setOnClickListener(this);
        mServiceButton.setOnClickListener(this);
        mPurchaseButton.setOnClickListener(this);
    }
}
