/*
 * Dismisses the dialog on any button press, ignoring which button was pressed.
 */
package com.quarefen.myviettel.multiSim.fragment.step;

import android.content.DialogInterface;

public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
