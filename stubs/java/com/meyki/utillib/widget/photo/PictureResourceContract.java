// Stand-in for the maker's utillib picture capture contract (com.meyki.utillib), which no registry serves.
package com.meyki.utillib.widget.photo;

import android.content.Intent;
import android.net.Uri;

/** Taking a picture with the camera or from the album, optionally cropped, and receiving it. */
public interface PictureResourceContract {
    /** Receives the picture file that was taken or picked (after the crop, if there is one). */
    interface FilesReceiving {
        void receivePicture(Uri uri);
    }

    /**
     * Crops mSrcUri into mDestUri; the result must come back to
     * PictureResourceCapture.onActivityResult under the request code outputSize.
     */
    interface PictureCut {
        void shearCriterion(Uri mSrcUri, Uri mDestUri, int outputSize);
    }

    interface PictureResourceCapture {
        void setPictureCut(PictureCut pictureCut);

        void photoFromCamera();

        void photoFromAlbum();

        /** Returns true when the result was the capture's own and has been handled. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
