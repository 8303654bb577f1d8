/*
 * Shows a modal message dialog, 75% of the screen wide, in one of two button layouts chosen by
 * stype. stype 0 shows cancel and sure buttons; any other value shows only the tv_name button.
 * Every button closes the dialog, and sure first calls the registered OnItemClickLinstener with 0.
 * setOnClickListner must be called before sure can be tapped.
 */
package com.dorvizo.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.meyki.utillib.utils.SystemUtil;

public class BackNowDialog {
    private static int colorId;
    OnItemClickLinstener onItemClickListner;

    public void show(Context context, String message, int stype) {
        View view = LayoutInflater.from(context).inflate(R.layout.delete_search_history_dialog, null);
        // Only 0 selects the two-button layout. Every other value, negative ones included, selects
        // the single tv_name button.
        if (stype == 0) {
            view.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            view.findViewById(R.id.sure).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_name).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.cancel).setVisibility(View.GONE);
            view.findViewById(R.id.sure).setVisibility(View.GONE);
            view.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        }
        // The tv_name background is set in both modes, even when that view is hidden.
        view.findViewById(R.id.tv_name).setBackgroundResource(R.drawable.corner_back_confirm);
        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        tv_name1.setText(message);

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75), LinearLayout.LayoutParams.WRAP_CONTENT));
        // With cancelable false, the back key and touches outside do nothing, so only the buttons
        // can close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener always receives 0, whatever the message or stype, and runs before
                // the dialog closes.
                onItemClickListner.onItemClick(0);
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
        void onItemClick(int position);
    }
}
