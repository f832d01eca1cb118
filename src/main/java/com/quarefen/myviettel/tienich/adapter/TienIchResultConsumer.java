/*
 * RxJava Consumer that forwards values to a TienIchApdater, choosing by its id. Id 0 treats the
 * value as a Boolean result and calls familyAction. Any other id treats it as a Throwable and
 * calls familyErrorAction, so one instance can serve as a success handler and another as an error
 * handler.
 */
package com.quarefen.myviettel.tienich.adapter;

import io.reactivex.functions.Consumer;

public final class TienIchResultConsumer implements Consumer {
    public final int id;
    public final TienIchApdater adapter;

    public TienIchResultConsumer(TienIchApdater tienIchApdater, int i) {
        this.id = i;
        this.adapter = tienIchApdater;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        switch (this.id) {
            case 0:
                this.adapter.familyAction((Boolean) obj);
                return;
            default:
                this.adapter.familyErrorAction((Throwable) obj);
                return;
        }
    }
}
