/*
 * Packs one of three deferred calls into a Runnable so it can be posted to a thread or handler and
 * run later. kind selects the call, target is the object the call acts on, and payload is its
 * argument, cast to whatever type that call expects.
 */
package com.jaldenia.lib.engine;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final Object payload;
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Message message = (Message) this.payload;
                TestBrowsingService.BrowsingMessageHandler.process((TestBrowsingService.BrowsingMessageHandler) this.target, message);
                return;
            }
            case 1: {
                JaldeniaEngineController.callImportResults((JaldeniaEngineController)this.target, (List)this.payload);
                return;
            }
            // Any kind other than 0 and 1 lands here, so an unknown kind is treated as a delete
            // request, and the payload must then be an ArrayList for the cast to succeed.
            default: {
                JaldeniaEngineController.callDeleteResults((JaldeniaEngineController)this.target, (ArrayList)this.payload);
                return;
            }
        }
    }

    /**
     * The arguments come in the order kind, target, payload, which differs from the order the
     * fields are declared in.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
