/*
 * Pairs the view and presenter interfaces for the category screen: the presenter takes a parent id
 * and the view receives the resulting category list.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;

public class HealthknowledgeContract {
    interface View extends BaseView {
        void healthKnowledgeClass(HealthKnowledgeClassResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void healthKnowledgeClass(String pid);
    }
}
