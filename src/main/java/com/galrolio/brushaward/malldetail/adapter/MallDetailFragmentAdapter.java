/*
 * Renders a product detail page as one RecyclerView list: row 0 is a header with an image banner
 * and price and store text, row 1 is a button row, and every later row shows one detail image.
 * setDetailEntity splits the entity's comma-separated photo strings into the banner list and the
 * detail-image list, then rebinds everything. getItemCount and getItemViewType both fix the first
 * two positions, and onBindViewHolder dispatches by that type to a separate init method per row
 * kind. mDetailButtonType decides whether the rows after the first two count the detail images or
 * the participation records.
 */
package com.galrolio.brushaward.malldetail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallDetailFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are fixed by position: 0 is the header, 1 is the button row, and every position
     * from 2 on is a detail row.
     */
    private final int TYPE_PRODUCT = 1;//商品
    private final int TYPE_DETAIL_BUTTON = 2;//商品详情、购买记录
    private final int TYPE_DETAIL = 3;

    /**
     * These values are only compared with mDetailButtonType, never with view types, so their
     * overlap with TYPE_PRODUCT and TYPE_DETAIL_BUTTON does not matter.
     */
    private final int TYPE_DETAIL_PRODUCT = 1;//商品详情
    private final int TYPE_DETAIL_RECORD = 2;//购买记录
    /**
     * Selects which list getItemCount sizes the detail rows from; initDetailContent fills rows
     * only in the product mode.
     */
    private int mDetailButtonType = TYPE_DETAIL_PRODUCT;


    private Context mContext;
    /**
     * Replaced in setDetailEntity by an Arrays.asList view, which is fixed-size, so the list can
     * be read but not added to or removed from afterwards.
     */
    private List<String> mProductSlideImageList = new ArrayList<>();//轮播
    private List<String> mProductDetailImageList = new ArrayList<>();//商品详情
    private List<ParticipateUserEntity> mParticipateRecordList = new ArrayList<>();

    private View.OnClickListener mOnClickListener;
    /**
     * Read once at construction and used both as the banner height and as the target width in the
     * detail-image resize parameter.
     */
    private int mScreenWidth;
    private ShopDetailEntity mShopDetailEntity;
    private ProductDetailEntity mDetailEntity;
    public MallDetailFragmentAdapter(Context context,View.OnClickListener listener){
        this.mContext = context;
        this.mOnClickListener = listener;

        mScreenWidth = DensityUtils.getScreenWidth(context);
    }

    public void setDetailEntity(ProductDetailEntity productDetailEntity){
        this.mDetailEntity = productDetailEntity;

        String[] split = null;
        // A comma-separated string such as "a.jpg,b.jpg" becomes two entries; a null entity or
        // empty field leaves the previous list in place rather than clearing it.
        if(mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.photos)){
            split = mDetailEntity.photos.split(",");
            mProductSlideImageList = Arrays.asList(split);
        }
        if(mDetailEntity != null && !TextUtils.isEmpty(mDetailEntity.contentPicture)){
            split = mDetailEntity.contentPicture.split(",");
            mProductDetailImageList = Arrays.asList(split);
        }
        // Item count and all rows depend on both lists and the entity, so the whole list is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than the first two falls through to the detail-content holder.
        return viewType == TYPE_PRODUCT ? new PromotionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_detail_top, parent, false)):
                viewType == TYPE_DETAIL_BUTTON ? new ProductDetailButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_fragment_detail_button, parent, false)) :
                        new ProductDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_fragment_detail_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case TYPE_PRODUCT:
                initTopImage(holder,position);
                break;
            case TYPE_DETAIL_BUTTON:
                initButton(holder,position);
                break;
            case TYPE_DETAIL:
                initDetailContent(holder,position);
                break;
        }
    }
    @Override
    public int getItemCount() {
        // The two fixed rows are always present; for example, three detail images in product mode
        // give 5 items, at positions 0 to 4.
        int result = 2;
        if(mDetailButtonType == TYPE_DETAIL_PRODUCT){
            if (mProductDetailImageList != null) {
                result += mProductDetailImageList.size();
            }
        }else{
            if(mParticipateRecordList != null){
                result += mParticipateRecordList.size();
            }
        }
        return result;
    }
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_PRODUCT : position == 1 ? TYPE_DETAIL_BUTTON : TYPE_DETAIL;
    }

    /**
     * 顶部轮播图
     * @param holder
     * @param position
     */
    private void initTopImage(RecyclerView.ViewHolder holder, final int position) {
        final PromotionHolder topImageHolder = (PromotionHolder) holder;
        ConvenientBannerHomePage mBanner = topImageHolder.mBanner;
        mBanner.setVisibility(View.VISIBLE);
        // Auto-advances the banner every 2000 ms, and this is called again on each rebind of row
        // 0.
        mBanner.startTurning(2000);
        if(mProductSlideImageList != null){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mBanner.getLayoutParams();
            // Setting the height to the screen width makes the banner roughly square on a
            // full-width list.
            layoutParams.height = mScreenWidth;
            mBanner.setLayoutParams(layoutParams);

            mBanner.setPages(new CBViewHolderCreator<ImageBannerHolder>() {
                @Override
                public ImageBannerHolder createHolder() {
                    return new ImageBannerHolder();
                }
            }, mProductSlideImageList);

            mBanner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});

            mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Looping is enabled only when there is more than one slide; the indicator dots stay
            // hidden in both cases and tvPosition shows the counter instead.
            if (mProductSlideImageList.size() > 1) {
                mBanner.setPointViewVisible(false);
                mBanner.setCanLoop(true);
            } else {
                mBanner.setPointViewVisible(false);
                mBanner.setCanLoop(false);
            }
            // This method runs only for position 0, so the counter always starts as "1/N", for
            // example "1/4" with four slides.
            topImageHolder.tvPosition.setText((position+1)+"/"+mProductSlideImageList.size());
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Rewrites the counter from the page index the banner reports, so index 2 of 4
                    // slides shows "3/4".
                    topImageHolder.tvPosition.setText((position+1)+"/"+mProductSlideImageList.size());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // Each field is set to "" when its value is empty so that a rebound header never shows
        // text from an earlier entity.
        if(mDetailEntity != null){
            if(!TextUtils.isEmpty(mDetailEntity.promotionName)){
                topImageHolder.mProductName.setText(mDetailEntity.promotionName);
            }else{
                topImageHolder.mProductName.setText("");
            }
            if(!TextUtils.isEmpty(mDetailEntity.marketingContent)){
                topImageHolder.mSurplusNumberDetail.setText(mDetailEntity.marketingContent);
            }else{
                topImageHolder.mSurplusNumberDetail.setText("");
            }
            if(!TextUtils.isEmpty(mDetailEntity.kuaijiangPrice)){
                topImageHolder.text_price.setText("¥"+mDetailEntity.kuaijiangPrice);
            }else{
                topImageHolder.text_price.setText("");
            }

            if(!TextUtils.isEmpty(mDetailEntity.backIntegral)){
                // backIntegral is passed through CountUtils.string2Integer and back to a string
                // before being put into the return_integral format string.
                topImageHolder.integral_text.setText(mContext.getString(R.string.return_integral,String.valueOf(CountUtils.string2Integer(mDetailEntity.backIntegral))));
            }else{
                topImageHolder.integral_text.setText("");
            }

            if(!TextUtils.isEmpty(mDetailEntity.marketPrice)){
                topImageHolder.productPrice.setText(mDetailEntity.marketPrice);
                // Draws the market price struck through, next to the current price shown in
                // text_price.
                topImageHolder.productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                topImageHolder.productPrice.setText("");
            }
            if(!TextUtils.isEmpty(mDetailEntity.storeAddress)){
                topImageHolder.cityText.setText(mDetailEntity.storeAddress);
            }else{
                topImageHolder.cityText.setText("");
            }
            // The express fee text is a constant and does not come from the entity.
            topImageHolder.expressFee.setText("快递费:0元");
        }else{
            // With no entity loaded, every header text field is blanked, including the express fee
            // line.
            topImageHolder.mProductName.setText("");
            topImageHolder.mSurplusNumberDetail.setText("");
            topImageHolder.text_price.setText("");
            topImageHolder.integral_text.setText("");
            topImageHolder.productPrice.setText("");
            topImageHolder.cityText.setText("");
            topImageHolder.expressFee.setText("");

        }
    }

    /**
     *  按钮商品详情和购买记录
     * @param holder
     * @param position
     */
    private void initButton(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 商品详情图片
     */
    private void initDetailContent(RecyclerView.ViewHolder holder, int position) {
        ProductDetailHolder detailHolder = (ProductDetailHolder) holder;
        // Detail rows start after the two fixed rows, so adapter position 2 maps to list index 0.
        int dataPosition = position - 2;
        if(mDetailButtonType == TYPE_DETAIL_PRODUCT){
            detailHolder.mDetailImageLayout.setVisibility(View.VISIBLE);
            // The bounds check keeps a row from reading past the list when the item count and the
            // list size disagree; in record mode this method changes nothing in the row.
            if(mProductDetailImageList != null && dataPosition < mProductDetailImageList.size() ){
                String imageUrl = mProductDetailImageList.get(dataPosition);
                if(!TextUtils.isEmpty(imageUrl)){
                    // The resize parameter is appended with "&" if the URL already has a query and
                    // with "?" otherwise, so "a.jpg" on a 1080 px screen becomes
                    // "a.jpg?x-oss-process=image/resize,limit_0,w_1080".
                    if(imageUrl.contains("?")){
                        imageUrl += ("&x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth));
                    }else{
                        imageUrl += ("?x-oss-process=image/resize,limit_0,w_" + String.valueOf(mScreenWidth));
                    }
                    L.e("  imageUrl   "+imageUrl);
                    // Loading goes through GlideUtils into the row's ImageView; an empty URL skips
                    // loading and leaves whatever image the recycled view held.
                    GlideUtils.glideLoadImage(mContext,imageUrl,detailHolder.mProductImage);

                }
            }

        }
    }

    /**
     * Holds the detail-image container and its ImageView, looked up once per inflated row.
     */
    private class ProductDetailHolder extends RecyclerView.ViewHolder {
        private final View mDetailImageLayout;
        private final ImageView mProductImage;

        public ProductDetailHolder(View itemView) {
            super(itemView);

            mDetailImageLayout = itemView.findViewById(R.id.product_detail_image_view);
            mProductImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
        }
    }

    private class ProductDetailButtonHolder extends RecyclerView.ViewHolder {
        private final TextView mProductDetailBt;

        public ProductDetailButtonHolder(View itemView) {
            super(itemView);
            mProductDetailBt = (TextView) itemView.findViewById(R.id.product_detail_bt);
        }
    }

    /**
     * Caches every view of the header row so that initTopImage does not repeat findViewById on
     * each bind.
     */
    private class PromotionHolder extends RecyclerView.ViewHolder {

        private final ConvenientBannerHomePage mBanner;
        private final TextView mProductName;
        private final TextView mSurplusNumberDetail;
        private final TextView text_price;//现价格
        private final TextView integral_text;//返还积分
        private final TextView productPrice;//原价格
        private final TextView cityText;//城市
        private final TextView expressFee;//快递费
        private TextView tvPosition;

        public PromotionHolder(View itemView) {
            super(itemView);
            mBanner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mSurplusNumberDetail = (TextView) itemView.findViewById(R.id.surplus_number_detail);
            text_price = (TextView) itemView.findViewById(R.id.text_price);
            integral_text = (TextView) itemView.findViewById(R.id.integral_text);
            productPrice = (TextView) itemView.findViewById(R.id.product_price);
            cityText = (TextView) itemView.findViewById(R.id.city_text);
            expressFee = (TextView) itemView.findViewById(R.id.express_fee);
            tvPosition = (TextView)itemView.findViewById(R.id.tvPosition);

        }
    }

}
