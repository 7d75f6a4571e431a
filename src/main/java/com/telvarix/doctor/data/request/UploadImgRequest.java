package com.telvarix.doctor.data.request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the "image" form part for uploadImage from a file, as ChangeHeadRequest does for the head
 * photo.
 */
public class UploadImgRequest {
    private MultipartBody.Part image;

    public MultipartBody.Part getImage() {
        return image;
    }

    public void setImage(File image) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        this.image = MultipartBody.Part.createFormData("image", image.getName(), body);
    }
}
