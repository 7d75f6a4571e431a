// Stand-in for FastLib (com.aries.library.fast, not served here): image loading helpers, handed on
// to Glide.
package com.aries.library.fast.manager;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideManager {

    private static final int ROUND_RADIUS_DP = 4;

    /** Loads url into iv; placeholderResource (-1 for none) shows while loading and on failure. */
    public static void loadImg(String url, ImageView iv, int placeholderResource) {
        RequestOptions options = new RequestOptions();
        if (placeholderResource != -1) {
            options = options.placeholder(placeholderResource).error(placeholderResource).fallback(placeholderResource);
        }
        Glide.with(iv.getContext()).load(url).apply(options).into(iv);
    }

    /** Loads url into iv, centre-cropped with rounded corners. */
    public static void loadRoundImg(String url, ImageView iv) {
        int radius = (int) (ROUND_RADIUS_DP * iv.getResources().getDisplayMetrics().density);
        Glide.with(iv.getContext()).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(iv);
    }
}
