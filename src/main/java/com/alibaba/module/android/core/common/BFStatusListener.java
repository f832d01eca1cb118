/*
 * Receives onForeground and onBackground from ActivityLifecycleCallbackImpl when the app switches
 * state.
 */
package com.alibaba.module.android.core.common;

public interface BFStatusListener {

    void onForeground();

    void onBackground();

}//BFStatusListener
