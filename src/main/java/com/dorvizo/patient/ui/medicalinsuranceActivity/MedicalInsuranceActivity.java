/*
 * Shows a form for feedback on medical insurance settlement. The user picks one of three insurance
 * types from a spinner and fills in three text fields: et_beizhu, et_peifu and et_manyi. On a
 * tv_down click, checkData must pass before the presenter is asked to send the chosen type code
 * and the field text, along with the stored user id and session id. On success the presenter shows
 * its message and calls medicareEstimate, which closes the screen; the back icon closes it at
 * once.
 */
package com.dorvizo.patient.ui.medicalinsuranceActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class MedicalInsuranceActivity extends MVPBaseActivity<MedicareEstimateContract.View, MedicareEstimatePresenter>
        implements MedicareEstimateContract.View {


    /**
     * These views are assigned by MedicalInsuranceActivity_ViewBinding and set back to null on
     * unbind.
     */
    NiceSpinner nice_spinner1;
    TextView tvTitle;
    EditText et_beizhu;
    EditText et_peifu;
    EditText et_manyi;
    private List<String> insuranceTypes = new ArrayList<>();
    /**
     * Starts at "1" to match the spinner's preset index 0, so a submit that never touches the
     * spinner still sends the first type's code.
     */
    private String type = "1";

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("医保结算反馈");
    }

    @Override
    protected void onSetEntry() {
        insuranceTypes.add("城镇职工基本医疗保险");
        insuranceTypes.add("新型农村合作医疗");
        insuranceTypes.add("城镇居民基本医疗保险");

        nice_spinner1.attachDataSource(insuranceTypes);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);

        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Codes are one-based list positions: the third item gives "3". Reordering
                // insuranceTypes changes the code sent.
                type = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(msg + "");
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_medicalinsurance;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                // The text goes out untrimmed; only the emptiness check in checkData trims it.
                if (checkData()) {
                    presenterImpl.medicareEstimate(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,
                            type, et_beizhu.getText().toString(), et_peifu.getText().toString(), et_manyi.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only one hint toast shows at
     * a time; input that is only whitespace counts as empty after trim.
     */
    private boolean checkData() {
        String content = et_beizhu.getText().toString().trim();
        String speed = et_peifu.getText().toString().trim();
        String satisfaction = et_manyi.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写评价内容");
            return false;
        }
        if (TextUtils.isEmpty(speed)) {
            ToastUtils.show("请填写赔付速度");
            return false;
        }
        if (TextUtils.isEmpty(satisfaction)) {
            ToastUtils.show("请填写赔付满意度");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called by the presenter once the submit succeeds, and closes the form.
     */
    @Override
    public void medicareEstimate() {
        finishActivity();
    }
}
