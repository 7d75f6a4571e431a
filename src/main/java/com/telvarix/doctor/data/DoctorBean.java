/*
 * A serializable pair of a dictionary entry's display name and code value, with plain getters and
 * setters and no validation, so either field may be null.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;

/**
 * A base-data dictionary entry (getBaseDataListByCode): departments, titles, years of practice.
 */
public class DoctorBean implements Serializable {
    private String baseName;
    private String baseCodeValue;

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseCodeValue() {
        return baseCodeValue;
    }

    public void setBaseCodeValue(String baseCodeValue) {
        this.baseCodeValue = baseCodeValue;
    }
}
