/*
 * Drives a three-step change-SIM request inside the host DkHoaMangActivity: step 0 enters
 * information, step 1 handles delivery and step 2 shows the summary. Each step has its own child
 * presenter. It is created on first use with this class as its StepDoneInterface listener, and the
 * view is asked to show that presenter's fragment at the step index. Step-done callbacks move the
 * flow forward and record the reached step as maxIndex on the activity's OrderRequestModel, which
 * replaceFragmentChangeSimRequest reads to choose where to reopen. Several methods cast the
 * container or the view context to DkHoaMangActivity, so this presenter needs that activity as its
 * host.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.requestchangesim;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.GiaoHangHomePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.NhapThongTinPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;
import java.util.List;

public class RequestChangeSimPresenter extends Presenter<RequestChangeSimContract.View, RequestChangeSimContract.Interactor> implements RequestChangeSimContract.Presenter, StepDoneInterface {

    /**
     * Child presenters are kept once built, so switching back to a step reuses the same presenter
     * and its fragment instead of making new ones.
     */
    private NhapThongTinPresenter mNhapThongTinPresenterSimSoShop;
    private GiaoHangHomePresenter mGiaoHangPresenterSimSoShop;
    private SummaryPresenter mSummaryPresenterSimSoShop;

    public RequestChangeSimPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public RequestChangeSimContract.Interactor onCreateInteractor() {
        return new RequestChangeSimInteractor(this);
    }

    @Override
    public RequestChangeSimContract.View onCreateView() {
        return RequestChangeSimFragment.getInstance();
    }

    /**
     * Indices other than 0, 1 and 2 show nothing. Unlike switchFragmentChangeSimRequest, this path
     * leaves maxIndex unchanged.
     */
    @Override
    public void initSwitchStepChangeSimRequest(int index) {
        if (index == 0) {
            initSwitchStepNhapThongTinSimSoShop(index);
        } else if (index == 1) {
            initSwitchStepGiaoHangSimSoShop(index);
        } else if (index == 2) {
            initSwitchStepXacNhanSimSoShop(index);
        }
    }

    public void initSwitchStepGiaoHangSimSoShop(int index) {
        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomePresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentChangeSimRequest(mGiaoHangPresenterSimSoShop.getFragment(), index);
    }

    public void initSwitchStepNhapThongTinSimSoShop(int index) {
        if (mNhapThongTinPresenterSimSoShop == null) {
            mNhapThongTinPresenterSimSoShop = new NhapThongTinPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentChangeSimRequest(mNhapThongTinPresenterSimSoShop.getFragment(), index);
    }

    public void initSwitchStepXacNhanSimSoShop(int index) {
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentChangeSimRequest(mSummaryPresenterSimSoShop.getFragment(), index);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onPositionValidate(int index, boolean isValidate) {
        mView.onPositionValidateChangeSimRequest(index, isValidate);
    }

    /**
     * Only logged; no step switch or maxIndex change follows from this callback or from
     * onStepNapTienDone.
     */
    @Override
    public void onStepGoiDichVuDone() {
        Logger.i("ChangeSimRequest","onStepGoiDichVuDone");
    }

    @Override
    public void onStepNapTienDone() {
        Logger.i("ChangeSimRequest","onStepNapTienDone");
    }

    @Override
    public void onStepNhapThongDone() {
        // maxIndex is raised to 1 before the delivery step shows, so a later
        // replaceFragmentChangeSimRequest with is_have_select set to 1 reopens at delivery.
        DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) getViewContext();
        dkHoaMangActivity.getOrderRequestModel().setMaxIndex(1);
        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomePresenter(mContainerView);
        }
        // setListener is applied on every completion here, including on a delivery presenter that
        // initSwitchStepGiaoHangSimSoShop built earlier.
        mView.switchFragmentChangeSimRequest(mGiaoHangPresenterSimSoShop.setListener(this).getFragment(), 1);
    }

    @Override
    public void onStepGiaoHangDone() {
        DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) getViewContext();
        // Same pattern one step further: maxIndex becomes 2 and the summary fragment shows.
        dkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentChangeSimRequest(mSummaryPresenterSimSoShop.getFragment(), 2);
    }

    /**
     * This callback and the other empty ones below ignore their events, so a child step reporting
     * them changes nothing in this flow.
     */
    @Override
    public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonGoiCuocDone() {

    }

    @Override
    public void onStepChonSimOnlineDone(ArrayList<CustomerImage> customerImages, boolean needOcs, int stepType) {

    }

    @Override
    public void saveDataRealm() {

    }

    @Override
    public void replaceFragmentChangeSimRequest() {
        // An absent is_have_select extra reads as 0, which takes the else branch.
        int isCheckGoiDetail = ((DkHoaMangActivity) mContainerView).getIntent().getIntExtra("is_have_select", 0);
        if (isCheckGoiDetail == 1) {
            DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) mContainerView;
            OrderRequestModel orderRequestModel = dkHoaMangActivity.getOrderRequestModel();
            // Resume point from the stored maxIndex: 1 opens delivery, 2 opens the summary, and
            // any other value, such as 0 left by switchFragmentChangeSimRequest, opens information
            // entry.
            if (orderRequestModel.getMaxIndex() == 1) {
                initSwitchStepGiaoHangSimSoShop(1);
            } else if (orderRequestModel.getMaxIndex() == 2) {
                initSwitchStepXacNhanSimSoShop(2);
            } else {
                initSwitchStepNhapThongTinSimSoShop(0);
            }
        } else {
            // In the change-eSIM mode both first steps are switched in order, so the information
            // presenter exists and the last switch leaves step 1 on screen.
            if (((DkHoaMangActivity) mContainerView).getIntent().getBooleanExtra("IS_CHANGE_METHOD_CHANGE_ESIM", false)) {
                initSwitchStepNhapThongTinSimSoShop(0);
                initSwitchStepGiaoHangSimSoShop(1);
            } else {
                initSwitchStepNhapThongTinSimSoShop(0);
            }
        }
    }

    /**
     * Example: switching to 0 after reaching 2 shows information entry and lowers maxIndex to 0,
     * so a later resume restarts at step 0. An index outside 0 to 2 shows nothing but is still
     * stored.
     */
    @Override
    public void switchFragmentChangeSimRequest(int index) {
        switch (index) {
            case 0:
                initSwitchStepNhapThongTinSimSoShop(index);
                break;
            case 1:
                initSwitchStepGiaoHangSimSoShop(index);
                break;
            case 2:
                initSwitchStepXacNhanSimSoShop(index);
                break;
        }
        // maxIndex is written after the switch and follows the chosen index down as well as up.
        DkHoaMangActivity dkHoaMangActivity = (DkHoaMangActivity) getViewContext();
        dkHoaMangActivity.getOrderRequestModel().setMaxIndex(index);
    }

    @Override
    public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> records) {

    }

    @Override
    public void onStepSimSoDone() {

    }

    @Override
    public void onChangeValidateStepSummaryStep(boolean value) {

    }

    @Override
    public void onChangeValidateStepNhapThongTinCamera(boolean value) {

    }

    @Override
    public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean value) {

    }

    @Override
    public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> customerImages, boolean needOcs, int stepType) {

    }
}
