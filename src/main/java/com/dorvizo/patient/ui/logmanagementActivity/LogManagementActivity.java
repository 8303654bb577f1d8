/*
 * Lists the current user's log entries page by page and opens the add and detail screens. Each
 * resume and each pull-to-refresh sets pageNo to 1, clears update and asks the presenter for that
 * page, while a load-more raises pageNo and sets update. The presenter answers through
 * patientLogList or showErrMsg. Each reply is read against the update flag as it stands when the
 * reply arrives, and that flag decides whether the page replaces the rows, is added after them or
 * shows the empty view.
 */
package com.dorvizo.patient.ui.logmanagementActivity;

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
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.domain.PatientLogListBean;
import com.dorvizo.patient.network.response.PatientLogListResponse;
import com.dorvizo.patient.ui.addlogActivity.AddLogActivity;
import com.dorvizo.patient.ui.logdetailActivity.LogDetailActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LogManagementActivity extends MVPBaseActivity<LogmanagementContract.View, LogmanagementPresenter>
        implements LogmanagementContract.View, LogManagementListAdapter.OnItemViewDoClickListener, OnRefreshListener, OnLoadmoreListener {


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.rc_home)
    RecyclerView rc_home;
    @BindView(R.id.inc_empty)
    View inc_empty;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    private LogManagementListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    /**
     * True while the latest request is a load-more. It makes patientLogList append rather than
     * replace, and it makes an empty or failed reply step pageNo back.
     */
    private boolean update = false;
    /**
     * Page index sent to the presenter, counted from 1.
     */
    private int pageNo = 1;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_logmanageement;
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("治疗心得日志");

        // The activity handles both pull gestures itself.
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);

        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new LogManagementListAdapter(this);
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs again each time the screen comes back, for example after AddLogActivity or
        // LogDetailActivity closes, so the first page is fetched afresh.
        pageNo = 1;
        update = false;
        presenterImpl.patientLogList(StartApp.getUserInfo().userid, pageNo);
        super.onResume();
    }

    @Override
    public void showErrMsg(String msg) {
        // A failed load-more gives its page back, so the next one asks for it again.
        if (update) {
            pageNo--;
        }
        // Adding an empty string turns a null message into the text "null" for the toast.
        ToastUtils.show(msg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                startActivity(new Intent(this, AddLogActivity.class));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(int viewId, PatientLogListBean logBean, String logId) {
        switch (viewId) {
            case R.id.rl_centent:
                // Only taps on the row container open the detail screen. The whole entry travels
                // as the "item" extra, so PatientLogListBean must be Parcelable or Serializable.
                startActivity(new Intent(this, LogDetailActivity.class).putExtra("item", logBean));
                break;
        }
    }

    @Override
    public void patientLogList(PatientLogListResponse response) {
        // Example: a load-more for page 3 that gets rows adds them below the current ones. If it
        // gets none, the rows stay as they are and pageNo falls back to 2, so the next load-more
        // asks for page 3 again. On a refresh, a null or empty list hides the RecyclerView and
        // shows inc_empty.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rc_home.setVisibility(View.VISIBLE);
            if (update) {
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rc_home.setVisibility(View.GONE);
            } else {
                pageNo--;
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNo = 1;
        update = false;
        presenterImpl.patientLogList(StartApp.getUserInfo().userid, pageNo);
        // The refresh indicator closes as soon as the request is queued. The rows change later, in
        // patientLogList.
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page index is advanced before the request. It is given back if that page comes back
        // empty, or by showErrMsg if the request fails.
        pageNo++;
        update = true;
        presenterImpl.patientLogList(StartApp.getUserInfo().userid, pageNo);
        // As with refresh, the indicator closes without waiting for the reply.
        swipToRefresh.finishLoadmore();
    }
}
