/*
 * Declares the phone-change screen's presenter and view interfaces: the presenter requests an SMS
 * code and submits the change, and the view gets a success call with no arguments.
 */
package com.dorvizo.patient.ui.changephone;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

public class ChangePhoneContract {

    interface Presenter extends BasePresenter<ChangePhoneContract.View> {
        /**
         * Submits the new number and the SMS code.
         */
        void changePhone(String uid, String sessionId, String telephone, String smsCode);

        void getVerifyCode(String loginName);

    }

    interface View extends BaseView {

        void getMsgSuccess();
    }

}
