/*
 * RxJava consumer whose index decides how the emitted value is read. With 0, the value is cast to
 * Boolean and passed to invokeGetListContact. With any other index, it is cast to Throwable for
 * onGetListContactError. The index must therefore match whether the consumer is used as the
 * success or the error handler, or the cast fails.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import io.reactivex.functions.Consumer;

public final class TopupFixResultConsumer implements Consumer {

    public final int index;

    public final TopupFixFragment fragment;

    public TopupFixResultConsumer(TopupFixFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        switch (this.index) {
            case 0:
                TopupFixFragment.invokeGetListContact(this.fragment, (Boolean) t);
                return;
            default:
                TopupFixFragment.onGetListContactError(this.fragment, (Throwable) t);
        }
    }
}
