/*
 * Declares the two sides of this screen's presenter/view pair. Presenter methods start network
 * requests from plain argument values. View methods receive the result of the matching call: query
 * and list calls get a typed response, and the two add calls get a bare callback.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;

public class BadtranContract {
    /**
     * The presenter calls these methods only after a request succeeds. Failures are reported
     * through showErrMsg, which comes from BaseView, not through these methods.
     */
    interface View extends BaseView {
        void addRecovery();

        void getOperationName(GetOperationNameResponse response);

        void inHospitalList(InHospitalListResponse response);

        void recoveryList(RecoveryListResponse response);

        void untowardeffectclassify(UntowardeffectclassifyResponse response);

        void untowardeffectadd();
        void untowardeffectlist(UntowardeffectlistResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void  addRecovery(String uid,String sessionid,String order_id,String hospital_id,String type,String start_time,String end_time,String content,String comment);

        void inHospitalList(String uid);

        void recoveryList(String uid);

        void getOperationName(String uid,String hospital_id);

        void untowardeffectclassify(String pid);

        void untowardeffectadd(String hospitalid,String  operationid,String  classify,String  remark,String img,String createuser);


        /**
         * pageNo is 1-based. The list screen sends 1 when it refreshes and a higher number for
         * each load-more.
         */
        void untowardeffectlist(String  createuser,int pageNo);
    }
}
