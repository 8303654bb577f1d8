/*
 * Sends the list and study requests through OkHttpManagement and routes each response back to the
 * view by its sequence id. Both requests show the loading dialog first. Both callbacks return
 * early when mView is null, and otherwise dismiss the dialog before acting on the result.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.HealthKnowledgeListRequest;
import com.dorvizo.patient.network.request.StudyHealthKnoledgeRequest;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthknowledgeDetailPresenter extends BasePresenterImpl<HealthknowledgeDetailContract.View> implements HealthknowledgeDetailContract.Presenter, IJsonResultListener {


    /**
     * Sequence ids tag each request so the shared callbacks can tell which response they hold, so
     * the two values must differ.
     */
    private static final int HEALTH_KNOWLEDGE_LIST = 0x001;
    private static final int STUDY_HEALTH_KNOWLEDGE = 0x002;

    @Override
    public void healthKnowledgeList(String class_id, String uid,int pageNo) {
        mView.showLoading();
        HealthKnowledgeListRequest request=new HealthKnowledgeListRequest();
        request.class_id=class_id;
        request.uid=uid;
        request.pageNo=pageNo;
        request.setRequestSequenceId(HEALTH_KNOWLEDGE_LIST);
        // The builder is given the view, and this presenter is registered as the listener for the
        // result.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    @Override
    public void studyHealthKnoledge(String id, String uid) {
        mView.showLoading();
        StudyHealthKnoledgeRequest request=new StudyHealthKnoledgeRequest();
        request.id=id;
        request.uid=uid;
        request.setRequestSequenceId(STUDY_HEALTH_KNOWLEDGE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        // Only a failed list request reports its message; a failed study request just closes the
        // dialog.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case HEALTH_KNOWLEDGE_LIST:
                mView.showErrMsg(javaCommonResponse.getErrMsg());
                break;

        }

    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (javaCommonResponse.getRequestSequenceId()) {
            case HEALTH_KNOWLEDGE_LIST:
                // A response tagged HEALTH_KNOWLEDGE_LIST is cast to HealthKnowledgeListResponse,
                // and any other type here would throw ClassCastException.
                mView.healthKnowledgeList((HealthKnowledgeListResponse) javaCommonResponse);
                break;
            case STUDY_HEALTH_KNOWLEDGE:
                // On success the server message is shown first, and then the view marks the
                // article as studied.
                mView.showErrMsg(javaCommonResponse.getErrMsg());
                mView.studyHealthKnoledge();
                break;

        }
    }
}
