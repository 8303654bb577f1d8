/*
 * Turns the contract's calls into network requests and passes the results back to the view. Each
 * public call shows the loading dialog, copies its arguments into a request object, tags it with a
 * sequence id and queues it through OkHttpManagement with this presenter as the listener. Because
 * one listener serves every request kind, onResultSuccess switches on that id to choose the view
 * callback and the response type to cast to. Both result methods return early when the view is
 * gone and otherwise dismiss the loading dialog first.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.AddRecoveryRequest;
import com.dorvizo.patient.network.request.GetOperationNameRequest;
import com.dorvizo.patient.network.request.InHospitalListRequest;
import com.dorvizo.patient.network.request.RecoveryListRequest;
import com.dorvizo.patient.network.request.UntowardeffectaddRequest;
import com.dorvizo.patient.network.request.UntowardeffectclassifyRequest;
import com.dorvizo.patient.network.request.UntowardeffectlistRequest;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BadtransPresenter extends BasePresenterImpl<BadtranContract.View>
        implements BadtranContract.Presenter, IJsonResultListener {

    /**
     * Each request stores one of these ids and gets it back on its response. The ids must stay
     * distinct, because onResultSuccess matches a response to its callback only by this number.
     */
    private static final int ADD_RECOVERY = 1;//添加恢复记录
    private static final int IN_HOSPITAL_LIST = 2;//住院列表
    private static final int OPERATION_NAME = 3;//手术名称
    private static final int RECOVERY_LIST = 4; //恢复列表
    private static final int UNTOWARD_EFFECT_CLASSIFY = 5; // 不良反应分类
    private static final int UNTOWARD_EFFECT_ADD = 6; //添加不良反应



    private static final int UNTOWARD_EFFECT_LIST = 7; //不良反应列表


    /**
     * Add-recovery request. On success the view shows the server message and then addRecovery
     * runs.
     */
    @Override
    public void addRecovery(String uid, String sessionid, String order_id, String hospital_id, String type, String start_time, String end_time, String content, String comment) {
        mView.showLoading();
        AddRecoveryRequest request = new AddRecoveryRequest();

        request.uid=uid ;
        request.sessionid=sessionid ;
        request.hospital_id=hospital_id ;
        request.type=type ;
        request.order_id=order_id ;
        request.start_time=start_time ;
        request.end_time=end_time ;
        request.content=content ;
        request.comment=comment ;
        request.setRequestSequenceId(ADD_RECOVERY);
        // The presenter itself is the result listener, so the outcome arrives in onResultSuccess
        // or onResultFailure.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void inHospitalList(String uid) {
        mView.showLoading();
        InHospitalListRequest request=new InHospitalListRequest();

        request.uid=uid ;
        request.setRequestSequenceId(IN_HOSPITAL_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    @Override
    public void recoveryList(String uid) {
        mView.showLoading();
        RecoveryListRequest request=new RecoveryListRequest();

        request.uid=uid ;
        request.setRequestSequenceId(RECOVERY_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    @Override
    public void getOperationName(String uid, String hospital_id) {
        mView.showLoading();
        GetOperationNameRequest request=new GetOperationNameRequest();

        request.uid=uid ;
        request.hospital_id=hospital_id ;
        request.setRequestSequenceId(OPERATION_NAME);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    @Override
    public void untowardeffectclassify(String pid) {
        mView.showLoading();
        mView.showLoading();
        UntowardeffectclassifyRequest request=new UntowardeffectclassifyRequest();

        request.pid=pid ;
        request.setRequestSequenceId(UNTOWARD_EFFECT_CLASSIFY);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }

    /**
     * pageNo is sent unchanged. Paging state belongs to the caller, which also rolls the number
     * back itself on an empty or failed page.
     */
    @Override
    public void untowardeffectlist(String  createuser,int  pageNo) {
        mView.showLoading();
        UntowardeffectlistRequest request=new UntowardeffectlistRequest();
        request.createuser=createuser ;
        request.pageNo=pageNo ;
          request.setRequestSequenceId(UNTOWARD_EFFECT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }


    /**
     * On success, the view shows the server's message through showErrMsg and then
     * untowardeffectadd runs with no data.
     */
    @Override
    public void untowardeffectadd(String hospitalid, String operationid,

                                  String classify, String remark, String img, String createuser) {
        mView.showLoading();
        UntowardeffectaddRequest request=new UntowardeffectaddRequest();

        request.hospitalid=hospitalid ;
        request.operationid=operationid ;
        request.classify=classify ;
        request.remark=remark ;
        request.img=img ;
        request.createuser=createuser ;

        request.setRequestSequenceId(UNTOWARD_EFFECT_ADD);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);

    }


    @Override
    public void onResultFailure(JavaCommonResponse failureResponse) {
        // When a result arrives and mView is null, it is dropped and no dialog is dismissed.
        if (null == mView) return;
        mView.dissmissLoading();
        // Every request kind shares this path, so the view cannot tell from the call which request
        // failed.
        mView.showErrMsg(failureResponse.getErrMsg());

    }

    @Override
    public void onResultSuccess(JavaCommonResponse successResponse) {
        if (null == mView) return;
        mView.dissmissLoading();

        // Each cast assumes the response object is the subtype that matches the id of the request
        // sent. If they do not match, a ClassCastException is thrown.
        switch (successResponse.getRequestSequenceId()) {

            // The add calls pass no response object. Their server message is shown first, and then
            // the no-argument callback runs.
            case ADD_RECOVERY://添加恢复记录
                mView.showErrMsg(successResponse.getErrMsg());
                mView.addRecovery();

                break;
            case IN_HOSPITAL_LIST://住院列表
                mView.inHospitalList((InHospitalListResponse) successResponse);

                break;
            case OPERATION_NAME://手术名称
                mView.getOperationName((GetOperationNameResponse) successResponse);

                break;
            case RECOVERY_LIST: //恢复列表
                mView.recoveryList((RecoveryListResponse) successResponse);

                break;
            case UNTOWARD_EFFECT_CLASSIFY: //不良反应分类
                mView.untowardeffectclassify((UntowardeffectclassifyResponse) successResponse);
                break;
            case UNTOWARD_EFFECT_ADD: //添加不良反应
                mView.showErrMsg(successResponse.getErrMsg());
                mView.untowardeffectadd();

                break;
            case UNTOWARD_EFFECT_LIST://不良反应列表
                // Hands the whole response to the view, which decides whether to append the page
                // or replace the list.
                mView.untowardeffectlist((UntowardeffectlistResponse)successResponse);

                break;

        }
    }


}
