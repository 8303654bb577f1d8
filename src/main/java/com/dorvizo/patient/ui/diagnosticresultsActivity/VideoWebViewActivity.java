/*
 * Full-screen page that plays a video link inside an X5WebView. The URL comes from the launching
 * intent's "item" extra and is loaded once the views are found. Back first walks the web view's
 * history and closes the screen only when there is none. The web view is destroyed with the
 * activity.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.widget.X5WebView;

public class VideoWebViewActivity extends Activity implements  View.OnClickListener{

    private String mHomeUrl;
    private String name;
    private TextView tv_title_text;
    private ImageView iv_title_back;
    private X5WebView mX5WebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initHardwareAccelerate();
        initView();
    }

    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the level as a string; any parse failure is swallowed, leaving
            // acceleration unset.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void initView() {

        // A missing extra gives null, which is then passed to loadUrl unchanged.
        mHomeUrl = getIntent().getStringExtra("item");


        mX5WebView = findViewById(R.id.x5_webview);
        tv_title_text = findViewById(R.id.tv_title_text);
        iv_title_back = findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this);
        tv_title_text.setText("视频");
        mX5WebView.loadUrl(mHomeUrl);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while pages remain in
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mX5WebView != null && mX5WebView.canGoBack()) {
                mX5WebView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mX5WebView != null) {
            // Destroying the web view before super.onDestroy frees its resources while the
            // activity is still being torn down.
            mX5WebView.destroy();
        }
        super.onDestroy();
    }
}
