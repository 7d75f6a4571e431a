/*
 * A serializable settings answer holding a list of TemplateListBean entries. Each entry carries
 * two ids, an integer template type, the template text and a subject count. The fields are plain
 * get/set pairs, so the list is null until it is set and the ints default to 0.
 */
package com.telvarix.doctor.data;

import java.io.Serializable;
import java.util.List;

/**
 * The doctor's settings (getDoctorSetting): one inquiry template for each template type.
 */
public class DoctorSettingModel implements Serializable {
    private List<TemplateListBean> templateList;

    public List<TemplateListBean> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<TemplateListBean> templateList) {
        this.templateList = templateList;
    }

    public static class TemplateListBean implements Serializable {
        /**
         * doctorTemplateId and templateId are separate ids, both kept as strings.
         */
        private String doctorTemplateId;
        private String templateId;
        /**
         * templateType is an int, so an entry that never had it set reads as 0.
         */
        private int templateType;
        private String diagnosisTemplateContent;
        /**
         * subjectCount likewise reads as 0 when it is not set.
         */
        private int subjectCount;

        public String getDoctorTemplateId() {
            return doctorTemplateId;
        }

        public void setDoctorTemplateId(String doctorTemplateId) {
            this.doctorTemplateId = doctorTemplateId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public int getTemplateType() {
            return templateType;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public String getDiagnosisTemplateContent() {
            return diagnosisTemplateContent;
        }

        public void setDiagnosisTemplateContent(String diagnosisTemplateContent) {
            this.diagnosisTemplateContent = diagnosisTemplateContent;
        }

        public int getSubjectCount() {
            return subjectCount;
        }

        public void setSubjectCount(int subjectCount) {
            this.subjectCount = subjectCount;
        }
    }
}
