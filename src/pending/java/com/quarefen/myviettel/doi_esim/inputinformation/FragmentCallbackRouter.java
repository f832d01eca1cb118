/*
 * Adapts one fragment to many listener interfaces, so a single class can be registered as a form,
 * picker, dialog button, activity-result, VNeID-readiness or pick-image listener. Each callback
 * calls a static handler on MVInputInformationFragment and passes the fragment as its first
 * argument. An instance should only be registered for the callback its index was built for. For
 * example, index 12 routes onResultListener to onStringResultCase12, but the same router's
 * handleEvent would fall through to onFormEventDefault.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.content.Intent;

/**
 * Forwards the fragment's listener callbacks to its handler methods.
 * The `caseIndex` field selects which handler is used when several
 * callbacks implement the same interface.
 */
public final class FragmentCallbackRouter implements
        com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener,
        com.quarefen.myviettel.omnichanel.widget.form.FormItem.FormItemListener,
        com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment.PickerUiListener,
        com.obtevo.UIDialogImageCustomV5New2.UIDialogCustomListener,
        com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener,
        com.obtevo.ttc.viewbox.InterfaceContract.Button,
        androidx.activity.result.ActivityResultCallback,
        com.obtevo.AuthenVNeidView.OnVNeidReadyListener,
        com.gemvietnam.base.BaseGlobalActivity.PickImageResult {

    /**
     * One numbering is shared by all interfaces. Form events use 3 to 7, choose clicks 10, int
     * clicks 15, dialog clicks 11 and 14, and activity results 17 and 27. Result listeners use 0
     * to 2, 9, 12, 13, 16 and 18 to 21.
     */
    public final int caseIndex;
    public final com.quarefen.myviettel.doi_esim.inputinformation.MVInputInformationFragment fragment;

    public FragmentCallbackRouter(com.quarefen.myviettel.doi_esim.inputinformation.MVInputInformationFragment fragment, int idx) {
        this.caseIndex = idx;
        this.fragment = fragment;
    }

    @Override
    public void handleEvent(com.quarefen.myviettel.omnichanel.widget.form.FormItem.FormEvent p0) {
        switch (caseIndex) {
            case 3: MVInputInformationFragment.onFormEventCase3(fragment, p0); break;
            case 4: MVInputInformationFragment.onFormEventCase4(fragment, p0); break;
            case 5: MVInputInformationFragment.onFormEventCase5(fragment, p0); break;
            case 6: MVInputInformationFragment.onFormEventCase6(fragment, p0); break;
            case 7: MVInputInformationFragment.onFormEventCase7(fragment, p0); break;
            default: MVInputInformationFragment.onFormEventDefault(fragment, p0); break;
        }
    }

    @Override
    public void onActivityResult(Object p0) {
        switch (caseIndex) {
            case 17: MVInputInformationFragment.onActivityResultCase17(fragment, (androidx.activity.result.ActivityResult) p0); break;
            case 27: MVInputInformationFragment.onActivityResultCase27(fragment, (androidx.activity.result.ActivityResult) p0); break;
            default: MVInputInformationFragment.onActivityResultDefault(fragment, (androidx.activity.result.ActivityResult) p0); break;
        }
    }

    @Override
    public void onChooseClick(com.quarefen.myviettel.omnichanel.model.ProvinceModel p0, int p1) {
        switch (caseIndex) {
            case 10: MVInputInformationFragment.onChooseClickCase10(fragment, p0, p1); break;
            default: MVInputInformationFragment.onChooseClickDefault(fragment, p0, p1); break;
        }
    }

    @Override
    public void onClick(int p0) {
        switch (caseIndex) {
            case 15: MVInputInformationFragment.onButtonClickCase15(fragment, p0); break;
            default: MVInputInformationFragment.onButtonClickDefault(fragment, p0); break;
        }
    }

    @Override
    public void onPickImageListener(Intent p0) {
        MVInputInformationFragment.onPickImageResult(fragment, p0);
    }

    @Override
    public void onReadyStateChanged(boolean p0) {
        MVInputInformationFragment.onVNeidReadyStateChanged(fragment, p0);
    }

    @Override
    public void onResultListener(Object p0) {
        switch (caseIndex) {
            case 0: MVInputInformationFragment.onInitTransactionVNeIDError(fragment, (com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult) p0); break;
            case 1: MVInputInformationFragment.onGetTransactionVNeIDError(fragment, (com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult) p0); break;
            case 2: MVInputInformationFragment.onGetTransactionVNeIDSuccess(fragment, (com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult.Data) p0); break;
            case 9: MVInputInformationFragment.onInitTransactionVNeIDSuccess(fragment, (com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult.Data) p0); break;
            case 12: MVInputInformationFragment.onStringResultCase12(fragment, (String) p0); break;
            case 13: MVInputInformationFragment.onUserInfoLoaded(fragment, (com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse.DataUser) p0); break;
            case 16: MVInputInformationFragment.onStringResultCase16(fragment, (String) p0); break;
            case 18: MVInputInformationFragment.onGetTransactionVNeIDErrorCase18(fragment, (com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult) p0); break;
            case 19: MVInputInformationFragment.onGetTransactionVNeIDSuccessCase19(fragment, (com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult.Data) p0); break;
            case 20: MVInputInformationFragment.onScanVNeIDByAIError(fragment, (com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult) p0); break;
            case 21: MVInputInformationFragment.onScanVNeIDByAISuccess(fragment, (com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult.Data) p0); break;
            default: MVInputInformationFragment.onStringResultDefault(fragment, (String) p0); break;
        }
    }

    @Override
    public void onClick(android.app.Dialog p0) {
        switch (caseIndex) {
            case 11: MVInputInformationFragment.onDialogClickCase11(fragment, p0); break;
            case 14: MVInputInformationFragment.onDialogClickCase14(fragment, p0); break;
            default: MVInputInformationFragment.onDialogClickDefault(fragment, p0); break;
        }
    }
}
