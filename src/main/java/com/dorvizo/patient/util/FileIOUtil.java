package com.dorvizo.patient.util;

import android.os.Environment;

/**
 * Folders the app keeps its files in.
 */
public class FileIOUtil {
    /** Temporary files, such as a picture taken for a log or a complaint. */
    public static final String APP_TEMP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dorvizo/patient/temp";
}
