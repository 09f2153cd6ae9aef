/*
 * Two-state toggle drawn by hand. mChecked holds the state; setChecked redraws only when it
 * changes. performClick flips the state before the normal click handling, so the click listener
 * already sees the new value. Calling setChecked from code does not notify the listener. onMeasure
 * asks for 48x28 dp, and onDraw fits the track and thumb inside the padding.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：a rounded track with a round white thumb, red with the thumb on the right when checked,
 * grey with the thumb on the left when not. A click toggles it before the click listener runs,
 * so the listener reads the new state from isChecked.
 */
public class CustomSwitchView extends View {

    private static final int ON_COLOR = 0xFFFF5A5F;
    private static final int OFF_COLOR = 0xFFDDDDDD;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;

    public CustomSwitchView(Context context) {
        this(context, null);
    }

    public CustomSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes the view clickable so that a tap ends in performClick.
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again skips the redraw.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        // Flipped before super.performClick, which calls the OnClickListener.
        setChecked(!mChecked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 48x28 dp default unless the parent demands an exact size or allows
        // less. At density 3 the default is 144x84 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(mChecked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The thumb is inset by a tenth of the height. With an 84 px track the radius is 42, the
        // inset 8.4 and the thumb radius 33.6, centred 42 px in from the chosen end.
        float inset = height / 10;
        float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, mRect.centerY(), radius - inset, mPaint);
    }
}
