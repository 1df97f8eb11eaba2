/*
 * Ordered string key-value parameters that serialize to a JSON object. The LinkedHashMap keeps
 * insertion order, and int values are stored as their decimal strings.
 */
package com.solbevia.sdk.messenger.message;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 参数类，构建参数
 */


public class MessageParams implements Serializable {

    /**
     * Public and mutable, and every put overload writes straight into it. A repeated key
     * overwrites its value but keeps its original position.
     */
    public LinkedHashMap<String, String> urlParamsMap;

    public MessageParams() {
        init();
    }

    public MessageParams(String key, String value) {
        init();
        put(key, value);
    }

    private void init() {
        urlParamsMap = new LinkedHashMap<>();
    }

    /**
     * 增加一个参数
     */
    public void put(MessageParams urlParams) {
        // A null or empty source is skipped, and keys already present take the incoming values.
        if (urlParams == null || urlParams.urlParamsMap == null || urlParams.urlParamsMap.isEmpty())
            return;
        urlParamsMap.putAll(urlParams.urlParamsMap);
    }

    public void put(Map<String, String> mapParams) {
        if (mapParams == null || mapParams.isEmpty()) return;
        urlParamsMap.putAll(mapParams);
    }

    /**
     * 增加一个参数
     */
    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    /**
     * 增加一个Integer参数
     */
    public void put(String key, int value) {
        // For example, put("n", 5) stores "5".
        urlParamsMap.put(key, String.valueOf(value));
    }

    /**
     * 移除一个key值为指定字符串的参数
     */
    public void removeUrl(String key) {
        urlParamsMap.remove(key);
    }

    /**
     * 移除一个key值为指定字符串的参数
     * 同 removeUrl
     */
    public void remove(String key) {
        removeUrl(key);
    }
    /**
     * 清空当前的urlParamsMap
     */
    public void clear() {
        urlParamsMap.clear();
    }
    /**
     * 返回Json格式的urlParamsMap
     */
    public String getJsonString() {
        // An empty map yields {}.
        if (urlParamsMap == null) return "";
        return new JSONObject(urlParamsMap).toString();
    }
}
