/*
 * Runs one screen for two flows picked by the "type" intent extra: "wpass" resets a password, and
 * any other value registers an account. The user enters an 11-digit phone number that starts with
 * 1, an SMS code and a password typed twice. Text watchers check the fields as they change, and
 * taps go through onClick. The code button checks the phone, starts a 60-second countdown and asks
 * the presenter for a code. The submit button runs checkData, then calls resetPassWord or
 * register. The presenter answers through showErrMsg, getMsgSuccess and getVerifyCodeSuccess.
 */
package com.dorvizo.patient.ui.forgetPsdActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.patient.R;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.widget.EditTextBar;
import com.dorvizo.patient.widget.MyCountTimer;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * Acts as the presenter's view, as the text watcher for the user name field and as the focus
 * listener for the code and password fields.
 */
public class ForgetPsdActivity extends MVPBaseActivity<ForgetPsdContract.view, ForgetPsdPresenter> implements ForgetPsdContract.view, TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.et_user_name)
    EditTextBar etUserName;
    @BindView(R.id.et_verify_code)
    EditTextBar etVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.ll_verify_code)
    LinearLayout llVerifyCode;
    @BindView(R.id.et_password_one)
    EditTextBar etPasswordOne;
    @BindView(R.id.iv_show_password_one)
    ImageView ivShowPasswordOne;
    @BindView(R.id.ll_password_one)
    LinearLayout llPasswordOne;
    @BindView(R.id.et_password_two)
    EditTextBar etPasswordTwo;
    @BindView(R.id.iv_show_password_two)
    ImageView ivShowPasswordTwo;
    @BindView(R.id.ll_password_two)
    LinearLayout llPasswordTwo;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    /**
     * Track whether each password field shows plain text; onClick flips them together with the
     * field's transformation and icon.
     */
    private boolean isPasswordOneShown = false, isPasswordTwoShown = false;
    /**
     * Counts down on tvVerifyCode; created in onSetUpView, then cancelled and set to null in
     * onDestroy.
     */
    private MyCountTimer timer;
    private UserInfoDao dao;
    /**
     * Holds the local database row with key 1, loaded in onSetEntry.
     */
    private UserInfo userInfo;

    /**
     * Read again at submit time to choose between the reset call and the register call.
     */
    private String type;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The launching intent must carry this extra, because equals is called on it directly.
        type = getIntent().getStringExtra("type");
        if (type.equals("wpass")){
            tvTitle.setText("忘记密码");
        }else {
            tvTitle.setText("注册");
        }
        // The activity's own watcher clears numbers that don't start with 1, and MyTextWatcher
        // re-checks the submit button on every change.
        etUserName.addTextChangedListener(this);
        etUserName.addTextChangedListener(MyTextWatcher);
        //判断一下有没有上级页面传递过来的登录名
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("userName"))) {
            etUserName.setText(getIntent().getExtras().getString("userName"));
        }
        etVerifyCode.setOnFocusChangeListener(this);
        etVerifyCode.addTextChangedListener(MyTextWatcher);
        // 60000 ms total with 1000 ms ticks gives sixty one-second steps on tvVerifyCode; the
        // string is passed to MyCountTimer with the button.
        timer = new MyCountTimer(ForgetPsdActivity.this, 60000, 1000, tvVerifyCode, "重新获取");
        etPasswordOne.setOnFocusChangeListener(this);
        // The first password field gets its own watcher, which runs its check in afterTextChanged
        // instead of onTextChanged.
        etPasswordOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String userName = etUserName.getText().toString().trim();
                String verifyCode = etVerifyCode.getText().toString().trim();
                String password = etPasswordOne.getText().toString().trim();
                String rePassword = etPasswordTwo.getText().toString().trim();
                // Passes only when the phone is exactly 11 chars, the code has at least 4 and both
                // passwords have at least 6 after trimming; e.g. "13800000000", "1234", "abcdef",
                // "abcdef".
                if (!TextUtils.isEmpty(userName) && 11 == userName.length()
                        && !TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4
                        && !TextUtils.isEmpty(password) && password.length() >= 6
                        && (!TextUtils.isEmpty(rePassword) && rePassword.length() >= 6)) {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                } else {
                    tvResetPassword.setEnabled(true);
                    tvResetPassword.setBackgroundResource(R.drawable.login_no);
                }

            }
        });
        etPasswordTwo.setOnFocusChangeListener(this);
        etPasswordTwo.addTextChangedListener(MyTextWatcher);
    }

    /**
     * Shared by the user name, code and second password fields, and created when the activity is
     * constructed, before onSetUpView attaches it.
     */
    private TextWatcher MyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String userName = etUserName.getText().toString().trim();
            String verifyCode = etVerifyCode.getText().toString().trim();
            String password = etPasswordOne.getText().toString().trim();
            String rePassword = etPasswordTwo.getText().toString().trim();
            if (!TextUtils.isEmpty(userName) && 11 == userName.length()
                    && !TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4
                    && !TextUtils.isEmpty(password) && password.length() >= 6
                    && (!TextUtils.isEmpty(rePassword) && rePassword.length() >= 6)) {
                tvResetPassword.setEnabled(true);
                tvResetPassword.setBackgroundResource(R.drawable.login_no);
            } else {
                tvResetPassword.setEnabled(true);
                tvResetPassword.setBackgroundResource(R.drawable.login_no);
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    @Override
    protected void onSetEntry() {
        // Gets the DAO from the GreenDaoManager singleton session.
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        userInfo = dao.load(1L);
    }

    @Override
    public void showErrMsg(String error) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        ToastUtils.show(""+error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Clearing with setText("") calls this method again with empty text, and the isEmpty check
     * stops that second pass.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String userName = etUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(userName)) {
            if (userName.startsWith("1") == false) {
                ToastUtils.show("请输入有效的手机号");
                etUserName.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    /**
     * The binding class calls this through debouncing listeners for these five ids.
     */
    @OnClick({R.id.tv_verify_code, R.id.iv_show_password_one, R.id.iv_show_password_two, R.id.tv_reset_password,R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify_code://发送验证码
                // The countdown starts before the request is sent, so it runs whatever the request
                // returns.
                if (checkPhone()) {
                    timer.start();
                    String userName = etUserName.getText().toString().trim();
                    //调用发送验证码接口
                    presenterImpl.getVerifyCode(userName);
                }
                break;
            case R.id.iv_show_password_one://显示/隐藏密码
                // Toggles only when the field holds non-blank text.
                // HideReturnsTransformationMethod shows the characters, and
                // PasswordTransformationMethod masks them again.
                if (!TextUtils.isEmpty(etPasswordOne.getText().toString().trim())) {
                    if (isPasswordOneShown) {
                        etPasswordOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isPasswordOneShown = false;
                        ivShowPasswordOne.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isPasswordOneShown = true;
                        ivShowPasswordOne.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.iv_show_password_two://显示/隐藏密码
                if (!TextUtils.isEmpty(etPasswordTwo.getText().toString().trim())) {
                    if (isPasswordTwoShown) {
                        etPasswordTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        isPasswordTwoShown = false;
                        ivShowPasswordTwo.setImageResource(R.drawable.yinpass_image);
                    } else {
                        etPasswordTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        isPasswordTwoShown = true;
                        ivShowPasswordTwo.setImageResource(R.drawable.xianpass_image);
                    }
                }
                break;
            case R.id.tv_reset_password:
                // checkData shows its own toast for the first failure, so this branch only acts on
                // true.
                if (checkData()) {
                    String userName = etUserName.getText().toString().trim();
                    String verifyCode = etVerifyCode.getText().toString().trim();
                    String password = etPasswordOne.getText().toString().trim();
                    String rePassword = etPasswordTwo.getText().toString().trim();
                    // Uses the same type check as the title in onSetUpView, so the title and the
                    // endpoint always match.
                    if (type.equals("wpass")) {
                        presenterImpl.resetPassWord(userName, verifyCode, password);
                    }else {
                        presenterImpl.register(userName, verifyCode, password);
                    }
                }
                break;
            case R.id.iv_title_back:
               // Closes the screen through the base class.
               finishActivity();
                break;
        }
    }

    /**
     * 验证输入的内容是否通过
     */
    private boolean checkData() {
        String userName = etUserName.getText().toString().trim();
        String verifyCode = etVerifyCode.getText().toString().trim();
        String password = etPasswordOne.getText().toString().trim();
        String rePassword = etPasswordTwo.getText().toString().trim();
        // Checks in this order: phone, code length, both password lengths, then equality, and
        // stops at the first failure. E.g. a code "123" gives the code toast; "abcdef" against
        // "abcdeg" gives the mismatch toast.
        if (!TextUtils.isEmpty(userName) && userName.startsWith("1") && userName.length() == 11) {
            if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                ToastUtils.show("验证码无效请重新获取");
                return false;
            }
            if (TextUtils.isEmpty(password) || password.length() < 6
                    || TextUtils.isEmpty(rePassword) || rePassword.length() < 6) {
                ToastUtils.show("请输入6-18位密码");
                return false;
            }
            if (TextUtils.equals(password, rePassword)) {
                return true;
            } else {
                ToastUtils.show("两次输入密码不同");
                return false;
            }
        } else {
            ToastUtils.show("请输入有效的手机号");
        }
        return false;
    }

    /**
     * Uses the same phone rule as checkData, so the code button and submit accept the same
     * numbers.
     */
    private boolean checkPhone() {
        String userName = etUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(userName) && userName.startsWith("1") && userName.length() == 11) {
            return true;
        } else {
            ToastUtils.show("请输入有效的手机号");

        }
        return false;
    }

    @Override
    public void getMsgSuccess(JavaCommonResponse response) {
        // A response tagged GET_VERIFY_CODE only shows a toast; any other sequence id, such as
        // reset or register, closes the screen.
        if (response.getRequestSequenceId() == ForgetPsdPresenter.GET_VERIFY_CODE) {
            ToastUtils.show("获取短信成功");
        } else {
            finishActivity();
        }

    }

    @Override
    public void getVerifyCodeSuccess() {
        // Starts the same countdown the code button starts.
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tvVerifyCode after the activity is gone;
        // the null check keeps a second call harmless.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @Override
    protected int onSetContentViewId() {
        // This layout must contain every id the binding class looks up, or binding throws.
        return R.layout.activity_forget_psd;
    }

}
