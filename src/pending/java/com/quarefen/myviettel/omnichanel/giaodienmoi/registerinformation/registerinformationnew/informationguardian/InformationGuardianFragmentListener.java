package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian;

import androidx.activity.result.ActivityResult;

import com.obtevo.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;

/**
 * One class serves several listener interfaces for the guardian fragment; branch, fixed at
 * construction, chooses which fragment handler the text and focus callbacks reach.
 */
public final class InformationGuardianFragmentListener implements CustomEditTextListener.TextFocusChangeListener, BetterActivityResult.OnActivityResult, CustomEditTextListener.ClickViewEnableListener, CustomEditTextListener.TextChangeListener {
    public final int branch;
    public final InformationGuardianFragment fragment;

    public InformationGuardianFragmentListener(InformationGuardianFragment informationGuardianFragment, int i10) {
        this.branch = i10;
        this.fragment = informationGuardianFragment;
    }

    /**
     * The click and activity-result callbacks ignore branch.
     */
    @Override
    public final void OnClick() {
        InformationGuardianFragment.onGenderClick(this.fragment);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // obj must be an ActivityResult, or the cast throws ClassCastException.
        InformationGuardianFragment.onCameraResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onTextChange(String str) {
        InformationGuardianFragment informationGuardianFragment = this.fragment;
        // Only 6 to 9 name a field here; any other branch value, including the focus-only values,
        // is treated as the phone field.
        switch (this.branch) {
            case 6:
                InformationGuardianFragment.onFullNameTextChanged(informationGuardianFragment, str);
                return;
            case 7:
                InformationGuardianFragment.onCccdTextChanged(informationGuardianFragment, str);
                return;
            case 8:
                InformationGuardianFragment.onIssuePlaceTextChanged(informationGuardianFragment, str);
                return;
            case 9:
                InformationGuardianFragment.onAddressTextChanged(informationGuardianFragment, str);
                return;
            default:
                InformationGuardianFragment.onPhoneTextChanged(informationGuardianFragment, str);
                return;
        }
    }

    @Override
    public final void onTextFocusChange(boolean z10) {
        InformationGuardianFragment informationGuardianFragment = this.fragment;
        // Values 3 and 4, and anything not listed, fall through to the full-name handler, so a new
        // field needs its own case here.
        switch (this.branch) {
            case 0:
                InformationGuardianFragment.onCccdFocusChanged(informationGuardianFragment, z10);
                return;
            case 1:
                InformationGuardianFragment.onIssuePlaceFocusChanged(informationGuardianFragment, z10);
                return;
            case 2:
                InformationGuardianFragment.onAddressFocusChanged(informationGuardianFragment, z10);
                return;
            case 3:
            case 4:
            default:
                InformationGuardianFragment.onFullNameFocusChanged(informationGuardianFragment, z10);
                return;
            case 5:
                InformationGuardianFragment.onPhoneFocusChanged(informationGuardianFragment, z10);
                return;
        }
    }
}
