package com.dorvizo.patient.widget.photo;

import android.widget.PopupWindow;

/**
 * Popup menu of the home screen; it reports the tapped item to OnItemClickLinstener.
 */
public class HomePopWindow extends PopupWindow {

    public interface OnItemClickLinstener {
        void onItemClick(int position);
    }
}
