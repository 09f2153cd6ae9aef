/*
 * Draws a round gauge: onSizeChanged stores a circle path, and onDraw builds a filled wave shape
 * from the current size and the three ratio fields, clips it to that circle, then strokes the
 * border on top. The setters only store a value and call invalidate, so drawing always reads the
 * latest values. The wave appears only while mShowWave is true, but the border is drawn on every
 * pass.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波球：a circle filled up to the water level with a sine-wave surface. WaveViewHelper animates
 * the three ratios through their setters (waveShiftRatio, waterLevelRatio, amplitudeRatio), each
 * of which redraws the view.
 */
public class WaveView extends View {

    private static final int WATER_COLOR = 0x99FF5A5F;
    private static final int BORDER_COLOR = 0xFFFF5A5F;

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mCirclePath = new Path();
    private final Path mWavePath = new Path();

    /**
     * Starts false, so a new view shows only the border until setShowWave(true) is called.
     */
    private boolean mShowWave;
    /** Water height as a share of the view height, 0 empty to 1 full. */
    private float mWaterLevelRatio;
    /** Horizontal shift of the wave as a share of one wave length. */
    private float mWaveShiftRatio;
    /** Wave amplitude as a share of the view height. */
    private float mAmplitudeRatio = 0.05f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWavePaint.setColor(WATER_COLOR);
        mWavePaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(BORDER_COLOR);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        // Clamped to 0..1, so 1.3 becomes 1 and the water reaches the top; shift and amplitude are
        // stored as given.
        mWaterLevelRatio = Math.max(0f, Math.min(1f, waterLevelRatio));
        invalidate();
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        // Not clamped: because sin is periodic, a shift of 1.25 draws the same as 0.25.
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCirclePath.reset();
        // onDraw clips to this path, so it must follow the current size; for a 300x200 view it is
        // a circle of radius 100 centred at (150, 100).
        mCirclePath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = Math.min(w, h) / 2f;
        if (mShowWave && w > 0 && h > 0) {
            // Canvas y grows downward, so the surface sits at h times (1 - ratio): with h = 200
            // and ratio 0.25 it is at y = 150, leaving 50 px of water.
            float level = h * (1f - mWaterLevelRatio);
            float amplitude = h * mAmplitudeRatio;
            mWavePath.reset();
            // The shape starts at the bottom-left, runs along the wave, then back down to the
            // bottom-right and closes, so the area below the surface is filled.
            mWavePath.moveTo(0, h);
            // Samples every 2 px; for an odd width the last sample is w - 1, and the lineTo(w, h)
            // below still reaches the right edge.
            for (int x = 0; x <= w; x += 2) {
                // One full sine period spans the width; a shift of 0.25 makes x = 0 sit at angle
                // pi/2, where sin is 1 and the surface dips by one amplitude.
                double angle = 2 * Math.PI * ((double) x / w + mWaveShiftRatio);
                mWavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
            }
            mWavePath.lineTo(w, h);
            mWavePath.close();
            // Save and restore keep the clip to the wave alone, so the border drawn next is not
            // clipped.
            int save = canvas.save();
            canvas.clipPath(mCirclePath);
            canvas.drawPath(mWavePath, mWavePaint);
            canvas.restoreToCount(save);
        }
        // The radius is inset by half the stroke width so the whole stroke stays inside the view:
        // at density 2 the stroke is 4 px, so a radius of 100 becomes 98.
        canvas.drawCircle(w / 2f, h / 2f, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
    }
}
