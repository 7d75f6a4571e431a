/*
 * Carries two lists under the gffl prefix: plain strings and SkillModel entries from the shared
 * widget package. There is no logic, and nothing links an entry in one list to an entry in the
 * other.
 */
package com.telvarix.doctor.data.medical;

import com.telvarix.zfy_common.widget.data.SkillModel;

import java.util.List;

public class PlasterInfo {


    /**
     * Stays null until set; the getters return the stored list itself.
     */
    private List<String> gfflDefault;
    private List<SkillModel> gfflType;

    public List<SkillModel> getGfflType() {
        return gfflType;
    }

    public void setGfflType(List<SkillModel> gfflType) {
        this.gfflType = gfflType;
    }

    public List<String> getGfflDefault() {
        return gfflDefault;
    }

    public void setGfflDefault(List<String> gfflDefault) {
        this.gfflDefault = gfflDefault;
    }
}
