/*
 * When called, runs one of four static MainActivity TV360 steps chosen by mode and returns that
 * step's result. Negative modes and modes above 2 all select invokeInitSDKTV360Callback.
 */
package com.quarefen.myviettel.activity;

import java.util.concurrent.Callable;

public final class MainActivityStateCallable implements Callable {
    public final int mode;
    public MainActivityStateCallable(int mode) { this.mode = mode; }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: return MainActivity.invokeInitSDKTV360Setup();
            case 1: return MainActivity.invokeSdkTv360InitStep2();
            case 2: return MainActivity.invokeSdkTv360InitStep3();
            default: return MainActivity.invokeInitSDKTV360Callback();
        }
    }
}
