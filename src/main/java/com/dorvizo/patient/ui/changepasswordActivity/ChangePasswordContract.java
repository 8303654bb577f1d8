package com.dorvizo.patient.ui.changepasswordActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordContract {

    /**
     * Sends the change request. Arguments are user id, session id, then the old and the new password.
     */
    interface Presenter extends BasePresenter<ChangePasswordContract.View> {
        void changePassword(String uid, String sessionId, String oldPassword, String newPassword);

    }

    interface View extends BaseView {

        /**
         * Called with the response when the request succeeds.
         */
        void getMsgSuccess(JavaCommonResponse response);
    }

}
