/*
 * Dialog item listener that forwards the item array, the dialog and the chosen index to a
 * contact-selection handler. Type 0 goes to DetailPackageNewActivity; any other value goes to
 * TabFragmentPackage.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.DialogInterface;

/** Passes a choice from an item list dialog to the owner selected by {@code type}. */
public final class ItemsDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    /**
     * The same array goes with every click, alongside index i, so each handler receives both.
     */
    public final CharSequence[] items;
    public final int type;

    public ItemsDialogClickListener(Object target, CharSequence[] items, int type) {
        this.type = type;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // target must be of the class its type expects, or the cast throws ClassCastException when
        // an item is chosen.
        switch (this.type) {
            case 0:
                ((DetailPackageNewActivity) this.target).onContactSelected(this.items, dialogInterface, i);
                return;
            default:
                TabFragmentPackage.selectContactPhone((TabFragmentPackage) this.target, this.items, dialogInterface, i);
                return;
        }
    }
}
