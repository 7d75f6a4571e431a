/*
 * Holds one answer option as plain String fields with matching getters and setters; toString
 * prints every field, and a null field prints as the text null.
 */
package com.telvarix.zfy_common.widget.template.data;

public class DiagnosisAnswer {

    /**
     * optiontContent : XXX
     * optiontSort : 1
     * ifSelected :  (0/1)
     * answerCentent : XXXXX
     */

    private String optiontContent;
    /**
     * Kept as a String, so callers that order options by it must parse it first.
     */
    private String optiontSort;
    /**
     * A String, not a boolean, so callers compare text values rather than test a flag.
     */
    private String ifSelected;
    private String answerCentent;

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

    public String getIfSelected() {
        return ifSelected;
    }

    public void setIfSelected(String ifSelected) {
        this.ifSelected = ifSelected;
    }

    public String getAnswerCentent() {
        return answerCentent;
    }

    public void setAnswerCentent(String answerCentent) {
        this.answerCentent = answerCentent;
    }

    @Override
    public String toString() {
        return "DiagnosisAnswer{" +
                "optiontContent='" + optiontContent + '\'' +
                ", optiontSort='" + optiontSort + '\'' +
                ", ifSelected='" + ifSelected + '\'' +
                ", answerCentent='" + answerCentent + '\'' +
                '}';
    }
}
