/*
 * Turns each screen action into a queued HTTP request. Each call shows loading, fills a request
 * object, tags it with a sequence id and hands it to OkHttpManagement with this presenter as the
 * listener. The shared result callbacks hide loading and branch on that id to pick the view
 * callback. The ids are the only link between a request and its reply.
 */
package com.dorvizo.patient.ui.forgetPsdActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ForpostPsdRequest;
import com.dorvizo.patient.network.request.RegisterRequest;
import com.dorvizo.patient.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ForgetPsdPresenter extends BasePresenterImpl<ForgetPsdContract.view> implements ForgetPsdContract.presenter, IJsonResultListener {

    /**
     * Sequence ids that route the shared callbacks; the activity also compares GET_VERIFY_CODE in
     * getMsgSuccess.
     */
    static final int GET_VERIFY_CODE = 101;
    static final int LOGIN_PASSWORD_RESET = 102;
    static final int REGISTER = 103;


    //获取验证码
    @Override
    public void getVerifyCode(String loginName) {
        mView.showLoading();
        VerifyCodePostRequest verifyCodePostRequest = new VerifyCodePostRequest();
        verifyCodePostRequest.setLoginName(loginName);
        verifyCodePostRequest.setRequestSequenceId(GET_VERIFY_CODE);
        // The builder gets mView and the queue gets this presenter, so results come back through
        // onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(verifyCodePostRequest), this);
    }

    @Override
    public void resetPassWord(String phone, String smscode, String password) {
        mView.showLoading();
        ForpostPsdRequest request = new ForpostPsdRequest();
        request.setPhone(phone);
        request.setSmscode(smscode);
        request.setPassword(password);
        request.setRequestSequenceId(LOGIN_PASSWORD_RESET);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void register(String phone, String smscode, String password) {
        mView.showLoading();
        RegisterRequest request=new RegisterRequest();
        request.setPhone(phone);
        request.setSmscode(smscode);
        request.setPassword(password);
        request.setRequestSequenceId(REGISTER);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // If the view is gone when the reply arrives, the result is dropped without dismissing
        // loading.
        if (mView == null)
            return;
        mView.dissmissLoading();
        // Each known request shows the server's error message; an unknown id only dismisses
        // loading.
        switch (response.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                mView.showErrMsg(response.getErrMsg());
                break;
            case LOGIN_PASSWORD_RESET:
                mView.showErrMsg(response.getErrMsg());
                break;
            case REGISTER:
                mView.showErrMsg(response.getErrMsg());
                break;

        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        // Every case shows the response's message text. Reset and register also call
        // getMsgSuccess, which closes the activity.
        switch (response.getRequestSequenceId()) {
            case GET_VERIFY_CODE:
                mView.showErrMsg(response.getErrMsg());
                break;
            case LOGIN_PASSWORD_RESET:
                mView.showErrMsg(response.getErrMsg());
                mView.getMsgSuccess(response);
                break;
            case REGISTER:
                mView.showErrMsg(response.getErrMsg());
                mView.getMsgSuccess(response);
                break;
        }

    }
}
