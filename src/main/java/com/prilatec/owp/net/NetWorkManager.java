/*
 * Hands out three Retrofit clients of Request, one per host constant. Each getter builds its
 * client through create on the first call and returns that same instance afterward; the three
 * clients share no state.
 */
package com.prilatec.owp.net;

import com.prilatec.owp.net.request.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of Request, one per host, each made on first use: Gson reads the answers and
 * the calls come as RxJava2 types.
 */
public class NetWorkManager {
    private static Request request3;
    private static Request request3c;
    private static Request request3cJh;

    /**
     * Synchronized on the class, so two threads calling at once cannot each build a client.
     */
    public static synchronized Request getRequest3() {
        if (request3 == null) {
            request3 = create(Request.HOST3);
        }
        return request3;
    }

    public static synchronized Request getRequest3c() {
        if (request3c == null) {
            request3c = create(Request.HOST3C);
        }
        return request3c;
    }

    public static synchronized Request getRequest3c_jh() {
        if (request3cJh == null) {
            request3cJh = create(Request.HOST3C_JH);
        }
        return request3cJh;
    }

    /**
     * Retrofit throws IllegalArgumentException at build when the base URL's path does not end in
     * '/', so each host constant must end that way.
     */
    private static Request create(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Request.class);
    }
}
