/*
 * Shows one paged list of favorites inside FavoriteActivity, filtered by the status taken from the
 * fragment arguments. Each load builds a CollectListPresenter for one page, and the result comes
 * back through onStart, onSuccess and onFail. onSuccess replaces or appends adapter data according
 * to the isRefresh flag saved by the last load. The host activity owns the edit flag and the
 * selected ids, and both sticky EventBus events and item taps read or change that shared state, so
 * the host must be a FavoriteActivity. The subscription starts in initViews and ends in
 * onDestroyView.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.ActivityDetailActivity;
import com.galrolio.brushaward.activity.CommandLotteryDetailActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.FavoriteActivity;
import com.galrolio.brushaward.activity.MallDetailActivity;
import com.galrolio.brushaward.activity.TimingLotteryDetailActivity;
import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.adapter.MyFavoriteAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.favorite.CollectListPresenter;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 */

public class MyFavoriteFragment extends LazyFragment implements CallBackListener<BasePageEntity<FavoriteBean>>, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout mRefresh;



    /**
     * Replaced on every loadPage call, so onDestroyView detaches only the most recent presenter.
     */
    private CollectListPresenter presenter;
    public MyFavoriteAdapter myFavoriteAdapter;
    private String status = "";
    /**
     * Sent as a string; onSuccess checks result size against 10, so only a full page keeps
     * load-more enabled.
     */
    private int pageSize2 = 10;
    /**
     * Kept from the latest load so onSuccess knows whether to replace (true) or append (false) the
     * list.
     */
    private boolean isRefresh = false;
    /**
     * Read in onStart to decide whether the current request shows the loading dialog.
     */
    private boolean showDialog = false;



    @Override
    protected int getLayoutId() {
        return R.layout.favorite_fragment;
    }

    @Override
    protected void loadOnce() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViews() {
        initRefreshLayout(mRefresh);

        Bundle arguments = getArguments();
        if (arguments != null) {
             // A bundle without the "status" key sets status to null rather than leaving it empty.
             status = arguments.getString("status");
        }
        myFavoriteAdapter = new MyFavoriteAdapter();
        mRecyclerView.setAdapter(myFavoriteAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        myFavoriteAdapter.setOnItemClickListener(this);
        // Registering delivers any pending sticky EventBusEntity to refreshColumns at once, and
        // that method uses the adapter, so it must already be created here.
        EventBus.getDefault().register(this);
        loadData(true,true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 0 with the dialog each time the fragment resumes, dropping any pages
        // appended beyond the first.
        loadData(true,true);
    }

    @Override
    protected void parseArguments(Bundle bundle) {

    }

    /**
     * Each request gets a new presenter with page size and page number passed as strings.
     */
    private void loadPage(int page) {
        presenter = new CollectListPresenter(pageSize2 + "", page + "", status, context, this);
        presenter.start();
    }

    @Override
    public void loadData(boolean isRefresh, boolean showDialog) {
        super.loadData(isRefresh, showDialog);
        this.showDialog = showDialog;
        this.isRefresh = isRefresh;
        // A refresh restarts at page 0; otherwise the request uses the pageIndex held by the base
        // class.
        if (isRefresh) {
            pageIndex = 0;
            loadPage(pageIndex);
        } else {
            loadPage(pageIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Sticky on the main thread, so the last posted EventBusEntity also reaches this fragment when
     * it registers later, and adapter calls run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshColumns(EventBusEntity entity) {
        // "favorite" copies the host's selection and edit flag into the adapter. The last three
        // types set the adapter type, which is true only for "favoriteRefreshActivity", and apply
        // the edit flag again. Any other type is ignored.
        if (TextUtils.equals("favorite", entity.type)) {
            myFavoriteAdapter.setSelectList(((FavoriteActivity) activity).selectList);
            myFavoriteAdapter.setEdit(((FavoriteActivity) activity).isEdit);
        } else if (TextUtils.equals("favoriteRefresh", entity.type)) {
            // This reload is handled as a refresh, so a following onSuccess replaces the list.
            isRefresh = true;
            pageIndex = 0;
            loadPage(pageIndex);
        } else if (TextUtils.equals("favoriteRefreshActivity", entity.type)) {
            myFavoriteAdapter.setmType(true);
            myFavoriteAdapter.setEdit(((FavoriteActivity) activity).isEdit);
        } else if (TextUtils.equals("favoriteRefreshFree", entity.type)) {
            myFavoriteAdapter.setmType(false);
            myFavoriteAdapter.setEdit(((FavoriteActivity) activity).isEdit);
        }else if (TextUtils.equals("favoriteRefreshProduct", entity.type)) {
            myFavoriteAdapter.setmType(false);
            myFavoriteAdapter.setEdit(((FavoriteActivity) activity).isEdit);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Ignores a tap at a position the data list does not cover.
        if (adapter.getData().size() > position) {
            FavoriteBean bean = (FavoriteBean) adapter.getData().get(position);
            if (((FavoriteActivity) activity).isEdit) {

                // In edit mode a tap toggles the item's id as a string in both host lists: id 42
                // adds "42" on the first tap and removes it on the second.
                if (((FavoriteActivity) activity).selectList.contains(bean.getShelvesStoreId() + "")) {
                    ((FavoriteActivity) activity).selectList.remove(bean.getShelvesStoreId() + "");
                    ((FavoriteActivity) activity).selectListId.remove(bean.getShelvesStoreId() + "");
                } else {
                    ((FavoriteActivity) activity).selectList.add(bean.getShelvesStoreId() + "");
                    ((FavoriteActivity) activity).selectListId.add(bean.getShelvesStoreId() + "");
                }
                myFavoriteAdapter.setSelectList(((FavoriteActivity) activity).selectList);

            } else {
                Intent intent = new Intent();
                // Outside edit mode the host's isFragment value chooses the detail screen. Each
                // branch passes the id as data_id, and an unmatched value opens nothing.
                if (TextUtils.equals(((FavoriteActivity) activity).isFragment, "FOCUS_ON_ACTIVITY")) {
                    intent.setClass(activity, ActivityDetailActivity.class);
                    intent.putExtra("data_id", bean.getShelvesStoreId() + "");
                    startActivity(intent);
                } else if (TextUtils.equals(((FavoriteActivity) activity).isFragment, "FOCUS_ON_FREE")) {
                    intent.putExtra("data_id", bean.getShelvesStoreId() + "");

                    // Free items choose a screen by promoType; an empty or unlisted promoType
                    // starts no activity even though data_id is already set.
                    if (!TextUtils.isEmpty(bean.promoType)) {
                        switch (bean.promoType) {
                            case "PROMO_TYPE_SEND_AWARD":
                                intent.setClass(activity, DrawProductDetailActivity.class);
                                startActivity(intent);
                                break;
                            case "PROMOTION_TYPE_PWD":
                                intent.setClass(activity, CommandLotteryDetailActivity.class);
                                startActivity(intent);
                                break;
                            case "PROMOTION_TYPE_TIMABLE":
                                intent.setClass(activity, TimingLotteryDetailActivity.class);
                                startActivity(intent);
                                break;
                        }
                    }


                } else if (TextUtils.equals(((FavoriteActivity) activity).isFragment, "PRODUCT_COLLECT")) {
                    intent.setClass(activity, MallDetailActivity.class);
                    intent.putExtra("data_id", bean.getShelvesStoreId() + "");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onStart(String message) {
        // Uses the flag from the last loadData call; the "favoriteRefresh" event path does not
        // change it.
        if (showDialog) {
            showLoadingDialog();
        }
    }

    @Override
    public void onSuccess(BasePageEntity<FavoriteBean> entity) {
        dismissLoadingDialog();
        setRefreshFinish(mRefresh);
        // Non-empty page: a refresh replaces the list, and a later page is appended.
        if (entity != null && entity.data != null && entity.data.size() > 0) {
            if (isRefresh) {
                mRefresh.setLoadMoreEnable(true);
                myFavoriteAdapter.setNewData(entity.data);
            } else {
                myFavoriteAdapter.addData(entity.data);
            }
        } else {
            // Only an empty refresh clears the list and shows the empty view, while
            // mPageIndexMinus1 runs for every null or empty result.
            if (entity!=null&&entity.data!=null){
                if (entity.data.size()==0&&isRefresh){
                    myFavoriteAdapter.setNewData(entity.data);
                    initEmptyAndNetwordErrView(myFavoriteAdapter, mRecyclerView);
                }
            }
            mPageIndexMinus1();
        }
        // 10 items enables load-more, 3 items disables it, and a null result leaves it unchanged.
        // This can undo the enable made for a refresh above.
        if (entity!=null&&entity.data!=null){
            if (entity.data.size()>=10){
                mRefresh.setLoadMoreEnable(true);
            }else {
                mRefresh.setLoadMoreEnable(false);
            }

        }
    }

    @Override
    public void onFail(String message) {
        dismissLoadingDialog();
        // Applies the same page-index call as an empty result and stops the refresh indicator.
        mPageIndexMinus1();
        setRefreshFinish(mRefresh);
    }

}
