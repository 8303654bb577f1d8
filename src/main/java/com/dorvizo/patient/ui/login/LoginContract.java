package com.dorvizo.patient.ui.login;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Login by phone and password; a failure reaches the screen through showErrMsg.
 */
public interface LoginContract {
    interface View extends BaseView {
        //登录成功，response 是 UserLoginResponse
        void getMsgSuccess(JavaCommonResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void login(String phone, String password);
    }
}
