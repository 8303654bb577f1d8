/*
 * Shows the education articles for one category, titled preoperative or postoperative by the type
 * passed in. On entry it reads the id and type extras and asks the presenter for the list, and the
 * presenter's afteredu callback pushes the items into the adapter. Pull-to-refresh repeats the
 * same request, and tapping an article opens PostWebViewActivity with that article and the type.
 */
package com.dorvizo.patient.ui.PostoperativeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.HealthKnowledgeClassResponse;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;
import com.dorvizo.patient.ui.healthknowdetailActivity.HealthDetailListAdapter;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PostoperativeDetailActivity extends MVPBaseActivity<PostoperativeContract.View, PostoperativePresenter>
        implements PostoperativeContract.View, HealthDetailListAdapter.OnItemViewDoClickListener, OnRefreshListener {

    SmartRefreshLayout swipToRefresh;

    RecyclerView rc_home;

    TextView tvTitle;

    private HealthDetailListAdapter articleListAdapter;
    List<HomePageBean> mOrderGoodListItems;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_postoperative_detail;
    }

    private String id,type;

    /**
     * The binding wires only the back button to this method, so any call closes the screen.
     */
    public void onClick(View view) {
        view.getId();
        finishActivity();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void educationClass(HealthKnowledgeClassResponse response) {

    }

    @Override
    public void afteredu(HealthKnowledgeListResponse response) {
        // Replaces the adapter's items with the fetched list; this runs for both the first load
        // and each pull-to-refresh.
        articleListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void second(HealthKnowledgeClassResponse response) {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        swipToRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is used, since the request carries no paging and the list arrives
        // in one reply.
        swipToRefresh.setEnableLoadMore(false);
        mOrderGoodListItems = new ArrayList<>();
        articleListAdapter = new HealthDetailListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        // The intent must carry a type extra, because equals is called on it. A type of "1" gives
        // the preoperative title and, in the presenter, the beforeedu method; any other value
        // gives the postoperative title.
        if (type.equals("1")){
            tvTitle.setText("术前教育");
        }else {
            tvTitle.setText("术后教育");
        }
        presenterImpl.afteredu(id,type);
    }

    @Override
    public void onItemViewClick(int viewId, int position, HealthKnowledgeListBean healthKnowledgeBean) {
        // Passes the clicked article bean and the same type on to the web view screen.
        startActivity(new Intent(PostoperativeDetailActivity.this, PostWebViewActivity.class).putExtra("health",healthKnowledgeBean).putExtra("type",type));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenterImpl.afteredu(id,type);
        // Ends the refresh indicator right after sending the request, without waiting for the
        // reply; the list changes later, when afteredu arrives.
        swipToRefresh.finishRefresh();
    }
}
