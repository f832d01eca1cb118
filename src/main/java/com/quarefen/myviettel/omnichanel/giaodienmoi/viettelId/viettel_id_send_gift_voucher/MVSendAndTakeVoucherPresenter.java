/*
 * Wires the voucher history screen by creating the empty interactor and the tabbed fragment as its
 * view, and builds each tab's content on request; start does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher.MVHistorySendVoucherPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher.MVHistoryTakeVoucherPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVSendAndTakeVoucherPresenter extends Presenter<MVSendAndTakeVoucherContract.View, MVSendAndTakeVoucherContract.Interactor> implements MVSendAndTakeVoucherContract.Presenter {
    public MVSendAndTakeVoucherPresenter(ContainerView _containerView) {
        super(_containerView);
    }

    @Override
    public MVSendAndTakeVoucherContract.Interactor onCreateInteractor() {
        return new MVSendAndTakeVoucherInteracter(this);
    }

    @Override
    public MVSendAndTakeVoucherContract.View onCreateView() {
        return MVSendAndTakeVoucherFragment.getInstance();
    }

    @Override
    public void start() {

    }

    /**
     * Each call constructs a new child presenter that shares this presenter's container view and
     * returns that presenter's fragment, so two calls yield two separate fragments; the tab
     * fragment calls each getter once, in initLayout.
     */
    @Override
    public ViewFragment getHistorySendVoucherFragment() {
        return (ViewFragment) new MVHistorySendVoucherPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getHistoryTakeVoucherFragment() {
        return (ViewFragment) new MVHistoryTakeVoucherPresenter(mContainerView).getFragment();
    }
}
