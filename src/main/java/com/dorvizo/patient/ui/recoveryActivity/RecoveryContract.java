/*
 * Pairs the recovery screen's view with its presenter: each presenter request has a view callback
 * of the same name that receives its answer, so the screen calls a presenter method and then waits
 * for the matching callback.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;

/**
 * Recovery (care card) records: add one, list them, and the admissions and operation names an
 * added record refers to.
 */
public interface RecoveryContract {
    interface View extends BaseView {
        //关怀卡添加成功
        void addRecovery();

        void recoveryList(RecoveryListResponse response);

        void inHospitalList(InHospitalListResponse response);

        void getOperationName(GetOperationNameResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Every field goes as a String, type and planflag included, so any conversion is left to
         * the presenter or the server.
         */
        void addRecovery(String uid, String sessionid, String order_id, String hospital_id, String type, String start_time,
                           String end_time, String content, String comment, String plancontent, String planresult,
                           String planxinqing, String planflag);

        void inHospitalList(String uid);

        /**
         * page picks which slice of the list the answer holds.
         */
        void recoveryList(String uid, int page);

        void getOperationName(String uid, String hospital_id);
    }
}
