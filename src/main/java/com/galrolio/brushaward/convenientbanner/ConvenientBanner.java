/*
 * Data comes in through setPages, which keeps one holder creator, drops the other and calls
 * setDatas. setDatas replaces the pager's adapter, jumps to the start item and rebuilds the dots
 * if an indicator was set. BannerPagerAdapter maps each pager position to a data position and has
 * the creator's holder build the page. The pager's page events are mapped the same way and go
 * first to IndicatorPageListener, which moves the dots and forwards them to the caller's listener.
 * Auto-turning is a Runnable posted on the view: a touch down or a detach removes it, and a touch
 * up, cancel or reattach posts it again once startTurning has run.
 */
package com.galrolio.brushaward.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolio.brushaward.convenientbanner.holder.CBViewHolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.Holder;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.convenientbanner.holder.ItemHolder;
import com.galrolio.brushaward.convenientbanner.listener.IndicatorPageListener;
import com.galrolio.brushaward.convenientbanner.listener.OnBannerItemClickListener;
import com.galrolio.brushaward.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 轮播图：a ViewPager of pages built by the holders that setPages' creator makes (each holder
 * creates its page view and fills it with the data at that position), with a row of indicator dots
 * at the bottom. With looping on and more than one page it pages endlessly in both directions, and
 * startTurning moves it on by itself until a finger is on it. Positions given to the listeners are
 * always data positions (0 to size - 1).
 */
public class ConvenientBanner extends RelativeLayout {

    /** A looping banner offers this many copies of the pages and starts in the middle one. */
    private static final int LOOP_COPIES = 300;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private final ArrayList<ImageView> mIndicators = new ArrayList<>();
    /**
     * Remembered so that setDatas can rebuild the dots for new data, whichever of the two is
     * called first.
     */
    private int[] mIndicatorResIds;
    private IndicatorPageListener mIndicatorPageListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private CBViewHolderCreator<?> mCBCreator;
    private HolderCreator<?> mHolderCreator;
    /**
     * Never null: it is empty until setPages, and a null list is stored as empty.
     */
    private List<?> mDatas = Collections.emptyList();
    private boolean mCanLoop = true;

    /**
     * Set by startTurning; it also decides whether a touch-up or reattach posts the task again.
     */
    private boolean mTurning;
    private long mTurningTime;
    /**
     * Each run turns one page, animated, and posts itself again. While the banner is not looping
     * it does nothing and stops until something posts it anew.
     */
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            if (mTurning && isLooping()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, mTurningTime);
            }
        }
    };

    /**
     * Both listeners, if set, hear each page click.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnBannerItemClickListener mOnBannerItemClickListener;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager fills the banner; the dots are added after it, so they are drawn over its
        // bottom.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // 10 dp by default; setIndicatorLayoutMarginBottpm changes it.
        params.bottomMargin = dp2px(context, 10);
        addView(mIndicatorLayout, params);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ViewPager.OnPageChangeListener listener = getPageListener();
                // Skipped when there is no data, since toDataPosition divides by the data size.
                if (listener != null && !mDatas.isEmpty()) {
                    listener.onPageScrolled(toDataPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                ViewPager.OnPageChangeListener listener = getPageListener();
                if (listener != null && !mDatas.isEmpty()) {
                    listener.onPageSelected(toDataPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The scroll state carries no position, so it is passed on even without data.
                ViewPager.OnPageChangeListener listener = getPageListener();
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator<?> creator, List<?> datas) {
        mCBCreator = creator;
        // Clearing the other creator makes instantiateItem use the one set last.
        mHolderCreator = null;
        return setDatas(datas);
    }

    public ConvenientBanner setPages(HolderCreator<?> creator, List<?> datas) {
        mHolderCreator = creator;
        mCBCreator = null;
        return setDatas(datas);
    }

    private ConvenientBanner setDatas(List<?> datas) {
        mDatas = datas != null ? datas : Collections.emptyList();
        // A new adapter, rather than a notify, makes the pager drop every page built for the old
        // data.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Jumps without animation; with three looping pages it lands on item 450, which is data
        // position 0.
        mViewPager.setCurrentItem(getStartItem(), false);
        if (mIndicatorResIds != null) {
            setPageIndicator(mIndicatorResIds);
        }
        return this;
    }

    /**
     * One dot per page: resIds[0] for the others, resIds[1] for the page shown.
     */
    public ConvenientBanner setPageIndicator(int[] resIds) {
        mIndicatorResIds = resIds;
        // Old dots are removed so the dot count matches the current data.
        mIndicatorLayout.removeAllViews();
        mIndicators.clear();
        // 3 dp on each side, so neighbouring dots sit 6 dp apart.
        int margin = dp2px(getContext(), 3);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(margin, 0, margin, 0);
            dot.setImageResource(resIds[0]);
            mIndicators.add(dot);
            mIndicatorLayout.addView(dot);
        }
        // A new listener for the new dots, still forwarding to the caller's page listener.
        mIndicatorPageListener = new IndicatorPageListener(mIndicators, resIds);
        mIndicatorPageListener.setOnPageChangeListener(mOnPageChangeListener);
        if (!mDatas.isEmpty()) {
            // Marks the current page: item 451 of three pages lights dot 1.
            mIndicators.get(toDataPosition(mViewPager.getCurrentItem())).setImageResource(resIds[1]);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Sets the gap between the indicator dots and the bottom of the banner, in dp.
     */
    public ConvenientBanner setIndicatorLayoutMarginBottpm(Context context, int marginBottomDp) {
        // These are the RelativeLayout params from the constructor, so the bottom alignment and
        // centring are kept.
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        params.bottomMargin = dp2px(context, marginBottomDp);
        mIndicatorLayout.setLayoutParams(params);
        return this;
    }

    /**
     * Looping shows the first page again after the last (and the last before the first). It only
     * takes effect with more than one page. The banner goes back to its first page.
     */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            // The notify makes getCount read the new looping state, so three pages become 900
            // items or go back to 3. Since getItemPosition answers POSITION_NONE, every page is
            // rebuilt.
            adapter.notifyDataSetChanged();
            mViewPager.setCurrentItem(getStartItem(), false);
        }
        return this;
    }

    /**
     * Turns to the next page every turningTime milliseconds while looping; a touch pauses it.
     */
    public ConvenientBanner startTurning(long turningTime) {
        mTurningTime = turningTime;
        mTurning = true;
        // Removing the task first stops repeated calls from posting two tasks that would each turn
        // the page.
        removeCallbacks(mTurnTask);
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        // With an indicator, the caller's listener is reached through it; without one,
        // getPageListener uses it directly.
        if (mIndicatorPageListener != null) {
            mIndicatorPageListener.setOnPageChangeListener(listener);
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnBannerItemClickListener listener) {
        mOnBannerItemClickListener = listener;
        return this;
    }

    /** The indicator listener moves the dots and passes each event on to the caller's listener. */
    private ViewPager.OnPageChangeListener getPageListener() {
        return mIndicatorPageListener != null ? mIndicatorPageListener : mOnPageChangeListener;
    }

    private boolean isLooping() {
        // A single page never loops, so the pager stays at one item.
        return mCanLoop && mDatas.size() > 1;
    }

    private int getStartItem() {
        // Starts at the first page of the middle copy: four pages give 4 × 150 = 600, and 600 % 4
        // = 0, with 600 items before it and 599 after.
        return isLooping() ? mDatas.size() * (LOOP_COPIES / 2) : 0;
    }

    private int toDataPosition(int position) {
        // Also correct when not looping, because positions then stay below the size; the data must
        // not be empty.
        return position % mDatas.size();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down pauses turning; up or cancel restarts the full delay, so the page does not
        // turn right after a swipe.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the banner is back on a window, a started banner resumes turning.
        if (mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task stops the turning while the banner is off the window.
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Makes a new holder for each page, which builds the page view and fills it with its data.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Three looping pages give 900 items; otherwise there is one item per page.
            return isLooping() ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, since instantiateItem returns it.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // With three pages, item 451 shows data 1; the holder and the click listener get this
            // data position, not the pager item.
            final int dataPosition = toDataPosition(position);
            Object data = mDatas.get(dataPosition);
            // A fresh holder is made for each page built, so a holder's fields belong to one page.
            Object holder = mCBCreator != null ? mCBCreator.createHolder() : mHolderCreator.createHolder();
            View view;
            // A holder that is both a Holder and an ItemHolder takes this branch.
            if (holder instanceof Holder) {
                view = ((Holder) holder).createView(getContext());
                ((Holder) holder).UpdateUI(getContext(), dataPosition, data);
            } else {
                view = ((ItemHolder) holder).createView(getContext());
                ((ItemHolder) holder).UpdateUI(getContext(), dataPosition, data);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dataPosition);
                    }
                    if (mOnBannerItemClickListener != null) {
                        mOnBannerItemClickListener.onItemClick(dataPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so a notify rebuilds them all.
            return POSITION_NONE;
        }
    }
}
