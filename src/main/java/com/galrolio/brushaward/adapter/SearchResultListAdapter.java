/*
 * Binds search results for one of three result kinds, draws, offline activities or mall products,
 * each with its own sub-layout inside item_search_result_list. The kind comes from a single mType
 * string shared by all rows and set through setmType; convert hides all three sub-layouts, then
 * reveals and fills only the one matching mType. Activity rows also derive a used-copies count and
 * a progress bar, and set the join button from the shelf status and the user's enrollment.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.StringUtils;
import com.galrolio.brushaward.view.MoreHeadIconView;

public class SearchResultListAdapter extends BaseQuickAdapter<ProductDetailEntity, BaseViewHolder> {

    /**
     * Defaults to the draw kind; changing it does not notify the adapter, so it should be set
     * before data is supplied or be followed by a refresh.
     */
    private String mType = "type_send_prize";

    public SearchResultListAdapter() {
        super(R.layout.item_search_result_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity item) {
        L.e("  getData " + getData().indexOf(item));
        View draw = helper.getView(R.id.layout_draw);
        View activity = helper.getView(R.id.layout_activity);
        View product = helper.getView(R.id.layout_product);
        // Hiding all three first means a recycled row never shows a stale sub-layout, and a null
        // item or an unknown mType leaves the row blank.
        draw.setVisibility(View.GONE);
        activity.setVisibility(View.GONE);
        product.setVisibility(View.GONE);
        if (item != null) {
            switch (mType) {
                case "type_send_prize":
                    draw.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.draw_img));

                    helper.setText(R.id.draw_name, item.promotionName);

                    if (item.lotteryUserInfoDTOS != null) {
                        int size = item.lotteryUserInfoDTOS.size();
                    }

                    // The description shows the total participant count, while the head icon strip
                    // below takes the participant list directly.
                    helper.setText(R.id.draw_description, mContext.getString(R.string.participate_people_string_, item.freeGrabUserPartTotalNumber));

                    helper.setText(R.id.draw_price, mContext.getString(R.string.price_string, item.price));
                    ((MoreHeadIconView) helper.getView(R.id.more_head_icon)).setHeadImgList(item.lotteryUserInfoDTOS);


                    break;
                case "type_activity":
                    activity.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.activity_img));
                    helper.setText(R.id.activity_name, item.promotionName);
                    // Progress comes from the total and remaining offline copies and is truncated
                    // to an int for the bar.
                    float progress = CountUtils.getProgressSubtract(item.offlineCopiesTotal, item.offlineCopiesUsageable);
                    ((ProgressBar) helper.getView(R.id.progress_bar)).setProgress((int) progress);
                    float subb = CountUtils.sub(Float.valueOf(item.offlineCopiesTotal), Float.valueOf(item.offlineCopiesUsageable));
                    // The used-copies figure is cut to a whole number before display, so a
                    // difference of 3.0 reads as "3" next to the total.
                    helper.setText(R.id.activity_progress, mContext.getString(R.string.progress_people_num_string, String.valueOf((int) subb), item.offlineCopiesTotal));
                    helper.setText(R.id.activity_price, mContext.getString(R.string.price_string, item.price));
                    // Joining is possible only for a shelved-up item the user has not joined; a
                    // joined item reads as enrolled and any other status as over, both with the
                    // button disabled.
                    if (TextUtils.equals("STATUS_SHELVES_UP", item.shelvesStatusCode)) {
                        if (item.isOfflineJoin) {
                            helper.getView(R.id.join_activity).setEnabled(false);
                            helper.setText(R.id.join_activity, R.string.already_enroll_string);
                        } else {
                            helper.getView(R.id.join_activity).setEnabled(true);
                            helper.setText(R.id.join_activity, R.string.make_an_appointment_for_free_string);
                        }
                    } else {
                        helper.getView(R.id.join_activity).setEnabled(false);
                        helper.setText(R.id.join_activity, R.string.already_over_string);
                    }

                    break;
                case "type_mall":
                    product.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoadImage(mContext, StringUtils.getImgUrl(item.photos, ","), (ImageView) helper.getView(R.id.product_image));

                    helper.setText(R.id.product_name, item.promotionName);
                    // Mall rows show the purchase count and kuaijiangPrice instead of price.
                    helper.setText(R.id.product_description, mContext.getString(R.string.already_buy_people_num, item.mallProductCount));
                    helper.setText(R.id.product_price, mContext.getString(R.string.price_string, item.kuaijiangPrice));
                    break;
            }
        }
    }

    /**
     * Applies to every row on its next bind.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }
}
