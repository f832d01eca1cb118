/*
 * Dismiss listener that reacts to a dialog closing according to its type. Types 0 and 1 expect a
 * Switch target and uncheck or check it through NItemSeviceFragment. Every other type tells an
 * NStoreFragment target that its search dialog was dismissed.
 */
package com.sellania.myviettelV2.fragment;

import android.content.DialogInterface;
import android.widget.Switch;

public final class SwitchDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public SwitchDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                NItemSeviceFragment.uncheckSwitch((Switch) this.target, dialogInterface);
                return;
            case 1:
                NItemSeviceFragment.checkSwitch((Switch) this.target, dialogInterface);
                return;
            default:
                ((NStoreFragment) this.target).onSearchDialogDismissed(dialogInterface);
                return;
        }
    }
}
