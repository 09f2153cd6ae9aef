/*
 * Base class for the app's screens, wiring shared behaviour into the activity lifecycle. onCreate
 * adds the screen to a static list, creates its loading dialog and tries EventBus registration;
 * onDestroy undoes all three. onResume and onPause report getPageName to MobclickAgent. Paging
 * state lives in pageIndex and pageSize: loadData steps the page, subclasses override it to
 * request that page after calling super, and mPageIndexMinus1 takes the step back on failure.
 * initRefreshLayout routes pull and push gestures into loadData.
 */
package com.galrolio.brushaward.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.galrolio.brushaward.Interface.KeyboardListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类：加载圈、分页与刷新、空数据布局、分享回调、软键盘监听，
 * 以及有 @Subscribe 方法的页面自动注册 EventBus
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 所有未销毁的页面，finishAll 用
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    /**
     * Zero-based page to request; in this class only loadData and mPageIndexMinus1 change it.
     */
    protected int pageIndex = 0;
    /**
     * Page size that subclasses send, 10 rows unless changed.
     */
    protected int pageSize = 10;

    /**
     * One dialog per screen, created in onCreate; show and dismiss check its state, so repeated
     * calls do nothing.
     */
    private LoadingDialog loadingDialog;

    /**
     * 分享结果回调：成功交给 onShareResult
     */
    protected UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            onShareResult(platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortCustomToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortCustomToast("分享已取消");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removed again in onDestroy, so the list holds only screens not yet destroyed.
        ACTIVITIES.add(this);
        loadingDialog = new LoadingDialog(this);
        try {
            // EventBus throws EventBusException for a class without @Subscribe methods; catching
            // it makes registration optional for subclasses.
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的页面不需要注册
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same getPageName so each pair matches; subclasses override it to
        // give a readable name.
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    protected void onDestroy() {
        // Dismissed first, so the dialog does not outlive its activity's window.
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ACTIVITIES.remove(this);
        super.onDestroy();
    }

    protected String getPageName() {
        return getClass().getName();
    }

    public void showLoadingDialog() {
        // isFinishing keeps the dialog off a screen that is closing, and the isShowing check stops
        // overlapping requests from showing it twice.
        if (loadingDialog != null && !isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 关闭所有页面（退出应用）
     */
    public void finishAll() {
        // Loops over a copy, so screens leaving the list while this runs cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }

    public void setRefreshFinish(SuperSwipeRefreshLayout mSwipeLayout) {
        if (mSwipeLayout != null) {
            mSwipeLayout.headerRefreshFinish();
            mSwipeLayout.footerLoadingFinish();
        }
    }

    /**
     * 页码 -1：加载更多失败时撤回 loadData 里的 +1，不小于 0
     */
    public void mPageIndexMinus1() {
        // Never goes below 0: a failed refresh stays at page 0, and after page 3 fails pageIndex
        // is back at 2.
        if (pageIndex != 0) {
            --pageIndex;
        }
    }

    /**
     * 下拉刷新从第 0 页重新加载，上拉加载下一页
     */
    public void initRefreshLayout(SuperSwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, true);
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        mSwipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(false, true);
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    /**
     * 加载数据，子类在调用 super 之后按 pageIndex 请求
     *
     * @param isRefresh 是刷新 true 还是加载更多 false
     * @param isSilent  第二个参数由子类自行解释（如是否不显示加载圈）
     */
    public void loadData(boolean isRefresh, boolean isSilent) {
        // For example, from page 2 a load-more makes it 3, while a refresh makes it 0.
        if (isRefresh) {
            pageIndex = 0;
        } else {
            ++pageIndex;
        }
    }

    /**
     * adapter 的空数据与网络异常默认布局
     */
    public void initEmptyAndNetwordErrView(BaseRecyclerAdapter mAdapter, RecyclerView mRecyclerView) {
        View networkErrorView = LayoutInflater.from(this).inflate(R.layout.item_network_error_default, mRecyclerView, false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_default, mRecyclerView, false);
        mAdapter.setNetworkErrorView(networkErrorView);
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * 查看物流
     */
    public void startIntentLogisticsInfoActivity(Activity activity, String orderId) {
        activity.startActivity(new Intent(activity, LogisticsInformationActivity.class).putExtra("data_id", orderId));
    }

    /**
     * 扫码进入的认证：已登录时进入微站认证页，否则先登录（登录页会带着 qtype/qcode 回到这里）
     */
    public void authorityFilter(String qType, String qCode) {
        // Both target screens get the same qtype and qcode extras.
        Class<?> target = LogoutUtil.isLogin(this, true) ? MicroStationAuthenticationActivity.class : LoginActivity.class;
        startActivity(new Intent(this, target).putExtra("qtype", qType).putExtra("qcode", qCode));
    }

    /**
     * 分享成功，子类可覆盖（如上报分享获得奖励）
     */
    protected void onShareResult(SHARE_MEDIA media) {
        ToastUtils.showShortCustomToast("分享成功！");
    }

    public void keyboardListener(EditText editText) {
        keyboardListener(editText, null);
    }

    /**
     * 监听软键盘弹出与收起：弹出时显示输入框光标，收起时隐藏，并通知 listener
     */
    public void keyboardListener(final EditText editText, final KeyboardListener listener) {
        final View rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Per-listener state that starts as closed; the callbacks run only when the open state
            // changes.
            private boolean keyboardOpen;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int height = rootView.getHeight();
                // The keyboard counts as open when more than a quarter of the root height lies
                // below the visible frame. With height 1920 and visible.bottom 1000, 920 > 480
                // means open; with bottom 1920, 0 means closed.
                boolean open = height - visible.bottom > height / 4;
                // Global layouts fire often, so a repeat of the same state is ignored.
                if (open == keyboardOpen) {
                    return;
                }
                keyboardOpen = open;
                editText.setCursorVisible(open);
                if (listener != null) {
                    if (open) {
                        listener.onKeyboardOpen();
                    } else {
                        listener.onKeyboardClose();
                    }
                }
            }
        });
    }
}
