/*
 * Dialog button listener that opens app settings through the stored ConstraintLayout, cast by
 * layoutType: 0 to UserIdentityCompleteNewView and any other value to UserIdentityCompleteView.
 * The layout must be an instance of the class its type names, or the cast throws
 * ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Forwards dialog clicks to the identity view layouts.
 */
public final class UserIdentityLayoutClickListener implements DialogInterface.OnClickListener {
    public final ConstraintLayout layout;
    public final int layoutType;

    public UserIdentityLayoutClickListener(ConstraintLayout layout, int layoutType) {
        this.layoutType = layoutType;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (layoutType) {
            case 0:
                ((UserIdentityCompleteNewView) layout).openAppSettings(dialog, which);
                break;
            default:
                ((UserIdentityCompleteView) layout).openAppSettings(dialog, which);
                break;
        }
    }
}
