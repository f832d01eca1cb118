/*
 * RxJava error consumer that casts what it receives to Throwable, prints its stack trace and
 * otherwise ignores it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
