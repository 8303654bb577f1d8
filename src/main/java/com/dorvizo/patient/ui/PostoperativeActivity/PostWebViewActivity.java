package com.dorvizo.patient.ui.PostoperativeActivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;
import com.dorvizo.patient.ui.webviewActivity.WebViewActivity;

/**
 * Shows one health-knowledge article passed in the "health" extra. The "答题" button opens the quiz
 * page for that article.
 */
public class PostWebViewActivity extends MVPBaseActivity<PostoperativeContract.View, PostoperativePresenter> implements PostoperativeContract.View{

    private WebView webView;
    private HealthKnowledgeListBean listBean;
    private TextView tv_title_text,tv_right;
    private String type ;

    /**
     * Rewrites the article HTML before loading it. Images are stretched to full width, both
     * spellings of a 2em indent become 6em, and every inline style gets word-break:break-all so
     * long unbroken text wraps. Example: <img src=a> becomes <img height="auto"; width="100%"
     * src=a>.
     */
    private void loadContent(String editorHtmlcontent) {
        editorHtmlcontent = editorHtmlcontent.replace("<img",
                "<img height=\"auto\"; width=\"100%\"").replace(
                "text-indent:2em", "text-indent:6em").replace(
                "text-indent: 2em", "text-indent:6em").replace(
                "style=\"", "style=\"word-break:break-all;");

        // With a null base URL there is no origin, so relative links in the content have nothing
        // to resolve against.
        webView.loadDataWithBaseURL(null, editorHtmlcontent, "text/html", "utf-8", null);
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(false);
    }

    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow()
                        .setFlags(
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_webview2;
    }

    @Override
    protected void onSetEntry() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                break;
            case R.id.tv_title_text:

                break;
        }
        // Every click that reaches here closes the screen, whatever view was tapped.
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 当把此Activity直接杀掉时需要做的处理，销毁所有WebView中的内容
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        if (null != webView) {
            webView.destroy();
        }
        webView = null;
    }

    // 处理回退事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history. It leaves the screen only when there
        // is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView == null || !webView.canGoBack()) {
            } else {
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity so its work follows the
        // screen's visibility.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        initHardwareAccelerate();
        // Needs both the "health" and "type" extras. Type "1" titles the screen as pre-operative
        // and any other value as post-operative.
        listBean = (HealthKnowledgeListBean) getIntent().getSerializableExtra("health");
        type = getIntent().getStringExtra("type");
        webView = findViewById(R.id.x5_webview);
        tv_title_text = findViewById(R.id.tv_title_text);
        tv_right = findViewById(R.id.tv_title_text_right);
        if (type.equals("1")){
            tv_title_text.setText("术前教育");
        }else{
            tv_title_text.setText("术后教育");
        }
        tv_right.setText("答题");
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quiz URL carries the user and article as query parameters, e.g. uid 5 and
                // article 12 give ...dati.html?uid=5&article_id=12.
                startActivity(new Intent(PostWebViewActivity.this, WebViewActivity.class).putExtra("url", AssistpoorConfig.BASE_URL+"Public/webHtml/dati/dati.html?uid="+ StartApp.getUserInfo().userid +"&article_id="+listBean.getId()).putExtra("title", "答题"));
            }
        });
        loadContent(listBean.getContent());
    }

    @Override
    public void educationClass(HealthKnowledgeClassResponse response) {

    }

    @Override
    public void second(HealthKnowledgeClassResponse response) {

    }

    @Override
    public void afteredu(HealthKnowledgeListResponse response) {

    }
}
