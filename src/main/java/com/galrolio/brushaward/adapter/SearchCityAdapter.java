/*
 * Feeds a city-picker list in which row 0 shows the located city with a relocate button, row 1
 * holds a nested three-column grid of saved history cities, and the remaining rows are either
 * letter headers or selectable city entries. getItemViewType picks a row kind from the position
 * and the entity's mType flag, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder dispatches to one init method per kind. Every selection, whether located,
 * history or listed, ends in the same OnSearchCityResultListener callback, while the relocate
 * button is handed to the outside click listener. setEntities and setIsLocation are the only calls
 * here that refresh rows.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.Interface.OnSearchCityResultListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapterHolder.CityHistoryHolder;
import com.galrolio.brushaward.adapterHolder.CityInitialHolder;
import com.galrolio.brushaward.adapterHolder.CityNameHolder;
import com.galrolio.brushaward.adapterHolder.CityPositioningHolder;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The three row-kind codes differ from 0, the value the base class's getItemViewType returns,
     * so 0 marks a plain city row.
     */
    private final int typePositioning = 100;
    private final int typeHistory = 200;
    private final int typeInitial = 300;
    private Context mContext;
    /**
     * Its size is the row count including the two header rows, so indexes 0 and 1 must hold filler
     * entries; their contents are never read when binding.
     */
    private List<SearchCityEntity> entities = new ArrayList<>();
    /**
     * Drives only the relocate button's selected state and label in row 0.
     */
    private boolean isLocation = false;
    private OnSearchCityResultListener onSearchCityResultListener;
    /**
     * Created on the first bind of row 1 and reused afterwards, so rebinding swaps its data
     * instead of building a new adapter.
     */
    private CityHistoryAdapter cityHistoryAdapter;
    private View.OnClickListener onClickListener;


    public SearchCityAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the three named ones, including 0, inflates a city-name row.
        return viewType == typePositioning ? new CityPositioningHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_positioning_city, parent, false)) : viewType == typeHistory ? new CityHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_city, parent, false)) : viewType == typeInitial ? new CityInitialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_initial, parent, false)) : new CityNameHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case typePositioning:
                initPositioningCity(holder, position);
                break;
            case typeHistory:
                initHistoryCity(holder, position);
                break;
            case typeInitial:
                initInitial(holder, position);
                break;
            default:
                initCityName(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are fixed whatever the list holds; from position 2 on, a non-null
        // entity with mType set becomes a letter header, e.g. a header entity at index 5 yields
        // 300 while a city at index 6 yields the base value 0.
        return position == 0 ? typePositioning : position == 1 ? typeHistory : (entities.get(position) != null && entities.get(position).mType) ? typeInitial : super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    private void initCityName(RecyclerView.ViewHolder holder, int position) {
        final CityNameHolder cityNameHolder = (CityNameHolder) holder;
        final SearchCityEntity entity = entities.get(position);
        cityNameHolder.mTxCityName.setText(entity.countyName);
        cityNameHolder.mTxProvinceCityName.setText(entity.provinceName + " " + entity.cityName);

        // The divider visibility is set in both branches because the holder may be recycled from a
        // row that had the other state.
        if (entity.isLastCity)
            cityNameHolder.mUnderline.setVisibility(View.GONE);
        else
            cityNameHolder.mUnderline.setVisibility(View.VISIBLE);

        cityNameHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tapped entity back; the result listener has to be set before rows are
                // tapped.
                onSearchCityResultListener.onSearchCity(entity);
            }
        });
    }

    private void initInitial(RecyclerView.ViewHolder holder, int position) {
        // Header rows only display the entity's initial and take no clicks.
        SearchCityEntity listEntity = entities.get(position);
        ((CityInitialHolder) holder).mTxInitial.setText(listEntity.initial);
    }

    private void initHistoryCity(RecyclerView.ViewHolder holder, int position) {
        final CityHistoryHolder cityHistoryHolder = (CityHistoryHolder) holder;
        RecyclerView mRecyclerView = cityHistoryHolder.mRecyclerView;
        if (cityHistoryAdapter == null) {
            cityHistoryAdapter = new CityHistoryAdapter();
        }
        // A fresh three-column grid manager and the shared history adapter are attached on every
        // bind of row 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(cityHistoryAdapter);
        // History is reloaded from preferences under the "history_city_list" key each time row 1
        // binds, so the full refresh after setEntities also picks up newly saved cities.
        List<SearchCityEntity> dataList = SharedPreferencesUtil.getDataList("history_city_list", SearchCityEntity.class);
        cityHistoryAdapter.setNewData(dataList);
        cityHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This position indexes the nested adapter's own data, not this adapter's
                // entities.
                SearchCityEntity entity = (SearchCityEntity) adapter.getData().get(position);
                onSearchCityResultListener.onSearchCity(entity);
            }
        });
    }


    private void initPositioningCity(RecyclerView.ViewHolder holder, int position) {

        // The stored location may be absent; the label then falls back to a fixed city name, but a
        // tap still passes the null value on to the listener.
        final SearchCityEntity locationCityInfo = SharedPreferencesUtil.getLocationCityInfo();
        ((CityPositioningHolder) holder).mCurrentCity.setText(locationCityInfo != null ? locationCityInfo.countyName : "北京市");
        ((CityPositioningHolder) holder).mCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchCityResultListener.onSearchCity(locationCityInfo);
            }
        });
        ((CityPositioningHolder) holder).mBtPositioning.setOnClickListener(onClickListener);
        // Both branches set state and text so a recycled row 0 never keeps the other state.
        if (isLocation) {
            ((CityPositioningHolder) holder).mBtPositioning.setSelected(true);
            ((CityPositioningHolder) holder).mReposition.setText(R.string.in_location);
        } else {
            ((CityPositioningHolder) holder).mBtPositioning.setSelected(false);
            ((CityPositioningHolder) holder).mReposition.setText(R.string.reposition_string);
        }
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row.
     */
    public void setEntities(List<SearchCityEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setOnSearchCityResultListener(OnSearchCityResultListener onSearchCityResultListener) {
        this.onSearchCityResultListener = onSearchCityResultListener;
    }

    /**
     * Only row 0 depends on this flag, so only it is refreshed.
     */
    public void setIsLocation(boolean isLocation) {
        this.isLocation = isLocation;
        notifyItemChanged(0);
    }
}
