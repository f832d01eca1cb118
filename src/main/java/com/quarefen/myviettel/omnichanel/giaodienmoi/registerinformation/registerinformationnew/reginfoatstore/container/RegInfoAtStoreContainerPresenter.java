/*
 * Picks the step fragment for each of the three steps and hands it to the view's switchFragment.
 * Each step presenter is created lazily, then reused, with this class as its CheckStepRegAtStore
 * listener, so the done callbacks move the flow forward and mark steps validated. The activity's
 * static OrderRequestModel max index records the step reached: replaceFragment reads it, and
 * switchFragment and the done callbacks write it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.container;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.geminterface.CheckStepRegAtStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo.CustomerInfoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo.OrderInfoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract.TypeContractPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class RegInfoAtStoreContainerPresenter
        extends Presenter<RegInfoAtStoreContainerContract.View, RegInfoAtStoreContainerContract.Interactor>
        implements RegInfoAtStoreContainerContract.Presenter, CheckStepRegAtStore {
    private TypeContractPresenter typeContractPresenter;
    private CustomerInfoPresenter customerInfoPresenter;
    private OrderInfoPresenter orderInfoPresenter;
    /**
     * Bundle key, set to true in the bundle passed to the customer-info fragment.
     */
    public final static String IS_BUY_SIM = "IS_BUY_SIM";

    public RegInfoAtStoreContainerPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    /**
     * Tim Fragment nao se duoc hien len man hinh
     */
    @Override
    public void replaceFragment() {
        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getViewContext();
        OrderRequestModel mModel = RegInfoAtStoreActivity.getOrderRequestModel();
        // Max index 0, 1 or 2 opens that step and any other value shows nothing. The fragment
        // resets it to 0 before calling, so step 0 opens.
        if (mModel.getMaxIndex() == 0) {
            initSwitchStepTypeContract(0);
        } else if (mModel.getMaxIndex() == 1) {
            initSwitchStepCustomerInfo(1);
        } else if (mModel.getMaxIndex() == 2) {
            initSwitchStepInfoOrder(2);
        }
    }

    @Override
    public void switchFragment(int mIntentExtraStep) {

        // An unknown index switches nothing but is still stored as max index below.
        switch (mIntentExtraStep) {
            case 0: {
                initSwitchStepTypeContract(mIntentExtraStep);
                break;
            }
            case 1: {
                initSwitchStepCustomerInfo(mIntentExtraStep);
                break;
            }
            case 2: {
                initSwitchStepInfoOrder(mIntentExtraStep);
                break;
            }
        }
        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getViewContext();
        // Stored after the view switch, so the view's max-index check sees the old value. With max
        // index 2, choosing step 1 is marked shown, and max index then drops to 1.
        RegInfoAtStoreActivity.getOrderRequestModel().setMaxIndex(mIntentExtraStep);

    }

    @Override
    public void initSwitchStep(int mIntentExtraStep) {
        // Like switchFragment but leaves max index unchanged. The fragment uses it when a
        // fragment-index event names a step that is not added yet.
        if (mIntentExtraStep == 0) {
            initSwitchStepTypeContract(mIntentExtraStep);
        } else if (mIntentExtraStep == 1) {
            initSwitchStepCustomerInfo(mIntentExtraStep);
        } else if (mIntentExtraStep == 2) {
            initSwitchStepInfoOrder(mIntentExtraStep);
        }

    }

    public void initSwitchStepCustomerInfo(int mIntentExtraStep) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_BUY_SIM, true);
        // Created once; the listener is set only at creation and the same presenter is reused
        // afterwards.
        if (this.customerInfoPresenter == null) {
            this.customerInfoPresenter = new CustomerInfoPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(this.customerInfoPresenter.getFragment(bundle), mIntentExtraStep);
    }

    public void initSwitchStepInfoOrder(int mIntentExtraStep) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_BUY_SIM, true);
        if (this.orderInfoPresenter == null) {
            this.orderInfoPresenter = new OrderInfoPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(orderInfoPresenter.getFragment(), mIntentExtraStep);
    }

    public void initSwitchStepTypeContract(int mIntentExtraStep) {

        if (this.typeContractPresenter == null) {
            this.typeContractPresenter = new TypeContractPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(this.typeContractPresenter.getFragment(), mIntentExtraStep);

    }


    @Override
    public RegInfoAtStoreContainerContract.Interactor onCreateInteractor() {
        return new RegInfoAtStoreContainerInteractor(this);
    }

    @Override
    public RegInfoAtStoreContainerContract.View onCreateView() {
        return RegInfoAtStoreContainerFragment.getInstance();
    }

    @Override
    public void onStepCustomerInfoDone() {
        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getViewContext();
        RegInfoAtStoreActivity.getOrderRequestModel().setMaxIndex(2);

        if (this.orderInfoPresenter == null) {
            this.orderInfoPresenter = new OrderInfoPresenter(mContainerView);
        }
        mView.switchFragment(this.orderInfoPresenter.setListener(this).getFragment(), 2);
        mView.onPositionValidate(1, true);

    }

    @Override
    public void onStepOrderInfoDone() {
        // Order info done only marks step 2 validated and does not navigate.
        mView.onPositionValidate(2, true);
    }

    @Override
    public void onStepTypeContractDone() {
        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getViewContext();
        RegInfoAtStoreActivity.getOrderRequestModel().setMaxIndex(1);


        if (this.customerInfoPresenter == null) {
            this.customerInfoPresenter = new CustomerInfoPresenter(mContainerView);
        }
        mView.switchFragment(this.customerInfoPresenter.setListener(this).getFragment(), 1);
        mView.onPositionValidate(0, true);

    }

    @Override
    public void onPositionValidate(int position, boolean isShow) {
        mView.onPositionValidate(position, isShow);
    }
}
