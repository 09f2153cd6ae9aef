/*
 * RoundImageView with nothing added: each constructor passes its arguments to the matching
 * superclass constructor, so it draws exactly like RoundImageView.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（应用图标等），与 RoundImageView 相同的圆角裁剪。
 */
public class CustomRoundImageView extends RoundImageView {

    public CustomRoundImageView(Context context) {
        super(context);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
