/*
 * Takes a phone number and password, checks that neither is blank after trimming, and hands them
 * to LoginPresenter. The presenter answers through getMsgSuccess. That method casts the response
 * to UserLoginResponse, turns it into a UserInfo, writes it to the local database and sets it on
 * StartApp before the main screen opens. The register and forgot-password links pass the trimmed
 * phone number on, so the next screen can prefill it.
 */
package com.dorvizo.patient.ui.login;

import android.content.Intent;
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
import com.dorvizo.patient.network.response.UserLoginResponse;
import com.dorvizo.patient.ui.forgetPsdActivity.ForgetPsdActivity;
import com.dorvizo.patient.ui.main.MainActivity;
import com.dorvizo.patient.widget.EditTextBar;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Login by phone and password. The user the server returns is stored as row 1 and the main screen
 * opens; the links open ForgetPsdActivity to register or to reset the password.
 */
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditTextBar etUserName;
    @BindView(R.id.et_password)
    EditTextBar etPassword;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("登录");
    }

    @Override
    protected void onSetEntry() {
    }

    /**
     * The phone number is read for all three buttons because both links forward it; the password
     * is read only when logging in.
     */
    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_password})
    public void onClick(View view) {
        String userName = etUserName.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_login:
                String password = etPassword.getText().toString().trim();
                // Checks stop at the first blank field: an empty phone shows its toast even when
                // the password is also empty, and no request is sent until both are filled.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.show("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                } else {
                    presenterImpl.login(userName, password);
                }
                break;
            case R.id.tv_register:
                // ForgetPsdActivity reads "type": "wpass" resets the password, any other value registers.
                startActivity(new Intent(this, ForgetPsdActivity.class).putExtra("type", "register").putExtra("userName", userName));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPsdActivity.class).putExtra("type", "wpass").putExtra("userName", userName));
                break;
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        // The cast relies on the login request being answered with a UserLoginResponse; any other
        // response type would throw ClassCastException here.
        UserInfo userInfo = ((UserLoginResponse) response).toUserInfo();
        UserInfoDao dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Only the logged-in user is kept, as row 1, which FirstActivity loads on the next start.
        dao.deleteAll();
        dao.insert(userInfo);
        // The in-memory user is set after the database write, so both hold the same user before
        // MainActivity opens.
        StartApp.setUser(userInfo);
        startActivityWithFinish(MainActivity.class);
    }
}
