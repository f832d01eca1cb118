/*
 * Drives the register-information steps from the container. It creates one presenter per child
 * step (document choice, customer information or guardian, contract) the first time it is needed
 * and reuses it after that, passing its fragment to the view's switchFragment. Child presenters
 * report back through StepRegisterInformation callbacks, which set the flags that gate later steps
 * and advance the order model's maxIndex. Step 1 opens only with a validated scan, no rescan in
 * progress and matching current and confirm types; step 2 also needs the customer step to be done.
 * The view's initLayout calls replaceFragment to reopen the step recorded in maxIndex.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.ConfirmContractInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class RegisterInformationContainPresenter extends Presenter<RegisterInformationContainContract.View, RegisterInformationContainContract.Interactor> implements RegisterInformationContainContract.Presenter, StepRegisterInformation {

    private ChooseIdentityDocumentPresenter chooseIdentityDocumentPresenter;
    private CustomerInformationPresenter customerInformationPresenter;
    private ConfirmContractInformationPresenter confirmContractInformationPresenter;
    private InformationGuardianPresenter informationGuardianPresenter;
    /**
     * Used as the bundle key for the customer step; onChonGiayToDone overwrites it with the chosen
     * document type, so later bundles use that type as the key.
     */
    private String IS_CHON_GIAY_TO = "IS_CHON_GIAY_TO";
    /**
     * Set to true when the document step finishes; both isCheckValidateStepChonGiayTo and
     * getResultScan return it.
     */
    private boolean resultScanAi = false;
    private int mStatus = 0;
    /**
     * Type confirmed by a child presenter and compared with currentType before steps 1 and 2 may
     * open. It starts empty, which matches getCurrentType's empty default.
     */
    private String typeConfirm = "";
    private String currentType;
    /**
     * While true, steps 1 and 2 stay closed.
     */
    private boolean isRescan = false;
    /**
     * Set only when the customer step completes; step 2 needs it.
     */
    private boolean isCheckValidateCustomerInfo = false;


    public RegisterInformationContainPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public void start() {

    }

    @Override
    public RegisterInformationContainContract.View onCreateView() {
        // The view comes from RegisterInformationContainFragment.getInstance.
        return RegisterInformationContainFragment.getInstance();
    }

    @Override
    public RegisterInformationContainContract.Interactor onCreateInteractor() {
        return new RegisterInformationContainInteractor(this);
    }

    /**
     * Reopens the step given by maxIndex, using the same checks as switchFragment. On a fresh
     * presenter all flags are false, so only maxIndex 0 shows a step; maxIndex 1 or 2 opens
     * nothing.
     */
    @Override
    public void replaceFragment() {
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) mContainerView;
        OrderRequestModel mModel = mActivity.getOrderRequestModel();
        if (mModel.getMaxIndex() == 0) {
            initSwitchStepChonGiayTo(0);
        } else if (mModel.getMaxIndex() == 1) {
            if (isCheckValidateStepChonGiayTo() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                initSwitchStepNhapThongTinKhachHang(1);
            }
        } else if (mModel.getMaxIndex() == 2 && isCheckValidateCustomerInfo && !isCheckReScan()) {
            if (isCheckValidateStepChonGiayTo()) {
                if (getCurrentType().equals(typeConfirm)) {
                    initSwitchStepThongTinHopDong(2);
                }
            } else {
                initSwitchStepThongTinHopDong(2);
            }
        }
    }

    /**
     * Opens a step if its checks pass, then writes index into maxIndex whether or not a step
     * opened. For example, asking for 2 before the customer step is done leaves the view as it is
     * but sets maxIndex to 2, and asking for 0 lowers maxIndex to 0.
     */
    @Override
    public void switchFragment(int index) {
        switch (index) {
            case 0:
                initSwitchStepChonGiayTo(index);
                break;
            case 1:
                // Step 1 needs a validated scan, no rescan and equal types. A null currentType
                // reads as "", so it matches a typeConfirm that is still "". With typeConfirm "A"
                // and currentType "B", nothing opens.
                if (isCheckValidateStepChonGiayTo() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                    initSwitchStepNhapThongTinKhachHang(index);
                }
                break;
            case 2:
                // Step 2 needs the customer step done and no rescan; the type match is checked
                // only when the scan was validated.
                if (isCheckValidateCustomerInfo && !isCheckReScan()) {
                    if (isCheckValidateStepChonGiayTo()) {
                        if (getCurrentType().equals(typeConfirm)) {
                            initSwitchStepThongTinHopDong(index);
                        }
                    } else {
                        initSwitchStepThongTinHopDong(index);
                    }
                }
                break;
            default:
                break;
        }
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getViewContext();
        OrderRequestModel model = mActivity.getOrderRequestModel();
        model.setMaxIndex(index);
    }


    @Override
    public void initSwitchStep(int index) {
        switch (index) {
            case 0:
                initSwitchStepChonGiayTo(index);
                break;
            case 1:
                if (isCheckValidateStepChonGiayTo() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                    initSwitchStepNhapThongTinKhachHang(index);
                }
                break;
            case 2:
                if (isCheckValidateCustomerInfo && !isCheckReScan()) {
                    if (isCheckValidateStepChonGiayTo()) {
                        if (getCurrentType().equals(typeConfirm)) {
                            initSwitchStepThongTinHopDong(index);
                        }
                    } else {
                        initSwitchStepThongTinHopDong(index);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Creates the document presenter once and reuses it, passing mStatus to it each time before
     * its fragment is shown.
     */
    public void initSwitchStepChonGiayTo(int index) {
        if (chooseIdentityDocumentPresenter == null) {
            chooseIdentityDocumentPresenter = (ChooseIdentityDocumentPresenter) new ChooseIdentityDocumentPresenter(mContainerView).setListener(this);
        }
        chooseIdentityDocumentPresenter.setStatus(mStatus);
        mView.switchFragment(chooseIdentityDocumentPresenter.getFragment(), index);
    }

    public void initSwitchStepInforGuardian(int index) {
        if (informationGuardianPresenter == null) {
            informationGuardianPresenter = (InformationGuardianPresenter) new InformationGuardianPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(informationGuardianPresenter.getFragment(), index);
    }

    /**
     * The bundle carries true under the current IS_CHON_GIAY_TO key. setPosition is applied only
     * when this call creates the presenter, so one created earlier by onChonGiayToDone gets no
     * position here.
     */
    public void initSwitchStepNhapThongTinKhachHang(int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHON_GIAY_TO, true);
        if (customerInformationPresenter == null) {
            customerInformationPresenter = (CustomerInformationPresenter) new CustomerInformationPresenter(mContainerView).setPosition(index);
        }
        mView.switchFragment(customerInformationPresenter.setListener(this).getFragment(bundle), index);
    }

    /**
     * Passes the current typeConfirm each time before the contract fragment is shown.
     */
    public void initSwitchStepThongTinHopDong(int index) {
        if (confirmContractInformationPresenter == null) {
            confirmContractInformationPresenter = (ConfirmContractInformationPresenter) new ConfirmContractInformationPresenter(mContainerView).setListener(this);
        }
        confirmContractInformationPresenter.setTypeConfirm(typeConfirm);
        mView.switchFragment(confirmContractInformationPresenter.getFragment(), index);
    }

    @Override
    public void onChonGiayToDone(String type) {
        IS_CHON_GIAY_TO = type;
        resultScanAi = true;
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getViewContext();
        MVRegisterInformationActivity.getOrderRequestModel().setMaxIndex(1);
        if (customerInformationPresenter == null) {
            customerInformationPresenter = (CustomerInformationPresenter) new CustomerInformationPresenter(mContainerView);
        }
        mView.switchFragment(customerInformationPresenter.setListener(this).setTypeConfirm(type).getFragment(), 1);
        mView.onPositionValidate(0, true);
    }

    @Override
    public void onInformationGuardian() {
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getViewContext();
        MVRegisterInformationActivity.getOrderRequestModel().setMaxIndex(1);
        if (informationGuardianPresenter == null) {
            informationGuardianPresenter = (InformationGuardianPresenter) new InformationGuardianPresenter(mContainerView);
        }
        mView.switchFragment(informationGuardianPresenter.setListener(this).setTypeConfirm(typeConfirm).getFragment(), 1);
        mView.onPositionValidate(0, true);
    }

    @Override
    public void onThongTinKhachHangDone(String type) {
        MVRegisterInformationActivity mActivity = (MVRegisterInformationActivity) getViewContext();
        MVRegisterInformationActivity.getOrderRequestModel().setMaxIndex(2);
        if (confirmContractInformationPresenter == null) {
            confirmContractInformationPresenter = (ConfirmContractInformationPresenter) new ConfirmContractInformationPresenter(mContainerView);
        }
        mView.switchFragment(confirmContractInformationPresenter.setListener(this).setTypeConfirm(type).getFragment(), 2);
        mView.onPositionValidate(1, true);
        isCheckValidateCustomerInfo = true;
    }

    @Override
    public void onThongTinHopDongDone() {
        mView.onPositionValidate(2, true);
    }

    @Override
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    @Override
    public String getCurrentType() {
        return currentType == null ? "" : currentType;
    }

    @Override
    public String getTypeScan() {
        return typeConfirm == null ? "" : typeConfirm;
    }

    @Override
    public void onSetResultScanAi(boolean resultScanAi) {
        this.resultScanAi = resultScanAi;
    }

    @Override
    public boolean isCheckValidateStepChonGiayTo() {
        return resultScanAi;
    }

    @Override
    public boolean getResultScan() {
        return resultScanAi;
    }

    @Override
    public void onSetTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
    }

    @Override
    public void onReScan(boolean isReScan) {
        this.isRescan = isReScan;
    }

    @Override
    public boolean isCheckReScan() {
        return isRescan;
    }

    @Override
    public void onPositionValidate(int position, boolean validate) {
        mView.onPositionValidate(position, validate);
    }
}
