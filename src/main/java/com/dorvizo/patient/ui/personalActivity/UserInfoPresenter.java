/*
 * Sends one of two requests, each tagged with its own sequence id and queued through
 * OkHttpManagement with this presenter as the listener. Both results first dismiss the loading
 * dialog. Any failure, whichever request it came from, goes to showErrMsg. A success is dispatched
 * by its id to changeUserInfo or to updateUserInfo, which receives the response itself.
 */
package com.dorvizo.patient.ui.personalActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ChangeUserInfoRequest;
import com.dorvizo.patient.network.request.UserInfoRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Saves the profile changes, then the view asks for the user again and stores it.
 */
public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.UserInfoView> implements UserInfoContract.Presenter, IJsonResultListener {

    /**
     * The two ids must differ, because they alone tell the results apart in onResultSuccess.
     */
    private static final int CHANGE_USER_INFO = 1;
    private static final int USER_INFO = 2;

    @Override
    public void changeUserInfo(String uid, String sessionid, String head_img, String username, String sex, String age) {
        mView.showLoading();
        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.head_img = head_img;
        request.username = username;
        request.sex = sex;
        request.age = age;
        request.setRequestSequenceId(CHANGE_USER_INFO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void updateUserInfo(String uid, String sessionid) {
        mView.showLoading();
        UserInfoRequest request = new UserInfoRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.setRequestSequenceId(USER_INFO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // If the view is gone, the result is dropped and the loading dialog is not touched.
        if (mView == null) return;
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        // A success carrying any other id only dismisses the loading dialog.
        switch (response.getRequestSequenceId()) {
            case CHANGE_USER_INFO:
                mView.changeUserInfo();
                break;
            case USER_INFO:
                mView.updateUserInfo(response);
                break;
        }
    }
}
