// Stand-in for ImagePicker (com.xzh.imagepicker.utils): how the picker loads a thumbnail (the app hands
// in one backed by Glide).
package com.xzh.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
