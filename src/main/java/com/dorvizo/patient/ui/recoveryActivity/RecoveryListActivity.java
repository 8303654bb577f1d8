/*
 * Shows the signed-in user's recovery records as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen when a row is tapped. onResume and onRefresh reset to page 1 and ask
 * the presenter for it. onLoadmore advances pageNo and sets update, so the presenter's
 * recoveryList callback appends the page instead of replacing the list. pageNo and update are
 * shared between the request methods and the callbacks, and a load-more that fails or comes back
 * empty steps pageNo back. The other contract callbacks are left empty here.
 */
package com.dorvizo.patient.ui.recoveryActivity;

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
import com.dorvizo.patient.network.domain.RecoveryListBean;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecoveryListActivity extends MVPBaseActivity<RecoveryContract.View, RecoveryPresenter> implements RecoveryContract.View, RecoveryListAdapter.OnItemViewDoClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * These four views are filled in by RecoveryListActivity_ViewBinding.
     */
    TextView tvTitle;

    RecyclerView rc_home;

    View inc_empty;

    SmartRefreshLayout swipToRefresh;

    private RecoveryListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    // true while a further page is being appended rather than the list replaced
    private boolean update = false;
    /**
     * Pages are counted from 1; after two load-mores this is 3, and if page 3 comes back empty it
     * returns to 2 so the next load-more asks for 3 again.
     */
    private int pageNo = 1;

    @Override
    protected void onSetUpView(Bundle bundle) {

        tvTitle.setText("历史记录");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new RecoveryListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);


    }

    @Override
    protected void onResume() {
        // Runs on every resume, so coming back from the detail screen reloads page 1 and replaces
        // the list, dropping any appended pages.
        pageNo = 1;
        update = false;
        // The answer comes back through recoveryList on success or showErrMsg on failure; both
        // read update to decide how to treat the page.
        this.presenterImpl.recoveryList(StartApp.getUserInfo().userid,pageNo);
        super.onResume();
    }

    @Override
    protected void onSetEntry() {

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

    @Override
    public void inHospitalList(InHospitalListResponse inHospitalListResponse) {

    }

    @Override
    public void addRecovery() {

    }

    @Override
    public void getOperationName(GetOperationNameResponse getOperationNameResponse) {

    }

    @Override
    public void recoveryList(RecoveryListResponse recoveryListResponse) {

        // A page with items either extends or replaces the adapter's rows, depending on update.
        if (recoveryListResponse.getItemList() != null && recoveryListResponse.getItemList().size() > 0){
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            if (update){
                orderListAdapter.addList(recoveryListResponse.getItemList());
            }else {
                orderListAdapter.onRefresh(recoveryListResponse.getItemList());

            }
        }else {
            // An empty first page switches to the empty view, while an empty load-more page keeps
            // the current rows and gives its page number back.
            if (!update){
                inc_empty.setVisibility(View.VISIBLE);
                rc_home.setVisibility(View.GONE);
            } else {
                pageNo--;
            }
        }
    }
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recovert;
    }

    /**
     * Reached through the view binding only for the back button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back://返回
                finishActivity();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, int position, RecoveryListBean bean) {
        switch (viewId){
            case R.id.rl_centent:
                // The record is sent as extra "item", which RecoveryListDetailActivity reads back
                // with getSerializableExtra under the same key.
                startActivity(new Intent(RecoveryListActivity.this,RecoveryListDetailActivity.class).putExtra("item",bean));
                break;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.recoveryList(StartApp.getUserInfo().userid,pageNo);
        // The refresh indicator is closed right after the request is sent, not when its data
        // arrives; onLoadmore does the same for the load-more indicator.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        pageNo++;
        update = true;
        presenterImpl.recoveryList(StartApp.getUserInfo().userid,pageNo);
        swipToRefresh.finishLoadmore();
    }
}
