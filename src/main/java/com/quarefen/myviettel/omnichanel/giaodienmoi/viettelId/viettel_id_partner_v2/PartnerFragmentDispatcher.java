/*
 * Routes callbacks from a voucher list adapter and a bottom-sheet picker to static handlers on
 * ViettelIdPartnerV2Fragment. The mode fixed at construction picks the handler for picker
 * selections and dismissals. Voucher item clicks always go to the same handler, whatever the mode.
 * The fragment is held so that each static handler is given the instance it should act on.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.adapter.ChildPreferentialVoucherPartnerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;

public final class PartnerFragmentDispatcher implements ChildPreferentialVoucherPartnerAdapter.OnItemClickListener, BottomSheetPickerUIFragment.PickerUiListener, BottomSheetPickerUIFragment.OnDismissListener {
    // Selects which fragment handler the picker callbacks are routed to
    public final int mode;
    public final ViettelIdPartnerV2Fragment fragment;

    public PartnerFragmentDispatcher(ViettelIdPartnerV2Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public void onChooseClick(ProvinceModel item, int position) {
        // Mode 1 goes to sort selection, mode 2 to province selection, and every other value,
        // including 3 and 4, goes to point selection. The item and position are passed through
        // unchanged.
        switch (mode) {
            case 1:
                ViettelIdPartnerV2Fragment.onSortSelected(fragment, item, position);
                break;
            case 2:
                ViettelIdPartnerV2Fragment.onProvinceSelected(fragment, item, position);
                break;
            default:
                ViettelIdPartnerV2Fragment.onPointSelected(fragment, item, position);
                break;
        }
    }

    @Override
    public void onClick(GetListVoucherPartner.Data data, int position) {
        // The mode is not consulted here, so a dispatcher built for any picker can also serve as
        // the adapter's click listener.
        ViettelIdPartnerV2Fragment.requestVoucherInfo(fragment, data, position);
    }

    @Override
    public void onDismiss() {
        // Dismissal uses a different mapping from selection: 3 restores the province arrow, 4 the
        // sort arrow, and any other mode restores the point-filter arrow.
        switch (mode) {
            case 3:
                ViettelIdPartnerV2Fragment.restoreProvinceArrow(fragment);
                break;
            case 4:
                ViettelIdPartnerV2Fragment.restoreSortArrow(fragment);
                break;
            default:
                ViettelIdPartnerV2Fragment.restorePointFilterArrow(fragment);
                break;
        }
    }
}
