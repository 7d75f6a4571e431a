/*
 * A Glide transformation that hands each bitmap to Glide's circle crop. The ID string ties its
 * equality and its cache entries to this class alone.
 */
package com.telvarix.doctor.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the bitmap to the largest centred circle, transparent outside it.
 */
public class CircleTransform extends BitmapTransformation {

    private static final String ID = "com.telvarix.doctor.glide.CircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public CircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal and share the same hashCode and cache key, so Glide can
        // reuse cached results across them.
        return o instanceof CircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds in the UTF-8 bytes of ID, so changing ID makes Glide treat earlier cached circle
        // crops as missing.
        messageDigest.update(ID_BYTES);
    }
}
