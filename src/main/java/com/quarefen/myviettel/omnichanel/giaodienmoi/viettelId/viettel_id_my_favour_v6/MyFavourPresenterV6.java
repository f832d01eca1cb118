/*
 * Presenter for the favour screen. It creates its own interactor and fragment view, and builds
 * each tab page by constructing another screen's presenter on the same container view and
 * returning that presenter's fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour_v6;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MyFavourPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher.MVHistorySendVoucherPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher.MVHistoryTakeVoucherPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MyFavourPresenterV6 extends Presenter<MyFavourContractV6.View, MyFavourContractV6.Interactor> implements MyFavourContractV6.Presenter {

    public MyFavourPresenterV6(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Each call builds a new child presenter and therefore a new fragment, so calling it twice
     * gives two separate fragments.
     */
    @Override
    public ViewFragment getHistorySendVoucherFragment() {
        return (ViewFragment) new MVHistorySendVoucherPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getHistoryTakeVoucherFragment() {
        return (ViewFragment) new MVHistoryTakeVoucherPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getReceiveVoucherFragment() {
        return (ViewFragment) new MyFavourPresenter(mContainerView).getFragment();
    }

    /**
     * Nothing to start here; the view builds its tabs itself in onViewCreated.
     */
    @Override
    public void start() {

    }

    @Override
    public MyFavourContractV6.Interactor onCreateInteractor() {
        return new MVFavourInteracterV6(this);
    }

    @Override
    public MyFavourContractV6.View onCreateView() {
        return MyFavourFragmentV6.getInstance();
    }
}
