package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/**
 * The same jobs as SwitchCallable, with target and kind in the same order.
 */
public final class d implements Callable {
    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return new SwitchCallable(target, kind).call();
    }
}
