/*
 * Pairs the log list screen with its presenter. The presenter's patientLogList fetches one page
 * for a user, and the view's patientLogList receives that page.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.PatientLogListResponse;

public class LogmanagementContract {
    interface View extends BaseView {
        void patientLogList(PatientLogListResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        void patientLogList(String uid,int pageNow);
    }
}
