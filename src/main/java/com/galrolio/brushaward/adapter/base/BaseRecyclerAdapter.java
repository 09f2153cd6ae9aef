/*
 * The state row works because four overrides agree on stateView(). getItemCount reports one row,
 * getItemViewType gives it a private type, onCreateViewHolder wraps the stored view, and
 * onBindViewHolder skips binding because the position lies outside the empty data. For example,
 * with no data, the network down and an error view set, the list shows one row of type
 * TYPE_NETWORK_ERROR_VIEW holding that view. stateView checks the network on each call, so the row
 * can swap after any notify. The ad lists and the item click wrapper only store or adapt what
 * callers pass in.
 */
package com.galrolio.brushaward.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.activity.BaseAdvActivity;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.fragment.AdvFragment;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.util.List;

/**
 * The list adapter of the app's screens. While it has no data it shows one row instead: the network
 * error view when the network is down, else the empty view (each only if set). It also keeps the
 * page's ad lists for the ad rows of its subclasses.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * These types must differ from any view type a subclass returns, or the subclass's rows would
     * be taken for state rows.
     */
    private static final int TYPE_EMPTY_VIEW = 0x00000555;
    private static final int TYPE_NETWORK_ERROR_VIEW = 0x00000556;

    /**
     * mContext under the name some subclasses use.
     */
    protected Context context;

    protected BaseAdvActivity advActivity;
    protected AdvFragment advFragment;
    /**
     * Ad lists for the subclasses' ad rows; each setter rebinds the list so those rows pick up the
     * new ads.
     */
    protected List<AdvertisingEntity> ADV_BANNER;
    protected List<AdvertisingEntity> ADV_IMAGE;
    protected List<AdvertisingEntity> ADV_SELF;

    private View mEmptyView;
    private View mNetworkErrorView;

    public BaseRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set on attach, so it is null until the adapter is on a RecyclerView.
        context = mContext;
    }

    private View stateView() {
        if (!mData.isEmpty()) {
            return null;
        }
        // The error view wins over the empty view only while it is set and the network is down;
        // otherwise the empty view, which may be null, decides.
        if (mNetworkErrorView != null && !NetworkUtils.isNetworkAvailable()) {
            return mNetworkErrorView;
        }
        return mEmptyView;
    }

    @Override
    public int getItemCount() {
        return stateView() != null ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        View stateView = stateView();
        if (stateView != null) {
            return stateView == mEmptyView ? TYPE_EMPTY_VIEW : TYPE_NETWORK_ERROR_VIEW;
        }
        return super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_VIEW || viewType == TYPE_NETWORK_ERROR_VIEW) {
            View view = viewType == TYPE_EMPTY_VIEW ? mEmptyView : mNetworkErrorView;
            // A View can have only one parent, so a state view still attached from an earlier
            // holder is detached before it is reused.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return (K) new BaseViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The empty and network error rows have no item to bind.
     */
    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < mData.size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setNetworkErrorView(View networkErrorView) {
        mNetworkErrorView = networkErrorView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Adapts the caller's listener to the base one, so the caller receives this adapter as a
        // BaseRecyclerAdapter; the position is the holder's adapter position.
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onItemClick(BaseRecyclerAdapter.this, view, position);
            }
        });
    }

    public void setAdvActivity(BaseAdvActivity advActivity) {
        this.advActivity = advActivity;
    }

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

    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }
}
