package com.dorvizo.patient.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the verify-code button: while it runs the button is disabled and shows the seconds
 * left; at the end it is enabled again with endText. start() restarts the countdown.
 */
public class MyCountTimer extends CountDownTimer {
    private final TextView textView;
    private final String endText;

    public MyCountTimer(Context context, long millisInFuture, long countDownInterval, TextView textView, String endText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.endText = endText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(endText);
    }
}
