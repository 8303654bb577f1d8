/*
 * Sends a study-record request for a user and a page through OkHttpManagement, with this presenter
 * as the result listener. Each request is tagged with STUDY_RECORD so the callbacks can tell what
 * answered. Both callbacks hide the loading dialog, then pass the error message or the cast
 * response to the view.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.StudyRecordRequest;
import com.dorvizo.patient.network.response.StudyRecordResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LearningrecordPresenter extends BasePresenterImpl<LearningrecordContract.View> implements LearningrecordContract.Presenter, IJsonResultListener {
    /**
     * The callbacks match the response's sequence id against this value; any other id is ignored
     * after the dialog is hidden.
     */
    private static final int STUDY_RECORD = 1;


    @Override
    public void studyRecord(String uid, int pageNo) {
        // The loading dialog is shown before the request is queued, and each result callback hides
        // it again.
        mView.showLoading();
        StudyRecordRequest request = new StudyRecordRequest();
        request.uid = uid;
        request.pageNo =pageNo;
        request.setRequestSequenceId(STUDY_RECORD);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A result that arrives while no view is attached is dropped, and the dialog is not
        // touched.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case STUDY_RECORD:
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
            case STUDY_RECORD:
                // The cast relies on a STUDY_RECORD request always being answered with a
                // StudyRecordResponse.
                mView.studyRecord((StudyRecordResponse) response);
                break;

        }
    }
}
