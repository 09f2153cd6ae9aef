/*
 * Entry screen that offers two ways to become a merchant. The enterprise button opens
 * ShoppingActivity with whatever ShoppingBean AppContext.mCache holds under the user's phone
 * number. The shop button asks the server through getInView for the user's merchant record. If
 * none exists, it opens a blank ShoppingActivity; otherwise handleAuditStatus routes the user by
 * the record's audit status.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.shoppingunit.WelcomBusinessActivity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.Map;

public class MerchantEnterActivity extends PermissionActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.bt_enterprise_enter)
    TextView mBtEnterpriseEnter;
    @BindView(R.id.bt_shop_enter)
    TextView mBtShopEnter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_enter);
        ButterKnife.bind(this);
        
        initShareListener();
    }

    private void initShareListener() {
        mTitleBarView.setTitleString(R.string.shopping_message_enter);
        mTitleBarView.setLeftBtActivityFinish(this);
    }

    @OnClick({R.id.bt_enterprise_enter, R.id.bt_shop_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_enterprise_enter:
                // The cache key is the phone number from GeoUtils. Whatever object is stored there
                // is passed on under "data_" without a further check.
                ShoppingBean shopping = (ShoppingBean) AppContext.mCache.getAsObject(GeoUtils.getPhoneNumber());
                Intent intent = new Intent(MerchantEnterActivity.this,ShoppingActivity.class);
                intent.putExtra("data_",shopping);
                startActivity(intent);
                break;
            case R.id.bt_shop_enter:
                checkMerchantStatus();
                break;
        }
    }
    
    private void checkMerchantStatus(){
        Map<String, String> map = new HashMap<String, String>();
        // The request is sent with an empty parameter map.
        RetrofitRequest.getInView(map, new CustomSubscriber<ShoppingBean>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShoppingBean entity) {
                // A null record leads to no navigation at all.
                if (entity != null){
                    // With no existing record, ShoppingActivity opens without the "data_" extra.
                    if (entity.isExists()){
                        handleAuditStatus(entity);
                    } else {
                        Intent intent = new Intent(MerchantEnterActivity.this,ShoppingActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }
    
    private void handleAuditStatus(ShoppingBean shopping){
        // Switching on a String needs a non-null status code. Codes not listed below lead to no
        // navigation. Passed records open the welcome screen, and approval or pending records open
        // ShoppingShowActivity.
        switch (shopping.getAuditStatusCode()){
            case "STATUS_AUD_PASSED":
                Intent intent = new Intent(MerchantEnterActivity.this,WelcomBusinessActivity.class);
                startActivity(intent);
                break;
            case "STATUS_AUD_REJECTED":

                break;
            case "STATUS_APPROVAL":
            case "STATUS_AUD_PENDING":
                Intent intent1 = new Intent(MerchantEnterActivity.this,ShoppingShowActivity.class);
                startActivity(intent1);
                break;
        }
    }
}
