// Stand-in for the maker's utillib TimeUtil (com.meyki.utillib), which no registry serves.
package com.meyki.utillib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the server's timestamps as dates (yyyy-MM-dd). */
public class TimeUtil {
    /**
     * A numeric text is a Unix time, in seconds up to 10 digits and in milliseconds above; other
     * text (already a date, or empty) comes back as it is, and null as "".
     */
    public static String getdate(String time) {
        if (time == null) return "";
        String text = time.trim();
        if (!text.matches("\\d{1,13}")) return text;
        long millis = Long.parseLong(text) * (text.length() <= 10 ? 1000 : 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
