/*
 * Receives the hour and minute confirmed in the time-picking bottom dialog and routes them to
 * either a start-time or an end-time click listener, depending on the type fixed at construction.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.view.View;

import com.quarefen.myviettel.modem.dialog.BottomDialogChooseTime;

public final class ChooseTimeConfirmListener implements BottomDialogChooseTime.BottomDialogChooseTimeListener {
    /**
     * Chooses the target: 0 means start time, and any other value means end time.
     */
    public final int type;
    /**
     * Stored as a plain OnClickListener and cast in onConfirm, so its real class must match type
     * or the cast throws ClassCastException.
     */
    public final View.OnClickListener listener;

    public ChooseTimeConfirmListener(View.OnClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onConfirm(int hour, int minute) {

        // Forwards the picked time to the click listener that opened the dialog
        switch (type) {
            case 0:
                ((ChooseStartTimeClickListener) listener).onStartTimePicked(hour, minute);
                return;
            default:
                ((ChooseEndTimeClickListener) listener).onEndTimePicked(hour, minute);
                return;
        }
    }

}
