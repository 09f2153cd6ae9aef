/*
 * Binds each record row in item_promotion_list with an image, a title, a participation count, a
 * progress bar, and a bottom button bar whose buttons depend on the record's orderCode. Tapping
 * the row opens ActivityDetailActivity for the record's promotionShelvesStoreId. The confirm and
 * show-order buttons both go to the one click listener given to the constructor, which tells them
 * apart by view and reads the row's DrawRecordListEntity from the view tag.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;

public class PromotionRecordAdapter extends BaseQuickAdapter<DrawRecordListEntity, BaseViewHolder> {

    private View.OnClickListener mOnClickListener;
    private String mCurrentType = "APP_STATUS_ALREADY_SIGN_UP";
    public PromotionRecordAdapter(View.OnClickListener onClickListener){
        super(R.layout.item_promotion_list);
        this.mOnClickListener = onClickListener;
    }

    public void setCurrentType(String currentType){
        mCurrentType = currentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawRecordListEntity item) {
        // Rows whose item or luckyDrawDataDTO is null get no binding at all, so none of the views
        // or listeners below are touched for them.
        if(item!= null && item.luckyDrawDataDTO!= null) {
            final DrawRecordDetailEntity drawDataDTO = item.luckyDrawDataDTO;
            GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(drawDataDTO.firstPhoto, ","), (ImageView) helper.getView(R.id.prd_img));
            helper.setText(R.id.tvPrdName, drawDataDTO.title); // 标题
            // The count passed into participate_progress_string is computed by CountUtils from the
            // totalNumber and remain strings and cast to int, which drops any fraction, so 12.7
            // shows as 12; totalNumber is shown as given.
            helper.setText(R.id.tvProgress, mContext.getString(R.string.participate_progress_string, String.valueOf((int) CountUtils.sub(CountUtils.string2Float(drawDataDTO.totalNumber), CountUtils.string2Float(drawDataDTO.remain))), drawDataDTO.totalNumber));  // 参与进度
            float progress = CountUtils.getProgressSubtract(drawDataDTO.totalNumber,drawDataDTO.remain );
            final ProgressBar progressBar = helper.getView(R.id.pb_progress_bar);
            // setProgress takes an int, so the float is truncated toward zero, e.g. 66.9 becomes
            // 66.
            progressBar.setProgress((int) progress);

            // A new listener is set on every bind, replacing the one left from the row's previous
            // record, so the Intent carries the id of the record bound now.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mIntent = new Intent(mContext, ActivityDetailActivity.class);
                    mIntent.putExtra("data_id", drawDataDTO.promotionShelvesStoreId);
                    mContext.startActivity(mIntent);
                }
            });


            // A null orderCode is switched as an empty string, since a switch on a String
            // dereferences it.
            switch (drawDataDTO.orderCode == null ? "" : drawDataDTO.orderCode) {
                // Every branch sets the bar's visibility explicitly because recycled rows would
                // otherwise keep the buttons of the record they showed before.
                case "STATUS_ORDER_WAIT_WRITE_OFF":
                    helper.setVisible(R.id.bottom_button_layout, true);
                    helper.setVisible(R.id.confirm_bt,true);
                    helper.setVisible(R.id.show_order_bt,false);
                    // The item is stored as the view tag so the shared listener can find which
                    // record's button was tapped.
                    helper.getView(R.id.confirm_bt).setTag(item);
                    helper.getView(R.id.confirm_bt).setOnClickListener(mOnClickListener);
                    break;
                case "STATUS_ORDER_COMPLETED":
                    helper.setVisible(R.id.bottom_button_layout, true);
                    helper.setVisible(R.id.confirm_bt, false);
                    helper.setVisible(R.id.show_order_bt, true);
                    helper.getView(R.id.show_order_bt).setTag(item);
                    helper.getView(R.id.show_order_bt).setOnClickListener(mOnClickListener);
                    break;
                case "STATUS_ORDER_EXPIRED":
                    helper.setVisible(R.id.bottom_button_layout, false);
                    break;
                    default:
                        helper.setVisible(R.id.bottom_button_layout, false);
                        break;
            }
        }
    }
}
