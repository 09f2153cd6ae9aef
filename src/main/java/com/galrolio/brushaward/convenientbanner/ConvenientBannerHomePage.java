package com.galrolio.brushaward.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner that the product detail, lottery detail and show-order layouts name; it pages and
 * indicates like ConvenientBanner.
 */
public class ConvenientBannerHomePage extends ConvenientBanner {

    public ConvenientBannerHomePage(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the two-argument constructor.
     */
    public ConvenientBannerHomePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
