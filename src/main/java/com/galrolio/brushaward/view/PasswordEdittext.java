/*
 * Draws a fixed number of side-by-side boxes over an EditText and paints each typed character, or
 * a filled dot when mProclaim is set, centered in its own box. initAttrs reads the style
 * attributes once at construction. onDraw then recomputes the box width from the current view
 * width on every draw and hands the shared mPaint and that geometry to drawText or drawDot. Both
 * helpers use the same column rule: character i sits in box i, at an offset of i times the box
 * width plus margin.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.LogUtils;

/**
 * 自定义支付密码输入框
 */

public class PasswordEdittext extends AppCompatEditText implements Runnable {

    private int mBorderColor;
    private int mDotColor;
    private float mBorderWidth;
    private float mBorderRadius;
    private float mBorderMargin;
    private float mBorderPadding;
    private float mDotWidth;
    private int mBorderNum;
    private boolean mProclaim;
    private Paint mPaint;
    private TextWatcher mInputCountWatcher;
    private float mTotalSpaceWidth;
    private float mRectangleWidth;
    //是否显示光标
    private boolean mCursorShow;
    private int mCursorColor;
    //光标宽度
    private float mCursorWidth;
    //控件宽高
    private int mWidth, mHeight;
    private float mCorrect;
    private float mCursorLeft;
    private float mCursorTop;

    /**
     * Adds the watcher as a text-change listener, so each call adds another listener and earlier
     * ones stay registered.
     */
    public void setInputCountWatcher(TextWatcher inputCountWatcher) {
        mInputCountWatcher = inputCountWatcher;
        this.addTextChangedListener(mInputCountWatcher);
    }

    public PasswordEdittext(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public PasswordEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public PasswordEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Attributes are read by index into the PasswordEdittext styleable array, so these indices
     * must follow that array's order. Dimension defaults are converted from dp to pixels with the
     * current display metrics, e.g. 5dp at density 2 becomes 10px. The fixed offsets read at the
     * end are not configurable.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PasswordEdittext,
                defStyleAttr, 0);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mBorderColor = array.getColor(0, Color.BLACK);
        mDotColor = array.getColor(6, Color.BLACK);
        mBorderWidth = array.getDimension(1,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
        mBorderRadius = array.getDimension(2,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, metrics));
        mBorderMargin = array.getDimension(3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
        mDotWidth = array.getDimension(7,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics));
        mBorderNum = array.getInt(4, 6);
        mProclaim = array.getBoolean(5, false);
        mCursorShow = array.getBoolean(8, false);
        mCursorColor = array.getColor(9, Color.BLACK);
        mCursorWidth = array.getDimension(10, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics));
        isDrawTwo = array.getBoolean(11, false);
        mCorrect = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        mCursorLeft = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);
        mCursorTop = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, metrics);
        mCursorBottom = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, metrics);
        // The TypedArray must be recycled after the last read and must not be read afterwards.
        array.recycle();
        mPaint = new Paint();
    }

    private float mCursorBottom;

    @Override
    protected void onDraw(Canvas canvas) {

        // Size is read on each draw, so the box layout follows resizes without extra bookkeeping.
        mWidth = getWidth();
        mHeight = getHeight();

        //隐藏光标
        setCursorVisible(false);

        //绘制外层边框
        mPaint.setColor(mBorderColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBorderWidth);

        //总间隔宽度，两个边框间为一个间隔
        mTotalSpaceWidth = mBorderMargin * (mBorderNum - 1);
        // Worked example: width 650px, margin 10px and 6 boxes give 5 gaps of 50px in total and a
        // box width of (650 - 50) / 6 = 100px.
        mRectangleWidth = (mWidth - mTotalSpaceWidth) / mBorderNum;

        // A stroke is centered on its path, so insetting each rectangle by half the stroke width
        // keeps the whole border inside its box and inside the view bounds.
        float mHalfBorWidth = mBorderWidth / 2;

        //X轴偏移量，例如第二个边框木偏移量为：一个边框宽度+一个间隔宽度
        float offset;

        RectF rect;

        for (int i = 0; i < mBorderNum; i++) {
            //每绘制一个框， x轴偏移量增加： 边框宽度 + 边框间隔
            offset = i * (mRectangleWidth + mBorderMargin);
            rect = new RectF(offset + mHalfBorWidth, mHalfBorWidth, offset + mRectangleWidth - mHalfBorWidth,
                    mHeight - mHalfBorWidth);
            canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, mPaint);
        }
        if (mProclaim) {
            drawDot(canvas);
        } else {
            drawText(canvas);
        }

        if (mCursorShow) {
        }

    }

    /**
     * 绘制闪烁光标
     *
     * @param canvas 画布
     */
    private void drawCursor(Canvas canvas) {

        //当前输入文本个数
        int inputCount = getText().length();
        //起始X轴坐标
        float cursorLeft = inputCount * (mRectangleWidth + mBorderMargin) + mCursorLeft;

        float wdith;
        mPaint.setColor(mCursorColor);
        if (isCursorShow) {
            isCursorShow = false;
            wdith = mCursorWidth;
        } else {
            wdith = 0;
            isCursorShow = true;
        }

        canvas.drawRect(new Rect((int) cursorLeft, (int) mCursorTop, (int) (cursorLeft + wdith), (int)(getHeight() -mCursorBottom)), mPaint);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        }, 1000);
    }

    /**
     * 光标闪烁
     */
    private boolean isCursorShow = true;

    private boolean isRun = true;
    private boolean isDrawTwo = false;

    @Override
    public void run() {
        // Each run flips the whole view between VISIBLE and INVISIBLE and reposts itself 2000ms
        // later on the view's message queue, so once posted it keeps repeating until its callbacks
        // are removed.
        if (isCursorShow) {
            setVisibility(VISIBLE);
            isCursorShow = false;
        } else {
            setVisibility(INVISIBLE);
            isCursorShow = true;
        }

        postDelayed(this, 2000);
    }

    /**
     * 绘制文本
     *
     * @param canvas 画布
     */
    private void drawText(Canvas canvas) {
        // Center alignment makes the x passed to drawText the middle of the glyph, so only the box
        // center is needed.
        float textSize = getTextSize();
        mPaint.setTextSize(textSize);
        mPaint.setStyle(Paint.Style.FILL);
        //居中文本
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(getCurrentTextColor());
        float mHalfTextSize = textSize / 2;

        //y= 文本框高度 / 2 + 文字大小 / 2

        LogUtils.e(" mHeight  " + mHeight);
        LogUtils.e(" mHalfTextSize  " + mHalfTextSize);
        Editable editable = getText();
        //输入文本长度
        int inputDataCount = editable.length();
        //需要绘制文本区域中心X坐标
        float rectCenterX;
        //X轴偏移量
        float offset;
        for (int i = 0; i < inputDataCount; i++) {
            //x轴偏移量： 每次偏移一个  （边框宽度+边框间隔）
            offset = (mRectangleWidth + mBorderMargin) * i;
            //文本属于应该在第一个边框内居中显示，中心点X为：偏移量+（边框宽度/2）
            rectCenterX = (float) (offset + (mRectangleWidth / 2));

            // The baseline is half the height (integer division) plus half the text size, raised
            // by the fixed mCorrect. For example, height 100px, text 40px and mCorrect 8px give 50
            // + 20 - 8 = 62px, and with box width 100 and margin 10, character 1 is centered at x
            // = 110 + 50 = 160px.
            canvas.drawText(editable, i, i + 1, rectCenterX, mHeight / 2 + mHalfTextSize - mCorrect, mPaint);

        }
    }


    private void drawDot(Canvas canvas) {
        mPaint.setColor(mDotColor);
        mPaint.setStyle(Paint.Style.FILL);

        Editable editable = getText();
        //输入文本长度
        int inputDataCount = editable.length();
        //需要绘制文本区域中心X坐标
        float rectCenterX;
        //X轴偏移量
        float offset;
        // Integer division happens before the float conversion, so an odd height of 101 gives a
        // center of 50.
        float cy = mHeight / 2;
        for (int i = 0; i < inputDataCount; i++) {
            //x轴偏移量： 每次偏移一个  （边框宽度+边框间隔）
            offset = (mRectangleWidth + mBorderMargin) * i;

            //文本属于应该在第一个边框内居中显示，中心点X为：偏移量+（边框宽度/2）
            rectCenterX = (float) (offset + (mRectangleWidth / 2));

            // The dot attribute is used as the circle radius, so a 3dp value draws a dot 6dp
            // across.
            canvas.drawCircle(rectCenterX, cy, mDotWidth, mPaint);

        }
    }


    private int width;

    /**
     * Invalidating redraws the dots in the new color at once.
     */
    public void setmDotColor(int mDotColor) {
        this.mDotColor = mDotColor;
        invalidate();
    }
}
