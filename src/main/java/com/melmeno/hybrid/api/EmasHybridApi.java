/*
 * A non-instantiable class: its constructor always throws AssertionError.
 */
package com.melmeno.hybrid.api;

public class EmasHybridApi {

    public EmasHybridApi() {
        throw new AssertionError();
    }
}
