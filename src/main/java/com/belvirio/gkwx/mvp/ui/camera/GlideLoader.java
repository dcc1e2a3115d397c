package com.belvirio.gkwx.mvp.ui.camera;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xzh.imagepicker.utils.ImageLoader;

/**
 * 相册选择器用 Glide 加载缩略图。
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).centerCrop().into(imageView);
    }
}
