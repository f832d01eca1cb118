/*
 * Forwards an editor action from a text field to one of three fragment handlers, chosen by the
 * index given at construction. It returns that handler's boolean unchanged, so the fragment
 * decides whether the action is consumed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NhapThongTinEditorActionListener implements TextView.OnEditorActionListener {

	public final NhapThongTinFragment fragment;
	public final int index;

	public NhapThongTinEditorActionListener(NhapThongTinFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
		switch (index) {
			case 0:
				return fragment.handleSoDienThoaiEditorAction(textView, actionId, keyEvent);
			case 1:
				return fragment.handleMobileChangeSimEditorAction(textView, actionId, keyEvent);
			// Any index other than 0 or 1 ends up here.
			default:
				return fragment.handleContinueEditorAction(textView, actionId, keyEvent);
		}
	}

}
