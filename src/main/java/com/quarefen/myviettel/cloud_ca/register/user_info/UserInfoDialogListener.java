/*
 * One adapter object implements three dialog listener interfaces on behalf of UserInfoFragment: a
 * confirm callback, a location choice from a bottom-sheet picker, and a dialog click. The kind
 * given at construction decides which fragment method a choice or a click reaches. clickConfirm
 * ignores kind and always forwards the dialog to the same fragment method. An instance is
 * therefore built for the particular dialog or picker it is registered with.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.register.dialog.MVDialogOtpKHDN;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class UserInfoDialogListener
        implements BottomSheetPickerUIFragment.PickerUiListener, UIDialogImageCustomEdit.UIDialogCustomListener,
        MVDialogOtpKHDN.OnClickDialogOtpBuySimListener {

    public final int kind;
    public final UserInfoFragment fragment;

    public UserInfoDialogListener(UserInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void clickConfirm(DialogFragment dialog) {
        fragment.clickConfirm(dialog);
    }

    @Override
    public void onChooseClick(ProvinceModel item, int kind) {
        switch (this.kind) {
            case 0:
                fragment.onDistrictSelected(item, kind);
                break;
            case 2:
                fragment.onProvinceSelected(item, kind);
                break;
            case 5:
                fragment.onHamletSelected(item, kind);
                break;
            default:
                fragment.onCommuneSelected(item, kind);
                break;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Field kind 1 calls retryCauHinh, and every other value calls retryTinhGia; both receive
        // the dialog that was clicked.
        switch (kind) {
            case 1:
                fragment.retryCauHinh(dialog);
                break;
            default:
                fragment.retryTinhGia(dialog);
                break;
        }
    }
}
