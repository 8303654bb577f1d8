/*
 * Sends the update-check and account-cancel requests through the shared OkHttpManagement queue and
 * routes each reply back to the view. Each request is tagged with a sequence id before it is
 * queued, and onResultSuccess uses that id to choose the view callback, so a new request type
 * needs its own id and branch. Both outcomes first close the loading indicator that the request
 * opened. A reply that arrives after mView is null is dropped.
 */
package com.dorvizo.patient.ui.personalcenterActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.CancelAccountRequest;
import com.dorvizo.patient.network.request.UpdateRequest;
import com.dorvizo.patient.network.response.UpdateResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View> implements HomePageContract.Presenter,
        IJsonResultListener {
    private final static int GET_HOME_PAGE = 10;
    private final static int GET_HOME_BANNER = 11;//获取Banner
    private final static int GET_HOME_ANNOUN = 12;//获取公告
    private final static int GET_HOME_ANNOUNS = 14;
    private final static int CHECK_VERSION = 16;
    private final static int CANCEL_ACCOUNT = 17;

    @Override
    public void version() {
        mView.showLoading();
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.setRequestSequenceId(CHECK_VERSION);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(updateRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void cancelAccount(String uid, String sessionid) {
        mView.showLoading();
        CancelAccountRequest request = new CancelAccountRequest();
        request.setUid(uid);
        request.setSessionid(sessionid);
        request.setRequestSequenceId(CANCEL_ACCOUNT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A reply can arrive after the view has been cleared; returning here keeps the callback
        // from touching it.
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        // The server's error text goes to the view as it is, with no check on which request
        // failed.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (null == mView) {
            return;
        }
        mView.dissmissLoading();
        // The cast relies on the request built in version() producing an UpdateResponse. A reply
        // with any other id only closes the loading indicator.
        if (response.getRequestSequenceId() == CHECK_VERSION) {
            mView.version((UpdateResponse) response);
        } else if (response.getRequestSequenceId() == CANCEL_ACCOUNT) {
            mView.accountCancelled(response);
        }
    }
}
