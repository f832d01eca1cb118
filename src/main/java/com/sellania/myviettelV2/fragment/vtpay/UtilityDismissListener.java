/*
 * Adapts a UtilityBottomSheetDialogFragment to three callback interfaces. Image taps and close
 * requests dismiss the sheet, and saveLog forwards the click parameters to the fragment's click
 * logging.
 */
package com.sellania.myviettelV2.fragment.vtpay;

import com.quarefen.myviettel.tienich.adapter.UtilityListAdapter;
import com.sellania.myviettelV2.util.LogClickUtil;

public final class UtilityDismissListener implements LogClickUtil.ILogClick, UtilityListAdapter.onClickImage, ICloseBottomSheet {
    public final UtilityBottomSheetDialogFragment fragment;

    public UtilityDismissListener(UtilityBottomSheetDialogFragment utilityBottomSheetDialogFragment) {
        this.fragment = utilityBottomSheetDialogFragment;
    }

    @Override
    public void onClickImage() {
        this.fragment.dismiss();
    }

    @Override
    public void saveLog(LogClickUtil.Param param) {
        UtilityBottomSheetDialogFragment.saveClickLog(this.fragment, param);
    }

    @Override
    public void close() {
        this.fragment.dismiss();
    }
}
