/*
 * Glide module that registers a loader factory so models of type ValueFormatter can be loaded as
 * an InputStream for Glide to decode into images.
 */
package com.valvivex.florist.utils;

import android.content.Context;

import app.home.ValueFormatter;
import app.shop.core.image.ValueFormatterLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

@GlideModule
public final class CustomImageSizeGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        ValueFormatterLoader.Factory factory = new ValueFormatterLoader.Factory();
        // prepend puts this factory before any loaders already registered for the ValueFormatter
        // to InputStream pair, so it is tried first.
        registry.prepend(ValueFormatter.class, InputStream.class, factory);
    }
}
