/*
 * Lets a store-screen dialog button dismiss its dialog and open location settings, choosing the
 * refresh-dialog or alert-dialog variant on the NStoreFragment by id.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class NStoreDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int $id;
    public final NStoreFragment fragment;

    public NStoreDialogListener(NStoreFragment fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only id 0 takes the refresh variant; other ids take the alert one.
        switch ($id) {
            case 0: {
                fragment.dismissRefreshDialogOpenLocationSettings(dialog);
                break;
            }
            default: {
                fragment.dismissAlertDialogOpenLocationSettings(dialog);
            }
        }
    }
}
