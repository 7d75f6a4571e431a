/*
 * Collects up to five upload files as multipart form parts. Each setter takes a File and wraps it
 * in a RequestBody with media type multipart/form-data. It then builds a part whose form field
 * name equals the property name and whose filename is File.getName(). The getters return the built
 * parts, and each stays null until its setter is called.
 */
package com.telvarix.doctor.data.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationRequest {

    public MultipartBody.Part getCardFaceB() {
        return cardFaceB;
    }

    public void setCardFaceB(File cardFaceB) {
        // OkHttp reads the file only when the body is written, so the file must still exist when
        // the request is sent. A null File fails here with NullPointerException.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), cardFaceB);
        // The form field name is the literal "cardFaceB", so renaming it changes what the server
        // receives.
        this.cardFaceB = MultipartBody.Part.createFormData("cardFaceB", cardFaceB.getName(), body);
    }

    public MultipartBody.Part getProfessionalCertificate() {
        return professionalCertificate;
    }

    public void setProfessionalCertificate(File professionalCertificate) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), professionalCertificate);
        this.professionalCertificate = MultipartBody.Part.createFormData("professionalCertificate", professionalCertificate.getName(), body);
    }

    public MultipartBody.Part getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(File extendField1) {
        // Same pattern as the other setters, under the field name "extendField1".
        RequestBody ExtendFieldbody = RequestBody.create(MediaType.parse("multipart/form-data"), extendField1);
        this.extendField1 = MultipartBody.Part.createFormData("extendField1", extendField1.getName(), ExtendFieldbody);
    }

    public MultipartBody.Part getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(File headSculpture) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), headSculpture);
        this.headSculpture = MultipartBody.Part.createFormData("headSculpture", headSculpture.getName(), body);
    }

    /**
     * These fields hold built parts, not Files. A setter called again replaces the previous part.
     */
    private MultipartBody.Part headSculpture;
    private MultipartBody.Part cardFaceB;
    private MultipartBody.Part professionalCertificate;
    private MultipartBody.Part extendField1;
    private MultipartBody.Part cardFaceA;

    public MultipartBody.Part getCardFaceA() {
        return cardFaceA;
    }

    public void setCardFaceA(File cardFaceA) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), cardFaceA);
        // For example, a file named "front.jpg" becomes a part with field "cardFaceA" and filename
        // "front.jpg".
        this.cardFaceA = MultipartBody.Part.createFormData("cardFaceA", cardFaceA.getName(), body);
    }
}
