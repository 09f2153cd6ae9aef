/*
 * Builds a list with a fixed banner row at position 0, a switch row at position 1 and then one row
 * per membership card. The switch row holds two mode buttons and a strip of sub-category chips.
 * The active mode, detailButtonType, decides which button looks selected and which stored category
 * list is drawn as chips: map key 1 for the first mode and key 6 for the second. Each mode
 * remembers its own selected chip index. Selections are reported to OnCategoryItemSelectedListener
 * as an id. Clicks on the two mode buttons go to the click listener given to the constructor.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MemberShipCardEntity;
import com.galrolio.brushaward.viewholder.BannerViewHolder;
import com.galrolio.brushaward.Interface.OnCategoryItemSelectedListener;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *会员专区
 *
 */

public class MembershipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    //头部项数量
    private int headerCount = 2;

    //标签分类
    private final int TYPE_BANNER = 1;
    /**
     * View types returned by getItemViewType for positions 0, 1 and from 2 on.
     */
    private final int TYPE_BUTTON = 2;
    private final int TYPE_CARD = 3;

    /**
     * Values for detailButtonType. In the second mode the chips come from map key 6, not from
     * LAYOUT_FLAG_TWO.
     */
    private final int LAYOUT_FLAG_ONE = 1;
    private final int LAYOUT_FLAG_TWO = 2;



    //类目参数
    private int detailButtonType = LAYOUT_FLAG_ONE;
    /**
     * Selected chip index per mode, kept separately so that switching modes brings back each
     * mode's earlier choice. Both start at the first chip.
     */
    private int selectedIndexOne = 0;
    private int selectedIndexTwo= 0;


    private List<AdvertisingEntity> bannerEntities = new ArrayList<>();
    private ArrayList<MemberShipCardEntity> cardList = new ArrayList<>();
    /**
     * Category lists keyed by the buttonType passed to setMenuData. Only keys 1 and 6 are ever
     * read.
     */
    private Map<Integer,List<ClassifyDetailEntity> > menuDataMap = new HashMap<>();
    private Context context;
    private View.OnClickListener clickListener;
    private OnCategoryItemSelectedListener selectedListener;

    public MembershipAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void setSelectedListener(OnCategoryItemSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Replaces the cards. A null or empty list leaves only the two header rows.
     */
    public void setNewDataList(List<MemberShipCardEntity> dataList) {
        cardList.clear();
        if(dataList!=null && dataList.size()>0){
            cardList.addAll(dataList);

        }
        notifyDataSetChanged();
    }

    /**
     * Appends cards. A null or empty list changes nothing and triggers no redraw.
     */
    public void setDataList(List<MemberShipCardEntity> dataList) {
        if(dataList!=null && dataList.size()>0){
            cardList.addAll(dataList);
            notifyDataSetChanged();
        }
    }
    //数据设置
    public void setMenuData(int buttonType ,List<ClassifyDetailEntity> menuDataList) {
        menuDataMap.put(buttonType,menuDataList);
        notifyDataSetChanged();
        // Reports the current selection only when the stored list is the one the active mode
        // shows. For example, storing key 6 while the first mode is active stores it silently.
        if(buttonType == (detailButtonType == LAYOUT_FLAG_ONE ? LAYOUT_FLAG_ONE : 6)) {
            notifySelectedItem(buttonType);
        }

    }

    //切换按钮监听
    public void setDetailButtonType(boolean isSelectedOne) {
        // Switching modes at once reports the id at that mode's remembered index, or an empty id
        // if the index is past the list end. Nothing is reported if that mode's list has not been
        // stored yet.
        if(isSelectedOne){
            detailButtonType = LAYOUT_FLAG_ONE;
            notifySelectedItem(LAYOUT_FLAG_ONE);
        }else{
            detailButtonType = LAYOUT_FLAG_TWO;
            notifySelectedItem(6);
        }
        // Redraws so the switch row shows the new button state and the other mode's chips.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {//轮播图
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
        }else if(viewType == TYPE_BUTTON){//切换按钮
            return new MembershipButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_button_view, parent, false));
        }else {//会员卡列表
            return new ShopCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_list_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The switch row is rebuilt on every bind, so any full redraw rebuilds its chip strip from
        // menuDataMap.
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                bindBannerHolder(holder, position);
                break;
            case TYPE_BUTTON: {
                bindButtonHolder(holder, position);
                break;
            }
            case TYPE_CARD:
                bindCardHolder(holder,position);
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Always counts the two header rows, so an empty card list still gives 2 items.
        int count = headerCount;
        if (cardList != null) {
            count += cardList.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        if (position == 0) {
            itemType = TYPE_BANNER;
        } else if(position == 1){
            itemType = TYPE_BUTTON;
        }else{
            itemType = TYPE_CARD;
        }
        return itemType;
    }

    //banner
    protected void bindBannerHolder(RecyclerView.ViewHolder holder1, int position) {
        BannerViewHolder holder = (BannerViewHolder)holder1;

    }

    //切换按钮操作
    private void bindButtonHolder(RecyclerView.ViewHolder holder1, int position) {
        final MembershipButtonViewHolder holder = (MembershipButtonViewHolder)holder1;
        // Both states are set explicitly because a recycled holder keeps its previous selection.
        if(detailButtonType == LAYOUT_FLAG_ONE){
            holder.shopButton.setSelected(true);
            holder.enterpriseButton.setSelected(false);
        }else{
            holder.shopButton.setSelected(false);
            holder.enterpriseButton.setSelected(true);
        }
        // Rebinding on each bind keeps recycled holders wired to the current listener.
        holder.shopButton.setOnClickListener(clickListener);
        holder.enterpriseButton.setOnClickListener(clickListener);

        renderSubCategories(holder.subCategoryLayout);

    }
    //分类
    private void renderSubCategories(final LinearLayout subCategoryLayout) {
        //移除子项
        subCategoryLayout.removeAllViews();
        //获取选择的的类型
        int selectedIndex = selectedIndexOne;
        // Starts with the first mode's list and index, then swaps in key 6 and the second index
        // when the second mode is active.
        List<ClassifyDetailEntity> dataList = menuDataMap.get(LAYOUT_FLAG_ONE);
        if(detailButtonType == LAYOUT_FLAG_TWO){
            selectedIndex = selectedIndexTwo;
            dataList = menuDataMap.get(6);
        }

        // Four chips fit across: the screen width less 56dp, divided by 4. On a 1080px screen at
        // density 3 this gives (1080-168)/4 = 228px. With 12px margins on each side, four chips
        // take 4*(228+24) = 1008px.
        int itemWidth = (DensityUtils.getScreenWidth(context)-DensityUtils.dp2px(context,56))/4;
        int margin = DensityUtils.dp2px(context,4);
        if(dataList!=null && dataList.size()>0){
            for(int i = 0 ; i< dataList.size();i++){
                final ClassifyDetailEntity entity = dataList.get(i);
                // Skipped null entries create no child, so child indexes can trail list indexes.
                // With a null at index 1, the chip for list index 2 becomes child 1.
                if(entity ==null){
                    continue;
                }
                TextView textView = new TextView(context);
                textView.setText(entity.categoryName);
                // The tag carries the entity id, which the click handler reports. It is the id,
                // not the categoryId.
                textView.setTag(entity.id);
                textView.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,DensityUtils.dp2px(context,25));
                params.setMargins(margin,0,margin,0);
                textView.setLayoutParams(params);
                textView.setTextSize(12);
                textView.setBackgroundResource(R.drawable.bg_selector_red_91);
                textView.setTextColor(context.getResources().getColorStateList(R.color.text_color_selected_48_white));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every chip, stores the clicked chip's child index for the active
                        // mode, highlights the chip and reports its id. No redraw is requested, so
                        // only this strip changes.
                        String itemId = (String)v.getTag();
                        for(int i = 0; i< subCategoryLayout.getChildCount(); i++){
                            TextView textView = (TextView) subCategoryLayout.getChildAt(i);
                            textView.setSelected(false);
                        }
                        if(detailButtonType == LAYOUT_FLAG_ONE){
                            selectedIndexOne =  subCategoryLayout.indexOfChild(v);
                        }else{
                            selectedIndexTwo =  subCategoryLayout.indexOfChild(v);
                        }
                        v.setSelected(true);
                        if(selectedListener!=null){
                            selectedListener.onItemSelected(itemId);
                        }

                    }
                });
                // The remembered index is compared with the list index i.
                if(selectedIndex == i){
                    textView.setSelected(true);
                }else{
                    textView.setSelected(false);
                }
                subCategoryLayout.addView(textView);
            }
        }

    }

    private void bindCardHolder(RecyclerView.ViewHolder holder1, int position1) {
        ShopCardViewHolder holder = (ShopCardViewHolder)holder1;
        // Cards start after the two header rows, so adapter position 2 is card 0.
        int position = position1 - 2;
        if(cardList!=null && position<cardList.size()){
            MemberShipCardEntity cardEntity = cardList.get(position);
            if(cardEntity!=null){
                // The icon is loaded only when a URL is present. With an empty URL, a recycled
                // holder keeps whatever image it last showed.
                if(!TextUtils.isEmpty(cardEntity.iconUrl)) {
                    GlideUtils.glideLoadImage(context, cardEntity.iconUrl, holder.image);
                }
                holder.shopName.setText(cardEntity.name);
                holder.shopAddress.setText(cardEntity.address);
                holder.shopPhone.setText(context.getString(R.string.shop_phone_string,cardEntity.phone));
            }
        }

    }

    /**
     * Reports the id at the active mode's remembered index within the list stored under type. The
     * index is chosen by detailButtonType, not by type, so every caller passes the key that
     * matches the active mode. An index past the list end, or a null entry, reports an empty id.
     */
    private void notifySelectedItem(int type){

        if(menuDataMap.containsKey(type)){
            List<ClassifyDetailEntity> typeList = menuDataMap.get(type);
            if(typeList!=null){
                String id = "";
                if(detailButtonType == LAYOUT_FLAG_ONE && selectedIndexOne<typeList.size()) {
                    //一
                    ClassifyDetailEntity selectedEntity = typeList.get(selectedIndexOne);
                    if(selectedEntity!=null) {
                        id = selectedEntity.id;
                    }
                }else if(detailButtonType == LAYOUT_FLAG_TWO && selectedIndexTwo<typeList.size()){
                    //2
                    ClassifyDetailEntity selectedEntity = typeList.get(selectedIndexTwo);
                    if(selectedEntity!=null) {
                        id = selectedEntity.id;
                    }
                }
                if(selectedListener!=null){
                    selectedListener.onItemSelected(id);
                }
            }



        }
    }

    /**
     * Holds the card row's icon, name, address and phone views, looked up once per inflated row.
     */
    private class  ShopCardViewHolder extends RecyclerView.ViewHolder{
        private final ImageView image;
        private final TextView shopName;
        private final TextView shopAddress;
        private final TextView shopPhone;
        public ShopCardViewHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView. findViewById(R.id.imageview);
            shopName = (TextView)itemView. findViewById(R.id.shop_name);
            shopAddress = (TextView)itemView. findViewById(R.id.shop_address);
            shopPhone = (TextView)itemView. findViewById(R.id.shop_phone);
        }
    }

    /**
     * Holds the two mode buttons and the container that renderSubCategories fills with chips.
     */
    private class  MembershipButtonViewHolder extends RecyclerView.ViewHolder{
        private final TextView shopButton;
        private final TextView enterpriseButton;
        private final LinearLayout subCategoryLayout;
        public MembershipButtonViewHolder(View itemView) {
            super(itemView);
            shopButton = (TextView) itemView.findViewById(R.id.shop_bt);
            enterpriseButton = (TextView) itemView.findViewById(R.id.enterprise_bt);
            subCategoryLayout = (LinearLayout) itemView.findViewById(R.id.sub_category_layout);
        }
    }
    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void setmBannerEntitys(List<AdvertisingEntity> bannerEntitys) {
        this.bannerEntities = bannerEntitys;
        notifyDataSetChanged();

    }
}
