/*
 * Unchecked exception for server-side errors, so callers need not declare it.
 */
package com.solbevia.sdk.messenger.exception;

/**
 * 服务端异常
 */
public class ServerException extends RuntimeException {
    public ServerException() {
    }

    public ServerException(String message) {
        super(message);
    }
}
