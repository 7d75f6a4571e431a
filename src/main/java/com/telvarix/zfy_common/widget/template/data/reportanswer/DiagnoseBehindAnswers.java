/*
 * Wraps a list of DiagnosisAnswer entries in one bean. The list is null until it is set.
 */
package com.telvarix.zfy_common.widget.template.data.reportanswer;

import java.util.List;

public class DiagnoseBehindAnswers {

    /**
     * 问诊单答案类
     */
    private List<DiagnosisAnswer> diagnosisAnswerList;

    public List<DiagnosisAnswer> getDiagnosisAnswerList() {
        return diagnosisAnswerList;
    }

    public void setDiagnosisAnswerList(List<DiagnosisAnswer> diagnosisAnswerList) {
        this.diagnosisAnswerList = diagnosisAnswerList;
    }
}
