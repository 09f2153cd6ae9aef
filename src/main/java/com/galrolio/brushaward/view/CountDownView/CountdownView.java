package com.galrolio.brushaward.view.CountDownView;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时：start(millis) counts the given milliseconds down to zero and shows the time left as
 * "HH:mm:ss", with the days in front ("2天 03:04:05") when a day or more is left. It ticks once a
 * second while attached to a window and stops at 00:00:00.
 */
public class CountdownView extends TextView {

    private long mEndTime;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // elapsedRealtime ignores wall-clock changes and keeps counting through sleep.
            long left = mEndTime - SystemClock.elapsedRealtime();
            showTime(left);
            if (left > 0) {
                // Capping the delay at the time left makes the last tick land on the end time, so
                // 00:00:00 shows promptly.
                postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restarts the countdown from millis; 0 or less shows 00:00:00 at once.
     */
    public void start(long millis) {
        // Without this a restart would leave the old tick chain running alongside the new one.
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + Math.max(0, millis);
        mTick.run();
    }

    private void showTime(long millis) {
        // Rounds up: 1500 ms shows 00:00:02 and 1 ms shows 00:00:01, so 00:00:00 appears only at
        // zero.
        long seconds = Math.max(0, (millis + 999) / 1000);
        long days = seconds / 86400;
        // 183845 s gives days 2 and time 03:04:05, shown as "2天 03:04:05".
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mEndTime is set only by start, so a view never started stays idle. Time spent detached
        // still counts down.
        if (mEndTime > 0) {
            removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
