/*
 * Acts as an RxJava Consumer that hands an emitted value to the fragment, the handler fixed by
 * kind.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import io.reactivex.functions.Consumer;

public final class TopupMobileResultConsumer implements Consumer {
    public final int kind;
    public final TopupMobileFragment fragment;

    public TopupMobileResultConsumer(TopupMobileFragment topupMobileFragment, int i) {
        this.kind = i;
        this.fragment = topupMobileFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // kind decides the cast: 0 expects a Boolean, any other value a Throwable, so registering
        // it for the wrong stream throws ClassCastException.
        switch (this.kind) {
            case 0:
                TopupMobileFragment.handleAccept(this.fragment, (Boolean) obj);
                return;
            default:
                TopupMobileFragment.handleError(this.fragment, (Throwable) obj);
                return;
        }
    }
}
