/*
 * Maps a click in the image-pick bottom sheet to one of three sheet actions by the index given at
 * construction: 0 dismisses the sheet, 1 calls pickGalleryAndDismiss, and any other value calls
 * cameraAndDismiss.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.view.View;

public final class PickImageSheetClickListener implements View.OnClickListener {

	public final PickImageDialogBottomSheet sheet;
	public final int index;

	public PickImageSheetClickListener(PickImageDialogBottomSheet sheet, int index) {
		this.index = index;
		this.sheet = sheet;
	}

	@Override
	public final void onClick(final View view) {
		switch (index) {
			case 0:
				sheet.dismissSheet(view);
				return;
			case 1:
				sheet.pickGalleryAndDismiss(view);
				return;
			default:
				sheet.cameraAndDismiss(view);
				return;
		}
	}

}
