/*
 * Pairs the add-log presenter, which takes the user, session and log fields, with a view that is
 * called back once the log has been added.
 */
package com.dorvizo.patient.ui.addlogActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

public class AddlogContract {
    interface Presenter extends BasePresenter<AddlogContract.View> {

        void addPatientLog(String uid, String sessionid ,String title,String cont,String img);
    }

    interface View extends BaseView {
        void addPatientLog();

    }
}
