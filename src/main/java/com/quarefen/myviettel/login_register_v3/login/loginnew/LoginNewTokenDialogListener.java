/*
 * Forwards a dialog button click to one of two static LoginNewFragment helpers, together with the
 * clicked Dialog and a RestTokenModel captured at construction. Action 0 selects
 * runShowDialogSuccessEnableFingerMobile, and any other value selects
 * runShowDialogSuccessEnableFingerMobileAction.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.sellania.myviettel.paser.RestTokenModel;

public final class LoginNewTokenDialogListener implements UIDialogImageCustom.UIDialogCustomListenerDismis, UIDialogImageCustom.UIDialogCustomListener {
	// Selects which fragment callback this listener forwards to
	public final int action;
	public final LoginNewFragment fragment;
	/**
	 * Passed unchanged to whichever helper the action selects.
	 */
	public final RestTokenModel model;

	public LoginNewTokenDialogListener(final LoginNewFragment fragment, final RestTokenModel model, final int action) {
		super();

		this.action = action;
		this.fragment = fragment;
		this.model = model;
	}

	@Override
	public void onClick(final Dialog dialog) {
		switch (action) {
			case 0:
				LoginNewFragment.runShowDialogSuccessEnableFingerMobile(fragment, model, dialog);
				return;
			default:
				LoginNewFragment.runShowDialogSuccessEnableFingerMobileAction(fragment, model, dialog);
				return;
		}
	}
}
