/*
 * Builds an order-list request for one page and queues it with OkHttpManagement, registering
 * itself as the result listener. Each callback stops if the view is gone, otherwise hides the
 * loading dialog. Only responses tagged with MAIN_ORDER_LIST then reach the view, as the parsed
 * list on success or as an error message on failure.
 */
package com.dorvizo.patient.ui.main;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.MainOrderListRequest;
import com.dorvizo.patient.network.response.MainOrderListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MainPresenter extends BasePresenterImpl<MainContract.View>
        implements MainContract.Presenter, IJsonResultListener {
    /**
     * Tag put on the request and checked on the response, so that results reach the right view
     * method.
     */
    private static final int MAIN_ORDER_LIST=1;

    @Override
    public void mainOrderList(String userid, String sessionid, int pageNo) {

        MainOrderListRequest request = new MainOrderListRequest();
        request.uid = userid;
        request.sessionid = sessionid;
        request.pageNo = pageNo;
        request.setRequestSequenceId(MAIN_ORDER_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }



    @Override
    public void onResultFailure(final JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        if (response.getRequestSequenceId() == MAIN_ORDER_LIST) {
            mView.showErrMsg(response.getErrMsg());
        }


    }

    @Override
    public void onResultSuccess(final JavaCommonResponse response) {

        if (mView == null) {
            return;
        }
        mView.dissmissLoading();
        if (response.getRequestSequenceId() == MAIN_ORDER_LIST) {
            // The cast relies on responses tagged MAIN_ORDER_LIST being MainOrderListResponse
            // instances.
            mView.mainOrderList((MainOrderListResponse) response);
        }

    }
}
