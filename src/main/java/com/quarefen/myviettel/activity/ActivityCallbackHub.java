/*
 * Passes callbacks from the dialog, OTP, TV360 and NFC SDK listener interfaces to static handlers
 * on MainActivity, ChangePackCDActivity and VTAINFCScanningActivity. The int mode set at
 * construction is read only by onClick, where it picks the dialog action; the other five callbacks
 * behave the same whatever the mode. The class also holds static one-line helpers that chain
 * builder calls, append text or fill a payment-failure dialog.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtads.AdsManager;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;

import viettel.ekyc.nfc.NfcSDK;
import viettel.ekyc.nfc.NfcState;

public final class ActivityCallbackHub implements UIDialogImageCustomEdit.UIDialogCustomListener, FollowVerifyOtpWithFeature.ShowDialogOtp, FollowVerifyOtpWithFeature.ChangeDialogPhone, Tv360Sdk.OnInitMessageCallback, NfcSDK.CancelCallback, NfcSDK.TimeOutCallBack {
    /**
     * Fixed at construction and read only by onClick, so one instance stands for one dialog
     * button.
     */
    public final int mode;
    public ActivityCallbackHub(int mode) { this.mode = mode; }

    @Override
    public void onClick(Dialog dialog) {
        // Modes 0, 8 and every value outside the listed cases are the dismiss-only buttons of the
        // autopay, GTGT detail and NFC scanning screens (their lambdas stand inline there).
        switch (mode) {
            case 0: dialog.dismiss(); break;
            // Mode 7 also dismisses directly, the same as 0 and 8.
            case 7: dialog.dismiss(); break;
            case 8: dialog.dismiss(); break;
            // Modes 12 to 21 pass the dialog to a MainActivity static and do not dismiss it here.
            case 12: MainActivity.dismissRegisterPopup(dialog); break;
            case 13: MainActivity.dismissRegisterPopupAlt(dialog); break;
            case 14: MainActivity.dismissSwitchFtth(dialog); break;
            case 15: MainActivity.dismissCancelFtth(dialog); break;
            case 16: MainActivity.dismissSwitchFtthAlt(dialog); break;
            case 17: MainActivity.dismissConfirmFtth(dialog); break;
            case 18: MainActivity.dismissMobileSwitch(dialog); break;
            case 19: MainActivity.dismissMobileSwitchAlt(dialog); break;
            case 20: MainActivity.dismissMobileCancel(dialog); break;
            case 21: MainActivity.dismissMobileConfirm(dialog); break;
            default: dialog.dismiss();
        }
    }

    /**
     * Passes the NFC SDK's cancel flag unchanged to VTAINFCScanningActivity.
     */
    @Override
    public void onCancel(boolean cancelled) { VTAINFCScanningActivity.handleNfcCancel(cancelled); }

    @Override
    public void onTimeout(NfcState state) { VTAINFCScanningActivity.handleNfcTimeout(state); }

    @Override
    public void onShow() { ChangePackCDActivity.handleShowDialogOtp(); }

    @Override
    public void onChangeDialogPhone(String phone) { ChangePackCDActivity.handleChangeDialogPhone(phone); }

    @Override
    public void onMessage(String message) { MainActivity.handleTv360InitMessage(message); }

    /**
     * Counts the characters now in the field by turning its text into a String, so an empty field
     * gives 0.
     */
    public static int getTextLength(EditText view) { return view.getText().toString().length(); }

    /**
     * Adds a margin, then the image, then a second margin, in that order, and returns what the
     * last appendMargin returns so calls can keep chaining; margin 8 with offset 4 gives 8, image,
     * 4.
     */
    public static EasyDialogBuilder applyMarginAndImage(EasyDialogBuilder builder, int margin, int drawableRes, int offset) {
        return builder.appendMargin(margin).appendImage(drawableRes).appendMargin(offset);
    }

    /**
     * Appends the phone number to the caller's buffer, changing it, and returns the buffer's whole
     * contents, not just the number.
     */
    public static String appendPhoneNumber(UserModel model, StringBuilder buffer) { buffer.append(model.getPhoneNumber()); return buffer.toString(); }

    /**
     * Each call installs a new OnAdsClickListenerImpl and returns the result of
     * setAdsClickListener.
     */
    public static AdsManager attachAdsClickListener(AdsManager manager) { return manager.setAdsClickListener(new OnAdsClickListenerImpl()); }

    /**
     * Copies the result's message into the dialog note and sets the quota flag; it does not show
     * or dismiss the dialog.
     */
    public static void showInitialPaymentFailure(InitialPaymentRequestResult result, VtPayFailedDialog dialog, boolean limit) {
        dialog.setNote(result.getMessage());
        dialog.setLimitQuota(limit);
    }

    /**
     * Does the same two steps as showInitialPaymentFailure for a create-payment result, with the
     * boolean going to setLimitQuota.
     */
    public static void showPaymentFailure(CreatePaymentRequestResult result, VtPayFailedDialog dialog, boolean show) {
        dialog.setNote(result.getMessage());
        dialog.setLimitQuota(show);
    }

    /**
     * Appends to the caller's builder and then shows the builder's whole text, so repeated calls
     * with one builder make the shown text grow.
     */
    public static void appendAndSetText(StringBuilder sb, String append, TextView view) {
        sb.append(append);
        view.setText(sb.toString());
    }
}
