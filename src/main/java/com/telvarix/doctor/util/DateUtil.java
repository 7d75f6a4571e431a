package com.telvarix.doctor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Shows a date given as epoch milliseconds in text ("1565000000000") as "yyyy-MM-dd HH:mm" in
     * the device's time zone. Null gives ""; other text (already a date) comes back unchanged.
     */
    public static String specificDateToString(String date) {
        if (date == null) {
            return "";
        }
        String text = date.trim();
        if (!text.matches("\\d+")) {
            return date;
        }
        try {
            long millis = Long.parseLong(text);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        } catch (NumberFormatException e) {
            return date;
        }
    }
}
