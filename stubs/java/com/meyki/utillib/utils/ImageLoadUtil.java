// Stand-in for the maker's utillib ImageLoadUtil (com.meyki.utillib), which no registry serves; loads through Glide 3.7.
package com.meyki.utillib.utils;

import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/** Loads a picture (URL or file path) into an ImageView with Glide, as the config says. */
public class ImageLoadUtil {
    public static class ImageLoadConfig {
        private int loadType;
        private int crossFadeTime = 300;

        /** 1: the picture is cropped to fill the view; otherwise it is fitted inside it. */
        public void setLoadType(int loadType) {
            this.loadType = loadType;
        }

        /** Fade-in time in ms; 0 shows the picture at once. */
        public void setCrossFadeTime(int crossFadeTime) {
            this.crossFadeTime = crossFadeTime;
        }
    }

    public static ImageLoadConfig getDefaultConfig() {
        return new ImageLoadConfig();
    }

    public static void loadImage(ImageLoadConfig config, ImageView view, String url) {
        DrawableRequestBuilder<String> request = Glide.with(view.getContext()).load(url);
        request = config.loadType == 1 ? request.centerCrop() : request.fitCenter();
        request = config.crossFadeTime > 0 ? request.crossFade(config.crossFadeTime) : request.dontAnimate();
        request.into(view);
    }
}
