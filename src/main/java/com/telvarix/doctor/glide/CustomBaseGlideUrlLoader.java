/*
 * A Glide loader for String URLs that picks an image width before fetching. It finds a marker such
 * as __w-200-400-800__ and replaces it with w followed by the first listed width at or above the
 * target width. The Factory builds it on top of Glide's GlideUrl-to-InputStream loader and passes
 * every instance one shared static cache of up to 150 converted URLs.
 */
package com.telvarix.doctor.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description ：将 url 中的 __w-宽度列表__ 替换为第一个不小于目标宽度的 w宽度
 */
public class CustomBaseGlideUrlLoader extends BaseGlideUrlLoader<String> {

    private static final ModelCache<String, GlideUrl> urlCache = new ModelCache<>(150);
    /**
     * Group 1 captures the dash-joined widths, for example 200-400-800 in __w-200-400-800__.
     */
    private static final Pattern PATTERN = Pattern.compile("__w-((?:-?\\d+)+)__");

    public CustomBaseGlideUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader, ModelCache<String, GlideUrl> modelCache) {
        super(concreteLoader, modelCache);
    }

    @Override
    protected String getUrl(String url, int width, int height, Options options) {
        // Trace with 200-400-800: a target of 300 stops at 400, giving w400; a target of 1000
        // never breaks, so rw ends at the last item, 800.
        int rw = 0;
        Matcher matcher = PATTERN.matcher(url);
        if (matcher.find()) {
            String[] lists = matcher.group(1).split("-");
            for (String item : lists) {
                rw = Integer.parseInt(item);
                if (rw >= width) {
                    break;
                }
            }
            // A pick of 0 or less leaves the URL unchanged, marker included.
            if (rw > 0) {
                url = matcher.replaceFirst("w" + rw);
            }
        }
        return url;
    }

    @Override
    public boolean handles(String url) {
        // Returns true for every String, so this loader declines no URL, whether or not it carries
        // the marker.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The static urlCache passed here is shared by every loader this factory builds.
            return new CustomBaseGlideUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class), urlCache);
        }

        @Override
        public void teardown() {
        }
    }

}
