/*
 * Shows one education entry as an HTML page in a WebView, with a header title and, when the entry
 * has a video, a button that opens the video screen. The bean and the title arrive as intent
 * extras from the results screen. The bean's url field is loaded as HTML markup rather than
 * fetched as an address. The back key steps through the page's history before leaving the screen.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.network.domain.EducationBean;

public class OperWebViewActivity extends Activity implements View.OnClickListener {

    // 声明组件
    private WebView mX5WebView;
    private ImageView iv_title_back;
    private TextView tv_down,tv_title_text;
    private EducationBean education;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operwebview);
        initHardwareAccelerate();
        initView();
    }

    private void initHardwareAccelerate() {
        try {
            // SDK is the version as a string; parsing it can throw, and any exception just leaves
            // hardware acceleration unrequested.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Requires the item extra, because education is dereferenced unconditionally below.
        education=(EducationBean) getIntent().getSerializableExtra("item");
        title=getIntent().getStringExtra("type");

        // 初始化组件
        mX5WebView = findViewById(R.id.x5_webview);
        tv_title_text=findViewById(R.id.tv_title_text);
        iv_title_back=findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this);
        tv_down=findViewById(R.id.tv_down);
        tv_down.setOnClickListener(this);
        tv_title_text.setText(title);
        // The video button is shown only when the bean carries a non-empty video string, which is
        // what a tv_down tap passes to the video screen.
        if(!TextUtils.isEmpty(education.getVideo())){
            tv_down.setVisibility(View.VISIBLE);
        }else {
            tv_down.setVisibility(View.GONE);
        }
        // With a null base URL the string is rendered directly as text/html in UTF-8, so the url
        // field is expected to hold the page markup itself.
        mX5WebView.loadDataWithBaseURL(null,education.getUrl()  ,"text/html","utf-8",null);
        mX5WebView.getSettings().setJavaScriptEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);// 不显示 垂直滚动条
        mX5WebView.setHorizontalScrollBarEnabled(false);// 不显示水平滚动条
        mX5WebView.getSettings().setUseWideViewPort(true);
        mX5WebView.getSettings().setTextZoom(120);
        // A wide viewport, an initial scale of 5 percent and a text zoom of 120 percent together
        // set how the page first fits the screen.
        mX5WebView.setInitialScale(5);
        mX5WebView.getSettings().setSupportMultipleWindows(false); // 多窗口
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        mX5WebView.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        mX5WebView.getSettings().setLoadsImagesAutomatically(true); // 支持自动加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, plain HTTP resources inside an HTTPS page are blocked.
            mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        mX5WebView.getSettings().setGeolocationEnabled(true); // 启用地理定位
        mX5WebView.getSettings().setLoadWithOverviewMode(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_down:
                startActivity(new Intent(OperWebViewActivity.this, VideoWebViewActivity.class).putExtra("item",education.getVideo()));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView's own history. Only when there is none does the key reach
        // the default handling, which leaves the screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {

            //这是进入webview栈中的上一个页面。不是退出页面
            if (mX5WebView != null && mX5WebView.canGoBack()) {

                mX5WebView.goBack();//返回上一页面

                return true;

            }

        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {

        // Destroying the WebView releases its resources before the activity's own teardown runs.
        if (mX5WebView != null) {

            mX5WebView.destroy();

        }

        super.onDestroy();

    }

}
