package com.dorvizo.patient.ui.changephone;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

public class ChangePhoneContract {

    interface Presenter extends BasePresenter<ChangePhoneContract.View> {
        /**
         * Submits the new number as loginName and the SMS code as password.
         */
        void getUserLogin(String uid, String ssionId, String loginName, String password);

        /**
         * Asks for an SMS code to be sent to loginName.
         */
        void getVerifyCode(String loginName);

    }

    interface View extends BaseView {

        void getMsgSuccess();
    }

}
