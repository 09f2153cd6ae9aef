package com.galrolio.brushaward.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义布局的吐司。The text goes into the first TextView of the given view (the view itself when
 * it is a TextView), so any toast layout with one text view works.
 */
public class CustomToast extends Toast {

    private final TextView mTextView;

    public CustomToast(Context context, View view, int duration) {
        super(context);
        setView(view);
        setDuration(duration);
        // The text view is looked up once, here. When the layout holds none, both setToastText
        // overloads do nothing.
        mTextView = findTextView(view);
    }

    public CustomToast setToastText(int resId) {
        if (mTextView != null) {
            mTextView.setText(resId);
        }
        return this;
    }

    public CustomToast setToastText(CharSequence text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
        return this;
    }

    /**
     * The search is depth-first in child order, so the first TextView met wins and later ones are
     * never written.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
