/*
 * Static helpers that start a Glide bitmap or GIF load into an ImageView, with different choices
 * of crop, placeholder, error and fallback drawables. The network overloads that take isCircle all
 * end up in the seven-argument variant. The float cornerRadius variants give the bitmap to
 * CircularBitmapImageViewTarget to round its corners. Each load starts from
 * GlideApp.with(context), so it follows that context's lifecycle.
 */
package com.telvarix.doctor.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public class GlideLoader {

    public static void loadLocalResource(Context context, @DrawableRes int localIcon, ImageView imageView) {
        // Passes isCircle false, which gives a centerCrop load.
        loadLocalResource(context, localIcon, imageView, false);
    }

    public static void loadLocalResource(Context context, @DrawableRes int localIcon, ImageView imageView, boolean isCircle) {
        GlideRequest<Bitmap> glideRequest = GlideApp.with(context).asBitmap();
        if (isCircle) {
            // The circle branch applies circleCrop and then CircleTransform, while the other
            // branch uses centerCrop; the crop is set before load so it covers the loaded image.
            glideRequest.circleCrop().transform(new CircleTransform(context));
        } else {
            glideRequest.centerCrop();
        }
        glideRequest.load(localIcon)
                .into(imageView);
    }

    /**
     * 加载本地图片 ImageView 设置圆角
     *
     * @param context
     * @param localIcon
     * @param imageView
     * @param cornerRadius
     */
    public static void loadLocalResource(Context context, @DrawableRes int localIcon, ImageView imageView, float cornerRadius) {
        // The rounding comes from the target rather than a transform, and no placeholder or error
        // drawable is set.
        GlideApp.with(context)
                .asBitmap()
                .load(localIcon)
                .into(new CircularBitmapImageViewTarget(context, imageView, cornerRadius));
    }

    /**
     * 加载网络图片 ImageView 设置圆角
     *
     * @param context
     * @param netIcon
     * @param placeholder
     * @param errorIcon
     * @param imageView
     * @param cornerRadius
     */
    public static void loadNetWorkResource(Context context, @Nullable String netIcon, int placeholder, int errorIcon, ImageView imageView, float cornerRadius) {
        // The placeholder shows while loading and errorIcon shows on failure; the target rounds
        // only the loaded bitmap, so these two drawables stay square.
        GlideApp.with(context)
                .asBitmap()
                .load(netIcon)
                .placeholder(placeholder)
                .error(errorIcon)
                .into(new CircularBitmapImageViewTarget(context, imageView, cornerRadius));
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, @DrawableRes int localIcon, ImageView imageView) {
        // Through the next overloads, localIcon becomes the fallback, the placeholder and the
        // error drawable; isCircle is false.
        loadNetWorkResource(context, netIcon, localIcon, imageView, false);
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, @DrawableRes int localIcon, ImageView imageView, boolean isCircle) {
        // Reorders the arguments to reach the overload that takes the ImageView as its third
        // argument.
        loadNetWorkResource(context, netIcon, imageView, localIcon, isCircle);
    }

    /**
     * errorIcon is also the placeholder; asGif expects GIF data, so a source that is not a GIF
     * fails and shows errorIcon.
     */
    public static void loadGifResource(Context context, @Nullable String netIcon, @DrawableRes int errorIcon, ImageView imageView) {
        GlideApp.with(context)
                .asGif()
                .load(netIcon)
                .error(errorIcon)
                .placeholder(errorIcon)
                .into(imageView);
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, ImageView imageView, @DrawableRes int defaultIcon, boolean isCircle) {
        // defaultIcon also fills the placeholder slot.
        loadNetWorkResource(context, netIcon, imageView, defaultIcon, defaultIcon, isCircle);
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, ImageView imageView, @DrawableRes int defaultIcon, @DrawableRes int placeholderIcon, boolean isCircle) {
        // defaultIcon also fills the error slot, so one drawable covers all three states.
        loadNetWorkResource(context, netIcon, imageView, defaultIcon, placeholderIcon, defaultIcon, isCircle);
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, ImageView imageView, @DrawableRes int defaultIcon, @DrawableRes int placeholderIcon, @DrawableRes int errorIcon, boolean isCircle) {
        GlideRequest<Bitmap> glideRequest = GlideApp.with(context).asBitmap();
        if (isCircle) {
            glideRequest.circleCrop().transform(new CircleTransform(context));
        } else {
            glideRequest.centerCrop();
        }
        // The fallback shows when netIcon is null, the error drawable when the load fails, and the
        // placeholder while it runs; skipMemoryCache(false) keeps the memory cache in use.
        glideRequest.load(netIcon)
                .error(errorIcon)
                .placeholder(placeholderIcon)
                .fallback(defaultIcon)
                .skipMemoryCache(false)
                .into(imageView);
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, ImageView imageView) {
        // No placeholder, error or transform is set, so Glide's defaults and the ImageView's scale
        // type decide the result.
        GlideApp.with(context)
                .asBitmap()
                .load(netIcon)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * 加载网络图片 ImageView 设置圆角
     *
     * @param context
     * @param netIcon
     * @param imageView
     * @param cornerRadius
     */
    public static void loadNetWorkResource(Context context, @Nullable String netIcon, ImageView imageView, float cornerRadius) {
        // The rounded target applies, but with no placeholder, error or fallback drawable.
        GlideApp.with(context)
                .asBitmap()
                .load(netIcon)
                .into(new CircularBitmapImageViewTarget(context, imageView, cornerRadius));
    }

    public static void loadNetWorkResource(Context context, @Nullable String netIcon, @DrawableRes int defaultIcon, ImageView imageView, float cornerRadius) {
        // defaultIcon is the placeholder, the error drawable and the fallback for a null URL; the
        // rounded target applies only to the loaded bitmap.
        GlideApp.with(context)
                .asBitmap()
                .load(netIcon)
                .placeholder(defaultIcon)
                .error(defaultIcon)
                .fallback(defaultIcon)
                .into(new CircularBitmapImageViewTarget(context, imageView, cornerRadius));
    }



}
