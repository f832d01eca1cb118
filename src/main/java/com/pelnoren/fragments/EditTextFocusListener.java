/*
 * One focus listener class serves many input widgets, dialogs and fragments: the selector fixed at
 * construction picks whose handler receives each focus change, and target is that owner. Each case
 * casts target to its own type and forwards the view and focus flag, either as an instance call or
 * through a static helper that takes the owner as its first argument. A selector must be paired
 * with a target of the matching type, or the cast throws ClassCastException on the first focus
 * change.
 */
package com.pelnoren.fragments;

import android.view.View;
import android.widget.EditText;

import com.obtevo.CustomEditText;
import com.obtevo.CustomEditText2;
import com.obtevo.CustomEditTextNew;
import com.obtevo.CustomEditTextNew2;
import com.obtevo.CustomEditTextRadius;
import com.obtevo.CustomEditTextVNeID;
import com.obtevo.CustomEditTextWithEndIcon;
import com.obtevo.MyVTInputText;
import com.obtevo.UIEditTextCustom;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.cloud_ca.register.dialog.MVDialogOtpPersonal;
import com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog;
import com.quarefen.myviettel.lixi.tabLixiSelectContact.MVTabLixiSelectContactFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimOTPCompleteDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.dialog.MVDialogOtpBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogConfirmRegisterSmartOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.SendGiftContactDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add.NumberAddFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointItemFragment;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment.PhoneInviteFragment;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.PhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextSearchGreen;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechHeightWrapContent;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechHeightWrapContentNew;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    /**
     * Owner of the focused field; the type it must have depends entirely on selector.
     */
    public final Object target;
    /**
     * Values 0 through 28 each name one owner type, and every other value, negatives included,
     * goes to the default branch.
     */
    public final int selector;

    /**
     * Arguments come as target then selector; for example, new EditTextFocusListener(field, 25)
     * with an EditText field routes focus changes to PhoneNumberDialog's static helper.
     */
    public EditTextFocusListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each case returns right after its single forwarded call, so exactly one handler runs per
        // focus change; a new owner needs its own case number and that number passed with a
        // matching target.
        switch (selector) {
            case 0:
                ((MessagesFragment) target).onEditFocusChanged(view, hasFocus);
                return;
            case 1:
                // Here and in several later cases, target is passed to a static helper on the
                // widget class instead of being called directly; the cast still requires that
                // widget type.
                CustomEditText.onEditTextFocusChanged((CustomEditText) target, view, hasFocus);
                return;
            case 2:
                CustomEditText2.onEditTextFocusChanged((CustomEditText2) target, view, hasFocus);
                return;
            case 3:
                CustomEditTextNew.onEditTextFocusChanged((CustomEditTextNew) target, view, hasFocus);
                return;
            case 4:
                ((CustomEditTextNew2) target).handleFocusChange(view, hasFocus);
                return;
            case 5:
                ((CustomEditTextRadius) target).onFocusChangeDelayed(view, hasFocus);
                return;
            case 6:
                ((CustomEditTextVNeID) target).onFocusChangedDelayed(view, hasFocus);
                return;
            case 7:
                CustomEditTextWithEndIcon.handleFocusChangeDelayed((CustomEditTextWithEndIcon) target, view, hasFocus);
                return;
            case 8:
                MyVTInputText.dispatchFocusChange((MyVTInputText) target, view, hasFocus);
                return;
            case 9:
                UIEditTextCustom.onEditTextFocusChanged((UIEditTextCustom) target, view, hasFocus);
                return;
            case 10:
                TextInputCustom.handleFocusChange((TextInputCustom) target, view, hasFocus);
                return;
            case 11:
                ((MVDialogOtpPersonal) target).updateOtpBackground(view, hasFocus);
                return;
            case 12:
                ((HistoryReportSupportDetailDialog) target).onNoteFocusChanged(view, hasFocus);
                return;
            case 13:
                ((com.quarefen.myviettel.esimWithoutLogin.custom.CustomEditTextNew) target).onEditTextFocusChanged(view, hasFocus);
                return;
            case 14:
                ((MVTabLixiSelectContactFragment) target).onSearchFocusChanged(view, hasFocus);
                return;
            case 15:
                ((com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew) target).handleFocusChange(view, hasFocus);
                return;
            case 16:
                ((com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom.CustomEditTextNew) target).onEditTextFocusChanged(view, hasFocus);
                return;
            case 17:
                ((BuySimOTPCompleteDialog) target).handleEditFocusChanged(view, hasFocus);
                return;
            case 18:
                ((MVDialogOtpBuySim) target).showOtpFocusBackground(view, hasFocus);
                return;
            case 19:
                ((DialogConfirmRegisterSmartOtp) target).onFocusChanged(view, hasFocus);
                return;
            case 20:
                ((MVConfirmOTPiDialogV6) target).onOtpFocusChanged(view, hasFocus);
                return;
            case 21:
                SendGiftContactDialog.onPhoneFocusChange((SendGiftContactDialog) target, view, hasFocus);
                return;
            case 22:
                ((NumberAddFragment) target).onAccountFocusChanged(view, hasFocus);
                return;
            case 23:
                ((ChangePointItemFragment) target).onInputFocusChanged(view, hasFocus);
                return;
            case 24:
                ((PhoneInviteFragment) target).onPhoneFocusChanged(view, hasFocus);
                return;
            case 25:
                // The cast here is only to EditText, so any EditText target passes it, and the
                // helper receives the field itself rather than a dialog.
                PhoneNumberDialog.onPhoneFocusChange((EditText) target, view, hasFocus);
                return;
            case 26:
                ((FormItemEditTextSearchGreen) target).onEditTextFocusChanged(view, hasFocus);
                return;
            case 27:
                FormItemEditTextTech.forwardFocusChanged((FormItemEditTextTech) target, view, hasFocus);
                return;
            case 28:
                ((FormItemEditTextTechHeightWrapContent) target).onFocusChanged(view, hasFocus);
                return;
            default:
                // Selector 29 and every unlisted value land here, so a mistyped selector fails at
                // this cast unless target happens to be a
                // FormItemEditTextTechHeightWrapContentNew.
                FormItemEditTextTechHeightWrapContentNew.invokeInitAttribute3((FormItemEditTextTechHeightWrapContentNew) target, view, hasFocus);
        }
    }
}
