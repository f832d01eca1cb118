/*
 * Forces a bottom-sheet dialog's sheet into the expanded state by looking up the sheet's
 * FrameLayout and setting its BottomSheetBehavior state.
 */
package com.quarefen.myviettel.vtpay2019;

import android.widget.FrameLayout;

import com.obritec.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ExpandSheetRunnable implements Runnable {

    final ExpandSheetOnShowListener listener;

    public ExpandSheetRunnable(ExpandSheetOnShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The cast requires the listener's dialog to be a BottomSheetDialog; any other Dialog type
        // throws ClassCastException here.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) listener.dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
