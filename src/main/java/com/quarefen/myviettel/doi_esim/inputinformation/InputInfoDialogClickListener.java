/*
 * Passes every click on a dialog, with the pressed button's index, to the static
 * MVInputInformationFragment_7.dismissDialog handler.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.content.DialogInterface;

public final class InputInfoDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MVInputInformationFragment_7.dismissDialog(dialogInterface, which);
    }
}
