/*
 * Routes callbacks from several listener interfaces to one stored target object, casting that
 * target to the screen type each callback belongs to. Focus changes go to a TabFragmentData,
 * Flutter method-channel calls go to a static handler of CreatePackDIY35Activity, and promotion
 * registration results go to the static dismissAndRefresh of TabFragmentDataUssd.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

public final class CallbackDispatcher implements com.quarefen.myviettel.omnichanel.utils.DialogUtils.RegisterListener, com.obtevo.UIDialogImageCustom.UIDialogCustomListener, io.flutter.plugin.common.MethodChannel.MethodCallHandler, com.sellania.myviettelV2.customview.ClearEditTextToprate.onFocusChangedListener, com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess {
    public final int kind;

    /**
     * Every forwarded callback uses this object, so its runtime class must match the cast in
     * whichever callback fires, or that callback throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * No screen hands this object out as a dialog listener: the package tabs close their success
     * dialogs in their own callbacks.
     */
    @java.lang.Override
    public void onClick(final android.app.Dialog dialog) {
    }

    @java.lang.Override
    public void onFocusChanged(final android.view.View view, boolean hasFocus) {
        ((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData) this.target).handleMPhoneFocus(view, hasFocus);
    }

    @java.lang.Override
    public void onMethodCall(final io.flutter.plugin.common.MethodCall call, final io.flutter.plugin.common.MethodChannel.Result result) {
        // The call and its Result pass through untouched to a static method that takes the cast
        // target as its first argument.
        com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity.handleMethodCall(((com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity) this.target), call, result);
    }

    /**
     * No screen hands this object out as a register listener.
     */
    @java.lang.Override
    public void onRegisterSuccees(int code, boolean success) {
    }

    @java.lang.Override
    public void onRegisterSuccess(final com.sellania.myviettel.model.PromotionModel model) {
        com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd.dismissAndRefresh(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd) this.target), model);
    }
}
