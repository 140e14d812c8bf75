package com.prilatec.owp.net.Exception;

/**
 * An error of a request: a server's error code or one of CustomException's codes, with its message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
