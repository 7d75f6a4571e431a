/*
 * Bean for one stored answer of a completed diagnosis. Each field is a String with a plain getter
 * and setter, and none is validated or converted.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosebehind;

public class DiagnoseBehindAnswer {

    /**
     * diagnosisAnswerId : 9fd9d7110d514792ae5b6e122a011211
     * diagnosisSuffererId : 03e0ffd7eb73400fa1d33e6dd6697c62
     * optiontContent : 否
     * optiontSort : 2
     * ifSelected : 1
     * answerCentent :
     * createDate : 2020-09-09 11:08:58
     * createBy : 5908d71b775b4518ad38f1aa58f8f1e7
     */

    private String diagnosisAnswerId;
    /**
     * Shares its name with the diagnosisSuffererId field of DiagnoseBehindSubject, which holds a
     * list of these answers.
     */
    private String diagnosisSuffererId;
    private String optiontContent;
    private String optiontSort;
    /**
     * Stored as text, 0 or 1 in the sample data, so checks must compare strings.
     */
    private String ifSelected;
    /**
     * Free text that may be an empty string, as in the sample; it is kept apart from
     * optiontContent.
     */
    private String answerCentent;
    /**
     * Kept as raw date-time text that nothing here parses, so sorting by it follows string order.
     */
    private String createDate;
    private String createBy;

    public String getDiagnosisSuffererId() {
        return diagnosisSuffererId;
    }

    public void setDiagnosisSuffererId(String diagnosisSuffererId) {
        this.diagnosisSuffererId = diagnosisSuffererId;
    }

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

    public String getOptiontSort() {
        return optiontSort;
    }

    public void setOptiontSort(String optiontSort) {
        this.optiontSort = optiontSort;
    }

    public String getIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(String ifSelected) {
        this.ifSelected = ifSelected;
    }

    public String getOptiontContent() {
        return optiontContent;
    }

    public void setOptiontContent(String optiontContent) {
        this.optiontContent = optiontContent;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
