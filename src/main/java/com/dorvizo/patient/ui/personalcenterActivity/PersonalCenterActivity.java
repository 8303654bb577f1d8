/*
 * Sets up the personal-center screen: most rows open another screen, and a few act here or through
 * the presenter. The version row calls presenterImpl.version(), whose reply reaches
 * version(UpdateResponse) and may open an update dialog. The cancel-account row asks for
 * confirmation and calls cancelAccount, whose reply reaches accountCancelled and then logOut. The
 * avatar and name are reloaded from StartApp's user info on every resume, so edits made on other
 * screens show when the user returns.
 */
package com.dorvizo.patient.ui.personalcenterActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvizo.patient.R;
import com.dorvizo.patient.StartApp;
import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.greendao.UserInfoDao;
import com.dorvizo.patient.mvp.MVPBaseActivity;
import com.dorvizo.patient.network.domain.VersionInfo;
import com.dorvizo.patient.network.response.UpdateResponse;
import com.dorvizo.patient.ui.admissionrecordActivity.AdmissionRecordActivity;
import com.dorvizo.patient.ui.badtranslationActivity.BadtranslationActivity;
import com.dorvizo.patient.ui.changepasswordActivity.ChangePasswordActivity;
import com.dorvizo.patient.ui.learningrecordActivity.LearningRecordActivity;
import com.dorvizo.patient.ui.login.LoginActivity;
import com.dorvizo.patient.ui.logmanagementActivity.LogManagementActivity;
import com.dorvizo.patient.ui.medicalinsuranceActivity.MedicalInsuranceActivity;
import com.dorvizo.patient.ui.personalActivity.PersonalActivity;
import com.dorvizo.patient.ui.platformactivitiesActivity.PlatformactivitiesActivity;
import com.dorvizo.patient.ui.praiseActivity.PraiseActivity;
import com.dorvizo.patient.ui.recoveryActivity.AddRecoveryActivity;
import com.dorvizo.patient.ui.schemeconfirmationActivity.SchemeConfirmationActivity;
import com.dorvizo.patient.ui.serviceagreementActivity.ServiceAgreementActivity;
import com.dorvizo.patient.util.ActivityStackManager;
import com.dorvizo.patient.util.GlideCacheUtil;
import com.dorvizo.patient.widget.BackNowDialog;
import com.hjq.toast.ToastUtils;
import com.meyki.utillib.appupdatelibrary.BaseUpdateDialogFragment;
import com.meyki.utillib.appupdatelibrary.SimpleUpdateFragment;
import com.meyki.utillib.widget.LoadingDialog;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalCenterActivity extends MVPBaseActivity<HomePageContract.View, HomePagePresenter> implements HomePageContract.View {
    private ImageView cv_iamge;
    private TextView tv_name;
    /**
     * This instance does the clearing, while the size shown in the toast comes from
     * GlideCacheUtil.getInstance().
     */
    private GlideCacheUtil glideCache = new GlideCacheUtil();
    /**
     * Set in onSetUpView; logOut uses it, so logOut must not run before setup.
     */
    private UserInfoDao dao;
    /**
     * Download link from the last version reply, stored before getupdate reads it through
     * initData.
     */
    private String versionUp;

    @Override
    protected int onSetContentViewId() {
        return R.layout.header_layout;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        //在这里调用状态栏的方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Adding and then clearing FLAG_TRANSLUCENT_STATUS leaves it cleared, which
            // setStatusBarColor needs together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // These layout flags let the content draw under the now transparent status bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        cv_iamge = findViewById(R.id.cv_iamge);
        tv_name = findViewById(R.id.tv_name);
        RelativeLayout rl_user = findViewById(R.id.rl_user);
        RelativeLayout rl_changepass = findViewById(R.id.rl_changepass);
        RelativeLayout rl_help = findViewById(R.id.rl_help);
        RelativeLayout rl_logadmin = findViewById(R.id.rl_logadmin);
        RelativeLayout rl_rizhi = findViewById(R.id.rl_rizhi);
        RelativeLayout rl_yibao = findViewById(R.id.rl_yibao);
        RelativeLayout rl_changepasss = findViewById(R.id.rl_changepasss);
        RelativeLayout rl_case = findViewById(R.id.rl_case);
        RelativeLayout rl_platform = findViewById(R.id.rl_platform);
        TextView tv_content = findViewById(R.id.tv_content);
        RelativeLayout rl_ercovery = findViewById(R.id.rl_ercovery);
        RelativeLayout rl_clear = findViewById(R.id.rl_clear);
        RelativeLayout rl_sxqr = findViewById(R.id.rl_sxqr);
        RelativeLayout rl_blfy = findViewById(R.id.rl_blfy);
        RelativeLayout rl_yinsi = findViewById(R.id.rl_yinsi);
        RelativeLayout rl_zhuxiao = findViewById(R.id.rl_zhuxiao);
        TextView tv_down = findViewById(R.id.tv_down);
        // The same version name is the local side of the comparison in version(UpdateResponse).
        tv_content.setText("当前版本" + AssistpoorConfig.getVerionName());
        rl_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, PersonalActivity.class));
            }
        });
        // rl_changepass opens LearningRecordActivity; ChangePasswordActivity is opened from
        // rl_changepasss further down.
        rl_changepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, LearningRecordActivity.class));
            }
        });
        rl_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, PraiseActivity.class));
            }
        });
        rl_logadmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, AdmissionRecordActivity.class));
            }
        });
        rl_rizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, LogManagementActivity.class));
            }
        });
        rl_yibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, MedicalInsuranceActivity.class));
            }
        });
        rl_changepasss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, ChangePasswordActivity.class));
            }
        });
        rl_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, PlatformactivitiesActivity.class));
            }
        });
        rl_sxqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, SchemeConfirmationActivity.class));
            }
        });
        rl_ercovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, AddRecoveryActivity.class));
            }
        });
        rl_blfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, BadtranslationActivity.class));
            }
        });
        rl_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, ServiceAgreementActivity.class));
            }
        });
        rl_zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackNowDialog dialog = new BackNowDialog();
                dialog.setBackColor(R.color.cl_e8382f);
                dialog.show(context, "是否注销该账号，注销后用户数据将不能恢复！！！", 0);
                // The listener is attached after show(), and the position it receives is ignored,
                // so any item click starts the cancel request.
                dialog.setOnClickListner(new BackNowDialog.OnItemClickLinstener() {
                    @Override
                    public void onItemClick(int onItemPosition) {
                        // The user id and session are read from StartApp when the user confirms,
                        // not when the screen was set up.
                        presenterImpl.cancelAccount(StartApp.getUserInfo().getUserid(), StartApp.getUserInfo().getSessionid());
                    }
                });
            }
        });
        dao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        tv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
            }
        });
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read before the cache is cleared, so the toast reports how much was
                // removed rather than what is left.
                ToastUtils.show("成功清理清除缓存(" + GlideCacheUtil.getInstance().getCacheSize(PersonalCenterActivity.this) + ")");
                glideCache.clearImageAllCache(PersonalCenterActivity.this);
            }
        });
        rl_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply comes back asynchronously in version(UpdateResponse); nothing else
                // happens here.
                presenterImpl.version();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so a new avatar or name saved elsewhere shows up
        // here.
        Glide.with(this).load(StartApp.getUserInfo().getHead_img()).into(cv_iamge);
        tv_name.setText(StartApp.getUserInfo().getUsername());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrMsg(String msg) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to the toast.
        ToastUtils.show("" + msg);
    }

    @Override
    public void showLoading() {
        // Closed again by the presenter's dissmissLoading call on either outcome.
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    /**
     * Bound by PersonalCenterActivity_ViewBinding; only the back arrow reaches this method.
     */
    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    /**
     * Deletes every stored UserInfo row, then starts the login screen before asking
     * ActivityStackManager to finish the stacked activities, with LoginActivity.class passed in.
     */
    private void logOut() {
        dao.deleteAll();
        startActivity(new Intent(PersonalCenterActivity.this, LoginActivity.class));
        ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
    }

    /** The server has removed the account: its message is shown and the user is logged out. */
    @Override
    public void accountCancelled(JavaCommonResponse data) {
        ToastUtils.show("" + data.getErrMsg());
        logOut();
    }

    @Override
    public void version(UpdateResponse data) {
        // A null reply is ignored with no message and no dialog.
        if (data != null) {
            versionUp = data.getHref();
            // The versions are compared part by part, a missing part counting as 0: minePart and
            // serverPart end as the first parts that differ, e.g. "1.0.10" against "1.1" gives 0
            // and 1. A version containing non-digit characters makes Integer.valueOf throw
            // NumberFormatException.
            String[] mine = AssistpoorConfig.getVerionName().split("\\."), server = data.getVersion().split("\\.");
            int minePart = 0, serverPart = 0;
            for (int n = 0; minePart == serverPart && n < Math.max(mine.length, server.length); n++) {
                minePart = n < mine.length ? Integer.valueOf(mine[n]) : 0;
                serverPart = n < server.length ? Integer.valueOf(server[n]) : 0;
            }
            // Equal values after the loop mean every part matched, e.g. "1.2" against "1.2.0". A
            // server version lower than the local one shows nothing.
            if (serverPart == minePart) {
                ToastUtils.show("您已是最新版本！");
            } else {
                if (minePart < serverPart) {
                    getupdate();
                }
            }
        }
    }

    /**
     * Opens the update dialog with the saved versionUp link, handed over in the fragment's
     * arguments under BaseUpdateDialogFragment.INTENT_KEY.
     */
    private void getupdate() {
        SimpleUpdateFragment fragment = new SimpleUpdateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, initData(10012));
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Builds the dialog's VersionInfo from a fixed title, empty content, setMustup(false), the
     * saved download link and the view style passed in.
     */
    private VersionInfo initData(int viewType) {
        VersionInfo result = new VersionInfo();
        result.setContent("");
        result.setTitle("版本更新");
        result.setMustup(false);
        result.setUrl(versionUp);
        result.setViewStyle(viewType);
        return result;
    }

}
