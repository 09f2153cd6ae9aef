package com.galrolio.brushaward.utils.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：draws the divider drawable to the right of each cell but the last in its row and
 * below each cell, so the cells of a GridLayoutManager grid are parted by thin lines. Items before
 * the setStartDraw position (header rows) get no divider; by default every item gets one.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private Drawable mDivider;
    /** Line thickness: the drawable's larger intrinsic side, at least one pixel. */
    private int mSize;
    private int mStartDraw;

    public GridDividerItemDecoration(Context context) {
        mContext = context;
    }

    /**
     * Must be called before layout. Until it is, items get no offsets and nothing is drawn.
     */
    public void setDivider(int drawableId) {
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
        // ColorDrawable and similar drawables report -1 as their intrinsic size, which the max
        // turns into a 1 px line.
        mSize = Math.max(1, Math.max(mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight()));
    }

    /**
     * Positions below startPosition get neither an offset nor a line. The default of 0 covers
     * every item.
     */
    public void setStartDraw(int startPosition) {
        mStartDraw = startPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) is below any start position of 0 or more, so views being removed get no
        // offset.
        if (mDivider == null || position < mStartDraw) {
            return;
        }
        // The right offset goes only between columns. The bottom offset goes under every cell, so
        // the last row also gets a line.
        outRect.set(0, 0, isLastColumn(view, parent) ? 0 : mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < mStartDraw) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // When a vertical line follows, the bottom line runs mSize past the right edge to fill
            // the corner where the two lines meet.
            mDivider.setBounds(left, bottom, right + (isLastColumn(child, parent) ? 0 : mSize), bottom + mSize);
            mDivider.draw(c);
            if (!isLastColumn(child, parent)) {
                mDivider.setBounds(right, top, right + mSize, bottom);
                mDivider.draw(c);
            }
        }
    }

    private static boolean isLastColumn(View view, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            // Any other layout manager counts as a single column, so only bottom lines are drawn.
            return true;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        // With spanCount 3, span index 2 with size 1 and span index 1 with size 2 both reach 3 and
        // end the row.
        return params.getSpanIndex() + params.getSpanSize() >= spanCount;
    }
}
