/*
 * Collects a post-operative evaluation and submits it through the presenter. The evaluation has
 * five star ratings, a free-text comment and a two-way choice. Each rating bar's listener stores
 * its value as a whole-number string in a field. Tapping ll_title1 or ll_title2 sets status to 0
 * or 1 and swaps the two blocks' highlight styles. The tv_down click sends all of this, with the
 * order id taken from the launching intent, and the screen closes once the presenter reports
 * success through returnVisitEstimate. Three other blocks open PostoperacivegiftActivity, each
 * passing its own label in the "name" extra.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.response.Pay2Response;
import com.dorvizo.patient.network.response.PayResponse;
import com.dorvizo.patient.network.response.patientRewardResponse;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 术后评价
 */
public class PostoperaciveEvaluateActivity extends MVPBaseActivity
        <PostoperaciveEvaluateContract.View, PostoperaciveEvaluatePresenter>
        implements PostoperaciveEvaluateContract.View, OnRefreshListener, OnLoadmoreListener {
    /**
     * These view fields are not private because the binding class in the same package assigns them
     * directly. They are null until that binding has run, and its unbind sets them back to null.
     */
    TextView tvTitle;
    RatingBar ratingbar_taidu;
    RatingBar ratingbar_taidu2;
    RatingBar ratingbar_taidu3;
    RatingBar ratingbar_taidu4;
    RatingBar ratingbar_taidu5;
    EditText et_content;
    TextView tv_nums;
    TextView tv_title_text_right;
    LinearLayout ll_title1;
    ImageView iv_zan1;
    TextView tv_zaname;
    LinearLayout ll_title2;
    ImageView iv_zan2;
    TextView tv_zanmae2;
    LinearLayout ll_ganxie;
    LinearLayout ll_dianzi;
    LinearLayout ll_jinqi;
    /**
     * Order id read from the launching intent's "id" extra in onSetEntry and sent as order_id on
     * submit. It is null if the intent has no such extra.
     */
    private String id;
    /**
     * The five ratings are kept as whole-number strings, each starting at "5". Until a bar's
     * listener fires, "5" is what gets submitted for that bar.
     */
    private String operation = "5";
    private String nurse = "5";
    private String anesthesia = "5";
    private String video_inspect = "5";
    private String checkout = "5";
    /**
     * Set to 0 by tapping ll_title1 and to 1 by tapping ll_title2, with 0 as the default. It is
     * sent as its decimal string, "0" or "1".
     */
    private int status = 0;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_postoperativevaluatedetails;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("术后评价");
        // After every edit, tv_nums shows the comment's current character count.
        et_content.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");

        // Each listener keeps only the part of the rating's text before the dot. For example, 4.5f
        // prints as "4.5" and is stored as "4", and 3.0f becomes "3". fromUser is ignored, so
        // programmatic changes are stored too.
        ratingbar_taidu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                operation = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                nurse = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                anesthesia = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                video_inspect = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                checkout = String.valueOf(rating).split("\\.")[0];
            }
        });
    }

    @Override
    public void showErrMsg(String errMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtils.show("" + errMsg);
    }

    @Override
    public void showLoading() {
        // The presenter calls this before each request and calls dissmissLoading on the view when
        // a result arrives.
        LoadingDialog.show(getSupportFragmentManager(), true);

    }

    /**
     * Single handler for every clickable view. The binding class forwards each click here, and the
     * branch is chosen by the view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.ll_title1:
                // Selecting the first block sets status 0 and gives it the btn_zan15 background
                // and white text, while the second block gets btn_zan25 and cl_f1b619 text. The
                // ll_title2 branch mirrors this with the roles swapped.
                status = 0;
                ll_title1.setBackground(getResources().getDrawable(R.drawable.btn_zan15));
                ll_title2.setBackground(getResources().getDrawable(R.drawable.btn_zan25));
                iv_zan1.setBackground(getResources().getDrawable(R.drawable.iv_yes1));
                iv_zan2.setBackground(getResources().getDrawable(R.drawable.iv_nozan1));
                tv_zaname.setTextColor(getResources().getColor(R.color.cl_ffffff));
                tv_zanmae2.setTextColor(getResources().getColor(R.color.cl_f1b619));
                break;
            case R.id.ll_title2:
                status = 1;
                ll_title1.setBackground(getResources().getDrawable(R.drawable.btn_zan25));
                ll_title2.setBackground(getResources().getDrawable(R.drawable.btn_zan15));
                iv_zan1.setBackground(getResources().getDrawable(R.drawable.iv_yes2));
                iv_zan2.setBackground(getResources().getDrawable(R.drawable.iv_nozan2));
                tv_zaname.setTextColor(getResources().getColor(R.color.cl_f1b619));
                tv_zanmae2.setTextColor(getResources().getColor(R.color.cl_ffffff));
                break;
            case R.id.ll_ganxie:
                // The three gift blocks open the same screen and differ only in the "name" extra
                // they pass.
                startActivity(new Intent(PostoperaciveEvaluateActivity.this, PostoperacivegiftActivity.class).
                        putExtra("name", "感谢信"));
                break;
            case R.id.ll_dianzi:
                startActivity(new Intent(PostoperaciveEvaluateActivity.this, PostoperacivegiftActivity.class).
                        putExtra("name", "电子贺卡"));
                break;
            case R.id.ll_jinqi:
                startActivity(new Intent(PostoperaciveEvaluateActivity.this, PostoperacivegiftActivity.class).
                        putExtra("name", "锦旗"));
                break;
            case R.id.tv_down:
                // Submission needs non-empty comment text; text made only of spaces still counts
                // as non-empty. The ratings and status sent are whatever the fields hold at the
                // moment of the click.
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    presenterImpl.returnVisitEstimate(StartApp.getUserInfo().userid,
                            StartApp.getUserInfo().sessionid, id,
                            operation, nurse, anesthesia, et_content.getText().toString(), video_inspect, checkout, String.valueOf(status));
                } else {
                    ToastUtils.show("请输入反馈内容");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnVisitEstimate() {
        // Called by the presenter after the evaluation request succeeds, so a successful submit
        // ends this screen.
        finishActivity();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counts the whole new text, so spaces and line breaks are included in the number
            // shown.
            tv_nums.setText(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Contract callbacks for the payment and reward requests; this screen takes no action on them.
     */
    @Override
    public void pay(PayResponse response) {

    }

    @Override
    public void pay2(Pay2Response response) {

    }

    @Override
    public void patientReward(patientRewardResponse response) {

    }

}
