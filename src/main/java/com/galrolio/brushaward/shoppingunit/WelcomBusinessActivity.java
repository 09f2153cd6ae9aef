/*
 * Static welcome page shown after the entry audit passes, with the same title as the audit page;
 * both the title bar's back button and the acknowledge button just close it.
 */
package com.galrolio.brushaward.shoppingunit;

import android.os.Bundle;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * 入驻审核通过后的欢迎页
 */
public class WelcomBusinessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom_business);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.shopping_message_enter);
        titleBarView.setLeftBtActivityFinish(this);
        // Acknowledging only finishes this page and does not open another one.
        findViewById(R.id.bt_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "欢迎入驻";
    }
}
