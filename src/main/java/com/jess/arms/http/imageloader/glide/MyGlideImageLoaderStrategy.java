/*
 * Turns an ImageConfigImpl into a Glide request, and cancels or wipes loads for the same kind of
 * config. loadImage starts from GlideArms.with(ctx).load(url) and applies each option the config
 * turns on to that one builder. It ends by calling into() on the target view, which starts the
 * load. clear takes the same config: it cancels requests for the single view and for the view
 * array, then, if asked, empties the disk and memory caches on the threads Glide needs.
 * applyGlideOptions changes nothing in the builder and only logs.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyGlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    @Override
    public void loadImage(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        // All three checks run before any Glide call, so a missing context, config or target view
        // fails here and not inside the request.
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");

        GlideRequest<Drawable> requestBuilder = GlideArms.with(ctx)//请求管理器
                .load(config.getUrl());//加载图片

        // 缓存策略: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC
        switch (config.getCacheStrategy()) {
            case 0:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            // Any code outside 0 to 4, such as 7 or -1, falls back to ALL, the same as 0.
            default:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCrossFade()) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }

        // Center crop, circle, rounded corners, blur and the custom transformation are applied in
        // this order to one builder. In Glide a later transform call on a request replaces the
        // earlier one, so when several flags are set the last of them wins.
        if(config.isCenterCrop()) {
            requestBuilder.centerCrop();
        }

        if (config.isCircle()){
            requestBuilder.circleCrop();
        }

        if (config.isImageRadius()) {
            requestBuilder.transform(new RoundedCorners(config.getImageRadius()));
        }

        if (config.isBlurImage()) {
            requestBuilder.transform(new ArmBlurTransformation(config.getBlurValue()));
        }

        if (config.getTransformation() != null) {
            requestBuilder.transform(config.getTransformation());
        }

        // A resource id of 0 means no drawable, so 0 leaves Glide's default for placeholder, error
        // and fallback alike.
        if (config.getPlaceholder() != 0) {
            requestBuilder.placeholder(config.getPlaceholder());
        }

        if (config.getErrorPic() != 0) {
            requestBuilder.error(config.getErrorPic());
        }

        if (config.getFallback() != 0) {
            requestBuilder.fallback(config.getFallback());
        }

        // into() must stay last: it starts the load, and options set after it would not reach this
        // request.
        requestBuilder.into(config.getImageView());
    }

    @Override
    public void clear(@Nullable Context ctx, @Nullable ImageConfigImpl config) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");

        // Both the single view and the views array are cleared, so a config may name either or
        // both; a null or empty array is skipped.
        if (config.getImageView() != null) {
            GlideArms.get(ctx).
                    getRequestManagerRetriever().
                    get(ctx).
                    clear(config.getImageView());
        }

        if (config.getImageViews() != null && config.getImageViews().length > 0) {
            for (ImageView imageView : config.getImageViews()) {
                GlideArms.get(ctx).
                        getRequestManagerRetriever().
                        get(ctx).
                        clear(imageView);
            }
        }

        // Glide allows clearDiskCache only off the main thread, so it runs on the io scheduler and
        // nothing waits for it.
        if (config.isClearDiskCache()){
            Completable.fromAction(() -> Glide.get(ctx).clearDiskCache())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        // clearMemory must run on the main thread, hence AndroidSchedulers.mainThread().
        if (config.isClearMemory()){
            Completable.fromAction(() -> Glide.get(ctx).clearMemory())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * 自定义 GlideOptions
     */
    @Override
    public void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // No options are set, so the GlideBuilder keeps its defaults.
        Logger.i("applyGlideOptions");
    }
}
