/*
 * Defines the two sides of the screen: the callbacks the view receives and the three presenter
 * calls, each built from a phone number and, for reset and register, an SMS code and password.
 */
package com.dorvizo.patient.ui.forgetPsdActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public interface ForgetPsdContract {
    interface view extends BaseView {
        /**
         * Gets the whole response so the view can branch on its request sequence id.
         */
        void getMsgSuccess(JavaCommonResponse response);
        void getVerifyCodeSuccess();//获取验证码
    }

    interface presenter extends BasePresenter<view> {
        void getVerifyCode(String loginName);//获取验证码

        void resetPassWord(String phone, String smscode,String password);//重置密码

        void register(String phone, String smscode,String password);//注册

    }
}
