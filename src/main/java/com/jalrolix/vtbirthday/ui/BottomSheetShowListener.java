/*
 * Forwards each dialog show event unchanged to MVBirthdayBottomSheet.onDialogShow, which handles
 * the shown dialog.
 */
package com.jalrolix.vtbirthday.ui;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MVBirthdayBottomSheet.onDialogShow(dialogInterface);
    }
}
