/*
 * Shows an app image in an ImageView. It loads the first comma-separated entry of imgUrl through
 * Glide, or else a cached PNG in LogoCache on external storage named after the first entry of
 * packageName, or else a resource id. A missing or very short URL goes straight to the cache path.
 * Exceptions are printed and swallowed.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideOptions;

import java.io.File;

public class DirectImgUtils {

    String imgUrl;
    String packageName;
    Context mContext;
    ImageView imageView;

    /**
     * Bound to the Looper of the thread that builds this object, so failure callbacks run on that
     * thread. That thread must have a Looper.
     */
    Handler handler = new Handler();

    public DirectImgUtils(String imgUrl, String packageName, Context mContext, ImageView imageView) {
        this.imgUrl = imgUrl;
        this.packageName = packageName;
        this.mContext = mContext;
        this.imageView = imageView;
    }

    public void setImage() {
        setImage(-1);
    }

    public void setImage(int defImgRes) {

        // A null URL, or one of at most two characters, counts as absent. A two-character value,
        // for example, goes straight to the cache lookup.
        if (imgUrl == null || imgUrl.length() <= 2) {
            loadFileImg(defImgRes);
            return;
        }

        try {
            // Only index 0 is used. For "a,b" the image loads from "a".
            String[] imgUrls = new String[2];
            if (imgUrl.contains(",")) {
                imgUrls = imgUrl.split(",");
            } else {
                imgUrls[0] = imgUrl;
            }

            RequestListener requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // Falls back only when defImgRes is positive, so with the default -1 a failed
                    // remote load shows nothing more. Returning false lets Glide go on with its
                    // own failure handling.
                    handler.post(() -> {
                        if (defImgRes > 0)
                            loadFileImg(defImgRes);
                    });

                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            };

            // Requests a half-size thumbnail first and lowers the quality Glide uses when encoding
            // the image.
            Glide.with(mContext)
                    .asDrawable()
                    .load(imgUrls[0])
                    .thumbnail(0.5f)
                    .apply(new GlideOptions().encodeQuality(50))
                    .listener(requestListener)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void loadFileImg(int defImgRes) {

        try {

            String[] imgUrls = new String[2];
            if (packageName.contains(",")) {
                imgUrls = packageName.split(",");
            } else {
                imgUrls[0] = packageName;
            }

            // For packageName "p.a,p.b" the path is LogoCache/p.a.png under external storage.
            File file = new File(Environment.getExternalStorageDirectory() + "/LogoCache/" + imgUrls[0] + ".png");

            if (file.exists()) {
                Glide.with(mContext)
                        .asDrawable()
                        .load(file)
                        .thumbnail(0.5f)
                        .apply(new GlideOptions().encodeQuality(50))
                        .into(imageView);
            } else {
                // With a negative resource, including the default -1, the view keeps its current
                // image when no cached file exists.
                if (defImgRes < 0) {
                    return;
                }
                imageView.setImageResource(defImgRes);
            }

        } catch (Exception e) {
            // A null packageName or imageView ends up here, and only a stack trace is printed.
            e.printStackTrace();
        }
    }


}
