/*
 * Lays out a category page in a RecyclerView. Position 0 is a banner row, position 1 is a grid of
 * category icons, and every later position is a product card taken from entityList. Positions map
 * to view types 100, 200 and 500, and each type maps to a holder; any other type falls back to the
 * base adapter. Tapping an icon opens the second-level category screen for the "more" id, or a
 * product list screen picked by the type string given at construction. Product card taps go to the
 * shared onClickListener, with the outer adapter position as the view tag.
 */
package com.galrolio.brushaward.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ClassifySecondLevelActivity;
import com.galrolio.brushaward.activity.MallProductListActivity;
import com.galrolio.brushaward.activity.ProductListActivity;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapterHolder.HomePageBannerHolder;
import com.galrolio.brushaward.adapterHolder.HomePageFunctionHolder;
import com.galrolio.brushaward.adapterHolder.HomePageProductListHolder;
import com.galrolio.brushaward.constants.AppConstants2;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 一级分类适配器
 */

public class ClassifyFirstLevelAdapter extends BaseHomePageAdapter{
    /**
     * Returned by getDefultCount and equal to the two leading rows, although getCount and
     * initGoodsList use the literal 2 themselves.
     */
    private final int defultCount = 2;
    private ClassifyDetailEntity mClassifyDetail;
    /**
     * Sent as the "data_type" extra on every screen this adapter launches; the value "type_mall"
     * also switches product lists to the mall screen.
     */
    private String mType;
    public ClassifyFirstLevelAdapter(Context context,String type) {
        super(context);
        mType = type;
        setPageType(6);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These three types match what getItemType returns, so in practice the super fallback only
        // sees types from elsewhere.
        if (viewType == 100) {
            //创建View
            return new HomePageBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_banner, parent, false));
        }else if (viewType == 200) {
            return new HomePageFunctionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_function_recyclerview, parent, false));
        }else if (viewType == 500) {
            return new HomePageProductListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_product_list, parent, false));
        }else {
            return super.onCreateViewHolder(parent, viewType);
        }

    }

    /**
     * For example, position 0 gives the banner, position 1 the icon grid, and position 3 gives
     * type 500, which is product index 1.
     */
    @Override
    protected int getItemType(int position) {
        int type;
        switch (position){
            case 0:
                type = 100;
                break;
            case 1:
                type = 200;
                break;
            default:
                type = 500;
                break;
        }
        return type;
    }

    @Override
    protected int getCount() {
        // Three products give five rows, and an empty list still shows the banner and the icon
        // grid.
        return entityList.size()+2;
    }

    /**
     * 分类图标
     *
     * @param holder
     */
    @Override
    protected void initFunctionBt(RecyclerView.ViewHolder holder, int position) {
        // The base setup runs first, and the click listener below is attached only if
        // functionBtAdapter exists after it.
        super.initFunctionBt(holder,position);
        final HomePageFunctionHolder functionHolder = (HomePageFunctionHolder) holder;
        //功能入口
        RecyclerView mRecyclerView = functionHolder.mRecyclerView;
        // Padding values are in dp and are converted to pixels for the screen density.
        mRecyclerView.setPadding(DensityUtils.dp2px(mContext,6), DensityUtils.dp2px(mContext,5), DensityUtils.dp2px(mContext,6), DensityUtils.dp2px(mContext,9));
        // Lays the icons out five per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        if(functionBtAdapter!=null) {
            functionBtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This position is the icon's index inside the inner grid, not the outer list
                    // position.
                    ClassifyDetailEntity functionBtEntity = (ClassifyDetailEntity) adapter.getData().get(position);
                    if (functionBtEntity != null) {
                        // Logs an analytics event named after the tapped category.
                        MobclickAgent.onEvent(mContext,functionBtEntity.categoryName);
                        Intent intent = new Intent();
                        // The "more" entry passes the whole mClassifyDetail rather than the tapped
                        // icon, so setmClassifyDetail must have been called first or the extra is
                        // null.
                        if(TextUtils.equals(functionBtEntity.categoryId, AppConstants2.CLASSIFY_MORE_ID)){
                            intent.setClass(mContext, ClassifySecondLevelActivity.class);
                            intent.putExtra("data_", mClassifyDetail);
                            intent.putExtra("data_type",mType);
                        }else {
                            // TextUtils.equals handles a null mType, which counts as not mall.
                            if(TextUtils.equals("type_mall",mType)){
                                intent.setClass(mContext, MallProductListActivity.class);
                            }else {
                                intent.setClass(mContext, ProductListActivity.class);
                            }

                            intent.putExtra("data_", functionBtEntity);
                            intent.putExtra("data_type", mType);
                        }


                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected void initGoodsList(RecyclerView.ViewHolder holder, int position) {
        super.initGoodsList(holder,position);
        HomePageProductListHolder listHolder = (HomePageProductListHolder) holder;
        // Skips the banner and icon rows, so position 2 maps to product index 0.
        int realPositon = position - 2;
        if(entityList!=null&&realPositon<entityList.size()) {
            final ProductDetailEntity entity = entityList.get(realPositon);
            if (entity != null) {
                // Picks the image URL from mainPhoto using "," as the separator.
                String imgPath = StringUtils.getImgUrl(entity.mainPhoto, ",");
                GlideUtils.glideLoadImage(mContext, imgPath, listHolder.mImgProduct);
                // A null or empty brand hides the label with GONE, so it takes no space.
                if (TextUtils.isEmpty(entity.brandName)) {
                    listHolder.mProductBrand.setVisibility(View.GONE);
                } else {
                    listHolder.mProductBrand.setVisibility(View.VISIBLE);
                    listHolder.mProductBrand.setText(entity.brandName);
                }

                listHolder.mTxProductName.setText(entity.promotionName);
                listHolder.mTxProductPrice.setText(mContext.getString(R.string.price_string, entity.price));
                if (entity.lotteryUserInfoDTOS != null) {
                    entity.lotteryUserInfoDTOS.size();
                }
                listHolder.mTxSendNum.setText(mContext.getString(R.string.participate_people_string_, entity.freeGrabUserPartTotalNumber));
                // Both branches set the state, so a recycled card never keeps the previous
                // product's button state.
                if (entity.enableFreeGrab) {
                    listHolder.mBtFreeToRob.setEnabled(true);
                } else {
                    listHolder.mBtFreeToRob.setEnabled(false);
                }

                listHolder.mMoreHeadIcon.setHeadImgList(entity.lotteryUserInfoDTOS);

                listHolder.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            // The tag holds the outer adapter position, not the product index, so
                            // the listener must subtract 2 to find the product.
                            v.setTag(position);
                            onClickListener.onClick(v);
                        }
                    }
                });

            }
        }
    }

    public void setmClassifyDetail(ClassifyDetailEntity mClassifyDetail) {
        this.mClassifyDetail = mClassifyDetail;
    }

    public int getDefultCount() {
        return defultCount;
    }
}
