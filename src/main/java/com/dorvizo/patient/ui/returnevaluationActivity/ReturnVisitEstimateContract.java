/*
 * Pairs the evaluation presenter's single submit call with the view callback it fires on success;
 * both interfaces are package-private, so only classes in this package can implement them.
 */
package com.dorvizo.patient.ui.returnevaluationActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

public class ReturnVisitEstimateContract {
    interface Presenter extends BasePresenter<View> {
        void returnVisitEstimate(String uid, String sessionid, String order_id, String treatment, String service, String recovery, String cont);
    }

    interface View extends BaseView {

        void returnVisitEstimate();
    }
}
