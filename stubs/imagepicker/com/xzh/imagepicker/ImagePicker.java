// Stand-in for ImagePicker (com.xzh.imagepicker): the picker's settings, and start() opening
// ImagePickerActivity for a result. Photos are listed unless showImage(false); showVideo(true) adds videos
// (the photo pickers of TakePhotoActivity and UploadWrongTopicActivity call only showVideo(true)).
package com.xzh.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.xzh.imagepicker.activity.ImagePickerActivity;
import com.xzh.imagepicker.utils.ImageLoader;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    public String title = "";
    public boolean showImage = true;
    public boolean showVideo;
    public int maxCount = 1;
    public int maxPhotoCount = 1;
    public int maxVideoCount;
    public long limitLength;
    public ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showImage(boolean show) {
        showImage = show;
        return this;
    }

    public ImagePicker showVideo(boolean show) {
        showVideo = show;
        return this;
    }

    public ImagePicker setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public ImagePicker setMaxPhotoCount(int count) {
        maxPhotoCount = count;
        return this;
    }

    public ImagePicker setMaxVideoCount(int count) {
        maxVideoCount = count;
        return this;
    }

    /** Longest video accepted, in milliseconds (0: any). */
    public ImagePicker setLimitLength(long millis) {
        limitLength = millis;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent i = new Intent(activity, ImagePickerActivity.class)
                .putExtra("title", title).putExtra("showImage", showImage).putExtra("showVideo", showVideo)
                .putExtra("maxCount", maxCount).putExtra("maxPhotoCount", maxPhotoCount)
                .putExtra("maxVideoCount", maxVideoCount).putExtra("limitLength", limitLength);
        activity.startActivityForResult(i, requestCode);
        showImage = true;   // each start begins from the defaults
        showVideo = false;
    }
}
