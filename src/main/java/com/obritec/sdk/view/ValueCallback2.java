/*
 * Generic one-method callback that hands a single value to the receiver.
 */
package com.obritec.sdk.view;

public interface ValueCallback2<T> {
    void accept(T t);
}
