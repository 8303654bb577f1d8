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
    private static final int USER_LOGIN      = 1;
    private static final int USER_LOGIN2      = 2;


    @Override
    public void diagnosisResult(String id) {
        mView.showLoading();
        DiagnosisResultRequest request = new DiagnosisResultRequest();
        request.id=id;
        request.setRequestSequenceId(USER_LOGIN);

        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void operationEducation(String id) {
        mView.showLoading();
        OperationEducationRequest request = new OperationEducationRequest();
        request.id=id;
        request.setRequestSequenceId(USER_LOGIN2);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse error) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        if(error.getRequestSequenceId()==USER_LOGIN||error.getRequestSequenceId()==USER_LOGIN2){
            mView.showErrMsg(error.getErrMsg());
        }


    }

    @Override
    public void onResultSuccess(JavaCommonResponse java) {
        if (mView == null)
            return;
        mView.dissmissLoading();
        switch (java.getRequestSequenceId()) {
            case USER_LOGIN:
                DiagnosisResultResponse response = (DiagnosisResultResponse) java;
                mView.diagnosisResult(response);
                break;
            case USER_LOGIN2:
                OperationEducationResponse response2 = (OperationEducationResponse) java;
                mView.operationEducation(response2);
                break;

            default:

                break;
        }
    }
}
