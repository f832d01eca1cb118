/*
 * Hands every key event of a dialog to DialogShowImage.consumeKey, whose return value tells
 * Android whether the key was handled.
 */
package com.quarefen.myviettel.lixi.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final /* synthetic */ class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return DialogShowImage.consumeKey(dialogInterface, i, keyEvent);
    }
}
