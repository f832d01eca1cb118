package com.obritec.sdk.model.server.res;

/**
 * Envelope of every reply: the outcome in response, the payload in data.
 */
public class Rep<T> {
    public Response response;
    public T data;

    public static class Response {
        /**
         * 200 when the request was handled.
         */
        public int status;
        /**
         * "00" (or null) on success, else the server's error code.
         */
        public String code;
        public String message;
    }
}
