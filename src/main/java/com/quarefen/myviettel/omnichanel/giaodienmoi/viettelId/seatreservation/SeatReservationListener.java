/*
 * Adapts two listener interfaces, the store-picker dialog's click callback and the bottom sheet's
 * close callback, into calls on static fragment methods, passing the fragment held since
 * construction. Closing dismisses the bottom sheet, and a store click passes the chosen ShopInfo
 * and its list position through unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.dialog.MVDialogTheStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;

/**
 * Forwards store dialog and bottom-sheet callbacks to the fragment.
 */
public final class SeatReservationListener
        implements MVDialogTheStore.OnClickMVDialogTheStore, MVSingleDateAndTimePicker.OnCloseBottomSheetListener {
    public final MVSeatReservationFragment fragment;

    public SeatReservationListener(MVSeatReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        MVSeatReservationFragment.dismissBottomSheet(fragment);
    }

    @Override
    public void onclickSendReQuest(GetVoucherInfoResult.ShopInfo shopInfo, int position) {
        MVSeatReservationFragment.chooseStoreAt(fragment, shopInfo, position);
    }
}
