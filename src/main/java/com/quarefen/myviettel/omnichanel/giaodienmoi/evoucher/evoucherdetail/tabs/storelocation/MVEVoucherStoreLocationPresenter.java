/*
 * Wires the store location tab's VIPER pieces from a container view: the factory overrides supply
 * a new interactor bound to this presenter and a fresh store location fragment from getInstance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.storelocation;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVEVoucherStoreLocationPresenter extends Presenter<MVEVoucherStoreLocationContract.View, MVEVoucherStoreLocationContract.Interactor> implements MVEVoucherStoreLocationContract.Presenter {
    public MVEVoucherStoreLocationPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVEVoucherStoreLocationContract.Interactor onCreateInteractor() {
        return new MVEVoucherStoreLocationInteractor(this);
    }

    @Override
    public MVEVoucherStoreLocationContract.View onCreateView() {
        return MVEVoucherStoreLocationFragment.getInstance();
    }

    /**
     * Left empty because the fragment gets its provinces and shops through setData rather than
     * from this presenter.
     */
    @Override
    public void start() {

    }
}
