/*
 * Consumes an RxJava error by casting it to Throwable and calling toString, then discarding the
 * text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).toString();
    }

    public ErrorConsumer() {
    }
}
