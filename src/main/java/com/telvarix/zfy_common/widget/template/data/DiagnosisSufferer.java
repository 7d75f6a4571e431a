/*
 * Carries one subject's answer data for a diagnosis template as a bean, grouping template, booking
 * and subject details with a list of DiagnosisAnswer options. Every scalar is a String. The answer
 * list is stored and returned as the same reference, so edits made through getDiagnosisAnswerList
 * change this object. toString nests each answer's own toString inside its output.
 */
package com.telvarix.zfy_common.widget.template.data;

import com.telvarix.zfy_common.widget.datadictionary.SubjectDic;

import java.util.List;

/**
 * 问诊模板今日答案
 */
public class DiagnosisSufferer {

    /**
     * diagnosisTemplateName : XXXXX
     * templateSort : 1
     * bookingFormId : 57186bf3afec0de6015b1379538da272
     * subjectName : XXXXxx
     * subjectType : 1
     * diagnosisSuffererType : 7
     * diagnosisAnswerList : [{"optiontContent":"XXX","optiontSort":"1","ifSelected":" (0/1)","answerCentent":"XXXXX"}]
     */

    private String diagnosisTemplateName;
    /**
     * A String here, unlike the int template sort in DiagnoseTemplate, so it must be parsed before
     * any numeric comparison.
     */
    private String templateSort;
    private String bookingFormId;
    private String subjectName;
    /**
     * The field and the setter carry the SubjectDic.Type annotation but the getter does not, so
     * values read back get no annotation check at call sites.
     */
    private @SubjectDic.Type String subjectType;
    private String diagnosisSuffererType;
    /**
     * Null until set, so callers iterating it should check first; the setter keeps the given list
     * itself.
     */
    private List<DiagnosisAnswer> diagnosisAnswerList;

    public String getDiagnosisTemplateName() {
        return diagnosisTemplateName;
    }

    public void setDiagnosisTemplateName(String diagnosisTemplateName) {
        this.diagnosisTemplateName = diagnosisTemplateName;
    }

    public String getTemplateSort() {
        return templateSort;
    }

    public void setTemplateSort(String templateSort) {
        this.templateSort = templateSort;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(@SubjectDic.Type String subjectType) {
        this.subjectType = subjectType;
    }

    public String getDiagnosisSuffererType() {
        return diagnosisSuffererType;
    }

    public void setDiagnosisSuffererType(String diagnosisSuffererType) {
        this.diagnosisSuffererType = diagnosisSuffererType;
    }

    public List<DiagnosisAnswer> getDiagnosisAnswerList() {
        return diagnosisAnswerList;
    }

    public void setDiagnosisAnswerList(List<DiagnosisAnswer> diagnosisAnswerList) {
        this.diagnosisAnswerList = diagnosisAnswerList;
    }

    @Override
    public String toString() {
        return "DiagnosisSufferer{" +
                "diagnosisTemplateName='" + diagnosisTemplateName + '\'' +
                ", templateSort='" + templateSort + '\'' +
                ", bookingFormId='" + bookingFormId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", subjectType='" + subjectType + '\'' +
                ", diagnosisSuffererType='" + diagnosisSuffererType + '\'' +
                ", diagnosisAnswerList=" + diagnosisAnswerList +
                '}';
    }
}
