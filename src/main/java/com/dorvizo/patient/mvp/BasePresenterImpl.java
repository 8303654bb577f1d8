package com.dorvizo.patient.mvp;

/**
 * Holds the view; mView is null once the screen is gone, so late answers are dropped.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
