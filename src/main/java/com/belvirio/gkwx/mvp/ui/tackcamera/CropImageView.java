/*
 * Shows a bitmap fitted inside an ImageView with a CropOverlayView on top, and cuts out the part
 * of the bitmap that lies under the crop frame. Setting or rotating the bitmap, and any layout
 * change, run updateImageRect. It works out the rectangle the fitted image covers on screen and
 * hands it to the overlay, which resets its frame. getCroppedImage maps the frame back through
 * that same imageRect into bitmap pixels. imageRect is only filled once the ImageView has a size;
 * until then a crop returns the empty result.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvirio.gkwx.databinding.CropImageViewBinding;

/**
 * 图片裁剪（布局 crop_image_view：图片加裁剪框）：显示整张图，可旋转，
 * getCroppedImage 按裁剪框从原图裁出对应部分。
 */
public class CropImageView extends FrameLayout {

    private final ImageView imageView;
    private final CropOverlayView overlay;
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CropImageViewBinding binding = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
        imageView = binding.ImageViewImage;
        overlay = binding.CropOverlayView;
        // updateImageRect assumes FIT_CENTER: one uniform scale with the image centred. Any other
        // scale type would make the frame-to-pixel mapping disagree with what is shown.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        updateImageRect();
    }

    /** 顺时针旋转 degrees 度。 */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotated copy goes through setImageBitmap, so imageRect is recomputed for the swapped
        // width and height, and the overlay frame is reset to its default inset.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout the ImageView width is 0 and updateImageRect returns early; this
        // call fills imageRect once real sizes exist.
        if (changed) updateImageRect();
    }

    /** 算出图片在视图里实际显示的区域，交给裁剪框。 */
    private void updateImageRect() {
        int vw = imageView.getWidth();
        int vh = imageView.getHeight();
        if (bitmap == null || vw == 0 || vh == 0) return;
        // Example: a 1000x500 bitmap in a 500x500 view gives scale = min(0.5, 1.0) = 0.5. The
        // image shows at 500x250, with a vertical gap of (500-250)/2 = 125 above it, plus the
        // ImageView's own offset inside this layout.
        float scale = Math.min((float) vw / bitmap.getWidth(), (float) vh / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = imageView.getLeft() + (vw - w) / 2;
        float top = imageView.getTop() + (vh - h) / 2;
        imageRect.set(left, top, left + w, top + h);
        overlay.setBitmapRect(imageRect);
    }

    /**
     * 裁出框内的图。CropperImage 里的位置、大小是裁剪框在视图里的坐标；没有图时返回空的结果。
     */
    public CropperImage getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) return new CropperImage(null, 0, 0, 0, 0);
        RectF crop = overlay.getCropRect();
        // This is bitmap pixels per displayed pixel. In the example above scale is 2, so a frame
        // whose left edge sits 50 px right of imageRect.left gives x = 100.
        float scale = bitmap.getWidth() / imageRect.width();
        int x = clamp((int) ((crop.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int y = clamp((int) ((crop.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        // The clamps keep x+w and y+h inside the bitmap and each size at least 1, so createBitmap
        // never gets an out-of-range rectangle.
        int w = clamp((int) (crop.width() * scale), 1, bitmap.getWidth() - x);
        int h = clamp((int) (crop.height() * scale), 1, bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, w, h);
        // The position and size stored here are the frame in view coordinates, not the bitmap
        // pixels used for the cut.
        return new CropperImage(cropped, crop.left, crop.top, crop.width(), crop.height());
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }
}
