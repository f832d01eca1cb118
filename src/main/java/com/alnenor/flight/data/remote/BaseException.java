/*
 * Wraps failures in a runtime exception tagged with one of four string categories, so callers can
 * branch on getErrorType instead of on exception classes. The static factories fix the category,
 * and only the network and unexpected ones keep a cause.
 */
package com.alnenor.flight.data.remote;

public final class BaseException extends RuntimeException {

    @Type
    private final String type;

    public BaseException(@Type String type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public BaseException(@Type String type, String message) {
        super(message);
        this.type = type;
    }

    public static BaseException toHttpError(String message) {
        return new BaseException(Type.HTTP, message);
    }

    public static BaseException toNetworkError(String message, Throwable e) {
        return new BaseException(Type.NETWORK, message, e);
    }

    public static BaseException toServerError(String message) {
        return new BaseException(Type.SERVER, message);
    }

    public static BaseException toUnexpectedError(String message, Throwable e) {
        return new BaseException(Type.UNEXPECTED, message, e);
    }

    @Type
    public String getErrorType() {
        return type;
    }

    /**
     * The constructors accept any string; this annotation only marks the expected constant values.
     */
    public @interface Type {
        String HTTP = "HTTP";
        String NETWORK = "NETWORK";
        String UNEXPECTED = "UNEXPECTED";
        String SERVER = "SERVER";
    }
}
