/*
 * Binds each draw-record list entry into a recycled item row, filling the product image, name,
 * progress text, participation time and a status badge, and choosing which action buttons are
 * visible. Visibility is decided in two steps: the non-winning path and the winning path each
 * switch on a different status field. Every button shares the single click listener given to the
 * constructor. Each button also carries a record in its tag, so the listener can tell from the
 * clicked View which row it came from. The base adapter calls convert for each row it binds, and
 * rows are reused, so visibility is reset on every call.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;

public class DrawRecordAdapter extends BaseQuickAdapter<DrawRecordListEntity, BaseViewHolder> {

    /**
     * One listener receives clicks from all five buttons in every row, and it must read the
     * clicked view's tag to find the record.
     */
    private View.OnClickListener mOnClickListener;

    public DrawRecordAdapter(View.OnClickListener onClickListener) {
        super(R.layout.item_draw_record);
        this.mOnClickListener = onClickListener;
        // Starts the adapter with an empty, non-null list, so it shows no rows until data is
        // supplied.
        mData = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawRecordListEntity item) {

        View mShareBt = helper.getView(R.id.share);
        View mDrawAgainBt = helper.getView(R.id.draw_again_bt);
        View mLogisticsBt = helper.getView(R.id.logistics_bt);
        View mGetPrizeBt = helper.getView(R.id.get_prize_bt);
        View mShowOrderBt = helper.getView(R.id.show_order_bt);
        ImageView imageStatus = helper.getView(R.id.imageStatus);

        // Tags are set before the null check, so a null item leaves these buttons tagged with
        // null.
        mLogisticsBt.setTag(item);
        mGetPrizeBt.setTag(item);
        mShowOrderBt.setTag(item);

        mShareBt.setTag(item);
        mDrawAgainBt.setTag(item);

        // The three order buttons are hidden up front. Share and draw-again are never hidden here,
        // so they stay visible on every row unless the layout says otherwise.
        mLogisticsBt.setVisibility(View.GONE);
        mGetPrizeBt.setVisibility(View.GONE);
        mShowOrderBt.setVisibility(View.GONE);
        if (item != null && item.luckyDrawDataDTO != null) {
            DrawRecordDetailEntity entity = item.luckyDrawDataDTO;
            // The draw-again tag is replaced with the nested detail entity. The listener therefore
            // gets a DrawRecordDetailEntity from this button but a DrawRecordListEntity from the
            // others.
            mDrawAgainBt.setTag(entity);
            GlideUtils.glideLoadImage(mContext, entity.firstPhoto, helper.<ImageView>getView(R.id.product_img));
            helper.setText(R.id.product_name, entity.title);
            // The progress string is computed on every bind but is only shown on the non-timable
            // branch below.
            String progressStr = String.valueOf(CountUtils.getProgressSubtract(entity.totalNumber, entity.remain));


            // The isEmpty guard keeps a null drawType from reaching equals. Any other type falls
            // to the progress text.
            if (!TextUtils.isEmpty(entity.drawType) && entity.drawType.equals("PROMO_PARTICIPANT_TYPE_TIMABLE")) {
                helper.setText(R.id.product_progress, mContext.getString(R.string.participate_people_string, entity.totalNumber));
            } else {
                helper.setText(R.id.product_progress, mContext.getString(R.string.promotion_progress_string_, progressStr));
            }
            helper.setText(R.id.participate_time, mContext.getString(R.string.participate_time, entity.participateTime));
            // For a non-winning record, the two in-progress codes share one badge. Any other
            // statusCode, including null, which TextUtils.equals accepts, gets the other badge.
            if (!entity.win) {
                if (TextUtils.equals("STATUS_PROMO_PERIOD_IN_PROGRESSING", entity.statusCode)) {
                    imageStatus.setImageResource(R.drawable.icon_jiaobiao_daikaijiang);
                } else if (TextUtils.equals("STATUS_PROMO_PERIOD_STATUS_OPENING", entity.statusCode)) {
                    imageStatus.setImageResource(R.drawable.icon_jiaobiao_daikaijiang);
                } else {
                    imageStatus.setImageResource(R.drawable.icon_jiaobiao_weizhognjiang);
                }
                mLogisticsBt.setVisibility(View.GONE);
                mGetPrizeBt.setVisibility(View.GONE);
                mShowOrderBt.setVisibility(View.GONE);

            } else {
                // A null orderCode on a winning record is handled like an unlisted code. An
                // unlisted code leaves the buttons hidden and keeps whatever badge the recycled
                // view last showed.
                switch (entity.orderCode == null ? "" : entity.orderCode) {
                    // Each winning case sets all three buttons explicitly and shows at most one of
                    // them. SHIPPED shows logistics, WAIT_SUN_SINGLE shows show-order and
                    // WAIT_WRITE_OFF shows get-prize. The remaining cases show none.
                    case "STATUS_ORDER_WAIT_SHIP":
                        mLogisticsBt.setVisibility(View.GONE);
                        mGetPrizeBt.setVisibility(View.GONE);
                        mShowOrderBt.setVisibility(View.GONE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_daifahuo);
                        break;
                    case "STATUS_ORDER_SHIPPED":
                        mLogisticsBt.setVisibility(View.VISIBLE);
                        mGetPrizeBt.setVisibility(View.GONE);
                        mShowOrderBt.setVisibility(View.GONE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_yifahuo);
                        break;
                    case "STATUS_ORDER_WAIT_SUN_SINGLE":
                        mLogisticsBt.setVisibility(View.GONE);
                        mGetPrizeBt.setVisibility(View.GONE);
                        mShowOrderBt.setVisibility(View.VISIBLE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiwancheng);
                        break;
                    case "STATUS_ORDER_COMPLETED":
                        mLogisticsBt.setVisibility(View.GONE);
                        mGetPrizeBt.setVisibility(View.GONE);
                        mShowOrderBt.setVisibility(View.GONE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_yishaidan);
                        break;
                    case "STATUS_ORDER_WAIT_WRITE_OFF":
                        mLogisticsBt.setVisibility(View.GONE);
                        mGetPrizeBt.setVisibility(View.VISIBLE);
                        mShowOrderBt.setVisibility(View.GONE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_dailingqu);
                        break;
                    case "STATUS_ORDER_EXPIRED":
                        mLogisticsBt.setVisibility(View.GONE);
                        mGetPrizeBt.setVisibility(View.GONE);
                        mShowOrderBt.setVisibility(View.GONE);
                        imageStatus.setImageResource(R.drawable.icon_jiaobiao_yiguoqi);
                        break;
                }

            }
        }
        // Listeners are attached even when item or its detail is null. Reassigning them on every
        // bind replaces whatever the recycled view held.
        mShareBt.setOnClickListener(mOnClickListener);

        mDrawAgainBt.setOnClickListener(mOnClickListener);
        mLogisticsBt.setOnClickListener(mOnClickListener);
        mGetPrizeBt.setOnClickListener(mOnClickListener);
        mShowOrderBt.setOnClickListener(mOnClickListener);

    }
}
