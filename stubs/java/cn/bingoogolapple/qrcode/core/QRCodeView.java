// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode), which no registry serves.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

/**
 * A scanner view. The camera is a device: its frame is a picture file, the JVM system property
 * "qrcode.frame", else qrcode_frame.png in the device's picture folder. While spotting, the frame
 * is read on the main thread every SCAN_INTERVAL ms until a code is found, which goes to the
 * Delegate once; no file or no code reports nothing.
 */
public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    static final long SCAN_INTERVAL = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private final View rect;
    private Delegate delegate;
    private boolean cameraOn, spotting;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (!cameraOn || !spotting) return;
            // Read here, not with decodeFile: its close of the descriptor fails on the host's JVM.
            Bitmap frame = null;
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(frameFile().toPath());
                frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (java.io.IOException e) {
                // no frame yet
            }
            preview.setImageBitmap(frame);
            String result = frame == null ? null : processBitmap(frame);
            if (result == null) {
                handler.postDelayed(this, SCAN_INTERVAL);
            } else {
                stopSpot();
                if (delegate != null) delegate.onScanQRCodeSuccess(result);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        GradientDrawable border = new GradientDrawable();
        border.setStroke(Math.round(3 * getResources().getDisplayMetrics().density), Color.GREEN);
        rect = new View(context);
        rect.setBackground(border);
        rect.setVisibility(GONE);
        int side = Math.round(220 * getResources().getDisplayMetrics().density);
        addView(rect, new LayoutParams(side, side, Gravity.CENTER));
    }

    /** The picture file that stands in for the camera's frame. */
    public static File frameFile() {
        String path = System.getProperty("qrcode.frame");
        if (path != null && !path.isEmpty()) return new File(path);
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qrcode_frame.png");
    }

    /** Decodes a code in the frame; null when there is none. */
    protected abstract String processBitmap(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpot();
        rect.setVisibility(GONE);
        preview.setImageDrawable(null);
        cameraOn = false;
    }

    public void startSpot() {
        spotting = true;
        handler.removeCallbacks(scan);
        handler.post(scan);
    }

    public void stopSpot() {
        spotting = false;
        handler.removeCallbacks(scan);
    }

    public void startSpotAndShowRect() {
        rect.setVisibility(VISIBLE);
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
