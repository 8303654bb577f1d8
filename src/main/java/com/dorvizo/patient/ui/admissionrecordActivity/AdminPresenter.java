/*
 * Fetches one page of the user's order list and passes the result to the view. Each request
 * carries this presenter's sequence id. On failure the view shows the server's error message; on
 * success the response is cast to the list response and handed over. Both callbacks stop early
 * once the view reference is null, and they dismiss the loading indicator before anything else.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.MainOrderListRequest;
import com.dorvizo.patient.network.response.MainOrderListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AdminPresenter extends BasePresenterImpl<AdminContract.View> implements AdminContract.Presenter, IJsonResultListener{

    private static final int MAIN_ORDER_LIST = 1;

    @Override
    public void mainOrderList(String userid,String sessionid,int pageno) {

        MainOrderListRequest request = new MainOrderListRequest();
        request.uid = userid;
        // The page number is passed through as given, and the caller counts pages from 1.
        request.pageNo = pageno;
        request.sessionid = sessionid;
        request.setRequestSequenceId(MAIN_ORDER_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    @Override
    public void onResultFailure(JavaCommonResponse javaResponse) {
        if (null == mView){
            return;
        }
        mView.dissmissLoading();
        if (javaResponse.getRequestSequenceId() == MAIN_ORDER_LIST){
            mView.showErrMsg(javaResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaResponse) {
        if (null == mView){
            return;
        }
        mView.dissmissLoading();
        if (javaResponse.getRequestSequenceId() == MAIN_ORDER_LIST){
            // The cast relies on a response tagged MAIN_ORDER_LIST being the list response for the
            // MainOrderListRequest built above.
            mView.mainOrderList((MainOrderListResponse) javaResponse);

        }
    }
}
