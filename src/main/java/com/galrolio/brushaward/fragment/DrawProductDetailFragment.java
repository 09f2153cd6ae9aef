/*
 * Shows a draw-prize detail screen built from two RecyclerViews: a product list fed by
 * DrawProductDetailAdapter and a comment list fed by ProductCommentAdapter, switched by title-bar
 * tabs. The host pushes data through the public setters. Detail, shop and free-buy listener values
 * are cached and replayed into the adapter once onViewCreated builds it, while participant,
 * lucky-user and comment lists that arrive earlier are dropped. onClick dispatches clicks by view
 * id to send Umeng analytics events, open other activities, share, or follow a store over the
 * network. Tab jumps share scrollPending and targetTabIndex with the scroll listener, which
 * finishes aligning the target item and keeps the selected tab in step with the scroll position.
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
import com.galrolio.brushaward.activity.DrawRecordDetailActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.ShopDetailActivity;
import com.galrolio.brushaward.activity.WinPrizeRecordsListActivity;
import com.galrolio.brushaward.adapter.ProductCommentAdapter;
import com.galrolio.brushaward.adapter.DrawProductDetailAdapter;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.ProductDetailTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawProductDetailFragment extends AdvFragment implements View.OnClickListener{
    private View rootView;
    private ProductDetailTitleBar titleBar;
    private EmptyRecyclerView productRecyclerView,commentRecyclerView;

    /**
     * Set when a tab jump still needs its final alignment. The next onScrolled consumes it, and a
     * touch on the list or any click clears it.
     */
    private boolean scrollPending=false;
    /**
     * Adapter position the pending tab jump aims at: 0 for the product tab, 1 for the detail tab.
     */
    private int targetTabIndex=0;
    private DrawProductDetailAdapter productAdapter;
    private LinearLayoutManager layoutManager;
    private ProductDetailEntity detailEntity;
    private ShopDetailEntity shopDetailEntity;
    /**
     * Winners read by the lucky_user_one and lucky_user_two clicks at indices 0 and 1. It starts
     * empty, so those clicks do nothing until a non-empty list arrives.
     */
    private List<LuckyDrawHistoryEntity> luckyUserList = new ArrayList<>();
    /**
     * Cached so it can be handed to productAdapter when initRecyclerViews creates it, if the
     * setter ran before the view existed.
     */
    private View.OnClickListener freeBuyListener;
    private ProductCommentAdapter  evaluateAdapter;


    /**
     * Gain-cash button, shown only for marketing entries with a positive onePrice; it stays null
     * until initViews runs.
     */
    private View gainCashView;
    /**
     * Passed into every share built in onClick; it stays null if setUmShareListener was never
     * called.
     */
    private UMShareListener umShareListener;

    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_detail,
                container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first: initRecyclerViews calls setDetailEntity, which needs
        // gainCashView and the recycler views found there.
        initViews();
        initListeners();
        initRecyclerViews();
        // Runs after initRecyclerViews so that productAdapter already exists when the
        // advertisement info is requested with it.
        getAdvInfo("INDEX_PROMOTION_INFO_PAGE",productAdapter);
    }

    /**
     * May be called before the view exists; the entity is kept and applied in initRecyclerViews.
     * gainCashView is only assigned in initViews, so the cash button is updated once the view
     * exists.
     */
    public void setDetailEntity(ProductDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
        if(productAdapter != null){
            productAdapter.setDrawPrizeEntity(this.detailEntity);
        }
        if(gainCashView==null){
            return;
        }
        // Example: isMarke true and onePrice "12.5" give 12.5 > 0, so the button shows. A null
        // entity or isMarke false hides it.
        if(this.detailEntity!=null&&this.detailEntity.isMarke&& CountUtils.string2Float(this.detailEntity.onePrice)>0){
            gainCashView.setVisibility(View.VISIBLE);
        }else {
            gainCashView.setVisibility(View.GONE);

        }
    }

    /**
     * A null shop is ignored, so the last known shop stays in place. A non-null shop is cached
     * even before the adapter exists and is replayed in initRecyclerViews.
     */
    public void setmShopDetailEntity(ShopDetailEntity shopEntity) {
        if(shopEntity!=null){
            this.shopDetailEntity = shopEntity;
            if(productAdapter != null){
                productAdapter.setmShopDetailEntity(shopDetailEntity);
            }
        }
    }

    /**
     * Unlike the detail and shop setters, the list is not cached, so a call made before the view
     * exists is lost.
     */
    public void setParticipateUserList(List<ParticipateUserEntity> list) {
        if(productAdapter != null){
            productAdapter.setParticipateRecordList(list);
        }
    }

    /**
     * Only a non-empty list replaces luckyUserList, so the winner clicks keep the previous
     * winners, but the adapter still receives the given list and data_state as is. Before
     * productAdapter exists, the call has no effect at all.
     */
    public void setLuckUserRecord(List<LuckyDrawHistoryEntity> list,int data_state) {
        if(productAdapter != null){
            if(list != null && list.size()>0){
                this.luckyUserList = list;
            }
            productAdapter.setLuckyUserList(list,data_state);
        }
    }

    public void setFreeBuyListener(View.OnClickListener freeBuyListener) {
        this.freeBuyListener = freeBuyListener;
        if(productAdapter!=null){
            productAdapter.setFreeBuyListener(freeBuyListener);
        }
    }

    /**
     * Not cached: comments that arrive before initRecyclerViews creates evaluateAdapter are lost.
     */
    public void setEvaluateList(List<EvaluateDetailEntity> list){
        if(evaluateAdapter!=null){
            evaluateAdapter.setNewData(list);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click first cancels any pending tab alignment; only the two scrolling tab cases
        // below turn it back on.
        scrollPending=false;
        targetTabIndex=0;
        switch (view.getId()){
            case R.id.shop_address_layout:
                if(detailEntity!=null){
                    // Each tracked case logs an event whose id starts with js_ when
                    // detailEntity.isTimer is true and with mg_ otherwise. The event is skipped
                    // while detailEntity is null.
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_map" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_map" );
                    }
                }
                // The map opens only when both coordinates are positive. A zero or negative lat or
                // lng, or no entity, makes the click do nothing beyond the event.
                if( detailEntity!=null&&detailEntity.lat>0&&detailEntity.lng>0){
                    Intent intent = new Intent(getActivity(), CustomLocationActivity.class);
                    // The conversion takes lng then lat, and its result is read as [0] longitude
                    // and [1] latitude. Both the original and the converted coordinates go to
                    // CustomLocationActivity.
                    double[] loacation= NetworkUtils.gaoDeToBaidu(detailEntity.lng,detailEntity.lat);//百度地图
                    intent.putExtra("shop_title", getString(R.string.get_reward_map_string));
                    intent.putExtra("shop_address",detailEntity.prizeAddress);
                    intent.putExtra("shop_phone", detailEntity.rizePhone);
                    intent.putExtra("shop_location_lat", detailEntity.lat);
                    intent.putExtra("shop_location_lng", detailEntity.lng);
                    intent.putExtra("shop_baidu_location_lng", loacation[0]);
                    intent.putExtra("shop_baidu_location_lat", loacation[1]);
                    startActivity(intent);
                }
                break;
            case R.id.check_more:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_morezjr" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_morezjr" );
                    }
                }
                // The full winner list is keyed by the detail id; without an id, only an error
                // toast is shown.
                if(detailEntity!=null&&!TextUtils.isEmpty(detailEntity.id)){
                    Intent intent = new Intent(getActivity(), WinPrizeRecordsListActivity.class);
                    intent.putExtra("data_id",detailEntity.id);
                    startActivity(intent);
                }else {
                    ToastUtils.showShortCustomToast("派奖信息获取错误，请重试");
                }
                break;
            case R.id.lucky_user_one://跳转中奖者详情
                // Winner rows map to list indices 0 and 1, and each checks the list size first, so
                // a click on a missing winner does nothing.
                if(luckyUserList!=null&&luckyUserList.size()>0){
                    MobclickAgent.onEvent(getActivity(), "mg_fbd_jsqls");
                    Intent intent = new Intent();
                    intent.setClass(appContext, DrawRecordDetailActivity.class);
                    intent.putExtra("data_id",luckyUserList.get(0).id);
                    intent.putExtra("is_ok", true);
                    startActivity(intent);
                }
                break;
            case R.id.lucky_user_two:
                if(luckyUserList!=null&&luckyUserList.size()>1){
                    MobclickAgent.onEvent(getActivity(), "mg_fbd_jsqls");
                    Intent intent = new Intent();
                    intent.setClass(appContext, DrawRecordDetailActivity.class);
                    intent.putExtra("data_id",luckyUserList.get(1).id);
                    intent.putExtra("is_ok", true);
                    startActivity(intent);
                }
                break;
            case R.id.store_focus_bt:
                // Following needs a logged-in user, otherwise the click is ignored. The current
                // isFollow flag picks unfollowStore or followStore, whose success callbacks flip
                // it.
                if(LogoutUtil.isLogin(appContext)){
                    if(shopDetailEntity!=null&&!TextUtils.isEmpty(shopDetailEntity.id)){
                        if(detailEntity.isTimer){
                            MobclickAgent.onEvent(getActivity(), "js_fbd_followshop" );
                        }else {
                            MobclickAgent.onEvent(getActivity(), "mg_fbd_followshop" );
                        }
                        if(shopDetailEntity.isFollow)
                            unfollowStore();
                        else
                            followStore();
                    }else{
                        ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                    }
                }
                break;
            case R.id.store_enter_bt:
                if(shopDetailEntity!=null&&!TextUtils.isEmpty(shopDetailEntity.id)){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_entershop" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_entershop" );
                    }
                    Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                    intent.putExtra("data_id", shopDetailEntity.id);
                    startActivity(intent);
                }else{
                    ToastUtils.showShortCustomToast("店铺信息获取错误，请重试");
                }
                break;
            case R.id.product_detail_bt:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_details1" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_details1" );
                    }
                }
                // The product-detail button passes true and the participate-record button passes
                // false, switching what the adapter shows.
                productAdapter.setDetailButtonType(true);
                break;
            case R.id.participate_record_bt:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_cyjl" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_cyjl" );
                    }
                }
                productAdapter.setDetailButtonType(false);
                break;
            case R.id.share_bt:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_share" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_share" );
                    }
                }
                if (detailEntity != null) {
                    ShareEntity entity = new ShareEntity(hostActivity, rootView);
                    entity.mShareName = detailEntity.promotionName;
                    entity.mThumbUrl = detailEntity.mainPhoto;
                    entity.mShareProductId = detailEntity.id;
                    // Marketing entries (isMarke) share with type 1600 and use the marketing
                    // title, poster and content, but only for a logged-in user. Otherwise the
                    // click returns without sharing or a toast. Other entries share with type 100,
                    // using the promotion name and main photo.
                    if(detailEntity.isMarke){
                        if(LogoutUtil.isLogin(hostActivity)){
                            entity.mShareType = 1600;
                            entity.mShareName = detailEntity.markeTitle;
                            entity.mThumbUrl = detailEntity.posterUrl;
                            entity.mShareContent = detailEntity.markeContent;
                        }else {
                            return;
                        }
                    }else{
                        entity.mShareType = 100;
                    }
                    entity.umShareListener = umShareListener;
                    ShareUtils.fullShare(entity);
                }else {
                    ToastUtils.showShortCustomToast("派奖信息获取失败，请重试！");
                }
                break;
            case R.id.back_bt:
                // Skips the back press when the host activity is already destroyed.
                if(!NetworkUtils.isContextDestroy(getActivity())){
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tab_product:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_commodity" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_commodity" );
                    }
                }
                // The pending flag is set before scrollToTab so that the onScrolled fired by the
                // jump re-aligns item 0 to the top edge.
                targetTabIndex = 0;
                scrollPending=true;
                titleBar.updateTabSelectState(view.getId());
                scrollToTab(0);
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tab_product_detail:
                if(detailEntity!=null){
                    if(detailEntity!=null && detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_details" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_details" );
                    }
                }
                // Tab 1 targets adapter position 1. Here the product list is made visible before
                // scrolling, so scrollToTab measures a shown list.
                targetTabIndex = 1;
                scrollPending=true;
                titleBar.updateTabSelectState(view.getId());
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                scrollToTab(1);
                break;
            case R.id.bt_introduce://规则
                // The rules page address is AppConstants.USER_AGREEMENT with a fixed key appended,
                // passed in the data_ extra.
                startActivity(new Intent(hostActivity, H5WebPageActivity.class).putExtra("data_", AppConstants.USER_AGREEMENT + "SYS_GLC_LOTTERY_RULES"));
                break;
            case R.id.tab_product_comment:
                if(detailEntity!=null){
                    if(detailEntity.isTimer){
                        MobclickAgent.onEvent(getActivity(), "js_fbd_comment" );
                    }else {
                        MobclickAgent.onEvent(getActivity(), "mg_fbd_comment" );
                    }
                }
                // The comment tab sets no pending alignment (it was cleared above). It only swaps
                // which list is visible and refreshes the comment adapter.
                titleBar.updateTabSelectState(view.getId());
                productRecyclerView.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
                evaluateAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Sends a FOCUS_ON request keyed by shelvesStoreId. A loading dialog covers the call from
     * onStart until onNext or onError. Only on success is the local shop changed: isFollow becomes
     * true and storeFollowPerson goes up by one (12 becomes 13), and the shop is then pushed back
     * into the adapter.
     */
    private void followStore() {
        Map<String, String> maps = new HashMap();
        maps.put("type", "FOCUS_ON");
        maps.put("shelvesStoreId", shopDetailEntity.id);
        RetrofitRequest.saveUserStroeConnect( maps, new CustomSubscriber<Object>(appContext) {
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
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                shopDetailEntity.isFollow = true;
                shopDetailEntity.storeFollowPerson ++;
                if(productAdapter!=null){
                    productAdapter.setmShopDetailEntity(shopDetailEntity);
                }
            }
        });
    }

    /**
     * Mirrors followStore through cancelUserStroeConnect, with the same FOCUS_ON type but the id
     * under storePartyIds. On success it clears isFollow and lowers storeFollowPerson by one.
     */
    private void unfollowStore() {
        Map<String, String> maps = new HashMap();
        maps.put("type", "FOCUS_ON");
        maps.put("storePartyIds", shopDetailEntity.id);
        RetrofitRequest.cancelUserStroeConnect( maps, new CustomSubscriber<Object>(appContext) {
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
            public void onNext(Object entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                shopDetailEntity.isFollow = false;
                shopDetailEntity.storeFollowPerson --;
                if(productAdapter!=null){
                    productAdapter.setmShopDetailEntity(shopDetailEntity);
                }
            }
        });
    }

    /**
     * Brings adapter position index to the top of the product list. When index is at or above the
     * first visible item, scrollToPosition is enough. When it is on screen, its view is child
     * index-first, because children are counted from the first visible item: first=0, last=3,
     * index=1 with a top of 600px gives scrollBy(0, 600). When it lies below the last visible
     * item, scrollToPosition only brings it into view, so scrollPending lets onScrolled finish the
     * alignment.
     */
    private void scrollToTab(int index){
        int first=layoutManager.findFirstVisibleItemPosition();
        int last=layoutManager.findLastVisibleItemPosition();
        if(index<=first){
            productRecyclerView.scrollToPosition(index);
        }else if(index<=last){
            int top=productRecyclerView.getChildAt(index-first).getTop();
            productRecyclerView.scrollBy(0,top);
        }else{
            productRecyclerView.scrollToPosition(index);
            scrollPending=true;
        }
    }
    private void initViews() {
        titleBar = (ProductDetailTitleBar) rootView.findViewById(R.id.titleBarView);
        productRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.product_recyclerView);
        commentRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.comment_recyclerView);
        titleBar.updateTabSelectState(R.id.tab_product);
        titleBar.setmBtIntroduceVisibile();
        gainCashView=rootView.findViewById(R.id.bt_gain_cash);

    }

    private void initListeners() {
        titleBar.setOnClickListener(this);
    }

    private void initPlaceholder() {

    }

    private void loadMockParticipateRecords(){
        List<ParticipateUserEntity> list = new ArrayList<>();
        for (int i=0;i<5;i++){
            ParticipateUserEntity participateUserEntity = new ParticipateUserEntity();
            participateUserEntity.participateUserHeaderUrl = "http://cdn.example/55e2925f-ae57-46a7-8dae-a403df77027e.jpg";
            participateUserEntity.participateUserName = "张三";
            participateUserEntity.participateTime = "2018/08/06";
            list.add(participateUserEntity);
        }
        productAdapter.setParticipateRecordList(list);
    }

    /**
     * Builds both adapters and replays values cached by setters that ran before the view existed.
     * Calling setDetailEntity again also sets the gain-cash visibility now that gainCashView is
     * known.
     */
    private void initRecyclerViews() {
        productAdapter = new DrawProductDetailAdapter(getActivity(),this);
        if(detailEntity!=null){
            setDetailEntity(detailEntity);
        }
        if(shopDetailEntity!=null){
            productAdapter.setmShopDetailEntity(shopDetailEntity);
        }
        if(freeBuyListener!=null){
            productAdapter.setFreeBuyListener(freeBuyListener);
        }
        // The comment list gets its own layout manager, a 1dp divider, and the empty and
        // network-error views from the inherited initEmptyAndNetwordErrView.
        evaluateAdapter=new ProductCommentAdapter();
        layoutManager=new WrapContentLinearLayoutManager(getActivity());
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(productAdapter);

        //评论
        commentRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        commentRecyclerView.setAdapter(evaluateAdapter);
        HorizontalItemDecoration itemDecor = new HorizontalItemDecoration(getActivity());
        itemDecor.setDivider(R.drawable.divider_1dp_f5);
        commentRecyclerView.addItemDecoration(itemDecor);
        initEmptyAndNetwordErrView( evaluateAdapter,commentRecyclerView);


        // A touch means the user is scrolling by hand, so any pending tab alignment is dropped.
        // Returning false lets RecyclerView still handle the touch.
        productRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                targetTabIndex=0;
                scrollPending=false;
                return false;
            }
        });
        productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Consumes a pending alignment once. After the jump, the target's view is child
                // targetTabIndex-first (target 1 with first 0 uses child 1), and if that child is
                // on screen the list scrolls by its top so it lands at the top edge.
                if(scrollPending){
                    // Cleared before scrollBy, because scrollBy fires onScrolled again and the
                    // correction would otherwise repeat.
                    scrollPending=false;
                    int first= layoutManager.findFirstVisibleItemPosition();

                    int targetPosition=targetTabIndex-first;//要滚到的位置
                    if(targetPosition>=0&&targetPosition<productRecyclerView.getChildCount()){
                        int top=productRecyclerView.getChildAt(targetPosition).getTop();
                        productRecyclerView.scrollBy(0,top);//滚动到目标条目的顶部
                    }
                }

                // The tab highlight follows the scroll: while the last visible position is 0 (only
                // the first item showing) the product tab is selected, and from position 1 on the
                // detail tab is.
                int last_visible=((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if(last_visible<1){
                    titleBar.updateTabSelectState(R.id.tab_product);
                }else {
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });
    }


}
