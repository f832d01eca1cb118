/*
 * Empty interactor for the voucher history screen; it only hands its presenter to the base
 * Interactor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import com.gemvietnam.base.viper.Interactor;

public class MVSendAndTakeVoucherInteracter extends Interactor<MVSendAndTakeVoucherContract.Presenter> implements MVSendAndTakeVoucherContract.Interactor {
    public MVSendAndTakeVoucherInteracter(MVSendAndTakeVoucherContract.Presenter presenter) {
        super(presenter);
    }
}
