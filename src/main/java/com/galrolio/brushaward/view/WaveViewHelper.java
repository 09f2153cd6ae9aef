/*
 * Drives a WaveView's fill animation. setProgress records the target level, builds one set of
 * wave-shift, water-level and amplitude animators, and starts a Handler loop that re-applies the
 * level on the UI thread every 20 ms. start shows the wave and plays the set, so it animates only
 * after setProgress has built that set. cancel removes pending updates, ends the animators and
 * lets the next setProgress rebuild them. setIsStoped ends the loop by making the Handler ignore
 * incoming messages.
 */
package com.galrolio.brushaward.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WaveViewHelper {

    private AnimatorSet mAnimatorSet;
    private Activity mActivity;
    private WaveView mWaveView;
    private float mCurrentProgress = 0;
    private static float MAX_PROGRESS = 1.0f;

    private boolean mIsStoped = false;

    /**
     * Message 1 drives the loop. While the level is at most 1.0, it posts an update and schedules
     * itself again 20 ms later; above 1.0 it calls cancel. When mIsStoped is set, the message is
     * ignored and not re-sent, so the loop ends.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!mIsStoped) {
                switch (msg.what) {
                    case 1:
                        if (mCurrentProgress <= MAX_PROGRESS) {
                            mActivity.runOnUiThread(mUpdateWaveViewProgress);
                            mHandler.sendEmptyMessageDelayed(1, 20);
                        } else {
                            cancel();
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    };

    Runnable mUpdateWaveViewProgress = new Runnable() {
        public void run() {
            mWaveView.setWaterLevelRatio(mCurrentProgress);
        }
    };


    public WaveViewHelper(Activity activity, WaveView waveView) {
        this.mActivity = activity;
        this.mWaveView = waveView;
    }

    public void setIsStoped(boolean stoped){
        mIsStoped = stoped;
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private boolean mAnimationStart = false;

    public boolean isAnimationStart(){
        return mAnimationStart;
    }

    /**
     * The first update is sent after 50 ms. Each call queues another message 1, so repeated calls
     * start extra loops that run until cancel removes all pending messages.
     */
    public void setProgress(float progress) {
        mCurrentProgress = progress;
        initAnimation(progress);
        mHandler.sendEmptyMessageDelayed(1,50);
    }

    private void initAnimation(float progress) {
        // Only the first call after construction or after cancel builds the set. Later calls keep
        // the existing animators and their original target level.
        if (!mAnimationStart) {
            mAnimationStart = true;
        } else return;

        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(2000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // vertical animation.
        // water level increases from 0 to mCurrentProgress.
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0f, progress);
        waterLevelAnim.setDuration(2000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.02f, 0.06f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each repeat run backwards, so one full swing from 0.02 to 0.06 and back
        // takes 4 s.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(2000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void cancel() {
        if (mHandler != null && mUpdateWaveViewProgress != null) {
            mHandler.removeCallbacks(mUpdateWaveViewProgress);
            mHandler.removeMessages(1);
        }
        if (mAnimatorSet != null) {
            // end() moves the animators to their end values. Resetting the flag lets the next
            // setProgress build a fresh set.
            mAnimatorSet.end();
            mAnimationStart = false;
        }
    }
}
