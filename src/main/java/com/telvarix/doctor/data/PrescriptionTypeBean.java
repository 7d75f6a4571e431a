/*
 * Describes one prescription type with a code, a name and child types, and maps the code to an
 * icon and two boolean checks.
 */
package com.telvarix.doctor.data;

import com.telvarix.doctor.R;

import java.io.Serializable;
import java.util.List;

/**
 * Description :处方类型的抬头
 */
public class PrescriptionTypeBean implements Serializable {

    /**
     * baseCodeValue : 1
     * baseName : 普通处方
     * children : []
     */

    private String baseCodeValue;
    private String baseName;
    private List<ChildrenBean> children;

    /**
     * Codes "1" to "6" pick the matching icons, and any other text falls back to the first icon;
     * for example, "9" gives icon_pre_type_1. A null code makes the String switch throw
     * NullPointerException.
     */
    public int getSrcResource() {
        switch (baseCodeValue) {
            case "1":
                return R.mipmap.icon_pre_type_1;
            case "2":
                return R.mipmap.icon_pre_type_2;
            case "3":
                return R.mipmap.icon_pre_type_3;
            case "4":
                return R.mipmap.icon_pre_type_4;
            case "5":
                return R.mipmap.icon_pre_type_5;
            case "6":
                return R.mipmap.icon_pre_type_6;
            default:
                return R.mipmap.icon_pre_type_1;
        }
    }

    /**
     * True for every code except "6", including codes outside 1 to 6. A null code throws on
     * equals.
     */
    public boolean isHerbsDrugs() {
        return !baseCodeValue.equals("6");
    }

    /**
     * True for every code except "2". Code "2" therefore gives false here but true from
     * isHerbsDrugs.
     */
    public boolean isGrain() {
        return !baseCodeValue.equals("2");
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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Child type with the same code and name pair, but with no icon mapping and no nested
     * children.
     */
    public static class ChildrenBean implements Serializable {
        private String baseCodeValue;
        private String baseName;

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
}
