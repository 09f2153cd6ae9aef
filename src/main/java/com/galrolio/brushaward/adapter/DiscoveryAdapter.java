/*
 * Feeds a discovery list where every row uses one layout chosen by a single current-type string
 * rather than by each item. getItemViewType maps that string to one of three view types,
 * onCreateViewHolder inflates the matching layout, and convert routes each holder to a bind
 * method. Each bind method fills avatar, images, text and click handlers from a
 * ProductDetailEntity. Any other type string falls through to the base adapter's view type and
 * holder, and those rows are bound by bindDefault. setCurrentType switches types and triggers a
 * full rebind, and setOnClickListener must be called before rows are bound for the shared row
 * listener to be attached.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.activity.ShopDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.SexViewHelper;

/**
 * 发现刷刷
 */
public class DiscoveryAdapter extends BaseRecyclerAdapter<ProductDetailEntity, BaseViewHolder> {
    /**
     * View-type ids returned by getItemViewType and matched again in onCreateViewHolder and
     * convert.
     */
    private final int TYPE_DYNAMIC = 100;
    private final int TYPE_LOTTERY_RESULT = 200;
    private final int TYPE_OFFLINE_ACTIVITY = 300;

    /**
     * The initial value matches none of the strings in getItemViewType, so until setCurrentType is
     * called every row takes the base adapter's view type and is bound by bindDefault.
     */
    private String currentType = "BRUSH_AWARD_DYNAMIC";
    private Context context;

    public DiscoveryAdapter(Context context) {
        super(R.layout.item_discovery_brush_dynamic);
        this.context = context;
    }

    /**
     * Shared click listener for all rows; each view it is attached to carries its adapter position
     * as the tag, so the listener can tell rows apart.
     */
    private View.OnClickListener itemClickListener;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The dynamic type inflates the same layout resource that is passed to the base
        // constructor, and bindDynamic and bindDefault set the same views.
        if (viewType == TYPE_DYNAMIC) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery_brush_dynamic, parent, false));
        } else if (viewType == TYPE_LOTTERY_RESULT) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery_lottery_results, parent, false));
        } else if (viewType == TYPE_OFFLINE_ACTIVITY) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovery_offline_activities, parent, false));
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (TextUtils.equals("RED_PACKET_DYNAMIC", this.currentType)) {
            return TYPE_DYNAMIC;
        } else if (TextUtils.equals("LOTTERY_RESULTS", this.currentType)) {
            return TYPE_LOTTERY_RESULT;
        } else if (TextUtils.equals("OFFLINE_ACTIVITIES", this.currentType)) {
            return TYPE_OFFLINE_ACTIVITY;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductDetailEntity entity) {
        // Dispatch uses the holder's view type, which was set when onCreateViewHolder built the
        // holder, so the bind method matches the inflated layout.
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_DYNAMIC:
                bindDynamic(baseViewHolder, entity);
                break;

            case TYPE_LOTTERY_RESULT:
                bindLotteryResult(baseViewHolder, entity);
                break;

            case TYPE_OFFLINE_ACTIVITY:
                bindOfflineActivity(baseViewHolder, entity);
                break;

            default:
                bindDefault(baseViewHolder, entity);
                break;
        }
    }

    //动态
    private void bindDynamic(BaseViewHolder baseViewHolder, final ProductDetailEntity entity) {
        // A null entity leaves the row as it was last bound.
        if (entity != null) {
            GlideUtils.glideLoadUserPhoto(context,entity.avatar, (ImageView) baseViewHolder.getView(R.id.img_avatars));
            GlideUtils.glideLoadImage(context,entity.fileUrl, (ImageView) baseViewHolder.getView(R.id.img_content));
            baseViewHolder.setText(R.id.tx_user_name, entity.nickName);
            baseViewHolder.getView(R.id.tx_user_name).setSelected(entity.isVip);
            baseViewHolder.setText(R.id.tx_sign, TextUtils.isEmpty(entity.signature) ? context.getString(R.string.no_sign_string) : entity.signature);
            baseViewHolder.setText(R.id.tx_content, entity.content);
            baseViewHolder.setVisible(R.id.bt_vip, entity.isVip);
            SexViewHelper.setSexView(baseViewHolder.getView(R.id.bt_sex), entity.sex);
            if (itemClickListener != null) {
                // The position is written as the tag on each bind, so a recycled row carries its
                // new position when the shared listener reads it.
                baseViewHolder.getView(R.id.root_view).setTag(baseViewHolder.getPosition());
                baseViewHolder.getView(R.id.root_view).setOnClickListener(itemClickListener);
            }
            // Avatar taps open the shop detail screen when isPush is set and the user home page
            // otherwise, passing showId as data_id in both cases.
            baseViewHolder.getView(R.id.img_avatars).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到店铺首页
                    if(entity.isPush){
                        context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("data_id",entity.showId));
                    }else {//跳转到用户详情
                        context.startActivity(new Intent(context, PersonalUserHomePageActivity.class).putExtra("data_id",entity.showId));
                    }
                }
            });
        }
    }

    //开奖结果
    private void bindLotteryResult(BaseViewHolder baseViewHolder, final ProductDetailEntity entity) {
        if (entity != null) {
            GlideUtils.glideLoadUserPhoto(context,entity.avatar, (ImageView) baseViewHolder.getView(R.id.img_avatars));
            GlideUtils.glideLoadImage(context,entity.fileUrl, (ImageView) baseViewHolder.getView(R.id.img_content));
            baseViewHolder.setText(R.id.tx_user_name, entity.nickName);
            baseViewHolder.getView(R.id.tx_user_name).setSelected(entity.isVip);
            baseViewHolder.setText(R.id.tx_sign, TextUtils.isEmpty(entity.signature) ? context.getString(R.string.no_sign_string) : entity.signature);
            baseViewHolder.setVisible(R.id.bt_vip, entity.isVip);
            SexViewHelper.setSexView(baseViewHolder.getView(R.id.bt_sex), entity.sex);
            baseViewHolder.setText(R.id.tx_awards_name, entity.perizeName);//商品名称
            // The labels are concatenated with the entity's fields, so a null field appears as the
            // word null after its label.
            baseViewHolder.setText(R.id.tx_awards_issue,"刷奖期号：" + entity.issueNo);//刷奖期号
            baseViewHolder.setText(R.id.tx_winning_numbers,"中奖号码：" + entity.lotteryNumber);//中奖号码
            baseViewHolder.setText(R.id.tx_awards_time,"开奖时间：" + entity.lotteryDate);//开奖时间
            if (itemClickListener != null) {
                baseViewHolder.getView(R.id.root_view).setTag(baseViewHolder.getPosition());
                baseViewHolder.getView(R.id.root_view).setOnClickListener(itemClickListener);
            }
            baseViewHolder.getView(R.id.img_avatars).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike dynamic and default rows, the lottery avatar opens the user home page
                    // every time, keyed by userId instead of showId.
                    context.startActivity(new Intent(context, PersonalUserHomePageActivity.class).putExtra("data_id",entity.userId));
                }
            });
        }
    }

    //线下活动
    private void bindOfflineActivity(BaseViewHolder baseViewHolder, final ProductDetailEntity entity) {
        TextView tx_attention = ((TextView) baseViewHolder.getView(R.id.bt_attention));
        // The selected state runs opposite to following: the button is selected while the store is
        // not followed and unselected once it is followed.
        if (entity.isFollow) {//已经关注
            tx_attention.setText(R.string.focused_store);
            tx_attention.setSelected(false);
        } else {//未关注
            tx_attention.setText(R.string.attention_string);
            tx_attention.setSelected(true);
        }
        // The follow button and the row root both get the same shared listener and the same
        // position tag, so the listener has to check the clicked view's id to tell a follow tap
        // from a row tap.
        if (itemClickListener != null) {
            tx_attention.setOnClickListener(itemClickListener);
            tx_attention.setTag(baseViewHolder.getPosition());
        }

        GlideUtils.glideLoadImage(context,entity.mainPhoto, (ImageView) baseViewHolder.getView(R.id.img_content));
        GlideUtils.glideLoadImage(context,entity.storeIcon, (ImageView) baseViewHolder.getView(R.id.img_shop));
        // dist is read as whole meters and shown with the meter unit below 1000. Otherwise it is
        // divided by 1000 as a float, so 2500 becomes 2.5, and CountUtils.getFormatedValue formats
        // it before it is shown with the kilometer unit.
        int meter=CountUtils.string2Integer(entity.dist);
        String meteUnit= context.getString(R.string.meter);
        String kiloMeterUnit= context.getString(R.string.kilometer);
        baseViewHolder.setText(R.id.tx_shop_name, entity.storeName);
        TextView textView= ((TextView) baseViewHolder.getView(R.id.tx_shop_describe));
        if(meter<1000){
            // A null or empty slogan becomes an empty string, so the formatted text still carries
            // its distance part.
            textView.setText(context.getString(R.string.store_slogan_and_distance, TextUtils.isEmpty(entity.storeSlogan) ? "" : entity.storeSlogan,String.valueOf(meter),meteUnit));
        }else {//需要换算成km
            String kilometer=CountUtils.getFormatedValue(meter/1000F,"");
            textView.setText(context.getString(R.string.store_slogan_and_distance, TextUtils.isEmpty(entity.storeSlogan) ? "" : entity.storeSlogan,String.valueOf(kilometer),kiloMeterUnit));
        }
        if (itemClickListener != null) {
            baseViewHolder.getView(R.id.root_view).setTag(baseViewHolder.getPosition());
            baseViewHolder.getView(R.id.root_view).setOnClickListener(itemClickListener);
        }
        // Tapping the store icon opens the shop detail screen with storeId as data_id.
        baseViewHolder.getView(R.id.img_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("data_id",entity.storeId));
            }
        });
    }

    //默认显示样式
    private void bindDefault(BaseViewHolder baseViewHolder, final ProductDetailEntity entity) {
        // Same binding as bindDynamic; it serves rows whose view type came from the base adapter.
        if (entity != null) {
            GlideUtils.glideLoadUserPhoto(context,entity.avatar, (ImageView) baseViewHolder.getView(R.id.img_avatars));
            GlideUtils.glideLoadImage(context,entity.fileUrl, (ImageView) baseViewHolder.getView(R.id.img_content));
            baseViewHolder.setText(R.id.tx_user_name, entity.nickName);
            baseViewHolder.getView(R.id.tx_user_name).setSelected(entity.isVip);
            baseViewHolder.setText(R.id.tx_sign, TextUtils.isEmpty(entity.signature) ? context.getString(R.string.no_sign_string) : entity.signature);
            baseViewHolder.setText(R.id.tx_content, entity.content);
            baseViewHolder.setVisible(R.id.bt_vip, entity.isVip);
            SexViewHelper.setSexView(baseViewHolder.getView(R.id.bt_sex), entity.sex);
            if (itemClickListener != null) {
                baseViewHolder.getView(R.id.root_view).setTag(baseViewHolder.getPosition());
                baseViewHolder.getView(R.id.root_view).setOnClickListener(itemClickListener);
            }
            baseViewHolder.getView(R.id.img_avatars).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到店铺首页
                    if(entity.isPush){
                        context.startActivity(new Intent(context, ShopDetailActivity.class).putExtra("data_id",entity.showId));
                    }else {//跳转到用户详情
                        context.startActivity(new Intent(context, PersonalUserHomePageActivity.class).putExtra("data_id",entity.showId));
                    }
                }
            });
        }
    }

    /**
     * notifyDataSetChanged makes every visible row ask for its view type again, so the list
     * redraws in the new layout without any new data.
     */
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
        notifyDataSetChanged();
    }

    /**
     * Only rows bound after this call get the listener, because each bind method attaches it only
     * if it is non-null at bind time.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

}
