/*
 * Shows a bottom popup whose single list switches between two modes: self-pickup addresses and a
 * province, city and county picker. default_bt and select_bt switch the adapter's mode and hide or
 * show the tab menu; the popup starts in address mode with the menu hidden. Data arrive through
 * setSelfPickupAddressList and setAdapter, and whichever is called first creates the one shared
 * adapter. Address taps reach SelfPickupSelectedListener with the row index, while picker taps
 * reach OnSelectPccClick with value, level and label. mCurrentSelectedAddress is shared by the
 * popup and its inner adapter and decides which address row is shown checked.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.SelfPickupSelectedListener;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SelectSelfPickupAddressView extends PopupWindow  implements View.OnClickListener{

    private Context mContext;
    private TextView mProvinces;
    private TextView mCities;
    private  TextView mCounties;
    private RecyclerView mRecyclerview;
    private Adapter mAdapter;
    private View mProvinceBg;
    private View mCityBg;
    private View mCountyBg;
    private TextView mDefaultBt;
    private TextView mSelectBt;
    private View mCityMenuView;
    /**
     * Index of the address row drawn as selected. It starts at 2, so the third row is checked
     * until setSelectedAddress or a row tap changes it.
     */
    private int mCurrentSelectedAddress = 2;

    public SelectSelfPickupAddressView(final Context context){
        super(context);
        mContext = context;

        LogUtils.e(" SelectProvincesCitiesCountiesView ");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_self_pickup, null);
        setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(DensityUtils.dp2px(mContext,368));
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.black));
        this.setBackgroundDrawable(dw);

        // 点击选择区域上方时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is measured in select_layout's parent and getY in the content view. A
                // finger lifted above that top edge, for example at y 150 against a top of 200 px,
                // dismisses the popup.
                int height =view.findViewById(R.id.select_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN as well is what keeps the following ACTION_UP coming to
                // this listener.
                return true;
            }
        });

        initview(view);
    }
    /**
     * Only stores the index and does not redraw. Rows pick it up the next time they are bound, for
     * example after setSelfPickupAddressList or a mode switch.
     */
    public void setSelectedAddress(int mLiveAddress) {
        this.mCurrentSelectedAddress = mLiveAddress;
    }

    /**
     * This forwards to the adapter only if it exists, so call it after setAdapter or
     * setSelfPickupAddressList has created it; otherwise the listener is dropped.
     */
    public void setItemSelectedListener(SelfPickupSelectedListener listener) {
        if (mAdapter != null) {
            mAdapter.setItemSelectedListener(listener);
        }
    }

    @Override
    public void onClick(View v) {

        // Both cases reach mAdapter, which is created only by setAdapter or
        // setSelfPickupAddressList.
        switch (v.getId()){
            //选择自提点
            case R.id.select_bt:
                // Switching to the picker mode changes the view type and redraws the list from the
                // province, city or county entities.
                mAdapter.setButtonType(Adapter.TYPE_CITY_LIST);
                mCityMenuView.setVisibility(View.VISIBLE);
                break;
            //默认自提点
            case R.id.default_bt:
                mAdapter.setButtonType(Adapter.TYPE_ADDRESS_LIST);
                // Back in address mode the list shows mAddressList again, and the tab menu is
                // hidden because it belongs only to the picker.
                mCityMenuView.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    private  OnSelectPccClick onSelectPccClick;

    public interface  OnSelectPccClick{
        public abstract void onProvincesClick(View v);
        public abstract void onCitiesClick(View v);
        public abstract void onCountiesClick(View v);
        /**
         * The last parameter, named level, carries the entity's label, and the int carries the
         * level from setAdapter.
         */
        public abstract void onItemClick(View v, String id, int leve, String level);
    }

    public void setOnSelectPccClick(OnSelectPccClick onSelectPccClick) {
        this.onSelectPccClick = onSelectPccClick;
    }

    private void initview(View view) {

        mDefaultBt = view.findViewById(R.id.default_bt);
        mSelectBt = view.findViewById(R.id.select_bt);
        mCityMenuView = view.findViewById(R.id.menu_layout);
        mProvinces = view.findViewById(R.id.provinces);
        mCities = view.findViewById(R.id.cities);
        mCounties = view.findViewById(R.id.counties);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        mProvinceBg = view.findViewById(R.id.province_bg);
        mCityBg = view.findViewById(R.id.city_bg);
        mCountyBg = view.findViewById(R.id.county_bg);
        mProvinces.setSelected(true);
        // The menu starts hidden to match the adapter's initial address mode, with only the
        // provinces tab marked selected.
        mCityMenuView.setVisibility(View.GONE);
        mCities.setVisibility(View.GONE);
        mCounties.setVisibility(View.GONE);

        mDefaultBt.setOnClickListener(this);
        mSelectBt.setOnClickListener(this);
        mProvinces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener must be set before a tab is tapped; the indicator moves only after
                // the caller has been told.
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
     * Unlike the province-only popup, this keeps one adapter and just swaps its data. Because the
     * adapter starts in address mode, these entities stay off screen until select_bt switches to
     * the picker.
     */
    public void setAdapter( List<ProvinceCityCountyEntity> entities,int level){

        if(mAdapter == null){
            mAdapter = new Adapter();

            mRecyclerview.setAdapter(mAdapter);
            mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        }

        mAdapter.setEntities(entities);
        mAdapter.setLevel(level);
        // Levels 0, 1 and 2 light the province, city and county indicators; any other value lights
        // the province one.
        setPageIndicator(level);
    }

    /**
     * Shares the lazily created adapter with setAdapter, so addresses and picker data live side by
     * side and the mode alone picks which one is drawn.
     */
    public void setSelfPickupAddressList( List<AddressDetailEntity> entities){

        if(mAdapter == null){
            mAdapter = new Adapter();

            mRecyclerview.setAdapter(mAdapter);
            mRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        }

        // The adapter refreshes the list itself, so the new addresses appear at once.
        mAdapter.setSelfPickupAddressList(entities);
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
     * Hides all three underlines first so that exactly one shows, with any value except 1 or 2
     * falling back to the province underline.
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
     * The view type follows mCurrentType through getItemViewType, so holders of the old type are
     * not reused for the other mode after setButtonType.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These two values serve both as the adapter's mode and as the RecyclerView view type that
         * onCreateViewHolder switches on.
         */
        public static final int TYPE_ADDRESS_LIST =1; //地址列表
        public static final int TYPE_CITY_LIST =2; //省市列表
        private int mCurrentType = TYPE_ADDRESS_LIST;
        /**
         * Picker entities are kept as the caller's list, while addresses are copied into
         * mAddressList, so the two lists differ in ownership.
         */
        private  List<ProvinceCityCountyEntity>  entities = new ArrayList<>();
        private int level;
        private SelfPickupSelectedListener mItemSelectedListener;
        private ArrayList<AddressDetailEntity> mAddressList = new ArrayList<>();
        @Override
        public int getItemViewType(int position) {
            return mCurrentType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Any type other than the address type, which in practice means TYPE_CITY_LIST,
            // inflates the one-line picker row.
            if(i == TYPE_ADDRESS_LIST){
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_self_pickup_address, viewGroup, false);
                return new AddressHolder(view);
            }else {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_p_c_c, viewGroup, false);
                return new CityHolder( view);
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder Holder, @SuppressLint("RecyclerView") final int i) {

            // Branches on the current mode, not the holder's class. This matches because
            // getItemViewType returns that same mode for every position.
            if(mCurrentType ==  TYPE_ADDRESS_LIST){

                AddressHolder viewHoder = (AddressHolder)Holder;
                AddressDetailEntity entity = mAddressList.get(i);
                // The shop name is placed into the go_to_shop_self_string format resource, and the
                // address and phone are joined with two spaces.
                viewHoder.mSelfPickupName.setText(mContext.getString(R.string.go_to_shop_self_string,entity.shopName));
                viewHoder.mDetailAddress.setText(entity.addressInfo+"  "+entity.phone);
                // Only the row whose position equals mCurrentSelectedAddress gets a selected box;
                // every other row is reset, because holders are recycled.
                if(mCurrentSelectedAddress == i){
                    viewHoder.mSelectBox.setSelected(true);
                }else {
                    viewHoder.mSelectBox.setSelected(false);
                }

                viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured position becomes the new selection, and redrawing
                        // everything clears the old box. With the selection at 2, tapping row 0
                        // leaves only row 0 checked before the listener hears 0.
                        mCurrentSelectedAddress = i;
                        notifyDataSetChanged();
                        if(mItemSelectedListener != null){
                            mItemSelectedListener.onItemSelected(i);
                        }
                    }
                });
            }else {
                // Stops binding when the picker list is null or shorter than the position.
                if (entities == null || i >= entities.size()) {
                    return;
                }
                CityHolder viewHoder = (CityHolder)Holder;
                final ProvinceCityCountyEntity entity = entities.get(i);

                if (entity == null) return;


                viewHoder.itemSelect.setText(entity.label);

                viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onSelectPccClick != null){
                            // The level is read when the row is tapped, so it is the value from
                            // the latest setAdapter call.
                            onSelectPccClick.onItemClick(v, entity.value, level,entity.label);
                        }

                    }
                });
            }
        }

        /**
         * Changing the mode also changes every row's view type, and notifyDataSetChanged makes the
         * list rebuild with the right row layout and count.
         */
        public void setButtonType(int type){
            mCurrentType = type;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {

            // The count follows the mode, and a null list counts as zero rows.
            if(mCurrentType == TYPE_ADDRESS_LIST){
                return mAddressList != null?mAddressList.size():0;
            }else {
                return entities != null?entities.size():0;
            }

        }

        public void setEntities(List<ProvinceCityCountyEntity> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        public void setItemSelectedListener(SelfPickupSelectedListener listener) {
            mItemSelectedListener = listener;
        }

        /**
         * The incoming list is copied into the adapter's own list, so later changes to the
         * caller's list do not show. Null or empty input leaves the address list empty.
         */
        public void setSelfPickupAddressList(List<AddressDetailEntity> entities) {
            mAddressList.clear();
            if (entities != null && entities.size() > 0) {
                mAddressList.addAll(entities);
            }
            notifyDataSetChanged();
        }

        public void setLevel(int level) {
            this.level = level;
        }

        class CityHolder extends RecyclerView.ViewHolder{

            private final TextView itemSelect;

            public CityHolder(View view) {
                super(view);
                itemSelect =  view.findViewById(R.id.item_select);

            }
        }

        class AddressHolder extends RecyclerView.ViewHolder{

            private final TextView mSelfPickupName;
            private final TextView mDetailAddress;
            private final ImageView mSelectBox;

            public AddressHolder(View view){
                super(view);
                mSelfPickupName = view.findViewById(R.id.self_pickup_name);
                mDetailAddress = view.findViewById(R.id.detail_address);
                mSelectBox = view.findViewById(R.id.select_box);
            }
        }

    }

}
