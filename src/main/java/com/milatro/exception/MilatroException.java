package com.milatro.exception;

/**
 * Thrown when an SDK call is made before the client is set up.
 */
public class MilatroException extends RuntimeException {

    public MilatroException(String message) {
        super(message);
    }
}
