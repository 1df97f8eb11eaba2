// Stand-in for MVPArms (com.jess.arms), which no registry here serves: one image request as MyGlideImageLoaderStrategy reads it.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Built with {@code ImageConfigImpl.builder().url(..).imageView(..).build()}. Options the builder
 * does not set keep their defaults: cache strategy 0 (ALL), no placeholder/error/fallback picture
 * (0), no transformation and every flag off.
 */
public final class ImageConfigImpl {

    private final String url;
    private final ImageView imageView;
    private ImageView[] imageViews;
    private BitmapTransformation transformation;
    private int placeholder;
    private int errorPic;
    private int fallback;
    private int cacheStrategy;
    private int imageRadius;
    private int blurValue;
    private boolean isCrossFade;
    private boolean isCenterCrop;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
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

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public boolean isImageRadius() {
        return imageRadius > 0;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isBlurImage() {
        return blurValue > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    /**
     * Unlike MVPArms, whose builder also sets placeholder, error picture, fallback, cache
     * strategy, radius, blur, transformation and the flags, this builder sets only url and
     * imageView, so every other getter gives its default.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
