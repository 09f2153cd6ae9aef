/*
 * Shows one product's detail page as a list. Position 0 is a header with an image carousel, name,
 * description, prices and delivery text. Position 1 is a button row. Each later row is one detail
 * image. setDrawPrizeEntity supplies the product and splits its comma-separated slide and detail
 * URL strings into lists. These lists set the carousel pages and the number of image rows. Until a
 * product is set, the list still has its two header rows, but the header binds nothing.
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
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *商品详情
 *
 */

public class ProductDetailAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows before the first detail image. bindDetailImageHolder subtracts the same number to find
     * each URL.
     */
    private int headerCount = 2;

    //标签分类
    private final int TYPE_TOP = 1;
    private final int TYPE_BUTTON = 2;
    private final int TYPE_DETAIL_IMAGE = 3;


    /**
     * Both lists start empty so getItemCount works before a product is set. setDrawPrizeEntity
     * replaces them with fixed-size lists from Arrays.asList.
     */
    private List<String> slideImageUrls = new ArrayList<>();
    private List<String> detailImageUrls = new ArrayList<>();

    private Context context;
    private ProductDetailEntity product;
    /**
     * Screen width in pixels, read once. It is used for the square carousel height and the
     * requested image width.
     */
    private int screenWidth;

    public ProductDetailAdapter2(Context context) {
        this.context = context;

        screenWidth = DensityUtils.getScreenWidth(context);
    }

    public void setDrawPrizeEntity(ProductDetailEntity productDetailEntity) {
        this.product = productDetailEntity;

        // A null or empty URL string keeps whatever list was there before. Splitting "a,,b" gives
        // three entries with an empty middle one, while "a,b," gives two, because trailing empty
        // strings are dropped.
        if(product!=null && !TextUtils.isEmpty(product.prdSlideImgUrlList)){
            slideImageUrls = Arrays.asList(product.prdSlideImgUrlList.split(","));

        }
        if(product!=null && !TextUtils.isEmpty(product.activityPrdDetailImgUrlList)){
            detailImageUrls = Arrays.asList(product.activityPrdDetailImgUrlList.split(","));
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {//轮播图
            return new ProductTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_product_top, parent, false));
        }else if(viewType == TYPE_BUTTON){//按钮
            return new ActionButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_product_button, parent, false));
        }else {//详情图
            return new DetailImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 1 needs no binding; its holder keeps no views.
        switch (getItemViewType(position)) {
            case TYPE_TOP:
                bindTopHolder(holder, position);
                break;
            case TYPE_DETAIL_IMAGE:{
                bindDetailImageHolder(holder, position);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 detail URLs give 7 rows.
        int count = headerCount;
        if (detailImageUrls != null) {
            count += detailImageUrls.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        if (position == 0) {
            itemType = TYPE_TOP;
        } else if(position == 1){
            itemType = TYPE_BUTTON;
        }else{
            itemType = TYPE_DETAIL_IMAGE;
        }
        return itemType;
    }

    private void bindTopHolder(final RecyclerView.ViewHolder holder1, int position) {
        final ProductTopViewHolder holder = (ProductTopViewHolder)holder1;
        if(product!=null){

            if(slideImageUrls !=null) {
                ConvenientBannerHomePage banner = holder.banner;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
                // Makes the carousel square by setting its height equal to the screen width. The
                // cast requires the banner's parent to be a LinearLayout.
                params.height = screenWidth;
                //设置高度
                banner.setLayoutParams(params);
                // 设置图片
                banner.setPages(new HolderCreator<ImageBannerHolder>() {
                    @Override
                    public ImageBannerHolder createHolder() {
                        return new ImageBannerHolder();
                    }
                }, slideImageUrls );
                //设置指示器（顺序依次）
                banner.setPageIndicator(new int[]{android.R.color.transparent, R.drawable.rectangle_29copy});
                // Turns off the overscroll effect at the carousel's ends.
                banner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
                // The carousel loops only when there are 2 or more pages. The dot indicator is
                // hidden in both cases; the text indicator shows the page instead. That text first
                // uses this row's adapter position, which is always 0, so it reads 1/N.
                if (slideImageUrls.size() > 1) {
                    banner.setPointViewVisible(false);
                    banner.setCanLoop(true);
                } else {
                    banner.setPointViewVisible(false);
                    banner.setCanLoop(false);
                }


                //位置
                holder.positionIndicator.setText((position + 1) +"/"+ slideImageUrls.size());
                //翻页时更新位置
                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Here position is the page index the carousel reports, so index 2 of 4
                        // pages reads 3/4.
                        holder.positionIndicator.setText((position + 1) +"/"+ slideImageUrls.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            holder.productName.setText(product.prdName);
            holder.productDescription.setText(product.prdDesc);
            holder.productPrice.setText(context.getString(R.string.price_string,product.prdPrice));
            holder.productReturnIntegral.setText(context.getString(R.string.return_integral,product.prdReturnIntegral));
            // The currency sign goes into the label's format string, while the amount is set on
            // the separate struck-through view below.
            holder.productMarketPrice.setText(context.getString(R.string.market_price_string,"¥"));
            holder.productMarketPriceString.setText(product.prdMarketPrice);
            // Replaces the paint's flags with the strike-through flag alone, so the market price
            // is drawn crossed out.
            holder.productMarketPriceString.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.deliveryPrice.setText(context.getString(R.string.delivery_price_string,product.deliveryPrice,product.deliveryPlace));
        }
    }


    private void bindDetailImageHolder(RecyclerView.ViewHolder holder, int position1) {
        DetailImageViewHolder holder1 = (DetailImageViewHolder)holder;
        // Detail image rows follow the two header rows, so adapter position 2 is URL 0.
        int position = position1-headerCount;
        if(detailImageUrls!=null && position<detailImageUrls.size()){
            String url = detailImageUrls.get(position);
            // Empty entries, such as the middle one from "a,,b", are skipped; the holder then
            // keeps its previous image.
            if(!TextUtils.isEmpty(url)) {

                // Appends a resize query carrying the screen's pixel width, for example w_1080 on
                // a 1080px screen.
                url = url+"?x-oss-process=image/resize,limit_0,w_"+String.valueOf(screenWidth);
                GlideUtils.glideLoadImage(context, url, holder1.imageView);
            }
        }


    }

    //切图出来的头部
    private class ProductTopViewHolder extends RecyclerView.ViewHolder{
        private final TextView productName;
        private final TextView productDescription;
        private final TextView productPrice;
        private final TextView productReturnIntegral;
        private final TextView productMarketPrice;
        private final TextView productMarketPriceString;
        private final TextView deliveryPrice;
        private final ConvenientBannerHomePage banner;
        private TextView positionIndicator;

        public ProductTopViewHolder(View itemView) {
            super(itemView);

            // Looks up each header view once per inflated row.
            banner = (ConvenientBannerHomePage)itemView. findViewById(R.id.banner);
            productName = ((TextView) itemView.findViewById(R.id.product_name));
            productDescription = ((TextView) itemView.findViewById(R.id.product_description));
            productPrice = ((TextView) itemView.findViewById(R.id.product_price));
            productReturnIntegral = ((TextView) itemView.findViewById(R.id.product_return_integral));
            productMarketPrice = ((TextView) itemView.findViewById(R.id.product_market_price));
            productMarketPriceString = ((TextView) itemView.findViewById(R.id.product_market_price_string));
            deliveryPrice = ((TextView) itemView.findViewById(R.id.delivery_price));
            positionIndicator = ((TextView) itemView.findViewById(R.id.tvPosition));
        }
    }

    //按钮
    private class  ActionButtonViewHolder extends RecyclerView.ViewHolder{
        /**
         * Wraps the button row's layout without holding any of its views.
         */
        public ActionButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    //详情图
    private class  DetailImageViewHolder extends RecyclerView.ViewHolder{
        /**
         * The single image view that a detail row fills.
         */
        private final ImageView imageView;
        public DetailImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView. findViewById(R.id.product_detail_image);
        }
    }
}
