/*
 * Checked exception thrown by SDK entry points when called before init.
 */
package com.minedor;

public class InitSDKExeption extends Exception {
    public InitSDKExeption(String message) {
        super(message);
    }
}
