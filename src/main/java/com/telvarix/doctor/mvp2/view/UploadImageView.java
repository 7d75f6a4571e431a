/*
 * View contract that receives image URLs through two overloads, one taking a single String and one
 * taking a List.
 */
package com.telvarix.doctor.mvp2.view;

import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface UploadImageView extends BaseView {

    void setImageUrl(String imageUrl);

    void setImageUrl(List<String> imageUrl);

}
