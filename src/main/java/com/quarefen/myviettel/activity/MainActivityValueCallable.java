/*
 * When called, runs one TV360 layout step on the stored MainActivity, chosen by mode, and returns
 * its result. Mode 0 and any mode outside 0 to 3 use static methods that take the activity, while
 * modes 1 to 3 call instance methods. Any exception these throw comes out of call.
 */
package com.quarefen.myviettel.activity;

import java.util.concurrent.Callable;

public final class MainActivityValueCallable implements Callable {

    public final MainActivity activity;

    public final int mode;
    public MainActivityValueCallable(MainActivity activity, int mode)  { this.mode = mode; this.activity = activity; }

    @Override
    public final Object call() throws Exception {
        switch (mode) {
            case 0: return MainActivity.setupTv360Player(activity);
            case 1: return activity.applyTv360FullscreenSetup();
            case 2: return activity.applyTv360Portrait();
            case 3: return activity.restoreTv360Layout();
            default: return MainActivity.restoreMainUiAfterTv360(activity);
        }
    }
}
