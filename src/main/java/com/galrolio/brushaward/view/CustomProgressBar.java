package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 参与进度条：a rounded grey track with the done share filled in red. setWidth gives the bar's
 * full width in pixels (the adapters compute it from the screen width), setProgress the done and
 * total counts, e.g. 70 of 100 fills 70% of the bar.
 */
public class CustomProgressBar extends View {

    private static final int TRACK_COLOR = 0xFFEEEEEE;
    private static final int PROGRESS_COLOR = 0xFFFF5A5F;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mBarWidth;
    private int mProgress;
    private int mMax;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(TRACK_COLOR);
        mProgressPaint.setColor(PROGRESS_COLOR);
    }

    public void setWidth(int width) {
        mBarWidth = width;
        requestLayout();
        invalidate();
    }

    /**
     * A total of 0 or less draws an empty bar; progress is kept between 0 and the total.
     */
    public void setProgress(int progress, int max) {
        mMax = max;
        mProgress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width from setWidth it falls back to the suggested minimum, and resolveSize
        // lets an exact width from the parent win over either.
        int defaultWidth = mBarWidth > 0 ? mBarWidth : getSuggestedMinimumWidth();
        // Six dp tall by default, e.g. 18 px at density 3.
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width from setWidth is capped at the laid-out width, so neither track nor fill runs
        // past the view.
        float width = mBarWidth > 0 ? Math.min(mBarWidth, getWidth()) : getWidth();
        float height = getHeight();
        float radius = height / 2;
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        // Guarding the total avoids dividing by zero. For example, a 300 px bar at 70 of 100 fills
        // 300 * 70 / 100 = 210 px.
        if (mMax > 0 && mProgress > 0) {
            mRect.set(0, 0, width * mProgress / mMax, height);
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
