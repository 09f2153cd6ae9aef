/*
 * Feeds a RecyclerView where row 0 is an advertising banner and row 1 is a row with a
 * shop/enterprise toggle and a line of sub-category buttons. Every later row is an entry showing
 * icon, name, address and phone. Two modes share the button row: shop mode reads the menu stored
 * under key 1 and enterprise mode reads the menu under key 6. Each mode keeps its own selected
 * index, so switching back restores the earlier choice. Menus arrive through setMenuData and the
 * mode through setDetailButtonType; both end in onCategorySelected, which reports the selected
 * sub-category id to the OnCategoryItemSelectedListener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.Interface.OnCategoryItemSelectedListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.HomePageBannerHolder;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;
import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.convenientbanner.listener.OnItemClickListener;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MemberShipCardEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberShipDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries behind rows 2 and up; never null, since the constructor creates it and the setters
     * only clear or add to it.
     */
    private ArrayList<MemberShipCardEntity> mDataList;
    private Context mContext;
    /**
     * Set on both mode buttons of the button row; the adapter only sets their selected state and
     * leaves the reaction to a tap to this listener.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * View types fixed by position in getItemViewType: 0 banner, 1 button row, anything else list.
     */
    private final int TYPE_BANNER = 1;
    private final int TYPE_BUTTON = 2;
    private final int TYPE_LIST = 3;

    /**
     * Mode values for mDetailButtonType; they reuse the numbers 1 and 2 of the view types but are
     * only ever compared against mDetailButtonType.
     */
    private final int TYPE_SHOP = 1;
    private final int TYPE_ENTERPRISE = 2;
    /**
     * Number of fixed rows ahead of the entries; initListItem subtracts the same 2 as a literal,
     * so both must change together.
     */
    private int mHeaderCount = 2;
    private int mDetailButtonType = TYPE_SHOP;
    /**
     * Selected button index in the shop menu (key 1) and in the enterprise menu (key 6); 0 selects
     * the first button until a tap changes it.
     */
    private int mSelectedShopCategory = 0;
    private int mSelectedEnterpriseCategory = 0;
    private OnCategoryItemSelectedListener mSelectedListener;
    private List<AdvertisingEntity> mBannerEntitys = new ArrayList<>();
    /**
     * Sub-category menus keyed by 1 and 6; a later setMenuData for the same key replaces the
     * earlier list.
     */
    private Map<Integer, List<ClassifyDetailEntity>> mMenuMap = new HashMap<>();

    public MemberShipDetailAdapter(Context context, View.OnClickListener listener) {
        mDataList = new ArrayList<>();
        this.mContext = context;
        this.mOnClickListener = listener;
    }

    public void setSelectedListener(OnCategoryItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    /**
     * Replaces all entries; a null or empty list leaves only the two header rows.
     */
    public void setNewDataList(List<MemberShipCardEntity> dataList) {
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends entries; a null or empty list changes nothing and triggers no redraw.
     */
    public void setDataList(List<MemberShipCardEntity> dataList) {
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the menu, redraws the button row and then, if the menu belongs to the current mode,
     * reports its current selection, so the listener fires even before any tap.
     */
    public void setMenuData(int categoryId, List<ClassifyDetailEntity> menuDataList) {
        mMenuMap.put(categoryId, menuDataList);
        notifyDataSetChanged();
        if (categoryId == (mDetailButtonType == TYPE_SHOP ? 1 : 6)) {
            onCategorySelected(categoryId);
        }
    }

    /**
     * The mode is set before onCategorySelected runs because that method reads mDetailButtonType
     * to choose which stored index to report; the listener fires only if the menu for the new key
     * has already arrived.
     */
    public void setDetailButtonType(boolean isShop) {
        if (isShop) {
            mDetailButtonType = TYPE_SHOP;
            onCategorySelected(1);
        } else {
            mDetailButtonType = TYPE_ENTERPRISE;
            onCategorySelected(6);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_BANNER ? new HomePageBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false))
                : (viewType == TYPE_BUTTON ? new ButtonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_button_view, parent, false))
                : new ListItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_list_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                initBanner(holder, position);
                break;
            case TYPE_BUTTON:
                initButton(holder, position);
                break;
            default:
                initListItem(holder, position);
                break;
        }
    }

    /**
     * At least 2, so the banner and button rows show even with no entries.
     */
    @Override
    public int getItemCount() {
        return mHeaderCount + (mDataList != null ? mDataList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_BANNER : (position == 1 ? TYPE_BUTTON : TYPE_LIST);
    }

    protected void initBanner(RecyclerView.ViewHolder holder, int position) {
        HomePageBannerHolder bannerHolder = (HomePageBannerHolder) holder;
        ConvenientBanner mBanner = bannerHolder.mBanner;
        // The banner row is forced to 147dp on every bind, whatever height the layout declares.
        ViewGroup.LayoutParams linearParams = (ViewGroup.LayoutParams) bannerHolder.mRootView.getLayoutParams();
        linearParams.height = DensityUtils.dp2px(mContext, 147);
        bannerHolder.mRootView.setLayoutParams(linearParams);

        mBanner.setPages(
                new CBViewHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createHolder() {
                        return new BannerViewHolder();
                    }
                }, mBannerEntitys);
        mBanner.setPageIndicator(new int[]{R.drawable.round1, R.drawable.round2});
        mBanner.getViewPager().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Looping, dot indicators and auto-paging every 5000 ms are turned on only with two or
        // more banners; with one or none the banner stays still with no dots.
        if (mBannerEntitys.size() > 1) {
            mBanner.setPointViewVisible(true);
            mBanner.setCanLoop(true);
            mBanner.startTurning(5000);
        } else {
            mBanner.setCanLoop(false);
            mBanner.setPointViewVisible(false);
        }
        // A banner click only logs the Umeng analytics event member_banner.
        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdvertisingEntity entity = mBannerEntitys.get(position);
                MobclickAgent.onEvent(mContext, "member_banner");
            }
        });

    }

    private void initButton(RecyclerView.ViewHolder holder, int position) {
        ButtonHolder buttonHolder = (ButtonHolder) holder;
        if (mDetailButtonType == TYPE_SHOP) {
            buttonHolder.mShopBt.setSelected(true);
            buttonHolder.mEnterpriseBt.setSelected(false);
        } else {
            buttonHolder.mShopBt.setSelected(false);
            buttonHolder.mEnterpriseBt.setSelected(true);
        }
        buttonHolder.mShopBt.setOnClickListener(mOnClickListener);
        buttonHolder.mEnterpriseBt.setOnClickListener(mOnClickListener);
        initSubCategoryButton(buttonHolder.mSubCategoryLayout);
    }

    private void initSubCategoryButton(final LinearLayout parent) {
        // The button row is rebuilt on every bind, so the old buttons are removed first to avoid
        // duplicates.
        parent.removeAllViews();
        List<ClassifyDetailEntity> dataList;
        int index;
        if (mDetailButtonType == TYPE_SHOP) {
            index = mSelectedShopCategory;
            dataList = mMenuMap.get(1);
        } else {
            index = mSelectedEnterpriseCategory;
            dataList = mMenuMap.get(6);
        }
        int width = DensityUtils.getScreenWidth(mContext);
        // 56dp is taken off the screen width before dividing by four, and each button adds 4dp
        // margins on both sides; e.g. a 1080px screen where 56dp is 168px gives (1080 - 168) / 4 =
        // 228px per button.
        int itemWidth = (width - DensityUtils.dp2px(mContext, 56)) / 4;
        int padding = DensityUtils.dp2px(mContext, 4);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                ClassifyDetailEntity entity = dataList.get(i);
                // Null entries are skipped and get no button.
                if (entity != null) {
                    final TextView textView = new TextView(mContext);
                    textView.setText(entity.categoryName);
                    // The tag carries the entity's id, which the click handler reads back as a
                    // String.
                    textView.setTag(entity.id);
                    textView.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(itemWidth, DensityUtils.dp2px(mContext, 25));
                    linearParams.setMargins(padding, 0, padding, 0);
                    textView.setLayoutParams(linearParams);
                    textView.setTextSize(12);
                    textView.setBackgroundResource(R.drawable.bg_selector_red_91);
                    ColorStateList csl = mContext.getResources().getColorStateList(R.color.text_color_selected_48_white);
                    textView.setTextColor(csl);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String categoryId = (String) v.getTag();
                            // Every child of this layout is a TextView created in this method, so
                            // the cast holds; all are deselected before the tapped one is
                            // selected, which keeps a single selection.
                            for (int i = 0; i < parent.getChildCount(); i++) {
                                ((TextView) parent.getChildAt(i)).setSelected(false);
                            }
                            // Storing the index lets the next rebind and onCategorySelected find
                            // the same choice.
                            if (mDetailButtonType == TYPE_SHOP) {
                                mSelectedShopCategory = parent.indexOfChild(v);
                            } else {
                                mSelectedEnterpriseCategory = parent.indexOfChild(v);
                            }
                            v.setSelected(true);
                            // A tap reports the id from the tag directly instead of going through
                            // onCategorySelected.
                            if (mSelectedListener != null) {
                                mSelectedListener.onItemSelected(categoryId);
                            }
                        }
                    });
                    // Highlights the button whose list position matches the current mode's stored
                    // index.
                    if (index == i) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                    parent.addView(textView);
                }
            }
        }
    }

    private void initListItem(RecyclerView.ViewHolder holder, int position) {
        ListItemHolder itemHolder = (ListItemHolder) holder;
        // Row 2 holds entry 0, so the two header rows are subtracted; the size check stops an
        // index past the list.
        int dataPos = position - 2;
        if (mDataList != null && dataPos < mDataList.size()) {
            MemberShipCardEntity entity = mDataList.get(dataPos);
            if (entity != null) {
                // The image load is skipped when the entity has no icon URL.
                if (!TextUtils.isEmpty(entity.iconUrl)) {
                    GlideUtils.glideLoadImage(mContext, entity.iconUrl, itemHolder.mItemImageView);
                }
                itemHolder.mItemName.setText(entity.name);
                itemHolder.mShopAddress.setText(entity.address);
                itemHolder.mShopPhone.setText(mContext.getString(R.string.shop_phone_string, entity.phone));
            }
        }
    }

    /**
     * Looks up the menu under the given key but takes the entry at the current mode's index; both
     * callers here pass the key that matches mDetailButtonType. Nothing is reported when no menu
     * is stored for the key, and an index past the list or a null entry reports an empty string
     * instead of an id.
     */
    private void onCategorySelected(int categoryId) {
        if (mMenuMap.containsKey(categoryId)) {
            List<ClassifyDetailEntity> dataList = mMenuMap.get(categoryId);
            if (dataList != null) {
                ClassifyDetailEntity entity;
                String cateId = "";
                if (mDetailButtonType == TYPE_SHOP && mSelectedShopCategory < dataList.size()) {
                    entity = dataList.get(mSelectedShopCategory);
                    if (entity != null) {
                        cateId = entity.id;
                    }
                } else if (mDetailButtonType == TYPE_ENTERPRISE && mSelectedEnterpriseCategory < dataList.size()) {
                    entity = dataList.get(mSelectedEnterpriseCategory);
                    if (entity != null) {
                        cateId = entity.id;
                    }
                }
                if (mSelectedListener != null) {
                    mSelectedListener.onItemSelected(cateId);
                }
            }
        }
    }

    /**
     * Replaces the banner list and redraws; initBanner hands this list to the banner on the next
     * bind and reads it again on each click.
     */
    public void setmBannerEntitys(List<AdvertisingEntity> entities) {
        this.mBannerEntitys = entities;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one entry row, looked up once when the row is inflated.
     */
    private class ListItemHolder extends RecyclerView.ViewHolder {
        private final ImageView mItemImageView;
        private final TextView mItemName;
        private final TextView mShopPhone;
        private final TextView mShopAddress;

        public ListItemHolder(View itemView) {
            super(itemView);
            mItemImageView = (ImageView) itemView.findViewById(R.id.imageview);
            mItemName = (TextView) itemView.findViewById(R.id.shop_name);
            mShopAddress = (TextView) itemView.findViewById(R.id.shop_address);
            mShopPhone = (TextView) itemView.findViewById(R.id.shop_phone);
        }
    }

    /**
     * Holds the two mode buttons and the layout that initSubCategoryButton fills with sub-category
     * buttons.
     */
    private class ButtonHolder extends RecyclerView.ViewHolder {
        private final TextView mShopBt;
        private final TextView mEnterpriseBt;
        private final LinearLayout mSubCategoryLayout;

        public ButtonHolder(View itemView) {
            super(itemView);
            mShopBt = (TextView) itemView.findViewById(R.id.shop_bt);
            mEnterpriseBt = (TextView) itemView.findViewById(R.id.enterprise_bt);
            mSubCategoryLayout = (LinearLayout) itemView.findViewById(R.id.sub_category_layout);
        }
    }
}
