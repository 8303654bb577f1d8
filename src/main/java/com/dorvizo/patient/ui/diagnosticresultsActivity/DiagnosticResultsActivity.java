/*
 * Shows a diagnosis record and the pre- and post-operative education lists for one case, and opens
 * detail screens from them. On entry it requests the diagnosis using the intent's id extra. Only
 * after that reply has filled the header fields does it request the education data with the same
 * id, so the two calls run one after the other. The education reply is split into two bean lists
 * that feed two adapters, and tapping an item opens either the HTML page screen or the video
 * screen.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.EducationBean;
import com.dorvizo.patient.network.response.DiagnosisResultResponse;
import com.dorvizo.patient.network.response.OperationEducationResponse;
import com.dorvizo.patient.ui.PostoperativeActivity.PostoperativeActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.utils.TimeUtil;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticResultsActivity extends MVPBaseActivity<DiagnosisResultContract.View, DiagnosisResultPresenter>
        implements DiagnosisResultContract.View, OperationEducationListAdapter.OnItemViewDoClickListener {
    TextView tvTitle;
    TextView tv_hosname;
    TextView tv_docname;
    TextView tv_depname;
    TextView tv_docdate;
    TextView tv_doctype;
    TextView tv_opername;
    TextView tv_patiantname;
    TextView tv_patiantid;
    TextView tv_chuangid;
    TextView tv_patphone;
    TextView tv_yizhu;
    RelativeLayout rl_yizhu;
    RecyclerView rc_home;
    RecyclerView rc_home1;

    RelativeLayout rl_postoperative;

    private OperationEducationListAdapter preoperativeAdapter;
    private OperationEducationListAdapter postoperativeAdapter;
    /**
     * Taken from the orderid extra and passed on as id when opening the pre- or post-operative
     * screens; it is separate from the id extra used for the requests.
     */
    private String orderid;
    private List<String> list2 = new ArrayList<>();
    /**
     * Filled by operationEducation and handed to the adapters; in this class entries are only
     * appended, never cleared.
     */
    private List<EducationBean> preoperativeEducation = new ArrayList<>();
    private List<EducationBean> postoperativeEducation = new ArrayList<>();

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("诊断结果");
    }

    @Override
    protected void onSetEntry() {
        orderid =getIntent().getStringExtra("orderid");
        presenterImpl.diagnosisResult(getIntent().getStringExtra("id"));
        // The label given to each adapter comes back as the title argument of onItemViewClick and
        // becomes the heading of the HTML page screen.
        preoperativeAdapter = new OperationEducationListAdapter(this,"术前教育");
        rc_home.setLayoutManager(new LinearLayoutManager(this));
        rc_home.setNestedScrollingEnabled(false);
        rc_home.setAdapter(preoperativeAdapter);
        preoperativeAdapter.setOnItemViewDoClickListener(this);
        postoperativeAdapter = new OperationEducationListAdapter(this,"术后康复");
        rc_home1.setLayoutManager(new LinearLayoutManager(this));
        rc_home1.setNestedScrollingEnabled(false);
        rc_home1.setAdapter(postoperativeAdapter);
        postoperativeAdapter.setOnItemViewDoClickListener(this);

    }

    @Override
    public void showErrMsg(String errMsg) {
        // Prefixing with an empty string turns a null message into the text null instead of
        // passing null to the toast.
        ToastUtils.show(""+errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.rl_shuqian:
                // Both rows open the same screen, told apart only by the type extra: 1 for this
                // row and 2 for rl_postoperative, each carrying orderid as id.
                startActivity(new Intent(this, PostoperativeActivity.class).putExtra("type", "1").putExtra("id", orderid));
                break;
            case R.id.rl_postoperative:
                startActivity(new Intent(this, PostoperativeActivity.class).putExtra("type", "2").putExtra("id", orderid));
                break;

        }
    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_diagnosticresults;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void diagnosisResult(DiagnosisResultResponse response) {
        // Each header field is its label followed by the response value; format writes the text
        // null if a getter returns null.
        tv_hosname.setText(String.format("医院名称：%s",response.getHospital_name()));
        tv_docname.setText(String.format("医生姓名：%s",response.getDoctor_name()));
        tv_depname.setText(String.format("科室：%s",response.getDepartment_name()));
        tv_docdate.setText(String.format("手术时间：%s", TimeUtil.getdate(response.getOperation_time())));
        tv_opername.setText(String.format("手术名称：%s",response.getOperation_name()));
        tv_patiantname.setText(String.format("病人姓名：%s",response.getPatient_name()));
        tv_patiantid.setText(String.format("住院号/门诊号：%s",response.getPatient_id_num()));
        tv_chuangid.setText(String.format("床位号：%s",response.getPatient_bed_num()));
        tv_patphone.setText(String.format("手机号：%s",response.getPatient_telephone()));


        // The advice text and its container are shown together only when advice is non-empty;
        // otherwise both are hidden so no empty box remains.
        if(!TextUtils.isEmpty(response.getDoctors_advice())){
            tv_yizhu.setVisibility(View.VISIBLE);
            rl_yizhu.setVisibility(View.VISIBLE);
            tv_yizhu.setText(response.getDoctors_advice());
        }else {
            tv_yizhu.setVisibility(View.GONE);
            rl_yizhu.setVisibility(View.GONE);
        }

        // Codes 1 to 10 pick a fixed surgery category label. Any other code, or an empty or null
        // one, leaves only the prefix; for example 11 gives the prefix with nothing after it.
        // Matching is exact, so a code with spaces falls to the empty case.
        if(!TextUtils.isEmpty(response.getOperation_type())){
            if(response.getOperation_type().equals("1")){
                tv_doctype.setText(String.format("手术类型：%s","普通外科手术"));
            }else if(response.getOperation_type().equals("2")){
                tv_doctype.setText(String.format("手术类型：%s","骨科手术"));
            }else if(response.getOperation_type().equals("3")){
                tv_doctype.setText(String.format("手术类型：%s","泌尿系手术"));
            }else if(response.getOperation_type().equals("4")){
                tv_doctype.setText(String.format("手术类型：%s","胸科手术"));
            }else if(response.getOperation_type().equals("5")){
                tv_doctype.setText(String.format("手术类型：%s","心血管手术"));
            }else if(response.getOperation_type().equals("6")){
                tv_doctype.setText(String.format("手术类型：%s","脑神经手术"));
            }else if(response.getOperation_type().equals("7")){
                tv_doctype.setText(String.format("手术类型：%s","妇产科手术"));
            }else if(response.getOperation_type().equals("8")){
                tv_doctype.setText(String.format("手术类型：%s","眼科手术"));
            }else if(response.getOperation_type().equals("9")){
                tv_doctype.setText(String.format("手术类型：%s","耳鼻喉科手术"));
            }else if(response.getOperation_type().equals("10")){
                tv_doctype.setText(String.format("手术类型：%s","整形外科手术"));
            }else {
                tv_doctype.setText(String.format("手术类型：%s",""));
            }
        }else {
            tv_doctype.setText(String.format("手术类型：%s",""));
        }


        // The education request is chained here, after the header is filled, and reuses the same
        // id extra as the diagnosis request.
        presenterImpl.operationEducation(getIntent().getStringExtra("id"));
    }

    @Override
    public void operationEducation(OperationEducationResponse educationResponse) {
        // A null or empty item list adds nothing, but both adapters are still refreshed below with
        // whatever the lists already hold.
        if(educationResponse.getItemList()!=null&&educationResponse.getItemList().size()>0){
            for (int i=0;i<educationResponse.getItemList().size();i++){
                // An item yields a pre-operative bean only if its education text or its video is
                // non-empty. Whichever of the two is missing is stored as an empty string, so
                // later checks never see null. Example: education empty and video set gives a bean
                // with an empty url and the video kept.
                if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPreoperative_education())||!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPreoperative_video())){
                    EducationBean bean=new EducationBean();
                    if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPreoperative_education())){
                        bean.setUrl(educationResponse.getItemList().get(i).getPreoperative_education());
                    } else {
                        bean.setUrl("");
                    }
                    if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPreoperative_video())){
                        bean.setVideo(educationResponse.getItemList().get(i).getPreoperative_video());
                    }else {
                        bean.setVideo("");
                    }
                    preoperativeEducation.add(bean);
                }
                // The post-operative bean follows the same rule with the rehabilitation and
                // post-operative video fields, independently of the pre-operative one, so one item
                // can add to both lists, one list or neither.
                if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPostoperative_rehabilitation())||!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPostoperative_video())){
                    EducationBean bean=new EducationBean();
                    if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPostoperative_rehabilitation())){
                        bean.setUrl(educationResponse.getItemList().get(i).getPostoperative_rehabilitation());
                    } else {
                        bean.setUrl("");
                    }
                    if(!TextUtils.isEmpty(educationResponse.getItemList().get(i).getPostoperative_video())){
                        bean.setVideo(educationResponse.getItemList().get(i).getPostoperative_video());
                    }else {
                        bean.setVideo("");
                    }
                    postoperativeEducation.add(bean);
                }

            }

        }

        preoperativeAdapter.onRefresh(preoperativeEducation);
        postoperativeAdapter.onRefresh(postoperativeEducation);

    }

    @Override
    public void onItemViewClick(int viewId ,String title,EducationBean bean) {


        // A bean with a non-empty url opens the HTML page screen with the whole bean and the
        // adapter title. Otherwise only its video string goes to the video screen. For beans built
        // by operationEducation, at least one of the two is set, so this branch then gets a
        // non-empty video.
        if(!TextUtils.isEmpty(bean.getUrl())){
            startActivity(new Intent(this, OperWebViewActivity.class).putExtra("item", bean).putExtra("type",title));
        }else {
            startActivity(new Intent(this, VideoWebViewActivity.class).putExtra("item",bean.getVideo() ));
        }


    }
}
