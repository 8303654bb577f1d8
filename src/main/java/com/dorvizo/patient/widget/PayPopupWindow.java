/*
 * Shows a full-width payment sheet at the bottom of the activity's window and reports the chosen
 * way to pay to a listener. The activity is kept to find the window to show over; setStoreName
 * fills the price label before or after showing.
 */
package com.dorvizo.patient.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvizo.patient.R;

/**
 * Bottom sheet with the amount and the way to pay: WeChat (position 0) or Alipay (position 1).
 * A choice closes the sheet before the listener hears it; cancel only closes it.
 */
public class PayPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    private OnItemClickLinstener onItemClickListner;

    public PayPopupWindow(Activity context) {
        // The final true makes the window focusable, so back and outside taps can dismiss it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_pay, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        // A background drawable is needed for an outside touch to close the window on older
        // platforms.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_wechat).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_alipay).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /** The amount in yuan, e.g. "0.01". */
    public void setStoreName(String price) {
        ((TextView) getContentView().findViewById(R.id.tv_price)).setText("支付金额：¥" + price);
    }

    public void setOnClickListner(OnItemClickLinstener onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void showPopupWindow() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onItemClickListner != null && v.getId() != R.id.tv_cancel) {
            // Any id other than WeChat and cancel maps to 1, so only the Alipay view, or another
            // view given this listener, yields 1.
            onItemClickListner.onItemClicks(v.getId() == R.id.tv_wechat ? 0 : 1);
        }
    }

    public interface OnItemClickLinstener {
        void onItemClicks(int position);
    }
}
