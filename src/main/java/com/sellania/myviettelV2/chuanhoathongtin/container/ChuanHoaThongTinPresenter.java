/*
 * Decides which of three steps the container may show, using flags that step presenters set
 * through the StepRegisterInformation callbacks: the AI scan result, rescan, confirm type against
 * current type, and whether customer info was validated. Each step presenter is created lazily
 * once and reused, and its fragment goes to the view's switchFragment with the step index.
 * Finishing a step raises the order's max index, marks the step validated in the bar and opens the
 * next step. Finishing customer info also saves the order as a draft through RealmController.
 */
package com.sellania.myviettelV2.chuanhoathongtin.container;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTPresenter;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTPresenter;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt.ThongTinKhachHangCHTTPresenter;

import app.strings.ngun;

public class ChuanHoaThongTinPresenter extends Presenter<ChuanHoaThongTinContract.View, ChuanHoaThongTinContract.Interactor>
        implements ChuanHoaThongTinContract.Presenter, StepRegisterInformation {
    public static final int CHUA_CHON_HINH_THUC_MUA_SIM = 0;
    public static final String IS_BUY_SIM = "IS_BUY_SIM";
    public ScanResult.ScanOrder model;
    private ChonGiayToCHTTPresenter chooseIdentityDocumentPresenter;

    private ThongTinKhachHangCHTTPresenter customerInformationPresenter;
    private ThongTinHopDongCHTTPresenter confirmContractInformationPresenter;
    private OrderRequestModel orderRequestModel;
    /**
     * Set by onSetResultScanAi; when true, steps 1 and 2 also require the confirm type to match
     * the current type.
     */
    private boolean resultScanAi = false;
    /**
     * Set by onReScan; while it is true, steps 1 and 2 cannot open.
     */
    private boolean isRescan = false;
    /**
     * It starts empty, and getCurrentType maps null to empty, so before either value is set the
     * type check passes ("" equals "").
     */
    private String typeConfirm = "";
    /**
     * Set to true only in onThongTinKhachHangDone; step 2 cannot open before that.
     */
    private boolean isCheckValidateCustomerInfo = false;
    private String currentType;

    // Class-load hook into the native runtime
    static {
        ngun.uaya(ChuanHoaThongTinPresenter.class, 41382, 41382);
    }

    public ChuanHoaThongTinPresenter(ContainerView pContainerView) {
        super(pContainerView);
    }

    @Override
    public ChuanHoaThongTinContract.Interactor onCreateInteractor() {
        return new ChuanHoaThongTinInteractor(this);
    }

    @Override
    public ChuanHoaThongTinContract.View onCreateView() {
        return ChuanHoaThongTinContainerFragment.getInstance();
    }

    @Override
    public void start() {
        // The cast requires the view context to be ChuanHoaThongTinActivity.
        orderRequestModel = ((ChuanHoaThongTinActivity) getViewContext()).getOrderRequestModel();
    }

    @Override
    public void onInformationGuardian() {

    }

    @Override
    public String getCurrentType() {
        // Mapping null to empty keeps the equals calls in the gates from running on null.
        return currentType == null ? "" : currentType;
    }

    @Override
    public boolean getResultScan() {
        return resultScanAi;
    }

    @Override
    public String getTypeScan() {
        return (typeConfirm == null ? "" : typeConfirm);
    }

    @Override
    public void initSwitchStep(int position) {
        // Step 0 always opens. Step 1 needs an AI scan, no rescan and matching types. Step 2 needs
        // validated customer info and no rescan, plus matching types only after an AI scan. Any
        // other index does nothing.
        if (position == 0) {
            initSwitchStepChonGiayTo(position);
        } else if (position == 1) {
            if (getResultScan() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                initSwitchStepNhapThongTinKhachHang(position);
            }
        } else if (position == 2) {
            if (isCheckValidateCustomerInfo && !isCheckReScan()) {
                if (getResultScan()) {
                    // đã quét AI
                    if (getCurrentType().equals(typeConfirm)) {
                        initSwitchStepThongTinHopDong(position);
                    }
                } else {
                    //scan thong thuong
                    initSwitchStepThongTinHopDong(position);
                }
            }
        }
    }

    public void initSwitchStepChonGiayTo(int position) {
        // The document-choice presenter is created once with this as listener and reused
        // afterwards.
        if (chooseIdentityDocumentPresenter == null) {
            chooseIdentityDocumentPresenter = new ChonGiayToCHTTPresenter(mContainerView).setListener(this);
        }
        ((ChuanHoaThongTinContract.View) mView).switchFragment(chooseIdentityDocumentPresenter.getFragment(), position);
    }

    public void initSwitchStepNhapThongTinKhachHang(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_BUY_SIM, true);
        // Created here with only setPosition; the listener and type are attached in
        // onChonGiayToDone.
        if (customerInformationPresenter == null) {
            customerInformationPresenter = new ThongTinKhachHangCHTTPresenter(mContainerView).setPosition(position);
        }
        ((ChuanHoaThongTinContract.View) mView).switchFragment(customerInformationPresenter.getFragment(bundle), position);
    }

    public void initSwitchStepThongTinHopDong(int position) {
        if (confirmContractInformationPresenter == null) {
            confirmContractInformationPresenter = new ThongTinHopDongCHTTPresenter(mContainerView).setListener(this);
        }
        // The type is refreshed on every open, not just on creation, so the contract step sees the
        // latest confirm type.
        confirmContractInformationPresenter.setTypeConfirm(typeConfirm);
        ((ChuanHoaThongTinContract.View) mView).switchFragment(confirmContractInformationPresenter.getFragment(), position);
    }

    @Override
    public boolean isCheckReScan() {
        return isRescan;
    }

    @Override
    public void onChonGiayToDone(String type) {
        ((ChuanHoaThongTinActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
        if (customerInformationPresenter == null) {
            customerInformationPresenter = new ThongTinKhachHangCHTTPresenter(mContainerView);
        }
        ((ChuanHoaThongTinContract.View) mView).switchFragment(customerInformationPresenter.setListener(this).setTypeConfirm(type).getFragment(), 1);
        // Step 1 has already been shown directly without the initSwitchStep gates; this marks step
        // 0 done in the bar.
        onPositionValidate(0, true);
    }

    @Override
    public void onPositionValidate(int position, boolean isCheck) {
        mView.onPositionValidate(position, isCheck);
    }

    @Override
    public void onReScan(boolean isRe) {
        isRescan = isRe;
    }

    @Override
    public void onSetResultScanAi(boolean isScan) {
        resultScanAi = isScan;
    }

    @Override
    public void onSetTypeConfirm(String type) {
        typeConfirm = type;
    }

    @Override
    public void onThongTinHopDongDone() {
        onPositionValidate(2, true);
    }

    @Override
    public void onThongTinKhachHangDone(String type) {
        ((ChuanHoaThongTinActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
        isCheckValidateCustomerInfo = true;
        if (confirmContractInformationPresenter == null) {
            confirmContractInformationPresenter = new ThongTinHopDongCHTTPresenter(mContainerView).setListener(this);
        }
        ((ChuanHoaThongTinContract.View) mView).switchFragment(confirmContractInformationPresenter.setListener(this).setTypeConfirm(type).getFragment(), 2);
        onPositionValidate(1, true);
        // Saves the order, now with max index 2, as a draft through RealmController.
        saveDataRealm();
    }

    @Override
    public void replaceFragment() {
        // Opens the furthest step reached under the same gates as initSwitchStep; the cast needs
        // mContainerView to be the activity. A gate that fails opens nothing; for example, a fresh
        // presenter has resultScanAi false, so max index 1 shows no step.
        OrderRequestModel mOrderRequestModel = ((ChuanHoaThongTinActivity) mContainerView).getOrderRequestModel();
        if (mOrderRequestModel.getMaxIndex() == 0) {
            initSwitchStepChonGiayTo(0);
        }
        else if (mOrderRequestModel.getMaxIndex() == 1) {
            if (getResultScan() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                initSwitchStepNhapThongTinKhachHang(1);
            }
        } else if (mOrderRequestModel.getMaxIndex() == 2) {
            if (isCheckValidateCustomerInfo && !isCheckReScan()) {
                if (getResultScan()) {
                    // đã quét AI
                    if (getCurrentType().equals(typeConfirm)) {
                        initSwitchStepThongTinHopDong(2);
                    }
                } else {
                    //scan thong thuong
                    initSwitchStepThongTinHopDong(2);
                }
            }
        }
    }

    public void saveDataRealm() {
        RealmController
                .with(getViewContext())
                .saveDraff(((ChuanHoaThongTinActivity) getViewContext()).getOrderRequestModel());
    }

    @Override
    public void setCurrentType(String type) {
        currentType = type;
    }

    /**
     * Uses the same gates as initSwitchStep. The max index is set to position only when that step
     * opened; setMaxIndex never lowers it.
     */
    @Override
    public void switchFragment(int position) {
        // Step 0 leaves this false, so going back to document choice keeps the max index.
        boolean opened = false;
        if (position == 0) {
            initSwitchStepChonGiayTo(position);
        }
        else if (position == 1) {
            if (getResultScan() && !isCheckReScan() && getCurrentType().equals(typeConfirm)) {
                initSwitchStepNhapThongTinKhachHang(position);
                opened = true;
            }
        } else if (position == 2) {
            if (isCheckValidateCustomerInfo && !isCheckReScan()) {
                if (getResultScan()) {
                    // đã quét AI
                    if (getCurrentType().equals(typeConfirm)) {
                        initSwitchStepThongTinHopDong(position);
                        opened = true;
                    }
                } else {
                    //scan thong thuong
                    initSwitchStepThongTinHopDong(position);
                    opened = true;
                }
            }
        }

        // For example, with max index 1 and customer info validated after a plain scan, tapping
        // step 2 opens it and sets the max index to 2.
        if (opened) {
            ((ChuanHoaThongTinActivity) getViewContext()).getOrderRequestModel().setMaxIndex(position);
        }

    }
}
