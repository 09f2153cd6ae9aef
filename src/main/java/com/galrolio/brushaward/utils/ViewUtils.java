/*
 * hideView sets a view to GONE only when BuildInfoHelper reports the channel "xiaomi", ignoring
 * case. On other channels, or for a null view, nothing changes.
 */
package com.galrolio.brushaward.utils;

import android.view.View;

/**
 * View 相关的小工具
 */
public class ViewUtils {

    /**
     * 小米审核包里藏起红包相关的入口，其他渠道不变
     */
    public static void hideView(View view) {
        if (view != null && isXiaoMiReview()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 小米渠道包（应用商店审核用）不显示引导页
     */
    public static boolean isXiaoMiReview() {
        return "xiaomi".equalsIgnoreCase(BuildInfoHelper.getChannel());
    }
}
