/*
 * Backs a city picker list with four row kinds. Row 0 shows the located city and a re-locate
 * button, and row 1 holds a nested three-column grid of recently chosen cities. Later rows are
 * letter headers or city entries, taken from the entity list by absolute position. Positions 0 and
 * 1 still count toward getItemCount, so the list given to setEntities must hold two leading
 * entries that are never displayed. Every city choice, from any row kind, goes to the one
 * OnSearchCityResultListener.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.Interface.OnSearchCityResultListener;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.adapterHolder.CityNameHolder;
import com.galrolio.brushaward.adapterHolder.CityHistoryHolder;
import com.galrolio.brushaward.adapterHolder.CityInitialHolder;
import com.galrolio.brushaward.adapterHolder.CityPositioningHolder;

import java.util.ArrayList;
import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Custom view types; any other row uses the default type 0 and is bound as a city name row.
     */
    private final int TYPE_POSITIONING = 100;
    private final int TYPE_HISTORY  = 200;
    private final int TYPE_INITIAL  = 300;

    private Context context;
    private List<SearchCityEntity> cities = new ArrayList<>();
    private OnSearchCityResultListener searchResultListener;
    private View.OnClickListener positioningClickListener;
    private boolean isLocating = false;
    private SearchCityEntity locationCity;
    private HistoryCityAdapter historyAdapter;

    public CitySelectAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(View.OnClickListener listener){
        this.positioningClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_POSITIONING){
            return new CityPositioningHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_positioning_city, parent, false));
        }else if(viewType == TYPE_HISTORY){
            return new CityHistoryHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_city, parent, false));
        }else if(viewType == TYPE_INITIAL){
            return new CityInitialHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city_initial, parent, false));
        }
        return new CityNameHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Binding uses the same type as creation, so each cast in the bind helpers matches the
        // holder made in onCreateViewHolder.
        switch (viewType){
            case TYPE_POSITIONING:
                bindPositioningItem(holder, position);
                break;
            case TYPE_HISTORY:
                bindHistoryItem(holder, position);
                break;
            case TYPE_INITIAL:
                bindInitialItem(holder, position);
                break;
            default:
                bindCityItem(holder, position);
        }
    }

    // row 0 is the located city, row 1 the history grid, then initials and cities
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_POSITIONING;
        }else if(position == 1){
            return TYPE_HISTORY;
        }else if(cities.get(position) != null && cities.get(position).mType){
            return TYPE_INITIAL;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    private void bindCityItem(RecyclerView.ViewHolder holder, int position) {
        CityNameHolder cityHolder = (CityNameHolder) holder;
        final SearchCityEntity city = cities.get(position);
        cityHolder.mTxCityName.setText(city.countyName);
        cityHolder.mTxProvinceCityName.setText(city.provinceName + " " + city.cityName);
        // isLastCity hides the divider under that row.
        if (city.isLastCity) {
            cityHolder.mUnderline.setVisibility(View.GONE);
        } else {
            cityHolder.mUnderline.setVisibility(View.VISIBLE);
        }
        cityHolder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called with no null check, so setOnSearchCityResultListener must run before any
                // row is tapped.
                searchResultListener.onSearchCity(city);
            }
        });
    }

    private void bindInitialItem(RecyclerView.ViewHolder holder, int position){
        CityInitialHolder initialHolder = (CityInitialHolder) holder;
        SearchCityEntity city = cities.get(position);
        initialHolder.mTxInitial.setText(city.initial);
    }

    private void bindHistoryItem(RecyclerView.ViewHolder holder, int position){
        CityHistoryHolder historyHolder = (CityHistoryHolder) holder;
        RecyclerView mRecyclerView = historyHolder.mRecyclerView;
        // The history adapter is built once and reused each time row 1 is rebound.
        if (historyAdapter == null) 
            historyAdapter = new HistoryCityAdapter();
        
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(historyAdapter);
        // The history list is reloaded from the "history_city_list" store on every bind of row 1,
        // so rebinding row 1 picks up new history entries.
        List<SearchCityEntity> dataList = GeoUtils.getDataList("history_city_list", SearchCityEntity.class);
        historyAdapter.setNewData(dataList);
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                SearchCityEntity item = (SearchCityEntity) adapter.getData().get(position);
                searchResultListener.onSearchCity(item);
            }
        });
    }

    private void bindPositioningItem(RecyclerView.ViewHolder holder, int position) {
        // Captures the located city at bind time; when it is null a fixed default name is shown,
        // and tapping it passes null to the listener.
        final SearchCityEntity city = locationCity;
        ((CityPositioningHolder) holder).mCurrentCity.setText(city != null ? city.countyName : "北京市");
        ((CityPositioningHolder) holder).mCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchResultListener.onSearchCity(city);
            }
        });
        ((CityPositioningHolder) holder).mBtPositioning.setOnClickListener(positioningClickListener);
        // While locating, the button is marked selected and the label says locating; otherwise the
        // label offers to locate again.
        if (isLocating) {
            ((CityPositioningHolder) holder).mBtPositioning.setSelected(true);
            ((CityPositioningHolder) holder).mReposition.setText(R.string.in_location);
        } else {
            ((CityPositioningHolder) holder).mBtPositioning.setSelected(false);
            ((CityPositioningHolder) holder).mReposition.setText(R.string.reposition_string);
        }
    }

    public void setEntities(List<SearchCityEntity> cities) {
        // Keeps the caller's list reference instead of copying it, then redraws every row.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void setOnSearchCityResultListener(OnSearchCityResultListener resultListener) {
        this.searchResultListener = resultListener;
    }

    public void setIsLocation(boolean isLocation) {
        this.isLocating = isLocation;
        // Only row 0 depends on this flag, so only that row is rebound.
        notifyItemChanged(0);
    }

    public void setLocationCityInfo(SearchCityEntity cityInfo) {
        this.locationCity = cityInfo;
        notifyItemChanged(0);
    }
}
