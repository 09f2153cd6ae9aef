/*
 * Page listener that highlights the indicator dot for the selected page and forwards every page
 * event to an optional outer listener. The indicator list and the two-image resource array are
 * supplied at construction and shared with whoever built the dots.
 */
package com.galrolio.brushaward.convenientbanner.listener;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * 默认指示器
 */
public class IndicatorPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Optional listener; while it is null, events are handled locally and nothing is forwarded.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private ArrayList<ImageView> indicators;

    /**
     * Index 1 holds the selected image and index 0 the unselected one.
     */
    private int[] indicatorResIds;

    public IndicatorPageListener(ArrayList<ImageView> indicators, int[] indicatorResIds) {
        this.indicators = indicators;
        this.indicatorResIds = indicatorResIds;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        //设置背景
        for (int i = 0; i < indicators.size(); i++) {
            // `position` must be below `indicators.size()`. For example, with 4 dots and position
            // 2, dot 2 gets `indicatorResIds[1]` and dots 0, 1 and 3 get `indicatorResIds[0]`.
            indicators.get(position).setImageResource(indicatorResIds[1]);
            if (position != i) {
                indicators.get(i).setImageResource(indicatorResIds[0]);
            }
        }

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        pageChangeListener = onPageChangeListener;
    }
}
