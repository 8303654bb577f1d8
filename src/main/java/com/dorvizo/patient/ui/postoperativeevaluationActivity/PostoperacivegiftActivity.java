/*
 * Lets the user pay for a gift and then leaves the screen. The gift name comes from the intent,
 * and three known names each set a banner and a price. Tapping tv_down opens a PayPopupWindow. Its
 * choice comes back to onItemClicks, which stores the method in sPosition and asks the presenter
 * for a reward order. patientReward then starts WeChat through pay or Alipay through pay2. pay2
 * runs Alipay on a worker thread and posts its result to mHandler, which opens the success dialog
 * handled by onItemClick. The fields price and sPosition carry state between these steps, so the
 * calls must happen in that order.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.manager.ActivityManager;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.response.Pay2Response;
import com.dorvizo.patient.network.response.PayResponse;
import com.dorvizo.patient.network.response.patientRewardResponse;
import com.dorvizo.patient.ui.main.MainActivity;
import com.dorvizo.patient.util.PayDialog;
import com.dorvizo.patient.util.PayResult;
import com.dorvizo.patient.widget.PayPopupWindow;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PostoperacivegiftActivity extends MVPBaseActivity<PostoperaciveEvaluateContract.View, PostoperaciveEvaluatePresenter> implements PostoperaciveEvaluateContract.View, PayPopupWindow.OnItemClickLinstener, PayDialog.OnItemClickLinstener {

    /**
     * Assigned by PostoperacivegiftActivity_ViewBinding from tv_title_text and rl_titile, and set
     * back to null by its unbind.
     */
    TextView tvTitle;
    RelativeLayout rl_titile;
    private String name;
    /**
     * The amount shown in the payment popup and sent with the reward order. Only onSetEntry sets
     * it, so a name that matches none of the three cases leaves it null.
     */
    private String price;
    /**
     * Payment method chosen in the popup. Position 0 selects WeChat and any other value selects
     * Alipay. It must be stored before the reward order arrives, because patientReward reads it
     * then.
     */
    private int sPosition;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
         name = getIntent().getStringExtra("name");
        tvTitle.setText(name);
    }

    @Override
    protected void onSetEntry() {
        // Depends on the name read in onSetUpView. Each known name picks its own banner drawable,
        // but all three share the price "0.01".
        if (name.equals("感谢信")){
            rl_titile.setBackground(getResources().getDrawable(R.drawable.iv_ganxie));
            price="0.01";
        }else if (name.equals("电子贺卡")){
            rl_titile.setBackground(getResources().getDrawable(R.drawable.iv_dianzi));
            price="0.01";
        }
        else if (name.equals("锦旗")){
            rl_titile.setBackground(getResources().getDrawable(R.drawable.iv_jinqi2));
            price="0.01";
        }

    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_postoperagift;
    }


    @Override
    public void showErrMsg(String msg) {
        // Concatenating with an empty string makes a null message show as the text "null" instead
        // of failing.
        ToastUtils.show(""+msg);
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // A new popup is built on every tap and shows the current price. The user's choice
                // returns through onItemClicks.
                PayPopupWindow popupWindow = new PayPopupWindow(context);
                popupWindow.setStoreName(price);
                popupWindow.setOnClickListner(this);
                popupWindow.showPopupWindow();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void returnVisitEstimate() {
        finishActivity();
    }

    @Override
    public void patientReward(patientRewardResponse response) {
        // Runs once the order requested in onItemClicks has been created. That order's number is
        // what both payment requests are made for, and sPosition decides which provider handles
        // it.
        if (sPosition == 0) {
            presenterImpl.pay("weixin","4",response.getOrdersn());
        }else {
            presenterImpl.pay2("alipay","4",response.getOrdersn());
        }
    }

    @Override
    public void pay(PayResponse response) {



        // Copies the server-signed fields of the response into a WeChat PayReq and hands it to the
        // WeChat app. No WeChat result callback is handled in this class.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        PayReq payReq = new PayReq();
        payReq.appId = response.getAppid();
        payReq.partnerId = response.getPartnerid();
        payReq.prepayId = response.getPrepayid();
        // The WeChat SDK expects this fixed package string for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = response.getNoncestr();
        payReq.timeStamp = response.getTimestamp();
        payReq.sign = response.getSign();
        wxapi.sendReq(payReq);
    }

    @Override
    public void pay2(Pay2Response response) {

        final String orderInfo = response.getInfo();   // 订单信息

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is posted to mHandler to get back to the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PostoperacivegiftActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Message code that marks Alipay results sent to mHandler; every other code is ignored.
     */
    private static final int SDK_PAY_FLAG =1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only the status string "9000" counts as success. Any other status,
                        // including a missing one, falls to the failure toast.
                        pay();
                    } else {
                        Toast.makeText(PostoperacivegiftActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Opens the success dialog. Its button choice is delivered to onItemClick.
     */
    private void pay(){

        PayDialog payDialog = new PayDialog();
        payDialog.deleteOrder(this,"支付成功");
        payDialog.setOnClickListner(this);
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 finishes every activity tracked by ActivityManager and then opens
        // MainActivity. Any other position finishes them without opening anything.
        if (position == 0){
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
            startActivity(new Intent(this,MainActivity.class));

        }else {
            finishActivity();
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void onItemClicks(int position) {

        // The method is saved before the order is requested, because patientReward reads sPosition
        // when the presenter answers.
        sPosition = position;
        presenterImpl.patientReward(StartApp.getUserInfo().userid,price,"1");


    }
}
