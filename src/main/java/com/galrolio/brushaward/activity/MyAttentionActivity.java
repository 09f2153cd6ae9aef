package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MyAttentionAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.callback.CancelCallback;
import com.galrolio.brushaward.callback.RequestCallback;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.attention.AttentionListPresenter;
import com.galrolio.brushaward.attention.CancelFocusPresenter;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed-shop list with an edit mode. In edit mode, tapping toggles a shop for unfollowing, and
 * the confirm button sends the selected ids.
 */
public class MyAttentionActivity extends BaseActivity implements View.OnClickListener, RequestCallback<BasePageEntity<AttentionDetailBean>>, CancelCallback, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;

    @BindView(R.id.sure_bt)
    TextView mSureBt;

    private AttentionListPresenter mListTask;
    private CancelFocusPresenter mCancelTask;

    private MyAttentionAdapter mAdapter;
    
    /**
     * Both lists hold store ids as strings and are always changed together.
     */
    private List<String> mSelectedIds = new ArrayList<>();
    private List<String> mCancelIds = new ArrayList<>();

    private boolean mEditMode = false;

    /**
     * Page size sent to the server; onSuccess compares against a literal 10, so the two must
     * match.
     */
    private int mPageSize = 10;
    private boolean mIsRefresh = false;
    private boolean mSilentLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);

        initShareListener();
        initAdapter();
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean silentLoad) {
        super.loadData(isRefresh, silentLoad);
        // Saved here because the presenter callbacks carry no flags of their own.
        this.mSilentLoad = silentLoad;
        mIsRefresh = isRefresh;
        if (isRefresh) {
            // A refresh restarts at page 0.
            pageIndex = 0;
            requestList(pageIndex);
        } else {
            requestList(pageIndex);
        }
    }

    private void initShareListener() {
        mTitleBarView.setTitleString(R.string.my_attention);
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmTxRightString(R.string.edit_string);
        mTitleBarView.setmtxrightOnClickListener(this);

        mSureBt.setOnClickListener(this);

        initRefreshLayout(mRefresh);
    }

    private void initAdapter() {
        mAdapter = new MyAttentionAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mAdapter.setOnItemClickListener(this);
    }

    private void requestList(int page) {
        mListTask = new AttentionListPresenter(""+mPageSize,""+page,this,this);
        mListTask.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sure_bt:
                // With nothing selected, a toast is shown and no request is made.
                if (mCancelIds.size() <= 0){
                    ToastUtils.showShortCustomToast("请选择要取消关注的店铺");
                    return;
                }
                cancelAttention();
                break;
            case R.id.tx_right:
                if (mEditMode) {
                    mEditMode = false;
                    mTitleBarView.setmTxRightString(R.string.edit_string);
                    mSureBt.setVisibility(View.GONE);
                } else {
                    mEditMode = true;
                    mTitleBarView.setmTxRightString(R.string.complete_string);
                    mSureBt.setVisibility(View.VISIBLE);
                }
                // Switching mode in either direction drops the current selection.
                mSelectedIds.clear();
                mCancelIds.clear();
                mAdapter.setSelectList(mSelectedIds);
                mAdapter.setEdit(mEditMode);
                break;
        }
    }

    private void cancelAttention() {
        mCancelTask = new CancelFocusPresenter(mCancelIds,this,this);
        mCancelTask.start();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (adapter.getData().size() > position) {
            AttentionDetailBean attentionDetailBean = (AttentionDetailBean) adapter.getData().get(position);
            if (mAdapter.isEdit()){
                // String ids let remove match by value instead of by index.
                if (mSelectedIds.contains(""+attentionDetailBean.getStoreId()))
                {
                    mSelectedIds.remove(""+attentionDetailBean.getStoreId());
                    mCancelIds.remove(""+attentionDetailBean.getStoreId());
                }
                else{
                    mSelectedIds.add(""+attentionDetailBean.getStoreId());
                    mCancelIds.add(""+attentionDetailBean.getStoreId());
                }
                mAdapter.setSelectList(mSelectedIds);
            } else {
                Intent intent = new Intent(this,ShopDetailActivity.class);
                intent.putExtra("data_id",""+attentionDetailBean.getStoreId());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListTask != null){
            mListTask.detachView();
        }
        if (mCancelTask != null){
            mCancelTask.detachView();
        }
    }

    @Override
    public void onStart(String tag) {
        if (!mSilentLoad) {
            showLoadingDialog();
        }
    }

    @Override
    public void onSuccess(BasePageEntity<AttentionDetailBean> data) {
        dismissLoadingDialog();
        setRefreshFinish(mRefresh);
        if (data != null && data.data != null && data.data.size() > 0) {
            if (mIsRefresh) {
                mRefresh.setLoadMoreEnable(true);
                mAdapter.setNewData(data.data);
            } else {
                mAdapter.addData(data.data);
            }
        } else {
            if (data != null && data.data != null && data.data.size() == 0) {
                if (mIsRefresh) {
                    mAdapter.setNewData(data.data);
                    initEmptyAndNetwordErrView(mAdapter, mRecyclerView);
                }
            }
            // Rolls back the page index on any empty reply, refreshes included.
            mPageIndexMinus1();
        }

        if (data!=null && data.data!=null) {
            // A full page of 10 or more keeps load-more on; a shorter page means the end has been
            // reached.
            if (data.data.size() >= 10) {
                mRefresh.setLoadMoreEnable(true);
            } else {
                mRefresh.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void onFail(String error) {
        dismissLoadingDialog();
        mPageIndexMinus1();
        setRefreshFinish(mRefresh);
    }

    @Override
    public void onCancelStart(String tag) {
        showLoadingDialog();
    }

    @Override
    public void onCancelSuccess(Object data) {
        mCancelIds.clear();
        mSelectedIds.clear();
        dismissLoadingDialog();
        loadData(true,false);
    }

    @Override
    public void onCancelFail(String error) {
        // A failed cancel is handled like a success: the selection is cleared and the list is
        // reloaded from page 0.
        mCancelIds.clear();
        mSelectedIds.clear();
        dismissLoadingDialog();
        loadData(true,false);
    }
}
