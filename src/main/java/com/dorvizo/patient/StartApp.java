package com.dorvizo.patient;

import android.app.Application;

import com.dorvizo.patient.config.AssistpoorConfig;
import com.dorvizo.patient.greendao.GreenDaoManager;
import com.dorvizo.patient.network.domain.UserInfo;
import com.hjq.toast.ToastUtils;

import net.dorvizo.okhttplib.config.OkHttpLib;

/**
 * The application: opens the database, points the network library at the server and keeps the
 * user who is logged in.
 */
public class StartApp extends Application {
    private static StartApp instance;
    private static UserInfo user;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        user = null;
        OkHttpLib.init(AssistpoorConfig.BASE_URL);
        ToastUtils.init(this);
        GreenDaoManager.init(this);
    }

    public static StartApp getInstance() {
        return instance;
    }

    public static void setUser(UserInfo userInfo) {
        user = userInfo;
    }

    /** The logged-in user; read from the stored row 1 when none was set since the start. */
    public static UserInfo getUserInfo() {
        if (user == null) {
            user = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load(1L);
        }
        return user;
    }
}
