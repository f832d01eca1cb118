/*
 * Supplies the send-gift screen's fragment and interactor to the base presenter and exposes its
 * container view for the child tab presenters. start does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVSendGiftPresenter extends Presenter<MVSendGiftContract.View, MVSendGiftContract.Interactor> implements MVSendGiftContract.Presenter{

    public MVSendGiftPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public MVSendGiftContract.Interactor onCreateInteractor() {
        return new MVSendGiftInteractor(this);
    }

    @Override
    public MVSendGiftContract.View onCreateView() {
        // Returns a new fragment each time it is called.
        return MVSendGiftFragment.getInstance();
    }

    @Override
    public void start() {

    }

}
