/*
 * Implements DiagnoseTemplateTemp's obtain methods by returning this class's own fields, so
 * generic code can read content, sort, subjects and type without knowing the concrete class. The
 * bean getters and setters and the obtain methods use the same fields, so a value passed to a
 * setter is also what the matching obtain method returns. Sorting a list of these uses the
 * inherited compareTo, which reads templateSort through obtainTemplateSort.
 */
package com.telvarix.zfy_common.widget.template.data.base;

import com.telvarix.zfy_common.widget.datadictionary.DiagnoseInquiryClass;

import java.io.Serializable;
import java.util.List;

public class DiagnoseTemplate<T extends SubjectTemp>
        extends DiagnoseTemplateTemp<T>
        implements Serializable {

    /**
     * diagnosisTemplateId : 3b7d179d507f41138f35ff0ab233155d
     * diagnosisTemplateContent : 撒旦撒旦撒旦撒的
     * templateSort : 1
     * templateClassify : 1
     * inquirySingleId : 9
     * subjectList : [{"subjectContent":"排期时间","subjectSort":"","optionList":[{"optiontContent":"所发放","optiontSort":"2","isSelect":"　"},{"optiontContent":"所发生","optiontSort":"1","isSelect":"　"},{"optiontContent":"所发生发","optiontSort":"3","isSelect":"　"}]},{"subjectContent":"排期时间","subjectSort":"","optionList":[{"optiontContent":"所发生","optiontSort":"1","isSelect":""},{"optiontContent":"所发生发","optiontSort":"3","isSelect":""},{"optiontContent":"所发放","optiontSort":"2","isSelect":""}]}]
     */

    private int diagnosisTemplateId;       // 诊断模板Id
    private String diagnosisTemplateContent;  // 模板内容
    private int templateSort;             // 模板序号
    /**
     * obtainType returns this field as the template's type to code that only knows the base class.
     */
    @DiagnoseInquiryClass.Type
    private String templateClassify;  // 模板类型
    private int inquirySingleId;           // 问诊测评主键Id
    /**
     * Java serialization of a template writes this list, so it succeeds only when the list and
     * every element in it are serializable. The bound SubjectTemp is not itself Serializable.
     */
    private List<T> subjectList;      // 问诊测评问题清单

    @Override
    public String obtainDiagnosisTemplateContent() {
        return diagnosisTemplateContent;
    }

    @Override
    public int obtainTemplateSort() {
        return templateSort;
    }

    @Override
    public List<T> obtainSubjectList() {
        return subjectList;
    }

    @Override
    public String obtainType() {
        return templateClassify;
    }

    public int getDiagnosisTemplateId() {
        return diagnosisTemplateId;
    }

    public void setDiagnosisTemplateId(int diagnosisTemplateId) {
        this.diagnosisTemplateId = diagnosisTemplateId;
    }

    public String getDiagnosisTemplateContent() {
        return diagnosisTemplateContent;
    }

    public void setDiagnosisTemplateContent(String diagnosisTemplateContent) {
        this.diagnosisTemplateContent = diagnosisTemplateContent;
    }

    public int getTemplateSort() {
        return templateSort;
    }

    /**
     * Changing this after a list was sorted leaves that order stale until the list is sorted
     * again.
     */
    public void setTemplateSort(int templateSort) {
        this.templateSort = templateSort;
    }

    public String getTemplateClassify() {
        return templateClassify;
    }

    public void setTemplateClassify(String templateClassify) {
        this.templateClassify = templateClassify;
    }

    public int getInquirySingleId() {
        return inquirySingleId;
    }

    public void setInquirySingleId(int inquirySingleId) {
        this.inquirySingleId = inquirySingleId;
    }

    public List<T> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<T> subjectList) {
        this.subjectList = subjectList;
    }
}
