/*
 * Declares the contract for the voucher history screen: the presenter must supply the sent and
 * received history fragments, while View and Interactor add nothing beyond their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MVSendAndTakeVoucherContract {

    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        ViewFragment getHistorySendVoucherFragment();

        ViewFragment getHistoryTakeVoucherFragment();
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
