// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: a GET request whose
// params go in the query string.
package com.zhouyou.http.request;

import com.zhouyou.http.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    private final HttpParams params = new HttpParams();

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest params(HttpParams params) {
        this.params.urlParamsMap.putAll(params.urlParamsMap);
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl.Builder url) {
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            if (param.getValue() != null) url.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url.build()).get().build();
    }
}
