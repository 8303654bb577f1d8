/*
 * Sends the recovery-related network calls and returns each result to the attached view: adding a
 * care card, listing current hospital stays, listing care cards and fetching an operation name.
 * Each request method shows the loading indicator, tags its request with one of four sequence ids
 * and queues it with the shared OkHttpManagement instance, with this presenter as the listener.
 * When a reply arrives, the id echoed in the response picks the view callback that receives it.
 * Failures skip that routing and show the server's error message. Replies that come back once no
 * view is attached are dropped.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.AddRecoveryRequest;
import com.dorvizo.patient.network.request.GetOperationNameRequest;
import com.dorvizo.patient.network.request.InHospitalListRequest;
import com.dorvizo.patient.network.request.RecoveryListRequest;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryPresenter extends BasePresenterImpl<RecoveryContract.View> implements RecoveryContract.Presenter, IJsonResultListener{
    /**
     * All four requests share one listener, so these ids are the only way to tell the replies
     * apart and must stay distinct within this presenter.
     */
    private static final int ADD_RECOVERY = 0x01;
    private static final int IN_HOSPITAL_LIST = 0x02;
    private static final int OPERATION_NAME = 0x03;
    private static final int RECOVERY_LIST = 0x04;

    @Override//添加关怀卡
    public void addRecovery(String uid, String sessionid, String order_id, String hospital_id, String type, String start_time, String end_time, String content, String comment, String plancontent, String planresult, String planxinqing, String planflag) {
        mView.showLoading();
        AddRecoveryRequest request = new AddRecoveryRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.hospital_id = hospital_id;
        request.type = type;
        request.order_id = order_id;
        request.start_time = start_time;
        request.end_time = end_time;
        request.content = content;
        request.comment = comment;
        request.plancontent = plancontent;
        request.planresult = planresult;
        request.planxinqing = planxinqing;
        request.planflag = planflag;

        request.setRequestSequenceId(ADD_RECOVERY);
        RequestBuilder requestBuilder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override//获取当前正在住院列表
    public void inHospitalList(String uid) {
        mView.showLoading();
        InHospitalListRequest request = new InHospitalListRequest();
        request.uid = uid;
        request.setRequestSequenceId(IN_HOSPITAL_LIST);
        RequestBuilder requestBuilder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override//关怀卡列表
    public void recoveryList(String uid, int page) {
        mView.showLoading();
        RecoveryListRequest request = new RecoveryListRequest();
        request.uid = uid;
        request.pageNo = page;
        request.setRequestSequenceId(RECOVERY_LIST);
        RequestBuilder requestBuilder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override//获取住院后手术名字
    public void getOperationName(String uid, String hospital_id) {
        mView.showLoading();
        GetOperationNameRequest request = new GetOperationNameRequest();
        request.uid = uid;
        request.hospital_id = hospital_id;
        request.setRequestSequenceId(OPERATION_NAME);
        RequestBuilder requestBuilder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // If no view is attached any longer, the reply is ignored, including dismissing the
        // loading indicator.
        if (mView==null)return;
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());

    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView==null)return;
        mView.dissmissLoading();
        // The id read back is the one set by setRequestSequenceId before sending; for example, a
        // care-card list reply carries 0x04 and lands in the RECOVERY_LIST case.
        int reqId = response.getRequestSequenceId();
        // An id that matches no case only has its loading indicator dismissed.
        switch (reqId){
            case ADD_RECOVERY:
                // Adding a card passes no response object on; the server's message is shown first,
                // and then the view is told that the add finished.
                mView.showErrMsg(response.getErrMsg());
                mView.addRecovery();
                break;

            case IN_HOSPITAL_LIST:
                // These casts rely on the library returning the response subclass that matches the
                // request carrying this id; a mismatch would throw ClassCastException here.
                mView.inHospitalList((InHospitalListResponse) response);
                break;


            case OPERATION_NAME:
                mView.getOperationName((GetOperationNameResponse) response);

                break;
            case RECOVERY_LIST:
                mView.recoveryList((RecoveryListResponse) response);
                break;

        }
    }
}
