package com.galrolio.brushaward.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.MoreHeadIconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 赚现金列表：轮播图、类型切换按钮，然后是任务列表
 */
public class GainCashAdapter3 extends BaseRecyclerAdapter<GainCashEntity, BaseViewHolder> {

    /**
     * Positions 0 and 1 hold the banner and the type buttons; tasks start at index 2.
     */
    private final int defCount = 2;
    private final int typeBanner = 100;
    private final int typeButtons = 200;

    private List<AdvertisingEntity> bannerEntities = new ArrayList<>();
    private View.OnClickListener clickListener;
    private ItemClickListener listener;
    private String geoId;

    /**
     * Cached on bind so clearSelect can reach them. The last tapped button is remembered so a
     * rebound row keeps it selected; the hot button starts selected, matching the first type the
     * screen loads.
     */
    private View[] typeButtonViews;
    private int selectedButtonId = R.id.bt_hot;
    private final View.OnClickListener typeButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedButtonId = v.getId();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };

    public GainCashAdapter3() {
        super(R.layout.item_gain_cash_list);
    }

    /**
     * Always prepends the two header placeholders, so null still leaves the banner and buttons.
     */
    @Override
    public void setNewData(@Nullable List<GainCashEntity> data) {
        List<GainCashEntity> entities = new ArrayList<>();
        entities.add(new GainCashEntity());
        entities.add(new GainCashEntity());
        if (data != null) {
            entities.addAll(data);
        }
        super.setNewData(entities);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeBanner) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        } else if (viewType == typeButtons) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gain_cash_type_buttons, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeBanner;
        } else if (position == 1) {
            return typeButtons;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, GainCashEntity item) {
        switch (holder.getItemViewType()) {
            case typeBanner:
                bindBanner(holder);
                break;
            case typeButtons:
                bindButtons(holder);
                break;
            default:
                bindTask(holder, item);
                break;
        }
    }

    /**
     * The banner list loaded for this page wins; the page's banner advertising is shown otherwise.
     */
    private void bindBanner(BaseViewHolder holder) {
        CustomAdvView advView = holder.getView(R.id.custom_adv_view);
        advView.setAdvertisingEntities(advActivity, advFragment, bannerEntities.size() > 0 ? bannerEntities : ADV_BANNER);
    }

    private void bindButtons(BaseViewHolder holder) {
        typeButtonViews = new View[]{holder.getView(R.id.bt_hot), holder.getView(R.id.bt_new),
                holder.getView(R.id.bt_share), holder.getView(R.id.bt_download)};
        for (View button : typeButtonViews) {
            button.setSelected(button.getId() == selectedButtonId);
            button.setOnClickListener(typeButtonClick);
        }
    }

    private void bindTask(BaseViewHolder holder, final GainCashEntity item) {
        GlideUtils.glideLoadImage(mContext, item.posterUrl, (ImageView) holder.getView(R.id.image));
        holder.setText(R.id.title, item.markeTitle);
        holder.setText(R.id.shop_name, item.storeName);
        holder.setText(R.id.draw_price, mContext.getString(R.string.price_string, item.onePrice));
        holder.setVisible(R.id.bt_shop_v, item.isEnterprise);
        // userHeader is a comma separated list of avatar URLs; none hides the avatars.
        ((MoreHeadIconView) holder.getView(R.id.more_head_icon)).setHeadImgList(
                TextUtils.isEmpty(item.userHeader) ? null : Arrays.asList(item.userHeader.split(",")));
        View.OnClickListener taskClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(item);
                } else {
                    // Without a listener the task opens its promotion detail for the list's geoId.
                    mContext.startActivity(new Intent(mContext, DrawProductDetailActivity.class)
                            .putExtra("data_id", item.promoId).putExtra("geoId", geoId));
                }
            }
        };
        holder.itemView.setOnClickListener(taskClick);
        holder.getView(R.id.bt_immediately_make_money).setOnClickListener(taskClick);
    }

    /**
     * Only position 0, the banner slot, is refreshed.
     */
    public void setBannerEntity(List<AdvertisingEntity> bannerEntities) {
        this.bannerEntities = bannerEntities;
        notifyItemChanged(0);
    }

    public void setGeoID(String geoId) {
        this.geoId = geoId;
    }

    /**
     * One listener serves the four type buttons, told apart by view id.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Deselects the type buttons; before the first bind there is nothing to clear.
     */
    public void clearSelect() {
        if (typeButtonViews != null) {
            for (View button : typeButtonViews) {
                button.setSelected(false);
            }
        }
    }

    /**
     * Number of header slots before the first task.
     */
    public int getmDefCount() {
        return defCount;
    }

    public interface ItemClickListener {
        void onClick(GainCashEntity gainCashEntity);
    }
}
