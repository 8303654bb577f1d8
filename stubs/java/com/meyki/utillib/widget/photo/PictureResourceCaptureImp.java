// Stand-in for the maker's utillib picture capture (com.meyki.utillib), which no registry serves.
// The camera and the album are devices: the device's picture folder stands in for both.
package com.meyki.utillib.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Takes the newest picture in the device's picture folder (Environment DIRECTORY_PICTURES) as
 * the camera's shot or the album's pick. With a PictureCut set, that picture is handed to it to
 * crop first, and the crop's file is delivered when its result comes back; a crop that wrote no
 * file delivers the picture itself. No picture: nothing is delivered.
 */
public class PictureResourceCaptureImp implements PictureResourceContract.PictureResourceCapture {
    static final int REQUEST_CROP = 2303;
    private final Activity activity;
    private final PictureResourceContract.FilesReceiving receiving;
    private PictureResourceContract.PictureCut pictureCut;
    private File cropSrc, cropDest;

    public PictureResourceCaptureImp(Activity activity, PictureResourceContract.FilesReceiving receiving) {
        this.activity = activity;
        this.receiving = receiving;
    }

    @Override
    public void setPictureCut(PictureResourceContract.PictureCut pictureCut) {
        this.pictureCut = pictureCut;
    }

    @Override
    public void photoFromCamera() {
        deliver(newestPicture());
    }

    @Override
    public void photoFromAlbum() {
        deliver(newestPicture());
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CROP || cropDest == null) return false;
        File picture = cropDest.length() > 0 ? cropDest : cropSrc;
        cropSrc = cropDest = null;
        if (resultCode == Activity.RESULT_OK) receiving.receivePicture(Uri.fromFile(picture));
        return true;
    }

    private void deliver(File picture) {
        if (picture == null) return;
        if (pictureCut == null) {
            receiving.receivePicture(Uri.fromFile(picture));
            return;
        }
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        cropSrc = picture;
        cropDest = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        pictureCut.shearCriterion(Uri.fromFile(cropSrc), Uri.fromFile(cropDest), REQUEST_CROP);
    }

    private static File newestPicture() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        File newest = null;
        if (files == null) return null;
        for (File file : files) {
            String name = file.getName().toLowerCase();
            boolean picture = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp");
            if (file.isFile() && picture && (newest == null || file.lastModified() > newest.lastModified())) newest = file;
        }
        return newest;
    }
}
