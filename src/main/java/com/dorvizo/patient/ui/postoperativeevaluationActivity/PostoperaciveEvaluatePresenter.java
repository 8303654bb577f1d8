/*
 * Sends the screen's network requests and hands their results back to the view. Each action shows
 * loading, fills a request object, tags it with a sequence id and queues it on the shared
 * OkHttpManagement instance, with this presenter as the listener. Both result callbacks return
 * early if the view has gone, dismiss loading, and then branch on the sequence id to call the
 * matching view method. Results are routed only by that id, not by the request's class.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.OrderEstimateRequest;
import com.dorvizo.patient.network.request.Pay2Request;
import com.dorvizo.patient.network.request.PayRequest;
import com.dorvizo.patient.network.request.patientRewardRequest;
import com.dorvizo.patient.network.response.Pay2Response;
import com.dorvizo.patient.network.response.PayResponse;
import com.dorvizo.patient.network.response.patientRewardResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PostoperaciveEvaluatePresenter extends
        BasePresenterImpl<PostoperaciveEvaluateContract.View> implements PostoperaciveEvaluateContract.Presenter , IJsonResultListener {
    /**
     * These sequence ids are the only way the result callbacks tell requests apart, so each of the
     * four requests must use a distinct value.
     */
    private static final int ORDER_ESTIMATE = 0x01;
    private static final int PAY = 0x66;
    private static final int PATIENT_REWARD = 0x02;
    private static final int PAY2 = 0x67;

    @Override
    public void returnVisitEstimate(String uid,String sessionid,String order_id,
    String operation, String nurse, String anesthesia, String cont,
    String video_inspect, String checkout,String status){
        // Loading is shown before the request is queued, so it is already up by the time any
        // result calls dissmissLoading.
        mView.showLoading();
        OrderEstimateRequest request = new OrderEstimateRequest();
        // The ORDER_ESTIMATE tag is what routes this request's result to the first branch of
        // onResultSuccess and onResultFailure.
        request.setRequestSequenceId(ORDER_ESTIMATE);
        request.uid = uid;
        request.sessionid = sessionid;
        request.order_id = order_id;
        request.operation = operation;
        request.nurse = nurse;
        request.anesthesia = anesthesia;
        request.cont = cont;
        request.video_inspect = video_inspect;
        request.checkout = checkout;
        request.status = status;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }

    @Override
    public void patientReward(String buyer_id, String totalprice, String seller_id) {
        mView.showLoading();
        patientRewardRequest request = new patientRewardRequest();
        // PATIENT_REWARD routes this result to the patientReward callback on the view.
        request.setRequestSequenceId(PATIENT_REWARD);
        request.buyer_id = buyer_id;
        request.totalprice = totalprice;
        request.seller_id = seller_id;
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }

    @Override
    public void pay(String paytype, String type, String trade_no) {
        mView.showLoading();
        PayRequest request = new PayRequest();
        request.setRequestSequenceId(PAY);
        request.paytype = paytype;
        request.type = type;
        request.trade_no = trade_no;
        // Same steps as the other actions, with the builder's setRequest called as a separate
        // statement.
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void pay2(String paytype, String type, String trade_no) {
        mView.showLoading();
        Pay2Request request = new Pay2Request();
        request.setRequestSequenceId(PAY2);
        request.paytype = paytype;
        request.type = type;
        request.trade_no = trade_no;
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A result can arrive after the view is detached, so a null view ends handling before any
        // view call.
        if (null == mView) return;
        mView.dissmissLoading();
        // Only a failed evaluation submit shows an error message; failures of the other three
        // requests only dismiss loading.
        switch (response.getRequestSequenceId()) {
            case ORDER_ESTIMATE:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    //成功
    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (null == mView) return;
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case ORDER_ESTIMATE:
                // On success the server's message is shown through showErrMsg, and then
                // returnVisitEstimate is called on the view.
                mView.showErrMsg(response.getErrMsg());
                mView.returnVisitEstimate();
                break;
            case PAY:
                // Each cast relies on the response for that id being the matching subclass; any
                // other type throws ClassCastException here.
                mView.pay((PayResponse) response);
                break;
            case PATIENT_REWARD:
                mView.patientReward((patientRewardResponse) response);
                break;
            case PAY2:
                mView.pay2((Pay2Response) response);
                break;
        }
    }


}
