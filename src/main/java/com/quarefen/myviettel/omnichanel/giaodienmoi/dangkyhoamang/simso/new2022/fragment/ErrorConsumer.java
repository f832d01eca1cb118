/*
 * RxJava error consumer that casts the received object to Throwable and, for type 0, passes it to
 * UserAuthenVNeidView.logCameraError; any other type only calls toString on it. A non-Throwable
 * argument fails the cast with ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int type;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        int i = this.type;
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                UserAuthenVNeidView.logCameraError(th);
                return;
            default:
                th.toString();
                return;
        }
    }

    public ErrorConsumer(int i) {
        this.type = i;
    }
}
