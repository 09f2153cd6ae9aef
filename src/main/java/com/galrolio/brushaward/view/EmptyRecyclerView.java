package com.galrolio.brushaward.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView that the detail screens' layouts name. Callers use it as a plain RecyclerView
 * (adapter, layout manager, scrolling, visibility), so it adds nothing to it.
 */
public class EmptyRecyclerView extends RecyclerView {

    /**
     * The constructors only pass through, so this view takes the same layout attributes as
     * RecyclerView.
     */
    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
