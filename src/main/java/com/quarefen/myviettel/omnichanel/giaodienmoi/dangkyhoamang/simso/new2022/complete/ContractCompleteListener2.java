/*
 * Adapts one BsContractCompleteNewFragment to several callback interfaces (dialog click, dialog
 * dismiss, generic result and camera bitmap), so each caller gets a small object whose
 * callbackType selects which fragment method receives the event. Both switches read the same type
 * fixed at construction, while bitmap callbacks ignore it. Casts in the result switch assume the
 * caller passes the payload type that matches its code; any other type throws ClassCastException.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.otaliastudios.cameraview.CameraUtils;

import java.util.List;

/** Handles contract completion fragment callbacks. */
public final class ContractCompleteListener2 implements UIDialogImageCustom.UIDialogCustomListener,
        CallBackListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis,
        CameraUtils.BitmapCallback {
    public final BsContractCompleteNewFragment fragment;
    /**
     * Chosen once per instance and read by both onClick and onResultListener, so one code means
     * different things in each switch: 1 closes the popup on a click but opens a web view on a
     * result.
     */
    public final int callbackType;

    public ContractCompleteListener2(BsContractCompleteNewFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        fragment.onImageCaptured(bitmap);
    }

    @Override
    public void onClick(Dialog dialog) {
        // Only 0 gets the plain dismiss; 1 and any unlisted value take the close path.
        switch (callbackType) {
            case 0:
                fragment.dismissUpdateSuccessPopup(dialog);
                break;
            case 1:
            default:
                fragment.dismissUpdateSuccessPopupOnClose(dialog);
                break;
        }
    }

    @Override
    public void onResultListener(Object result) {
        // Codes 0, 4, 5, 8 and any unlisted value all end in validateContinue and ignore the
        // result; for example, type 7 instead casts the result to a raw List.
        switch (callbackType) {
            case 1:
                fragment.openContractWebView((String) result);
                break;
            case 2:
                fragment.onUpdateOrderResult((UpdateOrderBuySimResult) result);
                break;
            case 3:
                fragment.showPopupUpdateError((String) result);
                break;
            case 6:
                fragment.viewBillContract((GetRecordsPre2PosNewResult.Data) result);
                break;
            case 7:
                fragment.onRecordsLoaded((List) result);
                break;
            case 8:
                fragment.validateContinue();
                break;
            case 0:
            case 4:
            case 5:
            default:
                fragment.validateContinue();
                break;
        }
    }
}
