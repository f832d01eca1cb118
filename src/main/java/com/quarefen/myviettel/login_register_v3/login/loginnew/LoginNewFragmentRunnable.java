/*
 * Runs one of several fragment focus or error-status tasks, chosen by the integer code given at
 * construction, so one Runnable class serves them all.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

public final class LoginNewFragmentRunnable implements Runnable {
	// Selects which fragment task this runnable executes
	public final int action;
	public final LoginNewFragment fragment;

	public LoginNewFragmentRunnable(final LoginNewFragment fragment, final int action) {
		super();

		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Codes 1 through 6 each move focus to a field. Code 0 and any code outside 0 to 6 update
		// the authentication error status, so an unknown code never throws.
		switch (action) {
			case 0:
				fragment.updateAuthenticationErrorStatus();
				return;
			case 1:
				fragment.focusPasswordOnShowViewLoginPassWord();
				return;
			case 2:
				fragment.focusForgotPassOnShowViewForgotPass();
				return;
			case 3:
				fragment.focusPhoneOnShowView();
				return;
			case 4:
				fragment.focusPasswordLoginOnShowView();
				return;
			case 5:
				fragment.focusForgotPassOnShowView();
				return;
			case 6:
				fragment.focusNewPasswordOnShowView();
				return;
			default:
				fragment.updateAuthenticationErrorStatus();
				return;
		}
	}
}
