/*
 * A Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable with a fixed corner
 * radius before putting it in the ImageView, instead of setting the raw bitmap.
 */
package com.telvarix.doctor.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 以指定圆角半径显示 Bitmap 的 ImageView target
 */
public class CircularBitmapImageViewTarget extends BitmapImageViewTarget {

    private float cornerRadius;
    private Context context;
    private ImageView imageView;

    /**
     * cornerRadius is passed unchanged to RoundedBitmapDrawable.setCornerRadius, which takes
     * pixels; 0 gives square corners.
     */
    public CircularBitmapImageViewTarget(Context context, ImageView imageView, float cornerRadius) {
        super(imageView);
        this.context = context;
        this.cornerRadius = cornerRadius;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The context's resources supply the screen density for the drawable; only the loaded
        // bitmap goes through here, not placeholder or error drawables.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(cornerRadius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
