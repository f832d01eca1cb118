package com.minedor;

/**
 * Thrown when a call screen is asked for before the SDK was initialised.
 */
public class InitSDKExeption extends Exception {

    public InitSDKExeption(String message) {
        super(message);
    }
}
