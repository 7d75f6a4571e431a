/*
 * Packs the AI face and tongue request for a multipart upload. It keeps three text fields as a
 * name-to-RequestBody map and holds up to three image parts, each built from a File by its setter.
 */
package com.telvarix.doctor.data.httpdata;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * AI 面舌诊断模型
 */
public class FacialTongueData {

    /**
     * Null until generateParams runs, so getParams must be called after it.
     */
    private HashMap<String,RequestBody> params;

    private MultipartBody.Part faceImg;

    private MultipartBody.Part tongueImg;

    private MultipartBody.Part tongueBaseImg;

    public HashMap<String,RequestBody> getParams() {
        return params;
    }

    /**
     * Builds a new map on every call, so calling it twice keeps only the second set of values.
     */
    public void generateParams(String bookingFormId, String customerUUID, String userId) {
        this.params = new HashMap<>();
        this.params.put("bookingFormId",RequestBody.create(MediaType.parse("multipart/form-data"),bookingFormId));
        this.params.put("customerUUID",RequestBody.create(MediaType.parse("multipart/form-data"),customerUUID));
        this.params.put("userId",RequestBody.create(MediaType.parse("multipart/form-data"),userId));
    }

    /**
     * Returns null if setFaceImg was never called, e.g. when no matching picture file was found.
     */
    public MultipartBody.Part getFaceImg() {
        return faceImg;
    }

    /**
     * The file body is read from disk when the request is written, not here, and the file's own
     * name becomes the part's filename.
     */
    public void setFaceImg(File faceImg) {
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"),faceImg);
        this.faceImg = MultipartBody.Part.createFormData("faceImg",faceImg.getName(),image);
    }

    public MultipartBody.Part getTongueImg() {
        return tongueImg;
    }

    public void setTongueImg(File tongueImg) {
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"),tongueImg);
        this.tongueImg = MultipartBody.Part.createFormData("faceImg",tongueImg.getName(),image);
    }

    public MultipartBody.Part getTongueBaseImg() {
        return tongueBaseImg;
    }

    public void setTongueBaseImg(File tongueBaseImg) {
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"),tongueBaseImg);
        this.tongueBaseImg = MultipartBody.Part.createFormData("faceImg",tongueBaseImg.getName(),image);
    }
}
