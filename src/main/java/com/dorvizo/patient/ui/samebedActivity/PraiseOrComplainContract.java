/*
 * Pairs the praise-or-complaint screen's view with its presenter; both list lookups take only a
 * hospital_id, and each request answers through the view method of the same name.
 */
package com.dorvizo.patient.ui.samebedActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.DoctorListResponse;

/**
 * Praise or complaint form: the departments and doctors of a hospital, and the submission.
 */
public interface PraiseOrComplainContract {
    interface View extends BaseView {
        //提交成功
        void praiseOrComplain();

        void departmentList(DepartmentListResponse response);

        void doctorList(DoctorListResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * uid and sessionid identify the user; every other field, the picture img included, goes
         * as a String.
         */
        void praiseOrComplain(String uid, String sessionid, String type, String hospital_id, String department_id,
                                 String doctor_id, String profession_type, String cont, String img, String flag, String room_num, String bed_num);

        void doctorList(String hospital_id);

        void departmentList(String hospital_id);
    }
}
