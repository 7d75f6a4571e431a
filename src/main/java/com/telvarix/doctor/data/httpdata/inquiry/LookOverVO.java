/*
 * Holds visual-inspection data for an inquiry: an id, face and tongue photo values, and text
 * descriptions. Getters return fields exactly as set and never fall back from one field to
 * another, so a reader wanting the tongue photo must check both imageTongue and imageTongueBase.
 */
package com.telvarix.doctor.data.httpdata.inquiry;

/**
 * 望诊的问诊数据
 */
public class LookOverVO {

    private String lookoverId;
    /**
     * 舌面照片 (iOS只传此参数)
     */
    private String imageTongue;
    /**
     * 面部照片（对应望诊 ） 会有null值
     */
    private String imageFace;
    /**
     * 望诊描述
     */
    private String remark;
    /**
     * 舌面照片（对应文字望舌） (安卓可能为空)
     */
    private String imageTongueBase;

    /**
     * 望诊描述 (安卓可能为空)
     */
    private String face;
    /**
     * 苔苔色   (安卓可能为空)
     */
    private String tongueCoating;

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

    public String getTongueCoating() {
        return tongueCoating;
    }

    public void setTongueCoating(String tongueCoating) {
        this.tongueCoating = tongueCoating;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageTongueBase() {
        return imageTongueBase;
    }

    public void setImageTongueBase(String imageTongueBase) {
        this.imageTongueBase = imageTongueBase;
    }

    /**
     * Returns only imageTongue and does not substitute imageTongueBase when this is null.
     */
    public String getImageTongue() {
        return imageTongue;
    }

    public void setImageTongue(String imageTongue) {
        this.imageTongue = imageTongue;
    }

    public String getLookoverId() {
        return lookoverId;
    }

    public void setLookoverId(String lookoverId) {
        this.lookoverId = lookoverId;
    }


}
