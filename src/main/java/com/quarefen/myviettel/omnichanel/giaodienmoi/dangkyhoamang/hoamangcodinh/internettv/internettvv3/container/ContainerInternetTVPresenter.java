/*
 * Coordinates the three-step flow. switchFragment maps an index to one of three child presenters
 * and passes its fragment to the view. Each child presenter is created on first use and kept, so
 * going back reuses the same fragment and its state. Through IValidateStep the child steps share
 * one CustomerModel, ask to move forward, and report validation that is forwarded to the view. The
 * first switch is triggered by the view's initLayout, not by start().
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.CustomerModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback.IValidateStep;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.ChoosePackagePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.CustomerInfoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.PackageInformationPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class ContainerInternetTVPresenter extends Presenter<ContainerInternetTVContract.View, ContainerInternetTVContract.Interactor> implements ContainerInternetTVContract.Presenter, IValidateStep {

    private final String typeServiceRegister;
    private String typeName;
    private CustomerModel customerModel;
    /**
     * Holds the index last passed to switchFragment, so it can go down when the user steps back.
     */
    private int maxIndex = 0;

    private ChoosePackagePresenter choosePackagePresenter;
    private CustomerInfoPresenter customerInfoPresenter;
    private PackageInformationPresenter packageInformationPresenter;

    public ContainerInternetTVPresenter(ContainerView containerView, String typeServiceRegister, String typeName) {
        super(containerView);
        this.typeServiceRegister = typeServiceRegister;
        this.typeName = typeName;
    }

    @Override
    public void start() {
    }

    @Override
    public ContainerInternetTVContract.Interactor onCreateInteractor() {
        return new ContainerInternetTVInteractor(this);
    }

    @Override
    public ContainerInternetTVContract.View onCreateView() {
        return ContainerInternetTVFragment.getInstance();
    }

    /**
     * Only this child presenter receives typeName. The customer info presenter receives this
     * container as its step callback.
     */
    private void initFragmentChoosePackage(int maxIndex) {
        if (choosePackagePresenter == null) {
            choosePackagePresenter = new ChoosePackagePresenter(mContainerView, this, typeName);
        }
        mView.switchFragment(choosePackagePresenter.getFragment(), maxIndex);
    }

    private void initFragmentCustomerInfo(int maxIndex) {
        if (customerInfoPresenter == null) {
            customerInfoPresenter = new CustomerInfoPresenter(mContainerView, this);
        }
        mView.switchFragment(customerInfoPresenter.getFragment(), maxIndex);
    }

    private void initFragmentPackageInformation(int maxIndex) {
        if (packageInformationPresenter == null) {
            packageInformationPresenter = new PackageInformationPresenter(mContainerView);
        }
        mView.switchFragment(packageInformationPresenter.getFragment(), maxIndex);
    }

    @Override
    public CustomerModel getDataUser() {
        return customerModel;
    }

    @Override
    public int getMaxIndex() {
        return maxIndex;
    }

    @Override
    public String getTypeServiceRegister() {
        return this.typeServiceRegister;
    }

    @Override
    public void nextFragment(int currentPosition) {
        switchFragment(currentPosition);
    }

    @Override
    public void pushDataUser(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    @Override
    public void stepValidate(int currentPosition, boolean status) {
        mView.onPositionValidate(currentPosition, status);
    }

    @Override
    public void switchFragment(int maxIndex) {
        // Index 0 gives choose package and 1 gives customer info. Any other value, including
        // negative ones or values above 2, gives package information.
        if (maxIndex == 0) {
            initFragmentChoosePackage(maxIndex);
        } else if (1 == maxIndex) {
            initFragmentCustomerInfo(maxIndex);
        } else {
            initFragmentPackageInformation(maxIndex);
        }
        // Set after the view switch, because the view reads the previous value through getMaxIndex
        // during that call.
        this.maxIndex = maxIndex;
    }
}
