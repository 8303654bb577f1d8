package com.dorvizo.patient.ui.changepasswordActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordContract {

    /**
     * Sends the change request. Arguments are user id, session id, then the two input values.
     */
    interface Presenter extends BasePresenter<ChangePasswordContract.View> {
        void getUserLogin(String uid, String ssionId, String userName, String userPassword);

    }

    interface View extends BaseView {

        /**
         * Called with the response when the request succeeds.
         */
        void getMsgSuccess(JavaCommonResponse response);
    }

}
