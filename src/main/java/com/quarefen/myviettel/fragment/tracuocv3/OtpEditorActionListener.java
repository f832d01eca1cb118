/*
 * Editor action listener whose callback returns false for every action, so the text view's default
 * handling of that action still runs.
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import android.view.KeyEvent;
import android.widget.TextView;

// Forwards editor actions to ChargeEnterOtpDialog.
public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
