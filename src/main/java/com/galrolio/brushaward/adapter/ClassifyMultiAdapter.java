/*
 * Builds a category page list with three fixed header rows (banner, a function grid of categories
 * and an advertising slot) followed by one row per product from the inherited productList.
 * getItemType maps positions to the view type numbers that onCreateViewHolder inflates, and any
 * other type is left to the parent adapter. bindFunctionList wires the category grid so that a tap
 * opens a second-level, mall or plain product list screen. bindBroadcastList fills product rows by
 * shifting the adapter position back by the header count. setmClassifyDetail supplies the category
 * detail that is forwarded when the "more" entry is tapped.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ClassifySecondLevelActivity;
import com.galrolio.brushaward.activity.ProductListActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.viewholder.AdvertisingViewHolder;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.HomePageProductListHolder;
import com.galrolio.brushaward.constants.AppConstants2;
import com.galrolio.brushaward.activity.MallProductListActivity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ClassifyMultiAdapter extends MultiTypeAdapter {

    /**
     * Positions 0, 1 and 2 are the header rows, so product index = adapter position - 3.
     */
    private final int headerCount = 3;

    /**
     * Only read when the "more" category is tapped; it stays null until setmClassifyDetail is
     * called.
     */
    private ClassifyDetailEntity classifyDetail;
    /**
     * Only the value "type_mall" changes behaviour, routing taps to the mall list; the value is
     * also passed on to every screen this adapter opens.
     */
    private String dataType;

    public ClassifyMultiAdapter(Context context, String type) {
        super(context);
        dataType = type;
        setPageType(6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view type numbers must match the values returned by getItemType; any other type
        // falls through to the parent adapter.
        if (viewType == 100) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
        } else if (viewType == 200) {
            return new HomePageFunctionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_function_recyclerview, parent, false));
        } else if (viewType == 300) {
            return new AdvertisingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if (viewType == 500) {
            return new HomePageProductListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_product_list, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected int getItemType(int position) {
        // Any position from 3 up is a product row; for example position 4 gives type 500 and later
        // maps to productList index 1.
        switch (position) {
            case 0:
                return 100;
            case 1:
                return 200;
            case 2:
                return 300;
            default:
                return 500;
        }
    }

    @Override
    protected int getCount() {
        // With an empty productList the list still shows the three header rows.
        return productList.size() + headerCount;
    }


    @Override
    protected void bindFunctionList(RecyclerView.ViewHolder holder, final int position) {
        // The parent bind runs first; the functionAdapter checked below is an inherited field and
        // may still be null, in which case no click handling is attached.
        super.bindFunctionList(holder, position);
        HomePageFunctionHolder functionListViewHolder = (HomePageFunctionHolder) holder;
        // Padding is given in dp (6 left and right, 5 top, 9 bottom) and converted to pixels for
        // the current screen density.
        functionListViewHolder.mRecyclerView.setPadding(DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 9));
        if (functionAdapter != null) {
            // The listener is replaced on every bind, so only the newest one is active.
            functionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    // This position is the index inside the function grid's own data and shadows
                    // the outer row position.
                    ClassifyDetailEntity classifyDetailEntity = (ClassifyDetailEntity) adapter.getData().get(position);
                    if (classifyDetailEntity != null) {
                        // The analytics event id is the tapped category's name.
                        MobclickAgent.onEvent(context, classifyDetailEntity.categoryName);
                        Intent intent = new Intent();
                        // The "more" entry forwards the whole classifyDetail set via
                        // setmClassifyDetail, not the tapped entry, and opens the second-level
                        // screen.
                        if (TextUtils.equals(classifyDetailEntity.categoryId, AppConstants2.CLASSIFY_MORE_ID)) {
                            intent.setClass(context, ClassifySecondLevelActivity.class);
                            intent.putExtra("data_", classifyDetail);
                            intent.putExtra("data_type", dataType);
                        } else {
                            // Any other category opens the mall product list for "type_mall" and
                            // the ordinary product list otherwise, carrying the tapped entry.
                            if (TextUtils.equals("type_mall", dataType)) {
                                intent.setClass(context, MallProductListActivity.class);
                            } else {
                                intent.setClass(context, ProductListActivity.class);
                            }
                            intent.putExtra("data_", classifyDetailEntity);
                            intent.putExtra("data_type", dataType);
                        }
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected void bindBroadcastList(RecyclerView.ViewHolder holder, final int position) {
        super.bindBroadcastList(holder, position);
        final HomePageProductListHolder productItemViewHolder = (HomePageProductListHolder) holder;

        // Converts the adapter position to a product index; for example position 5 becomes index
        // 2.
        int positionT = position - headerCount;
        // Skips binding when the index is past the end of productList, leaving the recycled view
        // as it was.
        if (productList == null || positionT >= productList.size()) {
            return;
        }

        final ProductDetailEntity entity = productList.get(positionT);
        if (entity != null) {

            // mainPhoto can hold several URLs split by commas; only the one picked by
            // StringUtils is loaded.
            String cutImgUrl = StringUtils.getImgUrl(entity.mainPhoto, ",");

            GlideUtils.glideLoadImage(context, cutImgUrl, productItemViewHolder.mImgProduct);
            // The brand label is hidden when the brand name is null or empty, so rows without a
            // brand collapse that space.
            if (TextUtils.isEmpty(entity.brandName)) {
                productItemViewHolder.mProductBrand.setVisibility(View.GONE);
            } else {
                productItemViewHolder.mProductBrand.setVisibility(View.VISIBLE);
                productItemViewHolder.mProductBrand.setText(entity.brandName);
            }
            productItemViewHolder.mTxProductName.setText(entity.promotionName);
            productItemViewHolder.mTxProductPrice.setText(context.getString(R.string.price_string, entity.price));
            List<String> participateUserEntities = entity.lotteryUserInfoDTOS;
            int size = 0;
            if (participateUserEntities != null) {
                size = participateUserEntities.size();
            }
            // The participant count comes from freeGrabUserPartTotalNumber, not from the size of
            // lotteryUserInfoDTOS.
            productItemViewHolder.mTxSendNum.setText(context.getString(R.string.participate_people_string_, entity.freeGrabUserPartTotalNumber));

            // The free-grab button is enabled exactly when enableFreeGrab is true.
            if (!entity.enableFreeGrab) {
                productItemViewHolder.mBtFreeToRob.setEnabled(false);
            } else {
                productItemViewHolder.mBtFreeToRob.setEnabled(true);
            }

            productItemViewHolder.mMoreHeadIcon.setHeadImgList(entity.lotteryUserInfoDTOS);

            productItemViewHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The tag is the adapter position including the three headers, so a
                        // listener must subtract getDefultCount() to index productList.
                        v.setTag(position);
                        clickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * Must be called before the "more" category can be tapped, otherwise a null extra is sent.
     */
    public void setmClassifyDetail(ClassifyDetailEntity classifyDetail) {
        this.classifyDetail = classifyDetail;
    }

    /**
     * Lets callers turn an adapter position into a product index.
     */
    public int getDefultCount() {
        return headerCount;
    }

}
