/*
 * Routes four kinds of widget callbacks from one listener class to methods of
 * InformationGuardianFragment, using an integer branch fixed at construction to pick the target
 * method. Text-change and focus-change callbacks switch on that branch, while the click and
 * activity-result callbacks ignore it and always reach the same fragment method. The two switches
 * number branches differently, so an instance is only meaningful for the callback its branch was
 * chosen for.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import androidx.activity.result.ActivityResult;

import com.obtevo.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

public final class InformationGuardianFragmentListener implements CustomEditTextListener.TextFocusChangeListener, BetterActivityResult.OnActivityResult, CustomEditTextListener.ClickViewEnableListener, CustomEditTextListener.TextChangeListener {
    /**
     * Selects the target method; for example, branch 7 sends text changes to onCccdTextChanged but
     * would send focus changes to the default onFullNameFocusChanged.
     */
    public final int branch;
    public final InformationGuardianFragment fragment;

    public InformationGuardianFragmentListener(InformationGuardianFragment informationGuardianFragment, int i10) {
        this.branch = i10;
        this.fragment = informationGuardianFragment;
    }

    @Override
    public final void OnClick() {
        this.fragment.onGenderClick();
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is cast to ActivityResult, so any other type throws
        // ClassCastException.
        this.fragment.onCameraResult((ActivityResult) obj);
    }

    @Override
    public final void onTextChange(String str) {
        InformationGuardianFragment informationGuardianFragment = this.fragment;
        switch (this.branch) {
            case 6:
                informationGuardianFragment.onFullNameTextChanged(str);
                return;
            case 7:
                informationGuardianFragment.onCccdTextChanged(str);
                return;
            case 8:
                informationGuardianFragment.onIssuePlaceTextChanged(str);
                return;
            case 9:
                informationGuardianFragment.onAddressTextChanged(str);
                return;
            default:
                // Reached for any branch other than 6 to 9, including the focus branches 0 to 5.
                informationGuardianFragment.onPhoneTextChanged(str);
                return;
        }
    }

    @Override
    public final void onTextFocusChange(boolean z10) {
        InformationGuardianFragment informationGuardianFragment = this.fragment;
        switch (this.branch) {
            case 0:
                informationGuardianFragment.onCccdFocusChanged(z10);
                return;
            case 1:
                informationGuardianFragment.onIssuePlaceFocusChanged(z10);
                return;
            case 2:
                informationGuardianFragment.onAddressFocusChanged(z10);
                return;
            case 3:
            case 4:
            default:
                // Branches 3 and 4 share the default path with every unlisted value, so all of
                // them end up in the full-name focus handler.
                informationGuardianFragment.onFullNameFocusChanged(z10);
                return;
            case 5:
                informationGuardianFragment.onPhoneFocusChanged(z10);
                return;
        }
    }
}
