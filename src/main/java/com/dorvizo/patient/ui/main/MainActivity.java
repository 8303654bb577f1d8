/*
 * Shows the signed-in user's order list as the home screen, with pull-to-refresh and load-more.
 * onSetEntry sets up the views and asks the presenter for page 1. MainPresenter answers through
 * mainOrderList on success or showErrMsg on failure. These callbacks share pageNo and update: a
 * refresh resets them to 1 and false so results replace the rows, and a load-more raises the page
 * and sets update so results are appended. Taps on rows and on the two bottom entries open other
 * screens.
 */
package com.dorvizo.patient.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.HomePageBean;
import com.dorvizo.patient.network.response.MainOrderListResponse;
import com.dorvizo.patient.ui.diagnosticresultsActivity.DiagnosticResultsActivity;
import com.dorvizo.patient.ui.healthknowledgeActivity.HealthKnowledgeActivity;
import com.dorvizo.patient.ui.personalcenterActivity.PersonalCenterActivity;
import com.dorvizo.patient.widget.photo.HomePopWindow;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter>
        implements MainContract.View, HomePopWindow.OnItemClickLinstener, OnRefreshListener
        , View.OnClickListener, MainListAdapter.OnItemViewDoClickListener, OnLoadmoreListener {
    ImageView iv_title_back;
    TextView tv_title_text;


    View title;
    RecyclerView rvHomePage;
    LinearLayout ll_jiankang;
    View inc_empty;
    SmartRefreshLayout swipToRefresh;
    List<HomePageBean> mOrderGoodListItems;
    private MainListAdapter orderListAdapter;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;
    /**
     * False when results replace the rows, true after a load-more so results are appended; it
     * stays true until onSetEntry or onRefresh resets it.
     */
    private boolean update=false;
    /**
     * Page last requested; load-more raises it before asking, and showErrMsg and mainOrderList
     * lower it again when that page brings no rows.
     */
    private int pageNo = 1;
    private PopupWindow popupWindow;

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtils.show(errMsg + "");
        // Only the order list fails here: a failed load-more asks for the same page next time.
        if (update) {
            pageNo--;
        }
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        //5.0以上修改状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // FLAG_TRANSLUCENT_STATUS is added here and cleared again below, so the net result is
            // a status bar coloured transparent by setStatusBarColor, with content laid out
            // beneath it through the fullscreen layout flags.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Wires the refresh callbacks, the hidden title button, the header text and the list adapter,
     * then requests page 1; the bound view fields must already be set when it runs.
     */
    @Override
    protected void onSetEntry() {
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        iv_title_back.setBackground(getResources().getDrawable(R.drawable.ic_home));
        iv_title_back.setOnClickListener(this);
        iv_title_back.setVisibility(View.GONE);
        tv_title_text.setText("首页");
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new MainListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);

        pageNo = 1;
        update=false;
        // Every request on this screen takes the user id and session from StartApp's stored user
        // info.
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,pageNo);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getFragmentManager(), true);
        super.showLoading();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // ms is 1500 apart, so the screen finishes; one at 12500 ms shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit.
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                return true;
            } else {                                                    //两次按键小于2秒时，退出应用
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onItemClick(int position) {

    }

    /**
     * Handles taps on the two bottom entries whose listeners MainActivity_ViewBinding installs;
     * any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_geren:
                startActivity(new Intent(this,PersonalCenterActivity.class));
                break;
            case R.id.ll_jiankang:
                startActivity(new Intent(this, HealthKnowledgeActivity.class));
                break;

        }
    }

    /**
     * MainListAdapter reports a row tap with the row container's id, the order id and the item id,
     * which are passed on as the "orderid" and "id" extras.
     */
    @Override
    public void onItemViewClick(int viewId, String orderId, String id) {
        switch (viewId) {
            case R.id.rl_centent:
                startActivity(new Intent(this, DiagnosticResultsActivity.class)
                .putExtra("id",id)
                .putExtra("orderid",orderId));
                break;

        }
    }
    @Override
    public void mainOrderList(MainOrderListResponse mainOrderListResponse) {
        // A null or empty item list takes the else branch, so the adapter only receives lists with
        // rows.
        if (mainOrderListResponse.getItemList() != null && mainOrderListResponse.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            // update chooses between replacing and appending. Example: page 1 with 10 rows
            // replaces the list, then a load-more page 2 with 10 rows brings it to 20.
            if (update) {
                orderListAdapter.addList(mainOrderListResponse.getItemList());
            } else {
                orderListAdapter.onRefresh(mainOrderListResponse.getItemList());
            }
        } else {
            // An empty later page leaves the loaded rows visible, and the next load-more asks for
            // it again. Only an empty first page shows the empty view.
            if (!update) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            } else {
                pageNo--;
            }
        }
    }
    /**
     * Pull-to-refresh restarts paging at page 1 with update false, so the answer replaces the
     * rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        pageNo = 1;
        update=false;
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,pageNo);
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: after page 1 this asks for page 2; if page 2 fails or comes back empty, pageNo
        // returns to 1, so the next load-more asks for 2 again.
        pageNo++;
        update = true;
        presenterImpl.mainOrderList(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid, pageNo);
        swipToRefresh.finishLoadmore();
    }
}
