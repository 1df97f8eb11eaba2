// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the app's Glide request options type (Glide's RequestOptions).
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
}
