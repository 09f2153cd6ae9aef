/*
 * Shows a user's home page: a RecyclerView whose adapter holds the profile header, business card
 * data and a paged list of the user's posts. These come from three requests keyed by the user id
 * taken from the launching intent. loadData drives the fetches: a refresh reloads the profile and
 * card data, and the post list is fetched unless card mode is on. Every row click from the adapter
 * arrives at onClick, which opens detail screens, follows the user, deletes a post or switches
 * between posts and card mode. Returning from any started activity, or a successful member-opening
 * event, calls loadData with isRefresh true.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.PersonalHomeAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.EventOpenMemberSuccessEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页:共用同一个页面
 * 1.自己的主页
 * 2.他人的主页
 */
public class PersonalUserHomePageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;


    /**
     * 数据数组
     */
    private List<ProductDetailEntity> products = new ArrayList<>();
    /**
     * Created in initViews. Every network callback that touches it relies on initViews having run,
     * which onCreate ensures by calling it before loadData.
     */
    private PersonalHomeAdapter adapter;

    /**
     * Taken from the "data_id" extra and may be null or empty. In that case each request goes out
     * without a userId parameter, and attentUser shows a toast instead of sending.
     */
    private String userId;
    /**
     * 是否进入商务名片模式
     */
    private boolean businessCardsMode=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_user_home_page);
        // Read before initViews and loadData, because every request builds its params from it.
        userId = getIntent().getStringExtra("data_id");
        // Binding must come before initViews, which uses titleBarView, recyclerView and refresh.
        ButterKnife.bind(this);
        initViews();
        loadData(true, false);
    }


    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        // super.loadData runs first; pageIndex and pageSize used in loadDynamics are not set in
        // this class.
        super.loadData(isRefresh, isSilent);
        // Profile and card data are fetched only on a refresh, never when a later page of posts is
        // loaded.
        if (isRefresh) {
            loadHomePageInfo();
            initShareListener();
        }
        // In card mode a load that is not a refresh makes no request here at all.
        if (!businessCardsMode) {
            loadDynamics(isRefresh, isSilent);
        }
    }

    /**
     * 获取商务名片信息
     */
    private void initShareListener() {
        // Fetches the business card data through getOneHub and hands it to the adapter. No loading
        // dialog is shown, and errors get only CustomSubscriber's own handling.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getOneHub(params,new CustomSubscriber<CityBusinessCircleEntity>(this){

            @Override
            public void onNext(CityBusinessCircleEntity dataObj) {
                super.onNext(dataObj);
                // A null body leaves any card data already in the adapter unchanged.
                if (dataObj != null&&adapter!=null) {
                    adapter.setPersonalBusinessCards(dataObj);
                }
            }
        });
    }

    /**
     * 获取主页用户信息
     */
    private void loadHomePageInfo() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getUserPage(params,new CustomSubscriber<ProductDetailEntity>(this){
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Both the error and success paths close the dialog and end the pull-to-refresh
                // spinner, so neither stays on screen after a failed request.
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
            }

            @Override
            public void onNext(ProductDetailEntity homePageEntity) {
                super.onNext(homePageEntity);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                if (homePageEntity != null&&adapter!=null) {
                    adapter.setPersonalHomePageInfo(homePageEntity);
                }
            }
        });
    }

    /**
     * 获取用户动态
     *
     * @param isRefresh 是否刷新第一页
     * @param isSilent  是否不显示加载框
     */
    private void loadDynamics(final boolean isRefresh, final boolean isSilent) {


        // userId is left out when empty. The page number and size come from the superclass's
        // pageIndex and pageSize.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId);
        }
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(pageSize));
        RetrofitRequest.getUserDynamic(params,new CustomSubscriber<BasePageEntity<ProductDetailEntity>>(this){

            @Override
            public void onStart() {
                super.onStart();
                // A silent load skips the dialog, but dismissLoadingDialog is still called when
                // the request ends.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // mPageIndexMinus1 is called on error, just as it is for an empty later page
                // below.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<ProductDetailEntity> dataObj) {
                super.onNext(dataObj);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // A non-empty page replaces the list on a refresh and is appended otherwise.
                if (dataObj != null && dataObj.data != null && dataObj.data.size() > 0) {
                    if (isRefresh) {
                        adapter.setNewData(dataObj.data);
                    } else {
                        adapter.addData(dataObj.data);
                    }
                } else {
                    // An empty refresh clears the list. An empty later page keeps what is shown
                    // and calls mPageIndexMinus1 instead.
                    if (isRefresh) {
                        adapter.setNewData(new ArrayList<>());
                    } else {
                        mPageIndexMinus1();
                    }
                }
                // Load-more turns off once the post count equals totalElements. The post count is
                // the adapter's items minus getDefaultCount. For example, with totalElements 20,
                // 22 items and a default count of 2, 22-2=20 disables it. A null body leaves
                // load-more enabled.
                if (dataObj != null && dataObj.totalElements == (adapter.getData().size()-adapter.getDefaultCount())) {
                    refresh.setLoadMoreEnable(false);

                } else {
                    refresh.setLoadMoreEnable(true);
                }
            }
        });
    }


    /**
     * 初始化数据显示
     */
    private void initViews() {
        titleBarView.setRedBg();
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("个人主页");
        // Guarded so a second call reuses the existing adapter rather than replacing it.
        if (null == adapter) {
            adapter = new PersonalHomeAdapter(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>());
        initRefreshLayout(refresh);
        initEmptyAndNetwordErrView(adapter, recyclerView);
        // All row clicks inside the adapter come back to this activity's onClick.
        adapter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_view:
                //动态条目点击
                ProductDetailEntity dynamicEntity = (ProductDetailEntity) v.getTag();
                if (dynamicEntity != null) {
                    openDynamic(dynamicEntity);
                }
                break;
            case R.id.bt_issue:
                Intent intent = new Intent(this, IssueDynamicActivity.class);
                // Request code 100 is not checked on return; onActivityResult reloads for any
                // result.
                startActivityForResult(intent, 100);
                break;
            case R.id.bt_attention:
                //关注
                attentUser();
                break;
            case R.id.bt_delete:
                //删除动态
                int deletePosition = (int) v.getTag();
                if (null != adapter && adapter.getData().size() > deletePosition && adapter.getData().get(deletePosition) != null) {
                    deleteDynamic(adapter.getData().get(deletePosition), deletePosition);
                }
                break;
            case R.id.bt_immediately_make://马上制作
                joinBusinessCircle();
                break;
            case R.id.bt_personal_dynamic:
                //个人动态
                businessCardsMode=false;
                adapter.setBusinessCardsSelector(businessCardsMode);
                break;
            case R.id.bt_business_cards:
                //名片
                businessCardsMode=true;
                adapter.setBusinessCardsSelector(businessCardsMode);
                break;
            default:
                break;
        }
    }

    /**
     * Deletes a post on the server by its id. On success it removes the item at the position
     * captured at click time; nothing changes locally on error.
     */
    private void deleteDynamic(ProductDetailEntity productDetailEntity, final int position) {

        Map<String, String> params = new HashMap<>();
        params.put("dyId", productDetailEntity.id);
        RetrofitRequest.delDynamic(params,new CustomSubscriber<Object>(this){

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
            public void onNext(Object dataObj) {
                super.onNext(dataObj);
                dismissLoadingDialog();
                if (adapter != null) {
                    adapter.notifyItemRemoved(position);
                    adapter.remove(position);
                }
            }
        });
    }

    /**
     * 点击动态跳转
     */
    private void openDynamic(ProductDetailEntity productDetailEntity) {
        // A post with no typeCode is not opened, and a code not listed below falls through with
        // nothing started.
        if (TextUtils.isEmpty(productDetailEntity.typeCode)) {
            return;
        }
        Intent intent = new Intent();
        // Each type code maps to the detail screen for its kind, and most pass dataId under
        // "data_id". The sign-in codes open SignInActivity with no extra. User posts and red
        // packets first make a request of their own.
        switch (productDetailEntity.typeCode) {
            case "PUBLISH_OFFLINE_DYNAMIC":
            case "PARTI_OFFLINE_DYNAMIC":
                intent.setClass(this, ActivityDetailActivity.class);
                intent.putExtra("data_id", productDetailEntity.dataId);
                startActivity(intent);
                break;
            case "PUBLISH_COMMAND_DYNAMIC":// 口令-------口令
            case "PARTI_COMMAND_DYNAMIC":
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, CommandLotteryDetailActivity.class);
                startActivity(intent);
                break;
            case "PUBLISH_TIMABLE_DYNAMIC":// 定时------- 定时
            case "PARTI_TIMABLE_DYNAMIC":
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, TimingLotteryDetailActivity.class);
                startActivity(intent);
                break;
            case "PARTI_DISCOUNT_DYNAMIC":// 参与 --- 折扣
            case "PARTI_PROMOTION_DYNAMIC"://参与 ---- 促销
            case "PUBLISH_PROMOTION_DYNAMIC"://发布  ----- 促销
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, DrawProductDetailActivity.class);
                startActivity(intent);
                break;
            case "PUBLISH_MALL_DYNAMIC":
            case "PARTI_MALL_DYNAMIC"://发布/参与  ----- 商场
                intent.setClass(this, MallDetailActivity.class);
                intent.putExtra("data_id", productDetailEntity.dataId);
                startActivity(intent);
                break;
            case "PARTI_RED_SIGN_DYNAMIC":
            case "PARTI_AWARD_SIGN_DYNAMIC":
                //签到动态
                intent.setClass(this, SignInActivity.class);
                startActivity(intent);
                break;
            case "USER_PUBLISH_DYNAMIC":
                //打开用户发布的动态
                openDynamicDetail(productDetailEntity.dataId);
                break;
            case "RED_PARTI_DYNAMIC"://参与 ---- 红包动态
            case "RED_PUBLISH_DYNAMIC"://发布 ----  红包动态
                openRedPacket(productDetailEntity.dataId);
                break;
            case "PUBLISH_SIGN_DYNAMIC":
                //签到动态
                intent.setClass(this, SignInActivity.class);
                startActivity(intent);
                break;
            case "PROMO_PARTICIPANT_TYPE_FREE_GRAB":
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, DrawProductDetailActivity.class);
                startActivity(intent);
                break;
            case "PROMO_PARTICIPANT_TYPE_TIMABLE":
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, TimingLotteryDetailActivity.class);
                startActivity(intent);

                break;
            case "PROMO_PARTICIPANT_TYPE_PWD":
                intent.putExtra("data_id", productDetailEntity.dataId);
                intent.setClass(this, CommandLotteryDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 打开动态详情
     *
     * @param dataId 动态id
     */
    private void openDynamicDetail(String dataId) {
        // An empty id returns before any request. The fetched detail, not the id, is passed on
        // under "data_".
        if (TextUtils.isEmpty(dataId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dyId", dataId);
        RetrofitRequest.getUserDynamicResult(params,new CustomSubscriber<DynamicDetailEntity>(this){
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
            public void onNext(DynamicDetailEntity dynamicDetailEntity) {
                super.onNext(dynamicDetailEntity);
                dismissLoadingDialog();
                if (dynamicDetailEntity != null) {
                    Intent intent = new Intent();
                    intent.setClass(PersonalUserHomePageActivity.this, CheckDynamicDetailActivity.class);
                    intent.putExtra("data_", dynamicDetailEntity);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 打开红包
     *
     * @param redPacketId 红包id
     */
    private void openRedPacket(String redPacketId) {
        // There is no empty-id check here. The request also carries the current longitude,
        // latitude and geoId from GeoUtils.
        Map<String, String> params = new HashMap<>();
        params.put("redPackageId", redPacketId);
        params.put("lng", GeoUtils.getLongitude());
        params.put("lat", GeoUtils.getLatitude());
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.openRedPackage(params,new CustomSubscriber<RedPacketEntity>(this){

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
            public void onNext(RedPacketEntity redPacketEntity) {
                super.onNext(redPacketEntity);
                dismissLoadingDialog();
                // Only a non-null result opens the packet screen; an error just closes the dialog.
                if (redPacketEntity != null) {
                    //打开红包
                    Intent intent = new Intent();
                    intent.setClass(PersonalUserHomePageActivity.this, RedPacketOpenActivity.class);
                    intent.putExtra("data_", redPacketEntity);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 加入商圈
     */
    private void joinBusinessCircle() {
        // Relies on the card data loaded by initShareListener, so a click does nothing until it
        // arrives. A VIP whose isExist is false goes to the join page, and a VIP with isExist true
        // gets no action. A non-VIP sees the open-member dialog.
        if (adapter != null && adapter.getPersonalBusinessCards() != null) {
            if (adapter.getPersonalBusinessCards().isVip) {
                if (!adapter.getPersonalBusinessCards().isExist) {
                    //跳转加入商圈页面
                    Intent cityIntent = new Intent(this, JoinCityBusinessCircleActivity.class);
                    startActivityForResult(cityIntent, 100);
                }
            } else {
                //跳转开通会员页面
                DialogUtils.initGotoOpenMember(this);
            }
        }

    }

    /**
     * Runs on the main thread, so it can reload the UI directly. Only an event with isOk set
     * triggers the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventOpenMemberSuccessEntity entity) {
        if (entity != null && entity.isOk) {
            loadData(true, false);
        }
    }


    /**
     * 关注用户
     */
    private void attentUser() {
        // With no target user the follow request cannot be built, so a toast is shown instead.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShortCustomToast("用户信息获取错误");
            return;
        }
        Map<String, String> params = new HashMap<>();
        //userId  关注用户 用户Id
        params.put("userId", userId);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.userPageAttention(params,new CustomSubscriber<Object>(this){

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
            }

            @Override
            public void onNext(Object dataObj) {
                super.onNext(dataObj);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // After a follow only the profile is reloaded, not the posts or the card data.
                loadHomePageInfo();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for every request and result code, including when the started screen was
        // cancelled.
        super.onActivityResult(requestCode, resultCode, data);
        loadData(true, false);
    }
}
