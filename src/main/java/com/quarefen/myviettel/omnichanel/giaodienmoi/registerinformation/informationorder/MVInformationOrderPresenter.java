/*
 * Wires the module by creating an interactor bound to itself and a new order-information fragment
 * as its view. It does no work when started.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVInformationOrderPresenter extends Presenter<MVInformationOrderContract.View, MVInformationOrderContract.Interactor> implements MVInformationOrderContract.Presenter {

    public MVInformationOrderPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public MVInformationOrderContract.Interactor onCreateInteractor() {
        return new MVInformationOrderInteractor(this);
    }

    @Override
    public MVInformationOrderContract.View onCreateView() {
        return MVInformationOrderFragment.newInstance();
    }

    /**
     * Left empty because the fragment loads its own data from its arguments.
     */
    @Override
    public void start() {

    }

}
