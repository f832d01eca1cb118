/*
 * Collects the callbacks of BsUploadImageCompleteNewFragment in one class. onResultListener
 * dispatches on kind to scan-error, NFC validation, NFC failure and Boolean state handlers. The
 * button click, dialog click and activity result each call one fixed method regardless of kind.
 * One instance serves exactly one result kind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class UploadImageCompleteNewCallbacks implements CallBackListener, ActivityResultCallback, InterfaceContract.Button, UIDialogImageCustomV5New2.UIDialogCustomListener {

    public final BsUploadImageCompleteNewFragment fragment;

    /**
     * Chooses the result handler. Its numbering differs from UploadImageCompleteCallbacks: for
     * example, kind 0 here means a scan error rather than a message response.
     */
    public final int kind;

    public UploadImageCompleteNewCallbacks(BsUploadImageCompleteNewFragment bsUploadImageCompleteNewFragment, int i) {
        this.kind = i;
        this.fragment = bsUploadImageCompleteNewFragment;
    }

    @Override
    public final void onResultListener(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.onScanAiError((ScanApiV6Result) obj);
                return;
            case 1:
                this.fragment.onValidateScanNfc((ScanApiV6Result.Data) obj);
                return;
            case 2:
                this.fragment.onCheckUploadChanged((Boolean) obj);
                return;
            case 3:
                this.fragment.onTravelAddressValid((Boolean) obj);
                return;
            // Kinds 4 and 5 share the default branch with every unlisted value, so kind 4, 5 or 12
            // all validate travel NFC data; only kind 1 takes the non-travel NFC path.
            case 4:
            case 5:
            default:
                this.fragment.onValidateTravelScanNfc((ScanApiV6Result.Data) obj);
                return;
            case 6:
                this.fragment.onCheckDataNfcFailed((String) obj);
                return;
            case 7:
                this.fragment.onScanAiErrorTravel((ScanApiV6Result) obj);
                return;
        }
    }

    @Override
    public final void onClick(int i) {
        // The int overload serves InterfaceContract.Button and the Dialog overload the image
        // dialog listener; neither looks at kind.
        this.fragment.dismissPopup(i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The raw callback type leaves this cast unchecked until run time.
        this.fragment.onScanNfcResult((ActivityResult) obj);
    }

    @Override
    public final void onClick(Dialog dialog) {
        this.fragment.finishOnScanError(dialog);
    }
}
