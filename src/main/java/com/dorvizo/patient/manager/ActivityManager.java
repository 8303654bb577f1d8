package com.dorvizo.patient.manager;

import com.dorvizo.patient.util.ActivityStackManager;

/**
 * The app's activity stack under its other name; it hands on to ActivityStackManager.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        ActivityStackManager.getInstance().finishAllActivity();
    }
}
