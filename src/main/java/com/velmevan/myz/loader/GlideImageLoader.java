/*
 * Supplies the banner library with an image loader that stretches each image to fill its view and
 * loads the given path through Glide.
 */
package com.velmevan.myz.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(path)
                .into(imageView);
    }


}
