/*
 * Serializable tree node that pairs a code value with a display name and a selection flag, with
 * optional children of the same type. Children stay null until setChildren is called, so callers
 * check for null before iterating. Because children are SkillModel too, a whole tree can be
 * serialized together.
 */
package com.telvarix.zfy_common.widget.data;

import java.io.Serializable;
import java.util.List;

public class SkillModel implements Serializable {
    /**
     * Defaults to false, since the constructor does not set it.
     */
    private boolean isSelect;
    private List<SkillModel> children;
    private String baseCodeValue;
    private String baseName;

    public SkillModel(String baseCodeValue, String baseName) {
        this.baseCodeValue = baseCodeValue;
        this.baseName = baseName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<SkillModel> getChildren() {
        return children;
    }

    public void setChildren(List<SkillModel> children) {
        this.children = children;
    }

    public String getBaseCodeValue() {
        return baseCodeValue;
    }

    public void setBaseCodeValue(String baseCodeValue) {
        this.baseCodeValue = baseCodeValue;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

}
