// Stand-in for the maker's app update library (com.meyki.utillib.appupdatelibrary), which no registry serves.
package com.meyki.utillib.appupdatelibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Shows the version's title and content with an update button and, unless the update is a must,
 * a cancel button. Downloading and installing the APK is the device's part: update only closes.
 */
public class SimpleUpdateFragment extends BaseUpdateDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(text("title"))
                .setMessage(text("content"))
                .setPositiveButton("立即更新", (dialog, which) -> dismiss());
        if (isCancelable()) builder.setNegativeButton("取消", (dialog, which) -> dismiss());
        return builder.create();
    }
}
