/*
 * Shows one health-knowledge article and lets the user mark it as studied. The article bean comes
 * in the "health" intent extra. Its HTML content is rendered in an X5 WebView set up in
 * onSetUpView, and its study field decides the study button's look and whether it can be tapped.
 * Tapping the button sends the article id and user id to the presenter, whose success callback
 * studyHealthKnoledge greys the button out. The web view follows the activity's pause, resume and
 * destroy, and Back steps through its history first.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

//知识学习
public class HealthWebViewActivity extends MVPBaseActivity<HealthknowledgeDetailContract.View, HealthknowledgeDetailPresenter> implements HealthknowledgeDetailContract.View {

    private WebView mX5WebView;
    private TextView tv_title_text,tv_down;

    /**
     * Asks for window-wide hardware acceleration on API 11 and above; any exception while reading
     * the version or setting the flag is swallowed, and the screen goes on without it.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the web view's previous page while one exists, and closes the screen only
        // from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mX5WebView != null && mX5WebView.canGoBack()) {//点击返回按钮的时候判断有没有上一页
                mX5WebView.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        initHardwareAccelerate();
        // The caller must pass this bean; its content, study flag and id are read below.
        HealthKnowledgeListBean health= (HealthKnowledgeListBean) getIntent().getSerializableExtra("health");
        mX5WebView = findViewById(R.id.x5_webview);
        mX5WebView.getSettings().setJavaScriptEnabled(true);

        mX5WebView.getSettings().setDomStorageEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);
        mX5WebView.getSettings().setSupportMultipleWindows(false);
        // LOAD_NO_CACHE makes the web view load resources from the network each time instead of
        // from its cache.
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(true);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // http resources don't load inside https content.
            mX5WebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);
        if (mX5WebView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false); // true表示标准全屏，false表示X5全屏

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true); // false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 2); // 1：以页面内开始播放，2：以全屏开始播放

            mX5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        tv_title_text= findViewById(R.id.tv_title_text);
        tv_down= findViewById(R.id.tv_down);
        tv_title_text.setText("健康知识");
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenterImpl.studyHealthKnoledge(health.getId(), StartApp.getUserInfo().userid);
            }
        });
        // With a null base URL, relative URLs in the article have no page address to resolve
        // against; the content is handed over as UTF-8 HTML.
        mX5WebView.loadDataWithBaseURL(null, health.getContent(), "text/html", "UTF-8", null);
        // The study flag is a string: exactly "true" gives the disabled "已学习" state, and any other
        // text gives the tappable "学习" state.
        if (health.getStudy().equals("true")){
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
            tv_down.setClickable(false);
            tv_down.setText("已学习");
        }else{
            tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ping_bg));
            tv_down.setClickable(true);
            tv_down.setText("学习");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mX5WebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and the clients detached before destroy so that no callbacks reach
        // the finished activity.
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView = null;
    }

    /**
     * Runs after a successful study request and sets the same disabled state that onSetUpView
     * gives an article already marked as studied.
     */
    @Override
    public void studyHealthKnoledge() {
        tv_down.setBackground(getResources().getDrawable(R.drawable.shap_ccc_20));
        tv_down.setClickable(false);
        tv_down.setText("已学习");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_heawebview;
    }

    /**
     * Left empty because this screen sends no list request; all it needs comes from the intent.
     */
    @Override
    protected void onSetEntry() {

    }

    @Override
    public void healthKnowledgeList(HealthKnowledgeListResponse data) {

    }
}
