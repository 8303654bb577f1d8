package com.dorvizo.patient.ui.platformactivitiesActivity;

import com.dorvizo.patient.mvp.BasePresenterImpl;
import com.dorvizo.patient.network.request.ActivityApplyRequest;
import com.dorvizo.patient.network.request.ActivityDetailRequest;
import com.dorvizo.patient.network.request.ActivityListRequest;
import com.dorvizo.patient.network.request.AddActivityCommentRequest;
import com.dorvizo.patient.network.request.CommentListRequest;
import com.dorvizo.patient.network.response.ActivityDetailResponse;
import com.dorvizo.patient.network.response.ActivityListResponse;
import com.dorvizo.patient.network.response.CommentListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Every request goes through the shared OkHttpManagement queue with this presenter as listener, so
 * each result returns through onResultSuccess or onResultFailure.
 */
public class ActivityListPresenter extends BasePresenterImpl<ActivityListContract.View>
        implements ActivityListContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids tag each request so onResultSuccess can tell which call a response answers, so
     * they must stay distinct. 1001 is the list, 1002 detail, 1003 apply, 1004 add comment and
     * 1005 comment list.
     */
    static final int UPLOAD_LOGO = 1001;
    static final int UPLOAD_LOGOS = 1002;
    static final int UPLOAD_LOGOSS = 1003;
    static final int UPLOAD_LOGOSSS = 1004;
    static final int UPLOAD_LOGOSSSS = 1005;
    @Override
    public void activityList(String userid,int page) {
        // Each request shows loading here; one of the two result callbacks dismisses it.
        mView.showLoading();
        ActivityListRequest request = new ActivityListRequest();
        request.uid=userid;
        request.page=page;
        request.setRequestSequenceId(UPLOAD_LOGO);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void commentList(String activity_id) {
        mView.showLoading();
        CommentListRequest request = new CommentListRequest();
        request.activity_id=activity_id;
        request.setRequestSequenceId(UPLOAD_LOGOSSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void activityDetail(String uid, String activity_id) {
        mView.showLoading();
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.uid=uid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(UPLOAD_LOGOS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void activityApply(String uid, String sessionid, String activity_id) {
        mView.showLoading();
        ActivityApplyRequest request = new ActivityApplyRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(UPLOAD_LOGOSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void addActivityComment(String uid, String sessionid, String activity_id, String content) {
        mView.showLoading();
        AddActivityCommentRequest request = new AddActivityCommentRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.content=content;
        request.setRequestSequenceId(UPLOAD_LOGOSSS);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    /**
     * Any failed request only dismisses loading and shows the server message. No View callback
     * runs, so the screen keeps its earlier state.
     */
    @Override
    public void onResultFailure(JavaCommonResponse response) {
            //如果view等于null，直接返回
        if (mView == null){
            return;
        }
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        //如果view等于null，直接返回
        if (mView == null){
            return;
        }
        mView.dissmissLoading();
        // Each cast holds only while the request sent with that id yields that response type.
        switch (response.getRequestSequenceId()) {
            case UPLOAD_LOGO:
                mView.activityList((ActivityListResponse) response);
                break;
                case UPLOAD_LOGOSSSS:
                mView.commentList((CommentListResponse) response);
                break;
                // Apply and add-comment show the response message even on success, and then notify
                // the view.
                case UPLOAD_LOGOSS:
                mView.showErrMsg(response.getErrMsg());
                mView.activityApply();
                break;
                case UPLOAD_LOGOS:
                mView.activityDetail((ActivityDetailResponse) response);
                break;
                case UPLOAD_LOGOSSS:
                mView.showErrMsg(response.getErrMsg());
                mView.addActivityComment();
                break;
            // An unknown id only dismisses loading.
            default:
                break;
        }
    }
}
