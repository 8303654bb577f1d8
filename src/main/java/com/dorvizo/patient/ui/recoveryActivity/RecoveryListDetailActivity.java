/*
 * Shows one recovery record passed in by the list screen as the Intent extra "item". It sets
 * labelled text for patient, hospital, operation, type, dates, plan, result and mood. A pair of
 * yes/no images is styled from the plan flag, and two text blocks are shown without labels. It
 * implements the recovery contract view but makes no request; only the error toast and the loading
 * dialog do anything.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.RecoveryListBean;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

public class RecoveryListDetailActivity extends MVPBaseActivity<RecoveryContract.View, RecoveryPresenter> implements RecoveryContract.View {

    TextView tvTitle;

    TextView tv_patiant;

    TextView tv_hosname;

    TextView tv_opername;

    TextView tv_startname;

    TextView tv_endtime;

    TextView tv_endtime2;

    TextView tv_endtime3;

    TextView tv_endtime4;

    TextView tv_typename;

    TextView tv_jiluname;

    TextView tv_pingjianame;

    ImageView iv_yes;

    ImageView iv_no;
    private RecoveryListBean item;

    @Override
    protected void onSetUpView(Bundle bundle) {
        tvTitle.setText("明细");
    }

    @Override
    protected void onSetEntry() {
        // The activity needs this extra; without it item is null and the setText calls below
        // throw.
        item = (RecoveryListBean)getIntent().getSerializableExtra("item");

        tv_patiant.setText(String.format("患者：%s",item.getPatient_name()));
        tv_hosname.setText(String.format("医院：%s",item.getHospital_name()));
        tv_opername.setText(String.format("手术名称：%s",item.getOperation_name()));
        tv_typename.setText(String.format("康复类型：%s",item.getType()));
        tv_startname.setText(String.format("住院时间：%s",item.getStart_time()));
        tv_endtime.setText(String.format("出院时间：%s",item.getEnd_time()));
        // tv_endtime2 to tv_endtime4 show the plan content, its result and the patient's mood, not
        // end times.
        tv_endtime2.setText(String.format("康复计划：%s",item.getPlancontent()));
        tv_endtime3.setText(String.format("实施后结果：%s",item.getPlanresult()));
        tv_endtime4.setText(String.format("患者心情：%s",item.getPlanxinqing()));
        // Only exactly "y" counts as yes: then iv_yes gets circe_yes and iv_no gets circe_no,
        // while any other value, including an empty string, swaps the two drawables.
        if(item.getPlanflag().equals("y")){
            iv_yes.setBackground(context.getResources().getDrawable(R.drawable.circe_yes));
            iv_no.setBackground(context.getResources().getDrawable(R.drawable.circe_no));
        }else{
            iv_no.setBackground(context.getResources().getDrawable(R.drawable.circe_yes));
            iv_yes.setBackground(context.getResources().getDrawable(R.drawable.circe_no));
        }
        // These two take the raw content and comment with no label prefix.
        tv_jiluname.setText(item.getContent());
        tv_pingjianame.setText(item.getComment());

    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_recoverdetail;
    }

    /**
     * Handles only the back button; any other id does nothing.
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
    public void showErrMsg(String s) {
        ToastUtils.show("" + s);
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

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
