package com.galrolio.brushaward.adapter;

import android.content.Context;

import com.galrolio.brushaward.activity.BaseAdvActivity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.fragment.AdvFragment;
import com.galrolio.brushaward.listener.OnItemClickListener;

import java.util.List;

/**
 * Base of the multi-section lists that show ad rows: it keeps the activity or fragment that loaded
 * the page's ads, which the ad views are handed, and the listener for product and lottery rows.
 */
public abstract class BaseAdvAdapter extends BaseEmptyAndNetErrAdapter {

    /**
     * mContext under the name some subclasses use.
     */
    protected Context context;
    protected BaseAdvActivity advActivity;
    protected AdvFragment advFragment;
    protected OnItemClickListener itemClickListener;

    public BaseAdvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setAdvActivity(BaseAdvActivity advActivity) {
        this.advActivity = advActivity;
    }

    public void setAdvFragment(AdvFragment advFragment) {
        this.advFragment = advFragment;
    }

    public abstract void setADV_BANNER(List<AdvertisingEntity> ADV_BANNER);

    public abstract void setADV_IMAGE(List<AdvertisingEntity> ADV_IMAGE);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
