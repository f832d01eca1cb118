/*
 * A generic interface with type parameter T that declares no methods.
 */
package com.alibaba.module.android.mini.app.api;

public interface ServiceCallback<T> {
}
