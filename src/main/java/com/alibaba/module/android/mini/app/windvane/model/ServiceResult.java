/*
 * Wraps a result value with a message, a success flag and a numeric code. success is true only
 * through the boolean constructor, and code stays zero unless the code-taking constructor, failure
 * or a later write sets it.
 */
package com.alibaba.module.android.mini.app.windvane.model;

public class ServiceResult<T> {
    public final T data;
    public final String message;
    public final boolean success;

    public int code;

    public ServiceResult(T data, String message) {
        this.data = data;
        this.message = message;
        this.success = false;
    }

    public ServiceResult(T data, String message, int code) {
        this.data = data;
        this.message = message;
        this.code = code;
        this.success = false;
    }

    public ServiceResult(T data, String message, boolean success) {
        this.data = data;
        this.message = message;
        this.success = success;
    }

    public static ServiceResult failure(int code, String message) {
        return new ServiceResult<>(null, message, code);
    }
}
