/*
 * Builds and sends this screen's three network requests and routes every reply back to the view.
 * Each public method shows the loading dialog, fills a request, tags it with a sequence id and
 * queues it with the presenter itself as the listener. Both callbacks dismiss the dialog and then
 * switch on that id to pick the view method. Requests do not wait on each other, so replies may
 * come back in any order.
 */
package com.dorvizo.patient.ui.samebedActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.DepartmentListRequest;
import com.dorvizo.patient.network.request.DoctorListRequest;
import com.dorvizo.patient.network.request.PraiseOrComplainRequest;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.DoctorListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Implements IJsonResultListener so the same object can serve as the callback for every request it
 * queues.
 */
public class PraiseOrComplainPresenter extends BasePresenterImpl<PraiseOrComplainContract.View> implements PraiseOrComplainContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids tell the replies apart in the shared callbacks, so they must stay distinct.
     */
    private static final int SUBMIT = 1;
    private static final int DEPARTMENT_LIST = 2;
    private static final int DOCTOR_LIST = 3;


    /**
     * Copies each argument into the request unchanged. The SUBMIT tag is what sends the reply to
     * the praise branch in the callbacks.
     */
    @Override
    public void praiseOrComplain(String uid, String sessionid, String type, String hospital_id, String department_id,
                                    String doctor_id, String profession_type, String cont , String img ,String flag, String room_num, String bed_num) {
        mView.showLoading();
        PraiseOrComplainRequest request = new PraiseOrComplainRequest();
        request.uid = uid;
        request.sessionid = sessionid;
        request.type = type;
        request.hospital_id = hospital_id;
        request.department_id = department_id;
        request.doctor_id = doctor_id;
        request.profession_type = profession_type;
        request.cont = cont;
        request.img = img;
        request.flag = flag;
        request.room_num = room_num;
        request.bed_num = bed_num;
        request.setRequestSequenceId(SUBMIT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Asks for doctors of one hospital. The DOCTOR_LIST tag makes the reply reach the view as a
     * DoctorListResponse.
     */
    @Override
    public void doctorList(String hospital_id) {
        mView.showLoading();
        DoctorListRequest request = new DoctorListRequest();
        request.hospital_id = hospital_id;
        request.setRequestSequenceId(DOCTOR_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Asks for departments of one hospital. The DEPARTMENT_LIST tag makes the reply reach the view
     * as a DepartmentListResponse.
     */
    @Override
    public void departmentList(String hospital_id) {
        mView.showLoading();
        DepartmentListRequest request = new DepartmentListRequest();
        request.hospital_id = hospital_id;
        request.setRequestSequenceId(DEPARTMENT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Returns early when no view is attached, so a late reply never touches a null view.
        if (mView == null) return;
        mView.dissmissLoading();
        // Only a failed submit shows its error text; a failed list request just closes the dialog.
        switch (response.getRequestSequenceId()) {
            case SUBMIT:
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) return;
        mView.dissmissLoading();
        // The casts rely on each tag's reply being the matching subclass. For example, a reply
        // tagged 2 is cast to DepartmentListResponse.
        switch (response.getRequestSequenceId()) {
            case SUBMIT:
                // The server's message is shown even on success, before the view reacts to the
                // finished submit.
                mView.showErrMsg(response.getErrMsg());
                mView.praiseOrComplain();
                break;
            case DEPARTMENT_LIST:
                mView.departmentList((DepartmentListResponse) response);
                break;
            case DOCTOR_LIST:
                mView.doctorList((DoctorListResponse) response);
                break;
        }
    }
}
