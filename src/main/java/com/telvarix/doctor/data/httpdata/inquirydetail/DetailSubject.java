/*
 * Holds one question of an inquiry questionnaire as shown to the doctor: the question name and
 * type, its template and category, patient details, and the list of Answer options. Instances sort
 * by templateSort through compareTo. It parses that value as an integer, so 10 follows 2 instead
 * of coming before it as it would in text order.
 */
package com.telvarix.doctor.data.httpdata.inquirydetail;

import android.text.TextUtils;

import com.telvarix.zfy_common.widget.datadictionary.DiagnoseInquiryClass;
import com.telvarix.zfy_common.widget.datadictionary.Sex;

import java.util.List;

/**
 * 问卷题目
 */
public class DetailSubject implements Comparable<DetailSubject> {
    private String diagnosisSuffererId;
    //主诉（默认）S  过往病史H  诊断信息 B  体格检查检验 K  15-44岁女性专用 F  通用 C
    private String diagnosisSuffererType;
    private String doctorId;
    private String diagnosisTemplateName;
    private String subjectName;
    private String subjectType;

    @DiagnoseInquiryClass.Type
    private String templateClassify;
    /**
     * This is the only field compareTo uses; sort is not consulted.
     */
    private String templateSort;
    private String bookingFormId;
    private String sort;
    @Sex.Type
    private String sex;
    private String phone;
    private String suffererName;

    //问题选项
    private List<Answer>          diagnosisAnswerList;

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    public String getTemplateClassify() {
        return templateClassify;
    }

    public void setTemplateClassify(String templateClassify) {
        this.templateClassify = templateClassify;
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

    public String getTemplateSort() {
        return templateSort;
    }

    public void setTemplateSort(String templateSort) {
        this.templateSort = templateSort;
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

    /**
     * Returns the stored Answer list itself, not a copy, and null until set.
     */
    public List<Answer> getDiagnosisAnswerList() {
        return diagnosisAnswerList;
    }

    public void setDiagnosisAnswerList(List<Answer> diagnosisAnswerList) {
        this.diagnosisAnswerList = diagnosisAnswerList;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Orders subjects by templateSort in ascending numeric order. With this at 3 and o at 5, the
     * result is 3 - 5 = -2, so this sorts first. If either value is null or empty,
     * TextUtils.isEmpty makes the method return 0 and the pair counts as equal, so a stable sort
     * such as Collections.sort keeps their current order. A non-empty value that is not a whole
     * number makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int compareTo(DetailSubject o) {
        String templateSort = o.getTemplateSort();
        String templateSort1 = this.getTemplateSort();
        if (!TextUtils.isEmpty(templateSort) && !TextUtils.isEmpty(templateSort1)) {
            // Subtracting the other value from this one gives ascending order; swapping the
            // operands would reverse it.
            return Integer.parseInt(templateSort1) - Integer.parseInt(templateSort);
        }
        return 0;
    }
}
