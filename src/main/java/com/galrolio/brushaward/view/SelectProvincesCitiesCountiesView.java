/*
 * Shows a full-width bottom popup, 368 dp high, for picking a province, city or county from a
 * list, and passes each tap back to the caller through OnSelectPccClick. The caller loads one
 * level at a time with setAdapter. That level number moves the indicator under the matching tab
 * and is sent along with each row tap to onItemClick. Tab taps go out through onProvincesClick,
 * onCitiesClick and onCountiesClick, so the caller chooses which list to load next. At first only
 * the provinces tab is visible; the caller reaches the other tabs through the getters.
 */
package com.galrolio.brushaward.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SelectProvincesCitiesCountiesView extends PopupWindow{

    private Context mContext;
    private TextView mProvinces;
    private TextView mCities;
    private  TextView mCounties;
    private RecyclerView mRecyclerview;
    private Adapter adapter;
    private View mProvinceBg;
    private View mCityBg;
    private View mCountyBg;

    public SelectProvincesCitiesCountiesView(final Context context){
        super(context);
        mContext = context;

        LogUtils.e(" SelectProvincesCitiesCountiesView ");
        // The layout is inflated without a parent, so its root layout params are dropped; the
        // popup's size is set directly on the next lines instead.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_p_c_c_view, null);
        setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(DensityUtils.dp2px(mContext,368));
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // The black ColorDrawable is the popup's background under the inflated content.
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.black));
        this.setBackgroundDrawable(dw);

        // 点击选择区域上方时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is measured in select_layout's parent, while getY is measured in the
                // content view, so the two line up when select_layout sits directly in that view.
                // For example, with a top of 200 px, lifting a finger at y 150 closes the popup.
                int height =view.findViewById(R.id.select_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Returning true consumes every touch, including ACTION_DOWN, which is what lets
                // this listener go on to receive the ACTION_UP it checks.
                return true;
            }
        });

        initview(view);
    }

    /**
     * Receives both tab taps and row taps; set it before the popup is shown.
     */
    private  OnSelectPccClick onSelectPccClick;

    public interface  OnSelectPccClick{
        public abstract void onProvincesClick(View v);
        public abstract void onCitiesClick(View v);
        public abstract void onCountiesClick(View v);
        /**
         * onItemClick gets the row entity's value, the level last passed to setAdapter, and the
         * entity's label in the last parameter, which is named level.
         */
        public abstract void onItemClick(View v,String id,int leve,String level);
    }

    public void setOnSelectPccClick(OnSelectPccClick onSelectPccClick) {
        this.onSelectPccClick = onSelectPccClick;
    }

    private void initview(View view) {

        mProvinces = view.findViewById(R.id.provinces);
        mCities = view.findViewById(R.id.cities);
        mCounties = view.findViewById(R.id.counties);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mProvinceBg = view.findViewById(R.id.province_bg);
        mCityBg = view.findViewById(R.id.city_bg);
        mCountyBg = view.findViewById(R.id.county_bg);
        // The provinces tab starts selected, and the city and county tabs stay hidden until the
        // caller reveals them.
        mProvinces.setSelected(true);
        mCities.setVisibility(View.GONE);
        mCounties.setVisibility(View.GONE);
        mProvinces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The caller is told first, and then the indicator moves to the tapped tab.
                onSelectPccClick.onProvincesClick(v);
                setPageIndicator(0);
            }
        });
        mCities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectPccClick.onCitiesClick(v);
                setPageIndicator(1);
            }
        });
        mCounties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectPccClick.onCountiesClick(v);
                setPageIndicator(2);
            }
        });
    }

    /**
     * Each call builds a fresh Adapter and layout manager, replacing any earlier ones. The level
     * is stored only after the data, but rows read it at tap time, so every row still sends the
     * new level.
     */
    public void setAdapter( List<ProvinceCityCountyEntity> entities,int level){

        adapter = new Adapter();
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter.setEntities(entities);
        adapter.setLevel(level);
        setPageIndicator(level);
    }

    public TextView getmProvinces() {
        return mProvinces;
    }
    public TextView getmCities() {
        return mCities;
    }
    public TextView getmCounties() {
        return mCounties;
    }
    /**
     * Hides all three underline views and then shows one. Position 1 shows the city view, 2 the
     * county view, and any other value shows the province view, so -1 gives the province view.
     */
    private void setPageIndicator(int position){
        mProvinceBg.setVisibility(View.INVISIBLE);
        mCityBg.setVisibility(View.INVISIBLE);
        mCountyBg.setVisibility(View.INVISIBLE);
        switch (position){
            case 0:
                mProvinceBg.setVisibility(View.VISIBLE);
                break;
            case 1:
                mCityBg.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCountyBg.setVisibility(View.VISIBLE);
                break;
            default:
                mProvinceBg.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Holds one level's entities plus that level number, and binds each entity's label into
     * item_select_p_c_c rows.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHoder> {

        private  List<ProvinceCityCountyEntity>  entities = new ArrayList<>();
        private int level;

        @Override
        public SelectProvincesCitiesCountiesView.Adapter.ViewHoder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_p_c_c, viewGroup, false);
            return new ViewHoder( view);
        }

        @Override
        public void onBindViewHolder(final SelectProvincesCitiesCountiesView.Adapter.ViewHoder viewHoder, @SuppressLint("RecyclerView") final int i) {

            // Skips binding when the list is null or the position is past its end, so the row
            // keeps whatever text it had.
            if (entities == null || i >= entities.size()) {
                return;
            }

            final ProvinceCityCountyEntity entity = entities.get(i);

            if (entity == null) {
                return;
            }
            viewHoder.itemSelect.setText(entity.label);

            viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectPccClick != null){
                        // The listener is checked here, at tap time, so a row bound before
                        // setOnSelectPccClick still reports taps once a listener is set.
                        onSelectPccClick.onItemClick(v, entity.value, level,entity.label);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return entities.size();
        }

        /**
         * Keeps the caller's list itself, not a copy, then redraws every row.
         */
        public void setEntities(List<ProvinceCityCountyEntity> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        public void setLevel(int level) {
            this.level = level;
        }

        class ViewHoder extends RecyclerView.ViewHolder{

            private final TextView itemSelect;

            public ViewHoder(View view) {
                super(view);
                itemSelect =  view.findViewById(R.id.item_select);

            }
        }

    }

}
