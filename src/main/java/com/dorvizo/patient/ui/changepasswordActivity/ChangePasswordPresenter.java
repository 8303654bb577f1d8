/*
 * Turns a password change into a network request and passes its outcome back to the view.
 * changePassword shows the loading dialog, builds the request with sequence id CHANGE_PASSWORD and
 * queues it with this object as listener. Both callbacks first hide the dialog, then look at the
 * sequence id that comes back with the response. A failure becomes an error message and a success
 * goes to getMsgSuccess.
 */
package com.dorvizo.patient.ui.changepasswordActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ChangePasswordRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.View> implements

        ChangePasswordContract.Presenter,

        IJsonResultListener {
    private static final int CHANGE_PASSWORD = 1;

    @Override
    public void changePassword(String uid, String sessionId, String oldPassword, String newPassword) {

        mView.showLoading();
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setUid(uid);
        request.setSessionid(sessionId);
        request.setNewpassword(newPassword);
        request.setPassword(oldPassword);
        // The id comes back in the response, and the callbacks switch on it; a response with any
        // other id only hides the dialog.
        request.setRequestSequenceId(CHANGE_PASSWORD);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);


    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // mView is null once the view has detached, so a late response is dropped without touching
        // the UI.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {
            case CHANGE_PASSWORD:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {
            case CHANGE_PASSWORD:
                mView.getMsgSuccess(response);
                break;

        }
    }
}
