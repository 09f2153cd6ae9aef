/*
 * Shows the result of a successful sign-in from the extras passed by SignInActivity: a red-packet
 * amount, or a plain success message for a prize. It also loads one of two banner images chosen at
 * random and fills the ad slots, passing the participation id to the ad request. The back key is
 * held back while the title bar reports isOk.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * @Description: 签到成功
 */
public class SignSuccessActivity extends BaseAdvActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tx_red_packet_price)
    TextView txRedPacketPrice;
    @BindView(R.id.tx_success)
    TextView txSuccess;
    @BindView(R.id.img_product)
    ImageView imgProduct;
    @BindView(R.id.self_custom_adv_view)
    CustomAdvView selfCustomAdvView;
    @BindView(R.id.img_custom_adv_view)
    CustomAdvView imgCustomAdvView;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.ll)
    LinearLayout ll;

    //红包价格
    private String price;
    //红包类型
    private String participantType;
    //参赛ID
    private String partId;
    private boolean showRedPacket = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_success);
        ButterKnife.bind(this);
        initShareListener();

        // Math.random() is below 1, so the index is 0 or 1 and each image has about the same
        // chance.
        String[] imgs = {"https://cdn.example/gg01.jpg",
                "https://cdn.example/gg02.jpg"};
        GlideUtils.glideLoadImage(this, imgs[(int) (Math.random() * imgs.length)], imgProduct);

        // Any of these can be null if the activity is started without the extras.
        price = getIntent().getStringExtra("data_");
        participantType = getIntent().getStringExtra("data_1");
        partId = getIntent().getStringExtra("data_id");
        // With no participant type the layout keeps its default visibility and text.
        if (!TextUtils.isEmpty(participantType)) {
            // Only this exact type shows the amount and the success text; any other non-empty type
            // is treated as a prize.
            if (TextUtils.equals(participantType, "SIGN_TYPE_RED")) {//红包
                ll.setVisibility(View.VISIBLE);
                txSuccess.setVisibility(View.VISIBLE);
                txRedPacketPrice.setText(getString(R.string.price_string, price));
            } else {//奖品
                txRedPacketPrice.setText("恭喜您\n今日签到成功");
                ll.setVisibility(View.GONE);
                txSuccess.setVisibility(View.GONE);
            }
        }

        setAdvInfo(container, 4002);

        //加载广告
        getAdvInfo("INDEX_SIGN_PART_PAGE", null, imgCustomAdvView, selfCustomAdvView, partId);
    }

    private void initShareListener() {
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("签到成功");
        titleBarView.setTxLeftVisibility();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed only while the title bar reports isOk; otherwise the default key
        // handling runs.
        if (titleBarView.isOk() && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
