/*
 * Plain bean for one answer option of an inquiry question: option text, option order, a selection
 * flag, free answer text and the answer's key. All of them are held as strings and none is
 * checked.
 */
package com.telvarix.zfy_common.widget.template.data.reportanswer;

public class DiagnosisAnswer {

    /**
     * 选项内容
     */
    private String optiontContent;
    /**
     * 选项序号
     */
    private String optiontSort;
    /**
     * 是否选中   1是  2否
     */
    private String ifSelected;
    /**
     * 选择答案内容
     */
    private String answerCentent;
    /**
     * 问诊单答案主键
     */
    private String diagnosisAnswerId;

    public String getOptiontContent() {
        return optiontContent;
    }

    public void setOptiontContent(String optiontContent) {
        this.optiontContent = optiontContent;
    }

    public String getOptiontSort() {
        return optiontSort;
    }

    public void setOptiontSort(String optiontSort) {
        this.optiontSort = optiontSort;
    }

    /**
     * Returns the raw flag as stored. Values other than "1" and "2", null among them, pass through
     * unchanged, so each caller decides how to read them.
     */
    public String getIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(String ifSelected) {
        this.ifSelected = ifSelected;
    }

    /**
     * Separate from optiontContent. It holds answer text rather than the option's label.
     */
    public String getAnswerCentent() {
        return answerCentent;
    }

    public void setAnswerCentent(String answerCentent) {
        this.answerCentent = answerCentent;
    }

    public String getDiagnosisAnswerId() {
        return diagnosisAnswerId;
    }

    public void setDiagnosisAnswerId(String diagnosisAnswerId) {
        this.diagnosisAnswerId = diagnosisAnswerId;
    }
}
