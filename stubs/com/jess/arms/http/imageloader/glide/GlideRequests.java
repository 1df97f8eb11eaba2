// Stand-in for MVPArms (com.jess.arms), which no registry here serves: starts GlideRequests for one context.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Wraps the RequestManager Glide picks for a context (so requests follow that context's lifecycle).
 */
public final class GlideRequests {

    private final Glide mGlide;
    private final RequestManager mRequestManager;
    private final Context mContext;

    GlideRequests(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Context context) {
        this.mGlide = glide;
        this.mRequestManager = requestManager;
        this.mContext = context;
    }

    /**
     * Unlike Glide's generated GlideRequests, this is no RequestManager and offers only
     * load(String).
     */
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return new GlideRequest<>(mGlide, mRequestManager, Drawable.class, mContext).load(string);
    }
}
