/*
 * Shows one adverse-reaction record, received as a serialized UntowardeffectlistBean under the
 * intent key "item", as a read-only screen. ButterKnife.bind fills the view fields, onSetUpView
 * reads the record and sets up the title bar, and onSetEntry fills the text views and the image
 * grid through initWidget, so item must be set before onSetEntry runs. Images come from the
 * record's comma-separated img string and are shown in a three-column grid by ImageListAdapter. Of
 * the presenter callbacks, only addRecovery and untowardeffectadd do anything, and both close the
 * screen.
 */
package com.dorvizo.patient.ui.badtranslationActivity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvizo.patient.R;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.UntowardeffectlistBean;
import com.dorvizo.patient.network.response.GetOperationNameResponse;
import com.dorvizo.patient.network.response.InHospitalListResponse;
import com.dorvizo.patient.network.response.RecoveryListResponse;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;
import com.dorvizo.patient.ui.addlogActivity.ImagePickerAdapter;
import com.dorvizo.patient.widget.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only detail screen for one UntowardeffectlistBean passed in the intent. Most contract
 * callbacks do nothing here. Only addRecovery and untowardeffectadd act, and both close the
 * screen.
 */
public class BadtranslationDetailsActivity extends MVPBaseActivity<BadtranContract.View, BadtransPresenter> implements BadtranContract.View, BottomDialog.OnItemClickLinstener, ImagePickerAdapter.OnRecyclerViewItemClickListener {


    /**
     * View fields like this one are assigned by BadtranslationDetailsActivity_ViewBinding when
     * ButterKnife.bind runs, so they are null before that call.
     */
    TextView tvTitle;
    LinearLayout ll_conten;
    TextView tv_title_text_right;
    EditText et_peifu;
    TextView tv_hosname;//医院名字
    TextView tv_operaction;//手术名字
    TextView tv_noliang;//内容
    TextView tv_noliang2;//内容
    TextView tv_noliang3;//内容
    RecyclerView recyclerView;
    TextView tvDown;
    /**
     * Record being shown; set once in onSetUpView and read by initWidget.
     */
    private UntowardeffectlistBean item;
    /**
     * Image strings split from item.getImg(); stays null when the record has no images.
     */
    private List<String> selImageList;//页面数据源


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_badtrans;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // No null check follows, so an intent without "item" fails later in initWidget when the
        // getters are called.
        item = (UntowardeffectlistBean) getIntent().getSerializableExtra("item");
        tvTitle.setText("不良反应");
        // The right-hand title text is emptied, so its underline and colour settings have no
        // visible text to act on.
        tv_title_text_right.setText("");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The tv_down button is hidden, so its click binding cannot fire on this screen.
        tvDown.setVisibility(View.GONE);
    }


    @Override
    protected void onSetEntry() {
        initWidget();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the layout has to be inflated before views can be
        // looked up by id.
        ButterKnife.bind(this);
    }

    @Override
    public void showErrMsg(String msg) {
        // The leading "" turns a null message into the text "null" instead of throwing.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * The binding class routes clicks from several views here, but only the back button acts;
     * clicks on the other ids fall through the switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void inHospitalList(InHospitalListResponse response) {

    }

    @Override
    public void getOperationName(GetOperationNameResponse response) {

    }


    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void recoveryList(RecoveryListResponse response) {

    }

    @Override
    public void untowardeffectlist(UntowardeffectlistResponse response) {

    }

    @Override
    public void addRecovery() {
        finishActivity();
    }

    @Override
    public void onItemClick(View view, int position) {

    }


    @Override
    public void untowardeffectclassify(UntowardeffectclassifyResponse response) {

    }


    @Override
    public void untowardeffectadd() {
        finishActivity();
    }

    /**
     * @Description 加载控件
     */
    private void initWidget() {
        // TextUtils.isEmpty treats null and "" alike, so a missing hospital name shows an empty
        // field instead of the word "null". The same pattern applies to each field below.
        tv_hosname.setText("" + (TextUtils.isEmpty(item.getHospital_name()) ? "" : item.getHospital_name()));
        tv_operaction.setText("" + (TextUtils.isEmpty(item.getOperationname()) ? "" : item.getOperationname()));
        tv_noliang.setText("" + (TextUtils.isEmpty(item.getPname1()) ? "" : item.getPname1()));
        tv_noliang2.setText("" + (TextUtils.isEmpty(item.getPname()) ? "" : item.getPname()));
        tv_noliang3.setText("" + (TextUtils.isEmpty(item.getName()) ? "" : item.getName()));
        et_peifu.setText("" + (TextUtils.isEmpty(item.getRemark()) ? "" : item.getRemark()));
        // Disabled so the remark is shown but cannot be edited.
        et_peifu.setEnabled(false);

        // With a null or empty img string the RecyclerView never gets an adapter, so the image
        // area stays empty.
        if (!TextUtils.isEmpty(item.getImg()) ){

            selImageList = new ArrayList<>();
            // img is a comma-separated list.
            String[]imgs= item.getImg().split(",");

            for (int i = 0;i<imgs.length;i++){
                selImageList.add(imgs[i]);
            }


            ImageListAdapter mAdapter = new ImageListAdapter(this, selImageList);
            // Three columns, so seven images take three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Tells RecyclerView that adapter content changes do not change its own size, letting
            // it skip a relayout of itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(mAdapter);
        }


    }

}
