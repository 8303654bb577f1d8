package com.dorvizo.patient.widget;

import android.app.Activity;
import android.content.Intent;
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
 * Share sheet at the bottom of the screen. "Share" hands the title, text and link to the app the
 * user picks in the system chooser; the sheet then closes.
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private final Activity context;
    private String text;
    private String title;
    private String link;

    public SharePopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_share).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * text is plain text, link the page shared. imageUrl, a picture on the server, is not sent:
     * a text share carries no remote picture.
     */
    public void setShareContent(String text, String title, String link, String imageUrl) {
        this.text = text;
        this.title = title;
        this.link = link;
        ((TextView) getContentView().findViewById(R.id.tv_share_title)).setText(title);
    }

    public void showPopupWindow() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_share) {
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + link);
            context.startActivity(Intent.createChooser(send, "分享到"));
        }
    }
}
