/*
 * Passes a keyboard editor action to the handler of one of three activities, chosen by the mode
 * given at construction. It returns that handler's boolean, which tells the TextView whether the
 * action was consumed.
 */
package com.quarefen.myviettel.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final AppCompatActivity activity;
    public ActivityEditorActionListener(AppCompatActivity activity, int mode) { this.mode = mode; this.activity = activity; }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The stored activity must match the mode: 0 needs ChangePhoneActivity, 1 needs
        // ChooseAccountAutopayActivity and any other value needs DeletingErrorActivity; otherwise
        // the cast throws ClassCastException.
        switch (mode) {
            case 0: return ((ChangePhoneActivity) activity).handleEditorAction(v, actionId, event);
            case 1: return ((ChooseAccountAutopayActivity) activity).handleSearchAction(v, actionId, event);
            default: return ((DeletingErrorActivity) activity).handleEditorAction(v, actionId, event);
        }
    }
}
