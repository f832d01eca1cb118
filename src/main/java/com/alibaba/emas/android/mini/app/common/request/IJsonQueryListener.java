/*
 * Receives the object that the response parser built from a successful query's model.
 */
package com.alibaba.emas.android.mini.app.common.request;

public interface IJsonQueryListener {

    void onSuccess(Object object);
    
}
