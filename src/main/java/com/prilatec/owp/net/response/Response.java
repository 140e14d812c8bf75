package com.prilatec.owp.net.response;

/**
 * The juhe-style envelope: error_code 0 carries the result, any other code says why in reason.
 */
public class Response<T> {
    private int error_code;
    private String reason;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }
}
