/*
 * Sends the SMS-code request and the phone-change request, and turns their responses into view
 * calls. Each method shows the loading dialog, tags its request with its own sequence id and
 * queues it with this object as listener. Each callback hides the dialog first and then switches
 * on the id that comes back with the response. A failure of either request shows the server's
 * message, and only a successful change reaches getMsgSuccess.
 */
package com.dorvizo.patient.ui.changephone;

import android.util.Log;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ChangePhoneRequest;
import com.dorvizo.patient.network.request.VerifyCodePostRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements

        ChangePhoneContract.Presenter,

        IJsonResultListener {
    /**
     * These ids are matched only inside this presenter's callbacks, so they need to differ only
     * from GET_VERIFY_CODE.
     */
    private static final int CHANGE_PHONE = 1;

    /**
     * Must differ from CHANGE_PHONE so the callbacks can tell the two requests apart.
     */
    static final int GET_VERIFY_CODE = 101;


    @Override
    public void getVerifyCode(String loginName) {

        mView.showLoading();
        VerifyCodePostRequest request = new VerifyCodePostRequest();
        request.setLoginName(loginName);
        request.setRequestSequenceId(GET_VERIFY_CODE);
        // Only a failure of this id reaches the view, as its message; a success only dismisses the
        // loading dialog.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);


    }

    @Override
    public void changePhone(String uid, String sessionId, String telephone, String smsCode) {

        mView.showLoading();
        ChangePhoneRequest request = new ChangePhoneRequest();
        request.setUid(uid);
        request.setSessionid(sessionId);
        request.setTelephone(telephone);
        request.setSmscode(smsCode);
        request.setRequestSequenceId(CHANGE_PHONE);
        // This request is queued through addRequestPhone, while the code request above goes
        // through addRequest.
        OkHttpManagement.getInstance().addRequestPhone(new RequestBuilder(mView).setRequest(request), this);


    }


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // mView is null after the view detaches; the response is then ignored.
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {
            // Both request types fall through to the same handling: the error is logged and shown
            // as a toast.
            case GET_VERIFY_CODE:
            case CHANGE_PHONE:
                Log.i("I/OKHttpUtil", "-----data ErrMsg="+response.getErrMsg());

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
            case CHANGE_PHONE:
                Log.i("I/OKHttpUtil", "-----data ="+"chenggong");
                 mView.getMsgSuccess();
                break;

        }
    }
}
