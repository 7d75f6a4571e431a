package com.telvarix.doctor.widget.recycler.data;

/**
 * One question of a diagnosis case with its answer, shown as a title/content row.
 */
public class DetailedDiagnoseSubject {

    private final String subjectTitle;
    private final String content;

    public DetailedDiagnoseSubject(String subjectTitle, String content) {
        this.subjectTitle = subjectTitle;
        this.content = content;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public String getContent() {
        return content;
    }
}
