package com.solbevia.sdk.network.response;

/**
 * A reply whose only content that matters is its code; 0 means success.
 */
public class NormalResponse extends BaseResponse {

    /**
     * A missing code reads as 0, which counts as success.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
