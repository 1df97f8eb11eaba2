/*
 * Reads the sp_user_config property through MessengerApi, parses its JSON into a ConfigEntity with
 * Gson, and passes it to the listener. An empty value, a JSON syntax error or a messenger failure
 * each end in the listener's onFailed. A null listener makes both outcomes silent.
 */
package com.garlerix.simo.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.garlerix.simo.mvp.model.entity.ConfigEntity;

public class CloudSwitchUtils {

    /**
     * One MessengerApi per instance, reused on every start call.
     */
    MessengerApi messengerApi = new MessengerApi();

    CloudSwitchListener callback;

    public CloudSwitchUtils(CloudSwitchListener callback) {
        this.callback = callback;
    }

    public void start() {
        messengerApi.getConfigProperties("sp_user_config", "sp", new AbstractMessengerCallback() {
            @Override
            public boolean success(String key, String val) {
                if (!TextUtils.isEmpty(val)) {
                    Gson serializer = new Gson();
                    try {
                        ConfigEntity configEntity = serializer.fromJson(val, ConfigEntity.class);
                        CloudSwitchUtils.this.onSuccess(configEntity);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        CloudSwitchUtils.this.onFailed();
                    }
                } else {
                    CloudSwitchUtils.this.onFailed();
                }

                return false;
            }

            @Override
            public void failed(int code, String key) {
                CloudSwitchUtils.this.onFailed();

            }
        });
    }

    void onSuccess(ConfigEntity configEntity) {
        if (callback != null) {
            callback.onSuccess(configEntity);
        }
    }

    void onFailed() {
        if (callback != null) {
            callback.onFailed();
        }
    }


    /**
     * Receives either the parsed configuration or a failure signal from start.
     */
    public interface CloudSwitchListener {
        void onSuccess(ConfigEntity configEntity);

        void onFailed();

    }
}
