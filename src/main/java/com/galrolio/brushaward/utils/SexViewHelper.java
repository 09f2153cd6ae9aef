/*
 * Shows a sex icon on a view. Codes "1" and "2" make the view visible with bg_icon_sex, with the
 * selected state set only for "2". Any other value, including null, hides the view with GONE.
 */
package com.galrolio.brushaward.utils;

import android.text.TextUtils;
import android.view.View;

import com.galrolio.brushaward.R;

/**
 * 性别标记：性别码 "1" 男、"2" 女，保密（"0"）或未知时不显示
 */
public class SexViewHelper {

    /**
     * 男显示未选中态，女显示选中态（见 bg_icon_sex）
     */
    public static void setSexView(View view, String sex) {
        if (TextUtils.equals("1", sex) || TextUtils.equals("2", sex)) {
            view.setBackgroundResource(R.drawable.bg_icon_sex);
            view.setSelected(TextUtils.equals("2", sex));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
