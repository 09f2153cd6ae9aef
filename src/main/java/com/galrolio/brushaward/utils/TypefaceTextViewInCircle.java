/*
 * A text view that applies the app-wide typeface held by AppContext in each of its three
 * constructors, so views created from XML and from code get the same font.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galrolio.brushaward.AppContext;

/**
 * 用来配置自定义字体的TextView
 */
public class TypefaceTextViewInCircle extends AppCompatTextView {

    public TypefaceTextViewInCircle(Context context) {
        super(context);
        // Skipped in the layout editor preview, which renders the view without going through
        // AppContext.
        if (!isInEditMode()) {
            setTypeface(AppContext.getInstance().getTypeface());
        }
    }

    public TypefaceTextViewInCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(AppContext.getInstance().getTypeface());
        }

    }

    public TypefaceTextViewInCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(AppContext.getInstance().getTypeface());
        }

    }
}
