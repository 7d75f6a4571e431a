/*
 * Uploads images and reports the server's returned paths to UploadImageView. The two single
 * uploads pass the returned image straight to setImageUrl. A list upload advances one position at
 * a time: uploadImage(List, int) either keeps an entry already under the base image URL or sends
 * it through uploadImageList, whose success callback appends the returned path and calls back with
 * the next index. The fields imageUrl, image and index carry this state between calls.
 */
package com.telvarix.doctor.mvp2.presenter;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.request.UploadImgRequest;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.UploadImageView;
import com.telvarix.doctor.util.SJKJ;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadImagePresenter extends BasePresenter<UploadImageView> {

    /**
     * Paths gathered for the current list upload, in list order; emptied when a chain starts at
     * position 0.
     */
    private List<String> imageUrl = new ArrayList<>();
    private List<String> image;
    private int index;

    /**
     * 单独上传图
     */
    public void uploadImage(File file){
        UploadImgRequest uploadImgRequest = new UploadImgRequest();
        uploadImgRequest.setImage(file);
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().uploadImage(uploadImgRequest.getImage()), mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (info, errCode, msg) -> {
            return null;
        }, (list) -> {
            mView.setImageUrl(list.getReturnImage());
            return null;
        });
    }

    /**
     * 按文件路径上传单张图片
     */
    public void uploadImage(String image){
        UploadImgRequest uploadImgRequest = new UploadImgRequest();
        uploadImgRequest.setImage(new File(image));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().uploadImage(uploadImgRequest.getImage()),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (info, errCode, msg) -> {
            return null;
        }, (list) -> {
            mView.setImageUrl(list.getReturnImage());
            return null;
        });
    }

    /**
     * 上传多图中的一张，成功后继续上传下一张
     */
    public void uploadImageList(String imageList){
        UploadImgRequest uploadImgRequest = new UploadImgRequest();
        uploadImgRequest.setImage(new File(imageList));
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().uploadImage(uploadImgRequest.getImage()),mView, () -> {mView.onRequestStarted();return null;},() -> {
            mView.onRequestCompleted();return null;}, (info, errCode, msg) -> {
            return null;
        }, (list) -> {
            // The chain advances only from this success lambda. On error nothing is appended and
            // no later item is handled, so the view does not get the list from this run.
            UploadImagePresenter.this.imageUrl.add(list.getReturnImage());
            UploadImagePresenter.this.index++;
            UploadImagePresenter.this.uploadImage(image,UploadImagePresenter.this.index);
            return null;
        });

    }

    /**
     * 上传多图
     */
    public void uploadImage(List<String> image, int position) {
        if (position == 0){
            imageUrl.clear();
        }
        index = position;
        this.image = image;
        // Example: with base URL B and list [B + "a.jpg", "/x/b.jpg"], position 0 keeps "a.jpg",
        // position 1 uploads and appends the returned path, and position 2 equals the size, so the
        // view receives both paths.
        if (position < image.size()) {
            if (!image.get(position).startsWith(SJKJ.INSTANCE.getBASE_IMAGE_URL())) {
                uploadImageList(image.get(position));
            } else {
                // replace removes every occurrence of the base URL, leaving the part of the entry
                // that follows it.
                imageUrl.add(image.get(position).replace(SJKJ.INSTANCE.getBASE_IMAGE_URL(),""));
                uploadImage(UploadImagePresenter.this.image,position + 1);
            }
        } else {
            // An empty list reaches this branch at once from position 0, so the view gets an empty
            // list.
            mView.setImageUrl(imageUrl);
        }
    }
}
