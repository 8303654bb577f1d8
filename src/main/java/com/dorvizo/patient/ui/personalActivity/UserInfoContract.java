/*
 * Declares two profile requests, each answered by the view callback of the same name when it
 * succeeds.
 */
package com.dorvizo.patient.ui.personalActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The user's profile: saving changes ("changeUserInfo") and reading it back ("userInfo").
 */
public interface UserInfoContract {
    interface UserInfoView extends BaseView {
        //资料修改成功
        void changeUserInfo();

        //用户信息，response 是 UserLoginResponse
        void updateUserInfo(JavaCommonResponse response);

        /**
         * Default no-op, so a view may ignore it; UserInfoPresenter reports failures through
         * showErrMsg instead.
         */
        default void errorMessage(String error) {
        }
    }

    interface Presenter extends BasePresenter<UserInfoView> {
        /**
         * sex and age travel as strings, like the other values.
         */
        void changeUserInfo(String uid, String sessionid, String head_img, String username, String sex, String age);

        void updateUserInfo(String uid, String sessionid);
    }
}
