/*
 * Holds one visual-inspection record tied to an inquiry form: photo values for face and tongue,
 * text descriptions, and creation and update dates. Every field is a String returned exactly as
 * set. Nothing here parses the dates or checks that a photo value is present.
 */
package com.telvarix.doctor.data.httpdata.inquirydetail;

/**
 * 望诊
 */
public class LookOver {

    private String bookingFormId;

    /**
     * 舌面照片
     */
    private String        imageTongue;
    //面部照片（对应望诊 ） 会有null值
    private String imageFace;
    /**
     * 望诊描述
     */
    private String        remark;
    /**
     * 苦苔色
     */
    private String        tongueCoating;
    private String        face;
    private String        lookoverId;
    private String        createDate;
    private String        lastUpdateDate;
    // 舌面照片
    private String imageTongueBase;

    public String getImageFace() {
        return imageFace;
    }

    public void setImageFace(String imageFace) {
        this.imageFace = imageFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBookingFormId() {
        return bookingFormId;
    }

    public void setBookingFormId(String bookingFormId) {
        this.bookingFormId = bookingFormId;
    }

    /**
     * imageTongue and imageTongueBase are separate fields with no fallback between them, so a
     * reader wanting the tongue photo must check both.
     */
    public String getImageTongue() {
        return imageTongue;
    }

    public void setImageTongue(String imageTongue) {
        this.imageTongue = imageTongue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTongueCoating() {
        return tongueCoating;
    }

    public void setTongueCoating(String tongueCoating) {
        this.tongueCoating = tongueCoating;
    }

    public String getLookoverId() {
        return lookoverId;
    }

    public void setLookoverId(String lookoverId) {
        this.lookoverId = lookoverId;
    }

    /**
     * createDate and lastUpdateDate are raw Strings. Comparing them as text orders them correctly
     * only if both share a fixed, zero-padded format.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getImageTongueBase() {
        return imageTongueBase;
    }

    public void setImageTongueBase(String imageTongueBase) {
        this.imageTongueBase = imageTongueBase;
    }
}
