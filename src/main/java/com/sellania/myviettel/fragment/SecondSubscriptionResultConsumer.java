/*
 * Routes an RxJava Single's outcome on the delete-all path to the owning fragment. Mode 0 is the
 * success consumer and takes a Boolean; any other mode is the error consumer and takes a
 * Throwable.
 */
package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

public final class SecondSubscriptionResultConsumer implements Consumer {

    public final int mode;
    public final NotificationFragment owner;

    public SecondSubscriptionResultConsumer(NotificationFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0:
                owner.handleDeleteAllResult((Boolean) object);
                break;
            default:
                owner.handleDeleteAllError((Throwable) object);
                break;
        }
    }
}
