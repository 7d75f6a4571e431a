/*
 * Holds a skill name, a selection flag that starts false, and an optional list of further
 * SkillBaseBean objects. The only constructor requires the name, so there is no no-argument way to
 * create one.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * Description :专业毕业学校设置
 */
public class SkillBaseBean implements Serializable {

    /**
     * Package-private and null until set.
     */
    List<SkillBaseBean> skillBaseBeans;

    public List<SkillBaseBean> getSkillBaseBeans() {
        return skillBaseBeans;
    }

    public void setSkillBaseBeans(List<SkillBaseBean> skillBaseBeans) {
        this.skillBaseBeans = skillBaseBeans;
    }

    public SkillBaseBean(String skillName) {
        this.skillName = skillName;
    }

    private String skillName;

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;
}
