/*
 * Runs Response objects through ResponseTransformer.handleResult() and checks three outcomes. An
 * error_code of 0 emits the result field. A non-zero error_code fails the stream with an
 * ApiException that carries that code and the reason text. An error from upstream is turned into
 * an ApiException through CustomException's mapping.
 */
package com.prilatec.owp.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilatec.owp.net.Exception.ApiException;
import com.prilatec.owp.net.Exception.CustomException;

import io.reactivex.Observable;

import java.net.ConnectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    private static Observable<String> handle(String json) {
        // Gson parses the JSON into Response<String>; the anonymous TypeToken subclass keeps the
        // generic argument, so result is read as a String.
        Response<String> response = new Gson().fromJson(json, new TypeToken<Response<String>>() { }.getType());
        return Observable.just(response).compose(ResponseTransformer.handleResult());
    }

    @Test
    public void goodAnswerGivesItsResult() {
        handle("{\"error_code\":0,\"reason\":\"ok\",\"result\":\"data\"}").test().assertValue("data");
    }

    @Test
    public void errorCodeBecomesApiExceptionWithCodeAndReason() {
        // The JSON has no result field, so only the code and the reason reach the subscriber,
        // through the error.
        handle("{\"error_code\":204001,\"reason\":\"unknown sign\"}").test().assertError(e ->
                ((ApiException) e).getCode() == 204001 && "unknown sign".equals(e.getMessage()));
    }

    @Test
    public void transportErrorGoesThroughCustomException() {
        // This error comes from upstream, not from a Response, so its code is CustomException's
        // NETWORK_ERROR for a ConnectException, and the exception's own message "refused" is kept.
        Observable.<Response<String>>error(new ConnectException("refused"))
                .compose(ResponseTransformer.handleResult())
                .test()
                .assertError(e -> ((ApiException) e).getCode() == CustomException.NETWORK_ERROR
                        && "refused".equals(e.getMessage()));
    }
}
