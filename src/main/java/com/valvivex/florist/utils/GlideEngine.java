/*
 * Implements PictureSelector's ImageEngine by handing every load to Glide; both factory methods
 * return the one shared, stateless instance. Full pictures load at Glide's default size, while
 * folder covers and grid cells are resized to fixed squares and center-cropped.
 */
package com.valvivex.florist.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done by Glide. One shared instance.
 */
public final class GlideEngine implements ImageEngine {
    public static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    public static GlideEngine get() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview of one picture; long pictures are shown like the others. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers decode at 180 by 180 pixels and are cropped to fill the view.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use 200 by 200 pixels, cropped the same way.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
