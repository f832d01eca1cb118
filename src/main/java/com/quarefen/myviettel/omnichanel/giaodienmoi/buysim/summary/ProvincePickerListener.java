/*
 * Receives the bottom-sheet picker's choice and hands the chosen ProvinceModel and its index to
 * the summary fragment's payment handler when action is 0, or to its notify handler otherwise. The
 * fragment and text view given at construction go along with it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class ProvincePickerListener implements BottomSheetPickerUIFragment.PickerUiListener {
    public final int action;
    public final SummaryBuySimFragment fragment;
    public final UITextViewTextCustom textView;

    public ProvincePickerListener(SummaryBuySimFragment fragment, UITextViewTextCustom textView, int action) {
        this.action = action;
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public final void onChooseClick(ProvinceModel provinceModel, int i) {
        // Every action value except 0, not only 1, reaches the notify handler.
        switch (action) {
            case 0:
                SummaryBuySimFragment.onPaymentSelected(fragment, textView, provinceModel, i);
                break;
            default:
                SummaryBuySimFragment.onNotifySelected(fragment, textView, provinceModel, i);
        }
    }
}
