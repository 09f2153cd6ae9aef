/*
 * Renders search results in one of three layouts, chosen by a single mode string shared by every
 * row: prize draws, offline activities, or mall products. Each bind first hides all three layouts
 * and then shows and fills only the one for the current mode. Changing the mode with setmType does
 * not redraw the rows itself.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.MoreHeadIconView;

public class ProductListAdapter2 extends BaseRecyclerAdapter<ProductDetailEntity, BaseViewHolder> {

    /**
     * Accepted values are "type_send_prize", "type_activity" and "type_mall"; any other value
     * leaves every layout hidden.
     */
    private String mType = "type_send_prize";

    public ProductListAdapter2() {
        super(R.layout.item_search_result_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailEntity item) {
        // indexOf scans the whole data list on every bind.
        LogUtils.e("  getData " + getData().indexOf(item));
        View layoutDraw = helper.getView(R.id.layout_draw);
        View layoutActivity = helper.getView(R.id.layout_activity);
        View layoutProduct = helper.getView(R.id.layout_product);
        // Hiding all three first means a recycled holder shows only the layout for the current
        // mode.
        layoutDraw.setVisibility(View.GONE);
        layoutActivity.setVisibility(View.GONE);
        layoutProduct.setVisibility(View.GONE);
        if (item != null) {
            switch (mType) {
                case "type_send_prize":
                    layoutDraw.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.draw_img));
                    helper.setText(R.id.draw_name, item.promotionName);
                    int pepleSize = 0;
                    if(item.lotteryUserInfoDTOS != null){
                        pepleSize = item.lotteryUserInfoDTOS.size();
                    }
                    // The participant label uses freeGrabUserPartTotalNumber, not the size of the
                    // avatar list.
                    helper.setText(R.id.draw_description, mContext.getString(R.string.participate_people_string_, item.freeGrabUserPartTotalNumber));
                    helper.setText(R.id.draw_price, mContext.getString(R.string.price_string, item.price));
                    MoreHeadIconView headIconView = helper.getView(R.id.more_head_icon);
                    // The avatar row receives the user list object as it is, which may be null.
                    headIconView.setHeadImgList(item.lotteryUserInfoDTOS);
                    break;
                case "type_activity":
                    layoutActivity.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.activity_img));
                    helper.setText(R.id.activity_name, item.promotionName);
                    float subtraction = CountUtils.getProgressSubtract(item.offlineCopiesTotal, item.offlineCopiesUsageable);
                    ProgressBar progressBar = helper.getView(R.id.progress_bar);
                    // The float is truncated toward zero when set as the progress.
                    progressBar.setProgress((int) subtraction);

                    // A null or non-numeric count string is read as 0; for total 10 and
                    // usable 3 the label shows 7 taken out of 10.
                    float sub = CountUtils.sub(CountUtils.string2Float(item.offlineCopiesTotal), CountUtils.string2Float(item.offlineCopiesUsageable));
                    int progess = (int) sub;
                    helper.setText(R.id.activity_progress, mContext.getString(R.string.progress_people_num_string, String.valueOf(progess), item.offlineCopiesTotal));
                    helper.setText(R.id.activity_price, mContext.getString(R.string.price_string, item.price));

                    // Only a listing marked as shelved up can take bookings; any other status
                    // shows the ended text with the button disabled.
                    if(TextUtils.equals("STATUS_SHELVES_UP", item.shelvesStatusCode)){
                        // A user who has already joined sees the enrolled text and cannot tap
                        // again.
                        if(item.isOfflineJoin){
                            helper.getView(R.id.join_activity).setEnabled(false);
                            helper.setText(R.id.join_activity, R.string.already_enroll_string);
                        }else{
                            helper.getView(R.id.join_activity).setEnabled(true);
                            helper.setText(R.id.join_activity, R.string.make_an_appointment_for_free_string);
                        }
                    }else{
                        helper.getView(R.id.join_activity).setEnabled(false);
                        helper.setText(R.id.join_activity, R.string.already_over_string);
                    }

                    break;
                case "type_mall":
                    layoutProduct.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.product_image));
                    helper.setText(R.id.product_name, item.promotionName);
                    helper.setText(R.id.product_description, mContext.getString(R.string.already_buy_people_num, item.mallProductCount));
                    // Mall rows show kuaijiangPrice, while the other two modes show price.
                    helper.setText(R.id.product_price, mContext.getString(R.string.price_string, item.kuaijiangPrice));
                    break;
            }
        }
    }

    /**
     * Does not call any notify method, so the caller must refresh the list for the new mode to
     * appear.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }
}
