/*
 * Presenter for the voucher home screen: it creates the home fragment and an empty interactor,
 * reads the cart count from NumberUtils for the view's badge, and opens the cart or my-voucher
 * screen with a new presenter on the same container. It also exposes its container so the view can
 * build its tab pages there.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart.MVEVoucherCartPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.myevouchers.MVMyEVoucherPresenter;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVEVoucherHomePresenter extends Presenter<MVEVoucherHomeContract.View, MVEVoucherHomeContract.Interactor> implements MVEVoucherHomeContract.Presenter {

    public MVEVoucherHomePresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public MVEVoucherHomeContract.Interactor onCreateInteractor() {
        return new MVEVoucherHomeInteractor(this);
    }

    @Override
    public MVEVoucherHomeContract.View onCreateView() {
        return MVEVoucherHomeFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public ContainerView getContainerView() {
        // Returns the container passed to the constructor, which the fragment uses for the Urbox
        // tab presenter.
        return mContainerView;
    }

    @Override
    public void getNumberQuantityCart() {
        // The count is read locally from the view context and pushed to the view at once, with no
        // interactor or network call.
        int numberCart = NumberUtils.getNumberQuantityCart(getViewContext());
        mView.setNumberQuantityCart(numberCart);
    }

    @Override
    public void pushViewCart() {
        // Uses the pushView overload with no arguments, unlike the gift list, which passes an
        // empty bundle.
        new MVEVoucherCartPresenter(mContainerView).pushView();
    }

    @Override
    public void pushViewMyEVoucher() {
        new MVMyEVoucherPresenter(mContainerView).pushView();
    }
}
