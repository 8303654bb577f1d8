// Stand-in for the maker's utillib SystemUtil (com.meyki.utillib), which no registry serves.
package com.meyki.utillib.utils;

import android.content.Context;

public class SystemUtil {
    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
