/*
 * Carries a cropped bitmap together with four floats for the crop frame's position and size. Only
 * the floats survive Java serialization, because the bitmap field is transient.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 裁剪结果：裁下的图和裁剪框在原图上的位置、大小。随 Intent 传递时图不随行（transient）。
 */
public class CropperImage implements Serializable {

    /**
     * After deserialization this is null until setBitmap is called again.
     */
    private transient Bitmap bitmap;
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public CropperImage(Bitmap bitmap, float x, float y, float width, float height) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
