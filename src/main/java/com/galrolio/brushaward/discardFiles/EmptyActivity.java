/*
 * Shows a placeholder screen whose title text comes from the "data_" intent extra and whose left
 * title bar button finishes the activity.
 */
package com.galrolio.brushaward.discardFiles;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.view.TitleBarView;

/*
* 没有实现的界面
* */

public class EmptyActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);
        // Only this extra is read, so the launching code must put the title under "data_".
        String title=getIntent().getStringExtra("data_");
        mTitleBarView.setTitleString(title);
        mTitleBarView.setLeftBtActivityFinish(this);
    }
}
