/*
 * Single adapter class that lets CompleteOrderFragment receive callbacks from eight listener
 * interfaces, forwarding each to a static method that takes the fragment as its first argument.
 * The type code fixed at construction only matters in button clicks, text changes and object
 * results. Dialog clicks, view results, invite-config loads and activity results ignore it. Each
 * switch has a default, so a code outside a method's listed cases still reaches a handler; for
 * object results, that means casting the value to whatever the default branch expects.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.CustomEditText;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackViewListener;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.SimpleResult;

public final class CompleteOrderListener implements InterfaceContract.Button, CallBackListener, UIDialogImageCustomV5New2.UIDialogCustomListener, CallBackViewListener, ActivityResultCallback, CustomEditTextListener.TextChangeListener, PaymentView.OnInviteConfigListener, CustomEditText.OnTextChangeListener {
    public final int type;
    public final CompleteOrderFragment fragment;

    @Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
    public final void onClick(int i) {
        int i2 = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        switch (i2) {
            case 0:
                CompleteOrderFragment.onConfirmButtonClick(completeOrderFragment, i);
                return;
            case 1:
                CompleteOrderFragment.onCancelButtonClick(completeOrderFragment, i);
                return;
            case 2:
                CompleteOrderFragment.onRetryButtonClick(completeOrderFragment, i);
                return;
            default:
                CompleteOrderFragment.onCloseButtonClick(completeOrderFragment, i);
                return;
        }
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.PaymentView.OnInviteConfigListener
    public final void onInviteConfigLoaded(boolean z) {
        CompleteOrderFragment.onInviteConfigLoaded(this.fragment, z);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackViewListener
    public final void onResultListener() {
        CompleteOrderFragment.onViewResult(this.fragment);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextListener.TextChangeListener
    public final void onTextChange(String invite) {
        int i = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        // Type 26 routes to input text and 28 to extra text; any other code, 27 included, goes to
        // the invite handler.
        switch (i) {
            case 26:
                CompleteOrderFragment.onInputTextChange(completeOrderFragment, invite);
                return;
            case 28:
                CompleteOrderFragment.onExtraTextChange(completeOrderFragment, invite);
                return;
            default:
                CompleteOrderFragment.onInviteTextChange(completeOrderFragment, invite);
                return;
        }
    }

    @Override // com.obtevo.UIDialogImageCustomV5New2.UIDialogCustomListener
    public final void onClick(Dialog dialog) {
        CompleteOrderFragment.onDialogClick(this.fragment, dialog);
    }

    @Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
    public final void onResultListener(Object obj) {
        // Each case casts obj to the type its handler takes, so the registration must match: type
        // 12 expects a BSimCODResponse, types 4, 13, 14 and 20 a String, and types 7 to 11 a
        // Boolean. A null value passes any cast unchanged.
        switch (this.type) {
            case 4:
                CompleteOrderFragment.onMessageResult(this.fragment, (String) obj);
                return;
            case 5:
                CompleteOrderFragment.onScanVNeIDResult(this.fragment, (ScanVNeIDByAIResult) obj);
                return;
            case 6:
                CompleteOrderFragment.onScanVNeIDData(this.fragment, (ScanVNeIDByAIResult.Data) obj);
                return;
            case 7:
                CompleteOrderFragment.onConsentResult(this.fragment, (Boolean) obj);
                return;
            case 8:
                CompleteOrderFragment.onPermissionResult(this.fragment, (Boolean) obj);
                return;
            case 9:
                CompleteOrderFragment.onCheckResult(this.fragment, (Boolean) obj);
                return;
            case 10:
                CompleteOrderFragment.onVerifyResult(this.fragment, (Boolean) obj);
                return;
            case 11:
                CompleteOrderFragment.onAgreeResult(this.fragment, (Boolean) obj);
                return;
            case 12:
                CompleteOrderFragment.onCodResult(this.fragment, (BSimCODResponse) obj);
                return;
            case 13:
                CompleteOrderFragment.onErrorResult(this.fragment, (String) obj);
                return;
            case 14:
                CompleteOrderFragment.onOtpResult(this.fragment, (String) obj);
                return;
            // Types 15, 21 and 24 share the default with any code not listed, such as 3 or 25, and
            // all of them cast the value to ScanApiV6Result.IsdnOtp.
            case 15:
            case 21:
            case 24:
            default:
                CompleteOrderFragment.onIsdnOtpResult(this.fragment, (ScanApiV6Result.IsdnOtp) obj);
                return;
            // Cases written after default still match normally: a switch picks its label by value,
            // not by position, so types 16 to 23 reach their own handlers.
            case 16:
                CompleteOrderFragment.onScanApiResult(this.fragment, (ScanApiV6Result) obj);
                return;
            case 17:
                CompleteOrderFragment.onScanApiData(this.fragment, (ScanApiV6Result.Data) obj);
                return;
            case 18:
                CompleteOrderFragment.onInitTransactionResult(this.fragment, (InitTransactionVNeIDResult) obj);
                return;
            case 19:
                CompleteOrderFragment.onInitTransactionData(this.fragment, (InitTransactionVNeIDResult.Data) obj);
                return;
            case 20:
                CompleteOrderFragment.onUrlResult(this.fragment, (String) obj);
                return;
            case 22:
                CompleteOrderFragment.onMessageData(this.fragment, (MessageResponse.Data) obj);
                return;
            case 23:
                CompleteOrderFragment.onSimpleResult(this.fragment, (SimpleResult) obj);
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CompleteOrderFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
    }

    /**
     * Both fields are final, so an instance fixes its fragment and routing for its whole life; a
     * different route needs a new instance.
     */
    public CompleteOrderListener(CompleteOrderFragment completeOrderFragment, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
    }
}
