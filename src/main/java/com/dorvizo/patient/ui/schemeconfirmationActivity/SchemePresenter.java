/*
 * Sends the two requests of the scheme-confirmation screen and routes their results back to the
 * view: loading a user's notice list and confirming one notice. Each request carries a sequence
 * id, and the shared success and failure callbacks switch on that id to tell the responses apart.
 * Both requests show loading first, and each result that arrives while a view is attached
 * dismisses it before anything else.
 */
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

    /**
     * These ids must stay distinct, because one callback receives both kinds of response.
     */
    private static final int OPERATION_NOTICE_LIST = 0x0001;
    private static final int CONFIRM_NOTICE = 0x0002;
    @Override
    public void operationNoticeList(String uid) {
        mView.showLoading();

        OperationNoticeListRequest request = new OperationNoticeListRequest();
        request.uid = uid;
        request.setRequestSequenceId(OPERATION_NOTICE_LIST);
        // The view goes to the request builder, and this presenter receives the result through
        // IJsonResultListener.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void confirmNotice(String notice_id) {
        mView.showLoading();
        ConfirmNoticeRequest request = new ConfirmNoticeRequest();
        request.notice_id = notice_id;
        request.setRequestSequenceId(CONFIRM_NOTICE);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // If the view has detached before the response arrives, the response is dropped.
        if (mView == null) return;
        mView.dissmissLoading();

        // Both request kinds handle failure the same way and show the server's error message.
        switch (response.getRequestSequenceId()){
            case OPERATION_NOTICE_LIST:
            case CONFIRM_NOTICE:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()){
            case OPERATION_NOTICE_LIST:
                // The cast relies on the list request's response being parsed as a SchemeResponse.
                mView.operationNoticeList((SchemeResponse) response);
                break;
            case CONFIRM_NOTICE:
                // A successful confirmation still passes the response message to showErrMsg before
                // the view is told the confirmation succeeded.
                mView.showErrMsg(response.getErrMsg());
                mView.confirmNotice();
                break;
        }
    }
}
