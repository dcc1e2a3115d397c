/*
 * Loads an image URL into an ImageView with Glide, doing nothing when either the context or the
 * view is null.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载网络图片。
 */
public class GlideUtils {

    private GlideUtils() {
    }

    public static void LoadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }
}
