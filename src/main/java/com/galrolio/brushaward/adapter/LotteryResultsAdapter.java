/*
 * Binds one lottery result row: product image, winner avatar, prize-level badge, and three
 * prefixed text lines for participation time, nickname and winning number.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.LotteryResultsEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class LotteryResultsAdapter extends BaseRecyclerAdapter<LotteryResultsEntity, BaseViewHolder> {
    public LotteryResultsAdapter() {
        super(R.layout.item_lottery_results);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryResultsEntity item) {
        GlideUtils.glideLoadImage(context, item.image, (ImageView) helper.getView(R.id.img_product));
        // The avatar goes through the user-photo loader, while the product image uses the general
        // loader.
        GlideUtils.glideLoadUserPhoto(context, item.avatar, (ImageView) helper.getView(R.id.img_user));
        // Level codes "1" to "5" each select their own badge. An empty level, or any other code,
        // leaves img_level showing whatever it held before.
        if (!TextUtils.isEmpty(item.levelType)) {
            ImageView view = helper.getView(R.id.img_level);
            switch (item.levelType) {
                case "1":
                    view.setImageResource(R.drawable.yidengjiang);
                    break;
                case "2":
                    view.setImageResource(R.drawable.erdengjiang);
                    break;
                case "3":
                    view.setImageResource(R.drawable.sandengjiang);
                    break;
                case "4":
                    view.setImageResource(R.drawable.sidengjiang);
                    break;
                case "5":
                    view.setImageResource(R.drawable.wudengjiang);
                    break;
            }
        }
        // Each value is appended to a fixed label, so a null field is shown as the text "null".
        helper.setText(R.id.tx_participate_time, "参与时间：" + item.partDate);
        helper.setText(R.id.tx_user_name, "用户昵称：" + item.nickName);
        helper.setText(R.id.tx_lottery_num, "中奖号码：" + item.partNumber);
    }

}
