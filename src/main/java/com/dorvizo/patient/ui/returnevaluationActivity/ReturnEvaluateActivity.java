/*
 * Shows the return-visit evaluation form, made of three rating bars and a text box whose length is
 * counted as the user types, and submits it through ReturnVisitEstimatePresenter. onSetEntry reads
 * the order id from the launching intent and keeps each rating bar's value in a string field as
 * the user moves it. The submit button sends those fields together with the text, and the
 * presenter's success callback closes the screen. Clicks reach onClick through the generated view
 * binding.
 */
package com.dorvizo.patient.ui.returnevaluationActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**回访评价
 *
 */
public class ReturnEvaluateActivity extends MVPBaseActivity<ReturnVisitEstimateContract.View,ReturnVisitEstimatePresenter> implements ReturnVisitEstimateContract.View, OnRefreshListener, OnLoadmoreListener{
    TextView tvTitle;
    RatingBar ratingbar_taidu;
    RatingBar ratingbar_taidu2;
    RatingBar ratingbar_taidu3;
    EditText et_content;
    TextView tv_nums;
    TextView tv_title_text_right;
    private String id;
    /**
     * Each score starts at "5", so a bar the user never touches is sent as 5.
     */
    private String product="5", service="5", recovery="5";
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_returnevaluatedetails;
    }

    @Override
    protected void onSetEntry() {
        // The "id" extra is sent later as the order id; if the intent lacks it, the field stays
        // null.
        id = getIntent().getStringExtra("id");
        ratingbar_taidu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String ratingF=String.valueOf(rating);
                // String.valueOf on a float always contains a decimal point, so splitting on it
                // keeps the whole-number part: 4.0 becomes "4" and 3.5 becomes "3".
                product = ratingF.split("\\.")[0];
            }
        });
        ratingbar_taidu2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String ratingF=String.valueOf(rating);
                service = ratingF.split("\\.")[0];
            }
        });
        ratingbar_taidu3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String ratingF=String.valueOf(rating);
                recovery = ratingF.split("\\.")[0];
            }
        });
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("回访评价");
        et_content.addTextChangedListener(textWatcher);
    }
    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with the empty string turns the argument into a String, so a null message
        // is shown as the text null.
        ToastUtils.show(""+errMsg);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                    // Only an empty box is rejected; text made only of spaces is still sent.
                    if (!TextUtils.isEmpty( et_content.getText().toString())) {
                        presenterImpl.returnVisitEstimate(StartApp.getUserInfo().userid, StartApp.getUserInfo().sessionid,
                                id,product,service,recovery,et_content.getText().toString());
                    } else {
                        ToastUtils.show("请输入反馈内容");
                    }
                break;
        }
    }
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Shows the number of characters now in the box, so typing "abc" shows 3; the count is
            // updated on every edit, including deletions.
            tv_nums.setText(String.valueOf(charSequence.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnVisitEstimate() {
        // Runs after a successful submit, once the presenter has shown the server's message.
        finishActivity();
    }
}
