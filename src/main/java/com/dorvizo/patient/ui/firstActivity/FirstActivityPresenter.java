/*
 * Sends login requests through the shared OkHttpManagement queue and routes each result back to
 * the attached view. Both request methods build the same request from the login name and password
 * and tag it with USER_LOGIN. The callbacks switch on that tag, so results carrying other tags are
 * ignored. A result that arrives after the view is detached is dropped.
 */
package com.dorvizo.patient.ui.firstActivity;

import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.UserLoginRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FirstActivityPresenter extends BasePresenterImpl<FirstActivityContract.View> implements FirstActivityContract.Presenter, IJsonResultListener {

    //用户登录
    static final int USER_LOGIN = 0x00000063;

    @Override
    public void login(String userName, String passWord) {
        UserLoginRequest mUserLoginRequest = new UserLoginRequest();
        mUserLoginRequest.setLoginName(userName);
        mUserLoginRequest.setPassword(passWord);
        mUserLoginRequest.setRequestSequenceId(USER_LOGIN);
        // The presenter itself is the result listener, so results come back through
        // onResultFailure and onResultSuccess.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(mUserLoginRequest), this);
    }

    @Override
    public void getUserLogin(String userName, String passWord, String uMengPlatform, String otherOpenId) {
        UserLoginRequest mUserLoginRequest = new UserLoginRequest();
        mUserLoginRequest.setLoginName(userName);
        mUserLoginRequest.setPassword(passWord);
        mUserLoginRequest.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(mUserLoginRequest), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // mView is null once the view has detached, so late results are dropped instead of
        // touching a closed screen.
        if (mView == null) return;
        switch (response.getRequestSequenceId()) {
            //用户登录
            case USER_LOGIN:
                // The error code is turned into a message through AssistpoorConfig.exceptionCode;
                // an unknown code yields null, which the view shows as the text "null".
                mView.showErrMsg(AssistpoorConfig.exceptionCode.get(response.getErrCode()));
                mView.loginFailure();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        switch (response.getRequestSequenceId()) {
            //用户登录
            case USER_LOGIN:
                // The raw response is passed on; the view casts it to the login response type.
                mView.loginSuccess(response);
                break;
            default:
                break;
        }
    }
}
