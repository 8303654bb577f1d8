/*
 * Lists the health-knowledge articles of one class, paged by pull-to-refresh and load-more. The
 * class id arrives as the "id" extra. onSetEntry and onRefresh load page 1 and onLoadmore the next
 * page, all through the presenter, which answers with healthKnowledgeList or showErrMsg. The
 * update flag records whether the latest request was a load-more, so the callback appends instead
 * of replacing and error paths give the page number back. Tapping a row opens
 * HealthWebViewActivity with that article as the "health" extra.
 */
package com.dorvizo.patient.ui.healthknowdetailActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HealthKnowledgeListBean;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.HealthKnowledgeListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康详细页面
 */
public class HealthKnowlDetailActivity extends MVPBaseActivity<HealthknowledgeDetailContract.View, HealthknowledgeDetailPresenter> implements HealthknowledgeDetailContract.View, OnRefreshListener, HealthDetailListAdapter.OnItemViewDoClickListener, OnLoadmoreListener {

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.rc_home)
    RecyclerView rc_home;

    List<HomePageBean> mOrderGoodListItems;
    private HealthDetailListAdapter articleListAdapter;

    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    private boolean update = false;
    /**
     * Page last requested; starts at 1 and rises by one per load-more.
     */
    private int pageNo = 1;
    private String id;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_healthdetail;
    }

    @Override
    protected void onSetEntry() {
        // This id is reused as class_id for every later refresh and load-more request.
        id=getIntent().getStringExtra("id");
        pageNo = 1;
        update = false;
        // StartApp.getUserInfo() is dereferenced directly, so it must return user info by the time
        // this screen opens.
        presenterImpl.healthKnowledgeList(id, StartApp.getUserInfo().userid, pageNo);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("健康知识");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        articleListAdapter = new HealthDetailListAdapter(HealthKnowlDetailActivity.this);
        rc_home.setLayoutManager(new LinearLayoutManager(HealthKnowlDetailActivity.this));
        rc_home.setAdapter(articleListAdapter);
        articleListAdapter.setOnItemViewDoClickListener(this);
    }


    @Override
    public void showErrMsg(String message) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (update) {
            pageNo--;
        }
        ToastUtils.show("" + message);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void healthKnowledgeList(HealthKnowledgeListResponse data) {
        // An empty or missing list leaves the shown rows as they are; on a load-more it also takes
        // back the page, so the next load-more asks for it again, e.g. at page 3 an empty page 4
        // sets pageNo back to 3.
        if (data.getItemList() != null && data.getItemList().size() > 0) {
            if (update) {
                articleListAdapter.addList(data.getItemList());
            } else {
                articleListAdapter.onRefresh(data.getItemList());
            }
        } else if (update) {
            pageNo--;
        }
    }

    @Override
    public void studyHealthKnoledge() {

    }

    @Override
    public void onItemViewClick(int viewId, int position, HealthKnowledgeListBean bean) {
            // Only taps on the content area open the article; the bean goes as an extra that
            // HealthWebViewActivity reads back with getSerializableExtra under the same key.
            if (viewId==R.id.rl_centent){
            startActivity(new Intent(this,HealthWebViewActivity.class).putExtra("health",bean));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 with update cleared makes the result replace the list instead of
        // appending to it.
        pageNo = 1;
        update = false;
        presenterImpl.healthKnowledgeList(id, StartApp.getUserInfo().userid, pageNo);
        // The refresh indicator closes as soon as the request is sent, not when its result
        // arrives; load-more below does the same.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page number advances before the request; an empty or failed page gives it back.
        pageNo++;
        update = true;
        presenterImpl.healthKnowledgeList(id, StartApp.getUserInfo().userid, pageNo);
        swipToRefresh.finishLoadmore();
    }
}
