/*
 * Pairs the view and presenter interfaces for the log detail screen: the presenter takes a log id,
 * and the view receives the PatientLogDetailResponse.
 */
package com.dorvizo.patient.ui.logdetailActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.PatientLogDetailResponse;

public class PatientLogDetailContract {
    interface View extends BaseView {

        void patientLogDetail(PatientLogDetailResponse object);
    }

    interface Presenter extends BasePresenter<PatientLogDetailContract.View> {
        void patientLogDetail(String id);
    }

}
