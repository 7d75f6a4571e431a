package com.telvarix.doctor.util;

import java.util.Calendar;

public class CalendarUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The weekday of an epoch-millisecond instant in the device's time zone, e.g. "星期一".
     */
    public static String getWhatDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
