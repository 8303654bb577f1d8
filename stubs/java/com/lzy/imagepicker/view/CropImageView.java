// Stand-in for ImagePicker (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.view;

/** Holds the crop frame's shapes. */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
