package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * 首页顶部标题栏：the located city (bt_search_city), the search bar (bt_search_bar) and the scan
 * button (bt_scan). The hosts handle the three clicks by view id. It starts with a white
 * background; setDefaultBg makes it see-through over the page's banner with white city text,
 * setmRootViewAlpha fades the white background in while the page scrolls, and setWhiteBg shows
 * it white with dark text and a bottom line.
 */
public class HomePageTitlebarView extends LinearLayout {

    private static final int DARK_TEXT = 0xFF333333;

    private final View mTitleBar;
    private final View mBtSearchCity;
    private final TextView mTxSearchCity;
    private final View mBtSearchBar;
    private final ImageView mBtScan;
    private final View mLineView;
    /**
     * This one drawable is the title bar background for the view's whole life, and the three modes
     * change only its alpha.
     */
    private final ColorDrawable mBackground = new ColorDrawable(Color.WHITE);

    public HomePageTitlebarView(Context context) {
        this(context, null);
    }

    public HomePageTitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_home_page_titlebar, this);
        mTitleBar = findViewById(R.id.layout_title_bar);
        mBtSearchCity = findViewById(R.id.bt_search_city);
        // The inflated layout must hold a TextView and an ImageView under these ids, or these
        // casts throw.
        mTxSearchCity = (TextView) findViewById(R.id.tx_search_city);
        mBtSearchBar = findViewById(R.id.bt_search_bar);
        mBtScan = (ImageView) findViewById(R.id.bt_scan);
        mLineView = findViewById(R.id.line_view);
        mBtScan.setImageResource(R.drawable.icon_erweimahei);
        mTitleBar.setBackgroundDrawable(mBackground);
        // The bar starts in white mode.
        setWhiteBg();
    }

    public void setmBtSearchBarListener(OnClickListener listener) {
        mBtSearchBar.setOnClickListener(listener);
    }

    public void setmBtSearchCityListener(OnClickListener listener) {
        mBtSearchCity.setOnClickListener(listener);
    }

    public void setmBtScanListener(OnClickListener listener) {
        mBtScan.setOnClickListener(listener);
    }

    public void setScanBtVisibility(int visibility) {
        mBtScan.setVisibility(visibility);
    }

    public void setmBtScanImage(int resId) {
        mBtScan.setImageResource(resId);
    }

    public void setmSearchCityText(String city) {
        mTxSearchCity.setText(city);
    }

    /**
     * See-through background, white city text, no bottom line.
     */
    public void setDefaultBg() {
        // Only setDefaultBg and setWhiteBg change the city text colour and the line, so
        // setmRootViewAlpha leaves both as last set.
        mBackground.setAlpha(0);
        mTxSearchCity.setTextColor(Color.WHITE);
        mLineView.setVisibility(GONE);
    }

    /**
     * Sets the white background's opacity, 0 (clear) to 255 (white).
     */
    public void setmRootViewAlpha(int alpha) {
        // The value is clamped so callers can pass a raw scroll offset. For example, 300 gives 255
        // and -20 gives 0.
        mBackground.setAlpha(Math.max(0, Math.min(255, alpha)));
    }

    /**
     * White background, dark city text, bottom line.
     */
    public void setWhiteBg() {
        mBackground.setAlpha(255);
        mTxSearchCity.setTextColor(DARK_TEXT);
        mLineView.setVisibility(VISIBLE);
    }
}
