package com.dorvizo.patient.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvizo.patient.util.ActivityStackManager;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;


import butterknife.ButterKnife;

/**
 * Base of the screens: sets the layout, binds its views, makes the presenter named by the second
 * type argument and attaches it, then calls onSetUpView and, unless the screen is finishing, onSetEntry.
 * The views stay bound after onDestroy, as the screens use them after super.onDestroy().
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends FragmentActivity implements BaseView {
    public T presenterImpl;
    protected Activity context;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityStackManager.getInstance().addActivity(this);
        setContentView(onSetContentViewId());
        ButterKnife.bind(this);
        presenterImpl = MVPBaseFragment.newPresenter(getClass());
        if (presenterImpl != null) {
            presenterImpl.attachView((V) this);
        }
        onSetUpView(savedInstanceState);
        if (!isFinishing()) {
            onSetEntry();
        }
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenterImpl != null) {
            presenterImpl.detachView();
        }
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getSupportFragmentManager());
    }

    public void startActivityWithFinish(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
        finish();
    }

    public void finishActivity() {
        finish();
    }
}
