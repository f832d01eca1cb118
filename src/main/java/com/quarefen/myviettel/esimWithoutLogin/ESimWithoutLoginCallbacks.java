/*
 * Bundles many unrelated callbacks into one final class that implements nine listener interfaces
 * and a set of static helpers. The id passed to the constructor is its only state. onClick and
 * onDismiss switch on that id to pick a static handler on another screen or adapter class. The
 * remaining listener methods forward their arguments to one fixed handler whatever the id is. The
 * static helpers do not use any instance. They compare contacts, build a web view, read settings
 * and tokens, post bus events, set text and show toasts.
 */
package com.quarefen.myviettel.esimWithoutLogin;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.family2019.fmc_group.FMCGroupFragment;
import com.quarefen.myviettel.lixi.adapter.CardAllLixiTypeAdapter;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter2;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewPresenter;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginFragment;
import com.quarefen.myviettel.login_register_v3.register.register_account.RegisterV3Fragment;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.modem.view.block_device.view.block_device.BlockDeviceModemFragment;
import com.quarefen.myviettel.myclip.myclip_home.adapter.MyClipVideoHomeAdapter;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFreeFragment;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimOptionsFragment;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimOptionsPresenter;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ChangeSimUtils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.eventbus.MVEventBusNapTienDone;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback implementation; {@link #callbackId} selects which handler runs.
 */
public final class ESimWithoutLoginCallbacks implements
        UIDialogImageCustomEdit.UIDialogCustomListener,
        CardLixiAdapter2.onChooseLixiListener,
        DialogUtils.EventDismissDialogListener,
        UIDialogImageCustom.UIDialogCustomListener,
        OnCompleteListener,
        OnFailureListener,
        UIDialogImageCustom.UIDialogCustomListenerDismis,
        UIDialogImageCustomEdit.IOnDismissListener,
        OnMoreListener {
    /**
     * Fixed by the constructor and read only by onClick and onDismiss, so one instance plays
     * exactly one dialog role for its lifetime.
     */
    public final int callbackId;

    @Override // com.quarefen.myviettel.lixi.adapter.CardLixiAdapter2.onChooseLixiListener
    public final void onChoose(int i, boolean z) {
        // Both arguments are forwarded unchanged and callbackId is not consulted, so every
        // instance handles a lixi choice the same way.
        CardAllLixiTypeAdapter.ViewHolder.ignoreChoice(i, z);
    }

    @Override
    public final void onDismiss() {
        // Only ids 11, 18 and 19 get their own dismiss handler. Every other id falls to
        // VerifyOtpWalletPayment.noOp, including the click ids. For example, an instance built
        // with 4 for FMCGroupFragment reaches noOp when it is dismissed.
        switch (this.callbackId) {
            case 11:
                LoginNewFragment.runPopupErrorOtpAction();
                break;
            case 18:
                RegisterV3Fragment.onOtpErrorDismiss();
                break;
            case 19:
                BlockDeviceModemFragment.delayedRunnable();
                break;
            default:
                VerifyOtpWalletPayment.noOp();
                break;
        }
    }

    @Override // com.malinskiy.superrecyclerview.OnMoreListener
    public final void onMoreAsked(int i, int i2, int i3) {
        // The three ints are passed through in order and callbackId is ignored.
        MyClipVideoHomeAdapter.onMoreVideosAsked(i, i2, i3);
    }

    /**
     * To route to a different handler, create a new instance, because callbackId is final.
     */
    public ESimWithoutLoginCallbacks(int i) {
        this.callbackId = i;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Any id not listed here, including the dismiss ids 11, 18 and 19, runs
        // onChangeSimDetailDialogDismiss, so a new id needs its own case.
        switch (this.callbackId) {
            case 0:
                ESimWithoutLoginActivity.dismissPopupDialog(dialog);
                return;
            case 1:
                ESimWithoutLoginActivity.dismissSubmitPopup(dialog);
                return;
            case 2:
                ESimWithoutLoginActivity.dismissOrderPopup(dialog);
                return;
            case 4:
                FMCGroupFragment.cancelDeleteMember(dialog);
                return;
            case 14:
                // Ids 14 and 17 close the dialog directly here instead of delegating to a screen
                // class.
                dialog.dismiss();
                return;
            case 17:
                dialog.dismiss();
                return;
            case 23:
                ActiveSim4gFreeFragment.dismissDialog(dialog);
                return;
            case 24:
                ChangeSimOptionsFragment.dismitDialog(dialog);
                return;
            case 25:
                ChangeSimOptionsPresenter.onCloseButtonClick(dialog);
                return;
            case 26:
                ChangeSimUtils.onESimExistCloseClick(dialog);
                return;
            case 27:
                ChangeSimUtils.onChangeSimDetailCloseClick(dialog);
                return;
            default:
                ChangeSimUtils.onChangeSimDetailDialogDismiss(dialog);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Forwards the task regardless of id. Failures arrive separately through onFailure, which
        // goes to a different handler on the same fragment.
        SetupFingerPrintNoLoginFragment.ignoreStartSmsTask(task);
    }

    public static int compareWithContactName(ContactSync2 contactSync2, String str) {
        // str is the receiver, so the result is negative when str sorts before the converted name,
        // zero when they are equal and positive when it sorts after. A null str throws
        // NullPointerException.
        return str.compareTo(Utils.convertStringUTF8(contactSync2.getName()));
    }

    public static int compareWithContactNumber(ContactSync2 contactSync2, String str) {
        // Same ordering rule as compareWithContactName, applied to the converted number instead of
        // the name.
        return str.compareTo(Utils.convertStringUTF8(contactSync2.getNumber()));
    }

    public static MVUtilitiesWebView createUtilitiesWebView(String str) {
        // Each call creates a new instance and sets its screen type before returning it.
        MVUtilitiesWebView newInstance = MVUtilitiesWebView.newInstance();
        newInstance.setScreenType(str);
        return newInstance;
    }

    public static String getSmartOtpErrorMessage(GetSettingV3Result getSettingV3Result) {
        // Walks data, then smart OTP version, then error message; a null at any link throws
        // NullPointerException.
        return getSettingV3Result.getData().getSmartOtpVersion().getErr_message();
    }

    public static boolean isTokenEmpty(BaseActivity baseActivity) {
        // Reloads the stored user model on every call. A null token throws instead of counting as
        // empty.
        return UserModel.loadData(baseActivity).getToken().isEmpty();
    }

    public static void postNapTienDoneEvent(boolean z) {
        // Goes through EventBusWrapper, while postReloadFmcEvent posts on a bus the caller
        // supplies.
        EventBusWrapper.post(new MVEventBusNapTienDone(z));
    }

    public static void postReloadFmcEvent(EventBus eventBus) {
        eventBus.post(new EventBusReloadFMC());
    }

    public static void setTextAsString(TextView textView, String str) {
        // The empty-string concatenation turns a null str into the literal text "null" rather than
        // passing null to setText.
        textView.setText("" + str);
    }

    public static void showResultToast(SimpleResult simpleResult, Activity activity, int i) {
        // i is handed to Toast.makeText as the duration, such as Toast.LENGTH_SHORT.
        Toast.makeText(activity, simpleResult.getMessage(), i).show();
    }

    public static void appendAndSetText(StringBuilder sb, String str, String str2, TextView textView) {
        // Mutates the caller's builder, so repeated calls accumulate: with sb "A", str "B" and
        // str2 "C", the view shows "ABC" and sb keeps it.
        sb.append(str);
        sb.append(str2);
        textView.setText(sb.toString());
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        SetupFingerPrintNoLoginFragment.onStartSmsFailure(exc);
    }
}
