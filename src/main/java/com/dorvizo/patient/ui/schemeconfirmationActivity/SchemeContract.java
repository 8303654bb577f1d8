/*
 * Pairs the operation-notice view and presenter: the presenter loads a user's notices or confirms
 * one by id, and the view receives the list or the confirmation.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.SchemeResponse;

public class SchemeContract {

    interface View extends BaseView
    {
        void operationNoticeList(SchemeResponse response);
        void confirmNotice();
    }
    interface Presenter extends BasePresenter<View>
    {
        void operationNoticeList(String userid);
        void confirmNotice(String id);
    }
}
