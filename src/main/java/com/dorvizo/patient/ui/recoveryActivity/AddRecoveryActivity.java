/*
 * Collects a post-operative recovery record and submits it through the presenter. Hospitals and
 * operations are fetched on demand, and each list opens in a BottomDialog when its response
 * arrives. The recovery-type list is local and opens at once. All three dialogs report to the same
 * onItemClick, so the type field is set before each one opens and decides how the chosen position
 * is read. The operation list needs a chosen hospital_id, and changing hospital clears the chosen
 * operation. Two CustomDatePickers fill the start and end days. checkData must pass before
 * addRecovery is sent, and the presenter's addRecovery callback closes the screen.
 */
package com.dorvizo.patient.ui.recoveryActivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.widget.BottomDialog;
import com.dorvizo.patient.widget.CustomDatePicker;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *
 * 添加康复
 *
 */
public class AddRecoveryActivity extends MVPBaseActivity<RecoveryContract.View, RecoveryPresenter> implements RecoveryContract.View, BottomDialog.OnItemClickLinstener {
    TextView tvTitle;
    TextView tv_title_text_right;
    TextView tv_hosname;
    TextView tv_operaction;
    TextView tv_doctime;
    TextView tv_endime;
    EditText et_beizhu;
    EditText et_peifu;
    EditText tv_jihua;
    ImageView iv_no;
    ImageView iv_yes;
    EditText tv_jiefuo;
    RelativeLayout rl_end;
    RelativeLayout rl_starttime;
    TextView tv_type;
    EditText tv_xinq;

    /**
     * Dialog labels built in the same order as the response item lists, so a dialog position is
     * also an index into hosList or operList.
     */
    private ArrayList<String> hospitalNames;
    private ArrayList<String> recoveryTypes;
    private ArrayList<String> operationNames;
    private List<String> list2 = new ArrayList<>();

    /**
     * Both ids are required by checkData. hospital_id is needed before operations can be listed,
     * and order_id is reset whenever the hospital changes.
     */
    private String hospital_id;
    private InHospitalListResponse hosList;
    private String order_id;
    private GetOperationNameResponse operList;
    /**
     * Marks the dialog now open: 1 for hospital, 2 for operation, 3 for recovery type. It starts
     * at 1 and is overwritten before each dialog is shown.
     */
    private int type=1;
    private CustomDatePicker endDatePicker, startDatePicker;
    /**
     * Either "y" or "n", switched by ll_yes and ll_no, and sent as the last argument of
     * addRecovery.
     */
    private String planflag="y";


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("术后康复");

        // The underlined right-hand title text opens RecoveryListActivity through onClick.
        tv_title_text_right.setText("历史记录");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onSetEntry() {


        // Fixed choices for the type dialog. onItemClick copies the picked label into tv_type, and
        // that text is what addRecovery sends.
        recoveryTypes = new ArrayList<>();
        recoveryTypes.add("本院康复");
        recoveryTypes.add("回家康复");
        recoveryTypes.add("康复机构");
        // Both date fields start as today's day, so checkData's date checks pass unless the fields
        // are changed.
        initDatePicker();
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_addrecover;
    }


    @Override
    public void showErrMsg(String msg) {
        ToastUtils.show(""+msg);
    }


    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                startActivity(new Intent(this, RecoveryListActivity.class));
                break;
            case R.id.ll_yes:
                // Swaps the two indicator drawables so only the chosen option shows circe_yes, and
                // records the matching flag.
                iv_yes.setBackground(context.getResources().getDrawable(R.drawable.circe_yes));
                iv_no.setBackground(context.getResources().getDrawable(R.drawable.circe_no));
                planflag = "y";
                break;
            case R.id.ll_no:
                iv_no.setBackground(context.getResources().getDrawable(R.drawable.circe_yes));
                iv_yes.setBackground(context.getResources().getDrawable(R.drawable.circe_no));
                planflag = "n";
                break;
            case R.id.rl_end:
                // Passes the current field text so the picker opens at the day already shown.
                endDatePicker.show(tv_endime.getText().toString());
                break;
            case R.id.rl_starttime:
                startDatePicker.show(tv_doctime.getText().toString());
                break;
            case R.id.tv_down:   //提交数据
                // Sends the fields' text untrimmed, even though checkData trims before testing.
                // Success returns through addRecovery.
                if (checkData()){
                    presenterImpl.addRecovery(StartApp.getUserInfo().userid,StartApp.getUserInfo().sessionid,order_id
                    ,hospital_id,tv_type.getText().toString(),tv_doctime.getText().toString(),tv_endime.getText().toString(),
                            et_beizhu.getText().toString(),et_peifu.getText().toString(),tv_jihua.getText().toString(),tv_jiefuo.getText().toString()
                    ,tv_xinq.getText().toString(),planflag);
                }
                break;
            case R.id.tv_hosname: //医院
                // The list is requested again on every tap, and the dialog opens only from
                // inHospitalList.
                type=1;
                presenterImpl.inHospitalList(StartApp.getUserInfo().userid);
                break;
            case R.id.tv_operaction: //手术名称
                // Operations are listed per hospital, so no request is made until a hospital has
                // been picked.
                if (!TextUtils.isEmpty(hospital_id)){
                    type=2;
                    presenterImpl.getOperationName(StartApp.getUserInfo().userid,hospital_id);
                }else {
                    ToastUtils.show("请先选择医院");
                }

                break;
            case R.id.tv_type: //类型
                // The type list is local, so the dialog opens without a network call.
                type=3;
                BottomDialog bottomDialog = new BottomDialog();
                bottomDialog.show(context,"选择康复类型",recoveryTypes);
                bottomDialog.setOnClickListner(this);
                break;

        }
    }

    /**
     * Runs the checks in a fixed order and toasts only the first failure. Trimming means
     * whitespace-only input counts as empty. tv_jihua, tv_jiefuo and tv_xinq are not checked, so
     * they may be sent empty.
     */
    private boolean checkData(){
        String doc_time = tv_doctime.getText().toString().trim();
        String out_time = tv_endime.getText().toString().trim();
        String content = et_beizhu.getText().toString().trim();
        String rehabilitation = et_peifu.getText().toString().trim();
        if (TextUtils.isEmpty(tv_type.getText().toString().trim())){
            ToastUtils.show("请选择康复类型");
            return false;
        }
        if (TextUtils.isEmpty(hospital_id)){
            ToastUtils.show("请选择医院");
            return false;
        }
        if (TextUtils.isEmpty(order_id)){
            ToastUtils.show("请选择手术名称");
            return false;
        }
        // The two days are only checked for presence. They are not compared with each other.
        if (TextUtils.isEmpty(doc_time)){
            ToastUtils.show("请选择入院时间");
            return false;
        }


        if (TextUtils.isEmpty(out_time)){
            ToastUtils.show("请选择出院时间");
            return false;
        }
        if (TextUtils.isEmpty(content)){
            ToastUtils.show("请填写康复跟踪记录");
            return false;
        }
        if (TextUtils.isEmpty(rehabilitation)){
            ToastUtils.show("康复记录");
            return false;
        }
        return  true;
    }


    private void initDatePicker() {
        // Keeps only the text before the space, which is the yyyy-MM-dd day, for both fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());

        tv_doctime.setText(now.split(" ")[0]);
        tv_endime.setText(now.split(" ")[0]);
        // Both pickers share the same fixed range. Each callback keeps only the day part of the
        // returned string, matching the initial format.
        startDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_doctime.setText(time.split(" ")[0]);

            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        startDatePicker.showSpecificTime(false); // 不显示时和分
        startDatePicker.setIsLoop(false); // 不允许循环滚动

        endDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_endime.setText(time.split(" ")[0]);

            }
        }, "2010-01-01 00:00", "2030-01-01 00:00");
        endDatePicker.showSpecificTime(false); // 不显示时和分
        endDatePicker.setIsLoop(false); // 不允许循环滚动


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void addRecovery() {
             // Called by the presenter after a successful submission; closing the screen is the
             // only feedback.
             finishActivity();
    }

    @Override
    public void recoveryList(RecoveryListResponse response) {

    }

    @Override
    public void inHospitalList(InHospitalListResponse response) {
         // Saved so onItemClick can turn the chosen position back into a hospital id and name. An
         // empty item list opens a dialog with nothing to choose.
         hosList = response;
        hospitalNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            hospitalNames.add(response.getItemList().get(i).getHospital_name());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.show(context, "选择医院", hospitalNames);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void getOperationName(GetOperationNameResponse response) {
         // Saved so onItemClick can map the chosen position to an order_id, with names added in
         // item order to keep the indices aligned.
         operList =response;
        operationNames = new ArrayList<>();
        for (int i = 0; i < response.getItemList().size(); i++) {
            operationNames.add(response.getItemList().get(i).getOperation_name());
        }
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.show(context, "选择手术名称", operationNames);
        bottomDialog.setOnClickListner(this);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the list saved by the latest response or the local type list, depending
        // on which dialog type says is open.
        if (type==1){
            tv_hosname.setText(hosList.getItemList().get(position).getHospital_name());
            // Another hospital has other operations, so the one picked before is dropped.
            if (!hosList.getItemList().get(position).getId().equals(hospital_id)) {
                tv_operaction.setText("");
                order_id = null;
            }
            // Assigned only after the comparison above, so the new id is compared with the
            // previous one. Picking the same hospital again keeps the chosen operation.
            hospital_id = hosList.getItemList().get(position).getId();
        }else if (type==2){
            tv_operaction.setText(operList.getItemList().get(position).getOperation_name());
             // checkData requires order_id, not the displayed name, and addRecovery sends it.
             order_id = operList.getItemList().get(position).getOrder_id();

        }else if (type==3){
             // Only the label is kept; no separate id exists for recovery types.
             tv_type.setText(recoveryTypes.get(position));
        }
    }



}
