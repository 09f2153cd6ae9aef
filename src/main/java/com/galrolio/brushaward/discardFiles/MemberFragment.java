/*
 * Builds the membership screen: a header with the user's avatar, name and level, and a list fed by
 * a MembershipAdapter. Once the view exists, initViews must run before initAdapter, because the
 * adapter is attached to the RecyclerView found there. loadData then requests the second-level
 * menus for parents 1 and 6 and, on a refresh, the banners. Choosing a category in the adapter
 * calls back into onItemSelected, which loads that category's cards into the list. Menu and card
 * replies end the refresh animation and hide the loading dialog on both success and error. Clicks
 * report analytics events.
 */
package com.galrolio.brushaward.discardFiles;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MembershipAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.MemberShipCardEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.fragment.BaseFragment;
import com.galrolio.brushaward.Interface.OnCategoryItemSelectedListener;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MemberFragment extends BaseFragment implements View.OnClickListener, OnCategoryItemSelectedListener {

    /**
     * Kept from onCreateView so initViews can look up child views after the view exists.
     */
    private View rootView;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView levelView;
    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refreshLayout;
    private MembershipAdapter adapter;
    private TitleBarView titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_member, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initAdapter();
        loadData(true, false);
    }


    @Override
    public void onClick(View v) {
        // Name and avatar share one event; the shop and enterprise buttons also switch which kind
        // of detail button the adapter shows, true for shop and false for enterprise.
        switch (v.getId()) {
            case R.id.user_name:
            case R.id.user_header:
                MobclickAgent.onEvent(getActivity(), "member_Avatar");
                break;
            case R.id.member_update:
                MobclickAgent.onEvent(getActivity(), "member_Upgrade");
                break;
            case R.id.shop_bt:
                MobclickAgent.onEvent(getActivity(), "member_shop");
                adapter.setDetailButtonType(true);
                break;
            case R.id.enterprise_bt:
                MobclickAgent.onEvent(getActivity(), "member_enterprise");
                adapter.setDetailButtonType(false);
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "会员";
    }

    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore) {
        super.loadData(isRefresh, isLoadMore);
        // Each call is an independent request; the two replies may arrive in either order, and
        // each passes its own parentId to the adapter.
        loadMenuData(1);
        loadMenuData(6);

        // Banners are only fetched on a refresh, so a load-more leaves them untouched.
        if (isRefresh) {
            loadBanners();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so header changes made on other screens show up; with no stored
        // user, the header keeps whatever it showed before.
        UserInfoEntity userInfoEntity = GeoUtils.getUserInfo();
        if (userInfoEntity != null) {
            GlideUtils.glideLoadUserPhoto(getActivity(), userInfoEntity.avatar, avatarView);
            nameView.setText(userInfoEntity.nickName);
            levelView.setText(userInfoEntity.plusLevel);
        }

    }

    @Override
    public void onItemSelected(String catalogId) {
        loadMemberCards(catalogId);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        avatarView = rootView.findViewById(R.id.user_header);
        nameView = rootView.findViewById(R.id.user_name);
        levelView = rootView.findViewById(R.id.user_level);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refresh);
        avatarView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        rootView.findViewById(R.id.member_update).setOnClickListener(this);
        initRefreshLayout(refreshLayout);
        titleBar = rootView.findViewById(R.id.title_bar_view);
        titleBar.setTitleString("会员");
        // The left title-bar button is hidden, so this screen shows no back button.
        titleBar.getmBtLeft().setVisibility(View.GONE);

    }

    /**
     * 请求会员二级菜单数据
     *
     * @param parentId 一级分类id
     */
    private void loadMenuData(final int parentId) {

        Map<String, String> params = new HashMap<>();
        params.put("parentId", String.valueOf(parentId));
        // parentId is final so the callback can hand the same id back to the adapter.
        RetrofitRequest.getMemberShipClassifyList(params, new CustomSubscriber<BasePageEntity<ClassifyDetailEntity>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                setRefreshFinish(refreshLayout);
            }

            @Override
            public void onNext(BasePageEntity<ClassifyDetailEntity> entity) {
                super.onNext(entity);
                setRefreshFinish(refreshLayout);
                dismissLoadingDialog();
                // An empty or missing list leaves the menu already shown in place, unlike
                // loadMemberCards, which replaces its list even when the result is empty.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    adapter.setMenuData(parentId, entity.data);
                }
            }
        });
    }

    /**
     * 获取会员页的轮播图
     */
    private void loadBanners() {
        Map<String, String> params = new HashMap<>();
        // pageIndex and pageSize come from BaseFragment.
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(pageSize));
        params.put("location", "ADV_LOCATION_PLUS");
        params.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(params, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(hostActivity) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> entity) {
                super.onNext(entity);
                // Only a non-empty list replaces the banners.
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    adapter.setmBannerEntitys(entity.data);
                }
            }
        });
    }

    /**
     * 请求会员卡列表
     *
     * @param categoryId 一级分类id
     */
    private void loadMemberCards(String categoryId) {
        // Shown here and hidden in both onNext and onError, so each card request closes its own
        // dialog.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("primaryCatagoryId", categoryId);
        RetrofitRequest.getMemberShipCardList(params, new CustomSubscriber<BasePageEntity<MemberShipCardEntity>>(getActivity()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setRefreshFinish(refreshLayout);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(BasePageEntity<MemberShipCardEntity> entity) {
                super.onNext(entity);
                setRefreshFinish(refreshLayout);
                dismissLoadingDialog();
                // An empty result replaces the cards already shown, clearing them.
                if (entity != null && entity.data != null) {
                    adapter.setNewDataList(entity.data);
                }

            }
        });
    }

    /**
     * Adapter的初始化
     */
    private void initAdapter() {
        // The fragment is passed both to the constructor and as the category listener; the
        // listener routes selections to onItemSelected.
        adapter = new MembershipAdapter(getActivity(), this);
        adapter.setSelectedListener(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }


}
