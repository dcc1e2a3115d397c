// Stand-in for MVPArms (com.jess.arms): loads a GlideImageConfig into its ImageView with Glide 4.
package com.jess.arms.widget.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

public class ImageLoader {

    /**
     * Loads with Glide directly in this stub, unlike MVPArms, whose ImageLoader hands the config
     * to its configured loading strategy.
     */
    public void loadImage(Context context, GlideImageConfig config) {
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) options = options.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) options = options.error(config.getErrorPic());
        if (config.getTransformation() != null) options = options.transform(config.getTransformation());
        if (config.getType() == GlideImageConfig.TYPE_ORIGINAL) options = options.override(Target.SIZE_ORIGINAL);
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
