/*
 * Pairs a view and a presenter for the activity screens. Each Presenter method starts one request
 * from plain string ids. The View method of the same name receives that request's parsed response,
 * or only a signal for apply and comment, which carry no payload.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.ActivityDetailResponse;
import com.dorvizo.patient.network.response.ActivityListResponse;
import com.dorvizo.patient.network.response.CommentListResponse;

public interface ActivityListContract {
    interface View extends BaseView{
      void activityList(ActivityListResponse response);
        void commentList(CommentListResponse response);
        void activityDetail(ActivityDetailResponse response);
        void activityApply();
        void addActivityComment();
    }
    interface Presenter{
        void activityList(String userid,int page);
        void commentList(String activity_id);
        void activityDetail(String userid,String activity_id);
        void activityApply(String uid,String sessionid,String activity_id);
        void addActivityComment(String uid, String sessionid, String activity_id, String content);


    }
}
