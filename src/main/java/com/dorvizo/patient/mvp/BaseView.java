package com.dorvizo.patient.mvp;

import android.content.Context;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {
    Context getContext();

    void showErrMsg(String msg);

    void showLoading();

    void dissmissLoading();
}
