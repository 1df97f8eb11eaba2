// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the app's entry to Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideArms {

    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }
}
