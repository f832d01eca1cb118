/*
 * Captures a target and three untyped arguments so that a call can be queued as a Runnable and
 * made later. When run, it casts them and forwards them to a static method: kind 0 creates a
 * streaming session on a service message handler, and any other kind starts tests through the
 * engine controller.
 */
package com.jaldenia.lib.engine;

import android.os.Message;

import java.util.List;

/**
 * Forwards its stored arguments to one of two static handlers, chosen by
 * {@code kind}.
 */
public final class PendingCall implements Runnable {

    /**
     * Only 0 selects the session call; 1 and every other value fall through to the test dispatch.
     */
    public final int kind;

    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PendingCall(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind  = kind;
        this.target = target;
        this.arg1  = arg1;
        this.arg2  = arg2;
        this.arg3  = arg3;
    }

    /**
     * The casts are checked only here, so a target or argument of the wrong type for its kind
     * throws ClassCastException when the call runs, not when it is built.
     */
    @Override public final void run() {
        switch (kind) {
            case 0:
                TestStreamingService.IncomingHandler.runCreateSession(
                        (TestStreamingService.IncomingHandler) target,
                        (Message) arg1,
                        (DashStreams) arg2,
                        (VideoStreams) arg3);
                break;
            case 1:
            default:
                JaldeniaEngineController.callDispatchStartTests(
                        (JaldeniaEngineController) target,
                        (List) arg1,
                        (Boolean) arg2,
                        (String) arg3);
                break;
        }
    }
}
