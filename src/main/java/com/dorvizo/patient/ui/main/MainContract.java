/*
 * Pairs the home screen's view and presenter: the presenter fetches one page of orders, and the
 * view receives the parsed response.
 */
package com.dorvizo.patient.ui.main;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.MainOrderListResponse;

public class MainContract {
    interface View extends BaseView {
        void mainOrderList(MainOrderListResponse mainOrderListResponse);
    }

    interface Presenter extends BasePresenter<View> {

        void mainOrderList(String userid, String sessionid, int pageNo);
    }
}
