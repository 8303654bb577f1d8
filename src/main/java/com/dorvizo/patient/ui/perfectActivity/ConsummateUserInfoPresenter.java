/*
 * Runs four server calls for the user-info screen: a hospital list by province, a department list
 * by hospital, the full user-info submit, and saoyisao with a hospital id and group id. Each call
 * shows the loading dialog, tags its request with a sequence id and passes this presenter as
 * listener. Both callbacks dismiss the dialog and branch on that id. Success hands the typed
 * response to the matching view method; for the submit, it shows the message and calls
 * consummateUserInfo.
 */
package com.dorvizo.patient.ui.perfectActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ConsummateUserInfoRequest;
import com.dorvizo.patient.network.request.DepartmentListRequest;
import com.dorvizo.patient.network.request.HospitalListRequest;
import com.dorvizo.patient.network.request.SaoRequest;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.HospitalListResponse;
import com.dorvizo.patient.network.response.SaomaResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConsummateUserInfoPresenter extends BasePresenterImpl<ConsummateUserInfoContract.View> implements ConsummateUserInfoContract.Presenter, IJsonResultListener {

    /**
     * These ids must stay distinct, because the callbacks choose a branch only by the id echoed
     * back in the response.
     */
    private static final int CONSUMMATE_USER_INFO = 1;
    private static final int USER_HOSPITAL = 2;
    private static final int USER_DEPART = 3;
    private static final int USER_DEPARTS = 4;
    private static final int USER_SAO = 5;

    @Override
    public void hospitalList(String province) {

        // Paired with dissmissLoading in whichever callback arrives.
        mView.showLoading();

        HospitalListRequest hospitalListRequest = new HospitalListRequest();
        hospitalListRequest.province = province;
        hospitalListRequest.setRequestSequenceId(USER_HOSPITAL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(hospitalListRequest),this);

    }

    @Override
    public void departmentList(String hospital_id) {
        mView.showLoading();
        DepartmentListRequest departmentListRequest = new DepartmentListRequest();
        departmentListRequest.hospital_id = hospital_id;
        departmentListRequest.setRequestSequenceId(USER_DEPART);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(departmentListRequest),this);
    }

    /**
     * Copies all sixteen arguments into the request fields unchanged; none of them are checked
     * here.
     */
    @Override
    public void consummateUserInfo(String uid, String sessionid, String name,
                                   String is_self, String relation, String province,
                                   String hospital_id, String department_id, String identity_card,
                                          String id_num, String sex, String age, String ward_num,
                                          String bed_num, String address, String relative_tel) {
        mView.showLoading();
        ConsummateUserInfoRequest  consummateUserInfoRequest = new ConsummateUserInfoRequest();
        consummateUserInfoRequest.uid = uid;
        consummateUserInfoRequest.sessionid = sessionid;
        consummateUserInfoRequest.name = name;
        consummateUserInfoRequest.is_self = is_self;
        consummateUserInfoRequest.relation = relation;
        consummateUserInfoRequest.province = province;
        consummateUserInfoRequest.hospital_id = hospital_id;
        consummateUserInfoRequest.department_id = department_id;
        consummateUserInfoRequest.identity_card = identity_card;
        consummateUserInfoRequest.id_num = id_num;
        consummateUserInfoRequest.sex = sex;
        consummateUserInfoRequest.age = age;
        consummateUserInfoRequest.ward_num = ward_num;
        consummateUserInfoRequest.bed_num = bed_num;
        consummateUserInfoRequest.address = address;
        consummateUserInfoRequest.relative_tel = relative_tel;
        consummateUserInfoRequest.setRequestSequenceId(CONSUMMATE_USER_INFO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(consummateUserInfoRequest),this);
    }

    /**
     * Follows the same pattern as the list calls, tagged USER_SAO so that success delivers a
     * SaomaResponse to the view.
     */
    @Override
    public void saoyisao(String hospital_id, String group_id) {
        mView.showLoading();
        SaoRequest saoRequest = new SaoRequest();
        saoRequest.hospital_id = hospital_id;
        saoRequest.group_id = group_id;
        saoRequest.setRequestSequenceId(USER_SAO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(saoRequest),this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // With no view attached, the response is dropped.
        if (mView == null) return;
        mView.dissmissLoading();
        // Only the submit and saoyisao failures show the server message; a failed hospital or
        // department request just dismisses the dialog, and no new list reaches the screen.
        switch (response.getRequestSequenceId()) {
            case CONSUMMATE_USER_INFO:
                mView.showErrMsg(response.getErrMsg());
                break;
            case USER_SAO:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {

        if (mView == null) return;
        mView.dissmissLoading();
        // Each cast relies on the response for that id having been built as the matching subclass,
        // such as HospitalListResponse for USER_HOSPITAL; any other type would throw
        // ClassCastException here.
        switch (response.getRequestSequenceId()) {
            case CONSUMMATE_USER_INFO:
                // The message is shown before consummateUserInfo, so the user sees the server's
                // reply even on success.
                mView.showErrMsg(response.getErrMsg());
                mView.consummateUserInfo();
                break;
            case USER_HOSPITAL:
                mView.hospitalList((HospitalListResponse)response);
                break;
            case USER_DEPART:
                mView.departmentList((DepartmentListResponse)response);
                break;
            case USER_SAO:
                mView.saoyisao((SaomaResponse)response);
                break;

        }

    }
}
