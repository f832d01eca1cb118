/*
 * Defers a focus-and-keyboard action for one of three dialog fragments, chosen by actionId. The
 * stored fragment is cast to the matching type only when the runnable executes, so the fragment
 * and id given at construction must agree.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import androidx.fragment.app.DialogFragment;

// Runs the delayed action of the dialog fragment selected by actionId.
public final class DelayedFragmentRunnable implements Runnable {
    public final int actionId;
    public final DialogFragment fragment;

    public DelayedFragmentRunnable(DialogFragment dialogFragment, int i) {
        this.actionId = i;
        this.fragment = dialogFragment;
    }

    @Override
    public final void run() {
        // A fragment of the wrong type throws ClassCastException here; any id other than 0 or 1
        // takes the lookup-fragment path.
        switch (this.actionId) {
            case 0:
                ((EnterOTPMnpDialogFragment) this.fragment).requestFocusAndShowKeyboard();
                return;
            case 1:
                ((MNPRetrieveOTPAgainDialogFragment) this.fragment).focusAndShowKeyboard();
                return;
            default:
                TraCuuChuyenMangGiuSoDialogFragment.focusPhoneAndShowKeyboard((TraCuuChuyenMangGiuSoDialogFragment) this.fragment);
                return;
        }
    }
}
