// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the app-wide image loader (AppComponent.imageLoader()).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Hands each request to its strategy (MyGlideImageLoaderStrategy, on Glide).
 */
public final class ImageLoader {

    private final BaseImageLoaderStrategy<ImageConfigImpl> mStrategy;

    public ImageLoader(BaseImageLoaderStrategy<ImageConfigImpl> strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        mStrategy.loadImage(context, config);
    }
}
