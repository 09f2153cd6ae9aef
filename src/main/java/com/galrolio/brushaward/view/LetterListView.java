/*
 * Draws the 26 letters in equal-height cells filling the view's full height. A touch's Y is mapped
 * to a cell in the same proportion, and the last reported index is kept so each letter is reported
 * once until the finger lifts.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galrolio.brushaward.Interface.OnTouchingLetterChangedListener;

/**
 * 城市列表右侧的字母索引条：A to Z from top to bottom. Touching or sliding over it reports each
 * newly touched letter once; the bar is shaded while touched.
 */
public class LetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int TOUCH_BACKGROUND = 0x22000000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 stands for no letter chosen, so the first touch always reports.
     */
    private int mChoose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(TEXT_COLOR);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp turned into pixels with scaledDensity, so the letters follow the user's font scale.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs in
        // a cell. Example: cell 40, ascent -11, descent 3 gives baseline 20 + 4 = 24.
        float baseline = cellHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], x, cellHeight * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 520 and Y 130 give 130 / 520 * 26 = 6.5, truncated to 6, which is "G". Y
        // past the bottom gives 26 or more and is skipped below; Y just above the top truncates
        // toward zero and still maps to "A".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(TOUCH_BACKGROUND);
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the choice lets the same letter be reported again on the next touch.
                setBackgroundColor(0);
                mChoose = -1;
                return true;
            default:
                // Taking every action keeps the rest of the gesture coming to this view.
                return true;
        }
    }
}
