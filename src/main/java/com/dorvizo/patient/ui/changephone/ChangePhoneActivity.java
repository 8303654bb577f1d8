/*
 * Lets a signed-in user replace their phone number with one confirmed by an SMS code. Tapping the
 * code button checks the number's format, starts a 60-second countdown on that button and asks the
 * presenter to send a code. Submitting checks the number and the code again, then passes them to
 * the presenter with the user id and session id from StartApp. When the presenter reports success,
 * the new number is written into the cached user in StartApp, the stored user table is replaced
 * with that user, and the screen closes.
 */
package com.dorvizo.patient.ui.changephone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.widget.EditTextBar;
import com.dorvizo.patient.widget.MyCountTimer;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

public class ChangePhoneActivity extends MVPBaseActivity<

        ChangePhoneContract.View,

        ChangePhonePresenter> implements ChangePhoneContract.View,View.OnFocusChangeListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.et_verify_code)
    EditTextBar etVerifyCode;

    @BindView(R.id.et_user_name)
    EditTextBar et_user_name;

    /**
     * Obtained only when the change succeeds, in getMsgSuccess.
     */
    private UserInfoDao dao;

    /**
     * Created in onSetUpView and cancelled and cleared in onDestroy.
     */
    private MyCountTimer timer;

    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("更改手机号");

        etVerifyCode.setOnFocusChangeListener(this);

        // Counts down 60 seconds in 1-second ticks on tvVerifyCode.
        timer = new MyCountTimer(this, 60 * 1000, 1000, tvVerifyCode, "重新获取");


    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show("" + msg);

    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_verify_code,R.id.tv_reset_password})
    public void onClick(View view) {

        // Both values are read on every click, including the back button, and the submit branch
        // reads them again inside checkData.
        String username = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();

        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;

            case R.id.tv_reset_password:

                if (checkData()){
                    presenterImpl.changePhone(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid(), username, verifyCode);
                }



                break;

            case R.id.tv_verify_code:

                // A number passes only if it is non-empty, starts with "1" and has exactly 11
                // characters: "13800000000" passes, and a 10-digit "1380000000" is rejected before
                // any request or countdown.
                if (TextUtils.isEmpty(username) || !username.startsWith("1") || username.length() != 11) {
                    ToastUtils.show("请输入有效的手机号");
                    return;
                }

                // The countdown starts before the request is sent, so it keeps running even when
                // the presenter reports a failure.
                timer.start();

                presenterImpl.getVerifyCode(username);
                break;

        }
    }

    /**
     * Returns true only when both inputs are valid, and shows a toast for the first rule that
     * fails.
     */
    private boolean checkData() {

        String username = et_user_name.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();

        if (TextUtils.isEmpty(username) || !username.startsWith("1") || username.length() != 11) {
            ToastUtils.show("请输入有效的手机号");
            return false;
        }

        // Only the length is checked: "123" is rejected and any value of four or more characters
        // is sent.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            ToastUtils.show("验证码无效请重新获取");
            return false;
        }

        return true;


    }

    @Override
    protected void onDestroy() {

        // Cancels the countdown so it stops updating tvVerifyCode after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getMsgSuccess() {

        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        ToastUtils.show("更改手机号成功");

        UserInfo userInfo = StartApp.getUserInfo();

        // The number is read from the input field again when the callback arrives, not taken from
        // the values that were sent.
        userInfo.setTelephone(et_user_name.getText().toString().trim());

        StartApp.setUser(userInfo);

        // Every stored row is deleted before the insert, so the table holds just the current user.
        dao.deleteAll();
        dao.insert(StartApp.getUserInfo());


        finish();

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

}
