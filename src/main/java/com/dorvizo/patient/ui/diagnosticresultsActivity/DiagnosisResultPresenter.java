/*
 * Issues the diagnosis-result and operation-education requests for a given id and routes their
 * replies back to the view. Each request is tagged with a sequence number and handed to the shared
 * HTTP manager with this presenter as listener, so one pair of callbacks serves both requests. The
 * sequence number decides which view method receives the reply.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.DiagnosisResultRequest;
import com.dorvizo.patient.network.request.OperationEducationRequest;
import com.dorvizo.patient.network.response.DiagnosisResultResponse;
import com.dorvizo.patient.network.response.OperationEducationResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DiagnosisResultPresenter extends BasePresenterImpl<DiagnosisResultContract.View> implements DiagnosisResultContract.Presenter,IJsonResultListener {
    /**
     * Sequence numbers stamped on outgoing requests and read back from replies; they must stay
     * distinct, since the success switch casts the reply by this value alone.
     */
    private static final int DIAGNOSIS_RESULT      = 1;
    private static final int OPERATION_EDUCATION      = 2;


    @Override
    public void diagnosisResult(String id) {
        mView.showLoading();
        DiagnosisResultRequest request = new DiagnosisResultRequest();
        request.id=id;
        request.setRequestSequenceId(DIAGNOSIS_RESULT);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void operationEducation(String id) {
        mView.showLoading();
        OperationEducationRequest request = new OperationEducationRequest();
        request.id=id;
        request.setRequestSequenceId(OPERATION_EDUCATION);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse error) {
        // The view may be detached before a reply arrives, so callbacks return early instead of
        // touching it.
        if (mView == null)
            return;
        mView.dissmissLoading();
        // Loading is dismissed for any failure, but the error text is shown only for the two
        // requests this presenter sends.
        if(error.getRequestSequenceId()==DIAGNOSIS_RESULT||error.getRequestSequenceId()==OPERATION_EDUCATION){
            mView.showErrMsg(error.getErrMsg());
        }


    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case DIAGNOSIS_RESULT:
                mView.diagnosisResult((DiagnosisResultResponse) response);
                break;
            case OPERATION_EDUCATION:
                mView.operationEducation((OperationEducationResponse) response);
                break;

            default:

                break;
        }
    }
}
