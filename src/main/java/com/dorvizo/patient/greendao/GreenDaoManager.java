/*
 * Holds one process-wide session over the file patient.db; init must run first, as getInstance
 * returns null until then, and each further init opens a new session.
 */
package com.dorvizo.patient.greendao;

import android.content.Context;

/**
 * Opens the app's database once and hands out its session.
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;
    private final DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "patient.db");
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        // The application context outlives any screen that might be passed in.
        instance = new GreenDaoManager(context.getApplicationContext());
    }

    public static GreenDaoManager getInstance() {
        return instance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
