/*
 * Holds an inquiry form's answers as a two-level tree: a list of subjects, each with its name, its
 * type code and the options chosen for it. The type code is a string, so readers compare it as
 * text. Each chosen option keeps only its text.
 */
package com.telvarix.doctor.data.patient;

import java.io.Serializable;
import java.util.List;

/**
 * An inquiry form report (getInquiryReport): each subject with the options chosen.
 */
public class InquiryReportModel implements Serializable {
    /**
     * Starts null, and nothing here replaces it with an empty list, so readers must check it
     * before iterating.
     */
    private List<AnswerBean> answer;

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    /**
     * subjectType "1" fill-in, "2" single choice, "3" multiple choice, "4" long text.
     */
    public static class AnswerBean implements Serializable {
        private String subjectName;
        private String subjectType;
        private List<ChildrenListBean> childrenList;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public List<ChildrenListBean> getChildrenList() {
            return childrenList;
        }

        public void setChildrenList(List<ChildrenListBean> childrenList) {
            this.childrenList = childrenList;
        }

        public static class ChildrenListBean implements Serializable {
            /**
             * This is the only value an option keeps. Its name is used as it stands and matches
             * the key it is read from.
             */
            private String optiontContent;

            public String getOptiontContent() {
                return optiontContent;
            }

            public void setOptiontContent(String optiontContent) {
                this.optiontContent = optiontContent;
            }
        }
    }
}
