/*
 * Drives a five-step flow, indexed 0 to 4, by lazily creating one child presenter per step and
 * handing its fragment to the view with that index. Step-done callbacks from child presenters
 * record progress with setMaxIndex on the shared order model returned by
 * DkHoaMangActivity.getOrderRequestModel(). They then show the next fragment and mark the finished
 * step valid. replaceFragmentSimSoPreToPos reads that max index back to resume at the stored step
 * when the launching intent asks for it. Child presenters are cached in fields, so revisiting a
 * step reuses the same presenter. The NFC config and the VAS flag reach child presenters only when
 * those are first created, so their setters must run before the related steps are first built.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4.ChonGoiCuocPresenterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.EnterInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.pre_to_pos_policy.PreToPosPolicyPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.ShipmentDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.SummaryPreToPosPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.InfoProfilePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ConfigIntegrateNFC;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;
import java.util.List;

public class PreToPosContainPresenter extends Presenter<PreToPosContainContract.View, PreToPosContainContract.Interactor>
        implements PreToPosContainContract.Presenter,
        StepDoneInterface,
        SummaryPreToPosPresenter.OnSummaryPreToPosListener,
        EnterInformationPresenter.OnEnterInformationListener {

    /**
     * Each child presenter is null until its step is first needed, then kept and reused for every
     * later switch to that step.
     */
    private ShipmentDetailPresenter mShipmentDetailPresenter;
    private InfoProfilePresenter mInfoProfilePresenter;
    private SummaryPreToPosPresenter mSummaryPresenterSimSoPreToPos;
    private EnterInformationPresenter mNhapThongTinPresenterSimSoPreToPos;
    private ChonGoiCuocPresenterV4 mChonGoiCuocPresenterSimSoPreToPos;
    /**
     * Handed to the package-selection presenter only when that presenter is first created;
     * changing it afterwards does not affect an existing instance.
     */
    private boolean shouldCallRegisteredVas = false;
    /**
     * May stay null: getConfigIntegrateNFC substitutes a default, but the enter-information
     * presenter receives this raw field.
     */
    private ConfigIntegrateNFC configIntegrateNFC;

    public PreToPosContainPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    /**
     * Step 3: the profile presenter is created with this as listener on first use, then its
     * fragment is shown at the given step.
     */
    private void initSwitchStepInfoCMTChuKy(int step) {
        if (mInfoProfilePresenter == null) {
            mInfoProfilePresenter = new InfoProfilePresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoPreToPos(mInfoProfilePresenter.getFragment(), step);
    }

    @Override
    public void saveDataRealm() {

    }

    @Override
    public ConfigIntegrateNFC getConfigIntegrateNFC() {
        // While unset, each call returns a new default object, so callers never see null but
        // changes made to that object are not kept.
        return configIntegrateNFC == null ? new ConfigIntegrateNFC() : configIntegrateNFC;
    }

    public void initSwitchStepChonGoiCuocSimSoPreToPos(int step) {
        if (mChonGoiCuocPresenterSimSoPreToPos == null) {
            // Package selection gets the VAS flag and its step position only here, at creation;
            // later calls reuse this instance unchanged.
            mChonGoiCuocPresenterSimSoPreToPos = new ChonGoiCuocPresenterV4(mContainerView).setShouldCallVasRegistered(shouldCallRegisteredVas)
                    .setPosition(step);
        }
        // The package listener is set again on every switch, not only at creation.
        mView.switchFragmentSimSoPreToPos(mChonGoiCuocPresenterSimSoPreToPos.setPackageListener(this).getFragment(), step);
    }

    public void initSwitchStepKyHopDongSimSoPreToPos(int step) {
        if (mShipmentDetailPresenter == null) {
            mShipmentDetailPresenter = new ShipmentDetailPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoPreToPos(mShipmentDetailPresenter.getFragment(), step);
    }

    public void initSwitchStepNhapThongTinSimSoPreToPos(int step) {
        if (mNhapThongTinPresenterSimSoPreToPos == null) {
            // On this path the presenter gets this as both step listener and enter-information
            // listener at creation, together with the current NFC config.
            mNhapThongTinPresenterSimSoPreToPos = new EnterInformationPresenter(mContainerView).setListener(this)
                    .setEnterInformationListener(this)
                    .setConfigIntegrateNFC(configIntegrateNFC);
        }
        mView.switchFragmentSimSoPreToPos(mNhapThongTinPresenterSimSoPreToPos.getFragment(), step);
    }

    @Override
    public void initSwitchStepSimSoPreToPos(int step) {
        // Covers steps 0 to 3 only; step 4 and any other value show nothing here, whereas
        // switchFragmentSimSoPreToPos also handles step 4.
        if (step == 0) {
            initSwitchStepChonGoiCuocSimSoPreToPos(step);
        } else if (step == 1) {
            initSwitchStepNhapThongTinSimSoPreToPos(step);
        } else if (step == 2) {
            initSwitchStepKyHopDongSimSoPreToPos(step);
        } else if (step == 3) {
            initSwitchStepInfoCMTChuKy(step);
        }
    }

    public void initSwitchStepXacNhanSimSoPreToPos(int step) {
        if (mSummaryPresenterSimSoPreToPos == null) {
            // The summary presenter reports to this both as a step listener and as a summary
            // listener.
            mSummaryPresenterSimSoPreToPos = new SummaryPreToPosPresenter(mContainerView).setListener(this).setSummaryPreToPosListener(this);
        }
        mView.switchFragmentSimSoPreToPos(mSummaryPresenterSimSoPreToPos.getFragment(), step);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCountSimSoPreToPos();
    }

    @Override
    public void onChangeRequestCTS(int stepCTS) {
        // The CTS step value is passed to the view as the new number of steps.
        mView.changeNumberOfStep(stepCTS);
    }

    @Override
    public void onChangeValidateStepNhapThongTinCamera(boolean validatedStep) {

    }

    @Override
    public void onChangeValidateStepSummaryStep(boolean validatedStep) {

    }

    @Override
    public void onCheckImageCustomerSuccess() {
        // The summary presenter exists only once step 4 has been shown or reached, so an
        // image-check success before then is ignored.
        if (mSummaryPresenterSimSoPreToPos != null) {
            mSummaryPresenterSimSoPreToPos.setupPaymentMethod();
        }
    }

    @Override
    public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean validatedStep) {

    }

    @Override
    public void onPackageAuto(boolean isAutoSelect) {
        // The auto-selection flag from package selection is forwarded for the view to update its
        // step display.
        mView.updateStep(isAutoSelect);
    }

    @Override
    public void onPayLater() {
        // Paying later jumps straight to shipment detail at step 2 and sets the max index to 2,
        // without marking any earlier step valid.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);
        if (mShipmentDetailPresenter == null)
            mShipmentDetailPresenter = new ShipmentDetailPresenter(mContainerView);
        mView.switchFragmentSimSoPreToPos(mShipmentDetailPresenter.setListener(this).getFragment(), 2);
    }

    @Override
    public void onPositionValidate(int step, boolean isValidate) {
        mView.onPositionValidateSimSoPreToPos(step, isValidate);
    }

    @Override
    public void onStepChonGoiCuocDone() {
        // Finishing step 0 records max index 1, shows step 1, then marks step 0 valid.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(1);
        // When created here the presenter gets only the enter-information listener and NFC config;
        // its step listener is attached on the next call.
        if (mNhapThongTinPresenterSimSoPreToPos == null)
            mNhapThongTinPresenterSimSoPreToPos = new EnterInformationPresenter(mContainerView).setEnterInformationListener(this)
                    .setConfigIntegrateNFC(configIntegrateNFC);
        mView.switchFragmentSimSoPreToPos(mNhapThongTinPresenterSimSoPreToPos.setListener(this)
                .getFragment(), 1);
        onPositionValidate(0, true);
    }

    @Override
    public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> listImage, boolean sign, int packageConfig) {

    }

    @Override
    public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonSimOnlineDone(ArrayList<CustomerImage> listImage, boolean sign, int packageConfig) {

    }

    @Override
    public void onStepGiaoHangDone() {
        // Finishing step 2 records max index 3, shows the profile step 3 and marks step 2 valid.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(3);
        if (mInfoProfilePresenter == null) {
            mInfoProfilePresenter = new InfoProfilePresenter(mContainerView);
        }
        mView.switchFragmentSimSoPreToPos(mInfoProfilePresenter.setListener(this).getFragment(), 3);
        onPositionValidate(2, true);
    }

    @Override
    public void onStepGoiDichVuDone() {
        // Finishing step 3 records max index 4, shows the summary step 4 and marks step 3 valid.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(4);
        if (mSummaryPresenterSimSoPreToPos == null) {
            mSummaryPresenterSimSoPreToPos = new SummaryPreToPosPresenter(mContainerView).setListener(this)
                    .setSummaryPreToPosListener(this);
        }

        mView.switchFragmentSimSoPreToPos(mSummaryPresenterSimSoPreToPos.getFragment(), 4);
        onPositionValidate(3, true);
    }

    @Override
    public void onStepNapTienDone() {

    }

    @Override
    public void onStepNhapThongDone() {
        // The max index becomes 2 before the branch below, so it is 2 even when the flow goes to
        // updateStepStoreHome instead of showing step 2.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);
        if (mShipmentDetailPresenter == null) {
            mShipmentDetailPresenter = new ShipmentDetailPresenter(mContainerView);
        }
        // Step 2 is shown only when the activity reports a passed customer image check and the
        // CTS_ONLINE order type; both casts require the view context to be a DkHoaMangActivity.
        if (((DkHoaMangActivity) getViewContext()).getCheckImageCustomer()
                && ((DkHoaMangActivity) getViewContext()).getOrderTypeCTS() == EnterInformationFragment.CTS_ONLINE) {
            mView.switchFragmentSimSoPreToPos(mShipmentDetailPresenter.setListener(this).getFragment(), 2);
            onPositionValidate(1, true);
        } else {
            mView.updateStepStoreHome();
        }
    }

    @Override
    public void onStepSimSoDone() {

    }

    @Override
    public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> postData) {

    }

    @Override
    public void pushPolicyView() {
        // The policy screen is pushed with an empty Bundle.
        Bundle args = new Bundle();

        new PreToPosPolicyPresenter(mContainerView).pushView(args);
    }

    @Override
    public void replaceFragmentSimSoPreToPos() {
        // Resumes only when the intent extra "is_have_select" equals 1 (read as 0 when absent);
        // otherwise the flow always starts at step 0. Example: extra 1 with max index 3 shows the
        // profile step 3, while max index 0 or any value outside 1 to 4 falls back to step 0.
        if (((DkHoaMangActivity) mContainerView).getIntent().getIntExtra("is_have_select", 0) == 1) {
            OrderRequestModel orderRequestModel = DkHoaMangActivity.getOrderRequestModel();
            if (orderRequestModel.getMaxIndex() == 1) {
                initSwitchStepNhapThongTinSimSoPreToPos(1);
            } else if (orderRequestModel.getMaxIndex() == 2) {
                initSwitchStepKyHopDongSimSoPreToPos(2);
            } else if (orderRequestModel.getMaxIndex() == 4) {
                initSwitchStepXacNhanSimSoPreToPos(4);
            } else if (orderRequestModel.getMaxIndex() == 3) {
                initSwitchStepInfoCMTChuKy(3);
            } else {
                initSwitchStepChonGoiCuocSimSoPreToPos(0);
            }
        } else {
            initSwitchStepChonGoiCuocSimSoPreToPos(0);
        }
    }


    /**
     * Returns this for chaining; it must be called before step 1 is first built for the config to
     * reach the enter-information presenter.
     */
    public PreToPosContainPresenter setConfigIntegrateNFC(ConfigIntegrateNFC configIntegrateNFC) {
        this.configIntegrateNFC = configIntegrateNFC;
        return this;
    }

    /**
     * Returns this for chaining; it must be called before step 0 is first built, since the flag is
     * read only at that creation.
     */
    public PreToPosContainPresenter setShouldCallRegisteredVas(boolean shouldCallRegisteredVas) {
        this.shouldCallRegisteredVas = shouldCallRegisteredVas;
        return this;
    }

    @Override
    public void switchFragmentSimSoPreToPos(int step) {
        // Unlike initSwitchStepSimSoPreToPos this also handles step 4; values outside 0 to 4 show
        // nothing but still reach setMaxIndex below.
        switch (step) {
            case 0:
                initSwitchStepChonGoiCuocSimSoPreToPos(step);
                break;
            case 1:
                initSwitchStepNhapThongTinSimSoPreToPos(step);
                break;
            case 2:
                initSwitchStepKyHopDongSimSoPreToPos(step);
                break;
            case 3:
                initSwitchStepInfoCMTChuKy(step);
                break;
            case 4:
                initSwitchStepXacNhanSimSoPreToPos(step);
                break;
            default:
                break;
        }
        DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
        // The max index is overwritten with the requested step even when moving backwards. For
        // example, switching to step 1 after reaching step 3 lowers it to 1, which changes where
        // replaceFragmentSimSoPreToPos later resumes.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(step);
    }

    @Override
    public void validateCTSOnline() {
        mView.validateCTSOnline();
    }

    @Override
    public PreToPosContainContract.Interactor onCreateInteractor() {
        return new PreToPosContainInteractor(this);
    }

    @Override
    public PreToPosContainContract.View onCreateView() {
        return PreToPosContainFragment.getInstance();
    }

}
