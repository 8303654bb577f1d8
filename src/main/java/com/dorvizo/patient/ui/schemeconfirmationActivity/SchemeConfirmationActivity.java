/*
 * Lists the signed-in user's operation notices and opens the detail screen for a tapped one. The
 * list is reloaded on every resume, so it reflects changes made on the detail screen after
 * returning. The reply either fills the adapter or shows the empty view, never both. The
 * contract's confirm callback is left empty here, because only the detail screen confirms.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.OperationNoticeListBean;
import com.dorvizo.patient.network.response.SchemeResponse;
import com.hjq.toast.ToastUtils;

public class SchemeConfirmationActivity extends MVPBaseActivity<SchemeContract.View, SchemePresenter>
        implements SchemeContract.View, View.OnClickListener,
        SchemeListAdapter.OnItemViewDoClickListener {


    /**
     * Filled by the binding class, which also routes the back button to onClick.
     */
    TextView tv_title_text;
    View title;
    RecyclerView rvHomePage;
    View inc_empty;
    private SchemeListAdapter schemeListAdapter;

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // From API 21 up, the translucent flag ends up cleared and the layout is drawn behind a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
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

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_schemecon;
    }

    @Override
    protected void onSetEntry() {
        tv_title_text.setText("手术方案确认");

        // operationNoticeList refreshes this adapter, so it must exist before any list reply arrives.
        schemeListAdapter = new SchemeListAdapter(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setAdapter(schemeListAdapter);
        schemeListAdapter.setOnItemViewDoClickListener(this);
    }

    /**
     * Queued before super.onResume, and it runs on the first start as well as on every return.
     */
    @Override
    protected void onResume() {
        presenterImpl.operationNoticeList(StartApp.getUserInfo().userid);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    /**
     * Only taps on rl_centent act. They pass the whole bean under "item", the key the detail
     * screen reads back.
     */
    @Override
    public void onItemViewClick(int viewId, OperationNoticeListBean data, String id) {
        switch (viewId) {
            case R.id.rl_centent:
                startActivity( new Intent(this,SchemeConfirmationDetailActivity.class).
                        putExtra("item",data));
                break;
        }
    }

    @Override
    public void operationNoticeList(SchemeResponse response) {
        // A null or empty list shows the empty view. The adapter is not refreshed then, so its old
        // rows are only hidden.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            schemeListAdapter.onRefresh(response.getItemList());
        }else {
            inc_empty.setVisibility(View.VISIBLE);
            rvHomePage.setVisibility(View.GONE);
        }
    }

    @Override
    public void confirmNotice() {

    }
}
