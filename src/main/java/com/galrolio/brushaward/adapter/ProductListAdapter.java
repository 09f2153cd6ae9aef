/*
 * Extends BaseRecyclerAdapter so that its data list always starts with three placeholder products
 * standing for header rows. These are a carousel at position 0, a horizontal strip of category
 * buttons at 1 and an advertising view at 2, with real products from position 3 on. convert picks
 * a branch from the row's view type, so placeholders are never drawn as products. Tapping a
 * category button toggles its selection and reports the category id, or an empty string when
 * deselected, to OnUpdateListener. Category data arrives through setFunctionBtList, which redraws
 * only the position it is given.
 */
package com.galrolio.brushaward.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.Interface.OnUpdateListener;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表 TODO<商品列表展示适配器>
 *
 */
public class ProductListAdapter extends BaseRecyclerAdapter<ProductDetailEntity,BaseViewHolder> {

    /**
     * Receives the category id chosen in the button strip, or an empty string when the selection
     * is cleared.
     */
    private OnUpdateListener updateListener;
    //头部占位项数量
    private int defCount = 3;

    /**
     * View types that getItemViewType returns for the three header positions.
     */
    private final int typeBanner = 100;
    private final int typeFunction = 200;
    //广告
    private final int typeAdvertising = 300;


    //数据
    protected List<AdvertisingEntity> bannerEntities = new ArrayList<>();
    /**
     * Buttons shown in the category strip. When this list is empty the strip's row is hidden.
     */
    protected List<ClassifyDetailEntity> functionButtons = new ArrayList<>();


    //商品宽度
    private final int itemWidth ;

    @Override
    public void setNewData(@Nullable List<ProductDetailEntity> data) {
        // Puts three empty products ahead of the data, so the product at data index 0 sits at list
        // index 3. A null list yields only the three placeholders.
        List<ProductDetailEntity> goodsEntities = new ArrayList<>();
        goodsEntities.add(new ProductDetailEntity());
        goodsEntities.add(new ProductDetailEntity());
        goodsEntities.add(new ProductDetailEntity());

        if(data!=null) {
            goodsEntities.addAll(data);
        }
        super.setNewData(goodsEntities);
    }

    public ProductListAdapter() {
        super(R.layout.item_mall_goods_list);

        // Runs setNewData so the three placeholders exist before any data arrives.
        setNewData(new ArrayList<ProductDetailEntity>());

        // Half the screen width after 24dp is taken off. For example, 1080px at density 3 gives
        // (1080-72)/2 = 504px.
        itemWidth = (DensityUtils.getScreenWidth(mContext)-DensityUtils.dp2px(mContext,24))/2;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeBanner) {//轮播图
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
        }else if(viewType == typeAdvertising){//广告视图
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_advertising, parent, false));
        }else if(viewType == typeFunction){//模块
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_first_level_function_recyclerview, parent, false));
        }else{
            // Every other type falls back to the base class's own holder creation.
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;
        // The first three positions are fixed header types. Later positions take the base class's
        // type.
        if (position == 0) {
            itemType = typeBanner;
        }else if(position == 1){
            itemType = typeFunction;
        }else if(position == 2){
            itemType = typeAdvertising;
        }else{
            itemType = super.getItemViewType(position);
        }
        return itemType;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount() ;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailEntity productDetailEntity) {
        // The header binders ignore the placeholder entity they receive. Only bindProductView
        // reads the entity's data.
        switch (holder.getItemViewType()){
            case typeBanner:
                bindBannerView(holder,productDetailEntity);
                break;
            case typeFunction:
                bindFunctionView(holder,productDetailEntity);
                break;
            case typeAdvertising:
                bindAdvertisingView(holder,productDetailEntity);
                break;
            default:
                bindProductView(holder,productDetailEntity);
                break;
        }
    }

    private void bindAdvertisingView(BaseViewHolder holder, ProductDetailEntity productDetailEntity) {
        CustomAdvView advView = holder.getView(R.id.custom_adv_view);
        advView.setAdvertisingEntities(advActivity,advFragment,ADV_SELF);
    }

    private void bindProductView(BaseViewHolder holder, ProductDetailEntity goodsEntity) {

        if(goodsEntity!=null) {
            ImageView mImgProduct = holder.getView(R.id.img_product);
            GlideUtils.glideLoadImage(mContext,goodsEntity.mainPhoto,mImgProduct);
            //设置名称
            holder.setText(R.id.tx_product_name, goodsEntity.promotionName);
            //设置价格
            holder.setText(R.id.tx_product_price, mContext.getString(R.string.price_string,goodsEntity.kuaijiangPrice));
            //设置市场价
            holder.setText(R.id.tx_product_market_price, mContext.getString(R.string.price_string, goodsEntity.marketPrice));
            TextView mTxMarketPrice = holder.getView(R.id.tx_product_market_price);
            mTxMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void bindFunctionView(BaseViewHolder holder, ProductDetailEntity goodsEntity) {
        RecyclerView mRecyclerView = holder.getView(R.id.recycler_view);
        // With no category buttons, the whole row is hidden.
        if(functionButtons!=null && functionButtons.size()>0) {
            setVisibility(true,holder.getView(R.id.root_view));
            // One FunctionButtonAdapter is reused across binds, so its selected id survives
            // redraws of this row.
            if(functionAdapter==null){
                functionAdapter = new FunctionButtonAdapter();
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            // Lays the category buttons out in a single horizontal line.
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            //设置适配器
            mRecyclerView.setAdapter(functionAdapter);
            functionAdapter.setNewData(functionButtons);
            functionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                    // Looks the entry up by the clicked position in the inner adapter's own data.
                    ClassifyDetailEntity detailEntity = (ClassifyDetailEntity) adapter.getData().get(position);
                    if(detailEntity==null){
                        return;
                    }
                    String categoryId = "";
                    // Tapping the already selected button clears the selection and reports an
                    // empty id. Tapping any other button selects it and reports its categoryId.
                    if(TextUtils.equals(detailEntity.categoryId,functionAdapter.getmSelectId())){
                        //取消选择
                        functionAdapter.setmSelectId("");
                    }else{
                        //选择
                        functionAdapter.setmSelectId(detailEntity.categoryId);
                        categoryId = detailEntity.categoryId;
                    }


                    if(updateListener!=null){
                        updateListener.onUpdate(categoryId);
                    }


                }
            });
        }else{
            // Hides the strip's root view; it is shown again on a later bind once buttons are
            // present.
            setVisibility(false,holder.getView(R.id.root_view));
        }
    }



    private void bindBannerView(BaseViewHolder holder,ProductDetailEntity goodsEntity) {
        CustomAdvView advView = holder.getView(R.id.custom_adv_view);
        advView.setAdvertisingEntities(advActivity,advFragment,ADV_BANNER);

    }





    /**
     * Only the first row, the carousel, is redrawn.
     */
    public void setBannerEntitys(List<AdvertisingEntity> bannerEntitys) {
        this.bannerEntities = bannerEntitys;
        notifyItemChanged(0);
    }



    //类目按钮适配器
    private FunctionButtonAdapter functionAdapter;
    /**
     * Stores the list and redraws the position the caller passes; the category strip's row is
     * position 1.
     */
    public void setFunctionBtList(List<ClassifyDetailEntity> functionBtList,int position) {
        this.functionButtons = functionBtList;
        notifyItemChanged(position);
    }

    public void setOnUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Returns 3, the same number of placeholders that setNewData puts ahead of the products.
     */
    public int getmDefCount() {
        return defCount;
    }
}
