/*
 * Routes a dialog's dismissal to a static handler on either the item-service fragment or the store
 * fragment, selected by the id given at construction.
 */
package com.sellania.myviettelV2.fragment;

import android.content.DialogInterface;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int $id;

    public DismissDispatcher(int id) {
        this.$id = id;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.$id) {
            // Only id 0 reaches the item-service handler; every other value goes to the GPS finder
            // dismissal.
            case 0:
                NItemSeviceFragment.ignoreDialog(dialogInterface);
                return;
            default:
                NStoreFragment.onGpsFinderDialogDismissed(dialogInterface);
                return;
        }
    }
}
