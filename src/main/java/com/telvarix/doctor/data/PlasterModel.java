package com.telvarix.doctor.data;

import java.io.Serializable;

/**
 * One paste (plaster) ingredient and its amount; stored as a JSON array in gfflJson/gfflType.
 */
public class PlasterModel implements Serializable {
    public PlasterModel(String name, String dosage) {
        this.name = name;
        this.dosage = dosage;
    }

    private String name;
    private String dosage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }
}
