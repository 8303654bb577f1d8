/*
 * Sends the five activity requests through the shared OkHttp manager and routes each reply back to
 * the view. Every call shows loading, tags its request with a sequence id and registers this
 * object as the result listener. onResultSuccess switches on that id to pick both the cast and the
 * view callback, so each id must match the response type its request produces. Failures only hide
 * loading and show the server's error text.
 */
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

public class ActivityListPresenter extends BasePresenterImpl<ActivityListContract.View>
        implements ActivityListContract.Presenter, IJsonResultListener {
    /**
     * These ids travel with each request and come back on its response. They must stay distinct:
     * two equal ids would send a reply to the wrong branch and fail its cast.
     */
    static final int ACTIVITY_LIST = 1001;
    static final int ACTIVITY_DETAIL = 1002;
    static final int ACTIVITY_APPLY = 1003;
    static final int ADD_COMMENT = 1004;
    static final int COMMENT_LIST = 1005;
    @Override
    public void activityList(String userid,int page) {
        // mView is used without a null check here, so the view must be attached before any request
        // method is called. Loading is hidden again in whichever result callback runs.
        mView.showLoading();
        ActivityListRequest request = new ActivityListRequest();
        request.uid=userid;
        request.page=page;
        request.setRequestSequenceId(ACTIVITY_LIST);
        // The RequestBuilder is given the view, and this presenter is the listener that receives
        // the result.
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void commentList(String activity_id) {
        mView.showLoading();
        CommentListRequest request = new CommentListRequest();
        request.activity_id=activity_id;
        request.setRequestSequenceId(COMMENT_LIST);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void activityDetail(String uid, String activity_id) {
        mView.showLoading();
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.uid=uid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(ACTIVITY_DETAIL);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void activityApply(String uid, String sessionid, String activity_id) {
        mView.showLoading();
        ActivityApplyRequest request = new ActivityApplyRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.setRequestSequenceId(ACTIVITY_APPLY);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }
    public void addActivityComment(String uid, String sessionid, String activity_id, String content) {
        mView.showLoading();
        AddActivityCommentRequest request = new AddActivityCommentRequest();
        request.uid=uid;
        request.sessionid=sessionid;
        request.activity_id=activity_id;
        request.content=content;
        request.setRequestSequenceId(ADD_COMMENT);
        OkHttpManagement.getInstance().addRequest(new RequestBuilder(mView).setRequest(request), this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
            //如果view等于null，直接返回
        if (mView == null){
            return;
        }
        // On failure only the server's error text is shown. No activity callback runs, so the view
        // keeps the state it had before the request.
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
        // The id set in the request method picks the branch. For example, a reply tagged 1005 is
        // cast to CommentListResponse and passed to commentList. Unknown ids fall through to
        // default with loading already dismissed.
        switch (response.getRequestSequenceId()) {
            case ACTIVITY_LIST:
                mView.activityList((ActivityListResponse) response);
                break;
                case COMMENT_LIST:
                mView.commentList((CommentListResponse) response);
                break;
                case ACTIVITY_APPLY:
                // Apply and add-comment replies are not cast to a typed response. Their message
                // text is shown as feedback before the view updates its state.
                mView.showErrMsg(response.getErrMsg());
                mView.activityApply();
                break;
                case ACTIVITY_DETAIL:
                mView.activityDetail((ActivityDetailResponse) response);
                break;
                case ADD_COMMENT:
                mView.showErrMsg(response.getErrMsg());
                mView.addActivityComment();
                break;
            default:
                break;
        }
    }
}
