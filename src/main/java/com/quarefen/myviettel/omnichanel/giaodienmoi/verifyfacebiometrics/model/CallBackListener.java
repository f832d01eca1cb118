/*
 * Generic callback that delivers one result of type T to a listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model;

public interface CallBackListener<T> {
    void onResultListener(T data);
}
