/*
 * Gives subclasses other names for the base activity's loading-dialog and refresh helpers, copies
 * the base page index into mCurrentPage on each load, and lays one empty-data view over the window
 * content. Each new load hides that view again.
 */
package com.galrolio.brushaward.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

/**
 * 另一版本页面的基类：加载圈、刷新与分页用那一版的方法名，其余同 BaseActivity
 */
public class BaseActivity2 extends BaseActivity {

    /**
     * 当前页码（从 0 开始），loadData 时由基类移动
     */
    protected int mCurrentPage = 0;

    /**
     * Null until the first showEmptyView call, then reused for the life of the activity.
     */
    private View emptyView;

    public void showLoading() {
        showLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void stopRefresh(SuperSwipeRefreshLayout refreshLayout) {
        setRefreshFinish(refreshLayout);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        // Read after super.loadData, so it holds the page index as the base class left it.
        mCurrentPage = pageIndex;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 在页面内容上显示空数据布局，下次 loadData 时隐藏
     */
    public void showEmptyView() {
        if (emptyView == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            // Inflated against content with attachToRoot false, so it gets content's layout
            // params, and then added only once; later calls just make it visible again.
            emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_default, content, false);
            content.addView(emptyView);
        }
        emptyView.setVisibility(View.VISIBLE);
    }
}
