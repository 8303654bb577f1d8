// Stand-in for the maker's utility library (com.meyki.utillib), which no registry serves: a
// loading dialog that either kind of FragmentManager shows, and that dismiss closes whichever
// manager is passed.
package com.meyki.utillib.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ProgressBar;

public class LoadingDialog extends DialogFragment {
    private static Object current;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return progressDialog(getActivity());
    }

    private static Dialog progressDialog(android.content.Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        return dialog;
    }

    public static void show(android.support.v4.app.FragmentManager manager, boolean cancelable) {
        dismissCurrent();
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(cancelable);
        dialog.show(manager, "loading");
        current = dialog;
    }

    public static void show(android.app.FragmentManager manager, boolean cancelable) {
        dismissCurrent();
        PlatformDialog dialog = new PlatformDialog();
        dialog.setCancelable(cancelable);
        dialog.show(manager, "loading");
        current = dialog;
    }

    public static void dismiss(android.support.v4.app.FragmentManager manager) {
        dismissCurrent();
    }

    public static void dismiss(android.app.FragmentManager manager) {
        dismissCurrent();
    }

    private static void dismissCurrent() {
        Object shown = current;
        current = null;
        try {
            if (shown instanceof DialogFragment) {
                ((DialogFragment) shown).dismissAllowingStateLoss();
            } else if (shown instanceof android.app.DialogFragment) {
                ((android.app.DialogFragment) shown).dismissAllowingStateLoss();
            }
        } catch (IllegalStateException | NullPointerException e) {
            // its screen is already gone
        }
    }

    /** The same dialog for the platform FragmentManager. */
    public static class PlatformDialog extends android.app.DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return progressDialog(getActivity());
        }
    }
}
