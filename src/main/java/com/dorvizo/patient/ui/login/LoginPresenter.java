/*
 * Builds a UserLoginRequest from the phone and password, tags it with USER_LOGIN and queues it
 * through OkHttpManagement with itself as the listener. Both result callbacks close the loading
 * dialog and route by that tag: failures go to showErrMsg and successes go to the view's
 * getMsgSuccess.
 */
package com.dorvizo.patient.ui.login;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.UserLoginRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Sends the login request ("login") and hands the user back to the view, or the server's message
 * on failure.
 */
public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter, IJsonResultListener {

    /**
     * Sequence id that ties a response to the login request; a response carrying any other id only
     * dismisses the loading dialog.
     */
    static final int USER_LOGIN = 1;

    @Override
    public void login(String phone, String password) {
        mView.showLoading();
        UserLoginRequest request = new UserLoginRequest();
        request.setLoginName(phone);
        request.setPassword(password);
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // If the view has detached while the request ran, the result is dropped.
        if (mView == null) return;
        mView.dissmissLoading();
        if (response.getRequestSequenceId() == USER_LOGIN) {
            mView.showErrMsg(response.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        if (response.getRequestSequenceId() == USER_LOGIN) {
            mView.getMsgSuccess(response);
        }
    }
}
