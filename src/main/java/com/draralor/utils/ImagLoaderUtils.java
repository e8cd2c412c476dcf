package com.draralor.utils;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ImagLoaderUtils {

    /**
     * The picture at url into the view; a placeholder other than 0 shows while loading and on
     * failure.
     */
    public static void showImage(String url, ImageView imageView, int placeholder) {
        ImageOptions.Builder builder = new ImageOptions.Builder();
        // With 0, the loading and failure drawables stay unset and the builder's defaults apply.
        if (placeholder != 0) {
            builder.setLoadingDrawableId(placeholder).setFailureDrawableId(placeholder);
        }
        x.image().bind(imageView, url, builder.build());
    }
}
