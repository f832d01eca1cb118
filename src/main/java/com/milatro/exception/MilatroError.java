package com.milatro.exception;

/**
 * An error the server or the SDK reports to a listener: a numeric code and a message.
 */
public class MilatroError {
    private final int code;
    private final String message;

    public MilatroError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
