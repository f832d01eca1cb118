/*
 * RxJava error consumer that casts the emitted object to Throwable and calls toString on it.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public ErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).toString();
    }
}
