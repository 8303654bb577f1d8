// Stand-in for the toast library com.hjq.toast (hjq toast), which no registry serves; hands on to
// android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }
}
