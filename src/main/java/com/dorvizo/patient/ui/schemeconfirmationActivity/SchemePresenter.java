package com.dorvizo.patient.ui.schemeconfirmationActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ConfirmNoticeRequest;
import com.dorvizo.patient.network.request.OperationNoticeListRequest;
import com.dorvizo.patient.network.response.SchemeResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SchemePresenter extends BasePresenterImpl<SchemeContract.View> implements SchemeContract.Presenter, IJsonResultListener {

    private static final int USER_LOGIN = 0x0001;
    private static final int USER_LOGINS = 0x0002;
    @Override
    public void mainOrderList(String uid) {
        mView.showLoading();

        OperationNoticeListRequest request = new OperationNoticeListRequest();
        request.uid = uid;
        request.setRequestSequenceId(USER_LOGIN);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmNotice(String notice_id) {
        mView.showLoading();
        ConfirmNoticeRequest request = new ConfirmNoticeRequest();
        request.notice_id = notice_id;
        request.setRequestSequenceId(USER_LOGINS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()){
            case USER_LOGIN:
            case USER_LOGINS:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()){
            case USER_LOGIN:
                mView.hospitalList((SchemeResponse) response);
                break;
            case USER_LOGINS:
                mView.showErrMsg(response.getErrMsg());
                mView.confirmNotice();
                break;
        }
    }
}
