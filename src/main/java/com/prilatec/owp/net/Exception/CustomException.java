/*
 * Turns any caught Throwable into an ApiException that pairs one of the integer codes below with
 * the throwable's own message. Callers can then branch on a code instead of testing exception
 * types.
 */
package com.prilatec.owp.net.Exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

/**
 * 捕捉Exception
 */
public class CustomException {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议错误
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * Tests run top to bottom and the first match wins. ConnectException, UnknownHostException and
     * SocketTimeoutException all end as NETWORK_ERROR, and any other type becomes UNKNOWN. A null
     * argument passes every instanceof test and then throws NullPointerException at
     * e.getMessage().
     */
    public static ApiException handleException(Throwable e){
        ApiException ex;
        if(e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            ex = new ApiException(PARSE_ERROR, e.getMessage());

        }else if(e instanceof ConnectException){
            ex = new ApiException(NETWORK_ERROR, e.getMessage());

        }else if(e instanceof UnknownHostException
                || e instanceof SocketTimeoutException){
            ex = new ApiException(NETWORK_ERROR, e.getMessage());

        }else{

            ex = new ApiException(UNKNOWN, e.getMessage());


        }

        return ex;
    }
}
