/*
 * Runs a multi-step wizard for registering a SIM number for a business customer: choose a package,
 * enter customer details, delivery, payment or confirmation, and a contract-information step that
 * is appended after the summary. Each step is a child presenter that is created on first use, kept
 * in a field and reused. Its fragment is passed to the container view's switchFragment together
 * with a tab position. Child presenters report back through the StepDoneInterface callbacks
 * implemented here; these raise the max index on the activity's OrderRequestModel and choose the
 * next step. A ship-info value of "mua_sim_tai_cua_hang" selects the shop variant of a step, and
 * any other value selects the default variant. replaceFragment is the only method that assigns
 * modelInit, so it must run before any callback or switch method that reads it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn;

import android.os.Bundle;
import android.support.v4.media.CommonHelpers;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.shop.GiaoHangShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc.GoiCuocKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop.ThanhToanShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SimSoKHDNContainPresenter
    extends Presenter<SimSoKHDNContainContract.View, SimSoKHDNContainContract.Interactor>
    implements SimSoKHDNContainContract.Presenter, StepDoneInterface {

  /**
   * Set by onChangeValidateStepNhapThongTinCamera, by the setter, and by onPositionValidate
   * whenever the position is 2.
   */
  private boolean mIsVerifiedStatusStepNhapThongTin = false;
  /**
   * Changed only by onChangeValidateStepNhapThongTinCameraNoInformation and its setter; this class
   * never reads it to pick a step.
   */
  private boolean mIsVerifiedStatusStepCameraNoInformation = false;

  /**
   * Child step presenters stay null until their step is first shown, then are reused for the rest
   * of the wizard.
   */
  private GoiCuocKHDNPresenter mChonGoiCuocPresenterSimSo;
  private ThongTinShopKHDNPresenter mThongTinShopKHDNPresenter;
  private ThanhToanShopKHDNPresenter mThanhToanShopKHDNPresenter;
  private ThongTinKHDNPresenter mThongTinKHDNPresenter;
  private MVContractInformationPresenter mContractInformationPresenter;
  private ThanhToanKHDNPresenter mThanhToanKHDNPresenter;
  private GiaoHangKHDNPresenter mGiaoHangPresenter;
  private GiaoHangShopKHDNPresenter mGiaoHangShopPresenter;
  public static final String SHOULD_SHOW_POPUP_CHON_SO = "SHOULD_SHOW_POPUP_CHON_SO";
  public static final String IS_BUY_SIM = "IS_BUY_SIM";
  /**
   * Also used as the tab position of the package step, which is position 0.
   */
  public static final int CHUA_CHON_HINH_THUC_MUA_SIM = 0;
  public static final int HINH_THUC_MUA_SIM_ONLINE = 1;
  public static final int HINH_THUC_MUA_SIM_TAI_CUA_HANG = 2;

  private boolean isShowPopupChonSo;
  /**
   * Starts at 0 and is replaced by the hideInfo value from onStepChonGoiCuocDoneBuyOnline; the
   * delivery presenters receive it through setStatus.
   */
  private int mStatus = CHUA_CHON_HINH_THUC_MUA_SIM;
  /**
   * Snapshot of the activity's order model, taken in replaceFragment; the ship-info switches in
   * the later step callbacks read it.
   */
  private OrderRequestModel modelInit;

  /**
   * Images cached by onStepChonGoiCuocDoneBuyOnline and handed to the payment presenter when the
   * delivery step finishes.
   */
  private RealmList<CustomerImage> imageList;

  public SimSoKHDNContainPresenter(ContainerView view) {
    super(view);
  }

  @Override
  public SimSoKHDNContainContract.Interactor onCreateInteractor() {
    return new SimSoKHDNContainInteractor(this);
  }

  @Override
  public SimSoKHDNContainContract.View onCreateView() {
    return SimSoKHDNContainFragment.getInstance();
  }

  @Override
  public void start() {

  }

  /**
   * Shows the package step at position 0 with IS_BUY_SIM=true and sets the max index to 1.
   */
  private void stepChonSimSoDone() {
    // Create bundle
    Bundle bundle = CommonHelpers.bundleWithBoolean(IS_BUY_SIM, true);

    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);

    // Chon goi cuoc
    if (mChonGoiCuocPresenterSimSo == null) {
      mChonGoiCuocPresenterSimSo = new GoiCuocKHDNPresenter(mContainerView)
          .setPosition(CHUA_CHON_HINH_THUC_MUA_SIM);
    }

    // Each link of the chain is null-checked before use, and ship type is forced to SHOP only
    // while the order code is null or empty, so an order that already has a code keeps its ship
    // type.
    if (getFragment() != null && getFragment().getActivity()!=null && getFragment().getActivity() instanceof DkHoaMangActivity
        && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null
        && StringUtils.isNullOrEmpty(((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getOrderCode())) {
      ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
    }

    // The listener is set again on every call because the presenter may have been built earlier by
    // initSwitchStepChonGoiCuoc.
    mView.switchFragment(mChonGoiCuocPresenterSimSo.setPackageListener(this).getFragment(bundle),
        CHUA_CHON_HINH_THUC_MUA_SIM);
  }

  @Override
  public void onStepSimSoDone() {
    stepChonSimSoDone();
  }

  @Override
  public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

  }

  @Override
  public void onStepChonSimOnlineDone(ArrayList<CustomerImage> listSaleUp, boolean isGetListSimNumber, int hideInfo) {

  }

  /**
   * Opens the information step at tab 1 and then marks tab 0 as valid directly on the view, so the
   * verified flag kept at position 2 is untouched.
   */
  @Override
  public void onStepChonGoiCuocDone() {
    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
    // Reads ship info from the activity's current model instead of modelInit, so this method does
    // not depend on replaceFragment having run.
    switch (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShipInfo()) {
      case "mua_sim_tai_cua_hang":
        if (mThongTinShopKHDNPresenter == null) {
          mThongTinShopKHDNPresenter =
              new ThongTinShopKHDNPresenter(mContainerView);
        }
        mView.switchFragment(mThongTinShopKHDNPresenter.setListenerShop(this).getFragment(), 1);
        break;

      default:
        if (mThongTinKHDNPresenter == null) {
          mThongTinKHDNPresenter = new ThongTinKHDNPresenter(mContainerView);
        }
        mView.switchFragment(mThongTinKHDNPresenter.setListener(this).getFragment(), 1);
        break;
    }
    mView.onPositionValidate(0, true);
  }

  /**
   * Has two modes. When isGetListSimNumber is false it only caches listSaleUp and does not
   * navigate. When it is true it sets up and shows the information step at tab 1. Example:
   * hideInfo 2 is passed to the information presenter and stored in mStatus, and the delivery step
   * later receives setStatus(2).
   */
  @Override
  public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> listSaleUp, boolean isGetListSimNumber, int hideInfo) {
    if (!isGetListSimNumber) {
      if (imageList == null) {
        imageList = new RealmList<>();
      } else {
        // The cache is cleared before addAll so it mirrors the latest list instead of growing with
        // each call.
        imageList.clear();
      }
      imageList.addAll(listSaleUp);
    } else {

      ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);

      if (mThongTinKHDNPresenter == null) {
        mThongTinKHDNPresenter = new ThongTinKHDNPresenter(mContainerView);
      }
      mThongTinKHDNPresenter.setHideInformationUser(hideInfo);
      mStatus = hideInfo;

      // The payment presenter is built early so that later payment steps reuse this instance with
      // its listener already set.
      if (mThanhToanKHDNPresenter == null) {
        mThanhToanKHDNPresenter = new ThanhToanKHDNPresenter(mContainerView)
            .setListener(this);
      }

      mView.switchFragment(mThongTinKHDNPresenter.setListener(this).getFragment(), 1);
    }
  }

  /**
   * Skips to the payment step at tab 3 and sets the max index to 2.
   */
  @Override
  public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {
    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
    if (mThongTinKHDNPresenter == null) {
      mThongTinKHDNPresenter = new ThongTinKHDNPresenter(mContainerView);
    }
    if (mThanhToanKHDNPresenter == null) {
      mThanhToanKHDNPresenter = new ThanhToanKHDNPresenter(mContainerView)
          .setListener(this);
    }
    mView.switchFragment(mThanhToanKHDNPresenter.setListener(this).getFragment(), 3);
  }

  /**
   * Shows the delivery step at tab 2, marks tab 1 as valid, and then saves a draft.
   */
  @Override
  public void onStepNhapThongDone() {
    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
    switch (modelInit.getShipInfo()) {
      case "mua_sim_tai_cua_hang":
        if (mGiaoHangShopPresenter == null) {
          mGiaoHangShopPresenter = new GiaoHangShopKHDNPresenter(mContainerView);
        }
        // Status is pushed before the fragment is fetched so the delivery screen receives the
        // latest mStatus.
        mGiaoHangShopPresenter.setStatus(mStatus);
        mView.switchFragment(mGiaoHangShopPresenter.setListener(this).getFragment(), 2);
        break;
      default:
        if (mGiaoHangPresenter == null) {
          mGiaoHangPresenter = new GiaoHangKHDNPresenter(mContainerView);
        }
        mGiaoHangPresenter.setStatus(mStatus);
        mView.switchFragment(mGiaoHangPresenter.setListener(this).getFragment(), 2);
        break;
    }
    onPositionValidate(1, true);
    // Runs after setMaxIndex(2), so the saved draft carries max index 2, which is the value
    // replaceFragment uses to choose the step to resume.
    saveDataRealm();
  }

  /**
   * Opens the payment step at tab 3 with the max index at 3. Validating position 2 through
   * onPositionValidate also sets mIsVerifiedStatusStepNhapThongTin to true.
   */
  @Override
  public void onStepGiaoHangDone() {
    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(3);
    switch (modelInit.getShipInfo()) {
      case "mua_sim_tai_cua_hang":
        if (mThanhToanShopKHDNPresenter == null) {
          mThanhToanShopKHDNPresenter =
              new ThanhToanShopKHDNPresenter(mContainerView).setListenerShop(this);
        }
        // setListImage is called only when the cache holds items; a null or empty cache is not
        // passed on.
        if (!Utils.isNullOrEmpty(imageList)) {
          mThanhToanShopKHDNPresenter.setListImage(imageList);
        }
        mView.switchFragment(mThanhToanShopKHDNPresenter.getFragment(), 3);
        break;
      default:
        if (mThanhToanKHDNPresenter == null) {
          mThanhToanKHDNPresenter = new ThanhToanKHDNPresenter(mContainerView)
              .setListener(this);
        }
        if (!Utils.isNullOrEmpty(imageList)) {
          mThanhToanKHDNPresenter.setListImage(imageList);
        }
        mView.switchFragment(mThanhToanKHDNPresenter.getFragment(), 3);
        break;
    }
    onPositionValidate(2, true);
  }

  @Override
  public void onStepGoiDichVuDone() {
    // Only logs; these two steps do not advance the wizard here.
    Logger.i("SimSo", "onStepGoiDichVuDone");
  }

  @Override
  public void onStepNapTienDone() {
    Logger.i("SimSo", "onStepNapTienDone");
  }

  /**
   * Appends a contract-information tab on every call and shows it at position 5 with the results
   * under "ORDER_RESULT_DATA". Tab 3 is then marked valid. The raw cast requires orderResultList
   * to be an ArrayList at runtime.
   */
  @Override
  public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> orderResultList) {
    mView.addStep(getFragment().getResources().getString(R.string.contract_information));
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("ORDER_RESULT_DATA", (ArrayList) orderResultList);
    if (mContractInformationPresenter == null) {
      mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
    }
    mView.switchFragment(mContractInformationPresenter.getFragment(bundle), 5);
    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(5);
    onPositionValidate(3, true);
  }

  /**
   * Handles positions 0 to 2 only; any other position shows nothing. Unlike switchFragment, it
   * leaves the max index unchanged.
   */
  @Override
  public void initSwitchStep(int position) {
    switch (position) {
      case 0:
        initSwitchStepChonGoiCuoc(position);
        break;
      case 1:
        switch (modelInit.getShipInfo()) {
          case "mua_sim_tai_cua_hang":
            initSwitchStepNhapThongTinShop(position);
            break;
          default:
            initSwitchStepNhapThongTin(position);
            break;
        }
        break;
      case 2:
        switch (modelInit.getShipInfo()) {
          case "mua_sim_tai_cua_hang":
            initSwitchStepGiaoHangShop(position);
            break;
          default:
            initSwitchStepGiaoHang(position);
            break;
        }
        break;
    }
  }

  /**
   * Handles positions 0 to 3 and then sets the max index to the position even if no case matched.
   * Example: position 3 with ship info "mua_sim_tai_cua_hang" shows the shop confirmation step and
   * sets the max index to 3.
   */
  @Override
  public void switchFragment(int position) {
    switch (position) {
      case 0:
        initSwitchStepChonGoiCuoc(position);
        break;
      case 1:
        switch (modelInit.getShipInfo()) {
          case "mua_sim_tai_cua_hang":
            //init step nhap thong tin cua hang
            initSwitchStepNhapThongTinShop(1);
            break;
          default:
            //Init step nhap thong tin
            initSwitchStepNhapThongTin(1);
            break;
        }
        break;
      case 2:
        switch (modelInit.getShipInfo()) {
          case "mua_sim_tai_cua_hang":
            //init step giao hang tai cua hang
            initSwitchStepGiaoHangShop(position);
            break;
          default:
            initSwitchStepGiaoHang(position);
            break;
        }
        break;
      case 3:
        switch (modelInit.getShipInfo()) {
          case "mua_sim_tai_cua_hang":
            initSwitchStepXacNhanShop(position);
            break;
          default:
            initSwitchStepXacNhan(position);
            break;
        }
        break;
    }

    ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(position);
  }

  /**
   * The position reaches setPosition only when the presenter is first created; later calls keep
   * that first position but still switch to the given tab.
   */
  public void initSwitchStepChonGoiCuoc(int position) {
    Bundle bundle = CommonHelpers.bundleWithBoolean(IS_BUY_SIM, true);

    if (mChonGoiCuocPresenterSimSo == null) {
      mChonGoiCuocPresenterSimSo = new GoiCuocKHDNPresenter(mContainerView).setPosition(position);
    }
    mView.switchFragment(mChonGoiCuocPresenterSimSo.setPackageListener(this).getFragment(bundle),
        position);
  }

  /**
   * The shop listener is attached only at creation; onStepChonGoiCuocDone reattaches it each time
   * it runs.
   */
  public void initSwitchStepNhapThongTinShop(int position) {
    if (mThongTinShopKHDNPresenter == null) {
      mThongTinShopKHDNPresenter =
          new ThongTinShopKHDNPresenter(mContainerView).setListenerShop(this);
    }
    mView.switchFragment(mThongTinShopKHDNPresenter.getFragment(), position);
  }

  public void initSwitchStepNhapThongTin(int position) {
    if (mThongTinKHDNPresenter == null) {
      mThongTinKHDNPresenter = new ThongTinKHDNPresenter(mContainerView).setListener(this);
    }
    mView.switchFragment(mThongTinKHDNPresenter.getFragment(), position);
  }

  /**
   * Exposes the flag for the camera step that has no information.
   */
  public boolean isIsVerifiedStatusStepCameraNoInformation() {
    return mIsVerifiedStatusStepCameraNoInformation;
  }

  /**
   * Shows the contract step without the ORDER_RESULT_DATA bundle that onSummaryStepDone supplies.
   */
  public void initSwitchStepContractInformation(int position) {
    if (mContractInformationPresenter == null) {
      mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
    }

    mView.switchFragment(mContractInformationPresenter.getFragment(), position);
  }

  /**
   * mStatus is pushed on every call, not only at creation, so a change made by the buy-online
   * callback reaches an existing delivery presenter.
   */
  public void initSwitchStepGiaoHang(int position) {

    if (mGiaoHangPresenter == null) {
      mGiaoHangPresenter = new GiaoHangKHDNPresenter(mContainerView).setListener(this);
    }
    mGiaoHangPresenter.setStatus(mStatus);
    mView.switchFragment(mGiaoHangPresenter.getFragment(), position);
  }

  public void initSwitchStepGiaoHangShop(int position) {

    if (mGiaoHangShopPresenter == null) {
      mGiaoHangShopPresenter = new GiaoHangShopKHDNPresenter(mContainerView).setListener(this);
    }
    mGiaoHangShopPresenter.setStatus(mStatus);
    mView.switchFragment(mGiaoHangShopPresenter.getFragment(), position);
  }

  public void initSwitchStepXacNhanShop(int position) {
    if (mThanhToanShopKHDNPresenter == null) {
      mThanhToanShopKHDNPresenter = new ThanhToanShopKHDNPresenter(mContainerView).setListenerShop(this);
    }
    mView.switchFragment(mThanhToanShopKHDNPresenter.getFragment(), position);
  }

  public void initSwitchStepXacNhan(int position) {
    if (mThanhToanKHDNPresenter == null) {
      mThanhToanKHDNPresenter = new ThanhToanKHDNPresenter(mContainerView).setListener(this);
    }
    mView.switchFragment(mThanhToanKHDNPresenter.getFragment(), position);
  }

  /**
   * Marks tab 2 on the view and records the verified state; onPositionValidate has already stored
   * the same value.
   */
  @Override
  public void onChangeValidateStepNhapThongTinCamera(boolean isVerified) {
    // Cap nhat view tab
    onPositionValidate(2, isVerified);
    mIsVerifiedStatusStepNhapThongTin = isVerified;
  }

  @Override
  public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean isVerified) {
    mIsVerifiedStatusStepCameraNoInformation = isVerified;
  }

  /**
   * Saves the activity's current order model as a draft through RealmController.
   */
  @Override
  public void saveDataRealm() {
    RealmController.with(getViewContext()).saveDraff(((DkHoaMangActivity) getViewContext()).getOrderRequestModel());
  }

  /**
   * Resumes the wizard from the stored max index: 0 shows the package step, and 1, 2 and 3 show
   * information, delivery or confirmation in the variant chosen by ship info. Other values show
   * nothing. Example: max index 2 with ship info "mua_sim_tai_cua_hang" opens the shop delivery
   * step at tab 2. For 1 to 3, ship info must be non-null because equals is called on it.
   */
  @Override
  public void replaceFragment() {
    modelInit = ((DkHoaMangActivity) mContainerView).getOrderRequestModel();
    if (modelInit.getMaxIndex() == 0) {
      initSwitchStepChonGoiCuoc(0);
    } else if (modelInit.getMaxIndex() == 1) {
      if (modelInit.getShipInfo().equals("mua_sim_tai_cua_hang")) {
        initSwitchStepNhapThongTinShop(1);
      } else {
        initSwitchStepNhapThongTin(1);
      }
    } else if (modelInit.getMaxIndex() == 2) {
      if (modelInit.getShipInfo().equals("mua_sim_tai_cua_hang")) {
        initSwitchStepGiaoHangShop(2);
      } else {
        initSwitchStepGiaoHang(2);
      }
    } else if (modelInit.getMaxIndex() == 3) {
      if (modelInit.getShipInfo().equals("mua_sim_tai_cua_hang")) {
        initSwitchStepXacNhanShop(3);
      } else {
        initSwitchStepXacNhan(3);
      }
    }
  }

  /**
   * Forwards validity to the view's tab and mirrors position 2 into the information-step flag,
   * which keeps that flag in step with tab 2.
   */
  @Override
  public void onPositionValidate(int position, boolean isValidate) {
    mView.onPositionValidate(position, isValidate);
    if (2 == position) {
      // Set status step 2
      mIsVerifiedStatusStepNhapThongTin = isValidate;
    }
  }

  @Override
  public void onChangeValidateStepSummaryStep(boolean isValidate) {
    // The summary step's validity is shown on tab 4.
    onPositionValidate(4, isValidate);
  }

  @Override
  public void onChangeOrderCount() {
    mView.changeOrderCount();
  }

  @Override
  public void setChonSoShowPopup(boolean isShowPopupChonSo) {
    this.isShowPopupChonSo = isShowPopupChonSo;
  }

  public boolean isVerifiedStatusStepNhapThongTin() {
    return mIsVerifiedStatusStepNhapThongTin;
  }

  public void setVerifiedStatusStepNhapThongTin(boolean verifiedStatusStepNhapThongTin) {
    mIsVerifiedStatusStepNhapThongTin = verifiedStatusStepNhapThongTin;
  }

  public void setIsVerifiedStatusStepCameraNoInformation(
      boolean isVerifiedStatusStepCameraNoInformation) {
    mIsVerifiedStatusStepCameraNoInformation = isVerifiedStatusStepCameraNoInformation;
  }
}
