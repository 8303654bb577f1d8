package com.dorvizo.patient.ui.returnevaluationActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ReturnVisitEstimateRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnVisitEstimatePresenter extends BasePresenterImpl<ReturnVisitEstimateContract.View> implements ReturnVisitEstimateContract.Presenter, IJsonResultListener{
    /**
     * The only request id here; result callbacks ignore any other.
     */
    private static final int USER_LOGIN = 0x01;

    @Override
    public void returnVisitEstimate(String uid, String sessionid, String order_id, String treatment, String service, String recovery, String cont) {
        // Loading is shown here and dismissed in either result callback.
        mView.showLoading();
        ReturnVisitEstimateRequest requestRegisterRequest = new ReturnVisitEstimateRequest();
        requestRegisterRequest.uid = uid;
        requestRegisterRequest.sessionid = sessionid;
        requestRegisterRequest.order_id = order_id;
        requestRegisterRequest.treatment = treatment;
        requestRegisterRequest.service = service;
        requestRegisterRequest.recovery = recovery;
        requestRegisterRequest.cont = cont;

        requestRegisterRequest.setRequestSequenceId(USER_LOGIN);
        RequestBuilder requestBuilder = new RequestBuilder(mView).setRequest(requestRegisterRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // The view may be detached when the reply arrives; skip all UI work then.
        if (mView==null)return;
        mView.dissmissLoading();
        JavaCommonResponse response = javaCommonResponse;
        int reqId = response.getRequestSequenceId();
        // A failure carrying another id only dismisses loading and shows nothing.
        switch (reqId){
            case USER_LOGIN:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView==null)return;
        mView.dissmissLoading();
        int reqId = response.getRequestSequenceId();
        switch (reqId){
            case USER_LOGIN:
                // The server's message is shown before the view closes the screen.
                mView.showErrMsg(response.getErrMsg());
                mView.returnVisitEstimate();
                break;
        }
    }
}
