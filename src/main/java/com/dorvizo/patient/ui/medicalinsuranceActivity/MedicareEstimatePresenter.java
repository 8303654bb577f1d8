/*
 * Sends the insurance feedback form to the server and reports the outcome to the view.
 * medicareEstimate shows the loading dialog and queues a request tagged MEDICARE_ESTIMATE, with
 * this presenter as listener. Each callback returns early if there is no view, dismisses the
 * dialog and shows the server message; on success it also tells the view to close.
 */
package com.dorvizo.patient.ui.medicalinsuranceActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.MedicareEstimateRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MedicareEstimatePresenter extends BasePresenterImpl<MedicareEstimateContract.View> implements MedicareEstimateContract.Presenter, IJsonResultListener {
    /**
     * Set on the request and read back from the response, so the callbacks know which call
     * finished.
     */
    private static final int MEDICARE_ESTIMATE = 1;

    @Override
    public void medicareEstimate(String uid, String sessionid, String type, String cont, String speed, String satisfaction) {
        mView.showLoading();
        MedicareEstimateRequest medicareEstimateRequest = new MedicareEstimateRequest();
        medicareEstimateRequest.uid = uid;
        medicareEstimateRequest.sessionid = sessionid;
        medicareEstimateRequest.type = type;
        medicareEstimateRequest.cont = cont;
        medicareEstimateRequest.speed = speed;
        medicareEstimateRequest.satisfaction = satisfaction;

        medicareEstimateRequest.setRequestSequenceId(MEDICARE_ESTIMATE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(medicareEstimateRequest),this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case MEDICARE_ESTIMATE:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case MEDICARE_ESTIMATE:
                // The server message is shown even on success, just before medicareEstimate closes
                // the screen.
                mView.showErrMsg(response.getErrMsg());
                mView.medicareEstimate();
                break;
        }
    }

}
