package com.telvarix.doctor.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module: Glide's annotation processor makes GlideApp and GlideRequest from it.
 * String URLs go first through CustomBaseGlideUrlLoader, which picks the width variant of a
 * "__w-...__" URL; strings it cannot load (local paths) fall through to Glide's own loaders.
 */
@GlideModule
public final class DoctorGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, InputStream.class, new CustomBaseGlideUrlLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
