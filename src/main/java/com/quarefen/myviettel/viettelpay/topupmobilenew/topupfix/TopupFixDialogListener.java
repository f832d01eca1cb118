/*
 * Holds three strings captured when the save-card dialog is built and hands them, together with
 * the clicked dialog, to the fragment. Index 0 calls onSaveCardAccepted, and any other index calls
 * onSaveCardDeclined. The strings keep the order in which the constructor received them.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class TopupFixDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int index;
    public final TopupFixFragment fragment;
    public final String first;
    public final String second;
    public final String third;

    public TopupFixDialogListener(TopupFixFragment fragment, String first, String second, String third, int index) {
        this.index = index;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(Dialog dialog) {
        switch (this.index) {
            case 0:
                this.fragment.onSaveCardAccepted(this.first, this.second, this.third, dialog);
                return;
            default:
                this.fragment.onSaveCardDeclined(this.first, this.second, this.third, dialog);
        }
    }
}
