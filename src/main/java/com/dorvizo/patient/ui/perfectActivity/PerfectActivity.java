/*
 * Fills three cascading spinners. Picking a province asks the presenter for its hospitals;
 * hospitalList selects the first hospital and asks for its departments; departmentList selects a
 * department. hospital_id and department_id therefore follow the latest answers. A scanned code
 * goes through saoyisao instead, which shows the single scanned hospital and remembers which
 * department to preselect when that hospital's list arrives. submit checks the fields in a fixed
 * order and sends them with the stored user's id and session. On success, consummateUserInfo
 * copies the same values into that user, replaces the database row and closes the screen.
 */
package com.dorvizo.patient.ui.perfectActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.DepartmentListBean;
import com.dorvizo.patient.network.domain.HospitalListBean;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.network.response.DepartmentListResponse;
import com.dorvizo.patient.network.response.HospitalListResponse;
import com.dorvizo.patient.network.response.SaomaResponse;
import com.dorvizo.patient.ui.SaoyisaoActivity;
import com.dorvizo.patient.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.patient.widget.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import org.angmarch.views.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Completes the patient's profile: province, then hospital and department (or all three from a
 * scanned hospital code "hospital_id,group_id"), who fills it in, the patient's data, and the
 * agreement. Views are bound by PerfectActivity_ViewBinding.
 */
public class PerfectActivity extends MVPBaseActivity<ConsummateUserInfoContract.View, ConsummateUserInfoPresenter>
        implements ConsummateUserInfoContract.View, BottomDialog.OnItemClickLinstener {
    /**
     * Request code for the scanner; onActivityResult acts only on this code together with result
     * code 2002.
     */
    private static final int REQUEST_SCAN = 300;

    TextView tvTitle;
    NiceSpinner nice_spinner1, nice_spinner2, nice_spinner3, nice_hen;
    CheckBox cb_cek1, cb_cek2, cb_cek3, cb_cekyue;
    EditText et_popnum, et_uname, et_shencode, tv_yisheng, tv_hosid, tv_changid, tv_phone;
    TextView tv_six, et_address;
    RelativeLayout rl_popnum;
    ImageView ivTitleSetting;

    /**
     * Order matters: onItemClick turns the picked index into the sex code, so 男 must stay first.
     */
    private final ArrayList<String> sexList = new ArrayList<>(Arrays.asList("男", "女"));
    /**
     * Filled in onSetUpView with a prompt at index 0 and then "1" to "120", so each index equals
     * the age it shows.
     */
    private final List<String> ageList = new ArrayList<>();
    /** The provinces, from the asset province.json; the address is picked from them too. */
    private ArrayList<String> provinces;
    /**
     * sex and age start empty so submit rejects the form until both are picked; hospital_id and
     * department_id stay null until the lists answer.
     */
    private String province, hospital_id, department_id, sex = "", age = "";
    /** Department to select when the department list of a scanned hospital arrives. */
    private String scannedDepartmentId;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_perfect;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("完善资料");
        // The asset must be a JSON array of strings; their order gives the spinner indices, which
        // the listener maps back through provinces.
        provinces = new ArrayList<>(JSON.parseArray(new GetJsonDataUtil().getJson(this, "province.json"), String.class));
        nice_spinner1.attachDataSource(provinces);
        // Every province pick reloads the hospitals, which in turn clears the department and
        // reloads it through selectHospital.
        nice_spinner1.setOnItemSelectedListener(new SimpleSelection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                province = provinces.get(position);
                presenterImpl.hospitalList(province);
            }
        });
        // Index 0 asks for a choice, so no age is sent until one is picked.
        ageList.add("请选择年龄");
        for (int i = 1; i <= 120; i++) ageList.add(String.valueOf(i));
        nice_hen.attachDataSource(ageList);
        nice_hen.setOnItemSelectedListener(new SimpleSelection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 30 gives ageList.get(30), which is "30"; picking position 0, the
                // prompt, clears age again.
                age = position == 0 ? "" : ageList.get(position);
            }
        });
        // Starts with cb_cek1 (self) checked, so the relation row is hidden and relation defaults
        // to 本人.
        checkOnly(cb_cek1);
    }

    @Override
    protected void onSetEntry() {
        // Loads the hospitals of the first province on entry; province.json must hold at least one
        // entry, since get(0) throws on an empty list.
        province = provinces.get(0);
        presenterImpl.hospitalList(province);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.cb_cek1:
            case R.id.cb_cek2:
            case R.id.cb_cek3:
                // Tapping a box that is already checked keeps it checked, because checkOnly sets
                // it true again, so exactly one box stays checked.
                checkOnly((CheckBox) view);
                break;
            case R.id.tv_six:
                // The sex picker reports back through this activity's onItemClick, while the
                // address picker below has its own listener, so the two lists are never mixed up.
                BottomDialog dialog = new BottomDialog();
                dialog.show(context, "选择性别", sexList);
                dialog.setOnClickListner(this);
                break;
            case R.id.et_address:
                BottomDialog addressDialog = new BottomDialog();
                addressDialog.show(context, "选择地址", provinces);
                addressDialog.setOnClickListner(new BottomDialog.OnItemClickLinstener() {
                    @Override
                    public void onItemClick(int position) {
                        et_address.setText(provinces.get(position));
                    }
                });
                break;
            case R.id.iv_title_setting:
                startActivityForResult(new Intent(this, SaoyisaoActivity.class), REQUEST_SCAN);
                break;
            case R.id.tv_tiaoyue:
                startActivity(new Intent(this, ServiceAgreementActivity.class).putExtra("flag", 2));
                break;
            case R.id.tv_down:
                submit();
                break;
        }
    }

    /** 本人, 家属 and 其他 exclude each other; anyone but the patient states the relation. */
    private void checkOnly(CheckBox checked) {
        cb_cek1.setChecked(checked == cb_cek1);
        cb_cek2.setChecked(checked == cb_cek2);
        cb_cek3.setChecked(checked == cb_cek3);
        // The relation row is shown for 家属 and 其他; its text is read only when cb_cek1 is
        // unchecked.
        rl_popnum.setVisibility(checked == cb_cek1 ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        String name = et_uname.getText().toString().trim();
        String identityCard = et_shencode.getText().toString().trim();
        // When self is checked, relation is fixed to 本人 and the relation field is ignored, even if
        // it still holds text.
        boolean self = cb_cek1.isChecked();
        String relation = self ? "本人" : et_popnum.getText().toString().trim();
        // Hospital and department are checked first because they stay null while the lists load,
        // and also when a hospital has none.
        if (TextUtils.isEmpty(hospital_id) || TextUtils.isEmpty(department_id)) {
            ToastUtils.show("请选择医院和科室");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择性别");
        } else if (TextUtils.isEmpty(age)) {
            ToastUtils.show("请选择年龄");
        } else if (TextUtils.isEmpty(identityCard)) {
            ToastUtils.show("请输入身份证号");
        } else if (TextUtils.isEmpty(relation)) {
            ToastUtils.show("请输入与患者关系");
        } else if (!cb_cekyue.isChecked()) {
            ToastUtils.show("请阅读并同意用户服务协议");
        } else {
            // ID number, ward, bed, address and relative phone are optional and are sent as typed,
            // possibly empty.
            UserInfo user = StartApp.getUserInfo();
            presenterImpl.consummateUserInfo(user.getUserid(), user.getSessionid(), name, self ? "1" : "0", relation,
                    province, hospital_id, department_id, identityCard, tv_hosid.getText().toString().trim(), sex, age,
                    tv_yisheng.getText().toString().trim(), tv_changid.getText().toString().trim(),
                    et_address.getText().toString().trim(), tv_phone.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or any other result code, is ignored.
        if (requestCode == REQUEST_SCAN && resultCode == 2002 && data != null) {
            // The hospital's code reads "hospital_id,group_id".
            String[] ids = String.valueOf(data.getStringExtra("id")).split(",");
            if (ids.length == 2) {
                presenterImpl.saoyisao(ids[0].trim(), ids[1].trim());
            } else {
                ToastUtils.show("无效的二维码");
            }
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void onItemClick(int position) {
        tv_six.setText(sexList.get(position));
        // 男 gives "1" and 女 gives "2", as in the personal screen.
        sex = String.valueOf(position + 1);
    }

    @Override
    public void consummateUserInfo() {
        // The stored user is updated from the form rather than from the server, using the same
        // rules as submit, so these values must stay in step with what submit sends.
        UserInfo user = StartApp.getUserInfo();
        user.setName(et_uname.getText().toString().trim());
        user.setIs_self(cb_cek1.isChecked() ? "1" : "0");
        user.setProvince(province);
        user.setHospital_id(hospital_id);
        user.setDepartment_id(department_id);
        user.setSex(sex);
        user.setAge(age);
        user.setRelation(cb_cek1.isChecked() ? "本人" : et_popnum.getText().toString().trim());
        user.setIdentity_card(et_shencode.getText().toString().trim());
        user.setId_num(tv_hosid.getText().toString().trim());
        user.setWard_num(tv_yisheng.getText().toString().trim());
        user.setBed_num(tv_changid.getText().toString().trim());
        user.setAddress(et_address.getText().toString().trim());
        user.setRelative_tel(tv_phone.getText().toString().trim());
        UserInfoDao dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        dao.deleteAll();
        dao.insert(user);
        finishActivity();
    }

    @Override
    public void hospitalList(HospitalListResponse response) {
        // A null list is treated as empty, so the spinner and its listener are still reset.
        final List<HospitalListBean> hospitals = response.getItemList() == null ? new ArrayList<HospitalListBean>() : response.getItemList();
        List<String> names = new ArrayList<>();
        for (HospitalListBean bean : hospitals) names.add(bean.getHospital_name());
        nice_spinner2.attachDataSource(names);
        nice_spinner2.setOnItemSelectedListener(new SimpleSelection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectHospital(hospitals.get(position).getId());
            }
        });
        if (hospitals.isEmpty()) {
            nice_spinner2.setText("暂无医院");
            // With no hospitals, hospital_id becomes null, the department spinner is emptied and
            // no department request is sent.
            selectHospital(null);
        } else {
            selectHospital(hospitals.get(0).getId());
        }
    }

    /**
     * Clears department_id and the department spinner first, so a department of the previous
     * hospital cannot be submitted while the new list loads.
     */
    private void selectHospital(String id) {
        hospital_id = id;
        department_id = null;
        nice_spinner3.attachDataSource(new ArrayList<String>());
        nice_spinner3.setText("");
        if (id != null) presenterImpl.departmentList(id);
    }

    @Override
    public void departmentList(DepartmentListResponse response) {
        final List<DepartmentListBean> departments = response.getItemList() == null ? new ArrayList<DepartmentListBean>() : response.getItemList();
        List<String> names = new ArrayList<>();
        // selected stays 0 unless an id equals scannedDepartmentId, and the last match wins: a
        // scanned "7" against ids 3, 7 and 9 gives index 1.
        int selected = 0;
        for (int i = 0; i < departments.size(); i++) {
            names.add(departments.get(i).getTitle());
            if (TextUtils.equals(departments.get(i).getId(), scannedDepartmentId)) selected = i;
        }
        // Cleared at once so the preselection applies only to the first list after a scan.
        scannedDepartmentId = null;
        nice_spinner3.attachDataSource(names);
        nice_spinner3.setOnItemSelectedListener(new SimpleSelection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                department_id = departments.get(position).getId();
            }
        });
        if (departments.isEmpty()) {
            nice_spinner3.setText("暂无科室");
        } else {
            // department_id is set directly, so it is correct whether or not setting the index
            // fires the listener.
            nice_spinner3.setSelectedIndex(selected);
            department_id = departments.get(selected).getId();
        }
    }

    @Override
    public void saoyisao(SaomaResponse response) {
        SaomaResponse.HospitalBean hospital = response.getHospital();
        // Without a hospital, the current province, hospital and department stay as they were.
        if (hospital == null) {
            ToastUtils.show("未找到该医院");
            return;
        }
        // For a province outside province.json, the spinner and province keep their earlier
        // values, yet the scanned hospital is still used.
        if (provinces.contains(hospital.getProvince())) {
            province = hospital.getProvince();
            nice_spinner1.setSelectedIndex(provinces.indexOf(province));
        }
        nice_spinner2.attachDataSource(Arrays.asList(hospital.getHospital_name()));
        // The listener is removed because the last hospital list no longer matches this single
        // entry; selectHospital below sets the id instead.
        nice_spinner2.setOnItemSelectedListener(null);
        SaomaResponse.GroupBean group = response.getGroup();
        // The department id is made a string to compare with the list's ids; without a group
        // nothing is preselected and the first department is used.
        scannedDepartmentId = group == null || group.getDepartment_id() == null ? null : String.valueOf(group.getDepartment_id());
        // Must run after scannedDepartmentId is set, because it sends the department request whose
        // answer reads that field.
        selectHospital(hospital.getId());
    }

    /** A selection listener that ignores "nothing selected". */
    private abstract static class SimpleSelection implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
