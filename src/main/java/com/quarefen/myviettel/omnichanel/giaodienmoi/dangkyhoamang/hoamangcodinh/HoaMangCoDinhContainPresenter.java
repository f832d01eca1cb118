/*
 * Runs a four-step order wizard (steps 0 to 3) inside a container screen. Each step has its own
 * child presenter, created the first time it is needed, and the view is asked to show that
 * presenter's fragment. When a child reports its step done, this presenter stores the reached step
 * with setmMaxIndex on the activity's order model, then shows the next step. replaceFragment picks
 * the first step to show: the stored step when resuming a selection or a saved draft, otherwise
 * step 0. The casts require the view context and container to be HoaMangCoDinhActivity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong.DiaChiKyHopDongPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.DichVuLapDatPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang.NhapThongTinHoaMangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang.SummaryHoaMangPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;
import java.util.List;

public class HoaMangCoDinhContainPresenter
    extends Presenter<HoaMangCoDinhContainContract.View, HoaMangCoDinhContainContract.Interactor>
    implements HoaMangCoDinhContainContract.Presenter, StepDoneInterface {

  /**
   * Each child presenter is kept once created, so going back to a step reuses the same presenter
   * and fragment instead of building a new one.
   */
  private DiaChiKyHopDongPresenter diaChiKyHopDongPresenter;
  private DichVuLapDatPresenter dichVuLapDatPresenter;
  private NhapThongTinHoaMangPresenter nhapThongTinHoaMangPresenter;
  private SummaryHoaMangPresenter summaryHoaMangPresenter;

  public HoaMangCoDinhContainPresenter(ContainerView view) {
    super(view);
  }

  /**
   * Maps a step index to its fragment. Values outside 0 to 3 show nothing. Unlike switchFragment,
   * this does not update the stored max index.
   */
  @Override public void initSwitchStep(int step) {
    if (step == 0) {
      initSwitchStepDichVuLapDat(step);
    } else if (step == 1) {
      initSwitchStepThongTinHoaMang(step);
    } else if (step == 2) {
      initSwitchStepDiaChiKyHopDong(step);
    } else if (step == 3) {
      initSwitchStepSummaryHoamang(step);
    }
  }

  public void initSwitchStepDiaChiKyHopDong(int step) {
    if (diaChiKyHopDongPresenter == null) {
      // The listener is set only when the presenter is first created. onStepNhapThongDone instead
      // sets it on each switch.
      diaChiKyHopDongPresenter = (DiaChiKyHopDongPresenter) new DiaChiKyHopDongPresenter(
          mContainerView).setListener(this);
    }
    mView.switchFragment(diaChiKyHopDongPresenter.getFragment(), step);
  }

  public void initSwitchStepDichVuLapDat(int step) {
    if (dichVuLapDatPresenter == null) {
      dichVuLapDatPresenter =
          (DichVuLapDatPresenter) new DichVuLapDatPresenter(mContainerView).setPosition(step)
              .setNumberListener(this);
    }
    // setNumberListener is called again on every switch, not only at creation, so this presenter
    // is always the one notified.
    mView.switchFragment(dichVuLapDatPresenter.setNumberListener(this).getFragment(), step);
  }

  public void initSwitchStepSummaryHoamang(int step) {
    if (summaryHoaMangPresenter == null) {
      summaryHoaMangPresenter = (SummaryHoaMangPresenter) new SummaryHoaMangPresenter(mContainerView).setListener(this);
    }
    mView.switchFragment(summaryHoaMangPresenter.getFragment(), step);
    // The summary step is marked valid as soon as it is shown, because it has no input of its own
    // to check.
    onPositionValidate(3, true);
  }

  public void initSwitchStepThongTinHoaMang(int step) {
    if (nhapThongTinHoaMangPresenter == null) {
      nhapThongTinHoaMangPresenter =
          (NhapThongTinHoaMangPresenter) new NhapThongTinHoaMangPresenter(mContainerView).setPosition(step)
              .setmListener(this);
    }
    mView.switchFragment(nhapThongTinHoaMangPresenter.getFragment(), step);
  }

  @Override public void onChangeOrderCount() {
    mView.changeOrderCount();
  }

  @Override public void onChangeValidateStepSummaryStep(boolean isValid) {

  }

  /**
   * Passes the validity of a step position to the view, which uses it for its step indicator.
   */
  @Override public void onPositionValidate(int position, boolean isValid) {
    mView.onPositionValidate(position, isValid);
  }

  /**
   * Step 0 finished: records 1 as the furthest step reached, then shows step 1. If the view
   * context is not a HoaMangCoDinhActivity, the cast throws.
   */
  @Override public void onStepChonGoiCuocDone() {
    ((HoaMangCoDinhActivity) getViewContext()).getOrderRequestModel().setmMaxIndex(1);
    if (nhapThongTinHoaMangPresenter == null) {
      nhapThongTinHoaMangPresenter =
          (NhapThongTinHoaMangPresenter) new NhapThongTinHoaMangPresenter(mContainerView).setPosition(1)
              .setmListener(this);
    }
    mView.switchFragment(
        nhapThongTinHoaMangPresenter.setmListener(this).getFragment(), 1);
  }

  @Override public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

  }

  @Override
  public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> customerImages, boolean buyOnline, int selIndex) {

  }

  /**
   * Delivery finished: records 3 and jumps straight to the summary at position 3, marking it valid
   * the same way initSwitchStepSummaryHoamang does.
   */
  @Override public void onStepGiaoHangDone() {
    ((HoaMangCoDinhActivity) getViewContext()).getOrderRequestModel().setmMaxIndex(3);
    if (summaryHoaMangPresenter == null) {
      summaryHoaMangPresenter = (SummaryHoaMangPresenter) new SummaryHoaMangPresenter(mContainerView).setListener(this);
    }
    mView.switchFragment(summaryHoaMangPresenter.getFragment(), 3);
    onPositionValidate(3, true);
  }

  @Override public void onStepGoiDichVuDone() {
    Logger.i("SimSo", "onStepGoiDichVuDone");
  }

  @Override public void onStepNapTienDone() {
    Logger.i("SimSo", "onStepNapTienDone");
  }

  /**
   * Step 1 finished: records 2 and shows the contract-address step. The listener is attached at
   * switch time because the constructor used here does not set it.
   */
  @Override public void onStepNhapThongDone() {
    ((HoaMangCoDinhActivity) getViewContext()).getOrderRequestModel().setmMaxIndex(2);
    if (diaChiKyHopDongPresenter == null) {
      // A presenter built here is stored in the same field, so a later
      // initSwitchStepDiaChiKyHopDong reuses it and does not build a second one.
      diaChiKyHopDongPresenter = new DiaChiKyHopDongPresenter(mContainerView);
    }
    mView.switchFragment(diaChiKyHopDongPresenter.setListener(this).getFragment(), 2);
  }

  @Override public void onStepSimSoDone() {
    Logger.i("SimSo", "onStepSimSoDone");
  }

  @Override public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

  }

  @Override
  public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean isHaveInformation) {

  }

  @Override public void onChangeValidateStepNhapThongTinCamera(boolean isHaveImage) {

  }

  @Override public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> dataList) {

  }

  @Override public void onStepChonSimOnlineDone(ArrayList<CustomerImage> customerImages, boolean buyOnline, int selIndex) {

  }

  @Override public void replaceFragment() {
    // Resumes at the stored step only when the intent extra "is_have_select" is 1 or a draft is
    // saved. For example, a draft with max index 2 opens the contract-address step. Any stored
    // value outside 0 to 3, such as 5, falls back to step 0.
    if (((HoaMangCoDinhActivity) mContainerView).getIntent().getIntExtra("is_have_select", 0) == 1
        || ((HoaMangCoDinhActivity) mContainerView).isSaveDraff()) {
      OrderRequestHoaMangModel model =
          ((HoaMangCoDinhActivity) mContainerView).getOrderRequestModel();
      if (model.getmMaxIndex() == 0) {
        initSwitchStepDichVuLapDat(0);
      } else if (model.getmMaxIndex() == 1) {
        initSwitchStepThongTinHoaMang(1);
      } else if (model.getmMaxIndex() == 2) {
        initSwitchStepDiaChiKyHopDong(2);
      } else if (model.getmMaxIndex() == 3) {
        initSwitchStepSummaryHoamang(3);
      } else {
        initSwitchStepDichVuLapDat(0);
      }
    } else {
      initSwitchStepDichVuLapDat(0);
    }
  }

  @Override public void saveDataRealm() {

  }

  /**
   * Shows the target step and then overwrites the max index with the target, even when it is
   * lower. For example, going from step 3 back to 1 stores 1. A target outside 0 to 3 shows
   * nothing but is still stored.
   */
  @Override public void switchFragment(int target) {
    if (target == 0) {
      initSwitchStepDichVuLapDat(target);
    } else if (target == 1) {
      initSwitchStepThongTinHoaMang(target);
    } else if (target == 2) {
      initSwitchStepDiaChiKyHopDong(target);
    } else if (target == 3) {
      initSwitchStepSummaryHoamang(target);
    }
    ((HoaMangCoDinhActivity) getViewContext()).getOrderRequestModel().setmMaxIndex(target);
  }

  @Override public void start() {

  }

  /**
   * The interactor is given this presenter so it can report back to it.
   */
  @Override public HoaMangCoDinhContainContract.Interactor onCreateInteractor() {
    return new HoaMangCoDinhContainInteractor(this);
  }

  @Override public HoaMangCoDinhContainContract.View onCreateView() {
    return HoaMangCoDinhContainFragment.getInstance();
  }
}
