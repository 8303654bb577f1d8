/*
 * Pairs the view and presenter interfaces for the study-record screen: the presenter takes a user
 * id and a page number, and the view receives the parsed response.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.StudyRecordResponse;

public class LearningrecordContract {

    interface View extends BaseView {
        void studyRecord(StudyRecordResponse response);
    }


    interface Presenter extends BasePresenter<View> {
        void studyRecord(String doctorId, int page);
    }
}
