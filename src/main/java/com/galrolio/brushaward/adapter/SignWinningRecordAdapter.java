/*
 * Binds one check-in prize record per row: product image, name, check-in date, participant count,
 * sponsor, and a line of winner nicknames.
 */
package com.galrolio.brushaward.adapter;

import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.SignWinningRecordEntity;
import com.galrolio.brushaward.utils.GlideUtils;

/**
 * 签到中奖记录
 */

public class SignWinningRecordAdapter extends BaseQuickAdapter<SignWinningRecordEntity, BaseViewHolder> {
    public SignWinningRecordAdapter( ) {
        super(R.layout.item_sign_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignWinningRecordEntity item) {
        GlideUtils.glideLoadImage(mContext,item.image, (ImageView) helper.getView(R.id.img_product));
        helper.setText(R.id.tx_product_name,item.name);
        helper.setText(R.id.tx_sign_Date,"签到日期："+item.signDate);
        helper.setText(R.id.tx_sign_num,"参与人数："+item.signNumber);
        helper.setText(R.id.tx_provide,"奖品提供商："+item.perize);
        // An empty winner list clears the text, which a recycled row would otherwise keep.
        if (item.lotteryNickName.size()>0){
            StringBuilder name=new StringBuilder();
              // Names are joined with "、" and the trailing separator is cut off; the text is set
              // on each pass and the method returns after the third name, so at most three appear.
              // With more than two winners the total is added, e.g. A, B, C, D gives
              // "中奖用户：A、B、C等4名用户".
              for (int i=0;i<item.lotteryNickName.size();i++){
                   name.append(item.lotteryNickName.get(i)).append("、");
                  String shownNames=name.substring(0,name.length()-1);
                  if (item.lotteryNickName.size()<=2){
                      helper.setText(R.id.tx_sign_people,"中奖用户："+shownNames);
                  }else {
                      helper.setText(R.id.tx_sign_people,"中奖用户："+shownNames+"等"+item.lotteryNickName.size()+"名用户");
                  }
                  if (i==2){
                      return;
                  }
              }
        }else {
            helper.setText(R.id.tx_sign_people,"");
        }




    }
}
