/*
 * Sends category requests through the shared OkHttp manager and routes their results back to the
 * view. Each request is tagged with a sequence id, and both callbacks switch on that id, so only
 * tagged requests reach the view. The loading dialog is shown before sending and dismissed on
 * either outcome.
 */
package com.dorvizo.patient.ui.healthknowledgeActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.HealthKnowledgeClassRequest;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HealthknowledgePresenter extends BasePresenterImpl<HealthknowledgeContract.View>
        implements HealthknowledgeContract.Presenter,
        IJsonResultListener {

    /**
     * The tag set on each request; the switch cases in both callbacks must match it.
     */
    private static final int HEALTH_KNOWLEDGE_CLASS = 1;

    @Override
    public void healthKnowledgeClass(String pid) {
        mView.showLoading();
        HealthKnowledgeClassRequest request = new HealthKnowledgeClassRequest();
        request.pid = pid;
        request.setRequestSequenceId(HEALTH_KNOWLEDGE_CLASS);
        RequestBuilder builder = new RequestBuilder(mView)
                .setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Results that arrive after the view is detached are dropped, including the loading
        // dismissal.
        if (mView == null) {
            return;
        }

        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {
            case HEALTH_KNOWLEDGE_CLASS:
                // A failure produces only a message; the view's lists keep whatever they showed
                // before.
                mView.showErrMsg(response.getErrMsg());
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        if (mView == null) {
            return;
        }
        mView.dissmissLoading();

        switch (response.getRequestSequenceId()) {//对任务进行分流
            case HEALTH_KNOWLEDGE_CLASS:
                // The cast relies on responses tagged HEALTH_KNOWLEDGE_CLASS being
                // HealthKnowledgeClassResponse objects.
                mView.healthKnowledgeClass((HealthKnowledgeClassResponse) response);
                break;
        }
    }
}
