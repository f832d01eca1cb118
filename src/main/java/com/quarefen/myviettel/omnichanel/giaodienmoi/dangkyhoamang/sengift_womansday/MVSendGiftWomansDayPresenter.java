/*
 * Presenter of the gift-sending screen. It creates the fragment view and an empty interactor, does
 * no work in start, and exposes the container view it was built with so the fragment can pass it
 * to the page presenters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVSendGiftWomansDayPresenter extends Presenter<MVSendGiftWomansDayContract.View, MVSendGiftWomansDayContract.Interactor>
        implements MVSendGiftWomansDayContract.Presenter {

    public MVSendGiftWomansDayPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public void start() {

    }

    @Override
    public ContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public MVSendGiftWomansDayContract.Interactor onCreateInteractor() {
        return new MVSendGiftWomansDayInteractor(this);
    }

    @Override
    public MVSendGiftWomansDayContract.View onCreateView() {
        // Each call returns a new fragment instance.
        return MVSendGiftWomansDayFragment.getInstance();
    }
}
