package com.prilatec.owp.net.response;

import com.prilatec.owp.net.Exception.ApiException;
import com.prilatec.owp.net.Exception.CustomException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps a juhe-style Response: error code 0 gives its result, any other code an ApiException with
 * that code and reason. Transport and parse errors are mapped by CustomException.
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<Response<T>, T> handleResult() {
        return upstream -> upstream
                .onErrorResumeNext((Throwable e) -> Observable.error(CustomException.handleException(e)))
                .flatMap(response -> response.getError_code() == 0
                        ? Observable.just(response.getResult())
                        : Observable.<T>error(new ApiException(response.getError_code(), response.getReason())));
    }
}
