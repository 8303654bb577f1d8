/*
 * Sets fragments up as MVPBaseActivity sets screens up. onCreateView inflates the layout, binds
 * views with ButterKnife, builds and attaches the presenter, then calls onSetUpView and
 * onSetEntry; onDestroyView detaches the presenter and unbinds the views. newPresenter serves both
 * bases.
 */
package com.dorvizo.patient.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments, as MVPBaseActivity is of the screens.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {
    public T presenterImpl;
    protected Activity context;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(onSetContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenterImpl = newPresenter(getClass());
        if (presenterImpl != null) {
            presenterImpl.attachView((V) this);
        }
        onSetUpView(savedInstanceState);
        // Runs on each view creation, so a rebuilt view calls it again.
        onSetEntry();
        return view;
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenterImpl != null) {
            presenterImpl.detachView();
        }
        unbinder.unbind();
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
        LoadingDialog.dismiss(getFragmentManager());
    }

    /** Makes the presenter that the second type argument of the class (or a superclass) names. */
    @SuppressWarnings("unchecked")
    static <T> T newPresenter(Class<?> type) {
        // For Foo extends MVPBaseFragment<V, P>, Foo's generic superclass has two arguments and P
        // is built; a plain subclass of Foo has none, so the loop climbs one level and finds
        // Foo's.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                // A type variable in second place is not a Class, so that level is skipped.
                if (args.length == 2 && args[1] instanceof Class) {
                    try {
                        // Needs an accessible no-argument constructor; failures become unchecked
                        // and stop view creation.
                        return (T) ((Class<?>) args[1]).newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // With no match there is no presenter; both bases check for null before attaching.
        return null;
    }
}
