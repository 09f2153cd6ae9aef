/*
 * Shows a ZxingFragment inside frame_layout beneath a title bar whose left button finishes the
 * activity; onCreate sets the layout, binds views, configures the title bar and then installs the
 * fragment, in that order.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.fragment.ZxingFragment;
import com.galrolio.brushaward.view.TitleBarView;

public class QRCodeScanActivity extends PermissionActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    private ZxingFragment zxingFragment;

    @Override
    protected String getPageName() {
        return "扫描二维码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_scan);
        // Binding has to come before initShareListener, which dereferences mTitleBarView.
        ButterKnife.bind(this);
        initShareListener();
        initFragment();

    }



    private void initShareListener() {
        mTitleBarView.setTitleString(R.string.rich_scan_string);
        mTitleBarView.setLeftBtActivityFinish(this);
    }

    private void initFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created only when the field is still null and reused after that; replace
        // swaps out whatever fragment currently occupies frame_layout.
        if (zxingFragment == null) {
            zxingFragment = new ZxingFragment();
        }
        fragmentTransaction.replace(R.id.frame_layout, zxingFragment);
        fragmentTransaction.commit();
    }



}
