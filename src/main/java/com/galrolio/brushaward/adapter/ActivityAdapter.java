/*
 * Feeds a RecyclerView list whose first row is a banner, second row is a strip of activity
 * buttons, and every later row is one store entry from entityList. getCount and getItemType
 * together fix that layout, and onCreateViewHolder builds a matching holder for each type code.
 * initShopList fills a store row from the ProductDetailEntity at the list position minus
 * defultCount, and wires its follow button and row click to listeners held by the base adapter.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.ActivityButtonHolder;
import com.galrolio.brushaward.adapterHolder.ActivityShopListHolder;
import com.galrolio.brushaward.adapterHolder.HomePageBannerHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;

public class ActivityAdapter extends BaseHomePageAdapter {

    /**
     * Number of fixed rows (banner and buttons) placed ahead of the entities; every row-to-entity
     * index mapping subtracts it.
     */
    private final int defultCount=2;

    public ActivityAdapter(Context context) {
        super(context);
        setPageType(2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type codes 100, 600 and 700 match the values getItemType returns; any other code goes to
        // the base adapter.
        RecyclerView.ViewHolder holder=null;
        switch (viewType){
            // banner
            case 100:
                holder=new HomePageBannerHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_home_page_banner,viewGroup,false));
                break;
            // activity buttons
            case 600:
                holder=new ActivityButtonHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_activity_button,viewGroup,false));
                break;
            // shop list entry
            case 700:
                holder=new ActivityShopListHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_activity_shop_list,viewGroup,false));
                break;
            default:
                holder=super.onCreateViewHolder(viewGroup,viewType);
                break;
        }

        return holder;
    }

    @Override
    protected int getItemType(int position) {
        // Position 0 gives 100, position 1 gives 600, and any later position gives 700, so each
        // row from index 2 on is a store row.
        int typePosition=100;
        switch (position){
            case 0:
                typePosition=100;
                break;

            case 1:
                typePosition=600;
                break;
            default:
                typePosition=700;
                break;
        }

        return typePosition;
    }

    @Override
    protected int getCount() {
        // Five entities give seven rows: positions 2 to 6 map to entities 0 to 4.
        return entityList.size()+defultCount;
    }

    @Override
    protected void initShopList(RecyclerView.ViewHolder holder, final int position) {
        super.initShopList(holder, position);
        // Keeps the entity index in range; with three entities, position 4 reads index 2, while
        // position 5 would give index 3 and skips all binding.
        if(entityList.size()>position-defultCount) {
            final RecyclerView.ViewHolder viewHolder=holder;
            final ActivityShopListHolder shopListHolder = (ActivityShopListHolder) holder;
            final ProductDetailEntity entity = entityList.get(position - defultCount);
            // A null entry leaves the row as the base class bound it.
            if(entity==null)return;

            if (entity.isEnterprise){
                shopListHolder.mShopVIcon.setVisibility(View.VISIBLE);
            }else{
                shopListHolder.mShopVIcon.setVisibility(View.GONE);
            }
            GlideUtils.glideLoadImage(mContext, entity.storeIcon, shopListHolder.mImgShop, R.drawable.store_default);
            // Distances under 1000 are shown as whole meters; otherwise they are divided by 1000,
            // so 2500 becomes 2.5f before formatting with the kilometer unit.
            int distance = CountUtils.string2Integer(entity.dist);
            String meter = mContext.getString(R.string.meter);
            String mKiloMeter = mContext.getString(R.string.kilometer);
            shopListHolder.mTxShopName.setText(entity.storeName);
            if (distance < 1000) {
                // A missing or empty slogan is passed as an empty string so the format still gets
                // all three arguments.
                shopListHolder.mTxShopDescribe.setText(mContext.getString(R.string.store_slogan_and_distance,
                        TextUtils.isEmpty(entity.storeSlogan) ? "" : entity.storeSlogan, String.valueOf(distance), meter));
            } else {
                String s = CountUtils.getFormatedValue(distance / 1000f,"");
                shopListHolder.mTxShopDescribe.setText(mContext.getString(R.string.store_slogan_and_distance,
                        TextUtils.isEmpty(entity.storeSlogan) ? "" : entity.storeSlogan, String.valueOf(s), mKiloMeter));
            }

            GlideUtils.glideLoadImage(mContext, entity.mainPhoto, shopListHolder.mImgProduct);
            shopListHolder.mTxProductName.setText(entity.promotionName);

            shopListHolder.mTxActivityEndDate.setText(mContext.getString(R.string.activity_deadline_string,entity.offlineEndTime));

            // The float result drives both the bar, truncated to int, and the percentage text,
            // which keeps the full float.
            float progress= CountUtils.getProgressSubtract(entity.offlineCopiesTotal,entity.offlineCopiesUsageable);
            shopListHolder.mProgressBar.setProgress((int) progress);
            shopListHolder.mTxProgress.setText(mContext.getString(R.string.progress_string,String.valueOf(progress)));

            int sub= (int) CountUtils.sub(CountUtils.string2Float(entity.offlineCopiesUsageable),CountUtils.string2Float(entity.offlineCopiesTotal));
            shopListHolder.mSurplus_number.setText(mContext.getString(R.string.surplus_person_time_string,CountUtils.getStringToInt(entity.offlineCopiesUsageable)));

            // The span is built from the text already set, so the setText above must come first.
            Spannable span = new SpannableString(shopListHolder.mSurplus_number.getText());

            // Enlarges and colors only the text between the first "余" and the first "个"; the
            // formatted string has to contain both, in that order, for the range to be valid.
            int i = shopListHolder.mSurplus_number.getText().toString().indexOf("余")+1;
            int i2 =shopListHolder.mSurplus_number.getText().toString().indexOf("个");
            //绝对大小
            span.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 16)), i,i2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //前景色
            span.setSpan(new ForegroundColorSpan( mContext.getResources().getColor(R.color.text_color_red)), i,i2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            shopListHolder.mSurplus_number.setText(span);


            shopListHolder.mBtSubscribeDraw.setEnabled(true);

            // The position and entity are stored as tags so one shared onClickListener can tell
            // which row's follow button was pressed.
            shopListHolder.mBtAttention.setTag(R.id.activity_position,position);
            shopListHolder.mBtAttention.setTag(R.id.activity_entity,entity);
            shopListHolder.mBtAttention.setOnClickListener(onClickListener);
            // The button is selected while the store is not followed, the inverse of isFollow.
            shopListHolder.mBtAttention.setSelected(!(entity.isFollow));

            if(entity.isFollow){
                shopListHolder.mTxAttention.setText(R.string.focused_store);
                shopListHolder.mImgAdd.setVisibility(View.GONE);
            }else{
                shopListHolder.mTxAttention.setText(R.string.attention_string);
                shopListHolder.mImgAdd.setVisibility(View.VISIBLE);
            }


            // Only the shelves-up status allows booking, and then only if the user has not already
            // joined; any other status disables the button with the ended text.
            if (TextUtils.equals("STATUS_SHELVES_UP", entity.shelvesStatusCode)) {
                if (entity.isOfflineJoin) {
                    shopListHolder.mBtSubscribeDraw.setEnabled(false);
                    shopListHolder.mBtSubscribeDraw.setText(R.string.already_enroll_string);
                } else {
                    shopListHolder.mBtSubscribeDraw.setEnabled(true);
                    shopListHolder.mBtSubscribeDraw.setText(R.string.make_an_appointment_for_free_string);
                }
            } else {
                shopListHolder.mBtSubscribeDraw.setEnabled(false);
                shopListHolder.mBtSubscribeDraw.setText(R.string.already_over_string);
            }

            // The final copies of position and entity are captured, so each click reports the row
            // as it was bound; nothing happens while no item listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homePageOnItemClickListener != null) {
                        homePageOnItemClickListener.onItemClick(viewHolder.itemView, entity, position);
                    }
                }
            });
        }


    }

    public int getDefultCount() {
        return defultCount;
    }
}
