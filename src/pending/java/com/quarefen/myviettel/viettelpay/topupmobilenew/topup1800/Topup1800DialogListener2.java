/*
 * A dialog button listener that carries two strings along with the fragment and passes them, with
 * the clicked dialog, to a static Topup1800Fragment handler.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class Topup1800DialogListener2 implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int action;
    public final Topup1800Fragment fragment;
    public final String one;
    public final String two;

    public Topup1800DialogListener2(Topup1800Fragment fragment, String one, String two, int action) {
        this.action = action;
        this.fragment = fragment;
        this.one = one;
        this.two = two;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only action 0 selects onFirstDialogClick; every other value goes to onDefaultDialogClick
        // with the same arguments.
        switch (action) {
            case 0:
                Topup1800Fragment.onFirstDialogClick(fragment, one, two, dialog);
                break;
            default:
                Topup1800Fragment.onDefaultDialogClick(fragment, one, two, dialog);
                break;
        }
    }
}
