/*
 * Forwards an error from an RxJava stream to NotificationFragment.handleMarkReadError, casting it
 * to Throwable.
 */
package com.sellania.myviettel.fragment;

import io.reactivex.functions.Consumer;

public final class NotificationErrorHandler implements Consumer{

    @Override
    public final void accept(Object throwable) {
        NotificationFragment.handleMarkReadError((Throwable) throwable);
    }
}
