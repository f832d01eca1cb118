/*
 * Routes touch events to one of two static LoginNewFragment handlers chosen by action: 0 goes to
 * runViewCreatedTouch, and any other value goes to runSetupUiTouch.
 */
package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.view.MotionEvent;
import android.view.View;

public final class LoginNewTouchListener implements View.OnTouchListener {
	// Selects which fragment touch handler this listener forwards to
	public final int action;
	public final LoginNewFragment fragment;

	public LoginNewTouchListener(final LoginNewFragment fragment, final int action) {
		super();

		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		switch (action) {
			case 0:
				// The handler's boolean is returned as is; true tells Android the event was
				// consumed.
				return LoginNewFragment.runViewCreatedTouch(fragment, view, event);
			default:
				return LoginNewFragment.runSetupUiTouch(fragment, view, event);
		}
	}
}
