/*
 * Shows a mall product detail screen as a single RecyclerView fed by ProductDetailAdapter, with a
 * title bar whose tabs jump to the product item or the detail item. The host supplies the entity
 * through setDetailEntity, which caches it until initRecyclerView creates the adapter, and
 * supplies the share listener through setUmShareListener. Tab clicks, scrollToTab and the scroll
 * listener share scrollPending and targetTabIndex, so a jump that cannot finish in one step is
 * completed in the next onScrolled. The listener also keeps the selected tab in step with the
 * scroll position.
 */
package com.galrolio.brushaward.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sina.weibo.sdk.share.WbShareHandler;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ProductDetailAdapter;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.ProductDetailTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;

public class MallDetailFragment extends AdvFragment implements View.OnClickListener {

    ProductDetailTitleBar titleBar;
    EmptyRecyclerView recyclerView;

    private View rootView;
    private WbShareHandler shareHandler;
    private ProductDetailAdapter adapter;
    private ProductDetailEntity detailEntity;
    /**
     * Set when a tab jump still needs its final alignment in onScrolled; every click clears it
     * first.
     */
    private boolean scrollPending = false;
    /**
     * Adapter position the pending jump aims at: 0 for the product tab, 1 for the detail tab.
     */
    private int targetTabIndex = 0;
    private UMShareListener umShareListener;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mall_detail,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initRecyclerView();
        // Runs after initRecyclerView so that adapter already exists when the advertisement info
        // is requested with it.
        getAdvInfo("PRODUCT_INFO_PAGE", adapter);
    }

    private void initViews() {
        titleBar = (ProductDetailTitleBar) rootView.findViewById(R.id.titleBarView);
        recyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.product_recyclerView);
        titleBar.updateTabSelectState(R.id.tab_product);
    }

    private void initListeners() {
        titleBar.setOnClickListener(this);
    }

    /**
     * A null entity is stored but not pushed to the adapter, so the adapter keeps whatever entity
     * it had.
     */
    public void setDetailEntity(ProductDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        if(adapter != null && this.detailEntity != null){
            adapter.setDetailEntity(this.detailEntity);
        }
    }


    @Override
    public void onClick(View view) {
        scrollPending = false;
        targetTabIndex = 0;
        switch (view.getId()) {
            // Mall products share with type 300, using the promotion name and main photo. Without
            // an entity, only an error toast is shown.
            case R.id.share_bt:
                MobclickAgent.onEvent(getActivity(), "mall_fbd_share");
                if (detailEntity != null) {
                    ShareEntity entity = new ShareEntity(hostActivity, rootView);
                    entity.mShareName = detailEntity.promotionName;
                    entity.mThumbUrl = detailEntity.mainPhoto;
                    entity.mShareProductId = detailEntity.id;
                    entity.umShareListener = umShareListener;
                    entity.mShareType = 300;
                    ShareUtils.fullShare(entity);
                }else {
                    ToastUtils.showShortCustomToast("商品信息获取失败，请重试！");
                }
                break;
            case R.id.back_bt:
                if (!NetworkUtils.isContextDestroy(getActivity())) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tab_product:
                MobclickAgent.onEvent(getActivity(), "activity_fbd_commodity");
                // The pending flag is set before scrollToTab so that the onScrolled fired by the
                // jump re-aligns item 0.
                targetTabIndex = 0;
                scrollPending = true;
                titleBar.updateTabSelectState(view.getId());
                scrollToTab(0);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_product_detail:
                MobclickAgent.onEvent(getActivity(), "activity_fbd_details");
                MobclickAgent.onEvent(getActivity(), "activity_fbd_details");
                // Tab 1 targets adapter position 1; the list is made visible before scrollToTab
                // measures it.
                targetTabIndex = 1;
                scrollPending = true;
                titleBar.updateTabSelectState(view.getId());
                recyclerView.setVisibility(View.VISIBLE);
                scrollToTab(1);
                break;

        }
    }

    private void initRecyclerView() {
        adapter = new ProductDetailAdapter(getActivity(), this);
        // Replays an entity set before the view existed.
        if (detailEntity != null) {
            adapter.setDetailEntity(detailEntity);
        }
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        HorizontalItemDecoration itemDecor = new HorizontalItemDecoration(getActivity());
        itemDecor.setDivider(R.drawable.divider_1dp_f5);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Consumes a pending alignment once, clearing it before scrollBy because scrollBy
                // fires onScrolled again. The target is child targetTabIndex-first, and the scroll
                // distance is its top plus the value DensityUtils.px2dp returns for 40.
                if(scrollPending){
                    scrollPending=false;
                    int first= layoutManager.findFirstVisibleItemPosition();
                    int targetPosition=targetTabIndex-first;//要滚到的位置
                    if(targetPosition>=0&&targetPosition<recyclerView.getChildCount()){
                        int top=recyclerView.getChildAt(targetPosition).getTop();
                        recyclerView.scrollBy(0,top+ DensityUtils.px2dp(getActivity(),40));//滚动到目标条目的顶部
                    }
                }

                // While the last visible position is 0 the product tab is selected; from position
                // 1 on, the detail tab is.
                int last_visible=((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if(last_visible<1){
                    titleBar.updateTabSelectState(R.id.tab_product);
                }else {
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });

    }

    /**
     * Uses the same three cases as the draw fragment's scrollToTab. An item already on screen
     * scrolls by its top plus the px2dp(40) value, and an item below the visible range is brought
     * in by scrollToPosition, with scrollPending left for onScrolled to finish.
     */
    private void scrollToTab(int index){
        int first=layoutManager.findFirstVisibleItemPosition();
        int last=layoutManager.findLastVisibleItemPosition();
        if(index<=first){
            recyclerView.scrollToPosition(index);
        }else if(index<=last){
            int top=recyclerView.getChildAt(index-first).getTop();
            recyclerView.scrollBy(0,top+DensityUtils.px2dp(getActivity(),40));
        }else{
            recyclerView.scrollToPosition(index);
            scrollPending=true;
        }
    }

    /**
     * The listener is copied into each ShareEntity built in onClick; it stays null until this is
     * called.
     */
    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }
}
