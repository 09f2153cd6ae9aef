/*
 * Page holder contract: createView builds the page view, and UpdateUI fills it with the item at a
 * given position.
 */
package com.galrolio.brushaward.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    /**
     * 创建View
     */
    View createView(Context context);

    /**
     * 展示数据
     */
    void UpdateUI(Context context, int position, T data);
}
