/*
 * Shows the current user's adverse-reaction history as a paged list. onSetEntry and
 * pull-to-refresh load page 1 in replace mode, load-more asks for the next page in append mode,
 * and the presenter's untowardeffectlist callback fills the adapter. The request side and the
 * callback side share the fields pageNo and update. update must be set before each request so the
 * callback knows whether to replace or append rows. Tapping a row opens the detail screen with
 * that row's bean.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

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
import com.dorvizo.patient.network.domain.UntowardeffectlistBean;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 不良反应历史记录列表
 */
public class BadtranListActivity
        extends MVPBaseActivity<BadtranContract.View, BadtransPresenter>
        implements BadtranContract.View, BadtranListAdapter.OnItemViewDoClickListener, OnRefreshListener, OnLoadmoreListener {

    /**
     * BadtranListActivity_ViewBinding assigns these view fields from the layout. They are null
     * until bound and are set to null again by unbind.
     */
    SmartRefreshLayout swipToRefresh;
    TextView tvTitle;
    RecyclerView rc_home;
    View inc_empty;

    List<HomePageBean> mOrderGoodListItems;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recovert;
    }

    private BadtranListAdapter orderListAdapter;

    /**
     * True while the last list request was a load-more. The list callback reads it to choose
     * append or replace, and showErrMsg reads it to decide whether to give pageNo back.
     */
    private boolean update = false;
    /**
     * The 1-based page number most recently requested.
     */
    private int pageNo = 1;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("历史记录");
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        // The adapter keeps its own item list, and the rows on screen come only from it.
        orderListAdapter = new BadtranListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        update = false;
        // First load: page 1, with rows replaced rather than appended.
        presenterImpl.untowardeffectlist(StartApp.getUserInfo().userid, pageNo);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (update) {
            pageNo--;
        }
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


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
    public void getOperationName(GetOperationNameResponse response) {

    }

    @Override
    public void inHospitalList(InHospitalListResponse response) {

    }

    @Override
    public void addRecovery() {

    }

    @Override
    public void recoveryList(RecoveryListResponse response) {

    }

    @Override
    public void untowardeffectadd() {

    }

    /**
     * Null and empty item lists are handled the same way. On a first page they show the empty
     * view. On a later page they roll pageNo back: with pages 1 and 2 loaded, load-more raises
     * pageNo to 3, an empty reply returns it to 2, and the next load-more asks for 3 again.
     */
    @Override
    public void untowardeffectlist(UntowardeffectlistResponse response) {
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);

            // A non-empty page is appended after the existing rows in load-more mode; otherwise it
            // replaces them.
            if (update)
                orderListAdapter.addList(response.getItemList());
            else
                orderListAdapter.onRefresh(response.getItemList());
        } else {
            if(!update) {
                inc_empty.setVisibility(View.VISIBLE);

                rc_home.setVisibility(View.GONE);
            } else {
                pageNo--;
            }
        }
    }

    @Override
    public void untowardeffectclassify(UntowardeffectclassifyResponse response) {

    }

    @Override
    public void onItemViewClick(int resId, int position, UntowardeffectlistBean item) {
        // The detail screen receives the clicked row's bean under the extra key "item".
        startActivity(new Intent(this, BadtranslationDetailsActivity.class)
                .putExtra("item", item));

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.untowardeffectlist(StartApp.getUserInfo().userid, pageNo);

        // finishRefresh runs right after the request is queued, so the pull indicator closes
        // before the response arrives. The LoadingDialog from showLoading covers the wait.
        swipToRefresh.finishRefresh();
    }

    /**
     * Moves to the next page in append mode. pageNo is raised before the request; an empty or
     * failed page gives it back.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        pageNo++;
        update = true;


        presenterImpl.untowardeffectlist(StartApp.getUserInfo().userid, pageNo);
        swipToRefresh.finishLoadmore();
    }



}
