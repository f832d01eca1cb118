/*
 * Wires the condition tab's VIPER pieces from a container view: the factory overrides supply a new
 * interactor bound to this presenter and a fresh condition fragment from getInstance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.tabs.condition;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVEVoucherConditionPresenter extends Presenter<MVEVoucherConditionContract.View, MVEVoucherConditionContract.Interactor> implements MVEVoucherConditionContract.Presenter {
    public MVEVoucherConditionPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVEVoucherConditionContract.Interactor onCreateInteractor() {
        return new MVEVoucherConditionInteractor(this);
    }

    @Override
    public MVEVoucherConditionContract.View onCreateView() {
        return MVEVoucherConditionFragment.getInstance();
    }

    /**
     * Left empty because the fragment takes its content through setData rather than from this
     * presenter.
     */
    @Override
    public void start() {

    }
}
