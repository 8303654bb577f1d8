/*
 * Shows a fixed-title screen whose two entries open HospitalCpActivity and SamebedActivity, while
 * the back button closes it. It reuses the user-info presenter contract, but its two user-info
 * callbacks are empty, so only the error and loading callbacks have any visible effect. Clicks
 * reach onClick through PraiseActivity_ViewBinding.
 */
package com.dorvizo.patient.ui.praiseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.ui.hospitalcpActivity.HospitalCpActivity;
import com.dorvizo.patient.ui.personalActivity.UserInfoContract;
import com.dorvizo.patient.ui.personalActivity.UserInfoPresenter;
import com.dorvizo.patient.ui.samebedActivity.SamebedActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 *
 * 表扬与投诉页面
 *
 */
public class PraiseActivity extends MVPBaseActivity<UserInfoContract.UserInfoView, UserInfoPresenter> implements UserInfoContract.UserInfoView {


    /**
     * Assigned by PraiseActivity_ViewBinding before onSetUpView sets the title text.
     */
    TextView tvTitle;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {


        tvTitle.setText("表扬与投诉");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_praise;
    }

    @Override
    protected void onSetEntry() {


    }

    /**
     * Required by UserInfoContract.UserInfoView. Nothing on this screen reacts to it.
     */
    @Override
    public void changeUserInfo() {

    }

    @Override
    public void updateUserInfo(JavaCommonResponse userInfoResponse) {

    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    public void onClick(View view) {

        // Handles the three IDs that PraiseActivity_ViewBinding wires. The two entries start their
        // screen on top without finishing this one, so pressing back returns here.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.ll_yi:
                startActivity(new Intent(this, HospitalCpActivity.class));
                break;
            case R.id.ll_bing:
                startActivity(new Intent(this, SamebedActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
