/*
 * Page holder contract: build the view once, then bind data per position.
 */
package com.galrolio.brushaward.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface ItemHolder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
