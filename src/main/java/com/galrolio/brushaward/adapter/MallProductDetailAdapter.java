/*
 * Binds a product detail screen as a RecyclerView with two fixed header rows followed by one row
 * per detail image. setDrawPrizeEntity stores the product, splits its comma-separated slide and
 * detail image URL strings into lists and refreshes everything. getItemCount and getItemViewType
 * then place the top section at position 0, a static button row at 1 and detail images from 2
 * onward. onBindViewHolder dispatches to initTopImage, which fills a square image carousel and the
 * price texts, or to initDetailContent, which loads the image for the offset position.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ProductDetailEntity mDetailEntity;
    private int mScreenWidth;
    /**
     * Number of rows before the first detail image; getItemCount adds it and initDetailContent
     * subtracts it.
     */
    private int mHeaderCount = 2;
    private final int TYPE_PRODUCT = 1;
    private final int TYPE_DETAIL_BUTTON = 2;

    /**
     * Both lists start empty and are replaced only when the matching URL string is non-empty, so
     * before a product is set the list has just the two header rows.
     */
    private List<String> mProductSlideImageList = new ArrayList<>();
    private List<String> mProductDetailImageList = new ArrayList<>();
    private final int TYPE_IMAGE = 3;

    public MallProductDetailAdapter(Context context) {
        mContext = context;
        mScreenWidth = DensityUtils.getScreenWidth(mContext);
    }

    /**
     * Each string is split on commas, so "a.jpg,b.jpg,c.jpg" becomes three URLs. A null product or
     * an empty string leaves that list as it was. The lists come from Arrays.asList, which gives
     * fixed-size lists backed by the split arrays.
     */
    public void setDrawPrizeEntity(ProductDetailEntity detailEntity) {
        mDetailEntity = detailEntity;

        if (mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.prdSlideImgUrlList)) {
            String[] urlList = mDetailEntity.prdSlideImgUrlList.split(",");
            mProductSlideImageList = Arrays.asList(urlList);
        }
        if (mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.activityPrdDetailImgUrlList)) {
            String[] urlList = mDetailEntity.activityPrdDetailImgUrlList.split(",");
            mProductDetailImageList = Arrays.asList(urlList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than the two header types gets the detail image layout.
        return (viewType == TYPE_PRODUCT) ? new ProductHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_product_top, parent, false)) : (
                (viewType == TYPE_DETAIL_BUTTON) ? new DetailButtonHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mall_product_button, parent, false)) :
                        new ProductImageHolder(LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_product_detail_image, parent, false))
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder; both come
        // from getItemViewType.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_PRODUCT:
                initTopImage(holder, position);
                break;
            // The button row has nothing to bind; its content comes entirely from its layout.
            case TYPE_DETAIL_BUTTON:
                break;
            case TYPE_IMAGE:
                initDetailContent(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus one per detail image: three detail URLs give five rows.
        int count = mHeaderCount;
        if (mProductDetailImageList != null) {
            count = count + mProductDetailImageList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from 2 up is a detail image.
        return position == 0 ? TYPE_PRODUCT : (position == 1) ? TYPE_DETAIL_BUTTON : TYPE_IMAGE;
    }

    private void initTopImage(RecyclerView.ViewHolder holder, final int position) {
        final ProductHolder topImageHolder = (ProductHolder) holder;
        // Without a product, the header row keeps whatever its layout or its previous bind showed.
        if (mDetailEntity == null) {
            return;
        }

        if (mProductSlideImageList != null) {
            final ConvenientBannerHomePage mBanner = topImageHolder.mBanner;

            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) mBanner.getLayoutParams());
            // The height is set to the screen width in pixels, so the carousel is square when it
            // spans the screen.
            params.height = mScreenWidth;
            mBanner.setLayoutParams(params);

            mBanner.setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                @Override
                public ImageBannerHolder createHolder() {
                    return new ImageBannerHolder();
                }
            }, mProductSlideImageList);
            // The indicator drawables are set, but the dots are hidden in both branches below; the
            // page counter text takes their place.
            mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
            mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Looping is turned on only for two or more slides.
            if (mProductSlideImageList.size() > 1) {
                mBanner.setPointViewVisible(false);
                //是否可以循环
                mBanner.setCanLoop(true);
            } else {
                mBanner.setPointViewVisible(false);
                mBanner.setCanLoop(false);
            }
            // Here position is the adapter position, which is always 0 for this row, so the
            // counter starts at "1/N". The page listener below then shows the selected page plus
            // one, so the third of five slides reads "3/5".
            topImageHolder.tvPosition.setText(position + 1 + "/" + mProductSlideImageList.size());
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    topImageHolder.tvPosition.setText(position + 1 + "/" + mProductSlideImageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // The name and description come straight from entity fields; the prices go through their
        // format resources.
        topImageHolder.mProductName.setText(mDetailEntity.prdName);
        topImageHolder.mProductDesc.setText(mDetailEntity.prdDesc);
        topImageHolder.mProductPrice.setText(mContext.getString(R.string.price_string, mDetailEntity.prdPrice));
        topImageHolder.mProductReturnIntegral.setText(mContext.getString(R.string.return_integral, mDetailEntity.prdReturnIntegral));
        // The currency sign goes into its own label, and the market price value goes into the next
        // label, which is struck through.
        topImageHolder.mProductMarketPrice.setText(mContext.getString(R.string.market_price_string, "¥"));
        topImageHolder.mProductMarketPriceString.setText(mDetailEntity.prdMarketPrice);
        topImageHolder.mProductMarketPriceString.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // delivery_price_string takes two arguments: the delivery price, then the delivery place.
        topImageHolder.mDeliveryPrice.setText(mContext.getString(R.string.delivery_price_string, mDetailEntity.deliveryPrice, mDetailEntity.deliveryPlace));
    }


    private void initDetailContent(RecyclerView.ViewHolder holder, int position) {
        ProductImageHolder detailHolder = (ProductImageHolder) holder;

        // Detail images start after the header rows, so position 4 maps to list index 2.
        int itemPosition = position - mHeaderCount;
        // An index beyond the list, or an empty URL, leaves the image view unchanged.
        if (mProductDetailImageList != null && itemPosition < mProductDetailImageList.size()) {
            String url = mProductDetailImageList.get(itemPosition);
            if (!TextUtils.isEmpty(url)) {
                // Appends a resize query whose width value is the screen width in pixels; a
                // 1080-pixel screen gives "...?x-oss-process=image/resize,limit_0,w_1080".
                String imageUrl = url + "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth);
                GlideUtils.glideLoadImage(mContext, imageUrl, detailHolder.mProductImage);
            }
        }
    }

    /**
     * Holds the views of the top section, looked up once when the holder is created.
     */
    @SuppressWarnings("WeakerAccess")
    private class ProductHolder extends RecyclerView.ViewHolder {
        private final ConvenientBannerHomePage mBanner;
        private final TextView mProductName;
        private final TextView mProductDesc;
        private final TextView mProductPrice;
        private final TextView mProductReturnIntegral;
        private final TextView mProductMarketPrice;
        private final TextView mProductMarketPriceString;
        private final TextView mDeliveryPrice;
        /**
         * Shows the current slide as "n/total".
         */
        private TextView tvPosition;

        public ProductHolder(View itemView) {
            super(itemView);
            mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mProductDesc = (TextView) itemView.findViewById(R.id.product_description);
            mProductPrice = (TextView) itemView.findViewById(R.id.product_price);
            mProductReturnIntegral = (TextView) itemView.findViewById(R.id.product_return_integral);
            mProductMarketPrice = (TextView) itemView.findViewById(R.id.product_market_price);
            mProductMarketPriceString = (TextView) itemView.findViewById(R.id.product_market_price_string);
            mDeliveryPrice = (TextView) itemView.findViewById(R.id.delivery_price);
            tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);

        }
    }

    /**
     * Holds no views, because the button row is static.
     */
    private class DetailButtonHolder extends RecyclerView.ViewHolder {

        public DetailButtonHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the single image view of a detail image row.
     */
    private class ProductImageHolder extends RecyclerView.ViewHolder {

        private final ImageView mProductImage;

        public ProductImageHolder(View itemView) {
            super(itemView);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
        }
    }

}
