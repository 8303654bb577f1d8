/*
 * Sends the log detail request and routes its result to the view. patientLogDetail shows loading,
 * tags the request with LOG_DETAIL and queues it on OkHttpManagement with this presenter as
 * listener. Both callbacks return early when mView is null. Otherwise they dismiss loading and
 * switch on the sequence id, showing the error message on failure or passing the cast response to
 * the view on success.
 */
package com.dorvizo.patient.ui.logdetailActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.PatientLogDetailRequest;
import com.dorvizo.patient.network.response.PatientLogDetailResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PatientLogDetailPresenter extends BasePresenterImpl<PatientLogDetailContract.View> implements PatientLogDetailContract.Presenter, IJsonResultListener {

    /**
     * Sequence id that lets the shared callbacks tell which request a result belongs to; results
     * with other ids only dismiss loading.
     */
    private static final int LOG_DETAIL = 1;



    @Override
    public void patientLogDetail(String id) {
        mView.showLoading();

        PatientLogDetailRequest request = new PatientLogDetailRequest();
        request.id=id;
        request.setRequestSequenceId(LOG_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse result) {
        // mView may be null when the response arrives; returning skips every view call.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (result.getRequestSequenceId()) {
            case LOG_DETAIL:
                mView.showErrMsg(result.getErrMsg());
                break;
        }

    }

    @Override
    public void onResultSuccess(JavaCommonResponse result) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (result.getRequestSequenceId()) {
            case LOG_DETAIL:
                // The cast relies on the response for this sequence id being a
                // PatientLogDetailResponse.
                mView.patientLogDetail((PatientLogDetailResponse) result);
                break;

        }
    }


}
