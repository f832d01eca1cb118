/*
 * Connects the customer-info fragment to the registration flow. It builds the fragment and an
 * empty interactor, refills the view on start, and forwards step results to a CheckStepRegAtStore
 * listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo;

import com.quarefen.myviettel.omnichanel.geminterface.CheckStepRegAtStore;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class CustomerInfoPresenter extends Presenter<CustomerInfoContract.View, CustomerInfoContract.Interactor> implements CustomerInfoContract.Presenter {
    /**
     * Set through setListener; each callback dereferences it, so it must be set before the view
     * reports any validation or completion.
     */
    private CheckStepRegAtStore mListener;

    public CustomerInfoPresenter(ContainerView container) {
        super(container);
    }

    @Override
    public CustomerInfoContract.Interactor onCreateInteractor() {
        return new CustomerInfoInteractor(this);
    }

    @Override
    public CustomerInfoContract.View onCreateView() {
        return CustomerInfoFragment.getInstance();
    }

    @Override
    public void start() {
        mView.showInfo();
    }

    @Override
    public void onStepCustomerDone() {
        mListener.onStepCustomerInfoDone();
    }

    @Override
    public void onValidateStepOrderInfo() {
        mListener.onStepOrderInfoDone();
    }

    @Override
    public void onValidated(int step, boolean isActive) {
        // Passes the step index and the active flag through unchanged; the fragment only ever
        // reports step 1.
        mListener.onPositionValidate(step, isActive);
    }

    public CustomerInfoPresenter setListener(CheckStepRegAtStore mListener) {
        this.mListener = mListener;
        return this;
    }
}
