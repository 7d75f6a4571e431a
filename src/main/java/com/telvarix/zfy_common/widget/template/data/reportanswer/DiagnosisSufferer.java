/*
 * Carries one answered question from an inquiry sheet linked to a booking form. It holds the
 * sheet's name, classification and ordering, the question's name and type, and the DiagnosisAnswer
 * options recorded for it. All values are strings, or a list, set through setters, with no checks
 * and no defaults beyond null.
 */
package com.telvarix.zfy_common.widget.template.data.reportanswer;

import com.telvarix.zfy_common.widget.datadictionary.DiagnoseInquiryClass;
import com.telvarix.zfy_common.widget.datadictionary.SubjectDic;

import java.util.List;

public class DiagnosisSufferer {

    private String diagnosisTemplateName;

    /**
     * Kept apart from sort below, and the class never relates the two, so each one has to be set
     * separately.
     */
    private String templateSort;
    /**
     * 预约单主键
     */
    private String bookingFormId;
    /**
     * 类型
     */
    private String diagnosisSuffererType;

    private String sort;

    /**
     * A plain String field, so the annotation does not stop other values from being stored at run
     * time.
     */
    @DiagnoseInquiryClass.Type
    private String templateClassify;      //问诊单分类

    /**
     * 问诊单答案类
     */
    private List<DiagnosisAnswer> diagnosisAnswerList;
    /**
     * 诊单类型
     */
    @SubjectDic.Type
    private String subjectType;
    /**
     * 问题名称 , 内容
     */
    private String subjectName;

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

    /**
     * Only the setter is annotated, so the annotation's check applies where the value is written,
     * not where it is read.
     */
    public void setSubjectType(@SubjectDic.Type String subjectType) {
        this.subjectType = subjectType;
    }

    public String getDiagnosisSuffererType() {
        return diagnosisSuffererType;
    }

    public void setDiagnosisSuffererType(String diagnosisSuffererType) {
        this.diagnosisSuffererType = diagnosisSuffererType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. Null until
     * set.
     */
    public List<DiagnosisAnswer> getDiagnosisAnswerList() {
        return diagnosisAnswerList;
    }

    public void setDiagnosisAnswerList(List<DiagnosisAnswer> diagnosisAnswerList) {
        this.diagnosisAnswerList = diagnosisAnswerList;
    }

    public String getTemplateClassify() {
        return templateClassify;
    }

    /**
     * As with subjectType, the annotation sits on the setter and not on the getter.
     */
    public void setTemplateClassify(@DiagnoseInquiryClass.Type String templateClassify) {
        this.templateClassify = templateClassify;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
