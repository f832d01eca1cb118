/*
 * Serves as one callback object for many dialogs, back actions, OTP prompts and Play Services task
 * results across several screens, and also carries a set of static helpers. The kind fixed at
 * construction matters only to onClick, where it selects which screen's static dismiss method
 * handles the clicked dialog. The other callbacks ignore it and forward their arguments to static
 * methods on other classes. The helpers post events on a caller-supplied EventBus, set titles and
 * colors on NewPickImageViewV2 views, switch the main activity to its telecom tab and test whether
 * pre-order result URLs are empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation.MVOrderDetailRegisterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo.OrderInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefresh;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.sellania.myviettelV2.activity.NMainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog listener.
 */
public final class ThongTinKHDNDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener,
        AccountAuthenticationPresenter.OnBackListener, UIDialogImageCustomV5New2.UIDialogCustomListener, LinkHtmlDialog.OnBackPressDialog,
        OnCompleteListener, OnFailureListener, VtIdPersonalActivity.OnGroupManagerCallback,
        FollowVerifyOtpWithFeature.ShowDialogOtp, FollowVerifyOtpWithFeature.ChangeDialogPhone {
    public ThongTinKHDNDialogListener(int kind) {
        this.kind = kind;
    }

    /**
     * The only instance state; it is read by onClick alone, so instances that differ only in kind
     * behave the same for every other callback.
     */
    public final int kind;

    // Shared helpers used by several screens.
    public static void postReloadListServices(int type, EventBus bus) {
        // Posts a ReloadListServicesEvent.OnReload carrying type on the bus passed in, so only
        // subscribers registered on that bus instance receive it.
        bus.post(new ReloadListServicesEvent.OnReload(type));
    }

    public static void setTitleColor(ThongTinKHDNFragment fragment, int colorRes, NewPickImageViewV2 view) {
        // Resolves colorRes through the fragment's resources into a color value before applying
        // it, so the view receives a color rather than a resource id.
        view.setColorTitle(fragment.getResources().getColor(colorRes));
    }

    public static void setTitleText(ThongTinKHDNFragment fragment, int titleRes, NewPickImageViewV2 view, boolean required) {
        // Looks up titleRes as a string through the fragment's context; required is passed to the
        // view together with the text.
        view.setTitle(fragment.getContext().getString(titleRes), required);
    }

    public static void setOrderDetailTitleText(MVOrderDetailRegisterInformationFragment fragment, int titleRes,
                                           NewPickImageViewV2 view, boolean required) {
        // Same lookup as setTitleText, but the order-detail fragment supplies the context.
        view.setTitle(fragment.getContext().getString(titleRes), required);
    }

    public static void switchToTelecomTab(NMainActivity activity) {
        // The tab position is read from the NMainActivity.getInstance() singleton, while the
        // switch is performed on the activity passed in.
        activity.switchTab(NMainActivity.getInstance().getPosTabTelecom());
    }

    public static void postCallApiRefresh(EventBus bus) {
        // Posts a bare EventBusCallAPIRefresh with no payload on the given bus.
        bus.post(new EventBusCallAPIRefresh());
    }

    /**
     * Null data or a null URL throws here instead of returning. Only a zero-length URL counts as
     * empty, so a whitespace-only URL returns false; the same holds for isResultUrlEmpty.
     */
    public static boolean isProcessUrlEmpty(OmiPreOrderV2Result result) {
        return result.getData().getUrlProcess().isEmpty();
    }

    public static boolean isResultUrlEmpty(OmiPreOrderV2Result result) {
        // Reads the result URL where isProcessUrlEmpty reads the process URL.
        return result.getData().getUrlResult().isEmpty();
    }

    @Override
    public final void onClick(Dialog it) {
        // Kinds 0 to 3 dismiss ThongTinKHDNFragment dialogs, 6 to 9 shop-screen dialogs, 17 to 21
        // ChooseIdentityDocumentFragment dialogs, and 22 the CustomerInformationFragment action
        // dialog. Every value not listed falls to the default and calls
        // CustomerInformationFragment.dismissDialog. That includes 4, 5, 10 to 16 and anything
        // above 22, so for example kind 12 dismisses through that handler.
        switch (kind) {
            case 0:
                ThongTinKHDNFragment.dismissScanFailDialogTwo(it);
                break;
            case 1:
                ThongTinKHDNFragment.dismissScanFailDialogOne(it);
                break;
            case 2:
                ThongTinKHDNFragment.dismissCustAIFailDialogOne(it);
                break;
            case 3:
                ThongTinKHDNFragment.dismissCustAIFailDialogTwo(it);
                break;
            case 6:
                ThongTinShopKHDNFragment.dismissScanAiErrorSecond(it);
                break;
            case 7:
                ThongTinShopKHDNFragment.dismissScanAiError(it);
                break;
            case 8:
                ThongTinShopKHDNFragment.dismissCheckCustErrorSecond(it);
                break;
            case 9:
                ThongTinShopKHDNFragment.dismissCheckCustError(it);
                break;
            case 17:
                ChooseIdentityDocumentFragment.dismissScanErrorDialog(it);
                break;
            case 18:
                ChooseIdentityDocumentFragment.dismissScanErrorCloseDialog(it);
                break;
            case 19:
                ChooseIdentityDocumentFragment.dismissAgeFailDialog(it);
                break;
            case 20:
                ChooseIdentityDocumentFragment.dismissAgeFailCloseDialog(it);
                break;
            case 21:
                ChooseIdentityDocumentFragment.dismissScanErrorSubmitDialog(it);
                break;
            case 22:
                CustomerInformationFragment.dismissDialogAction(it);
                break;
            default:
                CustomerInformationFragment.dismissDialog(it);
                break;
        }
    }

    @Override
    public void onBack() {
        // Like every callback below it, this ignores kind and hands off to a static method on
        // another screen; the instance only supplies the interface.
        AccountAuthenticationActivity.triggerNoOp();
    }

    @Override
    public void onBackPressDialog() {
        OrderInfoFragment.emptyClickAction();
    }

    @Override
    public void onGroupUpdated() {
        VtIdGroupManagerActivity.noOpFirstFragment();
    }

    @Override
    public void onShow() {
        VtIdGroupManagerFragment.noOpGetOtp();
    }

    @Override
    public void onChangeDialogPhone(String phoneNumber) {
        VtIdGroupManagerFragment.noOpOtpCallback(phoneNumber);
    }

    @Override
    public void onComplete(Task task) {
        // If this object is registered as both listeners on one Task, a failed task triggers
        // onComplete here and onFailure below, since completion listeners fire for success and
        // failure alike.
        ChiTietUuDaiFragment.onSmsConsentComplete(task);
    }

    @Override
    public void onFailure(Exception e) {
        ChiTietUuDaiFragment.onSmsConsentFailure(e);
    }

}
