/*
 * Adapts NotificationFragment to RxJava's SingleOnSubscribe and to RecyclerTouchListener's
 * swipe-option listener, holding the fragment and an actionType fixed at construction. On
 * subscription the emitter goes to one fragment task, which must itself signal success or error on
 * it. A swipe option click goes to handleDeleteSwipe whatever the actionType is.
 */
package com.sellania.myviettel.fragment;

import com.obtevo.recyclerviewenhanced.RecyclerTouchListener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class NotificationActionHandler implements SingleOnSubscribe, RecyclerTouchListener.OnSwipeOptionsClickListener {

    public final int actionType;
    public final NotificationFragment fragment;

    public NotificationActionHandler(NotificationFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onSwipeOptionClicked(int position, int option) {
        fragment.handleDeleteSwipe(position, option);
    }

    // actionType selects which notification task runs for this emitter.
    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        switch (actionType) {
            case 0:
                fragment.runGetNotificationFromInsider(singleEmitter);
                break;
            case 1:
                fragment.runGetNotificationFromMyViettel(singleEmitter);
                break;
            // Any actionType other than 0 or 1 runs the mark-all task.
            default:
                fragment.runMarkAllFromMyViettel(singleEmitter);
                break;
        }
    }
}
