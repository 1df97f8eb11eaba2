// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: request parameters,
// sent as query parameters (GET) or as a JSON object body (getJsonString, POST).
package com.zhouyou.http.model;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpParams implements Serializable {

    /** Parameters in the order they were put; putting a key again replaces its value. */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(String key, int value) {
        urlParamsMap.put(key, String.valueOf(value));
    }

    public boolean containtKey(String key) {
        return urlParamsMap.containsKey(key);
    }

    /** The value put under key, or null when there is none. */
    public String getParamStr(String key) {
        return urlParamsMap.get(key);
    }

    /** The parameters as one JSON object of strings; null values are left out. */
    public String getJsonString() {
        return new Gson().toJson(urlParamsMap);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
