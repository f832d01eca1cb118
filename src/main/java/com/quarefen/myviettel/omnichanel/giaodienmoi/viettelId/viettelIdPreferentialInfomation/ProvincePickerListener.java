/*
 * Lets one picker listener type serve three bottom-sheet pickers on
 * PreferentialInfomationFragment. The mode fixed at construction decides whether a choice is
 * handled as a sort option, a province or a point option.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class ProvincePickerListener implements BottomSheetPickerUIFragment.PickerUiListener {

    public final int mode;
    public final PreferentialInfomationFragment fragment;

    public ProvincePickerListener(PreferentialInfomationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Routes the picked item to the fragment handler chosen by mode.
    @Override
    public final void onChooseClick(ProvinceModel provinceModel, int mSelectedData) {
        switch (mode) {
            case 0:
                // Mode 0 means sort, mode 1 means province, and any other value falls to the point
                // handler; each case returns, so only one handler runs.
                PreferentialInfomationFragment.onSortSelected(fragment, provinceModel, mSelectedData);
                return;
            case 1:
                PreferentialInfomationFragment.onProvinceSelected(fragment, provinceModel, mSelectedData);
                return;
            default:
                PreferentialInfomationFragment.onPointSelected(fragment, provinceModel, mSelectedData);
                return;
        }
    }
}
