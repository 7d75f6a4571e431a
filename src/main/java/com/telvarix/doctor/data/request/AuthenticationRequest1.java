/*
 * Holds the same identity fields as AuthenticationRequest, but as plain strings instead of
 * multipart parts. It adds doctorId and signatureImg and has no professionalCertificate or
 * extendField1. Every accessor stores or returns its field unchanged.
 */
package com.telvarix.doctor.data.request;

public class AuthenticationRequest1 {
    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    /**
     * A string, not a File, so nothing here builds an upload part for it.
     */
    private String signatureImg;
    private String doctorId;
    private String cardFaceB;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getCardFaceB() {
        return cardFaceB;
    }

    public void setCardFaceB(String cardFaceB) {
        this.cardFaceB = cardFaceB;
    }

    public String getCardFaceA() {
        return cardFaceA;
    }

    public void setCardFaceA(String cardFaceA) {
        this.cardFaceA = cardFaceA;
    }

    private String cardFaceA;
    private String headSculpture;

    public String getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(String headSculpture) {
        this.headSculpture = headSculpture;
    }

}
