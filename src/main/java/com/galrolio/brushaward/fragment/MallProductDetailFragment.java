/*
 * Shows a product page with a three-tab title bar over two lists. The product list has the product
 * section at position 0 and the detail section at position 1; the comment list is separate. Tab
 * clicks swap which list is visible, and the first two tabs also scroll the product list so the
 * chosen section's top lines up with the list's top. An alignment that cannot finish in one step
 * is recorded in scrollPending and scrollTargetTab and completed by the scroll listener. A touch
 * cancels it, and every scroll also updates the highlighted tab.
 */
package com.galrolio.brushaward.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MallProductDetailAdapter;
import com.galrolio.brushaward.adapter.ProductCommentAdapter;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.utils.LocationUtils;
import com.galrolio.brushaward.view.EmptyRecyclerView;
import com.galrolio.brushaward.view.ItemDecoration.HorizontalItemDecoration;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.ProductDetailTitleBar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MallProductDetailFragment extends BaseFragment implements View.OnClickListener {
    private ProductDetailTitleBar titleBar;
    private EmptyRecyclerView productRecyclerView;
    private EmptyRecyclerView commentRecyclerView;

    private View rootView;
    private MallProductDetailAdapter productAdapter;
    private ProductCommentAdapter commentAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Held so that an entity given before the views exist can be applied when setupRecyclerViews
     * builds the adapter.
     */
    private ProductDetailEntity productDetail;
    /**
     * Set when a tab click still needs a correcting scroll. The next onScrolled call reads it and
     * clears it.
     */
    private boolean scrollPending = false;
    /**
     * The adapter position the pending alignment targets: 0 for the product section, 1 for the
     * detail section.
     */
    private int scrollTargetTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_detail, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindListeners();
        setupRecyclerViews();
    }

    /**
     * Works before or after the views exist. Before, the entity is only stored and
     * setupRecyclerViews applies it later. After, it goes straight to the adapter.
     */
    public void setProductDetail(ProductDetailEntity productDetail) {
        this.productDetail = productDetail;
        if (productAdapter != null) {
            productAdapter.setDrawPrizeEntity(this.productDetail);
        }
    }

    /**
     * Comments passed before onViewCreated are dropped, because commentAdapter does not exist yet.
     */
    public void setComments(List<EvaluateDetailEntity> comments) {
        if (commentAdapter != null) {
            commentAdapter.setNewData(comments);
        }
    }

    @Override
    public void onClick(View v) {
        // Clears any earlier pending alignment, so a click on share, back or comment cannot
        // trigger a stale scroll.
        scrollPending = false;
        scrollTargetTab = 0;
        switch (v.getId()) {
            case R.id.share_bt:
                MobclickAgent.onEvent(getActivity(), "mall_fbd_share");
                break;
            case R.id.back_bt:
                if (!LocationUtils.isFastClick((Context) getActivity())) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tab_product:
                MobclickAgent.onEvent(getActivity(), "mall_fbd_commodity");
                scrollTargetTab = 0;
                scrollPending = true;
                titleBar.updateTabSelectState(v.getId());
                scrollToSection(0);
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.tab_product_detail:
                MobclickAgent.onEvent(getActivity(), "mall_fbd_details");
                scrollTargetTab = 1;
                scrollPending = true;
                titleBar.updateTabSelectState(v.getId());
                productRecyclerView.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
                scrollToSection(1);
                break;
            case R.id.tab_product_comment:
                MobclickAgent.onEvent(getActivity(), "mall_fbd_comment");
                titleBar.updateTabSelectState(v.getId());
                productRecyclerView.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
                // Asks the comment list to rebind all its rows as it becomes visible.
                commentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Picks one of three cases by where target sits against the visible range. At or above the
     * first visible item, scrollToPosition brings it to the top. Inside the range, its child is
     * found at index target minus first visible and the list scrolls by that child's top. For
     * example, with items 0 to 3 visible and target 1 at top 800, the list scrolls 800 pixels.
     * Below the range, scrollToPosition only brings it into view, so scrollPending asks onScrolled
     * to finish the alignment.
     */
    private void scrollToSection(int target) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (target <= firstVisibleItem) {
            productRecyclerView.scrollToPosition(target);
        } else if (target <= lastVisibleItem) {
            int top = productRecyclerView.getChildAt(target - firstVisibleItem).getTop();
            productRecyclerView.scrollBy(0, top);
        } else {
            productRecyclerView.scrollToPosition(target);
            scrollPending = true;
        }
    }

    private void bindViews() {
        titleBar = (ProductDetailTitleBar) rootView.findViewById(R.id.titleBarView);
        productRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.product_recyclerView);
        commentRecyclerView = (EmptyRecyclerView) rootView.findViewById(R.id.comment_recyclerView);
    }

    private void bindListeners() {
        titleBar.setOnClickListener(this);
    }

    private void setupRecyclerViews() {
        productAdapter = new MallProductDetailAdapter(getActivity());
        if (productDetail != null) {
            productAdapter.setDrawPrizeEntity(productDetail);
        }
        commentAdapter = new ProductCommentAdapter();

        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(productAdapter);

        commentRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        commentRecyclerView.setAdapter(commentAdapter);
        HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(getActivity());
        itemDecoration.setDivider(R.drawable.divider_1dp_f5);
        commentRecyclerView.addItemDecoration(itemDecoration);
        initEmptyAndNetwordErrView(commentAdapter, commentRecyclerView);
        // Any touch cancels a pending alignment, so a drag is not pulled back to a section.
        // Returning false leaves the event to the list.
        productRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollTargetTab = 0;
                scrollPending = false;
                return false;
            }
        });
        productRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finishes an alignment started by scrollToSection. The child index is
                // scrollTargetTab minus the first visible position, and the extra scroll runs only
                // when that index is a laid-out child. The flag is cleared first so the scrollBy
                // here does not repeat the correction.
                if (scrollPending) {
                    scrollPending = false;
                    int startPosition = layoutManager.findFirstVisibleItemPosition();
                    int target = scrollTargetTab - startPosition;
                    if (target >= 0 && target < productRecyclerView.getChildCount()) {
                        int top = productRecyclerView.getChildAt(target).getTop();
                        productRecyclerView.scrollBy(0, top);
                    }
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Highlights the product tab while item 0 is the first visible item, and the
                // detail tab once the list has scrolled past it.
                if (layoutManager.findFirstVisibleItemPosition() < 1) {
                    titleBar.updateTabSelectState(R.id.tab_product);
                } else {
                    titleBar.updateTabSelectState(R.id.tab_product_detail);
                }
            }
        });
    }
}
