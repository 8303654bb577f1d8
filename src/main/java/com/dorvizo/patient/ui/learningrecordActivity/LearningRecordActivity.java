/*
 * Shows the current user's study records as a paged list. onSetEntry and pull-to-refresh ask the
 * presenter for page 1 with update false. Load-more raises pageNo and sets update true. The answer
 * comes back in studyRecord, which replaces or appends adapter rows according to update. A failed
 * or empty later page rolls pageNo back. Tapping a row opens WebViewActivity with that record's
 * content.
 */
package com.dorvizo.patient.ui.learningrecordActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.StudyRecordResponse;
import com.dorvizo.patient.ui.webviewActivity.WebViewActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LearningRecordActivity extends MVPBaseActivity<LearningrecordContract.View, LearningrecordPresenter>
        implements LearningrecordContract.View, LearningRecordListAdapter.OnItemViewDoClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * These four views are set by the LearningRecordActivity_ViewBinding constructor and set back
     * to null by its unbind.
     */
    TextView tvTitle;
    RecyclerView rc_home;
    View inc_empty;
    SmartRefreshLayout swipToRefresh;


    List<HomePageBean> mOrderGoodListItems;


    private LearningRecordListAdapter orderListAdapter;
    /**
     * True while the latest request is a load-more page. It decides whether rows are appended or
     * replaced, and whether pageNo is rolled back on failure or an empty page. It reflects only
     * the most recent request made.
     */
    private boolean update = false;

    /**
     * This is the 1-based page last requested. For example, after two load-mores it is 3; if page
     * 3 comes back empty it drops to 2, so the next load-more asks for 3 again.
     */
    private int pageNo = 1;


    /**
     * Wires both refresh callbacks to this activity and installs the adapter. orderListAdapter
     * must exist before any response reaches studyRecord.
     */
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("学习记录");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new LearningRecordListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

    }

    /**
     * The first load resets to page 1 in replace mode, so the response fills the list from
     * scratch.
     */
    @Override
    protected void onSetEntry() {
        pageNo = 1;
        update = false;
        presenterImpl.studyRecord(StartApp.getUserInfo().userid,pageNo);
    }

    @Override
    public void showErrMsg(String msg) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (update) {
            pageNo--;
        }
        ToastUtils.show(msg);
    }

    /**
     * The presenter calls this before each request and calls dissmissLoading on each result,
     * success or failure.
     */
    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    /**
     * Clicks on both the back and the setting icons arrive here through the view binding; only the
     * back icon's id finishes the screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finishActivity();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, String content) {
        // A row click opens the record's content as the url.
        if (viewId == R.id.rl_centent) {
            startActivity(new Intent(LearningRecordActivity.this, WebViewActivity.class).putExtra("url",content));
        }
    }


    /**
     * Only a non-empty item list is shown. Page 1 goes to adapter.onRefresh and replaces every
     * row; later pages go to addList and append.
     */
    @Override
    public void studyRecord(StudyRecordResponse response) {
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            if (update) {
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            // Only an empty first page shows the empty view. An empty later page leaves the loaded
            // rows as they are, and the next load-more asks for it again.
            if (!update) {
                // 无数据
                inc_empty.setVisibility(View.VISIBLE);
                rc_home.setVisibility(View.GONE);
            } else {
                pageNo--;
            }

        }
    }

    /**
     * Pull-to-refresh restarts at page 1 in replace mode. The refresh indicator is closed as soon
     * as the request is queued, so while the response is pending only the loading dialog shows
     * progress.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.studyRecord(StartApp.getUserInfo().userid, pageNo);
        swipToRefresh.finishRefresh();
    }

    /**
     * pageNo is raised before the request goes out, so page 2 is asked for after the first load.
     * showErrMsg or an empty result undo the increment.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        pageNo++;
        update = true;
        presenterImpl.studyRecord(StartApp.getUserInfo().userid, pageNo);
        swipToRefresh.finishLoadmore();
    }

    /**
     * The view binding looks up every view it needs in this layout.
     */
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_learningrecord;
    }


}
