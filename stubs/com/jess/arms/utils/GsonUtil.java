// Stand-in for MVPArms (com.jess.arms), which no registry here serves: JSON from objects via Gson.
package com.jess.arms.utils;

import com.google.gson.Gson;

public final class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();

    private final Gson mGson = new Gson();

    private GsonUtil() {
    }

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public String getJsonStringFromObject(Object object) {
        return mGson.toJson(object);
    }
}
