/*
 * Dialog button listener that hands the dialog and the pressed-button index to openAppSettings on
 * the stored layout. The layout is downcast only at click time: type 0 needs a UserAuthenVNeidView
 * and any other type a UserIdentityView. A mismatched pair therefore constructs fine but throws
 * ClassCastException when the button is pressed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutDialogClickListener implements DialogInterface.OnClickListener {
    public final ConstraintLayout layout;
    public final int type;

    public LayoutDialogClickListener(ConstraintLayout constraintLayout, int i) {
        this.type = i;
        this.layout = constraintLayout;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ((UserAuthenVNeidView) this.layout).openAppSettings(dialogInterface, i);
                return;
            default:
                ((UserIdentityView) this.layout).openAppSettings(dialogInterface, i);
                return;
        }
    }
}
