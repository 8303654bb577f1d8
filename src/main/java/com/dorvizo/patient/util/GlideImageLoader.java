package com.dorvizo.patient.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows a picture file through Glide.
 */
public class GlideImageLoader implements ImageLoader {
    /** Kept from the last display so the memory cache can be cleared later. */
    private transient Context context;

    /** A width or height of 0 or less loads the picture at the view's size. */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        context = activity.getApplicationContext();
        DrawableRequestBuilder<File> request = Glide.with(activity).load(new File(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.into(imageView);
    }

    /** Must run on the main thread; nothing is cached before the first display. */
    @Override
    public void clearMemoryCache() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}
