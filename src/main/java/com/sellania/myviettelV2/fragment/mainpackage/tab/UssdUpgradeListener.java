/*
 * Lets one object act as the OTP, country-selection, pack-selection, contact-loading, text-input
 * and registration callback of a TabFragmentDataUssdUpgrade. Each interface method becomes a call
 * on that fragment with the same arguments. The object keeps no state besides the fragment, so
 * every callback acts on the fragment instance given at construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

public final class UssdUpgradeListener implements com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature.SubmitOTP, com.quarefen.myviettel.dialog.CountrySelectionBottomSheet.OverLimitListener, com.quarefen.myviettel.dialog.CountrySelectionBottomSheet.OnCountrySelectedListener, com.sellania.myviettelV2.fragment.mainpackage.adapter.home.TradeOneForTenAdapter.OnItemClickListener, com.sellania.myviettel.util.ContactUtils.OnContactsLoadedListener, com.obtevo.tech.TextInputCustom.ICallbackTextChange, com.obtevo.tech.TextInputCustom.ICallbackFocusChange, com.obtevo.tech.TextInputCustom.ICallBackOnEditorDone, com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess {
    /**
     * Every callback calls through this field, so a null fragment makes any callback throw
     * NullPointerException.
     */
    public final com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade fragment;

    public UssdUpgradeListener(
            com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssdUpgrade fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public void onCountriesSelected(final java.util.List list, final java.util.List list2) {
        this.fragment.applyCountriesSelected(list, list2);
    }

    @java.lang.Override
    public void onEditorDone() {
        this.fragment.applyDonateContact();
    }

    @java.lang.Override
    public void onFocusChange(boolean hasFocus) {
        this.fragment.delaySuggestShow(hasFocus);
    }

    @java.lang.Override
    public void onLoadSuccessful(final java.util.List contacts) {
        this.fragment.addLoadedContacts(contacts);
    }

    @java.lang.Override
    public void onRegisterSuccess(final com.sellania.myviettel.model.PromotionModel model) {
        this.fragment.handleRegisterPromotionSuccess(model);
    }

    @java.lang.Override
    public void onSelected(final com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel model) {
        this.fragment.applyPackSelected(model);
    }

    @java.lang.Override
    public void onSubmitOTP(final java.lang.String otp) {
        this.fragment.submitOtpCode(otp);
    }

    /**
     * All four text-change values are forwarded unchanged, so the fragment sees the same start,
     * before and count that the input widget reported.
     */
    @java.lang.Override
    public void onTextChange(final java.lang.CharSequence text, int start, int before, int count) {
        this.fragment.handlePhoneTextChanged(text, start, before, count);
    }

    /**
     * This callback has no arguments, so the fragment gets no detail about the selection that
     * triggered it.
     */
    @java.lang.Override
    public void overLimitListener() {
        this.fragment.showMaxCountryToast();
    }
}
