/*
 * Bottom popup listing recommended commodities in a horizontal RecyclerView and reporting a tapped
 * item to an OnItemClickListener. Constructing it dims the activity window at once, before show()
 * is called, and the dismiss listener sets the alpha back to 1. The owner fills the list through
 * setData, can suspend item taps through isClick, and opens it with show().
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.RecommendCommoditiesAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.RecommendCommoditiesEntity;

import java.util.List;

public class RecommendCommoditiesPopWin extends PopupWindow {

    private final View mRootView;
    private final Activity mActivity;
    private RecyclerView mRecyclerView;
    private RecommendCommoditiesAdapter recommendCommoditiesAdapter;
    private ProductDetailEntity detailEntity;
    /**
     * Gate for item taps: while false, taps are dropped instead of being forwarded.
     */
    private boolean isClick = true;
    private OnItemClickListener onItemClickListener;

    public RecommendCommoditiesPopWin(Activity activity) {
        super(activity);
        this.mActivity = activity;
        //设置背景色
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //设置背景颜色变暗
        lp.alpha = 0.5f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        //加载布局
        mRootView = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.layout_recommend_commodities_popwin, null);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setAnimationStyle(R.style.AnimBottom);
        this.setContentView(mRootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景色
        ColorDrawable cd = new ColorDrawable(0x000000);
        this.setBackgroundDrawable(cd);
        //设置触摸外面
        this.setFocusable(true);
        // initView has to run first because initRecyclerView configures the RecyclerView that
        // initView looks up.
        initView();
        initRecyclerView();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                //恢复背景亮度
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is created once here, and setData depends on it, which holds for any call
        // after construction.
        if (recommendCommoditiesAdapter == null) {
            recommendCommoditiesAdapter = new RecommendCommoditiesAdapter();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(recommendCommoditiesAdapter);
        recommendCommoditiesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int i) {
                // A tap is forwarded only when taps are enabled, the position lies inside the
                // adapter's data, the entry is non-null and a listener is set. For example, with 3
                // items a tap reported at position 3 fails the size check and is dropped.
                if (isClick) {
                    List<RecommendCommoditiesEntity> data = adapter.getData();
                    if (data.size() > i) {
                        RecommendCommoditiesEntity recommendCommoditiesEntity = data.get(i);
                        if (recommendCommoditiesEntity != null) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onClick(recommendCommoditiesEntity);
                            }
                        }
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDetailEntity(ProductDetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);
    }

    /**
     * Replaces the whole list through setNewData rather than appending to it.
     */
    public void setData(List<RecommendCommoditiesEntity> list) {
        if (recommendCommoditiesAdapter != null) {
            recommendCommoditiesAdapter.setNewData(list);
        }
    }

    /**
     * Passing false makes later item taps do nothing until true is passed again.
     */
    public void isClick(boolean isClick) {
        this.isClick = isClick;
    }

    /**
     * Shows at the bottom with zero x and y offset.
     */
    public void show() {
        // Anchored to the activity's decor view, which is used only for its window token.
        this.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives only non-null entries taken from a position inside the current data.
     */
    public interface OnItemClickListener {
        public void onClick(RecommendCommoditiesEntity recommendCommoditiesEntity);
    }
}
