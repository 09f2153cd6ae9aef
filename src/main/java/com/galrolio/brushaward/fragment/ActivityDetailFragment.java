/*
 * Shows an activity's product detail as two swappable lists under a tab title bar: one
 * RecyclerView for the product and its details, and one for comments. The host pushes data in
 * through the setters, which forward it to the adapters when they exist; setDetailEntity also
 * keeps its entity so that initAdapters can apply it if it arrives before the view is built.
 * onClick handles the tabs and a set of button ids, opening the map, shop and share screens or
 * following a shop over the network. Tab taps and scroll callbacks share isNeedScroll and
 * willToScrollPosition to finish a scroll that cannot land in one step, and each scroll moves the
 * selected tab.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CustomLocationActivity;
import com.galrolio.brushaward.activity.ShopDetailActivity;
import com.galrolio.brushaward.adapter.ProductCommentAdapter;
import com.galrolio.brushaward.adapter.ProductDetailAdapter3;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.ProductDetailTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityDetailFragment extends AdvFragment implements View.OnClickListener {
    private View rootView;
    private ProductDetailAdapter3 productAdapter;
    private ProductCommentAdapter commentAdapter;
    private ProductDetailTitleBar titleBar;
    private EmptyRecyclerView productRecyclerView;
    private EmptyRecyclerView commentRecyclerView;
    private LinearLayoutManager linearLayoutManager;

    //数据
    private ProductDetailEntity productDetail;
    /**
     * Shop shown in the product list. It is only replaced by a non-null value, and follow or
     * unfollow success changes it in place before handing it back to the adapter.
     */
    private ShopDetailEntity mShopDetailEntity;
    /**
     * Passed into each share started from share_bt; it stays null until setUmShareListener is
     * called.
     */
    private UMShareListener umShareListener;

    /**
     * True while a tab tap still needs an item aligned to the top; the next onScrolled consumes it
     * once, and any touch or click clears it.
     */
    private boolean isNeedScroll = false;
    /**
     * Adapter position to align while isNeedScroll is set: 0 for the product tab, 1 for the detail
     * tab.
     */
    private int willToScrollPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindListeners();
        initAdapters();

        // Runs after initAdapters because it is handed productAdapter, which is still null before
        // that call.
        getAdvInfo("ACTIVE_INFO_PAGE", productAdapter);
    }

    private void initViews() {
        titleBar = (ProductDetailTitleBar) rootView.findViewById(R.id.titleBarView);
        productRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.product_recyclerView);
        commentRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.comment_recyclerView);
        titleBar.updateTabSelectState(R.id.tab_product);
    }

    private void bindListeners() {
        titleBar.setOnClickListener(this);
    }

    public void setmShopDetailEntity(ShopDetailEntity mShopDetailEntity) {
        // A null shop is ignored, so any earlier shop is kept. Before the adapter exists the shop
        // is only stored here, and initAdapters does not pass it on.
        if(mShopDetailEntity != null){
            this.mShopDetailEntity = mShopDetailEntity;
            if(productAdapter != null){
                productAdapter.setmShopDetailEntity(this.mShopDetailEntity);
            }
        }
    }

    public void setParticipateRecordList(List<ParticipateUserEntity> mParticipateRecordEntityList) {
        // The list is not kept by the fragment, so a call made before initAdapters has no effect.
        if(productAdapter != null){
            productAdapter.setParticipateRecordList(mParticipateRecordEntityList);
        }
    }

    public void setDetailEntity(ProductDetailEntity productDetail) {
        // Stored even when null or early, so initAdapters can apply it later; only a non-null
        // entity reaches an adapter that already exists.
        this.productDetail = productDetail;
        if(productAdapter != null && this.productDetail != null){
            productAdapter.setDetailEntity(this.productDetail);
        }
    }

    public void setEvaluateList(List<EvaluateDetailEntity> evaluateList) {
        // Like the participate list, comments arriving before initAdapters are not kept.
        if(commentAdapter != null){
            commentAdapter.setNewData(evaluateList);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click first cancels any pending tab alignment; only the product and detail tabs
        // set it again below.
        isNeedScroll = false;
        willToScrollPosition = 0;
        switch (v.getId()) {
            case R.id.shop_address_layout:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_map");
                // The map opens only with a loaded detail and two positive coordinates; otherwise
                // the click records the analytics event and does nothing more.
                if(productDetail != null && productDetail.lat > 0 && productDetail.lng > 0){
                    Intent intent = new Intent(getActivity(), CustomLocationActivity.class);
                    // Index 0 of the returned pair is sent as the converted longitude and index 1
                    // as the converted latitude, alongside the raw values.
                    double[] gaodeToBaidu = NetworkUtils.gaoDeToBaidu(productDetail.lng, productDetail.lat);
                    intent.putExtra("shop_title", getString(R.string.get_reward_map_string));
                    intent.putExtra("shop_address", productDetail.prizeAddress);
                    intent.putExtra("shop_phone", productDetail.rizePhone);
                    intent.putExtra("shop_location_lat", productDetail.lat);
                    intent.putExtra("shop_location_lng", productDetail.lng);
                    intent.putExtra("shop_baidu_location_lng", gaodeToBaidu[0]);
                    intent.putExtra("shop_baidu_location_lat", gaodeToBaidu[1]);
                    startActivity(intent);
                }
                break;
            case R.id.store_focus_bt:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_followshop");
                // A user who is not logged in gets no follow request.
                if (!LogoutUtil.isLogin(appContext))
                    return;
                if (mShopDetailEntity == null || TextUtils.isEmpty(mShopDetailEntity.id)) {
                    ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                    return;
                }

                // The cached follow flag picks the request, so one button toggles between follow
                // and unfollow.
                if (mShopDetailEntity.isFollow) {
                    unfollowShop();
                } else {
                    followShop();
                }
                break;
            case R.id.store_enter_bt:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_entershop");
                if (mShopDetailEntity == null || TextUtils.isEmpty(mShopDetailEntity.id)) {
                    ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                    return;
                }
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                intent.putExtra("data_id",mShopDetailEntity.id);
                startActivity(intent);
                break;
            case R.id.product_detail_bt:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_details");
                // Tells the adapter which of the two buttons was pressed: true for
                // product_detail_bt, false for participate_record_bt.
                productAdapter.setDetailButtonType(true);
                break;
            case R.id.participate_record_bt:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_cyjl");
                productAdapter.setDetailButtonType(false);
                break;
            case R.id.share_bt:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_share");
                if(productDetail != null){
                    ShareEntity shareEntity = new ShareEntity(hostActivity,rootView);
                    shareEntity.mShareName = productDetail.promotionName;
                    shareEntity.mThumbUrl = productDetail.mainPhoto;
                    shareEntity.mShareProductId = productDetail.id;
                    shareEntity.umShareListener = umShareListener;
                    shareEntity.mShareType = 200;
                    ShareUtils.fullShare(shareEntity);
                }
                else {
                    ToastUtils.showShortCustomToast("活动信息获取失败，请重试！");
                }
                break;
            case R.id.back_bt:
                // Skips the back press once NetworkUtils.isContextDestroy reports that the host
                // activity is gone.
                if(!NetworkUtils.isContextDestroy(getActivity())){
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tab_product:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_commodity");
                // isNeedScroll is set before scrollToTab, so whichever branch it takes, the next
                // onScrolled still aligns item 0 to the top.
                willToScrollPosition = 0;
                isNeedScroll = true;
                titleBar.updateTabSelectState(v.getId());
                scrollToTab(0);
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tab_product_detail:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_details");
                // The detail tab targets item 1. Unlike the product tab, it makes the product list
                // visible before scrolling.
                willToScrollPosition = 1;
                isNeedScroll = true;
                titleBar.updateTabSelectState(v.getId());
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                //recyclerView滑动
                scrollToTab(1);
                break;
            case R.id.tab_product_comment:
                MobclickAgent.onEvent(getActivity(),"activity_fbd_comment");
                titleBar.updateTabSelectState(v.getId());
                productRecyclerView.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
                // The comment list is rebound on each switch to its tab; the hidden product list
                // keeps its scroll position.
                commentAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //关注店铺
    private void followShop(){
        // Only onNext changes the shop: it sets the follow flag, raises the follower count by one
        // and pushes the shop to the adapter. An error just closes the loading dialog and leaves
        // the state as it was.
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("shelvesStoreId", mShopDetailEntity.id);
        RetrofitRequest.saveUserStroeConnect(map, new CustomSubscriber<Object>(appContext){
            @Override
            public void onStart() {
                super.onStart();
                // The dialog opened here is closed in both onError and onNext.
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object object) {
                super.onNext(object);
                dismissLoadingDialog();
                mShopDetailEntity.isFollow = true;
                // Example: a shop showing 10 followers shows 11 after a successful follow, without
                // fetching the shop again.
                mShopDetailEntity.storeFollowPerson++;
                if(productAdapter != null){
                    productAdapter.setmShopDetailEntity(mShopDetailEntity);
                }
            }
        });
    }

    //取消关注店铺
    private void unfollowShop(){
        // Mirrors followShop, but the id is sent under storePartyIds, and success clears the flag
        // and lowers the count by one, so 11 followers becomes 10.
        Map<String, String> map = new HashMap<>();
        map.put("type", "FOCUS_ON");
        map.put("storePartyIds", mShopDetailEntity.id);
        RetrofitRequest.cancelUserStroeConnect(map, new CustomSubscriber<Object>(appContext){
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
            public void onNext(Object object) {
                super.onNext(object);
                dismissLoadingDialog();
                mShopDetailEntity.isFollow = false;
                mShopDetailEntity.storeFollowPerson--;
                if(productAdapter != null){
                    productAdapter.setmShopDetailEntity(mShopDetailEntity);
                }
            }
        });
    }

    private void scrollToTab(int position) {
        // Picks a scroll by where the target lies in the visible range. Example: with items 0 to 2
        // visible and target 1, the child at index 1 - 0 is found and the list scrolls by its top.
        // A target at or above the first visible item jumps straight there. A target past the last
        // one is jumped to, and isNeedScroll lets onScrolled align it once laid out.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if(position <= firstItem){
            productRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem){
            // getChildAt counts only laid-out views, so the adapter position is turned into a
            // child index by subtracting the first visible position.
            int top = productRecyclerView.getChildAt(position - firstItem).getTop();
            productRecyclerView.scrollBy(0,top);
        } else {
            // scrollToPosition only brings the item into view, not necessarily to the top, which
            // is why the follow-up alignment is requested.
            productRecyclerView.scrollToPosition(position);
            isNeedScroll = true;
        }
    }

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    private void initAdapters() {
        productAdapter = new ProductDetailAdapter3(getActivity(),this);
        // Applies a detail entity that arrived before the view existed.
        if(productDetail != null){
            productAdapter.setDetailEntity(productDetail);
        }
        commentAdapter = new ProductCommentAdapter();
        // Kept in a field because scrollToTab and onScrolled read its visible positions.
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        productRecyclerView.setLayoutManager(linearLayoutManager);
        productRecyclerView.setAdapter(productAdapter);
        commentRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        commentRecyclerView.setAdapter(commentAdapter);
        HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(getActivity());
        itemDecoration.setDivider(R.drawable.divider_1dp_f5);
        commentRecyclerView.addItemDecoration(itemDecoration);
        initEmptyAndNetwordErrView(commentAdapter, commentRecyclerView);

        // Any touch on the product list cancels a pending tab alignment, so a user drag is not
        // followed by an automatic jump. Returning false lets the list still handle the touch.
        productRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                willToScrollPosition = 0;
                isNeedScroll = false;
                return false;
            }
        });

        productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared before scrollBy, which fires onScrolled again, so the
                // alignment runs only once.
                if(isNeedScroll){
                    isNeedScroll = false;
                    int pos = willToScrollPosition - linearLayoutManager.findFirstVisibleItemPosition();
                    // Skips the alignment when the target is not among the laid-out children.
                    // Example: target 1 with first visible item 3 gives pos -2.
                    if(pos >= 0 && pos < productRecyclerView.getChildCount()){
                        int top = productRecyclerView.getChildAt(pos).getTop();
                        productRecyclerView.scrollBy(0,top);
                    }
                }

                // The tab follows scrolling: while the last visible position is below 1 (only item
                // 0, or an empty list with -1) the product tab shows as selected; otherwise the
                // detail tab does.
                final int i = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (i < 1) {
                    titleBar.updateTabSelectState(R.id.tab_product);
                } else {
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });
    }
}
