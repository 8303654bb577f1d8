/*
 * Builds and shows a new payment-result dialog on each deleteOrder call and passes the tapped
 * button to the listener kept in the field. The listener is read at tap time, so setting it after
 * the dialog is shown still works.
 */
package com.dorvizo.patient.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.meyki.utillib.utils.SystemUtil;

/**
 * Payment result dialog at 75% of screen width: a message, "back to home" (position 0) and
 * "done" (position 1). Back and outside touch do not close it.
 */
public class PayDialog {
    /**
     * Null until setOnClickListner is called; a tap with no listener only closes the dialog.
     */
    OnItemClickLinstener onItemClickListner;

    public void deleteOrder(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText(message);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.show();
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener can open a new
                // screen or dialog.
                dialog.cancel();
                if (onItemClickListner != null) {
                    // Any id other than tv_home gives 1, so tv_finish reports 1.
                    onItemClickListner.onItemClick(v.getId() == R.id.tv_home ? 0 : 1);
                }
            }
        };
        view.findViewById(R.id.tv_home).setOnClickListener(click);
        view.findViewById(R.id.tv_finish).setOnClickListener(click);
    }

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickLinstener {
        void onItemClick(int position);
    }
}
