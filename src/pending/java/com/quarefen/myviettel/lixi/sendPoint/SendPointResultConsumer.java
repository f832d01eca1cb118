package com.quarefen.myviettel.lixi.sendPoint;

import io.reactivex.functions.Consumer;

/**
 * One consumer serves two callbacks, chosen by switching_field. A value of 0 passes a Boolean
 * permission result to loadContactsIfGranted, and any other value logs the item as a Throwable.
 */
public final class SendPointResultConsumer implements Consumer {
    public final int switching_field;
    public final SendPointFragment fragment;

    public SendPointResultConsumer(SendPointFragment sendPointFragment, int i) {
        this.switching_field = i;
        this.fragment = sendPointFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast depends on switching_field, so a field value that does not match the item type
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                SendPointFragment.loadContactsIfGranted(this.fragment, (Boolean) obj);
                return;
            default:
                SendPointFragment.logPermissionError(this.fragment, (Throwable) obj);
                return;
        }
    }
}
