/*
 * Casts each RxJava error to Throwable and builds its string, keeping nothing.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        ((Throwable) error).toString();
    }
}
