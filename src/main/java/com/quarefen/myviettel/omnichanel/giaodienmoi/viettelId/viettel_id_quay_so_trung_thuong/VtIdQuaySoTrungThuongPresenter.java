/*
 * Drives the tabbed screen. start has the view run setupView, which asks this presenter for the
 * three tab fragments, each built by its own child presenter on the same container. switchTheLe
 * pushes a further screen onto that container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.VtIdAwardPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.VtIdMyCodePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code.VtIdReceiveCodePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_the_le.VtIdQuaySoTheLePresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class VtIdQuaySoTrungThuongPresenter extends Presenter<VtIdQuaySoTrungThuongContract.View, VtIdQuaySoTrungThuongContract.Interactor> implements VtIdQuaySoTrungThuongContract.Presenter {

    public VtIdQuaySoTrungThuongPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {
        // The view decides the tab order; this call only hands control to it.
        mView.setupView();
    }

    @Override
    public void switchTheLe() {
        // A new presenter is made on each call, so each call pushes a fresh screen.
        VtIdQuaySoTheLePresenter theLePresenter = new VtIdQuaySoTheLePresenter(mContainerView);
        theLePresenter.pushView();
    }

    @Override
    public VtIdQuaySoTrungThuongContract.View onCreateView() {
        return VtIdQuaySoTrungThuongFragment.getInstance();
    }

    @Override
    public VtIdQuaySoTrungThuongContract.Interactor onCreateInteractor() {
        return new VtIdQuaySoTrungThuongInteractor(this);
    }


    @Override
    public ViewFragment getMyCodeFragment() {
        return (ViewFragment) new VtIdMyCodePresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getReceiveCodeFragment() {
        return (ViewFragment) new VtIdReceiveCodePresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getAwardVtIdFragment() {
        return (ViewFragment) new VtIdAwardPresenter(mContainerView).getFragment();
    }
}
