/*
 * One callback object for several completion and result dialogs: the int passed at construction
 * picks which static handler onClose calls, and is read nowhere else.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.CompleteExchangePointMoneyDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.ResultExchangePointDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;

/**
 * Several completion and result dialogs share this callback. The back actions ignore mode and
 * always go to VtIdSubmitDialog_11.
 */
public final class AddressCallback implements
        VtIdCompleteAdDialog.BackHistoryInterface,
        VtIdCompleteAdDialog.BackHomeInterface,
        CompleteExchangePointMoneyDialog.CloseDialogInterface,
        ResultExchangePointDialog.CloseDialogInterface,
        VtIdCompleteAdDialogV6.CloseDialogInterface {
    /**
     * Any int is accepted; only 2 and 3 get their own branch in onClose.
     */
    public final int mode;

    public AddressCallback(int i) {
        mode = i;
    }

    @Override
    public void backHistory() {
        VtIdSubmitDialog_11.handleBackHistory();
    }

    @Override
    public void backHome() {
        VtIdSubmitDialog_11.handleBackHome();
    }

    @Override
    public void onClose() {
        // 2 calls VoucherPointMonneySubmitDialog.noopCompleteExchange, 3 calls noopResultExchange
        // on the same class, and every other value, such as 0 or 5, falls to
        // VtIdSubmitDialog.doNothing; each case returns at once, so there is no fall-through.
        switch (mode) {
            case 2:
                VoucherPointMonneySubmitDialog.noopCompleteExchange();
                return;
            case 3:
                VoucherPointMonneySubmitDialog.noopResultExchange();
                return;
            default:
                VtIdSubmitDialog.doNothing();
                return;
        }
    }
}
