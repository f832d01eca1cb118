/*
 * Forwards a view click to one of two fragment handlers, chosen by the index given at
 * construction: index 0 goes to the first handler and any other value to the second.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.view.View;

public final class NhapThongTinClickListener implements View.OnClickListener {

	public final NhapThongTinFragment fragment;
	public final int index;

	public NhapThongTinClickListener(NhapThongTinFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		switch (index) {
			case 0:
				fragment.handleActionDoneClick(view);
				return;
			default:
				fragment.handleActionDoneTap(view);
				return;
		}
	}

}
