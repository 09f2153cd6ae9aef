/*
 * Drives the home-page RecyclerView as one flat list with this layout: four fixed rows (banner,
 * function grid, advertising, broadcast), then one row per timing-lottery entry, then one row per
 * product. getItemType maps each adapter position to a view type from these boundaries, and
 * onCreateViewHolder builds the matching holder. The bind methods subtract an offset to index into
 * their own list: timing rows subtract the four fixed rows, and product rows subtract headerCount.
 * headerCount is only set by setTimingLotteryList, so that call must come before the product rows
 * start after the timing rows.
 */
package com.galrolio.brushaward.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ClassifyFirstLevelActivity;
import com.galrolio.brushaward.activity.CommandLotteryListActivity;
import com.galrolio.brushaward.activity.GainCashActivity;
import com.galrolio.brushaward.activity.SignInActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.viewholder.AdvertisingViewHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.HomePageProductListHolder;
import com.galrolio.brushaward.adapterHolder.HomePageTimingLotteryHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBroadcastHolder;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageAdapter extends MultiTypeAdapter {
    private List<ProductDetailEntity> dataList = new ArrayList<>();
    /**
     * Number of rows before the first product row: the four fixed rows plus the timing-lottery
     * entries. It stays 0 until setTimingLotteryList runs.
     */
    private int headerCount;
    /**
     * Count of the fixed rows ahead of the timing rows; position 4 is the first timing row.
     */
    private int timingItemOffset = 4;
    /**
     * Holds the caller's list itself, as assigned in setTimingLotteryList, so later changes to
     * that list show up on the next bind.
     */
    private List<ProductDetailEntity> timingLotteryList = new ArrayList<>();
    private ProductClickListener timingLotteryListener;
    private Activity activity;
    /**
     * Receives clicks on the function item that posts a prize.
     */
    private View.OnClickListener merchantEnterListener;

    public HomePageAdapter(Activity activity_) {
        super(activity_);
        activity = activity_;
        setPageType(1);
    }


    /**
     * Replaces all products and refreshes every row. The argument must not be null, because addAll
     * would throw.
     */
    public void setNewData(List<ProductDetailEntity> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * position indexes dataList, not the adapter. It must already exist, or List.set throws, and
     * the notified row is shifted by headerCount.
     */
    public void setNewData(ProductDetailEntity data, int position) {
        dataList.set(position, data);
        notifyItemChanged(headerCount + position);
    }


    /**
     * A null or empty page is ignored, so nothing is refreshed.
     */
    public void addData(List<ProductDetailEntity> data) {
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The argument must not be null, since data.size() is read. With 2 entries, headerCount
     * becomes 4 + 2 = 6.
     */
    public void setTimingLotteryList(List<ProductDetailEntity> data) {
        timingLotteryList = data;
        headerCount = timingItemOffset + data.size();
        // Refreshes every row, since a change in the count shifts the rows after the timing rows.
        notifyDataSetChanged();
        LogUtils.e(" timingLotteryList.size()   " + data.size());
    }

    /**
     * Receives clicks on timing-lottery rows; rows bound while it is null get no click handler.
     */
    public void setOnClickTimingLotteryListener(ProductClickListener listener) {
        timingLotteryListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type numbers must match those returned by getItemType; any other type
        // falls back to the parent.
        return viewType == 100 ? new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner_new, parent, false)) :
                viewType == 200 ? new HomePageFunctionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_function_recyclerview, parent, false)) :
                        viewType == 300 ? new AdvertisingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false)) :
                                viewType == 400 ? new HomePageBroadcastHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_broadcast, parent, false)) :
                                        viewType == 900 ? new HomePageTimingLotteryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timing_lottery, parent, false)) :
                                                viewType == 500 ? new HomePageProductListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_product_list, parent, false)) : super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void bindBroadcastList(RecyclerView.ViewHolder holder, int position) {
        super.bindBroadcastList(holder, position);

        // The cast assumes a HomePageProductListHolder, which onCreateViewHolder builds for type
        // 500.
        HomePageProductListHolder viewHolder = (HomePageProductListHolder) holder;

        // Converts the adapter position to a product index. With headerCount 6, position 6 is
        // product 0.
        int indexPosition = position - headerCount;
        // Only the first product row shows the list title.
        if (indexPosition == 0) {
            viewHolder.mTxTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTxTitle.setVisibility(View.GONE);
        }


        if (dataList != null && indexPosition < dataList.size()) {
            ProductDetailEntity item = dataList.get(indexPosition);

            // The first three products get trophy images, and every later row hides the trophy
            // view.
            switch (indexPosition) {
                case 0:
                    viewHolder.mLevel.setVisibility(View.VISIBLE);
                    viewHolder.mLevel.setImageResource(R.drawable.trophy1);
                    break;
                case 1:
                    viewHolder.mLevel.setVisibility(View.VISIBLE);
                    viewHolder.mLevel.setImageResource(R.drawable.trophy2);
                    break;
                case 2:
                    viewHolder.mLevel.setVisibility(View.VISIBLE);
                    viewHolder.mLevel.setImageResource(R.drawable.trophy);
                    break;
                default:
                    viewHolder.mLevel.setVisibility(View.GONE);
                    break;
            }


            if (item != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mImgProduct.getLayoutParams();
                // The image height is half the screen width minus 8 dp. For example, at 1080 px
                // wide and density 3: 540 − 24 = 516 px.
                layoutParams.height = DensityUtils.getScreenWidth(activity) / 2 - DensityUtils.dp2px(activity, 8);
                layoutParams.weight = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 16);
                viewHolder.mImgProduct.setLayoutParams(layoutParams);
                GlideUtils.glideLoadImage(activity, item.mainPhoto, viewHolder.mImgProduct);

                if (TextUtils.isEmpty(item.brandName)) {
                    viewHolder.mProductBrand.setVisibility(View.GONE);
                } else {
                    viewHolder.mProductBrand.setVisibility(View.VISIBLE);
                    viewHolder.mProductBrand.setText(item.brandName);
                }


                viewHolder.mTxProductName.setText(item.promotionName);
                viewHolder.mTxProductPrice.setText(activity.getString(R.string.price_string, item.price));


                if (item.lotteryUserInfoDTOS != null) {
                    int size = item.lotteryUserInfoDTOS.size();
                }
                viewHolder.mTxSendNum.setText(activity.getString(R.string.participate_people_string_, item.freeGrabUserPartTotalNumber));
                if (item.enableFreeGrab) {
                    viewHolder.mBtFreeToRob.setEnabled(true);
                } else {
                    viewHolder.mBtFreeToRob.setEnabled(false);
                }


                viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // The tag is the adapter position captured at bind time, not the
                            // product index. A listener must subtract getmHeaderCount() to reach
                            // dataList; for example, 7 − 6 = 1.
                            v.setTag(position);
                            clickListener.onClick(v);
                        }
                    }
                });
                viewHolder.mMoreHeadIcon.setHeadImgList(item.lotteryUserInfoDTOS);
            }
        }

    }

    @Override
    protected void bindFunctionList(RecyclerView.ViewHolder holder, int position) {
        super.bindFunctionList(holder, position);

        HomePageFunctionHolder functionListViewHolder = (HomePageFunctionHolder) holder;

        // Padding is 6 dp on the left, right and bottom, with none on top.
        functionListViewHolder.mRecyclerView.setPadding(DensityUtils.dp2px(activity, 6), 0,
                DensityUtils.dp2px(activity, 6),
                DensityUtils.dp2px(activity, 6));

        // functionAdapter comes from the parent class; if it is null, function items get no click
        // routing.
        if (functionAdapter != null) {
            // The listener is set again on every bind, replacing the previous one.
            functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    ClassifyDetailEntity item = (ClassifyDetailEntity) adapter.getData().get(position);
                    if (item != null) {
                        //友盟统计
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("iconName", item.categoryName);
                        // Reports each function tap as a "mine_icon" event carrying the category
                        // name.
                        MobclickAgent.onEvent(activity, "mine_icon", map);

                        // Routes by the displayed category name, which must not be null, because a
                        // switch on a null String throws NullPointerException. Four names have
                        // fixed targets, and any other category opens the first-level classify
                        // screen with the entity and a send-prize type.
                        switch (item.categoryName) {
                            case "赚现金":
                                activity.startActivity(new Intent(activity, GainCashActivity.class));
                                break;
                            case "口令开奖":// 口令抽奖
                                Intent intent = new Intent(activity, CommandLotteryListActivity.class);
                                activity.startActivity(intent);
                                break;
                            case "发布奖品":
                                if (merchantEnterListener != null) {
                                    // Passes the tapped item view to the registered listener;
                                    // nothing happens when none is set.
                                    merchantEnterListener.onClick(view);
                                }
                                break;
                            case "签到":
                                activity.startActivity(new Intent(activity, SignInActivity.class));
                                break;
                            default:
                                Intent intent1 = new Intent(activity, ClassifyFirstLevelActivity.class);
                                intent1.putExtra("data_", item);
                                intent1.putExtra("data_type", "type_send_prize");
                                activity.startActivity(intent1);
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void bindProductList(RecyclerView.ViewHolder holder, int position) {
        super.bindProductList(holder, position);
        // The cast assumes a HomePageTimingLotteryHolder, which onCreateViewHolder builds for type
        // 900.
        HomePageTimingLotteryHolder viewHolder = (HomePageTimingLotteryHolder) holder;

        // Timing rows start after the four fixed rows, so position 5 maps to timing entry 1.
        int indexPosition = position - timingItemOffset;

        // The size check skips binding when the index is past the end of the timing list.
        if (viewHolder != null && timingLotteryList.size() > indexPosition) {
            ProductDetailEntity item = timingLotteryList.get(indexPosition);

            if (item != null) {
                // Starts this row's countdown toward the entry's openTime.
                viewHolder.mCountDownView.start(item.openTime);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mImgLottery.getLayoutParams();
                layoutParams.height = DensityUtils.getScreenWidth(activity) / 2 - DensityUtils.dp2px(activity, 8);
                layoutParams.weight = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 16);

                viewHolder.mImgLottery.setLayoutParams(layoutParams);
                GlideUtils.glideLoadImage(activity, item.mainPhoto, viewHolder.mImgLottery);
                viewHolder.mTxParticipate.setText("已参与" + item.timablePartNumber + "人");

                Spannable spannable = new SpannableString(viewHolder.mTxParticipate.getText());
                // The coloured range runs from just after the "与" to just before the "人". For 25
                // participants the text is "已参与25人", so the span covers indices 3 to 5, the digits
                // "25".
                int startIndex = viewHolder.mTxParticipate.getText().toString().indexOf("与") + 1;
                int endIndex = viewHolder.mTxParticipate.getText().toString().indexOf("人");

                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_color_red)), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                viewHolder.mTxParticipate.setText(spannable);

                if (timingLotteryListener != null) {
                    viewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the listener the entry and its adapter position, not its index
                            // in the timing list.
                            timingLotteryListener.onClick(item, position);
                        }
                    });
                }

            }
        }

    }

    public void setOnMerchantEnterClickListener(View.OnClickListener listener) {
        merchantEnterListener = listener;
    }

    @Override
    protected int getItemType(int position) {


        // With headerCount 6, positions 0–3 are the fixed types, 4–5 are 900, and 6 onward are
        // 500. When headerCount is 0 or 4, no position gets 900.
        return position == 0 ? 100 :
                position == 1 ? 200 :
                        position == 2 ? 300 :
                                position == 3 ? 400 :
                                        position < headerCount ? 900 :
                                                500;
    }

    @Override
    protected int getCount() {
        // The total row count is every header row plus every product; with 6 headers and 10
        // products this returns 16.
        return dataList.size() + headerCount;
    }

    public int getmHeaderCount() {
        return headerCount;
    }

    /**
     * Returns the adapter's own list, so edits made through it change what is bound, without any
     * refresh being sent.
     */
    public List<ProductDetailEntity> getmDataList() {
        return dataList;
    }

    /**
     * Callback for taps on timing-lottery rows.
     */
    public interface ProductClickListener {
        void onClick(ProductDetailEntity item, int position);
    }
}
