/*
 * Forwards a picker choice to a static SummaryFragment handler picked by type. Type 0 selects the
 * notify type and any other value selects the payment type. Each handler receives the fragment,
 * the target text view, the chosen model and its index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class PickerChooseListener implements BottomSheetPickerUIFragment.PickerUiListener {
    /**
     * Numbering is per class: type 0 here means notify, while in ViewClickListener type 0 opens
     * the payment picker.
     */
    public final int listenerType;
    public final SummaryFragment fragment;
    public final UITextViewTextCustom textView;

    public PickerChooseListener(SummaryFragment summaryFragment, UITextViewTextCustom textViewCustom, int type) {
        this.listenerType = type;
        this.fragment = summaryFragment;
        this.textView = textViewCustom;
    }

    @Override // com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment.PickerUiListener
    public final void onChooseClick(ProvinceModel provinceModel, int i) {
        switch (this.listenerType) {
            case 0:
                SummaryFragment.selectNotifyType(this.fragment, this.textView, provinceModel, i);
                return;
            default:
                SummaryFragment.selectPaymentType(this.fragment, this.textView, provinceModel, i);
                return;
        }
    }
}
