/*
 * Holds one hospital result from a practice-place search as three strings (id, name and address),
 * set and read through getters and setters that do no checking.
 */
package com.telvarix.doctor.data.user;

/**
 * <p>desc   : 我的执业点 搜索医院的返回类
 */
public class HospitalBean {

    private String practicePlaceId;
    private String practicePlaceName;
    /**
     * The field's spelling carries into both accessor names, so a rename has to change the field
     * and its getter and setter together.
     */
    private String practicePlaceAdrees;

    public String getPracticePlaceId() {
        return practicePlaceId;
    }

    public void setPracticePlaceId(String practicePlaceId) {
        this.practicePlaceId = practicePlaceId;
    }

    public String getPracticePlaceName() {
        return practicePlaceName;
    }

    public void setPracticePlaceName(String practicePlaceName) {
        this.practicePlaceName = practicePlaceName;
    }

    public String getPracticePlaceAdrees() {
        return practicePlaceAdrees;
    }

    public void setPracticePlaceAdrees(String practicePlaceAdrees) {
        this.practicePlaceAdrees = practicePlaceAdrees;
    }
}
