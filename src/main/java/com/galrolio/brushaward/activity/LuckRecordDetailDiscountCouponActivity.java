/*
 * Shows one coupon won in a draw, with its amount, its status, the product it applies to and the
 * draw details. The coupon id comes from the intent. The coupon is fetched again each time the
 * screen resumes, and the latest result is kept in coupon. showCouponInfo then styles the card
 * according to the status code and fills in the text fields. The click handler reads the same
 * coupon field to open the product page or the seller's phone dialog. Until the first response
 * arrives, both buttons do nothing or show a toast.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.RoundImageView;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽奖记录详情-优惠券
 */
public class LuckRecordDetailDiscountCouponActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tx_cash_coupon_input)
    TextView mTxCashCouponInput;
    @BindView(R.id.tx_cash_coupon)
    TextView mTxCashCoupon;
    @BindView(R.id.ll_cash_coupon)
    LinearLayout mLlCashCoupon;
    @BindView(R.id.tx_product_name)
    TextView mTxProductName;
    @BindView(R.id.tx_product_price)
    TextView mTxProductPrice;
    @BindView(R.id.tx_cash_coupon_status)
    TextView mTxCashCouponStatus;
    @BindView(R.id.bt_immediately_use)
    TextView mBtImmediatelyUse;
    @BindView(R.id.tx_periods)
    TextView mTxPeriods;
    @BindView(R.id.img_product)
    RoundImageView mImgProduct;
    @BindView(R.id.tx_product_name_two)
    TextView mTxProductNameTwo;
    @BindView(R.id.tx_participate_time)
    TextView mTxParticipateTime;
    @BindView(R.id.tx_lottery_time)
    TextView mTxLotteryTime;
    @BindView(R.id.img_cash_coupon_status)
    ImageView mImgCashCouponStatus;

    /**
     * 优惠券id
     */
    private String couponId;
    /**
     * Read from the "data_2" extra, and -1 when that extra is absent.
     */
    private int sourceType;
    /**
     * Holds the most recent non-null response; both showCouponInfo and the click handler read it.
     */
    private DiscountCouponEntity coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_record_detail_discount_coupon);
        ButterKnife.bind(this);

        // The id is read from the extra "data_", a different key from the "data_id" used by the
        // other screens.
        couponId = getIntent().getStringExtra("data_");
        sourceType = getIntent().getIntExtra("data_2", -1);
        initTitleBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not only on creation, so the status is refreshed when
        // the user comes back, for example after using the coupon.
        initShareListener();
    }

    private void initShareListener() {
        // With no coupon id, no request is made and the card keeps its layout defaults.
        if (!TextUtils.isEmpty(couponId)) {
            Map<String, String> map = new HashMap<>();
            map.put("couponId", couponId);
            RetrofitRequest.getCouponInfo(map, new CustomSubscriber<DiscountCouponEntity>(this) {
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
                public void onNext(DiscountCouponEntity discountCoupon) {
                    super.onNext(discountCoupon);
                    dismissLoadingDialog();
                    // A null body is ignored, so coupon keeps the previous value and the screen is
                    // not redrawn.
                    if (discountCoupon != null) {
                        coupon = discountCoupon;
                        showCouponInfo();
                    }
                }
            });
        }
    }

    private void showCouponInfo() {
        if (coupon != null) {

            // Each known status sets the status text, the use button, the stamp image, the card
            // background and the price colour together. A status code not listed here leaves all
            // five as they were.
            switch (coupon.statusCode) {
                case "STATUS_COUPON_UN_USED":
                    mTxCashCouponStatus.setText(getString(R.string.unUsedTip));
                    // Only unused coupons show the use button, and the stamp is hidden.
                    mBtImmediatelyUse.setVisibility(View.VISIBLE);
                    mImgCashCouponStatus.setVisibility(View.GONE);
                    mLlCashCoupon.setBackground(getResources().getDrawable(R.drawable.img_youhuiquanbeijing_weishiyongquan));
                    mTxProductPrice.setTextColor(getResources().getColor(R.color.text_color_red));
                    break;
                case "STATUS_COUPON_USED":
                    // The usage date is cut to its first 10 characters. A 19-character value keeps
                    // only characters 0 to 9, while a value of 10 characters or fewer is shown
                    // whole.
                    mTxCashCouponStatus.setText(getString(R.string.usedTip, coupon.usageDate.length() > 10 ? coupon.usageDate.substring(0, 10) : coupon.usageDate));
                    mBtImmediatelyUse.setVisibility(View.GONE);
                    mImgCashCouponStatus.setVisibility(View.VISIBLE);
                    mImgCashCouponStatus.setImageResource(R.drawable.icon_yishiyong);
                    mLlCashCoupon.setBackground(getResources().getDrawable(R.drawable.img_youhuiquanbeijing_weishiyongquan2));
                    mTxProductPrice.setTextColor(getResources().getColor(R.color.text_color_little));
                    break;
                case "STATUS_COUPON_INVALIDATE":
                    mTxCashCouponStatus.setText(getString(R.string.timeOver));
                    mBtImmediatelyUse.setVisibility(View.GONE);
                    mImgCashCouponStatus.setVisibility(View.VISIBLE);
                    mImgCashCouponStatus.setImageResource(R.drawable.icon_yiguoqi);
                    mLlCashCoupon.setBackground(getResources().getDrawable(R.drawable.img_youhuiquanbeijing_weishiyongquan2));
                    mTxProductPrice.setTextColor(getResources().getColor(R.color.text_color_little));
                    break;
            }
            // The same formatted amount appears twice, once inside a labelled string and once on
            // its own.
            mTxCashCouponInput.setText(getString(R.string.cash_coupon_input_string, CountUtils.formatIntValiddecimal(coupon.amount)));
            mTxCashCoupon.setText(CountUtils.formatIntValiddecimal(coupon.amount));
            mTxProductName.setText(coupon.promotionName);
            mTxProductPrice.setText(getString(R.string.price_string, coupon.discountPrice));

            mTxPeriods.setText(getString(R.string.draw_stage_no_string, coupon.periodNo));
            mTxProductNameTwo.setText(coupon.promotionName);
            mTxParticipateTime.setText(getString(R.string.participate_time, coupon.joinDate));
            mTxLotteryTime.setText(getString(R.string.open_win_time_string, coupon.openDate));
            // The product image loads asynchronously into the rounded image view.
            GlideUtils.glideLoadImage(this, coupon.mainPhoto, mImgProduct);
        }
    }


    /**
     * 初始化标题
     */
    private void initTitleBar() {
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmImgTopProjectionGone();
        // Sets a share icon on the right of the title bar; no right-button listener is set in this
        // screen.
        mTitleBarView.setRightImgId(R.drawable.icon_fenxiang);
        mTitleBarView.setTitleString(R.string.lucky_draw_record_detail_string);
    }


    /**
     * Both buttons go through this one handler, which picks the action by view id.
     */
    @OnClick({R.id.bt_immediately_use, R.id.bt_contact_seller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_immediately_use:
                // Opens the product detail screen, passing the coupon's shelvesId as "data_id". It
                // does nothing until a coupon with a shelf id has loaded.
                if (coupon != null && !TextUtils.isEmpty(coupon.shelvesId)) {
                    Intent intent = new Intent(this, DrawProductDetailActivity.class);
                    intent.putExtra("data_id", coupon.shelvesId);
                    startActivity(intent);
                }
                break;
            case R.id.bt_contact_seller:
                // Shows a call dialog when a shop phone is known. Otherwise, including before the
                // coupon loads, it shows a toast saying that no contact number is available.
                if (coupon != null && !TextUtils.isEmpty(coupon.shopPhone)) {
                    DialogUtils.initShopServiceDialog(this, coupon.shopPhone);
                } else
                    ToastUtils.showShortCustomToast("暂无联系电话");
                break;
        }
    }
}
