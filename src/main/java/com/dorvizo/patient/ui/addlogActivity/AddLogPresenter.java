/*
 * Sends one add-log request built from the user's session and the log's title, content and image,
 * and routes the network callbacks back to the view. The view's loading indicator is shown before
 * the request is queued and dismissed in either callback. Both callbacks return early once the
 * view reference is null, and act only on responses tagged with this presenter's sequence id.
 */
package com.dorvizo.patient.ui.addlogActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.AddPatientLogRequest;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AddLogPresenter extends BasePresenterImpl<AddlogContract.View> implements AddlogContract.Presenter, IJsonResultListener{

    /**
     * Tag set on the request and compared in both callbacks to tell which call a response answers.
     */
    private static final int ADD_PATIENT_LOG = 1;

    @Override
    public void addPatientLog(String uid, String sessionid, String title, String cont, String img) {
        mView.showLoading();

        AddPatientLogRequest request = new AddPatientLogRequest();
        request.uid = uid;
        request.sessionid=sessionid;
        request.title=title;
        request.cont=cont;
        request.img=img;
        request.setRequestSequenceId(ADD_PATIENT_LOG);
        // The view is handed to the builder along with the request, and this presenter is the
        // listener that receives the result.
        RequestBuilder builder = new RequestBuilder(mView).setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaResponse) {
        if (null == mView){
            return;
        }
        mView.dissmissLoading();
        if (javaResponse.getRequestSequenceId() == ADD_PATIENT_LOG){
            mView.showErrMsg(javaResponse.getErrMsg());
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaResponse) {
        if (null == mView){
            return;
        }
        mView.dissmissLoading();
        if (javaResponse.getRequestSequenceId() == ADD_PATIENT_LOG){
            mView.showErrMsg(javaResponse.getErrMsg());
            // After the response's message is passed to the view, the view is told the log was
            // added.
            mView.addPatientLog();

        }

    }
}
