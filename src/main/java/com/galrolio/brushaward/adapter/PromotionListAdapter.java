/*
 * Binds lucky-draw records into rows with a product image, title, participation progress and a
 * status-dependent button bar. Tapping a row opens ActivityDetailActivity with the record's
 * promotion shelf store id, and the row's confirm or show-order button carries the row's entity as
 * a tag for the shared click listener passed to the constructor.
 */
package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.CountUtils;

public class PromotionListAdapter extends BaseRecyclerAdapter<DrawRecordListEntity, BaseViewHolder> {
    private View.OnClickListener clickListener;
    private String currentType = "APP_STATUS_ALREADY_SIGN_UP";

    public PromotionListAdapter(View.OnClickListener clickListener) {
        super(R.layout.item_promotion_list);
        this.clickListener = clickListener;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }


    @Override
    protected void convert(BaseViewHolder helper, DrawRecordListEntity item) {
        // Rows whose entity or nested draw data is null keep whatever they last showed.
        if (item != null && item.luckyDrawDataDTO != null) {
            // Final so the click listener below can capture it.
            final DrawRecordDetailEntity recordDetailEntity = item.luckyDrawDataDTO;
            GlideUtils.glideLoadImage(context, StringUtils.getImgUrl(recordDetailEntity.firstPhoto,","), (ImageView) helper.getView(R.id.prd_img));
            helper.setText(R.id.tvPrdName, recordDetailEntity.title);
            // The participated count is the total minus the remaining number, cast to int, which
            // drops any fraction (69.9 becomes 69); it is formatted together with the raw total
            // string.
            helper.setText(R.id.tvProgress, context.getString(R.string.participate_progress_string, String.valueOf((int) CountUtils.sub(CountUtils.string2Float(recordDetailEntity.totalNumber), CountUtils.string2Float(recordDetailEntity.remain))), recordDetailEntity.totalNumber));
            // The progress value is likewise truncated to an int before it reaches the
            // ProgressBar.
            float progressSubtract = CountUtils.getProgressSubtract(recordDetailEntity.totalNumber, recordDetailEntity.remain);
            ((ProgressBar) helper.getView(R.id.pb_progress_bar)).setProgress((int) (progressSubtract));
            // A fresh listener is set on every bind, so a recycled row view always opens the
            // record it now shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ActivityDetailActivity.class);
                    intent.putExtra("data_id", recordDetailEntity.promotionShelvesStoreId);
                    context.startActivity(intent);
                }
            });

            // A null orderCode is switched as an empty string and falls to the default case.
            switch (recordDetailEntity.orderCode == null ? "" : recordDetailEntity.orderCode) {
                // Awaiting write-off shows only the confirm button, with the item tagged on it so
                // the listener can tell which row was clicked.
                case "STATUS_ORDER_WAIT_WRITE_OFF":
                    helper.setVisible(R.id.bottom_button_layout,true);
                    helper.setVisible(R.id.confirm_bt, true);
                    helper.setVisible(R.id.show_order_bt, false);
                    helper.getView(R.id.confirm_bt).setTag(item);
                    helper.getView(R.id.confirm_bt).setOnClickListener(clickListener);
                    break;

                case "STATUS_ORDER_EXPIRED":
                    helper.setVisible(R.id.bottom_button_layout,false);
                    break;

                // Completed orders show only the show-order button, again tagged with the row's
                // item.
                case "STATUS_ORDER_COMPLETED":
                    helper.setVisible(R.id.bottom_button_layout,true);
                    helper.setVisible(R.id.confirm_bt, false);
                    helper.setVisible(R.id.show_order_bt, true);
                    helper.getView(R.id.show_order_bt).setTag(item);
                    helper.getView(R.id.show_order_bt).setOnClickListener(clickListener);
                    break;
                default:
                    helper.setVisible(R.id.bottom_button_layout,false);
                    break;
            }

        }
    }
}
