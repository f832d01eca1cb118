/*
 * Bundles six unrelated listener roles into one class whose callbacks each jump to a static method
 * on another screen's class, chosen by the int fixed at construction. onClick and onPositiveClick
 * act for one kind each and do nothing for any other; onDeleteLinkImage splits kind 9 from every
 * other kind; onShow ignores the kind entirely. The static helpers keep no state and are one-step
 * shortcuts for filling text views, VtPay dialogs and tracking calls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.TraCuuChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter.MVBillBuySimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;

public class AddressCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, FollowVerifyOtpWithFeature.ShowDialogOtp, DeleteLinkImageInterface, UIDialogImageCustomV5New2.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListener, UiDialogWarning.UIDialogWarningListener {
    // Selects which screen's handler each callback forwards to
    public final int kind;

    /**
     * The kind cannot change after construction, so a caller needs a separate instance for each
     * role it wants.
     */
    public AddressCallback(int i) {
        this.kind = i;
    }

    /**
     * The view shows the builder's whole content, not just the new string: a builder holding "A"
     * plus a resource reading "B" sets the view to "AB", and the builder keeps that growth for the
     * next call.
     */
    public static void appendStringResource(Context context, int resId, StringBuilder builder, TextView view) {
        builder.append(context.getString(resId));
        view.setText(builder.toString());
    }

    /**
     * Plain string concatenation, so a null argument appears in the text as "null".
     */
    public static void setConcatenatedText(TextView view, String first, String second, String third) {
        view.setText(first + second + third);
    }

    public static void setTextColorResource(EnterInformationFragment fragment, int colorRes, TextView view) {
        view.setTextColor(fragment.getResources().getColor(colorRes));
    }

    public static void setFailedDialogData(InitDataRequestResult result, VtPayFailedDialog dialog, boolean limitQuota) {
        dialog.setNote(result.getMessage());
        dialog.setLimitQuota(limitQuota);
    }

    /**
     * String.valueOf turns the checksum into text, whatever type getChecksum returns, before the
     * dialog stores it.
     */
    public static void setOtpChecksum(InitDataRequestResult result, VtPayOtpConfirmDialog dialog) {
        dialog.setChecksum(String.valueOf(result.getData().getChecksum()));
    }

    /**
     * Fires the Firebase event, then the Firebase promotion purchase, then the Adjust event, in
     * that order.
     */
    public static void trackPurchaseEvents(String firebaseEvent, String promotion, String adjustEvent) {
        UtilsTTC.trackingFirebaseEvent(firebaseEvent);
        UtilsTTC.trackingFirebasePurchaseWithPromotion(promotion);
        ADJustUtil.pushTrackingEvent(adjustEvent);
    }

    /**
     * Calls equals on the passed userType, so that argument must not be null, while a null type
     * from the model simply yields false.
     */
    public static boolean isUserType(UserModel model, String userType) {
        return userType.equals(model.getUserType().getUserType());
    }

    @Override
    public void onClick(Dialog dialog) {
        // Kind 0 is the only kind a dialog of this interface is given (the submit dialog of
        // SummaryBuySimFragment); the other kinds' dialogs keep their own listeners.
        switch (this.kind) {
            case 0:
                SummaryBuySimFragment.dismissSubmitDialog(dialog);
                return;
        }
    }

    @Override
    public void onShow() {
        // Runs the same static handler whatever the kind.
        TraCuuChuyenMangGiuSoDialogFragment.onShowDialogOtp();
    }

    @Override
    public void onDeleteLinkImage(int i) {
        // Kind 9 is the white image's listener; every other kind goes to the bitmap image's. The
        // index is passed on unchanged.
        switch (this.kind) {
            case 9:
                MVBillBuySimAdapter.dispatchWhiteImageClick(i);
                return;
            default:
                MVBillBuySimAdapter.dispatchBitmapImageClick(i);
                return;
        }
    }

    @Override
    public void onPositiveClick() {
        // Kind 22, the complete-screen view model's warning, is the only kind given to a warning
        // dialog.
        switch (this.kind) {
            case 22:
                BuySimCompleteViewModel.runWarningCallback();
                return;
        }
    }
}
