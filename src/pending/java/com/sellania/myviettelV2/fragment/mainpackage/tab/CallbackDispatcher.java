package com.sellania.myviettelV2.fragment.mainpackage.tab;

/**
 * One object serves several callback interfaces. The caller must pass a target whose type matches
 * the callback that will fire. Otherwise the cast inside that method throws ClassCastException.
 */
public final class CallbackDispatcher implements com.quarefen.myviettel.omnichanel.utils.DialogUtils.RegisterListener, com.obtevo.UIDialogImageCustom.UIDialogCustomListener, io.flutter.plugin.common.MethodChannel.MethodCallHandler, com.sellania.myviettelV2.customview.ClearEditTextToprate.onFocusChangedListener, com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess {
    public final int kind;

    public final Object target;

    public CallbackDispatcher(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public void onClick(final android.app.Dialog dialog) {
        // Dialog clicks are routed by kind: 1 goes to TabFragmentData$5, 2 goes to
        // TabFragmentDataUssdUpgrade_11, and any other value goes to
        // TabFragmentDataUssdUpgrade_12.
        switch (this.kind) {
            case 1:
                com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData$5.dismissDialogAndCheckSurvey(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData$5) this.target), dialog);
                return;
            case 2:
                com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade_11.invokeOnSuccessLambda(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade_11) this.target), dialog);
                return;
            default:
                com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade_12.invokeOnSuccessLambda(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade_12) this.target), dialog);
                return;
        }
    }

    @java.lang.Override
    public void onFocusChanged(final android.view.View view, boolean hasFocus) {
        // Only valid when target is a TabFragmentData.
        ((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData) this.target).handleMPhoneFocus(view, hasFocus);
    }

    @java.lang.Override
    public void onMethodCall(final io.flutter.plugin.common.MethodCall call, final io.flutter.plugin.common.MethodChannel.Result result) {
        // Only valid when target is a CreatePackDIY35Activity. The Flutter call and its result are
        // passed through untouched.
        com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity.handleMethodCall(((com.sellania.myviettelV2.fragment.mainpackage.tab.CreatePackDIY35Activity) this.target), call, result);
    }

    @java.lang.Override
    public void onRegisterSuccees(int code, boolean success) {
        com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData$3.onRegisterResult(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentData$3) this.target), code, success);
    }

    @java.lang.Override
    public void onRegisterSuccess(final com.sellania.myviettel.model.PromotionModel model) {
        // Only valid when target is a TabFragmentDataUssd.
        com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd.dismissAndRefresh(((com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd) this.target), model);
    }
}
