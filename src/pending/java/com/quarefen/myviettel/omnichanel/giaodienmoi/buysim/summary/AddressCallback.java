package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogCheckOrderCmgs;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.TraCuuChuyenMangGiuSoDialogFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.adapter.MVBillBuySimAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.CustomerInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.PackageInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ListPackDataActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.PackDataDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimCompleteViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop.ThanhToanShopKHDNFragment;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;

/**
 * One class serves several dialog listener interfaces. kind picks the handler, and each method
 * reads only the kind values that apply to its interface.
 */
public class AddressCallback implements UIDialogImageCustomEdit.UIDialogCustomListener, FollowVerifyOtpWithFeature.ShowDialogOtp, DeleteLinkImageInterface, UIDialogImageCustomV5New2.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListener, UiDialogWarning.UIDialogWarningListener, LinkHtmlDialog.OnBackPressDialog {
    // Selects which screen's handler each callback forwards to
    public final int kind;

    public AddressCallback(int i) {
        this.kind = i;
    }

    /**
     * Appends the string, then shows the whole builder. Repeated calls with the same builder keep
     * growing the label.
     */
    public static void appendStringResource(Context context, int resId, StringBuilder builder, TextView view) {
        builder.append(context.getString(resId));
        view.setText(builder.toString());
    }

    /**
     * String concatenation turns a null part into the text "null" instead of failing.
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

    public static void setOtpChecksum(InitDataRequestResult result, VtPayOtpConfirmDialog dialog) {
        // Throws NullPointerException when the result has no data object.
        dialog.setChecksum(String.valueOf(result.getData().getChecksum()));
    }

    /**
     * Order is Firebase event, then Firebase promotion purchase, then Adjust event. Each call is
     * independent, so one can be dropped without affecting the others.
     */
    public static void trackPurchaseEvents(String firebaseEvent, String promotion, String adjustEvent) {
        UtilsTTC.trackingFirebaseEvent(firebaseEvent);
        UtilsTTC.trackingFirebasePurchaseWithPromotion(promotion);
        ADJustUtil.pushTrackingEvent(adjustEvent);
    }

    /**
     * equals is called on userType, so a null userType throws. A null stored type only gives
     * false, but a null getUserType() object throws.
     */
    public static boolean isUserType(UserModel model, String userType) {
        return userType.equals(model.getUserType().getUserType());
    }

    @Override
    public void onBackPressDialog() {
        // Kinds 26 to 28 have their own handlers; 29 and any unlisted value go to the shop payment
        // link handler.
        switch (this.kind) {
            case 26:
                ThanhToanKHDNFragment.onLinkDialogBackPressed();
                return;
            case 27:
                ThanhToanKHDNFragment.onLinkHtmlDialogBackPressed();
                return;
            case 28:
                ThanhToanShopKHDNFragment.onBackPressDialog();
                return;
            case 29:
            default:
                ThanhToanShopKHDNFragment.onLinkDialogBackPressed();
                return;
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Any unlisted kind, including kinds meant for other interfaces, falls to
        // onPaymentErrorDialogClick. A new dialog kind therefore needs its own case here.
        switch (this.kind) {
            case 0:
                SummaryBuySimFragment.dismissSubmitDialog(dialog);
                return;
            case 5:
                DialogCheckOrderCmgs.onCheckOrderDialogClick(dialog);
                return;
            case 6:
                DialogCheckOrderCmgs.onOrderResultDialogClick(dialog);
                return;
            case 8:
                PaymentCmgsFragment.onLoad(dialog);
                return;
            case 11:
                CustomerInfoFragment.onInfoDialogClick(dialog);
                return;
            case 12:
                PackageInformationFragment.onPackageDialogClick(dialog);
                return;
            case 15:
                EnterInformationFragment.onEnterInfoDialogClick(dialog);
                return;
            case 16:
                EnterInformationFragment.onInvalidInfoDialogClick(dialog);
                return;
            case 17:
                EnterInformationFragment.onErrorDialogClick(dialog);
                return;
            case 19:
                SimTrangActivity.onSimDialogClick(dialog);
                return;
            case 20:
                ListPackDataActivity.onPackListDialogClick(dialog);
                return;
            case 21:
                PackDataDetailActivity.onPackDetailDialogClick(dialog);
                return;
            case 24:
                ThanhToanKHDNFragment.onPaymentDialogClick(dialog);
                return;
            default:
                ThanhToanKHDNFragment.onPaymentErrorDialogClick(dialog);
                return;
        }
    }

    @Override
    public void onShow() {
        // Ignores kind, so every instance runs the same OTP dialog handler.
        TraCuuChuyenMangGiuSoDialogFragment.onShowOtpDialog();
    }

    @Override
    public void onDeleteLinkImage(int i) {
        // Only kind 9 uses onDeleteImage; every other kind deletes through onDeleteBillImage. The
        // index is passed on unchanged.
        switch (this.kind) {
            case 9:
                MVBillBuySimAdapter.onDeleteImage(i);
                return;
            default:
                MVBillBuySimAdapter.onDeleteBillImage(i);
                return;
        }
    }

    @Override
    public void onPositiveClick() {
        // Kind 22 goes to the complete-screen view model; 23 and every unlisted kind go to
        // BuySimViewModel.
        switch (this.kind) {
            case 22:
                BuySimCompleteViewModel.onWarningPositiveClick();
                return;
            case 23:
            default:
                BuySimViewModel.onWarningPositiveClick();
                return;
        }
    }
}
