// Stand-in for MVPArms (com.jess.arms), which no registry here serves: a strategy's say in how Glide itself is built.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Lacks MVPArms's registerComponents method.
 */
public interface GlideAppliesOptions {

    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
