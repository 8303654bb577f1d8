/*
 * Contract between the health-knowledge screens and their presenter: the presenter loads a paged
 * article list for a class and marks an article as studied, and the view receives each result.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;

public class HealthknowledgeDetailContract {
    interface Presenter extends BasePresenter<View> {
        //获取文章列表
        void healthKnowledgeList(String class_id, String uid,int pageNo);
        //学习
        void studyHealthKnoledge(String id, String uid);

    }

    interface View extends BaseView {
        //获取文章列表
        void healthKnowledgeList(HealthKnowledgeListResponse data);
        //学习
        void studyHealthKnoledge();
    }
}
