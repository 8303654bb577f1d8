/*
 * Fetches one page of log entries through the shared HTTP request queue and passes the result back
 * to the view. patientLogList shows the loading dialog, tags the request with LOG_LIST and queues
 * it with this presenter as the listener. The matching callback closes the dialog and passes on
 * either the error message or the response cast to PatientLogListResponse.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.PatientLogListRequest;
import com.dorvizo.patient.network.response.PatientLogListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogmanagementPresenter extends BasePresenterImpl<LogmanagementContract.View> implements LogmanagementContract.Presenter, IJsonResultListener {

    private static final int LOG_LIST = 1;

    @Override
    public void patientLogList(String uid, int pageNow) {
        mView.showLoading();
        PatientLogListRequest request = new PatientLogListRequest();
        request.uid=uid;
        request.pageNo=pageNow;
        request.setRequestSequenceId(LOG_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A reply that arrives once mView is null is dropped without touching the dialog.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // The sequence id ties each reply to the kind of request that made it. Other ids only
        // close the dialog.
        switch (response.getRequestSequenceId()) {
            case LOG_LIST:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case LOG_LIST:
                //请求成功刷新UI
                mView.patientLogList((PatientLogListResponse) response);
                break;
        }
    }

}
