/*
 * Gives RecyclerView adapters a single placeholder row for a network failure or for no data, in
 * place of their real rows. Subclasses supply their real row count and view types through getCount
 * and getItemType. checkNetWorkAndEmpty sets two flags that getItemCount and getItemViewType
 * consult first, and the network error wins when both are set. Tapping the error row goes to the
 * registered refresh listener, and the empty row can show a caller-supplied message.
 */
package com.galrolio.brushaward.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.Interface.HomePageOnItemClickListener;
import com.galrolio.brushaward.Interface.OnEmptyAndNetErrRefreshListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapterHolder.EmptyDataViewHolder;
import com.galrolio.brushaward.adapterHolder.NetWorkErrViewHolder;
import com.galrolio.brushaward.utils.NetworkUtils;

public abstract class BaseEmptyAndNetErrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnEmptyAndNetErrRefreshListener onEmptyAndNetErrRefreshListener;
    protected Context mContext;

    protected Activity mActivity;
    /**
     * Placeholder view types; a subclass's getItemType must not return these values, or its real
     * rows would be created as placeholders.
     */
    private final int NetWorkErrCode = 111111;
    private final int EmptyDataCode = 222222;

    private boolean isNetWorkErr = false;
    private boolean isEmptyData = false;

    protected String mEmptyString;

    /**
     * The context must be an Activity, because the cast here throws otherwise.
     */
    public BaseEmptyAndNetErrAdapter(Context context) {
        this.mContext = context;
        this.mActivity = (Activity) mContext;
    }

    protected abstract int getCount();

    protected abstract int getItemType(int position);

    protected HomePageOnItemClickListener homePageOnItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == NetWorkErrCode) {
            viewHolder = new NetWorkErrViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network_error_default, parent, false));
        } else if (viewType == EmptyDataCode) {
            viewHolder = new EmptyDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_default, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NetWorkErrViewHolder) {
            NetWorkErrViewHolder netWorkErrViewHolder = (NetWorkErrViewHolder) holder;
            netWorkErrViewHolder.mNetErrText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onEmptyAndNetErrRefreshListener) {
                        onEmptyAndNetErrRefreshListener.onNetErrRefresh();
                    }
                }
            });
        }
        if (holder instanceof EmptyDataViewHolder) {
            EmptyDataViewHolder emptyDataViewHolder = (EmptyDataViewHolder) holder;
            // With no custom message set, the text view keeps whatever it already shows.
            if (!TextUtils.isEmpty(mEmptyString)) {
                emptyDataViewHolder.mEmptyText.setText(mEmptyString);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isNetWorkErr) {
            return NetWorkErrCode;
        }
        if (isEmptyData) {
            return EmptyDataCode;
        }
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        // Either flag collapses the list to exactly one placeholder row.
        if (isEmptyData || isNetWorkErr) {
            return 1;
        } else {
            return getCount();
        }
    }

    void setNetWorkErr(boolean netWorkErr) {
        this.isNetWorkErr = netWorkErr;
        notifyDataSetChanged();
    }

    /**
     * Unlike setNetWorkErr, this does not refresh the list by itself, so it relies on a refresh
     * requested elsewhere, such as the one setNetWorkErr issues in checkNetWorkAndEmpty.
     */
    void setEmptyData(boolean emptyData) {
        this.isEmptyData = emptyData;
    }

    public void setmEmptyString(String info) {
        this.mEmptyString = info;
        notifyDataSetChanged();
    }

    public void setOnEmptyAndNetErrRefreshListener(OnEmptyAndNetErrRefreshListener onEmptyAndNetErrRefreshListener) {
        this.onEmptyAndNetErrRefreshListener = onEmptyAndNetErrRefreshListener;
    }

    /**
     * Updates both flags from the network state and the real count. For example, network up with 0
     * items gives the empty row, while network down gives the error row whatever the count.
     */
    protected void checkNetWorkAndEmpty() {
        if (!NetworkUtils.isNetworkAvailable()) {
            setNetWorkErr(true);
        } else {
            setNetWorkErr(false);
        }
        // the real data count, not the placeholder row count
        if (getCount() == 0) {
            setEmptyData(true);
        } else {
            setEmptyData(false);
        }
    }

    public void setOnItemClickListener(HomePageOnItemClickListener onItemClickListener) {
        this.homePageOnItemClickListener = onItemClickListener;
    }
}
