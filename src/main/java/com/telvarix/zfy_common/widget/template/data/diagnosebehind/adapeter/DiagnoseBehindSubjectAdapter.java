/*
 * Presents a DiagnoseBehindSubject as a SubjectTemp whose options are DiagnoseBehindAnswerAdapter
 * wrappers. Selection changes made through those options therefore write straight into the
 * subject's own answer objects. The wrappers are built once, in the constructor, into a separate
 * list. Answers added to the subject's list afterwards get no wrapper and do not appear in
 * getOptionList.
 */
package com.telvarix.zfy_common.widget.template.data.diagnosebehind.adapeter;

import androidx.annotation.NonNull;

import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindAnswer;
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseBehindSubjectAdapter extends SubjectTemp<DiagnoseBehindAnswerAdapter> {

    private boolean isOnlyShow = false;
    private DiagnoseBehindSubject subject;
    /**
     * Stays null when the subject had no answer list at construction, so getOptionList can return
     * null rather than an empty list.
     */
    private List<DiagnoseBehindAnswerAdapter> answerAdapters;

    public DiagnoseBehindSubjectAdapter(DiagnoseBehindSubject subject) {
        this.subject = subject;
        List<DiagnoseBehindAnswer> diagnosisAnswerList = subject.getDiagnosisAnswerList();
        if (diagnosisAnswerList != null) {
            // Sized to the source list so that each answer gets exactly one wrapper, in the same
            // order.
            answerAdapters = new ArrayList<>(diagnosisAnswerList.size());
            for (DiagnoseBehindAnswer answer : diagnosisAnswerList) {
                DiagnoseBehindAnswerAdapter adapter = new DiagnoseBehindAnswerAdapter(answer);
                answerAdapters.add(adapter);
            }
        }
    }

    @Override
    public String getSubjectType() {
        return subject.getSubjectType();
    }

    @Override
    public String getSort() {
        return subject.getTemplateSort();
    }

    @Override
    public String getSubjectContent() {
        return subject.getSubjectName();
    }

    @Override
    public List<DiagnoseBehindAnswerAdapter> getOptionList() {
        return answerAdapters;
    }

    @Override
    public String getSubjectAnswer() {
        // The answer text comes from the first answer entry only. A null or empty list gives an
        // empty string rather than null.
        List<DiagnoseBehindAnswer> diagnosisAnswerList = subject.getDiagnosisAnswerList();
        if (diagnosisAnswerList != null && diagnosisAnswerList.size() > 0) {
            DiagnoseBehindAnswer diagnoseBehindAnswer = subject.getDiagnosisAnswerList().get(0);
            return diagnoseBehindAnswer.getAnswerCentent();
        }
        return "";
    }

    /**
     * The only-show flag is held here rather than in the wrapped subject, and it starts as false.
     */
    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
    }

    @Override
    public boolean isOnlyShow() {
        return isOnlyShow;
    }

    @NonNull
    @Override
    public String toString() {
        return "sort = " + getSort() + ";" +
                "subjectTitle = " + getSubjectContent() + ";";
    }
}
