package com.quarefen.myviettel.lixi.sendPoint;

import io.reactivex.functions.Consumer;

/**
 * One consumer serves two callbacks, chosen by switching_field. A value of 0 passes a Boolean
 * permission result to onContactPermissionGranted, and any other value passes a Throwable to onContactPermissionError.
 */
public final class SendPointResultConsumer implements Consumer {
    public final int switching_field;
    public final SendPointFragment fragment;

    public SendPointResultConsumer(SendPointFragment sendPointFragment, int i) {
        this.switching_field = i;
        this.fragment = sendPointFragment;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast depends on switching_field, so a field value that does not match the item type
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                this.fragment.onContactPermissionGranted((Boolean) obj);
                return;
            default:
                this.fragment.onContactPermissionError((Throwable) obj);
                return;
        }
    }
}
