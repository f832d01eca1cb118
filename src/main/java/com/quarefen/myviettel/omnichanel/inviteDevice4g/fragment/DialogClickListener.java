/*
 * Serves two buttons of the information dialog: kind 0 dismisses the dialog and any other kind
 * runs the invite action. Both go through static helpers that receive the dialog and the clicked
 * view.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public final InformationFragmentDialog dialog;

    public DialogClickListener(InformationFragmentDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InformationFragmentDialog.dismissDialog(dialog, view);
                break;
            default:
                InformationFragmentDialog.onInviteClicked(dialog, view);
                break;
        }
    }
}
