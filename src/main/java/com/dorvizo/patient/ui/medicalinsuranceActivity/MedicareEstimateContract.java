package com.dorvizo.patient.ui.medicalinsuranceActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

/**
 * Ties the feedback screen to its presenter. View.medicareEstimate runs after a successful submit.
 */
public class MedicareEstimateContract {

    interface Presenter extends BasePresenter<View> {
        void medicareEstimate(String uid, String sessionid,String type,String cont,String speed,String satisfaction);

    }

    interface View extends BaseView {
        void medicareEstimate();

    }

}
