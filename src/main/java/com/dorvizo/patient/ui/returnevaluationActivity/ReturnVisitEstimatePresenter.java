/*
 * Builds and sends the evaluation request and reports the outcome to the view. The server's
 * message is shown on both failure and success, and only success also calls returnVisitEstimate on
 * the view.
 */
package com.dorvizo.patient.ui.returnevaluationActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ReturnVisitEstimateRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnVisitEstimatePresenter extends BasePresenterImpl<ReturnVisitEstimateContract.View> implements ReturnVisitEstimateContract.Presenter, IJsonResultListener{
    /**
     * This is the only sequence id in use; a reply carrying any other id is passed over by both
     * switches once the loading indicator is dismissed.
     */
    private static final int RETURN_VISIT_ESTIMATE = 0x01;

    @Override
    public void returnVisitEstimate(String uid, String sessionid, String order_id, String treatment, String service, String recovery, String cont) {
        mView.showLoading();
        ReturnVisitEstimateRequest request = new ReturnVisitEstimateRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id = order_id;
        // The three scores arrive as the whole-number strings the activity built, such as "4".
        request.treatment = treatment;
        request.service = service;
        request.recovery = recovery;
        request.cont = cont;

        request.setRequestSequenceId(RETURN_VISIT_ESTIMATE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A reply that arrives once no view is attached is dropped without touching the UI.
        if (mView==null)return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()){
            case RETURN_VISIT_ESTIMATE:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView==null)return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()){
            case RETURN_VISIT_ESTIMATE:
                mView.showErrMsg(response.getErrMsg());
                mView.returnVisitEstimate();
                break;
        }
    }
}
