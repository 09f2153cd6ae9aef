/*
 * Spinner view. The constructor gives both paints a 3 dp stroke. startAnimating runs an endless
 * linear ValueAnimator from 0 to 360 degrees each second; each update stores mStartAngle and
 * redraws. onDraw strokes a translucent white full ring, then a 90-degree arc from that angle.
 * dismiss cancels and drops the animator, and detaching from the window calls it.
 */
package com.galrolio.brushaward.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载圈：a grey ring with a red arc turning around it while animating.
 */
public class CustomCircleLoadingView extends View {

    private static final int RING_COLOR = 0x33FFFFFF;
    private static final int ARC_COLOR = 0xFFFF5A5F;
    private static final float ARC_SWEEP = 90f;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator;
    private float mStartAngle;

    public CustomCircleLoadingView(Context context) {
        this(context, null);
    }

    public CustomCircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 3 dp to pixels; at density 2 the stroke is 6 px.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(RING_COLOR);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        // Only the moving arc gets round ends; the ring is a closed circle.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ARC_COLOR);
    }

    /**
     * Starts turning the arc, one turn a second, until dismiss.
     */
    public void startAnimating() {
        // Stops a second call from creating another animator, which would overwrite mAnimator and
        // leave the first one running.
        if (isAnimating()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStartAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public boolean isAnimating() {
        return mAnimator != null && mAnimator.isRunning();
    }

    /**
     * Stops the animation; the arc stays where it was.
     */
    public void dismiss() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field makes isAnimating false, so a later startAnimating builds a fresh
            // animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator on detach. It is not restarted on reattach, so callers must
        // call startAnimating again.
        dismiss();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so the oval is inset by half a stroke to stay in
        // bounds. For a 100x60 view with a 6 px stroke, size is 60 and the oval spans 23..77 by
        // 3..57.
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // Canvas angles are in degrees, starting at 3 o'clock and running clockwise.
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        canvas.drawArc(mOval, mStartAngle, ARC_SWEEP, false, mArcPaint);
    }
}
