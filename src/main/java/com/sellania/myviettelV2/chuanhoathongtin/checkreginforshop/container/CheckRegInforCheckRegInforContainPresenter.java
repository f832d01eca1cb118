/*
 * Drives the two-step container: index 0 is the shop form step and index 1 the order information
 * step. Each step's presenter is created lazily with this object as its listener, then reused, and
 * the container view is asked to show that presenter's fragment. The highest reached step is
 * stored as maxIndex on the activity's shared order model, which replaceFragment reads to restore
 * the right step. When the form step reports it is done, the flow moves to step 1 and both steps
 * are marked as filled in.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.container;

import android.os.Bundle;
import android.support.v4.media.CommonHelpers;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneCheckRegInfor;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form.FormShopPresenter;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder.InforOrderShopPresenter;

/**
 * Chuau ho thong tin
 */
public class CheckRegInforCheckRegInforContainPresenter extends
        Presenter<CheckRegInforShopContainContract.View,
                CheckRegInforShopContainContract.Interactor>
        implements
        CheckRegInforShopContainContract.Presenter,
        StepDoneCheckRegInfor {
    /**
     * Bundle key passed to the form step, always with the value true.
     */
    public static final String IS_BUY_SIM = "IS_BUY_SIM";


    /**
     * Both step presenters are created on first use and kept, so each step keeps the same fragment
     * for the life of this presenter.
     */
    private FormShopPresenter mFormShopPresenter;
    private InforOrderShopPresenter mInforOrderShopPresenter;

    public CheckRegInforCheckRegInforContainPresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public void start() {
    }

    /**
     * Only indexes 0 and 1 are handled; any other value does nothing.
     */
    @Override
    public void initSwitchStep(int index) {
        if (index == 0) {
            initSwitchStepFormShop(index);
        } else if (index == 1) {
            initSwitchStepInforOrder(index);
        }

    }

    public void initSwitchStepFormShop(int index) {
        // A new bundle is built on each call and is passed only to the form step.
        Bundle bundle = CommonHelpers.bundleWithBoolean(IS_BUY_SIM, true
        );

        if (mFormShopPresenter == null) {
            // setListener returns the presenter itself, so creation and callback registration
            // happen in one expression.
            mFormShopPresenter = new FormShopPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mFormShopPresenter.getFragment(bundle), index);
    }

    public void initSwitchStepInforOrder(int index) {
        if (mInforOrderShopPresenter == null) {
            mInforOrderShopPresenter = new InforOrderShopPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mInforOrderShopPresenter.getFragment(), index);
    }

    @Override
    public void onPositionValidate(int index, boolean hasData) {
        mView.onPositionValidate(index, hasData);
    }

    @Override
    public void onStepFormDone() {
        CheckRegInforShopActivity viewContext = (CheckRegInforShopActivity) getViewContext();
        // maxIndex is raised to 1 before switching, so a later replaceFragment reopens the order
        // step instead of the form.
        CheckRegInforShopActivity.getOrderRequestModel().setMaxIndex(1);
        if (mInforOrderShopPresenter == null) {
            mInforOrderShopPresenter = new InforOrderShopPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mInforOrderShopPresenter.getFragment(), 1);
        // Both steps are marked as having data in the step bar once the form is done.
        onPositionValidate(0, true);
        onPositionValidate(1, true);
    }



    @Override
    public void replaceFragment() {
        CheckRegInforShopActivity mActivity = (CheckRegInforShopActivity) mContainerView;
        OrderRequestModel orderRequestModel = CheckRegInforShopActivity.getOrderRequestModel();
        // A maxIndex other than 0 or 1 shows no step.
        if (orderRequestModel.getMaxIndex() == 0) {
            initSwitchStepFormShop(0);
        } else if (orderRequestModel.getMaxIndex() == 1) {
            initSwitchStepInforOrder(1);
        }
    }

    @Override
    public void switchFragment(int index) {
        switch (index) {
            case 0:
                initSwitchStepFormShop(index);
                break;
            case 1:
                initSwitchStepInforOrder(index);
                break;
        }
        CheckRegInforShopActivity viewContext = (CheckRegInforShopActivity) getViewContext();
        CheckRegInforShopActivity.getOrderRequestModel().setMaxIndex(index);
    }

    /**
     * Does nothing in this flow.
     */
    @Override
    public void setChonSoShowPopup(boolean isShow) {

    }

    @Override
    public CheckRegInforShopContainContract.Interactor onCreateInteractor() {
        return new CheckRegInforShopContainInteractor(this);
    }

    @Override
    public CheckRegInforShopContainContract.View onCreateView() {
        // The view is the container fragment returned by its static getInstance.
        return CheckRegInforShopContainFragment.getInstance();
    }
}
