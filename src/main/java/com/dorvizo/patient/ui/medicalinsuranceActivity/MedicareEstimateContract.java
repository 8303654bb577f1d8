package com.dorvizo.patient.ui.medicalinsuranceActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

/**
 * Ties the feedback screen to its presenter. View.mainOrderList runs after a successful submit.
 */
public class MedicareEstimateContract {

    interface Presenter extends BasePresenter<View> {
        void mainOrderList(String uid, String sessionid,String type,String cont,String speed,String satisfaction);

    }

    interface View extends BaseView {
        void mainOrderList();

    }

}
