/*
 * Shows the detail screen for one password-lottery item. It reads the item id from the launching
 * intent and fetches the item's detail on each resume. When the detail arrives, it starts requests
 * for the shop, the awards and the participants, and each result goes into the one adapter. When
 * the server answers with code 300800, a password dialog opens, and the detail request is retried
 * with the typed password until it succeeds or the user closes the dialog, which finishes the
 * screen. The fields commandDetail, shopDetail, commandId, storeId and periodId are set by the
 * detail and shop responses and read by every later click handler. Tab jumps use scrollPending and
 * scrollTarget so that a jump to an off-screen item is completed in the next onScrolled callback.
 */
package com.galrolio.brushaward.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.CommandLotteryDetailAdapter;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RecommendCommoditiesEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.ApiException;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.InputUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.dialog.AddressDialog;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.PopupWindow.RecommendCommoditiesPopWin;
import com.galrolio.brushaward.view.ProductDetailTitleBar;
import com.galrolio.brushaward.view.dialog.InputPasswordDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CommandLotteryDetailActivity extends BaseAdvActivity implements View.OnClickListener{
    /**
     * The main list that shows every section of the item through the adapter; it is always the
     * visible list here.
     */
    private EmptyRecyclerView productList;
    /**
     * Only ever hidden by the tab clicks in this class; it is never given an adapter here.
     */
    private EmptyRecyclerView commentList;
    private CommandLotteryDetailAdapter adapter;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Set only by a successful loadShopDetail response and changed locally by follow or unfollow;
     * null until then, so the shop buttons check it first.
     */
    private ShopDetailEntity shopDetail;
    /**
     * Null until the first successful detail response; refreshButtons and the collect and lottery
     * handlers depend on it.
     */
    private CommandLotteryDetailEntity commandDetail;

    private String commandId;//口令ID
    private String storeId;//店铺ID
    private View homeButton;
    private View collectButton;
    private View serviceButton;
    private TextView buyRecommendedButton;


    /**
     * Filled from the detail response; the awards, participants, recommendations, collect and
     * order requests are all skipped or keyed on it.
     */
    private String periodId;//期ID
    /**
     * Created lazily by initShareListener and reused for every password prompt after that.
     */
    private InputPasswordDialog passwordDialog;
    /**
     * Tells the first onResume apart from later ones, because a login check that fails has a
     * different effect in each case.
     */
    private boolean firstResume=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_lottery_detail);
        // When the data_id extra is absent, commandId stays null and loadTenAdvInfo sends no
        // request at all.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null && bundle.containsKey("data_id")){
            commandId=bundle.getString("data_id");
        }
        initViews();
        initRecyclerView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, a false login check only stops the loading; the screen stays open
        // and empty.
        if(firstResume){
            firstResume=false;
            if(!LogoutUtil.isLogin(this)){
                return;
            }
        }else{
            // On later resumes, for example after returning from another screen, the two-argument
            // login check finishing the activity is how a logged-out user leaves this page.
            if(!LogoutUtil.isLogin(this,true)){
                finish();
            }
        }

        // Every resume refetches the advert info, the detail without a password, and the user
        // info, so the collect state and the lists are refreshed after returning from another
        // screen.
        getAdvInfo("INDEX_COMMAND_INFO_PAGE", adapter);
        loadTenAdvInfo("");
        requestUserInfo();
    }

    //请求口令数据
    private void loadTenAdvInfo(final String share/*口令开奖的密码*/){
        if(!TextUtils.isEmpty(commandId)){
            Map<String,String> params = new HashMap<>();
            params.put("shelvesId",commandId);
            if(!TextUtils.isEmpty(share)){
                params.put("password",share);
            }
            RetrofitRequest.getCommandById(params, new CustomSubscriber<CommandLotteryDetailEntity>(CommandLotteryDetailActivity.this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // The success path does not dismiss this dialog; loadShopDetail's callbacks
                    // dismiss it later.
                    showLoadingDialog();
                }
                @Override
                public void onError(Throwable e) {
                    // Hidden here so that a failure never leaves the loading dialog on screen,
                    // whichever error code follows.
                    dismissLoadingDialog();
                    super.onError(e);
                    // Any exception thrown while reacting to the code is caught and printed, so a
                    // failure in the dialog handling does not escape this callback.
                    try {
                        if(e instanceof ApiException) {
                            //数字是后台返回的错误码
                            switch (((ApiException) e).getCode()) {
                                case 100://地区不允许开奖
                                    ToastUtils.showShortCustomToast("\u5f53\u524d\u5730\u533a\u6ca1\u6709\u8be5\u53e3\u4ee4\u5f00\u5956");
                                    break;
                                case 300800://需要输入密码
                                    initShareListener();
                                    break;
                                case 300820:
                                    ToastUtils.showShortCustomToast(e.getMessage());
                                    break;
                                case 300900://显示密码提示信息
                                    if(passwordDialog!=null){
                                        passwordDialog.getmMessageView().setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                        }
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }
                @Override
                public void onNext(CommandLotteryDetailEntity data) {
                    super.onNext(data);
                    if(data!=null){
                        // A success that follows a password retry clears the typed text and closes
                        // the prompt.
                        if(passwordDialog!=null && passwordDialog.isShowing()){
                            passwordDialog.getmEditSearch().setText("");
                            passwordDialog.dismiss();
                        }
                        // The ids are taken from the server's answer, not from the intent, so
                        // later requests such as buyRecommendedProduct use the server's commandId.
                        commandDetail=data;
                        commandId=commandDetail.id;
                        storeId=commandDetail.storeId;
                        periodId =commandDetail.commandPeriodId;
                        if(adapter!=null){
                            adapter.setmDetailEntity(commandDetail);
                        }
                        // commandDetail is non-null at this point, which refreshButtons needs.
                        // Each of the three follow-up requests checks its own id and runs
                        // independently of the others.
                        refreshButtons();
                        loadShopDetail();
                        loadAwards();
                        loadParticipates();
                    }
                }
            });
        }
    }

    /**
     * Builds the dialog only once but reassigns both listeners on every call. The sure button
     * retries the detail request with the typed text, and the close button finishes the screen,
     * because the detail cannot load without the password.
     */
    private void initShareListener(){
        if(passwordDialog==null)
            passwordDialog=new InputPasswordDialog(CommandLotteryDetailActivity.this);
        passwordDialog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = passwordDialog.getmEditSearch().getText().toString();
                passwordDialog.getmMessageView().setVisibility(View.INVISIBLE);
                // An empty entry only shows a toast and sends no request, so the dialog stays
                // open.
                if(TextUtils.isEmpty(text)){
                    ToastUtils.showShortCustomToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
                }else{
                    loadTenAdvInfo(text);
                }
            }
        });
        passwordDialog.setCloseBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordDialog.dismiss();
                InputUtils.closeKeybord(passwordDialog.getmEditSearch(),CommandLotteryDetailActivity.this);
                finish();
            }
        });
        passwordDialog.show();
        // The Timer runs the task once, 500 ms after show(), on its own background thread.
        // toggleSoftInput switches the keyboard state, so it opens the keyboard only if the
        // keyboard is hidden at that moment.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) passwordDialog.getmEditSearch().getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }


    //获取奖品信息
    private void loadAwards(){
        // Only a non-empty award list reaches the adapter, so an empty or null response leaves any
        // earlier list unchanged.
        if(!TextUtils.isEmpty(periodId)){
            Map<String,String> param=new HashMap<>();
            param.put("period",periodId);
            RetrofitRequest.getCommandAwadinfo(param, new CustomSubscriber<List<AwardEntity>>(this){
                @Override
                public void onNext(List<AwardEntity> data) {
                    super.onNext(data);
                    if(data!=null && data.size()>0 && adapter!=null){
                        adapter.setAwardEntityList(data);
                    }
                }
            });
        }
    }

    //获取参与用户
    private void loadParticipates(){
        if(!TextUtils.isEmpty(periodId)){
            Map<String,String> param=new HashMap<>();
            // Asks for up to 100 participants of this period on the current pageIndex page. As
            // with the awards, an empty page leaves the previous list in place.
            param.put("size", String.valueOf(100));
            param.put("page", String.valueOf(pageIndex));
            param.put("periodId",periodId);
            RetrofitRequest.getTimablePartList("promtion/getCommandPartList", param, new CustomSubscriber<BasePageEntity<ParticipateUserEntity>>(this) {
                @Override
                public void onNext(BasePageEntity<ParticipateUserEntity> data) {
                    super.onNext(data);
                    if(data!=null && data.data!=null &&data.data.size()>0 &&adapter!=null){
                        adapter.setParticipateRecordList(data.data);
                    }
                }
            });
        }
    }

    //获取店铺详情
    private void loadShopDetail(){
        if(!TextUtils.isEmpty(storeId)){
            Map<String,String> param=new HashMap<>();
            param.put("storeId",storeId);
            // GeoUtils supplies the stored coordinates as strings next to the storeId.
            param.put("lng", GeoUtils.getLongitude());
            param.put("lat", GeoUtils.getLatitude());
            RetrofitRequest.getShopDetail(param, new CustomSubscriber<ShopDetailEntity>(this){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Closes the loading dialog opened by loadTenAdvInfo, so the dialog is
                    // dismissed on both the success and the failure path.
                    dismissLoadingDialog();
                }

                @Override
                public void onNext(ShopDetailEntity data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    if(data!=null){
                        shopDetail=data;
                        if(adapter!=null){
                            adapter.setmShopDetailEntity(shopDetail);
                        }
                    }
                }
            });
        }
    }
    /**
     * Runs only when GeoUtils holds a token. It caches the returned user and sets the alias from
     * the user id, without a loading dialog, and onNext does not call the superclass method.
     */
    public void  requestUserInfo(){
        if(!TextUtils.isEmpty(GeoUtils.getToken())){
            RetrofitRequest.getUserInfo(new HashMap<String,String>(),new CustomSubscriber<UserInfoEntity>(this){
                @Override
                public void onNext(UserInfoEntity data) {
                    if(data!=null){
                        GeoUtils.setUserInfo(data);
                        GeoUtils.setUserAlias(data.id);
                    }
                }
            });
        }
    }


    private ProductDetailTitleBar titleBar;
    private boolean scrollPending=false;
    private int scrollTarget=0;

    /**
     * Requires commandDetail to be non-null. Its callers are the detail response and the collect
     * and cancel responses, and the collect and cancel requests are only started after onClick has
     * checked commandDetail.
     */
    private void refreshButtons(){
        if(commandDetail.isCollect){
            collectButton.setSelected(true);
        }else{
            collectButton.setSelected(false);
        }
        // The selected state and the label both follow isTimableBuy, so true gives the selected
        // button with the first label and false gives the unselected button with the second.
        buyRecommendedButton.setSelected(commandDetail.isTimableBuy);
        if(commandDetail.isTimableBuy){
            buyRecommendedButton.setText("\u8d2d\u4e70\u63a8\u8350\u5546\u54c1");
        }else{
            buyRecommendedButton.setText("\u67e5\u770b\u63a8\u8350\u5546\u54c1");
        }
    }
    /**
     * Binds the title bar and the bottom buttons and makes this activity their click listener.
     * INVISIBLE hides the introduce and share buttons but keeps their space in the layout.
     */
    private void initViews(){
        titleBar = (ProductDetailTitleBar) findViewById(R.id.titleBarView);
        productList = (EmptyRecyclerView) findViewById(R.id.product_recyclerView);
        commentList = (EmptyRecyclerView) findViewById(R.id.comment_recyclerView);
        titleBar.updateTabSelectState(R.id.tab_product);
        titleBar.setmBtIntroduceVisibile();
        homeButton= findViewById(R.id.home_bt);
        collectButton= findViewById(R.id.collect_bt);
        serviceButton= findViewById(R.id.service_bt);
        buyRecommendedButton= (TextView) findViewById(R.id.bt_buy_recommended);
        titleBar.getmBtIntroduce().setVisibility(View.INVISIBLE);
        titleBar.getmShareBt().setVisibility(View.INVISIBLE);
        titleBar.setOnClickListener(this);
        buyRecommendedButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        serviceButton.setOnClickListener(this);
    }

    /**
     * Adapter positions 0 and 1 are the scroll targets of the two tabs, so the tab logic below
     * assumes that order of items.
     */
    private void initRecyclerView(){
        adapter = new CommandLotteryDetailAdapter(this, this);

        layoutManager = new WrapContentLinearLayoutManager(this);
        productList.setLayoutManager(layoutManager);
        productList.setAdapter(adapter);
        HorizontalItemDecoration mItemDecoration = new HorizontalItemDecoration(this);
        mItemDecoration.setDivider(R.drawable.divider_1dp_f5);
            // Any touch cancels an unfinished tab jump, so a user's drag is never snapped
            // afterwards. Returning false lets the list still handle the event.
            productList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    scrollTarget = 0;
                    scrollPending = false;
                    return false;
                }
            });
        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Completes a jump that scrollToTab could not finish. For example, with
                // scrollTarget 1 and first visible item 0, n is 1; if child 1's top is at 850 px,
                // scrollBy(0, 850) brings item 1 to the top of the list. The range check skips the
                // step when the target is not laid out.
                if (scrollPending) {
                    scrollPending = false;
                    int n = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < productList.getChildCount()) {
                        int top = productList.getChildAt(n).getTop();
                        productList.scrollBy(0, top);
                    }
                }
                // The tab highlight follows the last visible item: while nothing past position 0
                // shows, including the empty case of -1, the product tab is marked; otherwise the
                // detail tab is marked.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = llm.findLastVisibleItemPosition();
                if (lastVisibleItem < 1) {
                    titleBar.updateTabSelectState(R.id.tab_product);
                } else {
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click cancels a pending tab jump; only the two tab cases below set a new one.
        scrollPending = false;
        scrollTarget = 0;
        switch (v.getId()) {
            case R.id.home_bt://首页
                NavigationUtils.gotoHomeActivity(this, 1);
                break;
            case R.id.collect_bt:
                // Toggles the collect state based on the current isCollect; the button changes
                // only after the server confirms.
                if(LogoutUtil.isLogin(this) && commandDetail!=null){
                    if(commandDetail.isCollect){
                        cancelCollect();
                    }else{
                        collectCommand();
                    }
                }
                break;
            case R.id.service_bt:
                if(shopDetail!=null && !TextUtils.isEmpty(shopDetail.shopPhone)){
                    DialogUtils.initShopServiceDialog(this, shopDetail.shopPhone);
                }else{
                    ToastUtils.showShortCustomToast("\u6682\u65e0\u8054\u7cfb\u7535\u8bdd");
                }
                break;
            case R.id.bt_buy_recommended:
                loadRecommendedProducts();
                break;
            case R.id.bt_lottery_status://立即参与
                // Starts the order only when the status is STATUS_PROMO_PERIOD_IN_PROGRESSING; any
                // other status makes the click do nothing.
                if(LogoutUtil.isLogin(CommandLotteryDetailActivity.this) && commandDetail!=null &&
                        !TextUtils.isEmpty(commandDetail.commandStatus)){
                    if(TextUtils.equals("STATUS_PROMO_PERIOD_IN_PROGRESSING",commandDetail.commandStatus)){
                        startLotteryOrder(commandDetail);
                    }
                }
                break;
            case R.id.store_focus_bt://店家关注/已关注
                if(LogoutUtil.isLogin(CommandLotteryDetailActivity.this)) {
                    if(shopDetail!=null && !TextUtils.isEmpty(shopDetail.id)){
                        if(shopDetail.isFollow){
                            unfollowShop();
                        }else{
                            followShop();
                        }
                    }else{
                        ToastUtils.showShortCustomToast("\u5e97\u94fa\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                    }
                }
                break;
            case R.id.store_enter_bt://进店逛逛
                if(shopDetail!=null && !TextUtils.isEmpty(shopDetail.id)){
                    Intent intent=new Intent (CommandLotteryDetailActivity.this,ShopDetailActivity.class);
                    intent.putExtra("data_id",shopDetail.id);
                    startActivity(intent);
                }else{
                    ToastUtils.showShortCustomToast("\u5e97\u94fa\u4fe1\u606f\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                }
                break;
            case R.id.tx_awards_status:
                // The clicked view's tag carries its AwardEntity. Only an award with status
                // LOTTERY_OPEND opens the results, passing periodId as data_id and the award id as
                // data_1.
                AwardEntity awardEntity= (AwardEntity) v.getTag();
                if(awardEntity!=null && !TextUtils.isEmpty(awardEntity.status) &&
                        TextUtils.equals(awardEntity.status,"LOTTERY_OPEND")){
                    Intent intent=new Intent();
                    intent.setClass(CommandLotteryDetailActivity.this,LotteryResultsActivity.class);
                    intent.putExtra("data_id",periodId);
                    intent.putExtra("data_1",awardEntity.id);
                    startActivity(intent);
                }
                break;
            case R.id.product_detail_bt://图文详情
                adapter.setDetailButtonType(true);
                break;
            case R.id.participate_record_bt://参与记录
                adapter.setDetailButtonType(false);
                break;
            case R.id.back_bt://返回
                // Back is only performed while NetworkUtils reports that the context is not
                // destroyed.
                if (!NetworkUtils.isContextDestroy(this)) {
                    onBackPressed();
                }
                break;

            case R.id.tab_product://产品
                // scrollPending is set before scrollToTab, so the next onScrolled aligns position
                // 0 to the top even when scrollToTab handles the jump itself.
                scrollTarget = 0;
                scrollPending = true;
                titleBar.updateTabSelectState(v.getId());
                scrollToTab(0);
                productList.setVisibility(View.VISIBLE);
                commentList.setVisibility(View.GONE);
                break;
            case R.id.tab_product_detail://详情
                // Same as the product tab, but the target is position 1; the visibility is set
                // before the scroll here.
                scrollTarget = 1;
                scrollPending = true;
                titleBar.updateTabSelectState(v.getId());
                productList.setVisibility(View.VISIBLE);
                commentList.setVisibility(View.GONE);
                scrollToTab(1);
                break;
            case R.id.bt_introduce://活动规则
                // The rules page address is the USER_AGREEMENT constant with the rules key
                // appended, passed as the data_ extra.
                startActivity(new Intent(this, H5WebPageActivity.class).putExtra("data_", AppConstants.USER_AGREEMENT+ "SYS_GLC_LOTTERY_RULES"));
                break;
        }
    }


    /**
     * 立即参与 由口令转换成产品
     */
    private void startLotteryOrder(CommandLotteryDetailEntity commandLotteryDetailEntity){
        // Only the id, the period and the two delivery flags are copied. The AddressDialog gets
        // the code 1007, the same value buyRecommendedProduct passes as choose_delivery_from.
        ProductDetailEntity productDetailEntity=new ProductDetailEntity();
        productDetailEntity.id=commandLotteryDetailEntity.id;
        productDetailEntity.commandPeriodId=commandLotteryDetailEntity.commandPeriodId;
        productDetailEntity.freeEnableOfflineDeliver=commandLotteryDetailEntity.freeEnableOfflineDeliver;
        productDetailEntity.freeEnableOnlineDeliver=commandLotteryDetailEntity.freeEnableOnlineDeliver;
        AddressDialog addressDialogWidget=new AddressDialog(this);
        addressDialogWidget.setOnCreate(productDetailEntity,1007);
        addressDialogWidget.initDate();
    }



    /**
     * 内容跳转
     * **/
    private void scrollToTab(int tab) {
        // There are three cases. If the target is at or above the first visible item,
        // scrollToPosition shows it directly. If it is on screen, its child index is tab minus
        // firstItem; for example, with tab 1 and firstItem 0, child 1's top is scrolled to 0. If
        // it is below the last visible item, scrollToPosition only brings it into view, so
        // scrollPending lets onScrolled align its top.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (tab <= firstItem) {
            productList.scrollToPosition(tab);
        } else if (tab <= lastItem) {
            int top = productList.getChildAt(tab - firstItem).getTop();
            productList.scrollBy(0, top);
        } else {
            productList.scrollToPosition(tab);
            scrollPending = true;
        }
    }

    /**
     * 请求推荐商品
     * */
    private void loadRecommendedProducts(){
        // Does nothing without periodId; a null or empty list shows no popup and leaves the
        // loading dialog closed.
        if(!TextUtils.isEmpty(periodId)){
            Map<String,String> commandProductList=new HashMap<>();
            commandProductList.put("period",periodId);
            RetrofitRequest.getCommandProductList(commandProductList, new CustomSubscriber<List<RecommendCommoditiesEntity>>(CommandLotteryDetailActivity.this){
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
                public void onNext(List<RecommendCommoditiesEntity> data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                   if(data!=null && data.size()>0){
                       showRecommendedPopup(data);
                   }
                }
            });
        }
    }

    /**
     * 展示推荐商品弹窗
     * */
    private void showRecommendedPopup(List<RecommendCommoditiesEntity> data){
        // A new popup is built for each request. isClick receives isTimableBuy only when the
        // detail is known, and each item click leads to buyRecommendedProduct.
        RecommendCommoditiesPopWin recommendCommoditiesWin=new RecommendCommoditiesPopWin(CommandLotteryDetailActivity.this);
        recommendCommoditiesWin.setData(data);
        if(commandDetail!=null){
            recommendCommoditiesWin.isClick(commandDetail.isTimableBuy);
        }
        recommendCommoditiesWin.show();
        recommendCommoditiesWin.setOnItemClickListener(new RecommendCommoditiesPopWin.OnItemClickListener() {
            @Override
            public void onClick(RecommendCommoditiesEntity entity) {
                buyRecommendedProduct(entity);
            }
        });
    }

    /**
     * 购买推荐商品
     * */
    private void buyRecommendedProduct(final RecommendCommoditiesEntity commodity){
        // Asks the server to preview an order for one unit of the chosen SKU under this item and
        // period. When canBuy is false, only a toast is shown. Otherwise an order entity and a
        // price mapping are built for CommitOrderActivity, and pro_count 1 matches the amount
        // sent.
        if(LogoutUtil.isLogin(this)){
            Map<String,String> param=new HashMap<>();
            param.put("skuId",String.valueOf(commodity.skuId));
            param.put("amount","1");
            param.put("geoId",GeoUtils.getGeoId());
            param.put("storeShelvesId",commandId);
            param.put("periodId",periodId);
            RetrofitRequest.commandProductPreviewOrder(param, new CustomSubscriber<OrderPreviewResultEntity>(this) {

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
                public void onNext(OrderPreviewResultEntity data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    if(data!=null){
                        if(!data.canBuy){
                            ToastUtils.showShortCustomToast("\u5e93\u5b58\u4e0d\u8db3");
                        }else{
                            ProductDetailEntity productDetailEntity=new ProductDetailEntity();
                            productDetailEntity.freeEnableOnlineDeliver=data.discountEnableOnlineDeliver;
                            productDetailEntity.freeEnableOfflineDeliver=data.discountEnableOfflineDeliver;
                            productDetailEntity.id=commandId;
                            productDetailEntity.promotionId=periodId;
                            productDetailEntity.promotionName=commodity.productName;
                            productDetailEntity.photos=commodity.img;
                            SpecificationEntity.Mapping mapping=new SpecificationEntity.Mapping();
                            mapping.discountPrice=commodity.price;
                            mapping.featureText=commodity.productName;
                            // skuId must be a decimal integer string here, because
                            // Integer.parseInt throws NumberFormatException on anything else.
                            mapping.productId=Integer.parseInt(commodity.skuId);
                            Intent intent=new Intent(CommandLotteryDetailActivity.this,CommitOrderActivity.class);
                            intent.putExtra("choose_delivery_from",1007);
                            intent.putExtra("data_",data);
                            intent.putExtra("data_entry",productDetailEntity);
                            intent.putExtra("pro_count",1);
                            intent.putExtra("data_mapping",mapping);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 收藏
     * **/
    private void collectCommand(){
        // The period id is the collect target and is sent as shelvesStoreId, whereas cancelCollect
        // sends it as storePartyIds. isCollect is flipped only after success.
        if(!TextUtils.isEmpty(periodId)){
            Map<String,String> param=new HashMap<>();
            param.put("type","COLLECT");
            param.put("status","FOCUS_ON_FREE");
            param.put("shelvesStoreId",periodId);
            RetrofitRequest.saveUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    // The local copy is updated instead of refetching the detail, so the button
                    // matches until the next resume reloads it.
                    commandDetail.isCollect=true;
                    refreshButtons();
                }
            });
        }
    }

    /**
     * 取消收藏
     * **/
    private void cancelCollect(){
        if(!TextUtils.isEmpty(periodId)){
            Map<String,String> param=new HashMap<>();
            param.put("type","COLLECT");
            param.put("storePartyIds",periodId);
            param.put("status","FOCUS_ON_FREE");
            RetrofitRequest.cancelUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    // Mirrors collectCommand, and the next resume reloads the real state from the
                    // server.
                    commandDetail.isCollect=false;
                    refreshButtons();
                }
            });
        }
    }

    /**
     * Requires shopDetail with a non-empty id, which onClick checks before calling this method. On
     * success, the follow flag and the follower count are changed locally and pushed to the
     * adapter.
     */
    private void followShop(){
        Map<String,String> param=new HashMap<>();
        param.put("type","FOCUS_ON");
        param.put("shelvesStoreId",shopDetail.id);
        RetrofitRequest.saveUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object data) {
                super.onNext(data);
                dismissLoadingDialog();
                shopDetail.isFollow=true;
                shopDetail.storeFollowPerson++;
                if(adapter!=null){
                    adapter.setmShopDetailEntity(shopDetail);
                }
            }
        });
    }

    /**
     * Uses the same precondition as followShop but sends the id as storePartyIds to the cancel
     * endpoint. The follower count is decremented locally rather than refetched.
     */
    private void unfollowShop(){
        Map<String,String> param=new HashMap<>();
        param.put("type","FOCUS_ON");
        param.put("storePartyIds",shopDetail.id);
        RetrofitRequest.cancelUserStroeConnect(param, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object data) {
                super.onNext(data);
                dismissLoadingDialog();
                shopDetail.isFollow=false;
                shopDetail.storeFollowPerson--;
                if(adapter!=null){
                    adapter.setmShopDetailEntity(shopDetail);
                }

            }
        });
    }
}
