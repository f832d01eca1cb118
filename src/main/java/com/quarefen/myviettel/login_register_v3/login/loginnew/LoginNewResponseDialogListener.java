/*
 * Forwards a dialog button click to one of two static LoginNewFragment helpers, together with the
 * clicked Dialog and a retrofit Response captured at construction. Action 0 selects
 * runShowDialogSuccessEnableFingerFix, and any other value selects
 * accessFingerFixDialogConfirmTwo.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

import retrofit2.Response;

public final class LoginNewResponseDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis {
	// Selects which fragment callback this listener forwards to
	public final int action;
	public final LoginNewFragment fragment;
	/**
	 * The raw Response is kept so each click hands the same object to the helper unchanged.
	 */
	public final Response response;

	public LoginNewResponseDialogListener(final LoginNewFragment fragment, final Response response, final int action) {
		super();

		this.action = action;
		this.fragment = fragment;
		this.response = response;
	}

	@Override
	public void onClick(final Dialog dialog) {
		switch (action) {
			case 0:
				LoginNewFragment.runShowDialogSuccessEnableFingerFix(fragment, response, dialog);
				return;
			default:
				LoginNewFragment.accessFingerFixDialogConfirmTwo(fragment, response, dialog);
				return;
		}
	}
}
