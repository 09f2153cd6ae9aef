/*
 * Binds one earn-cash record row: title, poster, store name, a reward amount or text, and an
 * action button whose label follows the record's status. The entity is attached as a tag to the
 * action button, share button and poster. One click listener from the constructor is shared by all
 * three views.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class GainCashAdapter extends BaseRecyclerAdapter<GainCashEntity, BaseViewHolder> {
    /**
     * Optional shared handler for the action button, share button and poster. When null, no click
     * handler is attached.
     */
    private View.OnClickListener clickListener;

    public GainCashAdapter(View.OnClickListener clickListener_) {
        super(R.layout.item_gain_cash_record);
        clickListener = clickListener_;
    }

    @Override
    protected void convert(BaseViewHolder helper, GainCashEntity item) {
        helper.setText(R.id.tx_name, item.markeTitle);
        GlideUtils.glideLoadImage(context, item.posterUrl, (ImageView) helper.getView(R.id.img_app));
        helper.setText(R.id.tx_describe, item.storeName);
        // Only "MARKE_DOWN" records show the formatted userGetPrice. Every other type code shows
        // the fixed reward word instead.
        if (TextUtils.equals("MARKE_DOWN", item.markeTypeCode)) {
            helper.setText(R.id.tx_gain_num, context.getString(R.string.gain_cash_num_string_, item.userGetPrice));
        } else {
            helper.setText(R.id.tx_gain_num, "奖励");
        }
        helper.setText(R.id.tx_high_gain, context.getString(R.string.price_string, item.onUserPrice));

        //withdraw 去提现
        //makeMoney 继续赚钱
        //markeEnd 已结束
        if (!TextUtils.isEmpty(item.markeStatus)) {

            // A non-empty status other than the three listed cases sets no text, so a reused row
            // keeps the label it had from its previous binding.
            switch (item.markeStatus) {
                case "withdraw":
                    helper.setText(R.id.bt_gain_cash, "去提现");
                    break;
                case "makeMoney":
                    helper.setText(R.id.bt_gain_cash, "继续赚钱");
                    break;
                case "markeEnd":
                    helper.setText(R.id.bt_gain_cash, "已结束");
                    break;
            }
        } else {
            helper.setText(R.id.bt_gain_cash, "");
        }
        // The two buttons carry the entity as their plain tag, and the poster carries it under
        // tag_image_info. A listener can switch on the view id and read the entity from the
        // matching tag.
        helper.getView(R.id.bt_gain_cash).setTag(item);
        helper.getView(R.id.bt_share).setTag(item);
        helper.getView(R.id.img_app).setTag(R.id.tag_image_info, item);
        if (clickListener != null) {
            helper.getView(R.id.bt_gain_cash).setOnClickListener(clickListener);
            helper.getView(R.id.bt_share).setOnClickListener(clickListener);
            helper.getView(R.id.img_app).setOnClickListener(clickListener);
        }

    }

}
