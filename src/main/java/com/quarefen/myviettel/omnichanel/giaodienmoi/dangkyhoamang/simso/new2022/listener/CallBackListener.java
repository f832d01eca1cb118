/*
 * Generic single-method callback that hands over one result of type T.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener;

public interface CallBackListener<T> {
    void onResultListener(T result);
}
