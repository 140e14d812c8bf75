/*
 * Checks how CustomException.handleException turns a throwable into an ApiException code. Parse
 * failures from Gson, org.json and android.net become PARSE_ERROR. Refused connections, unknown
 * hosts and timeouts become NETWORK_ERROR. Any other throwable becomes UNKNOWN and keeps its own
 * message. The Robolectric runner supplies the Android class android.net.ParseException.
 */
package com.prilatec.owp.net.Exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomExceptionTest {

    /**
     * Gives only the code of the ApiException that handleException builds for e, so each assertion
     * reads as one mapping.
     */
    private static int code(Throwable e) {
        return CustomException.handleException(e).getCode();
    }

    @Test
    public void parseFailuresOfEveryParserArePARSE_ERROR() {
        assertEquals(CustomException.PARSE_ERROR, code(new JsonParseException("gson")));
        assertEquals(CustomException.PARSE_ERROR, code(new JSONException("org.json")));
        assertEquals(CustomException.PARSE_ERROR, code(new ParseException("android.net")));
    }

    @Test
    public void refusedUnknownHostAndTimeoutAreNETWORK_ERROR() {
        assertEquals(CustomException.NETWORK_ERROR, code(new ConnectException()));
        assertEquals(CustomException.NETWORK_ERROR, code(new UnknownHostException()));
        assertEquals(CustomException.NETWORK_ERROR, code(new SocketTimeoutException()));
    }

    @Test
    public void anythingElseIsUNKNOWNWithItsMessage() {
        ApiException ex = CustomException.handleException(new IOException("closed"));
        assertEquals(CustomException.UNKNOWN, ex.getCode());
        assertEquals("closed", ex.getMessage());
        // A throwable with no message gives an ApiException whose message is null as well, so no
        // placeholder text is put in its place.
        assertNull(CustomException.handleException(new IllegalStateException()).getMessage());
    }

    /**
     * handleException does not accept null: it fails with a NullPointerException instead of
     * returning an UNKNOWN result.
     */
    @Test(expected = NullPointerException.class)
    public void nullThrows() {
        CustomException.handleException(null);
    }
}
