/*
 * Adapts many callback interfaces to one object so NormalNotificationDialogFragment can hand it to
 * dialogs, Rx filters and API listeners. Each callback forwards to a static fragment method with
 * the stored fragment. Only onResultListener, onSuccess and test branch on mode; onClick(int),
 * onPositiveClick and onClick(Dialog) always call one handler. Because the casts depend on mode, a
 * mode must be paired with the interface it is registered for.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;

import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettelV2.dialog.VTPayCountDownDialog;

import io.reactivex.functions.Predicate;

/**
 * Forwards the callback selected by mode to NormalNotificationDialogFragment.
 */
public final class NotificationCallbackHandler implements
        CallBackListener,
        InterfaceContract.Button,
        VTPayCountDownDialog.CountDownDialogCallback,
        com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CallBackListener,
        Predicate,
        UIDialogImageCustomEdit.UIDialogCustomListener,
        UiDialogWarning.UIDialogWarningListener {

    public final NormalNotificationDialogFragment fragment;
    /**
     * Chosen by the creator; one value serves a single callback, so 0, 4 and 5 mean something only
     * to onResultListener, 2 only to onSuccess and 7 only to test.
     */
    public final int mode;

    public NotificationCallbackHandler(NormalNotificationDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        // Ignores mode; the int from the button is passed through unchanged.
        NormalNotificationDialogFragment.callOnPopupGroupFailAction(fragment, i);
    }

    @Override
    public void onPositiveClick() {
        NormalNotificationDialogFragment.callOpenThayDoiGiayTo(fragment);
    }

    @Override
    public void onResultListener(Object object) {
        // The object type follows the mode: 0 and 4 need a String, 5 a CheckBiometricFaceData, and
        // any other mode a CheckBiometricFaceResponse. A mismatch throws ClassCastException.
        switch (mode){
            case 0:
                NormalNotificationDialogFragment.onBuySimWithQrResult(fragment, (String) object);
                break;
            case 4:
                NormalNotificationDialogFragment.callOnBuySimCheckOrderError(fragment, (String) object);
                break;
            case 5:
                NormalNotificationDialogFragment.callOnCheckBiometricFaceResult(fragment, (CheckBiometricFaceData) object);
                break;
            default:
                NormalNotificationDialogFragment.onCheckBiometricFaceResult(fragment, (CheckBiometricFaceResponse) object);
                break;
        }
    }

    @Override
    public void onSuccess(AppNotificationV3 object) {
        // Mode 2 goes to switchOfGoToAppFeature2, every other mode to callSwitchOfGoToAppFeature,
        // both with the same notification.
        switch (mode){
            case 2:
                NormalNotificationDialogFragment.switchOfGoToAppFeature2(fragment, object);
                break;
            default:
                NormalNotificationDialogFragment.callSwitchOfGoToAppFeature(fragment, object);
                break;
        }
    }

    @Override
    public boolean test(Object t) {
        // Mode 7 filters with invokeIsFilteredTabShopFeature, and all other modes with
        // callIsUtilityFeatureMatched. In both cases the item must be a
        // GetKeywordHotResult.Feature.
        switch (mode){
            case 7:
                return NormalNotificationDialogFragment.invokeIsFilteredTabShopFeature(fragment, (GetKeywordHotResult.Feature) t);
            default:
                return NormalNotificationDialogFragment.callIsUtilityFeatureMatched(fragment, (GetKeywordHotResult.Feature) t);
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Ignores mode, so any instance registered as a dialog listener runs the same handler.
        NormalNotificationDialogFragment.callOnChuanHoaThongTinDialogAction(fragment, dialog);
    }
}
