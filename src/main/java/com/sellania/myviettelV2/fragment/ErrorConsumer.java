/*
 * Casts each RxJava error item to Throwable and hands it to FragmentHomeNew's IMSI-request error
 * handler.
 */
package com.sellania.myviettelV2.fragment;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        FragmentHomeNew.onRequestImsiError((Throwable) throwable);
    }
}
