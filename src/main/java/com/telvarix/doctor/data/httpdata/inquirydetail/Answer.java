/*
 * Holds one answer option to an inquiry question, with its patient-record id, answer value, sort
 * position, selection flag and content text. All are Strings, stored and returned as set.
 */
package com.telvarix.doctor.data.httpdata.inquirydetail;

//问卷题目的回答选项
public class Answer {
    //患者信息表主键ID
    private String diagnosisSuffererId;
    //回答的内容(可以是文字，也可以是选项的ID，需要根据题目类型解析)
    private String diagnosisAnswerId;
    //选项排序
    private String optiontSort;
    //是否选中 Y是 N否
    private String ifSelected;
    //选项内容(题目类型为单选题或多选题必传，其它不需要)
    private String optiontContent;
    //回答内容(题目类型为文本必传，其它不需要)
    private String answerCentent;

    public String getDiagnosisSuffererId() {
        return diagnosisSuffererId;
    }

    public void setDiagnosisSuffererId(String diagnosisSuffererId) {
        this.diagnosisSuffererId = diagnosisSuffererId;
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

    /**
     * The flag is kept as text. Nothing here maps Y or N to a boolean, so a reader must decide how
     * to treat null or any other value.
     */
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

    /**
     * Whether optiontContent or answerCentent carries the answer depends on the question type, so
     * readers should choose the field by that type rather than by whichever is non-null.
     */
    public String getAnswerCentent() {
        return answerCentent;
    }

    public void setAnswerCentent(String answerCentent) {
        this.answerCentent = answerCentent;
    }
}
