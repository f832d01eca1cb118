/*
 * Supplies the body of an RxJava Single for a task on one notification, identified by key, by
 * delegating to NotificationFragment. The key and emitter pass through unchanged, and the chosen
 * fragment method is left to emit the outcome.
 */
package com.sellania.myviettel.fragment;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NotificationTaskSubscriber implements SingleOnSubscribe {

    public final int actionType;
    public final NotificationFragment fragment;
    public final String key;

    public NotificationTaskSubscriber(NotificationFragment fragment, String key, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.key = key;
    }

    // actionType selects which per-notification task runs for the given key.
    @Override
    public final void subscribe(SingleEmitter emitter) {
        switch (actionType) {
            case 0:
                fragment.runMarkReadFromMyViettel(key, emitter);
                break;
            case 1:
                fragment.runMarkReadFromInsider(key, emitter);
                break;
            case 2:
                fragment.runDeleteNotificationFromInsider(key, emitter);
                break;
            // Any actionType outside 0 to 2 deletes from MyViettel.
            default:
                fragment.runDeleteFromMyViettel(key, emitter);
                break;
        }
    }
}
