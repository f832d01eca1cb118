package com.quarefen.myviettel.login_register_v3.login.loginnew;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * Button listener of the change-password success dialog; the tapped button's tag goes to the
 * fragment's handler.
 */
public final class FragmentDialogListener implements InterfaceContract.Button {
	public final LoginNewFragment fragment;

	public FragmentDialogListener(final LoginNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(int tag) {
		LoginNewFragment.runShowDialogSuccessChangePass(fragment, tag);
	}
}
