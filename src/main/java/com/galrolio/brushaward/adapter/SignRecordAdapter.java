/*
 * Binds sign-in winning records into item_sign_record rows, setting the image, name, sign date,
 * participant count, provider and a summary of the winners. The base adapter calls convert once
 * per item with a reusable holder.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.SignWinningRecordEntity;
import com.galrolio.brushaward.utils.GlideUtils;

public class SignRecordAdapter extends BaseRecyclerAdapter<SignWinningRecordEntity, BaseViewHolder> {
    public SignRecordAdapter() {
        super(R.layout.item_sign_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignWinningRecordEntity item) {
        GlideUtils.glideLoadImage(mContext,item.image,(ImageView) helper.getView(R.id.img_product));
        helper.setText(R.id.tx_product_name,item.name);
        helper.setText(R.id.tx_sign_Date,"签到日期："+item.signDate);
        helper.setText(R.id.tx_sign_num,"参与人数："+item.signNumber);
        helper.setText(R.id.tx_provide,"奖品提供商："+item.perize);
        // Assumes lotteryNickName is non-null; an empty list clears tx_sign_people.
        if (item.lotteryNickName.size()>0){
            StringBuilder names=new StringBuilder();
            // Builds the names joined by "、" and rewrites the winners text on each pass. It stops
            // after the third name. For example, five winners give "中奖用户：A、B、C等5名用户", while two
            // give "中奖用户：A、B".
            for (int i = 0; i <item.lotteryNickName.size() ; i++) {
                names.append(item.lotteryNickName.get(i)).append("、");
                // Removes the trailing "、" added by the append just above, so the text never ends
                // with a separator.
                String name=names.substring(0,names.length()-1);
                if (item.lotteryNickName.size()<=2){
                    helper.setText(R.id.tx_sign_people,"中奖用户："+name);
                }else {
                    helper.setText(R.id.tx_sign_people,"中奖用户："+name+"等"+item.lotteryNickName.size()+"名用户");
                }
                // 最多显示前三个中奖用户
                if (i==2){
                    return;
                }
            }
        }else {
            helper.setText(R.id.tx_sign_people,"");
        }
    }

}
