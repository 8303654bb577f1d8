/*
 * A form for praising or complaining about a patient in the same ward. It takes a room number, a
 * bed number and free text, with a live character count of that text. On submit, the fields are
 * checked and then sent through the presenter with fixed type and flag values. The screen closes
 * once the presenter reports success. The view fields are filled by the generated binding class.
 */
package com.dorvizo.patient.ui.samebedActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.DoctorListResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

public class SamebedActivity extends MVPBaseActivity<PraiseOrComplainContract.View, PraiseOrComplainPresenter>
        implements PraiseOrComplainContract.View {

    TextView tvTitle;
    EditText et_content;
    EditText tv_patname;
    EditText tv_chuangid;

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Sets the title in code rather than in the layout.
        tvTitle.setText("同病房患者.陪护表扬或投诉");
        // Attaches the counter watcher, which is already built because field initializers run at
        // construction.
        et_content.addTextChangedListener(textWatcher);
    }


    @Override
    public void showErrMsg(String msg) {
        // Prefixing an empty string turns a null message into the text "null" instead of passing
        // null to the toast.
        ToastUtils.show(""+msg);

    }

    @Override
    public void departmentList(DepartmentListResponse response) {

    }

    @Override
    public void doctorList(DoctorListResponse response) {

    }

    @Override
    public void praiseOrComplain() {
        // The presenter calls this only after a successful submit, once its message has been
        // shown.
        finishActivity();
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_samebed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }






    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the character count after each edit, for example "abc" gives "3".
            tv_nums.setText(s.length() + "");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Read only inside the watcher's callback, so its declaration coming after the watcher does no
     * harm.
     */
    TextView tv_nums;

    /**
     * Wired by the binding class to the back and submit views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                if(checkData()){
                    // Sends type "0" and flag "2", leaves department, doctor, profession and image
                    // empty, and passes tv_patname as the room and tv_chuangid as the bed.
                    presenterImpl.praiseOrComplain(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,
                            "0",StartApp.getUserInfo().hospital_id,
                            "","","",et_content.getText().toString(),
                            "","2",tv_patname.getText().toString(),tv_chuangid.getText().toString()
                            );
                }
                break;
        }
    }

    /**
     * Checks room, then bed, then content, and toasts only the first empty one. For example, an
     * empty room and empty content prompt only for the room. Returns true only when all three are
     * filled.
     */
    private boolean checkData() {
        if(TextUtils.isEmpty(tv_patname.getText().toString())){
            ToastUtils.show("请输入病房号");
        }else if(TextUtils.isEmpty(tv_chuangid.getText().toString())){
            ToastUtils.show("请输入床位号");
        }else if(TextUtils.isEmpty(et_content.getText().toString())){
            ToastUtils.show("请输入表扬或投诉内容");
        }else {
            return true;
        }
        return  false;
    }
}
