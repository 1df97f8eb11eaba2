// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the error every
// request reports, with the server's code or a client-side code.
package com.zhouyou.http.exception;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * A failed request. The code is the envelope's {@code code} when the server answered with
 * code != 0, the HTTP status for a non-2xx answer, or one of the client-side codes below
 * (1009 "no network" is the one BaseModel also builds itself).
 */
public class ApiException extends Exception {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int NO_CACHE_ERROR = 1008;
    public static final int UNKNOWN_HOST_ERROR = 1009;

    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName(), throwable);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Maps a failure of the transport or of reading the answer to its client-side code. */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) return (ApiException) e;
        if (e instanceof UnknownHostException) return new ApiException(e, UNKNOWN_HOST_ERROR);
        if (e instanceof SocketTimeoutException) return new ApiException(e, TIMEOUT_ERROR);
        if (e instanceof SSLException) return new ApiException(e, SSL_ERROR);
        if (e instanceof IOException) return new ApiException(e, NETWORK_ERROR);
        return new ApiException(e, UNKNOWN);
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
