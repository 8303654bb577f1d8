/*
 * Sends the education requests for the postoperative screens and routes each reply back to the
 * view. Every request carries a sequence id, and the shared onResultSuccess uses it to choose
 * which view callback gets the response and what type to cast it to. Each call shows loading first
 * and each reply, success or failure, dismisses it; every step does nothing once mView is null.
 */
package com.dorvizo.patient.ui.PostoperativeActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.EducationClassRequest;
import com.dorvizo.patient.network.request.HbeforeeduListRequest;
import com.dorvizo.patient.network.request.SecondClassRequest;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PostoperativePresenter extends BasePresenterImpl<PostoperativeContract.View> implements PostoperativeContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids set on each request and read back in the result callbacks to tell the replies
     * apart.
     */
    private static final int EDUCATION_CLASS = 1;
    private static final int SECOND_CLASS = 2;
    private static final int EDUCATION_LIST = 3;



    @Override
    public void afteredu(String class_id,String type) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        HbeforeeduListRequest educationListRequest =new  HbeforeeduListRequest();
        educationListRequest.class_id=class_id;
        // Type "1" calls the server method beforeedu and any other type calls afteredu; both
        // replies are handled by the default branch below.
        if ( type.equals("1")){
            educationListRequest.setMethodName("beforeedu");
        }else {
            educationListRequest.setMethodName("afteredu");
        }
        educationListRequest.setRequestSequenceId(EDUCATION_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(educationListRequest) , this);
    }


    @Override
    public void educationClass(String order_id) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        EducationClassRequest educationClassRequest =new  EducationClassRequest();
        educationClassRequest.order_id=order_id;
        educationClassRequest.setRequestSequenceId(EDUCATION_CLASS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(educationClassRequest) , this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        response.getRequestSequenceId();
        // Failures are not told apart by sequence id; the server's error text goes to the view
        // through showErrMsg.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {
            case EDUCATION_CLASS:
                mView.educationClass((HealthKnowledgeClassResponse) response);
                break;
            case SECOND_CLASS:
                mView.second((HealthKnowledgeClassResponse)response );
                break;
            // EDUCATION_LIST and any unknown id land here, so the response is cast to
            // HealthKnowledgeListResponse.
            default:
                mView.afteredu((HealthKnowledgeListResponse)response);
        }
    }


    @Override
    public void second(String pid) {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        SecondClassRequest secondClassRequest =new  SecondClassRequest();
        // The id is sent as pid, and the reply reaches the view through second.
        secondClassRequest.pid=pid;
        secondClassRequest.setRequestSequenceId(SECOND_CLASS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(secondClassRequest) , this);
    }
}
