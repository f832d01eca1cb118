/*
 * Drives the three-step fixed-line registration flow hosted by DkCoDinhActivity: step 0 collects
 * customer details, step 1 handles prepayment, and step 2 shows the order. Each step's presenter
 * is built on first use with this class as its listener, and its fragment is passed to the view
 * together with the step index. Step-done callbacks move the flow forward and record the furthest
 * step in the activity's shared OrderRequestModel through setMaxIndex. replaceFragment reads that
 * value to resume a previously selected order at the right step.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import android.content.Intent;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc.DongTruocCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang.ThongTinDonHangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang.ThongTinKhachHangPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class DangKyCoDinhHomePresenter extends Presenter<DangKyCoDinhHomeContract.View, DangKyCoDinhHomeContract.Interactor> implements DangKyCoDinhHomeContract.Presenter, StepCoDinhDoneInterface {

    public DangKyCoDinhHomePresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public DangKyCoDinhHomeContract.Interactor onCreateInteractor() {
        return new DangKyCoDinhHomeInteractor(this);
    }

    @Override
    public DangKyCoDinhHomeContract.View onCreateView() {
        return DangKyCoDinhHomeFragment.getInstance();
    }

    /**
     * Each step presenter is cached here once built, so going back to a step reuses the same
     * presenter and fragment instead of creating a new one.
     */
    private DongTruocCuocPresenter mDongTruocCuocPresenter;
    private ThongTinDonHangPresenter mThongTinDonHangPresenter;
    private ThongTinKhachHangPresenter mThongTinKhachHangPresenter;

    /**
     * Giao diện chọn gói dịch vụ
     */
    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onPositionValidate(int pos, boolean success) {
        mView.onPositionValidate(pos, success);
    }

    /**
     * step thông tin đơn hàng
     */
    @Override
    public void onStepChonGoiDichVuDone() {
    }

    private void initSwitchStepThongTinDonHang(int step) {
        if (mThongTinDonHangPresenter == null) {
            // setListener returns the presenter, so it is created and wired in one expression; the
            // listener is what delivers the step-done callbacks below.
            mThongTinDonHangPresenter = new ThongTinDonHangPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mThongTinDonHangPresenter.getFragment(), step);
    }

    @Override
    public void onStepThongTinDonHangDone() {

    }

    /**
     * step đóng cước trác trước
     */

    private void initSwitchStepDongCuocTruoc(int step) {
        if (mDongTruocCuocPresenter == null) {
            mDongTruocCuocPresenter = new DongTruocCuocPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mDongTruocCuocPresenter.getFragment(), step);
    }

    @Override
    public void onStepDongCuocTruocDone() {
        // getViewContext must be a DkCoDinhActivity; with any other host this cast throws
        // ClassCastException.
        DkCoDinhActivity dkCoDinhActivity = (DkCoDinhActivity) getViewContext();
        // Recording 2 before the switch lets replaceFragment reopen a resumed order straight on
        // the order-info step.
        dkCoDinhActivity.getOrderRequestModel().setMaxIndex(2);
        initSwitchStepThongTinDonHang(2);
    }

    /**
     * Step thông tin khách hàng
     */

    // thong tin khach hang
    private void initSwitchStepThongTinKh(int step) {
        if (mThongTinKhachHangPresenter == null) {
            mThongTinKhachHangPresenter = new ThongTinKhachHangPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(mThongTinKhachHangPresenter.getFragment(), step);
    }

    @Override
    public void onStepNhapThongTinKHDone() {
        DkCoDinhActivity dkCoDinhActivity = (DkCoDinhActivity) getViewContext();
        // Finishing customer info unlocks step 1: maxIndex becomes 1 and the prepayment fragment
        // is shown.
        dkCoDinhActivity.getOrderRequestModel().setMaxIndex(1);
        initSwitchStepDongCuocTruoc(1);
    }

    /**
     * Dialog vas
     */

    @Override
    public void onVasPackageDetailSelected(ServicePackage vasPackage) {
    }

    /**
     * flow
     */
    @Override
    public void replaceFragment() {
        DkCoDinhActivity activity = (DkCoDinhActivity) mContainerView;
        Intent intent = activity.getIntent();
        // The extra defaults to 0 when absent, which takes the else branch and starts a fresh flow
        // at customer info.
        int isHaveSelect = intent.getIntExtra("is_have_select", 0);
        if (isHaveSelect == 1) {
            OrderRequestModel orderRequestModel = ((DkCoDinhActivity) mContainerView).getOrderRequestModel();
            // Resumes at the stored step; for example, maxIndex 2 opens the order-info fragment,
            // and any value other than 1 or 2 falls back to step 0.
            if (orderRequestModel.getMaxIndex() == 1) {
                initSwitchStepDongCuocTruoc(1);
            } else if (orderRequestModel.getMaxIndex() == 2) {
                initSwitchStepThongTinDonHang(2);
            } else {
                initSwitchStepThongTinKh(0);
            }
        } else {
            initSwitchStepThongTinKh(0);
        }
    }

    @Override
    public void switchFragment(int step) {
        switch (step) {
            case 0:
                initSwitchStepThongTinKh(step);
                break;
            case 1:
                initSwitchStepDongCuocTruoc(step);
                break;
            case 2:
                initSwitchStepThongTinDonHang(step);
                break;
        }

        // maxIndex is set to the requested step after the switch, so going back to step 0 lowers
        // it to 0. A step outside 0 to 2 switches no fragment but is still stored.
        DkCoDinhActivity dkCoDinhActivity = (DkCoDinhActivity) getViewContext();
        dkCoDinhActivity.getOrderRequestModel().setMaxIndex(step);
    }
}
