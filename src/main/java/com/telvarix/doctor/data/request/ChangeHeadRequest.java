/*
 * Wraps a single File as the multipart part "headSculpture", named after the file, in the same way
 * as AuthenticationRequest.setHeadSculpture. The getter returns null until the setter runs.
 */
package com.telvarix.doctor.data.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangeHeadRequest {
    public MultipartBody.Part getHeadSculpture() {
        return headSculpture;
    }

    public void setHeadSculpture(File headSculpture) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), headSculpture);
        // A null File throws NullPointerException here, and the file is read only when the request
        // body is written.
        this.headSculpture = MultipartBody.Part.createFormData("headSculpture", headSculpture.getName(), body);
    }

    private MultipartBody.Part headSculpture;


}
