package com.dorvizo.patient.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of Glide's picture caches (the disk cache folder and the memory cache).
 */
public class GlideCacheUtil {
    private static GlideCacheUtil inst;

    public static GlideCacheUtil getInstance() {
        if (inst == null) {
            inst = new GlideCacheUtil();
        }
        return inst;
    }

    /**
     * Clears the memory cache at once (main thread) and the disk cache on a worker thread when
     * called from the main thread, since Glide forbids disk work there.
     */
    public void clearImageAllCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(context).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /** Size of the disk cache folder, e.g. "1.5MB". */
    public String getCacheSize(Context context) {
        double size = getFolderSize(Glide.getPhotoCacheDir(context));
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    private long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
