/*
 * Lets a signed-in user change their password by entering a current password and the new one
 * twice. Input is checked here, then the presenter gets the user id and session id from StartApp
 * plus the two passwords. The presenter reports back on this same object: showLoading when the
 * request starts, and either showErrMsg or getMsgSuccess when it ends. The field bound as
 * et_user_name holds the current password: it becomes the third argument, which the presenter
 * sends as the old password.
 */
package com.dorvizo.patient.ui.changepasswordActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.widget.EditTextBar;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.meyki.utillib.widget.photo.PictureResourceContract;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ChangePasswordActivity extends MVPBaseActivity<ChangePasswordContract.View,

        ChangePasswordPresenter> implements ChangePasswordContract.View  {



    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.et_user_name)
    EditTextBar et_user_name;

    @BindView(R.id.et_user_pass1)
    EditTextBar et_user_pass1;

    @BindView(R.id.et_user_pass2)
    EditTextBar et_user_pass2;



    private PictureResourceContract.PictureResourceCapture mPictureCut = null;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_change_psd;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");



    }
    @Override
    public void showErrMsg(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtils.show(""+msg);

    }

    @Override
    public void showLoading() {
        // Nothing in this class hides the dialog; the presenter calls dissmissLoading on both its
        // success and failure callbacks.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back,R.id.tv_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;

            case R.id.tv_reset_password:

                // Each field is trimmed first, so a field holding only spaces counts as empty and
                // nothing is sent.
                if (TextUtils.isEmpty(et_user_name.getText().toString().trim()) || TextUtils.isEmpty(et_user_pass1.getText().toString().trim()) || TextUtils.isEmpty(et_user_pass2.getText().toString().trim())) {
                    ToastUtils.show("输入内容不能为空");
                    return;
                }

                // The two entries are compared after trimming, so "abc " and "abc" count as equal,
                // and the trimmed value is what gets sent.
                if (!TextUtils.equals(et_user_pass1.getText().toString().trim(), et_user_pass2.getText().toString().trim())) {
                    ToastUtils.show("两次密码输入不一致");
                    return;
                }

                // pass2 is sent as the new password; after the check above it equals pass1.
                presenterImpl.changePassword(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid(),et_user_name.getText().toString().trim(),et_user_pass2.getText().toString().trim());

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {



        // The screen only shows a toast here and stays open; the back button is the only exit this
        // class handles.
        ToastUtils.show("密码修改成功");


    }

}
