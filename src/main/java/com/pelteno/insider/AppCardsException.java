/*
 * Checked exception for App Cards operations that carries an AppCardsExceptionCode next to the
 * message. fromException maps a caught exception to a code: IOException becomes NETWORK_ERROR, a
 * ServerResponseException becomes PARSE_ERROR when its cause is a JSONException and SERVER_ERROR
 * otherwise, and anything else becomes UNKNOWN. Each of these keeps the original exception as the
 * cause. sdkNotInitialized builds the SDK_NOT_INITIALIZED case without a cause.
 */
package com.pelteno.insider;

import java.io.IOException;

import org.json.JSONException;

/**
 * Application card specific typed exception for App Cards operations.
 */
public final class AppCardsException extends Exception {

    /**
     * Set once by either constructor; getCode returns it unchanged, including null if null was
     * passed in.
     */
    private final AppCardsExceptionCode code;

    public AppCardsException(AppCardsExceptionCode code, String message) {
        super(message);
        this.code = code;
    }

    public AppCardsException(AppCardsExceptionCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public AppCardsExceptionCode getCode() {
        return code;
    }

    public static AppCardsException fromException(Exception exception) {
        if (exception instanceof IOException) {
            return new AppCardsException(
                    AppCardsExceptionCode.NETWORK_ERROR,
                    "A network error occurred.",
                    exception
            );
        }

        // The IOException test runs first, so an exception that matches both tests gets
        // NETWORK_ERROR.
        if (exception instanceof ServerResponseException) {
            ServerResponseException serverException = (ServerResponseException) exception;

            if (serverException.getResponse() != null) {
                serverException.getResponse();
            }

            // Only the direct cause is examined; a JSONException nested deeper still yields
            // SERVER_ERROR.
            if (serverException.getCause() instanceof JSONException) {
                return new AppCardsException(
                        AppCardsExceptionCode.PARSE_ERROR,
                        "Failed to parse server response.",
                        exception
                );
            }

            return new AppCardsException(
                    AppCardsExceptionCode.SERVER_ERROR,
                    "Server returned an unexpected response.",
                    exception
            );
        }

        return new AppCardsException(
                AppCardsExceptionCode.UNKNOWN,
                "An unexpected error occurred.",
                exception
        );
    }

    public static AppCardsException sdkNotInitialized() {
        return new AppCardsException(
                AppCardsExceptionCode.SDK_NOT_INITIALIZED,
                "Insider SDK is not initialized, frozen, or not GDPR compliant."
        );
    }

    public enum AppCardsExceptionCode {
        SDK_NOT_INITIALIZED,
        INVALID_PARAMETER,
        NETWORK_ERROR,
        SERVER_ERROR,
        PARSE_ERROR,
        UNKNOWN
    }
}
