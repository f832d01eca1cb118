/*
 * Defers one call on a screen, adapter, dialog or view until the runnable is run, by pairing a
 * target object with an integer selector. The constructor stores both, and run switches on the
 * selector, casts the target to the type that selector stands for and calls one method on it,
 * either as an instance call or through a static helper that takes the target. The caller must
 * pair each selector with a target of the matching type, since a mismatch fails with a
 * ClassCastException when run executes rather than at construction. Selectors with no case fall to
 * the default and do nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.CmgsContainPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container.ContainerInternetTVFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.NhapThongTinFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.PreToPosContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.camera.MVCameraFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.SimSelectAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimEnterOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimOTPCompleteDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo.OrderInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain.DialogSelectErrorType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogConfirmRegisterSmartOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add.NumberAddFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher.MVHistorySendVoucherFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher.MVHistoryTakeVoucherFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_to_tv360_package.TV360PackageFragment;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invite.InvitePostPaidTabFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountV2Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid.TopupHybridFragment;

/**
 * One class serves many deferred actions so each caller avoids declaring its own Runnable; the
 * selector alone decides which method runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the switch case in run; a value with no case makes run do nothing.
     */
    public final int selector;
    /**
     * Object whose method run calls; held as Object and cast only inside the matching case, so its
     * type is checked only when run executes.
     */
    public final Object target;

    /**
     * Target comes first and selector second, the reverse of the field order; for example new
     * DispatchRunnable(editText, 14) later requests focus on editText.
     */
    public DispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Each case returns right after its call, so exactly one method runs per call to run and no
     * case falls through into the next.
     */
    @Override
    public final void run() {
        // Reads the field once into a local so every case casts the same reference.
        final Object target = this.target;
        switch (this.selector) {
            // Tells a StepSimSoTechAdapter from this same package that its whole data set changed.
            case 0:
                ((StepSimSoTechAdapter) target).notifyDataSetChanged();
                return;
            case 1:
                ((CmgsContainPresenter) target).invokeBackStepNhapSo();
                return;
            case 2:
                ((ContainerInternetTVFragment) target).closeActivity();
                return;
            case 3:
                ((NhapThongTinFragment) target).resetIdentityWarning();
                return;
            case 4:
                ((PreToPosContainFragment) target).removeTelesaleHint();
                return;
            case 5:
                ((MVCameraFragment) target).sendPermissionDeniedMessage();
                return;
            // Selector 6 (centring ListPackDataActivity's selected cycle tab) stays out: the
            // activity posts that scroll as its own lambda and nothing builds this selector.
            case 7:
                ((SimSelectAdapter.ViewHolder) target).notifyResult();
                return;
            case 8:
                ((BuySimEnterOrderDialog) target).showOrderCodeKeyboard();
                return;
            case 9:
                ((BuySimOTPCompleteDialog) target).showKeyboardInternal();
                return;
            case 10:
                ((OrderInfoFragment) target).scrollNestedToBottom();
                return;
            case 11:
                ((DialogSelectErrorType) target).onGenerateErrorTypeList();
                return;
            case 12:
                ((DialogConfirmRegisterSmartOtp) target).initKeyboard();
                return;
            case 13:
                ((DialogEntrySmsOTP) target).submitOnCountdown();
                return;
            // The one case whose target is a plain platform widget: any EditText can be passed
            // with selector 14 to give it focus when run executes.
            case 14:
                ((EditText) target).requestFocus();
                return;
            case 15:
                ((MVConfirmOTPiDialogV6) target).showKeyboardNow();
                return;
            // Goes through a static method of SendGiftContactDialog that takes the dialog as its
            // argument, rather than an instance call.
            case 16:
                SendGiftContactDialog.showPhoneKeyboard((SendGiftContactDialog) target);
                return;
            case 17:
                ((NumberAddFragment) target).showKeyboard();
                return;
            case 18:
                ((VtIdPersonalFragment) target).vtidGetAllRank();
                return;
            case 19:
                ((MVHistorySendVoucherFragment) target).reloadHistory();
                return;
            case 20:
                ((MVHistoryTakeVoucherFragment) target).reloadFirstPage();
                return;
            case 21:
                // Like selector 16, this calls a static method with the fragment as its argument.
                TV360PackageFragment.runPostedAction((TV360PackageFragment) target);
                return;
            case 22:
                ((InvitePostPaidTabFragment) target).hideTvError();
                return;
            case 23:
                ((MainShopFragment) target).doScrollToInternetGuide();
                return;
            case 24:
                ((SearchInfoAccountV2Activity) target).closeActivity();
                return;
            // Selectors 25 to 27 (the KHDN customer address fill and the recent-transaction
            // holders' posted actions) stay out: nothing builds them and their targets hold no
            // such action.
            case 28:
                ((TopupHybridFragment) target).onAmountEditFinished();
                return;
            // The deferred start of TopupHybridPresenter that any other selector reached stays
            // out: the presenter posts it as its own lambda and nothing builds such a selector.
            default:
        }
    }
}
