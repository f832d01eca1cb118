/*
 * Ties together the favour screen's view, presenter and interactor. The presenter supplies the
 * three voucher pages that the view shows as tabs, while the view and interactor declare nothing
 * beyond their base types.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour_v6;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface MyFavourContractV6 {
    interface View extends PresentView<Presenter> {
    }

    interface Presenter extends IPresenter<View, Interactor> {
        ViewFragment getHistorySendVoucherFragment();

        ViewFragment getHistoryTakeVoucherFragment();

        ViewFragment getReceiveVoucherFragment();
    }

    interface Interactor extends IInteractor<Presenter> {
    }
}
