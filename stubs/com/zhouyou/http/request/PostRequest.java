// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: a POST request
// whose body is the JSON given to upJson.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String json = "";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl.Builder url) {
        return new Request.Builder().url(url.build()).post(RequestBody.create(JSON, json)).build();
    }
}
