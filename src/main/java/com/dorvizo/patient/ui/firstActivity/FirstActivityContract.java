/*
 * Pairs the launch screen with its login presenter: the presenter sends login requests, and the
 * view receives either the success response or a failure call.
 */
package com.dorvizo.patient.ui.firstActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FirstActivityContract {
    //P层操作
    interface Presenter extends BasePresenter<View> {
        void login(String userName, String passWord);

        void getUserLogin(String userName, String passWord, String uMengPlatform, String otherOpenId);


    }

    //V层实现
    interface View extends BaseView {
        //登录成功
        void loginSuccess(JavaCommonResponse result);

        //登录失败
        void loginFailure();


    }
}
