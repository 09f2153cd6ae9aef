/*
 * Drives a RecyclerView for a promotion's detail screen, built from a fixed layout of rows.
 * Position 0 is a header with the photo banner, ads, progress, deadline and store block. Position
 * 1 is a two-button switch. Every later row shows either a content picture or a participant
 * record. Which list fills those rows depends on detailButtonType. Each setter replaces its data
 * and calls notifyDataSetChanged, so callers can deliver the detail, shop and participant data in
 * any order. One click listener from the caller is attached to every clickable view.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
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
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.CustomProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductDetailAdapter3 extends AdvBannerImageSelfTarget {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct from each other.
     */
    private final int viewTypeTop = 1;
    private final int viewTypeButton =2;
    private final int viewTypeContent = 3;
    /**
     * Values for detailButtonType: stateDetail makes the content rows show pictures,
     * stateParticipate makes them show participant records.
     */
    private final int stateDetail = 1;
    private final int stateParticipate = 2;
    private Context context;
    private int screenWidth;
    /**
     * Shared by the shop address layout, both store buttons and both switch buttons, so one
     * handler receives clicks from all of them.
     */
    private View.OnClickListener clickListener;

    private ProductDetailEntity detailEntity;
    private ShopDetailEntity shopDetailEntity;
    /**
     * Starts as stateDetail, so the content rows show pictures until setDetailButtonType(false) is
     * called.
     */
    private int detailButtonType = 1;
    /**
     * These lists start empty rather than null, so getItemCount and the binders work before any
     * data has arrived.
     */
    private List<String> photoUrls = new ArrayList<>();
    private List<String> contentPictureUrls = new ArrayList<>();
    private List<ParticipateUserEntity> participateUsers = new ArrayList<>();






    public ProductDetailAdapter3(Context context, View.OnClickListener clickListener){
        this.context = context;
        this.clickListener = clickListener;
        // Read once here. It is used as the banner height, as the base for the progress bar width
        // and as the resize width added to content picture URLs.
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * Splits comma-separated fields into URL lists. For example, photos "a.jpg,b.jpg" gives two
     * banner pages. When the entity is null or a field is empty, the matching list keeps its
     * previous contents.
     */
    public void setDetailEntity(ProductDetailEntity detailEntity){
        this.detailEntity = detailEntity;
        if(detailEntity != null && !TextUtils.isEmpty(detailEntity.photos)){
            // Arrays.asList wraps the split array in a fixed-size list, so this list can be read
            // and indexed but not added to.
            photoUrls =  Arrays.asList(detailEntity.photos.split(","));
        }
        if(detailEntity != null && !TextUtils.isEmpty(detailEntity.contentPicture)){
            contentPictureUrls = Arrays.asList(detailEntity.contentPicture.split(","));
        }
        notifyDataSetChanged();
    }
    public void setmShopDetailEntity(ShopDetailEntity detailEntity){
        this.shopDetailEntity = detailEntity;
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list. A null or empty argument leaves the list
     * empty, and the rows after position 1 then vanish while records are selected.
     */
    public void setParticipateRecordList(List<ParticipateUserEntity> data){
        participateUsers.clear();
        if(data != null && data.size() >0 ){
            participateUsers.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * true selects the picture rows and false selects the participant rows. Notifying the whole
     * adapter is needed because the item count changes with the choice.
     */
    public void setDetailButtonType(boolean isSelectedDetail){
        if(isSelectedDetail){
            detailButtonType = stateDetail;
        }else{
            detailButtonType = stateParticipate;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than top or button falls through to the content holder, which
        // contains both the picture layout and the participant layout.
        if(viewType == viewTypeTop ){
            HeaderViewHolder viewHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_detail_top,parent,false));
            return viewHolder;
        }else if(viewType == viewTypeButton){
            ButtonViewHolder viewHolder = new ButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_button,parent,false));
            return viewHolder;
        }
        ParticipateViewHolder viewHolder = new ParticipateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail_content,parent,false));
        return viewHolder ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The top row is bound twice into the same HeaderViewHolder: once for product and banner
        // data, and once for the store block.
        switch (getItemViewType(position)){
            case viewTypeTop :
                bindTop(holder,position);
                bindStoreInfo(holder);
                break;
            case viewTypeButton :
                bindButton(holder,position);
                break;
            case viewTypeContent :
                bindContent(holder,position);
                break;
        }
    }

    /**
     * The count is the two fixed rows plus the size of whichever list is selected. Example: detail
     * selected with 3 content pictures gives 2 + 3 = 5; records selected with no users gives 2.
     */
    @Override
    public int getItemCount() {
        int count = 2; //顶部条目和切换按钮条目
        if(detailButtonType == stateDetail){  //选中详情
            if(contentPictureUrls != null){
                count += contentPictureUrls.size();
            }
        }else{  //选中参与记录
            if(participateUsers != null){
                count += participateUsers.size();
            }
        }
        return count  ;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return viewTypeTop;
        }else if(position == 1){
            return viewTypeButton;
        }
        return viewTypeContent;
    }

    /**
     * Fills the banner, ads and product fields of the header. Only the store block is left to
     * bindStoreInfo.
     */
    private void bindTop(RecyclerView.ViewHolder holder, int position){
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // The ad activity, fragment and type constants come from the superclass, which this
        // adapter extends.
        headerViewHolder.imageAdvView.setAdvertisingEntities(advActivity,advFragment,ADV_IMAGE);
        headerViewHolder.selfAdvView.setAdvertisingEntities(advActivity,advFragment,ADV_SELF);

        ConvenientBannerHomePage banner = headerViewHolder.banner;
        banner.setVisibility(View.VISIBLE);
        if(photoUrls != null){
            // The cast requires the banner's parent to be a RelativeLayout. Setting the height to
            // screenWidth makes the banner square, for example 1080 by 1080 pixels.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
            linearParams.height = screenWidth;
            banner.setLayoutParams(linearParams);
            banner.setPages(new HolderCreator<ImageBannerHolder>(){
                @Override
                public ImageBannerHolder createHolder() {
                    return new ImageBannerHolder();
                }
            },photoUrls);
            banner.setPageIndicator(new int[]{R.drawable.shape_point_normal,
                    R.drawable.shape_point_selected});
            banner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Looping is turned on only with more than one photo. A single photo stays on one
            // page.
            if(photoUrls.size() > 1 ){
                banner.setPointViewVisible(false);
                banner.setCanLoop(true);
            }else{
                banner.setPointViewVisible(false);
                banner.setCanLoop(false);
            }

            //设置轮播图的下标
            headerViewHolder.positionText.setText(""+(position+1)+"/"+photoUrls.size());
            // Keeps the "k/N" label in step with the visible page. For example, selecting page
            // index 2 of 5 photos shows "3/5". Before any swipe, the label uses the row position,
            // which is 0 for this row, so it reads "1/N".
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    headerViewHolder.positionText.setText(""+(position+1)+"/"+photoUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        if(detailEntity != null){
            headerViewHolder.productName.setText(detailEntity.promotionName);
            // The bar width is the screen width minus 16dp on each side. For example, on a 1080px
            // screen at density 3 this is 1080 - 96 = 984px.
            int parentViewWidth = screenWidth - DensityUtils.dp2px(context,16*2);
            headerViewHolder.progressView.setWidth(parentViewWidth);
            // Progress is total minus usable copies, with the total as maximum. Example: total
            // "100", usable "30" gives progress 70 of 100. Both strings are parsed leniently, so a
            // null or non-numeric value counts as 0.
            headerViewHolder.progressView.setProgress((int)CountUtils.sub(CountUtils.string2Float(detailEntity.offlineCopiesTotal),CountUtils.string2Float(detailEntity.offlineCopiesUsageable)),CountUtils.string2Integer(detailEntity.offlineCopiesTotal));
            // The remaining count is converted to an int before being formatted into the surplus
            // string.
            headerViewHolder.surplusNumber.setText(context.getString(R.string.surplus_person_time_string,CountUtils.getStringToInt(detailEntity.offlineCopiesUsageable)));
            headerViewHolder.timeLimit.setText(context.getString(R.string.promotion_deadline_string,detailEntity.offlineEndTime));
            headerViewHolder.shopAddressLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * The store block is hidden when detailEntity is null. It is filled from the detail entity,
     * then hidden again if shopDetailEntity is still null. As a result, it is visible only once
     * both entities are set, and each setter's notifyDataSetChanged rebinds it.
     */
    private void bindStoreInfo(RecyclerView.ViewHolder holder){
        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        if(detailEntity == null){
            headerViewHolder.shopAddressLayout.setVisibility(View.GONE);
            return ;
        }else{
            headerViewHolder.shopAddressLayout.setVisibility(View.VISIBLE);
        }
        headerViewHolder.storeName.setText(detailEntity.storeName);
        headerViewHolder.shopAddress.setText(detailEntity.prizeAddress);
        headerViewHolder.shopPhone.setText(context.getString(R.string.receive_phone,detailEntity.rizePhone));
        headerViewHolder.businessHours.setText(context.getString(R.string.business_hours_string,detailEntity.businessHours));

        if(shopDetailEntity == null){
            headerViewHolder.shopAddressLayout.setVisibility(View.GONE);
            return ;
        }
        GlideUtils.glideLoadImage(context,shopDetailEntity.storeIcon,headerViewHolder.storeImage,R.drawable.store_default);
        // The enterprise icon sits at the right end of the store name. It is cleared in the other
        // case because recycled holders may still carry it.
        if(shopDetailEntity.isEnterprise){
            headerViewHolder.storeName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_kj_shop,0);
        }else{
            headerViewHolder.storeName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        headerViewHolder.shopAddressLayout.setVisibility(View.VISIBLE);
        headerViewHolder.storeDesc.setText(shopDetailEntity.slogan);
        // At 10000 or more, the count is shown in units of 万 with the fraction dropped. For
        // example, 25300 gives 2.53, which is shown as "2万". Negative counts are clamped to 0, and
        // the clamp is written back into the entity.
        if(shopDetailEntity.storeFollowPerson >= 10000){
            float total= (float)shopDetailEntity.storeFollowPerson/10000;
            headerViewHolder.storeFocusNumber.setText(((int)total)+"万");
        }else{
            if(shopDetailEntity.storeFollowPerson < 0 ){
                shopDetailEntity.storeFollowPerson = 0;
            }
            headerViewHolder.storeFocusNumber.setText(String.valueOf(shopDetailEntity.storeFollowPerson));
        }
        headerViewHolder.storePromotionNumber.setText(String.valueOf(shopDetailEntity.storeActiveNumber));
        headerViewHolder.storeProductNumber.setText(String.valueOf(shopDetailEntity.storeProductNumber));
        headerViewHolder.storeFocusButton.setOnClickListener(clickListener);
        headerViewHolder.storeEnterButton.setOnClickListener(clickListener);
        // The focus button is marked selected when the store is not followed. The label text also
        // switches with isFollow.
        headerViewHolder.storeFocusButton.setSelected(shopDetailEntity.isFollow ? false : true );
        if(shopDetailEntity.isFollow){
            headerViewHolder.storeFocusText.setText(R.string.focused_store);
        }else{
            headerViewHolder.storeFocusText.setText(R.string.focus_store);
        }
    }

    /**
     * The selected states of the two buttons mirror detailButtonType, so exactly one of them
     * appears selected. Both buttons report clicks to the shared listener.
     */
    private void bindButton(RecyclerView.ViewHolder holder,int position){
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        if(detailButtonType == stateDetail){
            buttonViewHolder.detailButton.setSelected(true);
            buttonViewHolder.participateRecordButton.setSelected(false);
        }else{
            buttonViewHolder.detailButton.setSelected(false);
            buttonViewHolder.participateRecordButton.setSelected(true);
        }
        buttonViewHolder.detailButton.setOnClickListener(clickListener);
        buttonViewHolder.participateRecordButton.setOnClickListener(clickListener);
    }

    /**
     * Subtracting 2 skips the header and switch rows, so adapter position 2 reads index 0 of the
     * selected list.
     */
    private void bindContent(RecyclerView.ViewHolder holder, int position){
        ParticipateViewHolder viewHolder = (ParticipateViewHolder) holder;
        position = position - 2;
        if(detailButtonType == stateDetail){
            viewHolder.productDetailImageView.setVisibility(View.VISIBLE);
            viewHolder.participateView.setVisibility(View.GONE);
            // The bounds check means a position past the end of the list binds nothing new, and
            // the recycled view keeps whatever image it had.
            if(contentPictureUrls != null && position < contentPictureUrls.size()){
                String imageUrl = contentPictureUrls.get(position);
                if(!TextUtils.isEmpty(imageUrl)) {
                    // Appends a resize parameter limited to the screen width. The separator is "&"
                    // when the URL already has a query. For example, "a.jpg" on a 1080px screen
                    // becomes "a.jpg?x-oss-process=image/resize,limit_0,w_1080".
                    if(imageUrl.contains("?")){
                        imageUrl+="&x-oss-process=image/resize,limit_0,w_"+String.valueOf(screenWidth);
                    }else{
                        imageUrl+="?x-oss-process=image/resize,limit_0,w_"+String.valueOf(screenWidth);
                    }
                    LogUtils.e("  imageUrl   "+imageUrl);
                    GlideUtils.glideLoadImage(context, imageUrl, viewHolder.productImage);
                }
            }
        }else{
            // In record mode, the picture layout is hidden and the avatar, name and participation
            // time are filled. A null entry leaves the recycled views unchanged.
            viewHolder.productDetailImageView.setVisibility(View.GONE);
            viewHolder.participateView.setVisibility(View.VISIBLE);
            if(participateUsers != null && position < participateUsers.size()){
                ParticipateUserEntity userEntity = participateUsers.get(position);
                if(userEntity != null){
                    GlideUtils.glideLoadUserPhoto(context,userEntity.avatarUrl,viewHolder.userHeader);
                    viewHolder.userName.setText(userEntity.userName);
                    viewHolder.participateTime.setText(context.getString(R.string.participate_time, userEntity.luckyDate));
                }
            }
        }
    }

    /**
     * Caches the views of item_promotion_detail_top so bindTop and bindStoreInfo avoid repeated
     * findViewById lookups.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final ConvenientBannerHomePage banner;
        private final TextView productName;
        private final CustomProgressBar progressView;


        private final TextView shopAddress;
        private final TextView shopPhone;
        private final TextView businessHours;
        private final TextView timeLimit;
        private final View shopAddressLayout;

        private final ImageView storeImage;
        private final TextView storeName;
        private final TextView storeDesc;
        private final TextView storeFocusNumber;
        private final TextView storePromotionNumber;
        private final TextView storeProductNumber;
        private final View storeFocusButton;
        private final TextView storeFocusText;
        private final View storeEnterButton;
        private final TextView surplusNumber;

        private final CustomAdvView imageAdvView;     //图片广告
        private final CustomAdvView selfAdvView;      //自主广告
        //设置轮播图下标
        private TextView positionText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            banner = (ConvenientBannerHomePage) itemView.findViewById(R.id.banner);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            progressView = (CustomProgressBar) itemView.findViewById(R.id.progress_view);

            shopAddress = (TextView) itemView.findViewById(R.id.shop_address_detail);
            shopPhone = (TextView) itemView.findViewById(R.id.shop_phone);
            businessHours = (TextView) itemView.findViewById(R.id.business_hours);
            timeLimit = (TextView) itemView.findViewById(R.id.time_limit);
            shopAddressLayout = itemView.findViewById(R.id.shop_address_layout);

            storeImage = (ImageView) itemView.findViewById(R.id.store_image);
            storeName = (TextView) itemView.findViewById(R.id.store_name);
            storeDesc = (TextView) itemView.findViewById(R.id.store_desc);
            storeFocusNumber = (TextView) itemView.findViewById(R.id.store_focus_number);
            storePromotionNumber = (TextView) itemView.findViewById(R.id.store_promotion_number);
            storeProductNumber = (TextView) itemView.findViewById(R.id.store_product_number);
            storeFocusButton = itemView.findViewById(R.id.store_focus_bt);
            storeFocusText = (TextView) itemView.findViewById(R.id.store_focus_text);
            storeEnterButton = itemView.findViewById(R.id.store_enter_bt);
            surplusNumber = (TextView) itemView.findViewById(R.id.surplus_number_detail);
            positionText = (TextView) itemView.findViewById(R.id.tvPosition);
            imageAdvView = (CustomAdvView) itemView.findViewById(R.id.img_custom_adv_view); //初始化图片广告
            selfAdvView = (CustomAdvView) itemView.findViewById(R.id.self_custom_adv_view);//初始化自主广告
        }
    }

    /**
     * Holds the two switch buttons from item_product_detail_button.
     */
    private class ButtonViewHolder extends RecyclerView.ViewHolder {
        private final TextView detailButton;
        private final TextView participateRecordButton;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            detailButton = (TextView)itemView.findViewById(R.id.product_detail_bt);
            participateRecordButton = (TextView)itemView.findViewById(R.id.participate_record_bt);
        }
    }

    /**
     * Holds both content layouts from item_product_detail_content. bindContent shows one layout
     * and hides the other, depending on the selected state.
     */
    private class ParticipateViewHolder extends RecyclerView.ViewHolder {

        private final View productDetailImageView;
        private final ImageView productImage;
        private final View participateView;
        private final CircleImageView userHeader;
        private final TextView userName;
        private final TextView participateTime;

        public ParticipateViewHolder(View itemView) {
            super(itemView);
            productDetailImageView = itemView.findViewById(R.id.product_detail_image_view);
            productImage = (ImageView) itemView.findViewById(R.id.product_detail_image);
            participateView = itemView.findViewById(R.id.product_detail_participate_view);
            userHeader = (CircleImageView) itemView.findViewById(R.id.record_user_header);
            userName = (TextView)itemView.findViewById(R.id.record_user_name);
            participateTime = (TextView)itemView.findViewById(R.id.record_participate_time);
        }
    }
}
