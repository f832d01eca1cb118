/*
 * Gathers seven listener interfaces into one object bound to a LoginNewFragment, so the fragment
 * can register it for buttons, popup settings, edit-text events, feature clicks and account
 * actions. Every method except callApiMerchant forwards to a static LoginNewFragment helper,
 * passing the fragment first; callApiMerchant calls the fragment instance directly. The only state
 * is the fragment reference.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.IAccountCallback;
import com.sellania.myviettelV2.fragment.callapi.CallGetSettingByKeyClosePopup;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKeyClosePopup;

public final class LoginNewFragmentCallbacks implements InterfaceContract.Button, CallGetSettingByKeyClosePopup, CustomEditTextListener.TextFocusChangeListener, CustomEditTextListener.ClickCleanButtonListener, TienIchApdater.OnClickExtensionsListener, IAccountCallback, TienIchApdater.CallApiOpenWebView {
	public final LoginNewFragment fragment;

	public LoginNewFragmentCallbacks(final LoginNewFragment fragment) {
		super();

		this.fragment = fragment;
	}

	@Override
	public void onClick(final int typeAuthen) {
		// typeAuthen is passed through unchanged.
		LoginNewFragment.runShowDialogSuccessChangePass(fragment, typeAuthen);
	}

	@Override
	public void onSuccess(final ConfigSettingByKeyClosePopup object) {
		LoginNewFragment.runResultChangePassAction(fragment, object);
	}

	@Override
	public void onTextFocusChange(final boolean isFocus) {
		// Forwards the phone field's focus state to the fragment's setup helper.
		LoginNewFragment.runSetupForEditTextPhone(fragment, isFocus);
	}

	@Override
	public void OnClickCleanButton() {
		// Takes no argument and forwards only the fragment, unlike the focus variant above.
		LoginNewFragment.accessSetupForEditTextPhoneAction(fragment);
	}

	@Override
	public void onClickExtensions(final GetKeywordHotResult.Feature feature) {
		LoginNewFragment.runGetClickExtensionsListener(fragment, feature);
	}

	@Override
	public void backAction(final AccountInfoModel accountInfoModel) {
		// Forwards the given AccountInfoModel to the fragment's runOnCreate helper.
		LoginNewFragment.runOnCreate(fragment, accountInfoModel);
	}

	@Override
	public void callApiMerchant(final MVInfoTienIchModel mobileFeeRefresh) {
		fragment.callApiMerchant(mobileFeeRefresh);
	}
}
