/*
 * Plugs Glide into a banner as its image loader, drawing each image with rounded corners.
 */
package com.telvarix.doctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aries.library.fast.manager.GlideManager;
import com.youth.banner.loader.ImageLoader;

public class PharmacyImageAdapter extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path object is turned into text by concatenation, so a null path becomes "null".
        GlideManager.loadRoundImg(path+"",imageView);
    }
}
