/*
 * Fills one row of a bound-payment-account list from a PayAccountDetailEntity. The account type
 * picks the icon and label, and the bind state picks the two status texts.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;

/**
 * 绑定账号管理
 */
public class AccountBindingAdapter extends BaseRecyclerAdapter<PayAccountDetailEntity, BaseViewHolder> {
    public AccountBindingAdapter() {
        super(R.layout.item_account_binding_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAccountDetailEntity item) {
        // Only the exact code "ALI_PAY" gets the Alipay icon and label; any other code, including
        // null, falls to the WeChat branch.
        if (TextUtils.equals("ALI_PAY", item.accountTypeCode)) {
            helper.setImageResource(R.id.img_account, R.drawable.zfbzf);
            helper.setText(R.id.tx_account, context.getString(R.string.ali_pay_account_string));
        } else {
            helper.setImageResource(R.id.img_account, R.drawable.wxzhifu);
            helper.setText(R.id.tx_account, context.getString(R.string.wechat_account_string_string));
        }

        // A bound account shows its user name plus the already-bound label, while an unbound one
        // shows two fixed prompt strings.
        if (item.bindState) {
            helper.setText(R.id.tx_binding_status, item.accountUserName);
            helper.setText(R.id.tx_goto_bind, context.getString(R.string.already_binding));
        } else {
            helper.setText(R.id.tx_binding_status, context.getString(R.string.unbind_phone));
            helper.setText(R.id.tx_goto_bind, context.getString(R.string.go_to_binding));
        }
    }

}
