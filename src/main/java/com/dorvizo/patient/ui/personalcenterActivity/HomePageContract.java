/*
 * Callers invoke Presenter methods and get each result later, on the matching View method. Both
 * interfaces are package-private, so only classes in this package can implement them.
 */
package com.dorvizo.patient.ui.personalcenterActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.UpdateResponse;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * View receives the update-check and account-cancel results, and Presenter starts those calls.
 */
public class HomePageContract {

    interface View extends BaseView {
        void version(UpdateResponse data);

        void accountCancelled(JavaCommonResponse data);
    }

    interface Presenter extends BasePresenter<View> {

        void version();

        void cancelAccount(String uid, String sessionid);
    }
}
