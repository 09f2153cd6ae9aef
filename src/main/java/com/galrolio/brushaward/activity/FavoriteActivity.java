/*
 * Each tab switch sets the current status, drops the selection and posts that tab's refresh event.
 * The right title button toggles edit mode, clears the selection and posts "favorite". The confirm
 * button hands a copy of the selected ids and the current status to CancelCollectPresenter. The
 * presenter reports back through the CallBackListenerCancel methods here, which drive the loading
 * dialog and, on success, post "favoriteRefresh". Sticky EventBusEntity events are removed when
 * the activity is destroyed.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.CallBackListenerCancel;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.favorite.CancelCollectPresenter;
import com.galrolio.brushaward.fragment.MyFavoriteFragment;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.NoHorizontalScrollViewPager;
import com.galrolio.brushaward.view.TitleBarView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: one MyFavoriteFragment per kind of favourite (prizes, activities, mall products) under
 * tabs. The fragments read the current kind, the edit mode and the selection from this activity
 * and are told of changes through sticky EventBusEntity types; in edit mode the confirm button
 * removes the selected favourites.
 */
public class FavoriteActivity extends BaseActivity implements View.OnClickListener, CallBackListenerCancel {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_viewpager)
    NoHorizontalScrollViewPager vp_viewpager;
    @BindView(R.id.sure_bt)
    TextView mSureBt;

    /**
     * The three arrays are indexed by tab position and must keep the same length and order. For
     * example, index 1 is the tab titled 活动 with status FOCUS_ON_ACTIVITY and refresh event
     * favoriteRefreshActivity.
     */
    private static final String[] STATUSES = {"FOCUS_ON_FREE", "FOCUS_ON_ACTIVITY", "PRODUCT_COLLECT"};
    private static final String[] TITLES = {"奖品", "活动", "商品"};
    private static final String[] REFRESH_TYPES = {"favoriteRefreshFree", "favoriteRefreshActivity", "favoriteRefreshProduct"};

    /**
     * The status of the tab shown.
     */
    public String isFragment = STATUSES[0];
    /**
     * Toggled by the right title button. The confirm button is visible only while this is true.
     */
    public boolean isEdit = false;
    /**
     * Shelves store ids of the selected rows, as strings; both lists change together.
     */
    public List<String> selectList = new ArrayList<>();
    /**
     * Only selectListId is checked for emptiness and sent when cancelling.
     */
    public List<String> selectListId = new ArrayList<>();

    /**
     * Kept so onDestroy can detach it from this activity once a cancel has been started.
     */
    private CancelCollectPresenter mCancelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ButterKnife.bind(this);

        mTitleBarView.setTitleString("我的收藏");
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmTxRightString(R.string.edit_string);
        mTitleBarView.setmtxrightOnClickListener(this);
        mSureBt.setOnClickListener(this);
        mSureBt.setVisibility(View.GONE);

        // FragmentPagerAdapter calls getItem only when it has no fragment for a position. Each new
        // fragment gets its status through its arguments.
        vp_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                MyFavoriteFragment fragment = new MyFavoriteFragment();
                Bundle arguments = new Bundle();
                arguments.putString("status", STATUSES[position]);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return STATUSES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The limit equals the tab count, so all three fragments stay alive and subscribed while
        // another tab shows.
        vp_viewpager.setOffscreenPageLimit(STATUSES.length);
        tabLayout.setupWithViewPager(vp_viewpager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isFragment = STATUSES[tab.getPosition()];
                // A selection belongs to one tab, so switching drops it.
                selectList.clear();
                selectListId.clear();
                // Each tab posts its own type, so the fragment for that status can tell the event
                // is for it. Because the event is sticky, a fragment that subscribes later still
                // receives it.
                EventBus.getDefault().postSticky(new EventBusEntity(REFRESH_TYPES[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_right:
                // Entering and leaving edit mode both clear the selection. "favorite" tells the
                // fragments the mode changed.
                isEdit = !isEdit;
                mTitleBarView.setmTxRightString(isEdit ? R.string.complete_string : R.string.edit_string);
                mSureBt.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                selectList.clear();
                selectListId.clear();
                EventBus.getDefault().postSticky(new EventBusEntity("favorite"));
                break;
            case R.id.sure_bt:
                // Returns early with a toast when nothing is selected, so no request is made.
                if (selectListId.isEmpty()) {
                    ToastUtils.showShortCustomToast("请选择要取消收藏的内容");
                    return;
                }
                // A copy of the ids is passed because onCancelSuccess clears selectListId.
                // isFragment names the kind of favourite being cancelled.
                mCancelTask = new CancelCollectPresenter(new ArrayList<>(selectListId), this, isFragment, this);
                mCancelTask.start();
                break;
        }
    }

    @Override
    public void onCancelStart(String tag) {
        showLoadingDialog();
    }

    @Override
    public void onCancelSuccess(Object data) {
        dismissLoadingDialog();
        selectList.clear();
        selectListId.clear();
        // Edit mode stays on after success, and the fragments are told to reload through
        // "favoriteRefresh".
        EventBus.getDefault().postSticky(new EventBusEntity("favoriteRefresh"));
    }

    @Override
    public void onCancelFail(String error) {
        // On failure the selection is kept, so the same items can be cancelled again.
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCancelTask != null) {
            mCancelTask.detachView();
        }
        // The fragments subscribe sticky; a later visit must not start from this one's last event.
        EventBus.getDefault().removeStickyEvent(EventBusEntity.class);
    }
}
