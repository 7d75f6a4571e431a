/*
 * Pairs a string flag with an arbitrary payload, both set by the only constructor, for passing
 * between parts of the app. A track id, call timer and url are optional extras that only setters
 * fill in.
 */
package com.telvarix.doctor.data;

public class EvenBusModel {
    /**
     * Boxed Long, so it stays null rather than 0 until setTrack_id is called.
     */
    private Long track_id;
    private String callTimer;
    private String url;
    /**
     * Typed as Object; receivers must cast it to whatever type the sender stored.
     */
    private Object obj;
    private String evenbus_flag;

    public EvenBusModel(String evenbus_flag, Object obj) {
        this.evenbus_flag = evenbus_flag;
        this.obj = obj;
    }

    public Long getTrack_id() {
        return track_id;
    }

    public void setTrack_id(Long track_id) {
        this.track_id = track_id;
    }

    public String getCallTimer() {
        return callTimer;
    }

    public void setCallTimer(String callTimer) {
        this.callTimer = callTimer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getEvenbus_flag() {
        return evenbus_flag;
    }

    public void setEvenbus_flag(String evenbus_flag) {
        this.evenbus_flag = evenbus_flag;
    }
}
