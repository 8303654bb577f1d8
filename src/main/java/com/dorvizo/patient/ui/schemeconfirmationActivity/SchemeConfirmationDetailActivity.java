/*
 * Shows one operation notice passed in by the list screen: its plan, product type and cost.
 * Tapping submit asks the presenter to confirm the notice by its id, and the screen closes once
 * the confirmation comes back. The list callback is left empty because this screen never requests
 * the list. The notice is read once at entry and kept in a field so the click handler can use its
 * id.
 */
package com.dorvizo.patient.ui.schemeconfirmationActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.OperationNoticeListBean;
import com.dorvizo.patient.network.response.SchemeResponse;
import com.hjq.toast.ToastUtils;

public class SchemeConfirmationDetailActivity extends MVPBaseActivity<SchemeContract.View, SchemePresenter>
        implements SchemeContract.View, View.OnClickListener {


    TextView tv_title_text;
    TextView tv_content;
    TextView tv_haocai;
    TextView tv_pricew;
    private OperationNoticeListBean item;

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Same window setup as the list screen: the layout is drawn under a transparent status bar
        // on API 21 and up.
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
        return R.layout.activity_schemecondetail;
    }

    @Override
    protected void onSetEntry() {
        tv_title_text.setText("手术通知单");
        // Expects the launching intent to carry the bean under "item", as the list screen sets it.
        item = (OperationNoticeListBean) getIntent().getSerializableExtra("item");
        // Formatting with %s writes "null" when the plan is null, instead of throwing.
        tv_content.setText(String.format("%s",item.getPlan()));

        // An empty type id shows a blank type, "1" shows domestic and any other value shows
        // imported.
        if(TextUtils.isEmpty(item.getType_id())){
            tv_haocai.setText(String.format("产品类型：%s",""));
        }else if(item.getType_id().equals("1")){
            tv_haocai.setText(String.format("产品类型：%s","国产"));
        }else {
            tv_haocai.setText(String.format("产品类型：%s","进口"));
        }
        tv_pricew.setText(String.format("费用：%s",item.getCost()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // Sends the notice id. A successful reply calls confirmNotice, and the list
                // reloads on resume.
                presenterImpl.confirmNotice(item.getId());
                break;
        }
    }

    @Override
    public void operationNoticeList(SchemeResponse response) {

    }

    @Override
    public void confirmNotice() {
        finishActivity();
    }
}
