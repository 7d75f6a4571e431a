/*
 * Holds one row of a daily alarm report: a type code, its display name and a count, all as Strings
 * with plain accessors.
 */
package com.telvarix.doctor.data;

public class AlarmDailyReportBean {
    private String dailyReportType;
    /**
     * The count is text, so callers must parse it before doing arithmetic; null or non-numeric
     * text is stored unchanged.
     */
    private String dailyReportCount;
    private String dailyReportTypeName;

    public String getDailyReportType() {
        return dailyReportType;
    }

    public void setDailyReportType(String dailyReportType) {
        this.dailyReportType = dailyReportType;
    }

    public String getDailyReportCount() {
        return dailyReportCount;
    }

    public void setDailyReportCount(String dailyReportCount) {
        this.dailyReportCount = dailyReportCount;
    }

    public String getDailyReportTypeName() {
        return dailyReportTypeName;
    }

    public void setDailyReportTypeName(String dailyReportTypeName) {
        this.dailyReportTypeName = dailyReportTypeName;
    }
}
