/*
 * Shows a mall product and drives buying it. Resuming reloads the product detail and its
 * specification data in two parallel requests, which fill productDetail, specification and
 * featureLabels. Collect toggles the favourite and updates the button only after the server
 * answers. Purchase opens the specification popup, whose confirm button comes back to onClick; it
 * rebuilds the mapping key from the chosen items, finds the SKU, previews the order and passes the
 * preview, product, count and SKU to CommitOrderActivity.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.fragment.MallDetailFragment;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.PopupWindow.ChooseSpecificationsPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城商品详情: the mall product given under "data_id", shown by MallDetailFragment, with home,
 * collect, customer service and buy. Buying picks a specification in the popup, previews the
 * order and opens CommitOrderActivity as a mall order (1005).
 */
public class MallDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the layout; it shows the product detail and shares through the activity's
     * listener.
     */
    private MallDetailFragment detailFragment;
    private TextView collectButton;
    private View purchaseButton;
    /**
     * Created on the first purchase and reused afterwards.
     */
    private ChooseSpecificationsPopupWindow specificationsPopup;

    private String productId;
    private boolean isOk;
    /**
     * Null until the first detail reply; the service, collect and purchase clicks check for it.
     */
    private ProductDetailEntity productDetail;
    /**
     * Null until the specification reply; purchase is refused while it or its mapping is missing.
     */
    private SpecificationEntity specification;
    /**
     * Feature labels in the order of the features; a mapping key is the chosen item keys in this
     * order, joined by ",".
     */
    private List<String> featureLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_detail);
        // May be null; both loaders then return without a request.
        productId = getIntent().getStringExtra("data_id");
        // Opened from an advert: the product is asked for at the user's location.
        isOk = getIntent().getBooleanExtra("is_ok", false);

        // The cast requires the detail_fragment id in the layout to be a MallDetailFragment.
        detailFragment = (MallDetailFragment) getSupportFragmentManager().findFragmentById(R.id.detail_fragment);
        detailFragment.setUmShareListener(shareListener);
        collectButton = (TextView) findViewById(R.id.collect_bt);
        purchaseButton = findViewById(R.id.purchase_bt);
        findViewById(R.id.home_bt).setOnClickListener(this);
        findViewById(R.id.service_bt).setOnClickListener(this);
        collectButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a favourite or stock change made elsewhere shows.
        loadProductDetail();
        // Runs alongside the detail load with no ordering, so either reply may arrive first.
        loadFeatureInfo();
    }

    private void loadProductDetail() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("prdId", productId);
        if (isOk) {
            // Location parameters come from GeoUtils only for the advert case.
            map.put("geoId", GeoUtils.getGeoId());
            map.put("lng", GeoUtils.getLongitude());
            map.put("lat", GeoUtils.getLatitude());
        }
        RetrofitRequest.getMallProductDetails(map, new CustomSubscriber<ProductDetailEntity>(this) {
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
                // A null reply keeps the previous detail on screen.
                if (entity != null) {
                    productDetail = entity;
                    detailFragment.setDetailEntity(productDetail);
                    // The favourite button follows the server's flag on each reload.
                    collectButton.setSelected(productDetail.isCollect);
                }
            }
        });
    }

    private void loadFeatureInfo() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("prdId", productId);
        // No loading dialog for this request; errors go to CustomSubscriber's own handling.
        RetrofitRequest.getMallFeatureInfo(map, new CustomSubscriber<SpecificationEntity>(this) {
            @Override
            public void onNext(SpecificationEntity entity) {
                super.onNext(entity);
                specification = entity;
                // Cleared before refilling so reloads don't duplicate labels. For example,
                // features color and size give labels [color, size].
                featureLabels.clear();
                if (entity != null && entity.discountBy != null && entity.discountBy.features != null) {
                    for (SpecificationEntity.Features features : entity.discountBy.features) {
                        featureLabels.add(features.label);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_bt:
                NavigationUtils.gotoHomeActivity(this, 1);
                break;
            case R.id.service_bt:
                // Without a shop phone, a toast is shown instead of the dialog.
                if (productDetail != null && !TextUtils.isEmpty(productDetail.shopPhone)) {
                    DialogUtils.initShopServiceDialog(this, productDetail.shopPhone);
                } else {
                    ToastUtils.showShortCustomToast("暂无联系电话");
                }
                break;
            case R.id.collect_bt:
                // Needs login and a loaded detail, because toggleCollect reads isCollect.
                if (LogoutUtil.isLogin(this) && productDetail != null) {
                    toggleCollect();
                }
                break;
            case R.id.purchase_bt:
                if (LogoutUtil.isLogin(this)) {
                    // Needs both replies, since the popup reads the features, the mapping and the
                    // product photos.
                    if (productDetail == null || specification == null || specification.discountBy == null || specification.discountBy.mapping == null) {
                        ToastUtils.showShortCustomToast(R.string.error_in_specification_please_select_again_string);
                        return;
                    }
                    showSpecificationPopup();
                }
                break;
            case R.id.sure_bt:  //规格弹窗选择完成
                // Every label must have a choice. With labels [color, size] and only color chosen,
                // the sizes differ, and the toast names what is missing.
                if (specificationsPopup.getSelectSpeci().size() != featureLabels.size()) {
                    ToastUtils.showShortCustomToast(getString(R.string.you_have_no_choice_string, specificationsPopup.getUnSelectToastString()));
                    return;
                }
                specificationsPopup.dismiss();
                previewOrder();
                break;
        }
    }

    /**
     * Product favourites are added and removed by the shelves id, the one the favourite list opens
     * this screen with.
     */
    private void toggleCollect() {
        // The new state is computed here but saved to productDetail and the button only in onNext,
        // so a failed request leaves both unchanged.
        final boolean collect = !productDetail.isCollect;
        Map<String, String> map = new HashMap<>();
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
                productDetail.isCollect = collect;
                collectButton.setSelected(collect);
            }
        };
        if (collect) {
            map.put("shelvesStoreId", productId);
            RetrofitRequest.AddUserStroeConnect(map, subscriber);
        } else {
            // Removal sends the single id under "ids".
            map.put("ids", productId);
            RetrofitRequest.cancelUserserStoreRelation(map, subscriber);
        }
    }

    private void showSpecificationPopup() {
        // Built once; this activity is its click listener, which is how sure_bt reaches onClick.
        if (specificationsPopup == null) {
            specificationsPopup = new ChooseSpecificationsPopupWindow(this);
            specificationsPopup.setOnClickListener(this);
            specificationsPopup.setOnItemKeyClick(new ChooseSpecificationsPopupWindow.OnItemKeyClick() {
                @Override
                public void onClick(View v, String key, String typeName, String value) {
                    // On each item click the key is rebuilt from the current choices, and the
                    // matching SKU, if any, is shown.
                    specificationsPopup.setSelectDataInfo(getMappingMap().get(getSelectedKey()));
                }
            });
        }
        // initData runs only when the popup is not already open, so a repeat tap keeps the current
        // choices. The setters below run every time to pass the latest data.
        if (!specificationsPopup.isShowing()) {
            specificationsPopup.initData();
            specificationsPopup.showAtLocation(purchaseButton, Gravity.BOTTOM, 0, 0);
        }
        specificationsPopup.setMappingMap(getMappingMap());
        specificationsPopup.setLableNameList(featureLabels);
        specificationsPopup.setFeatures(specification.discountBy.features);
        specificationsPopup.setSpecificationEntity(specification);
        // The main photo is taken from the comma-separated photo list.
        specificationsPopup.setMainPhoto(StringUtils.getImgUrl(productDetail.photos, ","));
    }

    /**
     * The mapping arrives untyped and is read through Gson as a map of mapping key to SKU.
     */
    private Map<String, SpecificationEntity.Mapping> getMappingMap() {
        // Converts the untyped mapping to JSON and back, giving typed Mapping values keyed by
        // mapping key. It is parsed again on each call, and null becomes an empty map so a lookup
        // yields null rather than failing.
        Gson gson = new Gson();
        Map<String, SpecificationEntity.Mapping> mappingMap = gson.fromJson(gson.toJson(specification.discountBy.mapping),
                new TypeToken<Map<String, SpecificationEntity.Mapping>>() {
                }.getType());
        return mappingMap == null ? new HashMap<String, SpecificationEntity.Mapping>() : mappingMap;
    }

    /**
     * Joins the chosen item keys in featureLabels order, not click order. For example, labels
     * [color, size] with choices red and L give "red,L".
     */
    private String getSelectedKey() {
        List<String> keys = new ArrayList<>();
        for (String label : featureLabels) {
            keys.add(specificationsPopup.getSelectSpeci().get(label));
        }
        return TextUtils.join(",", keys);
    }

    //立即购买 预览订单
    private void previewOrder() {
        // A key with no SKU in the mapping stops the purchase below.
        final SpecificationEntity.Mapping mapping = getMappingMap().get(getSelectedKey());
        final int count = CountUtils.string2Integer(specificationsPopup.getSelectedCount());
        if (mapping == null) {
            ToastUtils.showShortCustomToast("订单信息获取失败");
            return;
        }
        // Zero or negative counts are refused before any request.
        if (count <= 0) {
            ToastUtils.showShortCustomToast("商品个数不能为0");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The SKU id comes from the chosen mapping, while storeShelvesId is the id this screen was
        // opened with.
        map.put("skuId", String.valueOf(mapping.productId));
        map.put("amount", String.valueOf(count));
        map.put("geoId", GeoUtils.getGeoId());
        map.put("storeShelvesId", productId);
        RetrofitRequest.mallProductPreviewOrder(map, new CustomSubscriber<OrderPreviewResultEntity>(this) {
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
            public void onNext(OrderPreviewResultEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity == null) {
                    return;
                }
                // A preview that cannot be bought stops here with a stock toast.
                if (!entity.canBuy) {
                    ToastUtils.showShortCustomToast("库存不足");
                    return;
                }
                // CommitOrderActivity reads the delivery ways from these two fields for every kind
                // of order.
                productDetail.freeEnableOnlineDeliver = entity.discountEnableOnlineDeliver;
                productDetail.freeEnableOfflineDeliver = entity.discountEnableOfflineDeliver;
                Intent intent = new Intent(MallDetailActivity.this, CommitOrderActivity.class);
                // The target screen receives the preview, the updated product detail, the count
                // and the chosen SKU together.
                intent.putExtra("choose_delivery_from", 1005);
                intent.putExtra("data_", entity);
                intent.putExtra("data_entry", productDetail);
                intent.putExtra("pro_count", count);
                intent.putExtra("data_mapping", mapping);
                startActivity(intent);
            }
        });
    }
}
