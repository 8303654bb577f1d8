/*
 * Displays an agreement page in an X5 WebView under a fixed title and picks between two addresses
 * from an intent extra. The base activity asks onSetContentViewId for the layout and calls
 * onSetUpView and onSetEntry. ServiceAgreementActivity_ViewBinding sets the two view fields. Among
 * the login view-contract methods, only showErrMsg and dissmissLoading do anything here. Pause and
 * resume are passed on to the WebView, and it is destroyed when the activity is destroyed.
 */
package com.dorvizo.patient.ui.serviceagreementActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import com.tencent.smtt.sdk.WebView;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.ui.login.LoginContract;
import com.dorvizo.patient.ui.login.LoginPresenter;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ServiceAgreementActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, View.OnClickListener {


    /**
     * Stays null until the binding class assigns it, and onDestroy sets it back to null.
     */
    WebView mX5WebView;
    TextView tv_title_text;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_serviceagreement;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The title is the same whichever page is loaded.
        tv_title_text.setText("隐私保护指引");
    }

    @Override
    protected void onSetEntry() {
        // When the extra is missing, flag is 1, which loads the page under BASE_URL; any other
        // value, such as 2, loads SERVICE_AGREEMENT_URL.
        int flag = getIntent().getIntExtra("flag", 1);


        // All settings are applied before loadUrl, so the first load already uses them.
        mX5WebView.getSettings().setJavaScriptEnabled(true);

        mX5WebView.getSettings().setDomStorageEnabled(true);
        mX5WebView.getSettings().setSupportZoom(true);
        mX5WebView.setDrawingCacheEnabled(true);
        mX5WebView.setVerticalScrollBarEnabled(false);
        mX5WebView.setHorizontalScrollBarEnabled(false);
        mX5WebView.getSettings().setSupportMultipleWindows(false);
        // With LOAD_NO_CACHE the page is fetched from the network on every open, so changed
        // agreement text shows at once.
        mX5WebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5WebView.getSettings().setAllowFileAccess(true);
        mX5WebView.getSettings().setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is refused, so a secure page will not pull plain-HTTP resources; the
            // version check avoids calling this method below API 21.
            mX5WebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mX5WebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5WebView.getSettings().setGeolocationEnabled(true);
        mX5WebView.getSettings().setLoadWithOverviewMode(false);

        if (flag == 1) {
            mX5WebView.loadUrl(AssistpoorConfig.BASE_URL+"Public/webHtml/xieyi/index.html");
        } else {
            mX5WebView.loadUrl(AssistpoorConfig.SERVICE_AGREEMENT_URL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity's pause and resume are passed on to the WebView, so it can suspend and
        // restart its own work while the screen is hidden.
        mX5WebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mX5WebView.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and both clients are cleared before destroy, so no page callback
        // reaches the finishing activity; nulling the field afterwards drops the reference.
        mX5WebView.stopLoading();
        mX5WebView.setWebChromeClient(null);
        mX5WebView.setWebViewClient(null);
        if (mX5WebView != null) {
            mX5WebView.destroy();
        }
        mX5WebView = null;
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dissmissLoading() {
        // Dismisses the shared LoadingDialog through the framework fragment manager.
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {

    }

    @Override
    public Context getContext() {
        return null;
    }
}
