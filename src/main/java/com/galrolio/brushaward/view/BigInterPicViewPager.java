package com.galrolio.brushaward.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 大图浏览的 ViewPager. Pinching a page with two fingers and lifting one can hand ViewPager a
 * pointer index it no longer has, which throws IllegalArgumentException ("pointerIndex out of
 * range"); such an event is dropped instead of crashing the browser.
 */
public class BigInterPicViewPager extends ViewPager {

    public BigInterPicViewPager(Context context) {
        super(context);
    }

    public BigInterPicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the dropped event with the child page instead of letting the
            // pager take over the gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The dropped event counts as not consumed.
            return false;
        }
    }
}
