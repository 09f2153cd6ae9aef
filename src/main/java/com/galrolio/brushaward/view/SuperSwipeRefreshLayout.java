package com.galrolio.brushaward.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的布局。It wraps one content view (a list or a scroll view from the layout):
 * pulling the content down while it is scrolled to its top reveals a header above it, and pushing it
 * up while it is scrolled to its end reveals a footer below it (only while load more is enabled).
 * Released past the header's height it refreshes, past the footer's height it loads more; the
 * header or footer then stays shown until headerRefreshFinish or footerLoadingFinish.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /** The content moves half the finger distance, and at most three header heights. */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Caps the offset at three bar heights. With a 50dp bar at density 2 (100px), the offset stops
     * at 300px, which takes 600px of finger travel at DRAG_RATE 0.5.
     */
    private static final int MAX_DRAG_HEADERS = 3;

    /**
     * A mode other than MODE_NONE is set only after the finger passes the touch slop. It goes back
     * to MODE_NONE on up, cancel and each new down.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_PULL = 1;
    private static final int MODE_PUSH = 2;

    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private final ProgressBar mHeaderProgress;
    private final LinearLayout mFooterView;
    private final TextView mFooterText;
    private final ProgressBar mFooterProgress;
    private final int mTouchSlop;
    /**
     * The first child that is neither bar. Once found it is cached for the view's lifetime.
     */
    private View mTarget;

    private OnPullRefreshListener mPullRefreshListener;
    private OnPushLoadMoreListener mPushLoadMoreListener;
    private boolean mLoadMoreEnable = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    /** Content offset: positive while the header shows, negative while the footer shows. */
    private int mOffset;
    private int mMode = MODE_NONE;
    private float mDownY;
    /**
     * Whether the current drag is past one bar height, the point at which releasing triggers a
     * refresh or a load more.
     */
    private boolean mOverThreshold;
    private ValueAnimator mAnimator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = createBar(context);
        // Child indexes depend on createBar's order: the progress bar comes first, the text
        // second.
        mHeaderProgress = (ProgressBar) mHeaderView.getChildAt(0);
        mHeaderText = (TextView) mHeaderView.getChildAt(1);
        mFooterView = createBar(context);
        mFooterProgress = (ProgressBar) mFooterView.getChildAt(0);
        mFooterText = (TextView) mFooterView.getChildAt(1);
        // The bars are added before any child from the layout, which is why getTarget has to skip
        // them.
        addView(mHeaderView);
        addView(mFooterView);
    }

    /** A bar with a small spinner and a hint, 50dp tall. */
    private static LinearLayout createBar(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        bar.setMinimumHeight((int) (50 * density));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        bar.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(13);
        textView.setPadding((int) (8 * density), 0, 0, 0);
        bar.addView(textView);
        return bar;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushLoadMoreListener = listener;
    }

    /**
     * Turns pushing up to load more on or off, e.g. off once the last page has been loaded.
     */
    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /**
     * Ends a refresh: the header slides away.
     */
    public void headerRefreshFinish() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(GONE);
        // Slides back only when no drag is in progress. A drag that is under way keeps control of
        // the offset.
        if (mOffset > 0 && mMode == MODE_NONE) {
            animateOffsetTo(0);
        }
    }

    /**
     * Ends a load more: the footer slides away.
     */
    public void footerLoadingFinish() {
        mLoadingMore = false;
        mFooterProgress.setVisibility(GONE);
        if (mOffset < 0 && mMode == MODE_NONE) {
            animateOffsetTo(0);
        }
    }

    /**
     * Returns null when the layout holds no content view. Every touch and layout path then does
     * nothing beyond placing the bars.
     */
    private View getTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        View target = getTarget();
        if (target != null) {
            // The content is always measured to exactly the padded size. Dragging moves it but
            // never resizes it.
            target.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        int barWidth = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        // UNSPECIFIED height lets each bar take its own height, which is at least the 50dp
        // minimum.
        int barHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(barWidth, barHeight);
        mFooterView.measure(barWidth, barHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // mOffset shifts the content. A positive value moves it down, which exposes the header.
        int top = getPaddingTop() + mOffset;
        int right = left + mHeaderView.getMeasuredWidth();
        View target = getTarget();
        // With no content view, bottom falls at the padded bottom edge, so the footer still lands
        // just below the visible area.
        int bottom = top + (target != null ? target.getMeasuredHeight() : b - t - getPaddingTop() - getPaddingBottom());
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), bottom);
        }
        // The header sits right above the content and the footer right below it, so at offset 0
        // both are outside the padded area.
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), right, top);
        mFooterView.layout(left, bottom, right, bottom + mFooterView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a refresh or load more is running, no drag can start, and the whole gesture goes
        // to the content.
        if (getTarget() == null || mRefreshing || mLoadingMore || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMode = MODE_NONE;
                break;
        }
        // Intercepts only once a drag has started. From then on, the rest of the gesture arrives
        // in onTouchEvent.
        return mMode != MODE_NONE;
    }

    /**
     * A drag starts once the finger has moved past the touch slop: down while the content is at
     * its top, or up while it is at its end and load more is enabled.
     */
    private void checkDragStart(float y) {
        float dy = y - mDownY;
        // canScrollVertically(-1) being false means the content is at its top. mTarget is non-null
        // here because both callers checked getTarget first.
        if (dy > mTouchSlop && !mTarget.canScrollVertically(-1)) {
            startDrag(MODE_PULL, y);
        } else if (dy < -mTouchSlop && mLoadMoreEnable && !mTarget.canScrollVertically(1)) {
            startDrag(MODE_PUSH, y);
        }
    }

    private void startDrag(int mode, float y) {
        mMode = mode;
        // The reference point moves to where the drag starts, so the slop distance is not counted
        // into the offset.
        mDownY = y;
        mOverThreshold = false;
        if (mAnimator != null) {
            // Stops any slide-back still running so it does not fight the finger.
            mAnimator.cancel();
        }
        if (mode == MODE_PULL) {
            mHeaderText.setText("下拉刷新");
        } else {
            mFooterText.setText("上拉加载更多");
        }
    }

    /**
     * Gets the drag once intercepted, or the whole gesture when the content does not take the
     * touch (for example an empty area).
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getTarget() == null || mRefreshing || mLoadingMore || !isEnabled()) {
            return false;
        }
        // Returning true keeps the rest of the gesture coming here, so a drag can still start on a
        // later move.
        if (mMode == MODE_NONE) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                checkDragStart(ev.getY());
            }
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger 120px below the reference point gives a distance of 60px.
                int distance = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                if (mMode == MODE_PULL) {
                    int max = mHeaderView.getMeasuredHeight() * MAX_DRAG_HEADERS;
                    // Clamped to 0..max. Moving back above the start point hides the header rather
                    // than turning the drag into a push.
                    setOffset(Math.max(0, Math.min(distance, max)));
                    updateThreshold(mOffset >= mHeaderView.getMeasuredHeight());
                    if (mPullRefreshListener != null) {
                        mPullRefreshListener.onPullDistance(mOffset);
                    }
                } else {
                    int max = mFooterView.getMeasuredHeight() * MAX_DRAG_HEADERS;
                    // Mirror of the pull case: the offset is kept in -max..0.
                    setOffset(Math.min(0, Math.max(distance, -max)));
                    updateThreshold(-mOffset >= mFooterView.getMeasuredHeight());
                    if (mPushLoadMoreListener != null) {
                        mPushLoadMoreListener.onPushDistance(-mOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The mode is read before it is reset because the branches below depend on it.
                int mode = mMode;
                mMode = MODE_NONE;
                // Only a real ACTION_UP past the threshold starts a refresh. ACTION_CANCEL always
                // slides back.
                if (mode == MODE_PULL && mOverThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mRefreshing = true;
                    mHeaderText.setText("正在刷新...");
                    mHeaderProgress.setVisibility(VISIBLE);
                    // While refreshing, the header is held at exactly its own height until
                    // headerRefreshFinish.
                    animateOffsetTo(mHeaderView.getMeasuredHeight());
                    if (mPullRefreshListener != null) {
                        mPullRefreshListener.onRefresh();
                    }
                } else if (mode == MODE_PUSH && mOverThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    mLoadingMore = true;
                    mFooterText.setText("正在加载...");
                    mFooterProgress.setVisibility(VISIBLE);
                    animateOffsetTo(-mFooterView.getMeasuredHeight());
                    if (mPushLoadMoreListener != null) {
                        mPushLoadMoreListener.onLoadMore();
                    }
                } else {
                    animateOffsetTo(0);
                }
                return true;
        }
        // Any other action, such as a second pointer, is consumed without effect.
        return true;
    }

    /** Reports crossing the release threshold in either direction, once per crossing. */
    private void updateThreshold(boolean over) {
        // Listeners hear onPullEnable/onPushEnable only on a change, not on every move.
        if (over == mOverThreshold) {
            return;
        }
        mOverThreshold = over;
        if (mMode == MODE_PULL) {
            mHeaderText.setText(over ? "松开刷新" : "下拉刷新");
            if (mPullRefreshListener != null) {
                mPullRefreshListener.onPullEnable(over);
            }
        } else {
            mFooterText.setText(over ? "松开加载更多" : "上拉加载更多");
            if (mPushLoadMoreListener != null) {
                mPushLoadMoreListener.onPushEnable(over);
            }
        }
    }

    private void setOffset(int offset) {
        // Re-layout only on a real change. onLayout places every child from mOffset.
        if (offset != mOffset) {
            mOffset = offset;
            requestLayout();
        }
    }

    private void animateOffsetTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation starts from the current offset, so an interrupted slide continues from
        // wherever it stopped.
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /**
     * 下拉刷新回调
     */
    public interface OnPullRefreshListener {
        /** The header was released past its height. */
        void onRefresh();

        /** The header is pulled out by distance pixels. */
        void onPullDistance(int distance);

        /** Releasing now would (true) or would not (false) refresh. */
        void onPullEnable(boolean enable);
    }

    /**
     * 上拉加载更多回调
     */
    public interface OnPushLoadMoreListener {
        /** The footer was released past its height. */
        void onLoadMore();

        /** The footer is pushed out by distance pixels. */
        void onPushDistance(int distance);

        /** Releasing now would (true) or would not (false) load more. */
        void onPushEnable(boolean enable);
    }
}
