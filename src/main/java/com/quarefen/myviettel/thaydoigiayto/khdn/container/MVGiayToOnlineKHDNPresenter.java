/*
 * Drives the four-step container. It creates one sub-presenter per step on first use, each
 * reporting back through StepDoneInterface, and hands that sub-presenter's fragment to the
 * container view along with the step index. The hosting activity's order request model stores a
 * max index: switchFragment writes it after each switch, and replaceFragment reads it to choose
 * where to resume. Step-done callbacks advance to the next step and then mark the finished step
 * validated.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.container;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto.ChonGiayToKHDNPresenter;
import com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau.GuiYeuCauOnlineKHDNPresenter;
import com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin.ThongTinKhachHangKHDNPresenter;
import com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong.ThongTinHopDongKHDNPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVGiayToOnlineKHDNPresenter extends Presenter<MVGiayToOnlineKHDNContract.View, MVGiayToOnlineKHDNContract.Interactor>
        implements MVGiayToOnlineKHDNContract.Presenter, StepDoneInterface {

    /**
     * One sub-presenter per step, created on first use and reused after that; clearPresenter drops
     * the three after the first.
     */
    private ChonGiayToKHDNPresenter chonGiayToKHDNPresenter;
    private ThongTinKhachHangKHDNPresenter thongTinKhachHangKHDNPresenter;
    private ThongTinHopDongKHDNPresenter thongTinHopDongKHDNPresenter;
    private GuiYeuCauOnlineKHDNPresenter guiYeuCauOnlineKHDNPresenter;

    public MVGiayToOnlineKHDNPresenter(ContainerView mainView) {
        super(mainView);
    }

    /**
     * Keeps the first-step presenter but drops the other three so they are built again when next
     * opened. It then tells the view to remove their fragments and clear all validation marks.
     */
    @Override
    public void clearPresenter() {
        thongTinKhachHangKHDNPresenter = null;
        thongTinHopDongKHDNPresenter = null;
        guiYeuCauOnlineKHDNPresenter = null;
        mView.notifyStepNotDone();
    }

    @Override
    public MVGiayToOnlineKHDNContract.Interactor onCreateInteractor() {
        return new MVGiayToOnlineKHDNInteractor(this);
    }

    @Override
    public MVGiayToOnlineKHDNContract.View onCreateView() {
        return MVGiayToOnlineKHDNFragment.getInstance();
    }

    public void initSwitchGuiYeuCau(int position) {
        // On creation, this presenter is registered as the step's listener; every initSwitch
        // method follows the same pattern.
        if (guiYeuCauOnlineKHDNPresenter == null) {
            guiYeuCauOnlineKHDNPresenter = (GuiYeuCauOnlineKHDNPresenter) new GuiYeuCauOnlineKHDNPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(guiYeuCauOnlineKHDNPresenter.getFragment(), position);
    }

    /**
     * Maps 0 to 3 to their steps; any other index does nothing. Unlike switchFragment, this leaves
     * max index unchanged.
     */
    @Override
    public void initSwitchStep(int position) {
        if (position == 0) {
            initSwitchStepChonGiayTo(position);
        } else if (position == 1) {
            initSwitchStepThongTinKhachHang(position);
        } else if (position == 2) {
            initSwitchThongTinHopDong(position);
        } else if (position == 3) {
            initSwitchGuiYeuCau(position);
        }
    }

    public void initSwitchStepChonGiayTo(int position) {
        if (chonGiayToKHDNPresenter == null) {
            chonGiayToKHDNPresenter = (ChonGiayToKHDNPresenter) new ChonGiayToKHDNPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(chonGiayToKHDNPresenter.getFragment(), position);
    }

    public void initSwitchStepThongTinKhachHang(int position) {
        if (thongTinKhachHangKHDNPresenter == null) {
            thongTinKhachHangKHDNPresenter = (ThongTinKhachHangKHDNPresenter) new ThongTinKhachHangKHDNPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(thongTinKhachHangKHDNPresenter.getFragment(), position);
    }

    public void initSwitchThongTinHopDong(int position) {
        if (thongTinHopDongKHDNPresenter == null) {
            thongTinHopDongKHDNPresenter = (ThongTinHopDongKHDNPresenter) new ThongTinHopDongKHDNPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(thongTinHopDongKHDNPresenter.getFragment(), position);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onPositionValidate(int position, boolean isValidate) {
        mView.onPositionValidate(position, isValidate);
    }

    /**
     * The next step is shown first, and then the finished step is marked validated in the bar.
     */
    @Override
    public void onStepChonGiayToDone() {
        switchFragment(1);
        onPositionValidate(0, true);
    }

    @Override
    public void onStepThongTinHopDongDone() {
        switchFragment(3);
        onPositionValidate(2, true);
    }

    @Override
    public void onStepThongTinKHDone() {
        switchFragment(2);
        onPositionValidate(1, true);
    }

    /**
     * Resume point from max index: 1, 2 or 3 reopens that step, and anything else, including 0,
     * starts at the first. The cast needs the container view to be MVGiayToOnlineKHDNActivity.
     */
    @Override
    public void replaceFragment() {
        OrderRequestModel orderRequestModel = ((MVGiayToOnlineKHDNActivity)mContainerView).getOrderRequestModel();
        if(orderRequestModel.getMaxIndex() == 1) {
            initSwitchStepThongTinKhachHang(1);
        } else if(orderRequestModel.getMaxIndex() == 2){
            initSwitchThongTinHopDong(2);
        } else if(orderRequestModel.getMaxIndex() == 3){
            initSwitchGuiYeuCau(3);
        } else {
            initSwitchStepChonGiayTo(0);
        }
    }


    @Override
    public void start() {

    }

    /**
     * After the switch, max index is set to the position even when it is lower. For example, going
     * back from step 3 to step 1 sets it to 1, so replaceFragment would then resume at step 1. An
     * index outside 0 to 3 switches nothing but is still stored.
     */
    @Override
    public void switchFragment(int position) {
        switch (position) {
            case 0:
                initSwitchStepChonGiayTo(position);
                break;
            case 1:
                initSwitchStepThongTinKhachHang(position);
                break;
            case 2:
                initSwitchThongTinHopDong(position);
                break;
            case 3:
                initSwitchGuiYeuCau(position);
                break;
        }

        OrderRequestModel mOrderRequestModel = ((MVGiayToOnlineKHDNActivity)getViewContext()).getOrderRequestModel();
        mOrderRequestModel.setMaxIndex(position);
    }
}
