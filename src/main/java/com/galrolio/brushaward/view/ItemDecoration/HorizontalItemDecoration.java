/*
 * Leaves a gap under each row and paints the divider into it. getItemOffsets and onDraw use the
 * same last-row test, so the adapter's final item gets no gap and no line. Nothing is reserved or
 * drawn until setDivider has been called.
 */
package com.galrolio.brushaward.view.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：draws the divider drawable as a horizontal line below every row of a vertical list
 * but the last.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private Drawable mDivider;
    /** Line height: the drawable's intrinsic height, at least one pixel. */
    private int mHeight;

    public HorizontalItemDecoration(Context context) {
        mContext = context;
    }

    public void setDivider(int drawableId) {
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
        // Drawables that report no height, such as a ColorDrawable (-1), still give a one-pixel
        // line.
        mHeight = Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider != null && !isLastRow(view, parent)) {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        // The line spans the list's inner width, between its paddings.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastRow(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line under the row while the row is being animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mHeight);
            mDivider.draw(c);
        }
    }

    private static boolean isLastRow(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter every row counts as last, so no gap and no line are produced.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }
}
