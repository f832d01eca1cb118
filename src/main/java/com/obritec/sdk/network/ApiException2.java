/*
 * Unchecked error carrying a server status, or -1 for local failures, together with its message.
 */
package com.obritec.sdk.network;

public class ApiException2 extends RuntimeException {
    public final int code;
    public final String message;

    public ApiException2(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
