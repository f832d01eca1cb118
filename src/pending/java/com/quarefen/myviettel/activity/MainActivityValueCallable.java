package com.quarefen.myviettel.activity;

import java.util.concurrent.Callable;

public final class MainActivityValueCallable implements Callable {

    public final MainActivity activity;

    public final int mode;
    public MainActivityValueCallable(MainActivity activity, int mode)  { this.mode = mode; this.activity = activity; }

    @Override
    public final Object call() {
        // Modes 0 to 3 have their own tasks, and every other value runs the default. The result is
        // returned unchanged to whoever calls call().
        switch (mode) {
            case 0: return MainActivity.callTaskCase0(activity);
            case 1: return MainActivity.callTaskCase1(activity);
            case 2: return MainActivity.callTaskCase2(activity);
            case 3: return MainActivity.callTaskCase3(activity);
            default: return MainActivity.callTaskDefault(activity);
        }
    }
}
