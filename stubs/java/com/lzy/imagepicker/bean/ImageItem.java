// Stand-in for ImagePicker (com.lzy.imagepicker), which no registry serves.
package com.lzy.imagepicker.bean;

import java.io.File;
import java.io.Serializable;

/** A picture file on the device. Two items with the same path are the same picture. */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public long addTime;

    public ImageItem() {
    }

    public ImageItem(File file) {
        name = file.getName();
        path = file.getAbsolutePath();
        size = file.length();
        addTime = file.lastModified();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
