/*
 * A generic type with a no-argument and a two-argument constructor, and no fields.
 */
package com.alibaba.module.android.mini.app.api;

/**
 * 小程序的基础返回结构
 */
public class Result<T> {

    public Result() {
    }

    public Result(boolean success, String message) {
    }
}
