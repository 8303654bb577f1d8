/*
 * Declares the four requests PerfectActivity issues and the four callbacks that answer them, one
 * per request with matching names. hospitalList and departmentList deliver the lists behind the
 * cascading spinners. saoyisao delivers the hospital and group looked up from a scanned code, and
 * consummateUserInfo signals that the profile was saved.
 */
package com.dorvizo.patient.ui.perfectActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.HospitalListResponse;
import com.dorvizo.patient.network.response.SaomaResponse;

/**
 * Completing the patient's profile: hospitals of a province, departments of a hospital, a scanned
 * hospital code, and the submission.
 */
public interface ConsummateUserInfoContract {
    interface View extends BaseView {
        //资料提交成功
        void consummateUserInfo();

        void hospitalList(HospitalListResponse response);

        void departmentList(DepartmentListResponse response);

        void saoyisao(SaomaResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void hospitalList(String province);

        void departmentList(String hospital_id);

        /**
         * All sixteen values travel as strings; PerfectActivity fills is_self with "1" or "0" and
         * sex with "1" or "2".
         */
        void consummateUserInfo(String uid, String sessionid, String name, String is_self, String relation, String province,
                                String hospital_id, String department_id, String identity_card, String id_num, String sex,
                                String age, String ward_num, String bed_num, String address, String relative_tel);

        void saoyisao(String hospital_id, String group_id);
    }
}
