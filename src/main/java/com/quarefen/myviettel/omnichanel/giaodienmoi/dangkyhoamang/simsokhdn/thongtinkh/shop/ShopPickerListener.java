/*
 * Acts as both the bottom-sheet place-picker listener and a form-item listener for the shop
 * fragment. Picks go to the handler chosen by the case index, while form events always go to
 * onNameFormEvent, whatever the index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class ShopPickerListener implements BottomSheetPickerUIFragment.PickerUiListener, FormItem.FormItemListener {

    // Selects which fragment callback handles the pick.
    public final int caseIndex;
    public final ThongTinShopKHDNFragment fragment;

    public ShopPickerListener(ThongTinShopKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void handleEvent(final FormItem.FormEvent formEvent) {
        this.fragment.onNameFormEvent(formEvent);
    }

    @Override
    public void onChooseClick(final ProvinceModel pick, final int integer) {
        // Index 2 maps to onDistrictPicked, 1 to onCommunePicked and 0 to onProvincePicked, and
        // any other value, e.g. 3, maps to onHamletPicked. This order differs from
        // ThongTinKHPickerListener, where index 2 means province, so the two sets of indices are
        // not interchangeable.
        switch (this.caseIndex) {
            default: {
                this.fragment.onHamletPicked(pick, integer);
                return;
            }
            case 2: {
                this.fragment.onDistrictPicked(pick, integer);
                return;
            }
            case 1: {
                this.fragment.onCommunePicked(pick, integer);
                return;
            }
            case 0: {
                this.fragment.onProvincePicked(pick, integer);
                return;
            }
        }
    }
}
