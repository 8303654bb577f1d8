package com.dorvizo.patient.mvp;

/**
 * A presenter is attached to its view while the screen lives.
 */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
