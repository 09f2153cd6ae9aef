/*
 * Base fragment that keeps the host activity, a loading dialog and a zero-based page counter for
 * subclasses. onResume and onPause report page start and end to MobclickAgent under getPageName().
 * Pull-to-refresh and push-to-load callbacks are wired to loadData, and startActivity adds an open
 * transition.
 */
package com.galrolio.brushaward.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类
 */
public class BaseFragment extends Fragment {
	protected Context appContext;
	protected Activity hostActivity;
	protected int pageIndex = 0;
	protected int pageSize = 10;

	private LoadingDialog loadingDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields and the dialog are set only here, so before onCreate they are null and
		// showLoadingDialog and dismissLoadingDialog do nothing.
		appContext = getActivity();
		hostActivity = getActivity();
		loadingDialog = new LoadingDialog(hostActivity);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getPageName());
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getPageName());

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void showLoadingDialog() {
		// Showing is skipped while the activity is finishing, and any exception from show or
		// dismiss is printed, not thrown.
		if(loadingDialog != null && hostActivity != null && !hostActivity.isFinishing()){
			try {
				if (!loadingDialog.isShowing()) {
					loadingDialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			try {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setRefreshFinish(SuperSwipeRefreshLayout mSwipeLayout) {
		if(mSwipeLayout != null){
			mSwipeLayout.headerRefreshFinish();
			mSwipeLayout.footerLoadingFinish();
		}
	}
	/**
	 * 页码 -1
	 */
	public void mPageIndexMinus1() {
		// Steps back one page but never below 0: 2 becomes 1, while 0 stays 0.
		if (pageIndex != 0) {
			--pageIndex;
		}
	}

	/**
	 * SuperSwipeRefreshLayout 回调
	 */
	public void initRefreshLayout(SuperSwipeRefreshLayout mSwipeRefreshLayout) {
		// Pull-down calls loadData(true, true) and push-up calls loadData(false, true), so both
		// paths ask for the loading dialog; the distance and enable callbacks do nothing.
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
	 * 加载数据
	 * @param isRefresh 是刷新	true   还是 加载	false
	 * @param isShowLoadingDialog  加载  是否显示  加载圈
	 */
	public void loadData(boolean isRefresh, boolean isShowLoadingDialog) {
		// Only the page counter moves here: a refresh resets it, e.g. 3 to 0, and a load-more
		// advances it, e.g. 3 to 4.
		if (isRefresh) {
			pageIndex = 0; //下拉刷新默认只获取第一页
		} else {
			++pageIndex;
		}
	}

	/**
	 * 初始化 adapter 加载失败 网络异常 的默认布局  空数据默认布局
	 */
	public void initEmptyAndNetwordErrView(BaseRecyclerAdapter mAdapter,RecyclerView mRecyclerView){
		// Inflated against the RecyclerView without attaching, so each root keeps its layout
		// params and the adapter decides when to show it.
		View networkErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.item_network_error_default, mRecyclerView, false);
		View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_default, mRecyclerView, false);
		mAdapter.setNetworkErrorView(networkErrorView);
		mAdapter.setEmptyView(emptyView);
	}


	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// The transition is applied after super.startActivity, and only when onCreate has set a
		// host activity.
		if (hostActivity != null) {
			hostActivity.overridePendingTransition(R.anim.activity_open_in_anim, R.anim.activity_open_out_anim);
		}
	}

	protected String getPageName() {
		return getClass().getName();
	}

}
