/*
 * Shows a modal dialog whose four checkboxes act as a single-choice group for a cancellation
 * reason, then reports the reason code, 1 to 4, to a listener. Each checkbox's click handler
 * checks itself, unchecks the other three and stores its code in reason. iv_yes passes reason to
 * onItemClicks and closes the dialog; iv_no only closes it.
 */
package com.dorvizo.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dorvizo.patient.R;
import com.meyki.utillib.utils.SystemUtil;

public class CancelOrderDialog {
    private static int colorId;
    OnItemClickLinstener onItemClickListner;
    /**
     * Shared between show and the click handlers, and read when iv_yes is tapped. It stays 1
     * unless another box is tapped.
     */
    private int reason=1;

    public void show(Context context, String str, int stype) {
        View view = LayoutInflater.from(context).inflate(R.layout.cancelorder_dialog, null);
        final CheckBox cb_cek1 = view.findViewById(R.id.cb_cek1);
        // Each show resets the choice to the first box and code 1, so reopening never keeps the
        // previous selection.
        cb_cek1.setChecked(true);
        reason=1;
        final CheckBox cb_cek2 = view.findViewById(R.id.cb_cek2);
        final CheckBox cb_cek3 = view.findViewById(R.id.cb_cek3);
        final CheckBox cb_cek4 = view.findViewById(R.id.cb_cek4);
        // A click listener, not a checked-change one. The CheckBox toggles itself before this
        // runs, so tapping an already-checked box unchecks it and setChecked(true) checks it
        // again, keeping exactly one box checked.
        cb_cek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                reason=1;

            }
        });
        cb_cek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(true);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                reason=2;
            }
        });
        cb_cek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(true);
                cb_cek4.setChecked(false);
                reason=3;
            }
        });
        cb_cek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(true);
                reason=4;
            }
        });
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Back and outside touches are ignored, so only iv_no or iv_yes can close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.iv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.iv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the last chosen code. For example, tapping the third box and then iv_yes
                // sends 3. The listener must be set beforehand.
                onItemClickListner.onItemClicks(reason);
                dialog.cancel();
            }
        });
    }

    public void setBackColor(int color) {
        this.colorId = color;
    }

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickLinstener {
        void onItemClicks(int position);
    }
}
