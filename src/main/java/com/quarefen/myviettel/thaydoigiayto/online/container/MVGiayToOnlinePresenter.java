/*
 * Maps step indices 0 to 3 to child presenters, creating each lazily and caching it. Each child
 * gets this presenter as its StepDoneInterface listener, so finishing a step calls back here to
 * move forward and mark the earlier step valid. switchFragment routes by index and then stores
 * that index as maxIndex on the activity's order model; replaceFragment reads maxIndex back to
 * restore a step. clearPresenter drops cached presenters for steps 1 and up and tells the view to
 * reset those steps.
 */
package com.quarefen.myviettel.thaydoigiayto.online.container;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.quarefen.myviettel.thaydoigiayto.online.chongiayto.ChonGiayToPresenter;
import com.quarefen.myviettel.thaydoigiayto.online.guiyeucau.GuiYeuCauOnlinePresenter;
import com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin.ThongTinKhachHangPresenter;
import com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ThongTinHopDongPresenter;
import com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao.ThongTinThueBaoPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class MVGiayToOnlinePresenter extends Presenter<MVGiayToOnlineContract.View, MVGiayToOnlineContract.Interactor>
        implements MVGiayToOnlineContract.Presenter, StepDoneInterface
{
    public MVGiayToOnlinePresenter(ContainerView viewContainer) {
        super(viewContainer);
    }

    @Override
    public MVGiayToOnlineContract.View onCreateView() {
        // The view comes from the fragment's getInstance rather than a new instance each time.
        return MVGiayToOnlineFragment.getInstance();
    }

    @Override
    public MVGiayToOnlineContract.Interactor onCreateInteractor() {
        return new MVGiayToOnlineInteractor(this);
    }

    @Override
    public void start() {

    }

    //region StepDoneInterface

    @Override
    public void onStepChonGiayToDone() {
        // Switching first and validating second leaves the step bar scrolled to the validated step
        // 0, since onPositionValidate scrolls last.
        switchFragment(1);
        onPositionValidate(0, true);
    }

    @Override
    public void onStepThongTinKHDone() {
        switchFragment(2);
        onPositionValidate(1, true);
    }

    @Override
    public void onStepThongTinHopDongDone() {
        switchFragment(3);
        onPositionValidate(2, true);
    }

    @Override
    public void onStepThongTinThueBaoDone() {
        // Performs the same transition as onStepThongTinHopDongDone: go to step 3 and mark step 2
        // valid.
        switchFragment(3);
        onPositionValidate(2, true);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onPositionValidate(int positionCurrent, boolean isValidate) {
        mView.onPositionValidate(positionCurrent, isValidate);
    }

    //endregion

    private GuiYeuCauOnlinePresenter guiYeuCauOnlinePresenter;
    /**
     * Each field stays null until its step is first opened. clearPresenter resets all but
     * chonGiayToPresenter.
     */
    private ChonGiayToPresenter chonGiayToPresenter;
    private ThongTinKhachHangPresenter thongTinKhachHangPresenter;
    private ThongTinHopDongPresenter thongTinHopDongPresenter;
    private ThongTinThueBaoPresenter thongTinThueBaoPresenter;

    public void initSwitchStepThongTinKhachHang(int position) {
        if (thongTinKhachHangPresenter == null) {
            // setListener returns the child presenter, so the result is cached directly. All
            // children share this presenter's mContainerView.
            thongTinKhachHangPresenter = new ThongTinKhachHangPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(thongTinKhachHangPresenter.getFragment(), position);
    }

    public void initSwitchThongTinHopDong(int position) {
        if (thongTinHopDongPresenter == null) {
            thongTinHopDongPresenter = new ThongTinHopDongPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(thongTinHopDongPresenter.getFragment(), position);
    }

    public void initSwitchThongTinThueBao(int position) {
        if (thongTinThueBaoPresenter == null) {
            thongTinThueBaoPresenter = new ThongTinThueBaoPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(thongTinThueBaoPresenter.getFragment(), position);
    }

    public void initSwitchGuiYeuCau(int position) {
        if (guiYeuCauOnlinePresenter == null) {
            guiYeuCauOnlinePresenter = new GuiYeuCauOnlinePresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(guiYeuCauOnlinePresenter.getFragment(), position);
    }

    @Override
    public void initSwitchStep(int position) {
        if (position == 0)
            initSwitchStepChonGiayTo(position);
        else if (position == 1)
            initSwitchStepThongTinKhachHang(position);
        else if (position == 2)
            initSwitchThongTinHopDong(position);
        else if (position == 3)
            initSwitchGuiYeuCau(position);
    }

    public void initSwitchStepChonGiayTo(int position){
        if (chonGiayToPresenter == null) {
            chonGiayToPresenter = new ChonGiayToPresenter(mContainerView).setListener(this);
        }
        mView.switchFragment(chonGiayToPresenter.getFragment(), position);
    }
    @Override
    public void clearPresenter() {
        thongTinKhachHangPresenter = null;
        thongTinThueBaoPresenter = null;
        thongTinHopDongPresenter = null;
        guiYeuCauOnlinePresenter = null;
        mView.notifyStepNotDone();
    }

    @Override
    public void handleDeepLinkVNeID() {
        // Deep-link results are forwarded only when the step 0 presenter has been created.
        if (chonGiayToPresenter != null) {
            chonGiayToPresenter.handleDeepLinkVNeID();
        }
    }

    @Override
    public void switchFragment(int positionCurrent) {
        switch (positionCurrent) {
            case 0:
                initSwitchStepChonGiayTo(positionCurrent);
                break;
            case 1:
                initSwitchStepThongTinKhachHang(positionCurrent);
                break;
            case 2:
                initSwitchThongTinHopDong(positionCurrent);
                break;
            case 3:
                initSwitchGuiYeuCau(positionCurrent);
                break;
        }
        ((MVGiayToOnlineActivity) getViewContext()).getOrderRequestModel().setMaxIndex(positionCurrent);
    }
    @Override
    public void replaceFragment() {
        // maxIndex 1, 2 and 3 restore those steps; any other value, including 0, opens step 0.
        OrderRequestModel mainOrder = ((MVGiayToOnlineActivity) mContainerView).getOrderRequestModel();
        if (mainOrder.getMaxIndex() == 1) {
            initSwitchStepThongTinKhachHang(1);
        } else if (mainOrder.getMaxIndex() == 2) {
            initSwitchThongTinHopDong(2);
        } else if (mainOrder.getMaxIndex() == 3) {
            initSwitchGuiYeuCau(3);
        }else{
            initSwitchStepChonGiayTo(0);
        }
    }
}
