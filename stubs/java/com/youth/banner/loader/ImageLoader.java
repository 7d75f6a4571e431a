// Stand-in for youth banner 1.4 (com.youth.banner, not served here): the image loader a banner calls
// for each picture.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
