/*
 * Wires the information tab's VIPER pieces from a container view: the factory overrides supply a
 * new interactor bound to this presenter and a fresh information fragment from getInstance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.information;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVEVoucherInformationPresenter extends Presenter<MVEVoucherInformationContract.View, MVEVoucherInformationContract.Interactor> implements MVEVoucherInformationContract.Presenter {
    public MVEVoucherInformationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVEVoucherInformationContract.Interactor onCreateInteractor() {
        return new MVEVoucherInformationInteractor(this);
    }

    @Override
    public MVEVoucherInformationContract.View onCreateView() {
        return MVEVoucherInformationFragment.getInstance();
    }

    /**
     * Left empty because the fragment takes its content through setData rather than from this
     * presenter.
     */
    @Override
    public void start() {

    }
}
