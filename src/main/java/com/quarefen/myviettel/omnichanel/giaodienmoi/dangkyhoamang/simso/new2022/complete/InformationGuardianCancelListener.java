/*
 * Forwards a dialog cancel to one of two guardian-information fragments, passing along the edit
 * text the picker was opened for. The callbackType decides which fragment class the stored
 * Fragment is cast to, so the pair must match or the cast throws.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.obtevo.CustomEditTextNew2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;

/** Handles cancel callbacks for guardian information picker dialogs. */
public final class InformationGuardianCancelListener implements DialogInterface.OnCancelListener {
    public final Fragment fragment;
    public final CustomEditTextNew2 cetn;
    /**
     * 0 targets BsInformationGuardianFragment; 1 and any other value target
     * InformationGuardianFragment.
     */
    public final int callbackType;

    public InformationGuardianCancelListener(Fragment fragment, CustomEditTextNew2 cetn, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.cetn = cetn;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (callbackType) {
            case 0:
                ((BsInformationGuardianFragment) fragment).onDateDialogCancelled(cetn, dialog);
                break;
            case 1:
            default:
                ((InformationGuardianFragment) fragment).onDatePickerCancel(cetn, dialog);
                break;
        }
    }
}
