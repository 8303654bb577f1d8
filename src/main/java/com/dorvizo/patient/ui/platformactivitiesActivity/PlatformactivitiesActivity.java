/*
 * Shows a paged list of academic activities for the signed-in user, reloads it on pull-to-refresh,
 * adds the next page when the user scrolls for more, and opens a detail screen for a tapped row.
 * The presenter fetches a page by user id and pageNo, then calls back activityList or showErrMsg.
 * The update flag is set before each request and tells those callbacks whether the page replaces
 * the rows shown or is appended to them. pageNo is raised before a load-more request and lowered
 * again when that page fails or comes back empty.
 */
package com.dorvizo.patient.ui.platformactivitiesActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.ActivityListBean;
import com.dorvizo.patient.network.response.ActivityDetailResponse;
import com.dorvizo.patient.network.response.ActivityListResponse;
import com.dorvizo.patient.network.response.CommentListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PlatformactivitiesActivity extends MVPBaseActivity<ActivityListContract.View, ActivityListPresenter>
        implements ActivityListContract.View,platformactivitiesListAdapter.OnItemViewDoClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * Filled by PlatformactivitiesActivity_ViewBinding from the layout, and null again after its
     * unbind.
     */
    TextView tvTitle;
    RecyclerView rvHomePage;
    View inc_empty;
    SmartRefreshLayout swipToRefresh;

    private platformactivitiesListAdapter activityListAdapter;
    /**
     * false means the next result replaces the list; true means it is appended as a further page.
     */
    private boolean update = false;
    /**
     * Number of the last page requested; entry and pull-to-refresh reset it to 1.
     */
    private int pageNo = 1;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_platform;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("学术活动");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        activityListAdapter = new platformactivitiesListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(activityListAdapter);
        activityListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        update = false;
        presenterImpl.activityList(StartApp.getUserInfo().userid,pageNo);
    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with an empty string turns a null message into the text null rather than
        // passing null on.
        ToastUtils.show("" + msg);
        // Only the list fails here: a failed load-more asks for the same page next time.
        if (update) {
            // For example, after pages 1 and 2 are shown, a failed load-more moves pageNo from 3
            // back to 2.
            pageNo--;
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Receives the title-bar taps wired in the binding class; the settings icon also arrives here
     * but matches no case, so it does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back: // 返回
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemViewClick(int viewid, ActivityListBean item,String isApply) {
        switch (viewid){
            case R.id.rl_centent:
                // Passing the row's bean as an extra needs ActivityListBean to be Serializable or
                // Parcelable for this putExtra overload to apply.
                startActivity(new Intent(this, PlatformactiviesDetailActivity.class).putExtra("item", item));
                break;
        }
    }

    @Override
    public void activityList(ActivityListResponse response) {
        // A null or empty page shows the empty view only when replacing. An empty later page
        // leaves the rows already shown in place, and the next load-more asks for it again.
        if (response.getItemList() == null || response.getItemList().size() <= 0) {
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            } else {
                // With pages 1 to 3 shown, an empty reply for page 4 sets pageNo back to 3.
                pageNo--;
            }
        } else {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                // Appending keeps the rows already loaded, while entry and pull-to-refresh go
                // through onRefresh, which clears them first.
                activityListAdapter.addList(response.getItemList());
            } else {
                activityListAdapter.onRefresh(response.getItemList());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.activityList(StartApp.getUserInfo().userid,pageNo);
        // The refresh indicator is closed right after the request is sent, not when its reply
        // arrives.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request so the presenter gets the next page number; showErrMsg and an
        // empty reply undo it.
        pageNo++ ;

        update = true;
        presenterImpl.activityList(StartApp.getUserInfo().userid, pageNo);
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void addActivityComment() {

    }

    @Override
    public void activityApply() {

    }

    @Override
    public void commentList(CommentListResponse response) {

    }

    @Override
    public void activityDetail(ActivityDetailResponse activityDetail) {

    }
}
