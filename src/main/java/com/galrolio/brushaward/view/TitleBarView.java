/*
 * A title bar built by inflating view_titlebar into this LinearLayout and binding its children
 * with ButterKnife. The title, left image, right image or right text, a second right image and the
 * background can then be set one at a time. The left side can instead run a countdown: the number
 * shows in txLeft, and when it ends the left image returns and isOk turns false. Click listeners
 * go straight onto the bound child views instead of the bar itself.
 */
package com.galrolio.brushaward.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;

public class TitleBarView extends LinearLayout {

    @BindView(R.id.tx_title)
    TextView mTxTitle;
    @BindView(R.id.tx_left)
    TextView txLeft;

    @BindView(R.id.bt_left)
    ImageView mBtLeft;
    @BindView(R.id.tx_right)
    TextView mTxRight;
    @BindView(R.id.bt_right)
    ImageView mBtRight;

    @BindView(R.id.bt_right_two)
    ImageView mBtRightTwo;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    @BindView(R.id.layout_title_bar)
    RelativeLayout mLayoutTitleBar;
    @BindView(R.id.divider_line)
    View mDividerLine;
    @BindView(R.id.img_top_projection)
    ImageView mImgTopProjection;
    private OnClickListener mOnClickListener;
    private Context mContext;
    private long mCountTime=0L;

    /**
     * Every constructor ends in the three-argument one, so the layout is inflated and bound
     * however the view is created.
     */
    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext=context;
        // The layout is attached straight to this view, and binding must follow it, because every
        // BindView field is looked up among those inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this);
        ButterKnife.bind(this);
    }

    public void setTitleString(int strId) {
        // Takes a string resource id; the String overload below sets text directly.
        mTxTitle.setText(mContext.getResources().getString(strId));
    }

    public void setTxLeftVisibility() {
        initCountDownTimer();
    }
    private boolean isOk=true;

    private void initCountDownTimer() {
        txLeft.setVisibility(VISIBLE);
        mBtLeft.setVisibility(GONE);
        // mCountTime starts at 0, so this countdown runs 5000 ms unless it holds a positive value.
        long timer = mCountTime > 0 ? mCountTime : 5000;
        // Each call makes a new timer and sets isOk back to true. Two calls close together leave
        // two timers both writing to txLeft.
        isOk = true;
        CountDownTimer countDownTimer = new CountDownTimer(timer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down. For example, 4999 ms shows "4" and 1200
                // ms shows "1".
                txLeft.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Once the countdown ends, isOk reads false, and the number is swapped back for
                // the left image.
                isOk = false;
                txLeft.setVisibility(GONE);
                mBtLeft.setVisibility(VISIBLE);
            }
        };

        countDownTimer.start();
    }

    /**
     * True from the start of a countdown until it finishes, and also before any countdown has
     * started.
     */
    public boolean isOk() {
        return isOk;
    }

    public void setTitleString(String strId) {
        mTxTitle.setText(strId);
    }

    public TextView getTxLeft() {
        return txLeft;
    }

    /**
     * Overrides the view's own setOnClickListener: the listener goes to the left and right image
     * buttons and not to the bar. The same listener serves both, so it must tell them apart by the
     * view it is given.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        mBtLeft.setOnClickListener(mOnClickListener);
        mBtRight.setOnClickListener(mOnClickListener);
    }

    public void setRightBtVisiblity(int visibility) {
        mBtRight.setVisibility(visibility);
    }

    public void setLeftBtActivityFinish(final Activity activity) {

        // The keyboard is hidden right away, when this is called, not when the button is tapped.
        KeyboardUtils.hideSoftInput(activity);
        mBtLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the left image just closes the given activity, replacing any listener
                // set on it before.
                activity.finish();
            }
        });
    }

    public void setLeftBtClickListener(OnClickListener onClickListener) {

        mBtLeft.setOnClickListener(onClickListener);
    }
    public void setRightBtClickListener(OnClickListener onClickListener) {

        mBtRight.setOnClickListener(onClickListener);
    }


    public void setmDividerLineVisibility() {
    }

    public void setmDividerLineGone() {
        mDividerLine.setVisibility(View.GONE);
    }

    public void setRightImgId(int id) {
        mBtRight.setImageResource(id);
    }

    public void setLeftImagId(int id) {
        mBtLeft.setImageResource(id);
    }

    /**
     * Expects a color resource id, not a color value, because it is resolved through the
     * resources.
     */
    public void setTitleColor(int color) {
        mTxTitle.setTextColor(mContext.getResources().getColor(color));
    }

    public TextView getmTxTitle() {
        return mTxTitle;
    }

    public void setmImgTopProjectionGone() {
    }


    public void setWhite() {

        mBtLeft.setImageResource(R.drawable.icon_kj_return_w);
        mTxTitle.setTextColor(mContext.getResources().getColor(R.color.white));
    }


    /**
     * The text and the right image share the slot, so showing text hides the image.
     */
    public void setmTxRightString(String str) {
        mBtRight.setVisibility(GONE);
        mTxRight.setVisibility(VISIBLE);
        mTxRight.setText(str);
    }

    public void setmTxRightTextSize(int size) {

        // TextView.setTextSize with one argument uses scaled pixels (sp).
        mTxRight.setTextSize(size);
    }
    public void setmTxRightString(int strId) {
        mBtRight.setVisibility(GONE);
        mTxRight.setVisibility(VISIBLE);
        mTxRight.setText(mContext.getString(strId));
    }

    public void setmTxRightStringGone() {
        mTxRight.setVisibility(GONE);

    }

    public void setmTxRightTextColor (int color) {

        // Like setTitleColor, this takes a color resource id.
        mTxRight.setTextColor(getResources().getColor(color));
    }
    public void setmtxrightOnClickListener (OnClickListener onClickListener) {
        mTxRight.setOnClickListener(onClickListener);

    }


    public void setmTxRightEnable(boolean enable) {
        mTxRight.setEnabled(enable);
    }

    /**
     * Setting an image also makes the second right button visible; it has no visibility setter of
     * its own.
     */
    public void setmBtRightTwoImage(int id) {
        mBtRightTwo.setImageResource(id);
        mBtRightTwo.setVisibility(VISIBLE);
    }

    public void setmBtRightTwoOnClick(OnClickListener onClickListener) {
        mBtRightTwo.setOnClickListener(onClickListener);
    }

    public ImageView getmBtLeft() {
        return mBtLeft;
    }

    public RelativeLayout getmLayoutTitleBar() {
        return mLayoutTitleBar;
    }

    /**
     * Switches the bar to a colored background with a white title and a different back icon, all
     * taken from resources.
     */
    public void setRedBg() {
        mBtLeft.setImageResource(R.drawable.icon_fanhui2);
        mTxTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        mLayoutTitleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color_FF5B6D));
    }
}
