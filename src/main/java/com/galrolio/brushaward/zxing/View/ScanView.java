/*
 * Draws the scanner overlay and animates it by asking for its own redraw. onSizeChanged fixes a
 * centred square frame and starts the scan line at its top; each onDraw paints the mask, the
 * corners and the line, moves the line down, dots and clears the reported points, and then posts a
 * delayed redraw of the frame area only. Points arrive from another thread through
 * addPossibleResultPoint and share one list with onDraw, guarded by the list's own lock.
 */
package com.galrolio.brushaward.zxing.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码取景框：the camera preview is dimmed outside a centred square frame, the frame has marked
 * corners and a scan line running down it, and the points the decoder reports as possible result
 * points (relative to the frame) are dotted in until the next redraw.
 */
public final class ScanView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFFFF5A5F;
    private static final int POINT_COLOR = 0xC0FFBD21;
    /**
     * Milliseconds between the self-posted redraws of the frame area.
     */
    private static final long ANIMATION_DELAY = 20L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    /**
     * Written by the decode thread and read and cleared by onDraw on the UI thread; every access
     * locks on this list.
     */
    private final List<ResultPoint> mPossiblePoints = new ArrayList<>();
    /**
     * Current y of the scan line; reset to the frame top on a size change and moved down on each
     * draw.
     */
    private int mLaserTop;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Called from the decode thread, so the points are guarded and the redraw is posted.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (mPossiblePoints) {
            mPossiblePoints.add(point);
            // Keeps at most 20 points, dropping the oldest first, so a burst between two draws
            // cannot grow the list without bound.
            if (mPossiblePoints.size() > 20) {
                mPossiblePoints.remove(0);
            }
        }
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is two thirds of the shorter side, centred: for 1080x1920 it is 720 px square,
        // with left 180 and top 600.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mLaserTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Rect frame = mFrame;

        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // Corner marks are 16 dp long and 3 dp thick: at density 3 that is 48 px by 9 px.
        int corner = (int) (16 * mDensity);
        int thick = (int) (3 * mDensity);
        mPaint.setColor(FRAME_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);

        // Moves 2 dp per draw; any redraw moves it, not only the self-posted ones. At density 3 it
        // takes 119 steps to go from 600 to 1311, which is at least about 2.4 s at 20 ms per step.
        mLaserTop += (int) (2 * mDensity);
        // Stops one corner thickness above the bottom edge, then jumps back to the top.
        if (mLaserTop >= frame.bottom - thick) {
            mLaserTop = frame.top;
        }
        // Drawn with the frame colour still set, and inset by the corner thickness on each side.
        canvas.drawRect(frame.left + thick, mLaserTop, frame.right - thick, mLaserTop + mDensity * 2, mPaint);

        mPaint.setColor(POINT_COLOR);
        synchronized (mPossiblePoints) {
            for (ResultPoint point : mPossiblePoints) {
                // Point coordinates are taken as offsets from the frame's top-left corner.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3 * mDensity, mPaint);
            }
            mPossiblePoints.clear();
        }

        // Only the frame area is redrawn, and since every onDraw posts the next one, the loop
        // keeps running as long as the view is drawn.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
