/*
 * Forwards a place chosen in a bottom-sheet picker to one of four fragment handlers. The handler
 * is picked by the case index fixed at construction, so one class can serve the province,
 * district, commune and hamlet pickers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class ThongTinKHPickerListener implements BottomSheetPickerUIFragment.PickerUiListener {

    // Selects which fragment callback handles the pick.
    public final int caseIndex;
    public final ThongTinKHDNFragment thongTinKHDNFragment;

    public ThongTinKHPickerListener(ThongTinKHDNFragment thongTinKHDNFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thongTinKHDNFragment = thongTinKHDNFragment;
    }

    @Override
    public final void onChooseClick(final ProvinceModel provinceModel, final int integer) {
        // Index 2 goes to onProvinceSelected, 1 to onDistrictSelected and 0 to onCommuneSelected.
        // Any other value, such as 3 or -1, falls to onHamletSelected. The picked model and the
        // integer are passed on unchanged.
        switch (this.caseIndex) {
            default: {
                this.thongTinKHDNFragment.onHamletSelected(provinceModel, integer);
                return;
            }
            case 1: {
                this.thongTinKHDNFragment.onDistrictSelected(provinceModel, integer);
                return;
            }
            case 2: {
                this.thongTinKHDNFragment.onProvinceSelected(provinceModel, integer);
                return;
            }
            case 0: {
                this.thongTinKHDNFragment.onCommuneSelected(provinceModel, integer);
                return;
            }
        }
    }
}
