/*
 * Shows the result of opening a red packet, with a randomly chosen banner image and an ad
 * container. onCreate reads a serialized RedPacketEntity and a boolean "is_ok" flag. When the flag
 * is true, it hides the extra text and shows the out-of-chances message. Otherwise it fills the
 * slogan and price from the entity, if one was passed. In both cases it hands the container to
 * setAdvInfo in the base class, and onKeyDown swallows the back key while the title bar's isOk()
 * is true.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 类说明：中奖/领取成功
 */

public class OpenRedPacketSuccessActivity extends BaseAdvActivity {
    @BindView(R.id.tx_company_slogan)
    TextView txCompanySlogan;
    @BindView(R.id.tx_red_packet_price)
    TextView txRedPacketPrice;
    @BindView(R.id.img_adv)
    ImageView imgAdv;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.container)
    FrameLayout container;
    private RedPacketEntity redPacketEntity;
    /**
     * Read from the "is_ok" extra; it is false when the extra is absent.
     */
    private boolean usedUp;//用完;
    private NativeExpressADView nativeExpressADView;
    private NativeExpressAD nativeExpressAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_red_packet_success);
        ButterKnife.bind(this);
        titleBarView.setTitleString("恭喜发财");
        titleBarView.setTxLeftVisibility();
        titleBarView.setLeftBtActivityFinish(this);
        redPacketEntity = (RedPacketEntity) getIntent().getSerializableExtra("data_");
        usedUp = getIntent().getBooleanExtra("is_ok", false);//用完

        String[] advArray = new String[]{"https://images.example/gg01.jpg",
                "https://images.example/gg02.jpg"};
        // Math.random() returns a value in [0,1), so with two entries the product is in [0,2) and
        // the cast gives 0 or 1, always a valid index.
        int random = (int) (Math.random() * advArray.length);
        GlideUtils.glideLoadImage(this, advArray[random], imgAdv);

        if (usedUp) {
            text.setVisibility(View.GONE);
            txRedPacketPrice.setText("今天的开红包机会已经用完，请您明天再来吧！");
        } else {
            text.setVisibility(View.VISIBLE);
            // If the entity is null here, the slogan and price keep their layout defaults while
            // the extra text stays visible.
            if (redPacketEntity != null) {
                txCompanySlogan.setText(redPacketEntity.companyDesc);
                // The price is formatted through the price_string resource.
                txRedPacketPrice.setText(getString(R.string.price_string, redPacketEntity.price));
            }
        }
        // 4001 is passed as given to setAdvInfo in BaseAdvActivity.
        setAdvInfo(container, 4001);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is blocked. Other keys, and back while isOk() is false, fall through
        // to the default handling.
        if (titleBarView.isOk()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
