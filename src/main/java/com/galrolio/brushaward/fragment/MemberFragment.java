/*
 * Builds a member-center screen with a title bar, a user header (avatar, nickname, level) and a
 * pull-to-refresh list run by MemberShipDetailAdapter. Once the view exists, initView binds the
 * views, initRecyclerView creates the adapter, and loadData requests the classify menus for parent
 * ids 1 and 6 and, on a pull, the banner. Picking a category in the adapter calls onItemSelected,
 * which loads that category's cards and replaces the adapter's list. Clicks are logged as
 * analytics events, and the shop and enterprise buttons switch the adapter's detail-button mode.
 */
package com.galrolio.brushaward.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.Interface.OnCategoryItemSelectedListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MemberShipDetailAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MemberShipCardEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员中心Fragment
 */
public class MemberFragment extends BaseFragment implements View.OnClickListener ,OnCategoryItemSelectedListener{

    /**
     * Kept after onCreateView so initView can look up child views later.
     */
    private View mRootView;
    private TitleBarView mTitleBarView;
    private CircleImageView mUserHeaderView;
    private TextView mUserNameView,mUserLevelView;
    private RecyclerView mRecyclerView;
    private MemberShipDetailAdapter mAdapter;
    private SuperSwipeRefreshLayout mRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_member, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because initRecyclerView uses mRecyclerView, and loadData's
        // callbacks write into mAdapter, which initRecyclerView creates.
        initView();
        initRecyclerView();
        loadData(true,false);
    }

    @Override
    public void onClick(View v) {

        // User header and user name share one event, and member upgrade only logs an event.
        switch (v.getId()){
            case R.id.user_header://用户头像
            case R.id.user_name://用户名称
                MobclickAgent.onEvent(getActivity(), "member_Avatar");//自定义事件统计 会员 头像
                break;
            case R.id.member_update://会员升级
                MobclickAgent.onEvent(getActivity(), "member_Upgrade");//自定义事件统计 会员 会员升级
                break;

            // These ids are not registered in initView. Shop passes true and enterprise passes
            // false to the adapter.
            case R.id.shop_bt://门店
                MobclickAgent.onEvent(getActivity(), "member_shop");//自定义事件统计 会员 门店
                mAdapter.setDetailButtonType(true);
                break;
            case R.id.enterprise_bt://企业
                MobclickAgent.onEvent(getActivity(), "member_enterprise");//自定义事件统计 会员 企业
                mAdapter.setDetailButtonType(false);
                break;
        }

    }

    @Override
    protected String getPageName() {
        return "会员";
    }

    @Override
    public void loadData(boolean isPull, boolean isRefresh) {
        super.loadData(isPull, isRefresh);
        // The two menu requests run on their own, and each response is stored in the adapter under
        // its own parentId.
        getMemberShipClassifyList(1);
        getMemberShipClassifyList(6);
        // Only a pull reloads the banner, so loadData(false, true) refreshes just the two menus.
        if (isPull) {
            initBanner();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading on each resume keeps the header current after returning to this fragment. A null
        // entity leaves the previous header values in place.
        UserInfoEntity entity = SharedPreferencesUtil.getUserInfo();
        if(entity != null){
            GlideUtils.glideLoadUserPhoto(getActivity(), entity.avatar,mUserHeaderView);
            mUserNameView.setText(entity.nickName);
            mUserLevelView.setText(entity.plusLevel);
        }
    }


    private void initView(){
        mUserHeaderView = (CircleImageView)mRootView.findViewById(R.id.user_header);
        mUserNameView = (TextView)mRootView.findViewById(R.id.user_name);
        mUserLevelView = (TextView)mRootView.findViewById(R.id.user_level);
        mRecyclerView = (RecyclerView)mRootView.findViewById(R.id.recyclerView);
        mRefresh = (SuperSwipeRefreshLayout)mRootView.findViewById(R.id.refresh);
        mUserHeaderView.setOnClickListener(this);
        mUserNameView.setOnClickListener(this);
        mRootView.findViewById(R.id.member_update).setOnClickListener(this);
        // Passes the refresh layout to the base fragment's setup.
        initRefreshLayout(mRefresh);
        mTitleBarView = (TitleBarView)mRootView.findViewById(R.id.title_bar_view);
        mTitleBarView.setTitleString("会员");
        // Hides the left title-bar button.
        mTitleBarView.getmBtLeft().setVisibility(View.GONE);
    }


    /**
     * 会员馆 分类列表
     */
    private void getMemberShipClassifyList(final int parentId){
        Map<String,String> map = new HashMap<>();
        map.put("parentId", String.valueOf(parentId));
        RetrofitRequest.getMemberShipClassifyList(map, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Both menu requests stop the refresh indicator, so whichever finishes first ends
                // it.
                setRefreshFinish(mRefresh);
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> entity) {
                super.onNext(entity);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
                // A null or empty list leaves that menu's previous data untouched.
                if (entity != null && entity.data != null && entity.data.size() > 0){
                    mAdapter.setMenuData(parentId,entity.data);
                }
            }
        });
    }

    private void initBanner(){
        Map<String,String> map = new HashMap<>();
        // pageIndex and pageSize come from the base fragment.
        map.put("page",String.valueOf(pageIndex));
        map.put("size",String.valueOf(pageSize));
        map.put("location","ADV_LOCATION_PLUS");
        map.put("type","ADV_BANNER");
        // Neither callback touches the refresh indicator or the loading dialog. Errors are left to
        // CustomSubscriber's default onError.
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);
                // An empty banner result keeps the old banners.
                if (entity != null && entity.data != null && entity.data.size() > 0)
                    mAdapter.setmBannerEntitys(entity.data);
            }
        });
    }

    /**
     * 企业馆
     */
    private void getMemberShipCardList(String parentId){
        // The dialog opened here is dismissed in both onNext and onError.
        showLoadingDialog();
        Map<String,String> map = new HashMap<>();
        // parentId is the string from onItemSelected, sent unchanged.
        map.put("primaryCatagoryId",parentId);
        RetrofitRequest.getMemberShipCardList(map, new CustomSubscriber<BasePageEntity<MemberShipCardEntity>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(BasePageEntity<MemberShipCardEntity> entity) {
                super.onNext(entity);
                setRefreshFinish(mRefresh);
                dismissLoadingDialog();
                // An empty response replaces the previous card list, clearing it.
                if(entity != null && entity.data != null){
                    mAdapter.setNewDataList(entity.data);
                }
            }
        });
    }

    private void initRecyclerView(){
        // The fragment is passed to the adapter's constructor and also set as its
        // category-selection listener, which routes selections back to onItemSelected.
        mAdapter = new MemberShipDetailAdapter(getActivity(),this);
        mAdapter.setSelectedListener(this);
        // Uses the project's WrapContentLinearLayoutManager.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemSelected(String index) {
        // Each selection starts a new card request whose result replaces the list, even when the
        // same index is chosen again.
        getMemberShipCardList(index);
    }
}
