/*
 * Provides a single adapter object for six listener interfaces, each call going to a static
 * handler on InfoAuthCmgsFragment. The fixed action code, set at construction, picks the handler
 * for interfaces that have more than one. Activity results, numbered button clicks and the
 * no-argument result callback ignore action and always reach the same handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.CustomEditText2;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class InfoAuthCmgsCallbackListener implements UIDialogImageCustomV5New2.UIDialogCustomListener, CallBackListener, DialogCheckInformationSuccess.OnResult, CustomEditText2.OnClickViewMaskListener, ActivityResultCallback, InterfaceContract.Button {
    /**
     * Selects the handler in the switch-based callbacks below; each instance keeps one fixed
     * value.
     */
    public final int action;
    public final InfoAuthCmgsFragment fragment;

    public InfoAuthCmgsCallbackListener(InfoAuthCmgsFragment infoAuthCmgsFragment, int i) {
        this.action = i;
        this.fragment = infoAuthCmgsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw callback receives an Object, so the cast assumes the launcher delivers an
        // ActivityResult.
        InfoAuthCmgsFragment.handleActivityResult(fragment, (ActivityResult) obj);
    }

    @Override
    public void onClick(int i) {
        InfoAuthCmgsFragment.handleButtonClick(fragment, i);
    }

    @Override
    public void onClickViewMask() {
        // Action 6 goes to the edit-mask handler, and every other value goes to the plain mask
        // handler.
        switch (action) {
            case 6:
                InfoAuthCmgsFragment.onEditMaskClick(fragment);
                return;
            default:
                InfoAuthCmgsFragment.onMaskClick(fragment);
                return;
        }
    }

    @Override
    public void onResultListener() {
        InfoAuthCmgsFragment.onDialogResult(fragment);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Action 1 maps to the positive handler, action 2 to the negative one, and every other
        // value to the dismiss handler, each receiving the dialog.
        switch (action) {
            case 1:
                InfoAuthCmgsFragment.onDialogPositiveClick(fragment, dialog);
                return;
            case 2:
                InfoAuthCmgsFragment.onDialogNegativeClick(fragment, dialog);
                return;
            default:
                InfoAuthCmgsFragment.onDialogDismissClick(fragment, dialog);
                return;
        }
    }

    @Override
    public void onResultListener(Object obj) {
        // The raw CallBackListener hands over an Object that is cast to String, so a non-String
        // value fails here; action 0 goes to the name handler and any other action to the value
        // handler.
        switch (action) {
            case 0:
                InfoAuthCmgsFragment.onNameResult(fragment, (String) obj);
                return;
            default:
                InfoAuthCmgsFragment.onValueResult(fragment, (String) obj);
                return;
        }
    }
}
