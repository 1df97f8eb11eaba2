// Stand-in for MVPArms (com.jess.arms), which no registry here serves: how an image-loading library is plugged into ImageLoader.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T> {

    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
