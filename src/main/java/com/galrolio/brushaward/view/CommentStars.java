/*
 * Shows a row of five tappable star images and keeps a 0-to-5 rating. Taps and calls from code
 * both go through setStars, which clamps the value, repaints every star and notifies the listener
 * only when the rating changes. Edit mode affects taps alone, so a read-only bar can still be set
 * from code.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galrolio.brushaward.R;

/**
 * desc   :  星星评分view
 */
public class CommentStars extends FrameLayout {

    //最小星星数
    public static final int MIN_COUNT = 0;
    //最大星星数
    public static final int MAX_COUNT = 5;

    private StarsChangeListener mListener;
    /**
     * Sized to MAX_COUNT; index i holds the star whose tag is i + 1.
     */
    private ImageView[] mStars = new ImageView[5];
    /**
     * Starts at -1, so the first setStars call counts as a change and reaches the listener even
     * with 0; getStars returns -1 until then.
     */
    private int mCount = -1;
    private boolean mModeEdit = true;

    private int mStarOn = R.drawable.valuation_star_select;
    private int mStarDefault = R.drawable.evaluation_star_de;

    public CommentStars(Context context) {
        super(context);
        init();
    }

    public CommentStars(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentStars(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface StarsChangeListener {
        /**
         * 星星评分改变监听器
         *
         * @param ratingBar 监听的ratingbar
         * @param count     星星的数量
         */
        void onChange(CommentStars ratingBar, int count);
    }

    /**
     * Runs from every constructor; mStarListener is already assigned because field initializers
     * run before constructor bodies. The layout is inflated unattached, then added, and each tag
     * stores that star's 1-based rating.
     */
    public void init() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.star_view, this, false);
        mStars[0] = (ImageView) view.findViewById(R.id.star_1);
        mStars[0].setTag(1);
        mStars[1] = (ImageView) view.findViewById(R.id.star_2);
        mStars[1].setTag(2);
        mStars[2] = (ImageView) view.findViewById(R.id.star_3);
        mStars[2].setTag(3);
        mStars[3] = (ImageView) view.findViewById(R.id.star_4);
        mStars[3].setTag(4);
        mStars[4] = (ImageView) view.findViewById(R.id.star_5);
        mStars[4].setTag(5);
        addView(view);

        mStars[0].setOnClickListener(mStarListener);
        mStars[1].setOnClickListener(mStarListener);
        mStars[2].setOnClickListener(mStarListener);
        mStars[3].setOnClickListener(mStarListener);
        mStars[4].setOnClickListener(mStarListener);
    }

    /**
     * 设置为编辑模式
     *
     * @param editing 模式
     */
    public void setEditMode(boolean editing) {
        this.mModeEdit = editing;
    }

    /**
     * 设置监听器
     *
     * @param listener 监听器
     */
    public void setStarsChangeListener(StarsChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置评星数量
     *
     * @param count 评星的数量
     */
    public void setStars(int count) {
        // Out-of-range values are clamped, e.g. 7 becomes 5 and -2 becomes 0.
        if (count < MIN_COUNT) {
            count = MIN_COUNT;
        } else if (count > MAX_COUNT) {
            count = MAX_COUNT;
        }
        for (int i = 0; i < count; i++) {
            mStars[i].setImageResource(mStarOn);
        }
        // Clears the remaining stars from the end: with count 3 the first loop lights indices 0 to
        // 2 and this one resets 4, then 3.
        for (int i = MAX_COUNT - 1; i > count - 1; i--) {
            mStars[i].setImageResource(mStarDefault);
        }
        if (count != mCount) {
            mCount = count;
            if (mListener != null) {
                mListener.onChange(this, mCount);
            }
        }
    }

    public int getStars() {
        return mCount;
    }

    private OnClickListener mStarListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mModeEdit) {
                // The tag set in init is the star's rating, so tapping the third star calls
                // setStars(3).
                int index = (int) v.getTag();
                setStars(index);
            }
        }
    };
}
