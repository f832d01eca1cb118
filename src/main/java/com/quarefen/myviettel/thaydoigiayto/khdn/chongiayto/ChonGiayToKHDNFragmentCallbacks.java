/*
 * Routes four unrelated callback interfaces to static relay methods on ChonGiayToKHDNFragment.
 * This lets one small object serve as camera opener, NFC error listener, activity-result callback
 * or popup button handler. Only the button callback reads type.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

// Forwards adapter, listener, activity-result and button callbacks to the fragment.
public final class ChonGiayToKHDNFragmentCallbacks implements ListInfoProfileAdapter.OpenCameraFragment, CallBackListener, ActivityResultCallback, InterfaceContract.Button {
	/**
	 * Picks the popup handler in onClick: 3 selects the fail popup, and any other value selects
	 * the identity-block popup.
	 */
	public final int type;
	public final ChonGiayToKHDNFragment fragment;

	public ChonGiayToKHDNFragmentCallbacks(ChonGiayToKHDNFragment chonGiayToKHDNFragment, int i) {
		this.type = i;
		this.fragment = chonGiayToKHDNFragment;
	}

	@Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter.OpenCameraFragment
	public void openCamera(int i) {
		ChonGiayToKHDNFragment.relayInitLayoutClick(this.fragment, i);
	}

	@Override // com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener
	public void onResultListener(Object obj) {
		// The cast expects a String; a listener registered for another type would throw
		// ClassCastException here.
		ChonGiayToKHDNFragment.relayNfcErrorDialog(this.fragment, (String) obj);
	}

	@Override // androidx.activity.result.ActivityResultCallback
	public void onActivityResult(Object obj) {
		// The same cast rule applies, here for ActivityResult.
		ChonGiayToKHDNFragment.relayNfcActivityResult(this.fragment, (ActivityResult) obj);
	}

	@Override // com.obtevo.ttc.viewbox.InterfaceContract.Button
	public void onClick(int i) {
		// Example: with type 3, a press of button 1 calls relayPopUpFailAction(fragment, 1); with
		// type 0 it calls relayPopupBlockIdentityAction instead.
		switch (this.type) {
			case 3:
				ChonGiayToKHDNFragment.relayPopUpFailAction(this.fragment, i);
				return;
			default:
				ChonGiayToKHDNFragment.relayPopupBlockIdentityAction(this.fragment, i);
				return;
		}
	}
}
