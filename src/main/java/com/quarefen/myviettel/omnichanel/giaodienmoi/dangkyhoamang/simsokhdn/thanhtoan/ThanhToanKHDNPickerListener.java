/*
 * Adapts dialog and picker callbacks to the fragment, carrying an untyped target whose type
 * depends on the role. A dialog click casts the target to String, ignores the index, and passes
 * the string with the dialog to onLinkVtPayClickImpl. A picker choice casts it to TextView and
 * sends it, with the picked model and position, to the notify handler for index 0 or to the
 * payment handler otherwise.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Dialog;
import android.widget.TextView;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class ThanhToanKHDNPickerListener implements BottomSheetPickerUIFragment.PickerUiListener, UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int index;
    public final ThanhToanKHDNFragment fragment;
    /**
     * A non-null value of the wrong type throws ClassCastException when the matching callback
     * runs.
     */
    public final Object target;

    public ThanhToanKHDNPickerListener(ThanhToanKHDNFragment thanhToanKHDNFragment, Object object, int i){
        this.fragment = thanhToanKHDNFragment;
        this.target = object;
        this.index = i;
    }


    @Override
    public void onClick(Dialog dialog) {
        fragment.onLinkVtPayClickImpl((String) target, dialog);
    }

    @Override
    public void onChooseClick(ProvinceModel object, int pos) {

        switch (index) {
            case 0:
                fragment.onNotifyPickedImpl((TextView) target, object, pos);
                break;
            default:
                fragment.onPaymentPickedImpl((TextView) target, object, pos);
                break;
        }
    }
}
