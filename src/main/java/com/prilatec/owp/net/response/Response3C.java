package com.prilatec.owp.net.response;

/**
 * The envelope of the app's own servers: a header with code (0 is success) and message, then data.
 */
public class Response3C<T> {
    private Header header;
    private T data;

    public Header getHeader() {
        return header;
    }

    public T getData() {
        return data;
    }

    public static class Header {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
