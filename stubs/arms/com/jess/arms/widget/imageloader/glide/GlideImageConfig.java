// Stand-in for MVPArms (com.jess.arms): what ImageLoader is to load: the picture's url, the ImageView,
// the placeholder and error pictures, a Glide 4 bitmap transformation and the load type.
package com.jess.arms.widget.imageloader.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

/**
 * This class stands alone here, while the library's GlideImageConfig extends its ImageConfig base.
 */
public class GlideImageConfig {
    /** type: 0 fits the picture to the view; TYPE_ORIGINAL keeps the picture's own size. */
    public static final int TYPE_ORIGINAL = 1;

    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;
    private final Transformation<Bitmap> transformation;
    private final int type;

    private GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformation = builder.transformation;
        this.type = builder.type;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public int getType() {
        return type;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private Transformation<Bitmap> transformation;
        private int type;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imagerView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder transformation(Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public GlideImageConfig build() {
            return new GlideImageConfig(this);
        }
    }
}
