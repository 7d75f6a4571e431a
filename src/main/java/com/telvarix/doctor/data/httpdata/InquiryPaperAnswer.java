/*
 * Holds one inquiry answer as plain text and image addresses: face and tongue notes, a remark,
 * three image URL strings and a list of DiagnosisSufferer entries. It has no logic. Each field is
 * read and written only through its own getter and setter, and every field stays null until set.
 */
package com.telvarix.doctor.data.httpdata;

import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer;

import java.util.List;

public class InquiryPaperAnswer {

    private String faceImageURL;
    private String face;
    private String tongue;
    private String remark;
    private String tongueBaseImageURL;
    private String tongueImageURL;
    /**
     * The setter stores the caller's list reference as given, and the getter returns that same
     * reference, so changing the returned list changes this object. The list is null until set.
     */
    private List<DiagnosisSufferer> diagnosisSuffererList;

    public String getFaceImageURL() {
        return faceImageURL;
    }

    public void setFaceImageURL(String faceImageURL) {
        this.faceImageURL = faceImageURL;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getTongue() {
        return tongue;
    }

    public void setTongue(String tongue) {
        this.tongue = tongue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTongueBaseImageURL() {
        return tongueBaseImageURL;
    }

    public void setTongueBaseImageURL(String tongueBaseImageURL) {
        this.tongueBaseImageURL = tongueBaseImageURL;
    }

    public String getTongueImageURL() {
        return tongueImageURL;
    }

    public void setTongueImageURL(String tongueImageURL) {
        this.tongueImageURL = tongueImageURL;
    }

    public List<DiagnosisSufferer> getDiagnosisSuffererList() {
        return diagnosisSuffererList;
    }

    public void setDiagnosisSuffererList(List<DiagnosisSufferer> diagnosisSuffererList) {
        this.diagnosisSuffererList = diagnosisSuffererList;
    }
}
