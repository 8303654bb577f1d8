/*
 * Shows the signed-in user's admission records as a paged list with pull-to-refresh and load-more,
 * and opens the detail, return-visit and post-operation screens from the rows. The page number and
 * the update flag are shared between the list triggers and the callbacks. Refresh and onResume
 * reset to page 1 and replace the rows, load-more advances the page and appends, and an empty or
 * failed load-more steps the page back. Every fetch goes through the presenter with the user id
 * and session from StartApp.
 */
package com.dorvizo.patient.ui.admissionrecordActivity;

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
import com.dorvizo.patient.network.response.MainOrderListResponse;
import com.dorvizo.patient.ui.diagnosticresultsActivity.DiagnosticResultsActivity;
import com.dorvizo.patient.ui.perfectActivity.PerfectActivity;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperaciveEvaluateActivity;
import com.dorvizo.patient.ui.returnevaluationActivity.ReturnEvaluateActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AdmissionRecordActivity extends MVPBaseActivity<AdminContract.View, AdminPresenter> implements AdminContract.View, OnRefreshListener, AdmissionrecordListAdapter.OnItemViewDoClickListener, OnLoadmoreListener {
    TextView tvTitle;
    RecyclerView rc_home;
    SmartRefreshLayout swipToRefresh;
    List<HomePageBean> mOrderGoodListItems;
    private AdmissionrecordListAdapter admissionrecordListAdapter;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("入院记录");
    }

    @Override
    protected void onSetEntry() {
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        admissionrecordListAdapter = new AdmissionrecordListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(admissionrecordListAdapter);
        admissionrecordListAdapter.setOnItemViewDoClickListener(this);


    }

    /**
     * True while the latest request is a load-more; the callbacks read it to choose appending over
     * replacing and to undo the page step.
     */
    private boolean update = false;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int pageNo = 1;
    @Override
    protected void onResume() {
        // Coming back to the screen reloads from the first page, so rows appended by earlier
        // load-mores are replaced by page 1.
        pageNo = 1;
        update = false;
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,pageNo);


        super.onResume();
    }

    @Override
    public void showErrMsg(String s) {
        ToastUtils.show("" + s);
        // A failed load-more asks for the same page next time.
        if (update) {
            pageNo--;
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_admiss;
    }

    /**
     * Called for the back arrow and the tv_down view, whose listeners are attached by the view
     * binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                startActivity(new Intent(this, PerfectActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The orderId is only meaningful for a row tap. The two buttons arrive with an empty orderId
     * from the adapter and open their screens with the record id alone.
     */
    @Override
    public void onItemViewClick(int viewId, String id, String orderId) {
        switch (viewId) {
            case R.id.rl_centent:
                startActivity(new Intent(this, DiagnosticResultsActivity.class).putExtra("id", id).putExtra("orderid",orderId));
                break;
            case R.id.tv_hui:
                startActivity(new Intent(this, ReturnEvaluateActivity.class).putExtra("id", id));
                break;
            case R.id.tv_shou:
                startActivity(new Intent(this, PostoperaciveEvaluateActivity.class).putExtra("id", id));
                break;

        }
    }

    @Override
    public void mainOrderList(MainOrderListResponse mainOrderListResponse) {
        // A null or empty page leaves the current rows as they are, on refresh as well as on
        // load-more, where the next load-more asks for it again.
        if (null != mainOrderListResponse.getItemList() && mainOrderListResponse.getItemList().size() > 0) {
            if (update) {
                admissionrecordListAdapter.addList(mainOrderListResponse.getItemList());

            } else {
                admissionrecordListAdapter.onRefresh(mainOrderListResponse.getItemList());

            }
        } else if (update) {
            pageNo--;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,pageNo);

        // The refresh spinner is stopped as soon as the request is queued, not when its response
        // arrives.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: after page 1, load-more asks for page 2. If page 2 comes back empty or fails,
        // pageNo drops back to 1, so the next load-more asks for 2 again.
        pageNo++;
        update = true;
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,pageNo);

        swipToRefresh.finishLoadmore();
    }

}
