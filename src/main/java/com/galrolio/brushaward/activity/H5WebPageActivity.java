/*
 * Resolves one address from the launching intent, loads it in a JavaScript-enabled WebView and
 * keeps the title bar in step with the page. onCreate binds the views, wires the back button, then
 * picks pageUrl, and only then starts the load, because initWebView reads pageUrl as it stands at
 * that moment. Links tapped inside the page are reloaded in the same view. Both the page-finished
 * and title-received callbacks overwrite the title bar whenever the page reports a non-empty
 * title.
 */
package com.galrolio.brushaward.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.view.TitleBarView;

/**
 * Shows a page inside a WebView: the H5 address given in the "data_" extra (a relative path is put
 * after AppConstants.getBaseH5Url()), or else one fixed static page chosen by the int extra under
 * STATIC_PAGE_TYPE; the title bar then follows the loaded page's title.
 */
public class H5WebPageActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.web_view)
    WebView mWebView;
    String defaultUrl = "http://www.baidu.com";
    public static final String STATIC_PAGE_TYPE = "static_page_type";
    //静态页面的type.
    public static final int TYPE_USER_PRIVACY=1;
    /**
     * Falls back to the privacy page when the intent carries no STATIC_PAGE_TYPE extra.
     */
    private int pageType = TYPE_USER_PRIVACY;

    private static final String PRIVACY_PAGE_URL = "http://static.webpages.example/static/html/privacy_android.html?";

    private String pageUrl = PRIVACY_PAGE_URL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ButterKnife.bind(this);

        initTitleBar();

        initShareListener();

        initWebView();
    }


    private void initShareListener() {
        String url = getIntent().getStringExtra("data_");
        if (!TextUtils.isEmpty(url)) {
            // Anything beginning with "http" (which includes "https") is used as is; otherwise it
            // is appended directly to the H5 base with no separator added, so "a/b.html" becomes
            // the base URL followed by "a/b.html".
            pageUrl = url.startsWith("http") ? url : AppConstants.getBaseH5Url() + url;
            // Returning here skips the static-page lookup, so "data_" wins when both extras are
            // present.
            return;
        }
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey(STATIC_PAGE_TYPE)) {
                pageType = bundle.getInt(STATIC_PAGE_TYPE);
            }
        }
        // Every type ends on the privacy page; only the known type also sets a title from
        // resources, which the page's own title may replace once it loads.
        switch (pageType) {
            case TYPE_USER_PRIVACY:{
                pageUrl = PRIVACY_PAGE_URL;
                mTitleBarView.setTitleString(R.string.user_privacy_string);
            }break;

            default:
                pageUrl = PRIVACY_PAGE_URL;
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        //加载需要显示的网页
        mWebView.loadUrl(pageUrl);
        //设置Web视图
        WebSettings webSettings = mWebView.getSettings();
        // The SuppressLint annotation on this method silences the lint warning for this call.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    view.loadUrl(request.getUrl().toString());
                } else {

                    view.loadUrl(request.toString());
                }
                // Returning true after loading the link here keeps navigation inside this WebView
                // instead of handing it to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // An empty title is ignored so the resource title, or an earlier page title, stays
                // shown.
                if (!TextUtils.isEmpty(title)) {
                    mTitleBarView.setTitleString(title);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    mTitleBarView.setTitleString(title);
                }
            }
        });
    }

    private void initTitleBar() {
        mTitleBarView.setLeftBtActivityFinish(this);
    }

}
