/*
 * Routes many asynchronous results of BsUploadImageCompleteFragment through one class.
 * onResultListener is dispatched by kind to the message, address, NFC, scan and button-state
 * handlers. The two click callbacks and the activity result each have a single fixed target. Kind
 * is fixed at construction, so serving several of these results takes one instance per kind.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class UploadImageCompleteCallbacks implements CallBackListener, UIDialogImageCustomV5New2.UIDialogCustomListener, ActivityResultCallback, InterfaceContract.Button {

    /**
     * Read only by onResultListener; the click and activity-result methods ignore it.
     */
    public final int kind;
    public final BsUploadImageCompleteFragment fragment;

    public UploadImageCompleteCallbacks(BsUploadImageCompleteFragment bsUploadImageCompleteFragment, int i) {
        this.kind = i;
        this.fragment = bsUploadImageCompleteFragment;
    }

    @Override
    public final void onResultListener(Object obj) {
        // default sits before case 2 but still catches only unmatched values. Kind 1 and anything
        // outside 0 to 7, for example 9, go to onValidAddressChanged with a Boolean cast, so a
        // wrong kind fails as a ClassCastException or reaches the wrong handler.
        switch (this.kind) {
            case 0:
                this.fragment.onMessageResponse((MessageResponse.Data) obj);
                return;
            default:
                this.fragment.onValidAddressChanged((Boolean) obj);
                return;
            case 2:
                this.fragment.showNfcErrorDialog((String) obj);
                return;
            case 3:
                this.fragment.handleScanAiError((ScanApiV6Result) obj);
                return;
            case 4:
                this.fragment.handleTravelScanAiError((ScanApiV6Result) obj);
                return;
            case 5:
                this.fragment.validateTravelScanNfc((ScanApiV6Result.Data) obj);
                return;
            case 6:
                this.fragment.validateScanNFCForData((ScanApiV6Result.Data) obj);
                return;
            case 7:
                this.fragment.refreshButtonStates((Boolean) obj);
                return;
        }
    }

    @Override
    public final void onClick(int i) {
        // This int overload comes from InterfaceContract.Button and the Dialog overload below from
        // the image dialog listener; Java picks between them by argument type.
        this.fragment.dismissErrorPopup(i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The activity-result callback is implemented raw, so the compiler does not check this
        // ActivityResult cast and a different type fails only at run time.
        this.fragment.onNfcScanResult((ActivityResult) obj);
    }

    @Override
    public final void onClick(Dialog dialog) {
        this.fragment.closeHostActivity(dialog);
    }
}
