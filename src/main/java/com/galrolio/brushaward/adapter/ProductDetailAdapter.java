/*
 * Fills a product detail RecyclerView. Its first row is a header with a photo banner, name,
 * prices, returned points, store address and two ad views; its second row is a button row; and
 * each remaining row shows one description image. setDetailEntity splits the product's
 * comma-separated photos and contentPicture strings into the banner list and the content list,
 * then refreshes. getItemCount and getItemViewType both go by position: two fixed rows plus one
 * per entry of the list that displayMode selects. bindContentSection uses the same position - 2
 * offset and requests each image at the screen width through a resize query added to its URL.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ImageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBannerHomePage;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductDetailAdapter extends AdvBannerImageSelfTarget {

    /**
     * Row types by position: 0 is the header, 1 is the button row, and every later row is content.
     */
    private final int typeTop = 1;
    private final int typeButton = 2;
    private final int typeContent = 3;

    /**
     * In modeImage the rows after the first two come from contentUrls. In any other mode they are
     * counted from participateUsers, and bindContentSection draws only in modeImage.
     */
    private final int modeImage = 1;
    private final int modeDetail = 2;
    private int displayMode = modeImage;

    private ProductDetailEntity detailEntity;
    private ShopDetailEntity shopEntity;

    /**
     * Banner photo URLs. These are fixed-size lists from Arrays.asList, replaced rather than
     * edited when a new entity is set.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<String> contentUrls = new ArrayList<>();
    private List<ParticipateUserEntity> participateUsers = new ArrayList<>();

    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Read once in the constructor. It is used as the banner height and as the width in the image
     * resize request.
     */
    private int screenWidth;

    public ProductDetailAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * A null entity, or an empty photos or contentPicture field, keeps the previous lists. For
     * example, photos "a.jpg,b.jpg" gives two banner pages.
     */
    public void setDetailEntity(ProductDetailEntity entity) {
        this.detailEntity = entity;
        if (this.detailEntity != null && !TextUtils.isEmpty(this.detailEntity.photos)) {
            imageUrls = Arrays.asList(this.detailEntity.photos.split(","));
        }
        if (this.detailEntity != null && !TextUtils.isEmpty(this.detailEntity.contentPicture)) {
            contentUrls = Arrays.asList(this.detailEntity.contentPicture.split(","));
        }
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than typeTop or typeButton gets a ContentHolder.
        if (viewType == typeTop) {
            return new TopHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mall_detail_top, parent, false));
        } else if (viewType == typeButton) {
            return new ButtonHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mall_fragment_detail_button, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mall_fragment_detail_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case typeTop:
                bindTopSection(holder, position);
                break;
            case typeButton:
                bindButtonSection(holder, position);
                break;
            case typeContent:
                bindContentSection(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted. In modeImage, 4 content URLs give 6 rows, and a
        // null list adds nothing.
        int count = 2;
        if (displayMode == modeImage) {
            if (contentUrls != null) {
                count += contentUrls.size();
            }
        } else {
            if (participateUsers != null) {
                count += participateUsers.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeTop;
        } else if (position == 1) {
            return typeButton;
        } else {
            return typeContent;
        }
    }

    private void bindTopSection(RecyclerView.ViewHolder holder, int position) {
        final TopHolder topHolder = (TopHolder) holder;
        topHolder.imageAdv.setAdvertisingEntities(advActivity,advFragment,ADV_IMAGE);
        topHolder.selfAdv.setAdvertisingEntities(advActivity,advFragment,ADV_SELF);
        ConvenientBannerHomePage banner = topHolder.banner;
        banner.setVisibility(View.VISIBLE);
        banner.startTurning(2000);
        if (imageUrls != null) {
            //修改图片尺寸
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            // The banner is made as tall as the screen is wide, in pixels.
            layoutParams.height = screenWidth;
            banner.setLayoutParams(layoutParams);
            banner.setPages(new HolderCreator<ImageBannerHolder>() {
                @Override
                public ImageBannerHolder createHolder() {
                    return new ImageBannerHolder();
                }
            }, imageUrls);
            // The indicator drawables are set, but both branches below keep the point view hidden.
            int selector[] = {android.R.color.transparent, R.drawable.rectangle_29copy};
            banner.setPageIndicator(selector);
            banner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);

            // Looping is turned on only with more than one photo, so a single photo does not wrap
            // around.
            if (imageUrls.size() > 1) {
                banner.setPointViewVisible(false);
                banner.setCanLoop(true);
            } else {
                banner.setPointViewVisible(false);
                banner.setCanLoop(false);
            }
            // The header is always row 0, so this first shows "1/N", for example "1/3" for three
            // photos. The listener then shows the selected page, whose position parameter shadows
            // the outer one.
            topHolder.positionText.setText((position + 1) + "/" + imageUrls.size());
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    topHolder.positionText.setText((position + 1) + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // Every field is set, either to text or to "", so a rebound header never shows a previous
        // product's values.
        if (detailEntity != null) {
            if (!TextUtils.isEmpty(detailEntity.promotionName)) {
                topHolder.productName.setText(detailEntity.promotionName);
            } else {
                topHolder.productName.setText("");
            }


            if (!TextUtils.isEmpty(detailEntity.marketingContent)) {
                topHolder.surplusNumber.setText(detailEntity.marketingContent);
            } else {
                topHolder.surplusNumber.setText("");
            }
            if (!TextUtils.isEmpty(detailEntity.kuaijiangPrice)) {
                // The price is shown with a "¥" prefix.
                topHolder.textPrice.setText("¥" + detailEntity.kuaijiangPrice);
            } else {
                topHolder.textPrice.setText("");
            }
            if (!TextUtils.isEmpty(detailEntity.backIntegral)) {
                topHolder.integralText.setText(context.getString(R.string.return_integral, String.valueOf(CountUtils.string2Integer(detailEntity.backIntegral))));
            } else {
                topHolder.integralText.setText("");
            }
            if (!TextUtils.isEmpty(detailEntity.marketPrice)) {
                topHolder.productPrice.setText(detailEntity.marketPrice);
                // setFlags replaces the paint's whole flag set with the strike-through flag,
                // crossing out the market price.
                topHolder.productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                topHolder.productPrice.setText("");
            }
            if (!TextUtils.isEmpty(detailEntity.storeAddress)) {
                topHolder.cityText.setText(detailEntity.storeAddress);
            } else {
                topHolder.cityText.setText("");
            }
            // The express fee text is fixed and does not come from the entity.
            topHolder.expressFee.setText("快递费:0元");
        } else {
            topHolder.productName.setText("");

            topHolder.surplusNumber.setText("");

            topHolder.textPrice.setText("");

            topHolder.integralText.setText("");

            topHolder.productPrice.setText("");

            topHolder.cityText.setText("");

            topHolder.expressFee.setText("");
        }
    }


    /**
     * Binds nothing; the button row shows its layout as inflated.
     */
    private void bindButtonSection(RecyclerView.ViewHolder holder, int position) {

    }

    private void bindContentSection(RecyclerView.ViewHolder holder, int position) {
        final ContentHolder contentHolder = (ContentHolder) holder;
        // Skips the two fixed rows, so position 2 shows contentUrls[0].
        int index = position - 2;

        if (displayMode == modeImage) {
            contentHolder.imageContainer.setVisibility(View.VISIBLE);
            // Positions with no content URL are skipped, and the image is left as it was.
            if (contentUrls != null && index < contentUrls.size()) {
                String imageUrl = contentUrls.get(index);
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Appends the resize parameter with "&" when the URL already has a query and
                    // with "?" otherwise. With a 1080-pixel screen, "x.jpg" becomes
                    // "x.jpg?x-oss-process=image/resize,limit_0,w_1080".
                    if (imageUrl.contains("?")) {
                        imageUrl += "&x-oss-process=image/resize,limit_0,w_" + String.valueOf(screenWidth);
                    } else {
                        imageUrl += "?x-oss-process=image/resize,limit_0,w_" + String.valueOf(screenWidth);
                    }
                    LogUtils.e("  imageUrl   " + imageUrl);
                    GlideUtils.glideLoadImage(context, imageUrl, contentHolder.image);
                }
            }
        }
    }

    /**
     * Looks up the header's views once per holder.
     */
    private class TopHolder extends RecyclerView.ViewHolder {
        private final ConvenientBannerHomePage banner;
        private final TextView productName;
        private final TextView surplusNumber;
        private final TextView textPrice;
        private final TextView integralText;
        private final TextView productPrice;
        private final TextView cityText;
        private final TextView expressFee;
        private TextView positionText;
        private final CustomAdvView imageAdv;
        private final CustomAdvView selfAdv;

        public TopHolder(View itemView) {
            super(itemView);
            banner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            surplusNumber = (TextView) itemView.findViewById(R.id.surplus_number_detail);
            textPrice = (TextView) itemView.findViewById(R.id.text_price);
            integralText = (TextView) itemView.findViewById(R.id.integral_text);
            productPrice = (TextView) itemView.findViewById(R.id.product_price);
            cityText = (TextView) itemView.findViewById(R.id.city_text);
            expressFee = (TextView) itemView.findViewById(R.id.express_fee);
            positionText = (TextView) itemView.findViewById(R.id.tvPosition);

            imageAdv = (CustomAdvView) itemView.findViewById(R.id.img_custom_adv_view);

            selfAdv = (CustomAdvView) itemView.findViewById(R.id.self_custom_adv_view);
        }
    }

    private class ButtonHolder extends RecyclerView.ViewHolder {
        private final TextView productButton;

        public ButtonHolder(View itemView) {
            super(itemView);
            productButton = (TextView) itemView.findViewById(R.id.product_detail_bt);
        }
    }

    /**
     * Holds one description image and its container view.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        private final View imageContainer;
        private final ImageView image;

        public ContentHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.product_detail_image_view);
            image = (ImageView) itemView.findViewById(R.id.product_detail_image);
        }
    }
}
