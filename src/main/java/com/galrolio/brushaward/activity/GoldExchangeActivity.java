/*
 * Turns gold coins into red-packet money. The exchange info loaded at start holds the coin
 * balance, the price per coin and an explanation. It is kept in a field that drives both the live
 * preview under the input and the checks before exchanging. Each successful exchange clears the
 * input and reloads the info, so the balance shown is the server's.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.RedPacketBalanceEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

/**
 * 金币兑换红包：显示金币余额和单价，输入要兑换的金币数，算出可得红包金额后兑换
 */
public class GoldExchangeActivity extends BaseActivity implements View.OnClickListener {

    private TextView goldBalanceText;
    private TextView goldPriceText;
    private EditText goldAmountInput;
    private TextView redPacketAmountText;
    private TextView aboutText;
    /**
     * Null until the first load succeeds. While it is null, the preview uses a price of 0 and the
     * exchange button does nothing.
     */
    private RedPacketBalanceEntity exchangeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_exchange);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.gold_exchange_string);
        titleBarView.setLeftBtActivityFinish(this);
        goldBalanceText = (TextView) findViewById(R.id.tx_gold_balance);
        goldPriceText = (TextView) findViewById(R.id.tx_gold_price);
        goldAmountInput = (EditText) findViewById(R.id.et_gold_amount);
        redPacketAmountText = (TextView) findViewById(R.id.tx_red_packet_amount);
        aboutText = (TextView) findViewById(R.id.tx_about);
        findViewById(R.id.bt_exchange).setOnClickListener(this);
        goldAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the preview on every edit, including the clear after a successful
                // exchange.
                showRedPacketAmount();
            }
        });
        loadExchangeInfo();
    }

    private void loadExchangeInfo() {
        RetrofitRequest.getGlodExchangeInfO(new HashMap<String, String>(), new CustomSubscriber<RedPacketBalanceEntity>(this) {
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
            public void onNext(RedPacketBalanceEntity entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                if (entity != null) {
                    exchangeInfo = entity;
                    // The balance is formatted with pattern "0" and the price with "0.####".
                    goldBalanceText.setText(getString(R.string.gold_balance_string, CountUtils.getFormatedValue(entity.CAPITAL_CPT_GOLD, "0")));
                    goldPriceText.setText(getString(R.string.gold_price_string, CountUtils.getFormatedValue(entity.goldPrice, "0.####")));
                    aboutText.setText(entity.about);
                    // Recomputed here because input typed before the info arrived was previewed
                    // with a price of 0.
                    showRedPacketAmount();
                }
            }
        });
    }

    /**
     * 可得红包金额 = 金币数 × 单价
     */
    private void showRedPacketAmount() {
        // Example: 150 coins at a price of 0.01 gives 1.5 before formatting.
        float price = exchangeInfo == null ? 0 : exchangeInfo.goldPrice;
        int amount = CountUtils.string2Integer(goldAmountInput.getText().toString());
        redPacketAmountText.setText(getString(R.string.gold_exchange_amount_string, CountUtils.getFormatedValue(CountUtils.multiplication(amount, price))));
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the exchange info has loaded.
        if (v.getId() != R.id.bt_exchange || exchangeInfo == null) {
            return;
        }
        int amount = CountUtils.string2Integer(goldAmountInput.getText().toString());
        // A non-positive amount is rejected first, then an amount above the balance from the last
        // load. Only after both checks is the request sent.
        if (amount <= 0) {
            ToastUtils.showShortCustomToast("请输入要兑换的金币数");
        } else if (amount > exchangeInfo.CAPITAL_CPT_GOLD) {
            ToastUtils.showShortCustomToast("金币余额不足");
        } else {
            exchange(amount);
        }
    }

    private void exchange(int amount) {
        Map<String, String> map = new HashMap<>();
        // Only the coin count is sent; the money for it is not computed here.
        map.put("amount", String.valueOf(amount));
        RetrofitRequest.glodExchange(map, new CustomSubscriber<Object>(this) {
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
                ToastUtils.showShortCustomToast("兑换成功");
                goldAmountInput.setText("");
                // Reloading refreshes the balance that later checks compare against.
                loadExchangeInfo();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "金币兑换";
    }
}
