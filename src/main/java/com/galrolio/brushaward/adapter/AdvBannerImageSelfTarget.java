/*
 * Keeps a page's three ad lists and the activity or fragment they belong to, for subclasses to
 * read while binding rows. Each list setter replaces its list and refreshes every row.
 */
package com.galrolio.brushaward.adapter;

import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.activity.BaseAdvActivity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.fragment.AdvFragment;

import java.util.List;

/**
 * 带广告位的列表适配器：BaseAdvActivity / AdvFragment 取回页面广告后交给它，
 * 子类在绑定时把 ADV_BANNER（轮播）、ADV_IMAGE（图片）、ADV_SELF（自营）交给各自的广告控件
 */
public abstract class AdvBannerImageSelfTarget extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by whichever host owns the list; the other may stay null.
     */
    protected BaseAdvActivity advActivity;
    protected AdvFragment advFragment;
    /**
     * The ad lists stay null until their setter runs, so binding code must allow for null.
     */
    protected List<AdvertisingEntity> ADV_BANNER;
    protected List<AdvertisingEntity> ADV_IMAGE;
    protected List<AdvertisingEntity> ADV_SELF;

    public void setAdvActivity(BaseAdvActivity advActivity) {
        this.advActivity = advActivity;
    }

    public void setAdvFragment(AdvFragment advFragment) {
        this.advFragment = advFragment;
    }

    /**
     * 每个广告列表到达后都刷新，让广告控件重新绑定
     */
    public void setADV_BANNER(List<AdvertisingEntity> ADV_BANNER) {
        this.ADV_BANNER = ADV_BANNER;
        notifyDataSetChanged();
    }

    public void setADV_IMAGE(List<AdvertisingEntity> ADV_IMAGE) {
        this.ADV_IMAGE = ADV_IMAGE;
        notifyDataSetChanged();
    }

    public void setADV_SELF(List<AdvertisingEntity> ADV_SELF) {
        this.ADV_SELF = ADV_SELF;
        notifyDataSetChanged();
    }
}
