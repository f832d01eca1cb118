/*
 * Adapts GiaoHangKHDNFragment's static pick handlers to the bottom-sheet picker's listener
 * interface, so one class serves every province, district, commune and hamlet picker of both the
 * ship and BaoCuoc sets.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang;

import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

/**
 * Forwards a picker choice to one of the fragment's handlers, chosen by {@code caseIndex}.
 */
public final class GiaoHangKHDNPickerListener implements BottomSheetPickerUIFragment.PickerUiListener {

    public final int caseIndex;
    public final GiaoHangKHDNFragment fragment;

    public GiaoHangKHDNPickerListener(GiaoHangKHDNFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChooseClick(ProvinceModel provinceModel, int position) {
        // Index 0 picks the ship province and 1 the BaoCuoc province. Indexes 2 to 6 map to
        // district BaoCuoc, commune ship, hamlet ship, district ship and hamlet BaoCuoc. Any other
        // index, such as 7, picks the BaoCuoc commune. The chosen model and its position pass
        // through unchanged.
        switch (caseIndex) {
            case 0:
                GiaoHangKHDNFragment.selectProvinceShip(fragment, provinceModel, position);
                break;
            case 1:
                GiaoHangKHDNFragment.selectProvinceBaoCuoc(fragment, provinceModel, position);
                break;
            case 2:
                GiaoHangKHDNFragment.pickDistrictBaoCuoc(fragment, provinceModel, position);
                break;
            case 3:
                GiaoHangKHDNFragment.pickCommuneShip(fragment, provinceModel, position);
                break;
            case 4:
                GiaoHangKHDNFragment.pickHamletShip(fragment, provinceModel, position);
                break;
            case 5:
                GiaoHangKHDNFragment.pickDistrictShip(fragment, provinceModel, position);
                break;
            case 6:
                GiaoHangKHDNFragment.pickHamletBaoCuoc(fragment, provinceModel, position);
                break;
            default:
                GiaoHangKHDNFragment.pickCommuneBaoCuoc(fragment, provinceModel, position);
                break;
        }
    }
}
