/*
 * Shows web content in a system WebView under a title bar with a back button, taking the content
 * and title from intent extras. onCreate sets the layout and turns on hardware acceleration.
 * initView then finds the views, applies the settings and loads: with a title the extra is treated
 * as a URL, and without one as raw HTML. The WebViewClient keeps every navigation inside the view,
 * and the back button finishes the activity.
 */
package com.dorvizo.patient.ui.webviewActivity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.patient.R;

public class WebViewActivity extends Activity implements View.OnClickListener {

    private WebView mX5WebView;
    private TextView tv_title_text;
    private ImageView iv_title_back;
    /**
     * Holds either an address or an HTML document, depending on whether a title was passed.
     */
    private String mHomeUrl;

    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the navigation is handled, since loadUrl has
            // already started it here; every link, whatever its scheme, is loaded in place.
            view.loadUrl(url);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        initHardwareAccelerate();
        initView();
    }

    /**
     * 开启硬件加速
     */
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string, so "28" becomes 28 before it is
            // compared with HONEYCOMB (11); if anything fails, the exception is swallowed and the
            // activity opens without the flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                // Passing the same flag as value and mask sets only that bit and leaves the other
                // window flags alone.
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        mX5WebView = findViewById(R.id.x5_webview);
        mX5WebView.setClickable(true);
        // The settings and the client are in place before either load below.
        initWebViewSettings();
        tv_title_text = findViewById(R.id.tv_title_text);
        iv_title_back = findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this);
        mHomeUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        // An empty or missing title selects HTML mode: the extra is rendered as a text/html
        // document with a null base URL, so relative links in it resolve against no site.
        if (TextUtils.isEmpty(title)){
            tv_title_text.setText("详情");
            mX5WebView.loadDataWithBaseURL(null, mHomeUrl, "text/html", "UTF-8", null);
        }else {
            tv_title_text.setText(title);
            // With a title, the extra is loaded as an address and the title is shown exactly as
            // given.
            mX5WebView.loadUrl(mHomeUrl);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before super while the activity still exists; the null check
        // covers a failure before initView assigned it.
        if (mX5WebView != null) mX5WebView.destroy();
        super.onDestroy();
    }

    private void initWebViewSettings() {
        mX5WebView.getSettings().setJavaScriptEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);
        mX5WebView.getSettings().setSupportMultipleWindows(false);
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mX5WebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mX5WebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);

        // Attaching the client is what makes the override above apply to every navigation.
        mX5WebView.setWebViewClient(client);
    }


}
