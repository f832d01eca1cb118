/*
 * Connects two UI callbacks to the change-gift fragment. A swipe-to-refresh reloads the screen
 * through initDataAction, and a gift dialog stopping calls showDialogChangeGiftAction.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Forwards swipe-to-refresh and dialog close events to the fragment's handlers.
 */
public final class ChangeGiftFragmentListener implements SwipeRefreshLayout.OnRefreshListener,
		DialogChangeGift.DialogChangeGiftListener {
	public final ChangeGiftFragment fragment;

	public ChangeGiftFragmentListener(ChangeGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.initDataAction();
	}

	/**
	 * DialogChangeGift calls this from onStop, so it runs whenever the dialog is dismissed: by
	 * either close control, back, or a touch outside.
	 */
	@Override
	public void onDialogClickedListener() {
		fragment.showDialogChangeGiftAction();
	}

}
