/*
 * Pairs the admission-list presenter, which fetches one page of orders for a user and session,
 * with a view that receives each fetched page as a response object.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.MainOrderListResponse;

public class AdminContract {
    interface Presenter extends BasePresenter<AdminContract.View> {
        void mainOrderList(String userid,String sessionid,int pageno);

    }

    interface View extends BaseView {

        void mainOrderList(MainOrderListResponse mainOrderListResponse);

    }
}
