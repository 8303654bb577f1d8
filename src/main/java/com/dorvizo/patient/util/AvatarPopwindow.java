package com.dorvizo.patient.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorvizo.patient.R;

import java.io.File;

/**
 * Bottom sheet that asks where a picture comes from: item 0 is the camera, item 1 the album.
 * The caller shows it with showAtLocation; a tap closes it before the listener hears the item.
 */
public class AvatarPopwindow extends PopupWindow implements View.OnClickListener {
    private OnItemSelectListener onItemSelectListener;

    /** The folder of tempFile, where a photo taken is saved, is made here. */
    public AvatarPopwindow(Context context, File tempFile) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_avatar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        File dir = tempFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.tv_camera).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_album).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onItemSelectListener == null || v.getId() == R.id.tv_cancel) {
            return;
        }
        onItemSelectListener.onItemSelect(v.getId() == R.id.tv_camera ? 0 : 1);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
