/*
 * Adapts the bottom-sheet picker callback to the history fragment. Each picker gets its own
 * listener, told apart by index. The chosen ProvinceModel and its position go to one of three
 * static handlers on the fragment, which is passed to them explicitly.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class HistoryPickerListener implements BottomSheetPickerUIFragment.PickerUiListener {
    /**
     * Index 0 routes to onFirstPickerChosen and 1 to onSecondPickerChosen. Any other value, such
     * as 2 or 7, routes to onThirdPickerChosen.
     */
    public final int index;
    public final MVIntroduceInstallHistoryFragment fragment;

    public HistoryPickerListener(final MVIntroduceInstallHistoryFragment fragment, final int i) {
        this.index = i;
        this.fragment = fragment;
    }

    // Forwards the chosen item to the fragment handler matching this picker's index
    @Override
    public final void onChooseClick(final ProvinceModel provinceModel, final int i) {
        switch (this.index) {
            case 0:
                MVIntroduceInstallHistoryFragment.onFirstPickerChosen(this.fragment, provinceModel, i);
                break;
            case 1:
                MVIntroduceInstallHistoryFragment.onSecondPickerChosen(this.fragment, provinceModel,  i);
                break;
            default:
                MVIntroduceInstallHistoryFragment.onThirdPickerChosen(this.fragment, provinceModel,  i);
                break;
        }
    }
}
