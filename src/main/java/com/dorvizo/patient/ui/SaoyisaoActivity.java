package com.dorvizo.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorvizo.patient.R;

/**
 * Scans a QR code with the ZXing view and hands the decoded text back to the caller as the "id"
 * extra under result code 2002.
 */
public final class SaoyisaoActivity extends Activity implements QRCodeView.Delegate  {
    private String scanResult="";
    ZXingView mZXingView;
    ImageView ivTitleBack;
    TextView tvTitleText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tvTitleText.setText("扫一扫");
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // The delegate is set before recognition starts, so the first decoded result is delivered
        // to onScanQRCodeSuccess.
        mZXingView.setDelegate(this);
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框

        super.onStop();
    }


    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件

        super.onDestroy();
    }
    /**
     * The caller must check result code 2002 and read the "id" key to get the scanned text.
     */
    private void backIntentResult() {
        Intent intent = new Intent();
        intent.putExtra("id", "" + scanResult);
        setResult(2002, intent);
        finish();
    }
    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The result closes the screen right away, so at most one code is returned per launch.
        scanResult=result;
        backIntentResult();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;

            default:
                break;
        }
    }
}
