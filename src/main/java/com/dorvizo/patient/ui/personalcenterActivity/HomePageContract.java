package com.dorvizo.patient.ui.personalcenterActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.UpdateResponse;

/**
 * View receives the update-check result and Presenter starts that check; both sides exchange only
 * UpdateResponse.
 */
public class HomePageContract {

    interface View extends BaseView {
        void version(UpdateResponse data);
    }

    interface Presenter extends BasePresenter<View> {

        void version();
    }
}
