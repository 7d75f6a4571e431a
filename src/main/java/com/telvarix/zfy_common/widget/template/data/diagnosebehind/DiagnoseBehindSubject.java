/*
 * Bean for one subject of a diagnosis that already has answers, carrying sufferer and doctor ids,
 * template name, sort and class, and a list of DiagnoseBehindAnswer records. Every value except
 * the list is a String, including sex and templateSort, so any numeric use needs parsing.
 * doctorDiagnoseAnswer does not appear in the sample JSON above, so data shaped like the sample
 * leaves it null. Getters return the stored references, so the answer list is shared with callers.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosebehind;

import com.telvarix.zfy_common.widget.datadictionary.DiagnoseInquiryClass;

import java.util.List;

/**
 * Describe : 已经诊断的
 */
public class DiagnoseBehindSubject {

    /**
     * bookingFormId : 57186bf3afec0de6015b13872f79994a
     * diagnosisSuffererId : df68f53b4d1641a9b18379913def4e26
     * sex : 0
     * phone :
     * subjectName : 嵌套模板
     * suffererName :
     * doctorId : f87116580abe4b55887b7d40bc032162
     * diagnosisSuffererType : 0
     * subjectType : 5
     * diagnosisTemplateName : 3333333333
     * diagnosisAnswerList : [{"diagnosisAnswerId":"ce082d706b784b6eac67a6a6aba75989","diagnosisSuffererId":"10cc3a75cd6d423db3129dc05c24ade6","optiontContent":"是","optiontSort":"1","ifSelected":"0","answerCentent":"123","createDate":"2020-09-21 10:36:22","createBy":"10086"},{"diagnosisAnswerId":"a7bbbc6a2b6041be8333ab7ac055a1bc","diagnosisSuffererId":"07c12132e1c548f6b73e6a3e8853a1ca","optiontContent":"是多去","optiontSort":"1","ifSelected":"0","answerCentent":"123","createDate":"2020-09-21 10:38:32","createBy":"10086"}]
     * templateSort : 1
     * templateClassify : 5
     */

    private String bookingFormId;
    private String diagnosisSuffererId;
    /**
     * Text such as 0 in the sample; nothing here maps it to a display value.
     */
    private String sex;
    /**
     * May be an empty string rather than null, as the sample shows.
     */
    private String phone;
    private String subjectName;
    private String suffererName;
    private String doctorId;
    private String diagnosisSuffererType;
    /**
     * Stored as plain text, 5 in the sample, with no annotation, unlike subjectType in
     * DiagnosisSufferer.
     */
    private String subjectType;
    private String diagnosisTemplateName;
    /**
     * A String here, while DiagnoseTemplate keeps its template sort as an int, so compare only
     * after parsing.
     */
    private String templateSort;
    /**
     * The annotation sits on the field and the setter but not on the getter.
     */
    @DiagnoseInquiryClass.Type
    private String templateClassify;
    /**
     * Null until set; the setter stores the given list itself, not a copy.
     */
    private List<DiagnoseBehindAnswer> diagnosisAnswerList;

    /**
     * Absent from the sample fields, so it stays null unless it is set in code or present in the
     * incoming data.
     */
    private String doctorDiagnoseAnswer;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getDiagnosisSuffererId() {
        return diagnosisSuffererId;
    }

    public void setDiagnosisSuffererId(String diagnosisSuffererId) {
        this.diagnosisSuffererId = diagnosisSuffererId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSuffererName() {
        return suffererName;
    }

    public void setSuffererName(String suffererName) {
        this.suffererName = suffererName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDiagnosisSuffererType() {
        return diagnosisSuffererType;
    }

    public void setDiagnosisSuffererType(String diagnosisSuffererType) {
        this.diagnosisSuffererType = diagnosisSuffererType;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getDiagnosisTemplateName() {
        return diagnosisTemplateName;
    }

    public void setDiagnosisTemplateName(String diagnosisTemplateName) {
        this.diagnosisTemplateName = diagnosisTemplateName;
    }

    public List<DiagnoseBehindAnswer> getDiagnosisAnswerList() {
        return diagnosisAnswerList;
    }

    public void setDiagnosisAnswerList(List<DiagnoseBehindAnswer> diagnosisAnswerList) {
        this.diagnosisAnswerList = diagnosisAnswerList;
    }

    public String getTemplateSort() {
        return templateSort;
    }

    public void setTemplateSort(String templateSort) {
        this.templateSort = templateSort;
    }

    public String getTemplateClassify() {
        return templateClassify;
    }

    public void setTemplateClassify(@DiagnoseInquiryClass.Type String templateClassify) {
        this.templateClassify = templateClassify;
    }

    public String getDoctorDiagnoseAnswer() {
        return doctorDiagnoseAnswer;
    }

    public void setDoctorDiagnoseAnswer(String doctorDiagnoseAnswer) {
        this.doctorDiagnoseAnswer = doctorDiagnoseAnswer;
    }
}
