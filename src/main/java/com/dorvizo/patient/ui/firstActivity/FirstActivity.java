/*
 * Launch screen that picks the next screen from stored state. Until the agreement dialog is
 * accepted, the "ffist" preference keeps it showing on each start, and both dialog buttons then
 * route after 1 s. Otherwise the screen routes after 3 s: to the welcome screen while "isFirst" is
 * "0", to login when no user row exists or its status is "0", and to the main screen in any other
 * case. All delayed moves go through one Handler, which onDestroy empties. The presenter's login
 * callbacks also store or clear the user row and then route.
 */
package com.dorvizo.patient.ui.firstActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.UserInfo;
import com.dorvizo.patient.network.response.UserLoginResponse;
import com.dorvizo.patient.ui.login.LoginActivity;
import com.dorvizo.patient.ui.main.MainActivity;
import com.dorvizo.patient.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.patient.ui.welcomeActivity.WelcomeActivity;
import com.dorvizo.patient.util.SPUtils;
import com.hjq.toast.ToastUtils;
import com.king.app.dialog.AppDialog;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FirstActivity extends MVPBaseActivity<FirstActivityContract.View, FirstActivityPresenter> implements FirstActivityContract.View, View.OnClickListener {

    private String TAG = MainActivity.class.getSimpleName();
    private UserInfoDao dao;
    private UserInfo userInfo;
    private SharedPreferences preferences;
    private String isFirst;

    private int REQUEST_CODE_PERMISSION = 0x00099;
    /** Holds the delayed routing, which onDestroy drops when the screen is left first. */
    private Handler handler = new Handler();

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_first;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // If this screen is started on top of an existing task, it closes instead of running the
        // routing again.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // From Lollipop on, the layout extends under a transparent status bar; the translucent
        // flag is added and then cleared, so only the later flags take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置系统UI元素的可见性 居上
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        TextView tv_version_name = findViewById(R.id.tv_version_name);
        tv_version_name.setText("V " + AssistpoorConfig.getVerionName());
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Only the user row with key 1 is read; null means no one is stored and leads to the login
        // route.
        userInfo = dao.load(1l);
        preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A missing value defaults to "0", so a fresh install takes the welcome route.
        isFirst = preferences.getString("isFirst", "0");
    }

    @Override
    protected void onSetEntry() {
        // The default true shows the agreement dialog until tv_qr stores false; the dialog's
        // buttons then do the routing.
        if (SPUtils.get(this, "ffist", true)) {
            clickBtn();
        } else
            //判断是否是第一次登入
            if ("0".equals(isFirst)) {
                // Each route is posted with a 3000 ms delay so the launch screen stays visible;
                // the branch order is welcome, then login, then main.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        startActivityWithFinish(WelcomeActivity.class);
                        finish();
                    }
                }, 3 * 1000);
            } else {
                // userInfo is checked for null before getStatus, so a missing row never throws
                // here.
                if (userInfo == null || "0".equals(userInfo.getStatus())) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            startActivityWithFinish(LoginActivity.class);
                            finish();
                        }
                    }, 3 * 1000);
                } else {
                    //登录成功跳转
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            startActivityWithFinish(MainActivity.class);
                            finishActivity();
                        }
                    }, 3 * 1000);

                }
            }

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable, so no screen opens after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showErrMsg(String string) {
        // The "" + prefix turns a null message into the text "null" instead of failing.
        ToastUtils.show("" + string);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void loginSuccess(JavaCommonResponse response) {
        // The cast assumes the presenter passes a UserLoginResponse for the login request.
        UserLoginResponse mUserLoginResponse = (UserLoginResponse) response;
        UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // Deleting every row before the insert keeps at most one stored user.
        userInfoDao.deleteAll();
        //将对象数据加载到G
        userInfo = mUserLoginResponse.toUserInfo();
        // The same object is set as the app's current user and then written to the database.
        StartApp.setUser(userInfo);
        userInfoDao.insert(StartApp.getUserInfo());
        //登录成功跳转
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivityWithFinish(MainActivity.class);
                finishActivity();
            }
        }, 3 * 1000);

        LoadingDialog.dismiss(getFragmentManager());
    }

    @Override
    public void loginFailure() {
        LoadingDialog.dismiss(getFragmentManager());
        // On failure the stored user is cleared and the login screen opens.
        handler.postDelayed(new Runnable() {
            public void run() {
                StartApp.setUser(null);
                UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
                userInfoDao.deleteAll();
                startActivityWithFinish(LoginActivity.class);
                finish();
            }
        }, 3 * 1000);
    }

    @Override
    public Context getContext() {
        // Returns null rather than this activity.
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the agreement dialog whose centre text holds two tappable links, and shows it through
     * the shared AppDialog instance.
     */
    private void clickBtn() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi, null);
        TextView tv_qr = dialogView.findViewById(R.id.tv_qr);
        TextView tv_qx = dialogView.findViewById(R.id.tv_qx);
        TextView tv_center = dialogView.findViewById(R.id.tv_center);
        //单击弹出dialog
        String intro, privacyPolicy, joiner, serviceAgreement, readNotice, consentNote, ending;
        intro = "为了加强对您个人信息的保护，根据国家相关法律法规,《";
        privacyPolicy = "隐私政策";
        joiner = "》和《";
        serviceAgreement = "用户服务协议";
        readNotice = "》请您在使用前详细阅读了解。";
        consentNote = "\n若您同意上述用户协议和隐私保护协议,请点击同意并开始使用本产品和服务，我们将严格按照政策内容使用和保护您的个人信息";
        ending = "！";
        SpannableStringBuilder contentSS = new SpannableStringBuilder
                (intro + privacyPolicy + joiner + serviceAgreement + readNotice + consentNote + ending);

        // The link covers privacyPolicy only: intro is 26 chars and privacyPolicy 4, giving the
        // range 26 to 30.
        contentSS.setSpan(new firstClick(), intro.length(),
                intro.length() + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The start skips intro, privacyPolicy and joiner: 26 + 4 + 3 = 33, and the end adds
        // serviceAgreement's 6 chars, giving 39.
        contentSS.setSpan(new secondClick(), intro.length() + privacyPolicy.length() + joiner.length(),
                intro.length() + privacyPolicy.length() + joiner.length() + serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_center.setMovementMethod(LinkMovementMethod.getInstance());
        tv_center.setText(contentSS);

        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false is what stops the dialog on later starts; the decline button never
                // writes it.
                SPUtils.put(FirstActivity.this, "ffist", false);
                //判断是否是第一次登入
                if ("0".equals(isFirst)) {
                    // The routing matches onSetEntry but waits 1000 ms instead of 3000.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            startActivityWithFinish(WelcomeActivity.class);
                            finish();
                        }
                    }, 1 * 1000);
                } else {
                    if (userInfo == null || "0".equals(userInfo.getStatus())) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                startActivityWithFinish(LoginActivity.class);
                                finish();
                            }
                        }, 1 * 1000);
                    } else {
                        //登录成功跳转
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                startActivityWithFinish(MainActivity.class);
                                finishActivity();
                            }
                        }, 1 * 1000);
                    }
                }
                // The dialog is dismissed at once, while the posted route runs a second later.
                AppDialog.INSTANCE.dismissDialog();
            }
        });
        // Declining routes the same way as accepting but leaves "ffist" true, so the dialog
        // returns on the next start.
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是第一次登入
                if ("0".equals(isFirst)) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            startActivityWithFinish(WelcomeActivity.class);
                            finish();
                        }
                    }, 1 * 1000);
                } else {
                    if (userInfo == null || "0".equals(userInfo.getStatus())) {
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                startActivityWithFinish(LoginActivity.class);
                                finish();
                            }
                        }, 1 * 1000);
                    } else {
                        //登录成功跳转
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                startActivityWithFinish(MainActivity.class);
                                finishActivity();
                            }
                        }, 1 * 1000);
                    }
                }
                AppDialog.INSTANCE.dismissDialog();
            }
        });

        AppDialog.INSTANCE.showDialog(this, dialogView, false);
    }

    /**
     * 协议
     */
    private class firstClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding updateDrawState without calling super sets only the link colour and drops
            // ClickableSpan's default underline.
            ds.setColor(getResources().getColor(R.color.cl_0072ff));
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(FirstActivity.this, ServiceAgreementActivity.class);
            // flag 1 opens the agreement screen for the first link; secondClick passes 2 for the
            // second link.
            intent.putExtra("flag", 1);
            startActivity(intent);
        }
    }

    private class secondClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.cl_0072ff));
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(FirstActivity.this, ServiceAgreementActivity.class);
            intent.putExtra("flag", 2);
            startActivity(intent);
        }
    }

}
