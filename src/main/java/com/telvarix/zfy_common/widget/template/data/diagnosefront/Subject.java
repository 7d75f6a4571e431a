/*
 * Stores one questionnaire question as a serializable SubjectTemp: order, text, type, options, a
 * template id, an answer and an only-show flag. Every value is a plain field filled through
 * setters. Unlike the behind-diagnosis adapter, the answer is stored directly and is not read from
 * the first option.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosefront;

import com.telvarix.zfy_common.widget.datadictionary.SubjectDic;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;

import java.io.Serializable;
import java.util.List;

public class Subject extends SubjectTemp<Option> implements Serializable {

    private String sort;

    private String subjectContent;

    /**
     * The annotation guides tooling only; as a plain String field, it still accepts any value at
     * run time.
     */
    @SubjectDic.Type
    private String subjectType;

    private List<Option> optionList;

    /**
     * An int here, while InquiryPaper keeps its template id as a String.
     */
    private int diagnosisTemplateId;

    /**
     * Set on its own and never derived from optionList, so changing an option's state does not
     * update it.
     */
    private String subjectAnswer;

    private int subjectId;

    /**
     * False by default, so a question is editable unless setOnlyShow(true) is called.
     */
    private boolean onlyShow;

    public void setSubjectType(@SubjectDic.Type String subjectType) {
        this.subjectType = subjectType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String getSubjectContent() {
        return subjectContent;
    }

    public void setSubjectContent(String subjectContent) {
        this.subjectContent = subjectContent;
    }

    /**
     * Holds the given list by reference, with no copy made. Null until set.
     */
    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
    }

    public int getDiagnosisTemplateId() {
        return diagnosisTemplateId;
    }

    public void setDiagnosisTemplateId(int diagnosisTemplateId) {
        this.diagnosisTemplateId = diagnosisTemplateId;
    }

    public void setSubjectAnswer(String subjectAnswer) {
        this.subjectAnswer = subjectAnswer;
    }

    @Override
    public String getSort() {
        return sort;
    }

    @Override
    public boolean isOnlyShow() {
        return onlyShow;
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    @Override
    public String getSubjectAnswer() {
        return subjectAnswer;
    }

    @Override
    public List<Option> getOptionList() {
        return optionList;
    }

    @Override
    @SubjectDic.Type
    public String getSubjectType() {
        return subjectType;
    }
}
