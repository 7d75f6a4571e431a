/*
 * Holds one inquiry questionnaire as a serializable bean: ids and labels, a completion status, a
 * type code, a subject count and the questions themselves. The questions can be held in two forms:
 * a flat subjectList of Subject, and an inquiryTemplateList of DiagnoseTemplate groups typed by
 * Subject. Nothing here keeps the two lists or subjectCount in step with one another, because each
 * is set on its own through its setter.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosefront;

import com.telvarix.zfy_common.widget.template.data.base.DiagnoseTemplate;

import java.io.Serializable;
import java.util.List;

public class InquiryPaper implements Serializable {

    private int status;// 问卷状态 采集问卷  0-未填写  1-已完成

    private String diagnosisTemplateContent;

    /**
     * A String id, while Subject keeps its diagnosisTemplateId as an int, so matching the two
     * needs a conversion.
     */
    private String diagnosisTemplateId;

    private String inquirySingleLabel;

    private int inquirySingleId;

    private String inquirySingleName;

    private String extendField1;

    private List<DiagnoseTemplate<Subject>> inquiryTemplateList;

    /**
     * A separate selection flag with no link to status. It is false until setSelect is called.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared among the accessors but serialized like any other field. Null until set.
     */
    private List<Subject> subjectList;

    public List<Subject> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<Subject> subjectList) {
        this.subjectList = subjectList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored count, not the size of subjectList, so the two can differ; for example, a
     * count of 5 with a list of 3 stays as it is.
     */
    public int getSubjectCount() {
        return subjectCount;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    /**
     * Zero by default, which cannot be told apart from a questionnaire that really has no
     * subjects.
     */
    private int subjectCount;

    private int type;// 问卷类型 1问卷 2积分 3开单

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDiagnosisTemplateContent() {
        return diagnosisTemplateContent;
    }

    public void setDiagnosisTemplateContent(String diagnosisTemplateContent) {
        this.diagnosisTemplateContent = diagnosisTemplateContent;
    }

    public String getDiagnosisTemplateId() {
        return diagnosisTemplateId;
    }

    public void setDiagnosisTemplateId(String diagnosisTemplateId) {
        this.diagnosisTemplateId = diagnosisTemplateId;
    }

    public String getInquirySingleLabel() {
        return inquirySingleLabel;
    }

    public void setInquirySingleLabel(String inquirySingleLabel) {
        this.inquirySingleLabel = inquirySingleLabel;
    }

    public int getInquirySingleId() {
        return inquirySingleId;
    }

    public void setInquirySingleId(int inquirySingleId) {
        this.inquirySingleId = inquirySingleId;
    }

    public String getInquirySingleName() {
        return inquirySingleName;
    }

    public void setInquirySingleName(String inquirySingleName) {
        this.inquirySingleName = inquirySingleName;
    }

    public List<DiagnoseTemplate<Subject>> getInquiryTemplateList() {
        return inquiryTemplateList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setInquiryTemplateList(List<DiagnoseTemplate<Subject>> inquiryTemplateList) {
        this.inquiryTemplateList = inquiryTemplateList;
    }

    public String getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(String extendField1) {
        this.extendField1 = extendField1;
    }
}
