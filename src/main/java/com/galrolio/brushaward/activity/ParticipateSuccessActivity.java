/*
 * Shows the result of a completed order together with a list of recommended products and, for some
 * source codes, an advertising slot. The "choose_delivery_from" code from the previous page
 * selects the title, the analytics page name, the share event and the ad position requested. The
 * order result goes into the adapter and into the ad request. Tapping a recommended item opens its
 * detail page for a result, and on return only that item is fetched again and replaced in place.
 * Layout and adapter setup must come before the recommendation load and the ad request, because
 * both use the adapter.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ParticipateSuccessAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ParticipateSuccessAdvEventEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 *  参与成功页面
 */

public class ParticipateSuccessActivity extends BaseAdvActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private ParticipateSuccessAdapter adapter;
    private TitleBarView titleBar;
    /**
     * Order returned by the confirm step; it is passed to the adapter, and its orderId goes into
     * the ad request.
     */
    private OrderResultEntity orderResult;
    //来源哪个页面的抽奖
    private int deliveryFrom=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate_success);
        ButterKnife.bind(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("choose_delivery_from")){
                deliveryFrom=bundle.getInt("choose_delivery_from",-1);
            }
            if(bundle.containsKey("data_")){
                orderResult = (OrderResultEntity) bundle.getSerializable("data_");
            }
        }
        // setupTitleBar binds the RecyclerView that setupAdapter needs, and the last two calls
        // both use the adapter.
        setupTitleBar();
        setupAdapter();
        loadRecommendProducts();
        initShareListener();
    }
    /*
    广告条
     */
    private void initShareListener(){
        // Maps the source code to an ad position key. Codes 1001, 1002, 1009, 1005 and 1007
        // request an ad with the order id; any other code, including the default -1, requests
        // none. Only the listed cases read orderResult.orderId.
        switch (deliveryFrom) {
            case 1001:
                getAdvInfo("INDEX_PROMOTION_PART_PAGE",adapter,orderResult.orderId);
                break;
            case 1002:
                getAdvInfo("INDEX_TIME_AWARD_PART_PAGE",adapter,orderResult.orderId);
                break;
            case 1009:
                getAdvInfo("ACTIVE_PART_PAGE",adapter,orderResult.orderId);
                break;
            case 1005:
                getAdvInfo("PRODUCT_PAY_PAGE",adapter,orderResult.orderId);
                break;
            case 1007:
                getAdvInfo("INDEX_COMMAND_PART_PAGE",adapter,orderResult.orderId);
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ParticipateSuccessAdvEventEntity event){
        LogUtils.e("  event.isOk  "+event.isOk);
        // On a successful ad event, fills the adapter's container view only once the adapter has
        // created it; otherwise the event has no effect.
        if(event.isOk){
            LogUtils.e("  event.isOk  111");
            if(adapter.getmContainer()!=null){
                LogUtils.e("  mAdapter.getmContainer()  "+adapter.getmContainer());
                setAdvInfo(adapter.getmContainer(),deliveryFrom);
            }
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_left://返回
                onBackPressed();
                break;
            case R.id.bt_right://右
                // Share analytics by source: 1001 and 1002 share one event, 1004 and 1005 share
                // another, 1003 has its own, and any other code logs nothing.
                switch (deliveryFrom) {
                    case 1001:
                    case 1002:
                        MobclickAgent.onEvent(this, "cycg_share");
                        break;
                    case 1003:
                        MobclickAgent.onEvent(this, "fbd_cycg_share");
                        break;
                    case 1004:
                    case 1005:
                        MobclickAgent.onEvent(this, "fbd_qgcg_share");
                        break;
                }
                break;
            default:
                break;

        }
    }


    @Override
    protected String getPageName() {
        // Codes not listed, including 1007, 1009 and -1, give an empty page name.
        String pageName = "";
        switch (deliveryFrom) {
            case 1001:
                pageName = "满格参与成功页";
                break;
            case 1002:
                pageName = "计时参与成功页";
                break;
            case 1004:
            case 1005:
                pageName = "抢购成功页";
                break;
            case 1003:
                pageName = "积分抽参与成功页面";
                break;
            default:
                break;
        }
        return pageName;

    }

    /*
       加载推荐商品
     */
    private void loadRecommendProducts() {
        Map<String, String> params = new HashMap<>();
        // Requests 10 recommended items for the current geo area and coordinates, excludes offline
        // activities, and uses the inherited page index.
        params.put("size", String.valueOf(10));
        params.put("page", String.valueOf(pageIndex));
        params.put("geoId",GeoUtils.getGeoId());
        params.put("enableOfflineActivity", "false");
        params.put("lng", GeoUtils.getLongitude());
        params.put("lat", GeoUtils.getLatitude());
        RetrofitRequest.getDrawOrActivityList(params,new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                mPageIndexMinus1();
            }
            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> dataEntity) {
                super.onNext(dataEntity);
                dismissLoadingDialog();
                // An empty or failed response leaves the adapter's current list unchanged.
                if (dataEntity != null && dataEntity.data != null && dataEntity.data.size() >0) {
                    adapter.setNewData(dataEntity.data);
                }
            }
        });
    }
    private void setupTitleBar(){
        // Also binds the RecyclerView, so it must run before setupAdapter.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        titleBar = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBar.setRightImgId(R.drawable.ic_kj_share);
        titleBar.setRightBtVisiblity(View.GONE);
        // Codes 1004 and 1005 get the purchase-success title; every other code, including -1, gets
        // the participation-success title.
        if(deliveryFrom==1005||deliveryFrom==1004) {
            titleBar.setTitleString(R.string.purchase_success);
        }else{
            titleBar.setTitleString(R.string.participate_success_string);
        }
        titleBar.setOnClickListener(this);
        titleBar.setTxLeftVisibility();
    }

    private void setupAdapter(){
        adapter = new ParticipateSuccessAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setFrom(deliveryFrom);
        adapter.setOrderResultEntity(orderResult);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item views carry their list position as an Integer tag, which the cast here
                // relies on.
                final int position=(Integer)v.getTag();
                // A position outside the current list is ignored; for example, tag 10 with 10
                // items opens nothing.
                if(adapter.getmRecommendDataList().size() > position){
                    ProductDetailEntity productDetailEntity = adapter.getmRecommendDataList().get(position);
                    if(productDetailEntity != null) {
                        Intent intent=new Intent(ParticipateSuccessActivity.this,DrawProductDetailActivity.class);
                        intent.putExtra("data_entry",productDetailEntity);
                        intent.putExtra("data_position",position);
                        // onActivityResult matches request code 1. The position sent out is
                        // expected back with the id of the changed item.
                        startActivityForResult(intent,1);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    String promId=data.getStringExtra("data_id");
                    int position=data.getIntExtra("data_position",-1);
                    // Both an id and a position are required. A missing position comes back as -1
                    // and is rejected.
                    if(!TextUtils.isEmpty(promId)&&position>=0){
                        updateRecommendItem(promId,position);
                    }
                }
                break;
            default:
                break;
        }
    }
    /*
       推荐商品列表的更新
     */
    private void updateRecommendItem(String promId,final int position) {
        if(!TextUtils.isEmpty(promId)) {
            Map<String, String> postUrl = new HashMap<>();
            postUrl.put("promId", promId);
            RetrofitRequest.getDrawOrActivityDetail(postUrl,new CustomSubscriber<ProductDetailEntity>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                }
                @Override
                public void onNext(ProductDetailEntity dataEntity) {
                    super.onNext(dataEntity);
                    dismissLoadingDialog();
                    if (dataEntity != null) {
                        List<ProductDetailEntity> rmdList=adapter.getmRecommendDataList();
                        // Replaces the entry at the returned position in the adapter's own list,
                        // then refreshes the adapter for that position.
                        rmdList.set(position,dataEntity);
                        adapter.setNewData(rmdList,position);
                    }
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when the title bar reports isOk; otherwise the short-circuit
        // passes the key to the default handling.
        return (titleBar.isOk()&&keyCode == KeyEvent.KEYCODE_BACK) || super.onKeyDown(keyCode, event);
    }

}
