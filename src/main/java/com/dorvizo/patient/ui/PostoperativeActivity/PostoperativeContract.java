/*
 * Declares what the postoperative screens and their presenter exchange: the presenter takes an
 * order, class or parent id and fetches data, and the view receives each result through the
 * callback of the same name.
 */
package com.dorvizo.patient.ui.PostoperativeActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

public class PostoperativeContract {

    interface View extends BaseView {


        void afteredu(HealthKnowledgeListResponse response);

        void educationClass(HealthKnowledgeClassResponse response);

        void second(HealthKnowledgeClassResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void educationClass(String order_id);

        void afteredu(String class_id,String type);

        void second(String id);
    }
}
