/*
 * Adapts the platform editor-action callback so one listener class can serve several form fields,
 * each instance carrying an index that picks which static fragment handler receives the event.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Routes editor actions of the form fields to the fragment, selected by {@code actionType}.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int                      actionType;
    public final MVSeatReservationFragment fragment;

    public EditorActionDispatcher(MVSeatReservationFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment   = fragment;
    }

    @Override
    public boolean onEditorAction(final TextView view,
                                   final int actionId,
                                   final KeyEvent event) {
        // Index 0 goes to the name handler, 1 to the phone-number handler and 2 to the info
        // handler. Any other value, negative ones included, falls through to the info-done
        // handler, and the chosen handler's boolean becomes the listener's return value.
        switch (actionType) {
            case 0: return MVSeatReservationFragment.onNameEditorAction(fragment, view, actionId, event);
            case 1: return MVSeatReservationFragment.onNumberphoneEditorAction(fragment, view, actionId, event);
            case 2: return MVSeatReservationFragment.onInforEditorAction(fragment, view, actionId, event);
            default: return MVSeatReservationFragment.onInforEditorDone(fragment, view, actionId, event);
        }
    }
}
