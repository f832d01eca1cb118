/*
 * Runs a multi-step flow for buying a SIM number inside DkHoaMangActivity, with steps at indices 0
 * to 5 as listed in switchFragment. On first use it builds a child presenter for a step, then on
 * each visit swaps that presenter's fragment into the container view at the step's index and
 * records the furthest index on the activity's OrderRequestModel. Child presenters call back
 * through StepDoneInterface when a step completes. Most callbacks raise the max index, show the
 * next presenter and save the order as a draft through RealmController. The mStatus mode is first
 * derived in start from the ship type and an AI-identify flag; it decides whether step 2 uses the
 * camera presenter and whether the summary shows CTT. A payment-result check goes through the
 * interactor and reports back to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome.GiaoHangHomeBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin.NhapThongTinBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso.NhapSoPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.NhapThongTinCameraPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim.SearchSimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.MVSimSoOrderReceiptPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps one lazily created presenter per step in its fields, so later visits to a step reuse the
 * same instance. mContainerView, mView and mInteractor come from the base Presenter.
 */
public class SimSoContainPresenter extends Presenter<SimSoContainContract.View, SimSoContainContract.Interactor> implements SimSoContainContract.Presenter, StepDoneInterface {

    private SummaryBuySimPresenter mSummaryPresenterSimSo;
    private GiaoHangHomeBuySimPresenter mGiaoHangPresenterSimSo;
    private NhapThongTinBuySimPresenter mNhapThongTinPresenterSimSo;
    private NhapThongTinCameraPresenter mNhapThongTinPresenterCameraSimSo;
    private ChonGoiCuocPresenter mChonGoiCuocPresenterSimSo;
    private MVSimSoOrderReceiptPresenter mSimSoOrderReceiptPresenter;
    private MVContractInformationPresenter mContractInformationPresenter;
    /**
     * Images from the non-camera branch of onStepChonGoiCuocDoneBuyOnline. Each call replaces the
     * contents, and the list is handed to the summary presenter only when it is non-empty.
     */
    private RealmList<CustomerImage> imageList;
    private NhapSoPresenter mNhapSoPresenterSimSo;
    private SearchSimPresenter mSearchSimPresenterSimSo;
    /**
     * Copied into the step-0 bundle under SHOULD_SHOW_POPUP_CHON_SO, so it must be set through
     * setChonSoShowPopup before that step is shown to take effect.
     */
    private boolean isShowPopupChonSo;

    /**
     * Codes 0 to 2 line up with the mStatus values that the methods below assign as literals. Mode
     * 3, tied to the BUY_STAFF ship type, has no named constant here.
     */
    public static final int CHUA_CHON_HINH_THUC_MUA_SIM = 0;
    public static final int HINH_THUC_MUA_SIM_ONLINE = 1;
    public static final int HINH_THUC_MUA_SIM_TAI_CUA_HANG = 2;

    /**
     * Selected buy-sim mode; modes 1 and 3 use the camera input step
     */
    private int mStatus = 0;
    public static final String SHOULD_SHOW_POPUP_CHON_SO = "SHOULD_SHOW_POPUP_CHON_SO";
    /**
     * Last validation result for step 2, written by onPositionValidate and by the camera
     * validation callback, and exposed through the getter and setter.
     */
    private boolean mIsVerifiedStatusStepNhapThongTin = false;
    /**
     * Written only by onChangeValidateStepNhapThongTinCameraNoInformation and its setter; within
     * this class only the getter reads it.
     */
    private boolean mIsVerifiedStatusStepCameraNoInformation = false;
    public static final String IS_BUY_SIM = "IS_BUY_SIM";

    static {
        ngun.uaya(SimSoContainPresenter.class, 31343, 31343);
    }

    public SimSoContainPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public SimSoContainContract.Interactor onCreateInteractor() {
        return new SimSoContainInteractor(this);
    }

    @Override
    public SimSoContainContract.View onCreateView() {
        return SimSoContainFragment.getInstance();
    }

    @Override
    public void start() {
        // Maps the order's ship type to a mode. BUY_STAFF gives 3 whatever the flag, HOME gives 1
        // and SHOP gives 2 only when isOnFlagBuySimOnlineUsingAIIdentify is on. For example, HOME
        // with the flag off leaves mStatus unchanged, which is 0 on a fresh presenter.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() ==
                Constant.ShipType.BUY_STAFF.getValue()) {
            mStatus = 3;
        } else if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() &&
                UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 1;
        } else if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() &&
                UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 2;
        }

        // Fallback when no branch matched: with the flag on, the mode becomes 2 and the order's
        // ship type is rewritten to SHOP, so later steps see SHOP. With the flag off, the mode
        // stays 0.
        if (mStatus == 0) {
            if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
                mStatus = 2;
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            }
        }
    }

    /**
     * As switchFragment, but the max index keeps its value.
     */
    @Override
    public void initSwitchStep(int positionStep) {
        // Captured before switchFragment because that call overwrites the max index with
        // positionStep. For example, jumping back to step 1 from a max of 4 would otherwise leave
        // the stored value at 1.
        OrderRequestModel order = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel();
        int maxIndex = order.getMaxIndex();
        switchFragment(positionStep);
        order.setMaxIndexMulti(maxIndex);
    }

    @Override
    public void switchFragment(int nextPlace) {
        // An index outside 0 to 5 shows no fragment, but it still reaches the setMaxIndex call
        // after the switch.
        switch (nextPlace) {
            case 0: // tim so
                initSwitchStepTimSo(nextPlace);
                break;
            case 1: // chon goi cuoc
                initSwitchStepChonGoiCuoc(nextPlace);
                break;
            case 2: // Nhap thong tin
                initSwitchStepNhapThongTin(nextPlace);
                break;
            case 3: // giao hang
                initSwitchStepGiaoHang(nextPlace);
                break;
            case 4: // xac nhan
                initSwitchStepXacNhan(nextPlace);
                break;
            case 5: // contract info
                initSwitchStepContractInformation(nextPlace);
                break;
        }
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(nextPlace);
    }

    public void initSwitchStepGiaoHang(int position) {
        // Created once with this as its listener. The mode is pushed on every visit because
        // mStatus can change after the presenter is built.
        if (mGiaoHangPresenterSimSo == null) {
            mGiaoHangPresenterSimSo = new GiaoHangHomeBuySimPresenter(mContainerView).setListener(this);
        }
        mGiaoHangPresenterSimSo.setStatus(mStatus);
        mView.switchFragment(mGiaoHangPresenterSimSo.getFragment(), position);
    }

    public void initSwitchStepNhapThongTin(int position) {
        // Modes 1 and 3 route step 2 to the camera presenter, which receives the current mode
        // through setHideInformationUser. Every other mode uses NhapThongTinBuySimPresenter.
        if(mStatus == 1 || mStatus == 3) {
            if (mNhapThongTinPresenterCameraSimSo == null) {
                mNhapThongTinPresenterCameraSimSo = new NhapThongTinCameraPresenter(mContainerView);
            }
            mNhapThongTinPresenterCameraSimSo.setHideInformationUser(mStatus);
            mView.switchFragment(mNhapThongTinPresenterCameraSimSo.setListener(this).getFragment(), position);
        } else {
            if (mNhapThongTinPresenterSimSo == null) {
                mNhapThongTinPresenterSimSo = new NhapThongTinBuySimPresenter(mContainerView).setListener(this);
            }
            mView.switchFragment(mNhapThongTinPresenterSimSo.getFragment(), position);
        }
    }

    public void initSwitchStepChonGoiCuoc(int position) {
        // Each visit passes a fresh bundle with IS_BUY_SIM set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_BUY_SIM, true);

        // The position is fixed only when the presenter is first built. Later calls with another
        // position reuse the presenter unchanged.
        if (mChonGoiCuocPresenterSimSo == null) {
            mChonGoiCuocPresenterSimSo = new ChonGoiCuocPresenter(mContainerView).setPosition(position);
        }
        mView.switchFragment(mChonGoiCuocPresenterSimSo.setPackageListener(this).getFragment(bundle), position);
    }

    public void initSwitchStepTimSo(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOULD_SHOW_POPUP_CHON_SO, isShowPopupChonSo);
        // REGISTER orders use NhapSoPresenter and always switch at index 0, whatever position is
        // passed. Other order types use SearchSimPresenter at the given position.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.REGISTER.getValue()) {
            if (mNhapSoPresenterSimSo == null) {
                mNhapSoPresenterSimSo = new NhapSoPresenter(mContainerView);

            }
            mView.switchFragment(mNhapSoPresenterSimSo.setNumberListener(this).getFragment(bundle),
                    0);
        } else {
            if (mSearchSimPresenterSimSo == null) {
                mSearchSimPresenterSimSo = new SearchSimPresenter(mContainerView).setPosition(position);
            }
            mView.switchFragment(mSearchSimPresenterSimSo.setNumberListener(this).getFragment(bundle),
                    position);
        }
    }

    public void initSwitchStepXacNhan(int position) {
        if (mSummaryPresenterSimSo == null) {
            mSummaryPresenterSimSo = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        // A null or empty image list skips setListImage, so the summary presenter keeps whatever
        // list it was given before.
        if (!Utils.isNullOrEmpty(imageList)) {
            mSummaryPresenterSimSo.setListImage(imageList);

        }

        // CTT is shown only for the camera-based modes
        if (mStatus == 1 ||
                mStatus == 3) {
            mSummaryPresenterSimSo.updateVisibleCTT(true);
        } else {
            mSummaryPresenterSimSo.updateVisibleCTT(false);
        }
        mView.switchFragment(mSummaryPresenterSimSo.getFragment(), position);
    }


    /**
     * Unlike onSummaryStepDone, this path gives the fragment no result bundle.
     */
    public void initSwitchStepContractInformation(int position) {
        if (mContractInformationPresenter == null) {
            mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
        }

        mView.switchFragment(mContractInformationPresenter.getFragment(), position);
    }

    @Override
    public void onStepChonSimOnlineDone(ArrayList<CustomerImage> list, boolean isCamera, int mStatus) {

    }

    @Override
    public void onStepChonGoiCuocDone() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
        // The form presenter is the right choice here, because the mode is reset just below to 2
        // or 0, neither of which is a camera mode.
        if (mNhapThongTinPresenterSimSo == null) {
            mNhapThongTinPresenterSimSo = new NhapThongTinBuySimPresenter(mContainerView);
        }

        // Resets the mode to 2 when the AI-identify flag is on and to 0 otherwise, so a camera
        // mode chosen earlier is dropped; the summary then hides CTT.
        if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 2;
        } else {
            mStatus = 0;
        }


        if (mSummaryPresenterSimSo == null) {
            mSummaryPresenterSimSo = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        mSummaryPresenterSimSo.updateVisibleCTT(false);

        // Only an order with a null or empty order code gets its ship type forced to SHOP, on both
        // the shipping and customer-info models. Each link from fragment to shipping model is
        // null-checked first.
        if(getFragment() != null && getFragment().getActivity() != null
                && getFragment().getActivity() instanceof DkHoaMangActivity
                && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null
                && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null
                && StringUtils.isNullOrEmpty(((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getOrderCode())){

            ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
            ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getCustomerInforModel().setShipType(Constant.ShipType.SHOP.getValue());
        }

        // The listener is attached at switch time because the presenter may have been created
        // above without one.
        mView.switchFragment(mNhapThongTinPresenterSimSo.setListener(this).getFragment(), 2);
        // The draft is saved after the step change, so the raised max index is stored with it.
        saveDataRealm();
    }

    @Override
    public void onStepSimSoDone() {
        stepChonSimSoDone();
    }

    private void stepChonSimSoDone() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_BUY_SIM, true);
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
        if (mChonGoiCuocPresenterSimSo == null) {
            mChonGoiCuocPresenterSimSo = new ChonGoiCuocPresenter(mContainerView).setPosition(1);
        }

        // Applies the same SHOP rewrite as onStepChonGoiCuocDone for orders without an order code,
        // but only to the shipping model.
        if(getFragment() != null && getFragment().getActivity() != null
                && getFragment().getActivity() instanceof DkHoaMangActivity
                && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null
                && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null
                && StringUtils.isNullOrEmpty(((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getOrderCode())){

            ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
        }

        mView.switchFragment(mChonGoiCuocPresenterSimSo.setPackageListener(this).getFragment(bundle), 1);

    }

    @Override
    public void onStepNapTienDone() {
        // Only logs; no navigation or state change happens.
        Logger.i("SimSo", "onStepNapTienDone");

    }

    @Override
    public void onStepGoiDichVuDone() {
        Logger.i("SimSo", "onStepGoiDichVuDone");

    }

    @Override
    public void onPositionValidate(int position, boolean isValidated) {
        // Every result is forwarded to the view; only position 2 is also cached in
        // mIsVerifiedStatusStepNhapThongTin.
        mView.onPositionValidate(position, isValidated);
        if (2 == position) {
            mIsVerifiedStatusStepNhapThongTin = isValidated;
        }
    }

    @Override
    public void onStepNhapThongDone() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(3);
        // Moves on to delivery at index 3 with the current mode, then marks step 2 valid and saves
        // the draft.
        if (mGiaoHangPresenterSimSo == null) {
            mGiaoHangPresenterSimSo = new GiaoHangHomeBuySimPresenter(mContainerView);
        }
        mGiaoHangPresenterSimSo.setStatus(mStatus);
        mView.switchFragment(mGiaoHangPresenterSimSo
                .setListener(this).getFragment(), 3);
        onPositionValidate(2, true);
        saveDataRealm();
    }

    @Override
    public void onStepGiaoHangDone() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(4);
        // The summary receives the images and the mode before it is shown at index 4, and step 3
        // is then marked valid. This transition saves no draft.
        if (mSummaryPresenterSimSo == null) {
            mSummaryPresenterSimSo = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        if (!Utils.isNullOrEmpty(imageList)) {
            mSummaryPresenterSimSo.setListImage(imageList);
        }
        mSummaryPresenterSimSo.setStatus(mStatus);
        mView.switchFragment(mSummaryPresenterSimSo.getFragment(), 4);
        onPositionValidate(3, true);
    }

    @Override
    public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> resultDataList) {
        // Adds a contract-information step to the view before switching to it. resultDataList must
        // be an ArrayList at runtime, since it is cast to one before going into the bundle under
        // ORDER_RESULT_DATA.
        mView.addStep(getFragment().getResources().getString(com.sellania.myviettel.R.string.contract_information));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ORDER_RESULT_DATA", (ArrayList) resultDataList);
        if (mContractInformationPresenter == null) {
            mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
        }
        mView.switchFragment(mContractInformationPresenter.getFragment(bundle),
                5);
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(5);
        onPositionValidate(4, true);
    }

    @Override
    public void onChangeValidateStepSummaryStep(boolean isValidate) {
        // Summary validity is reported at index 4.
        onPositionValidate(4, isValidate);
    }

    @Override
    public void onChangeValidateStepNhapThongTinCamera(boolean isValidate) {
        onPositionValidate(2, isValidate);
        mIsVerifiedStatusStepNhapThongTin = isValidate;
    }


    public boolean isVerifiedStatusStepNhapThongTin() {
        return mIsVerifiedStatusStepNhapThongTin;
    }

    public void setVerifiedStatusStepNhapThongTin(boolean verifiedStatusStepNhapThongTin) {
        mIsVerifiedStatusStepNhapThongTin = verifiedStatusStepNhapThongTin;
    }

    public boolean isIsVerifiedStatusStepCameraNoInformation() {
        return mIsVerifiedStatusStepCameraNoInformation;
    }

    public void setIsVerifiedStatusStepCameraNoInformation(boolean isVerifiedStatusStepCameraNoInformation) {
        mIsVerifiedStatusStepCameraNoInformation = isVerifiedStatusStepCameraNoInformation;
    }


    @Override
    public void replaceFragment() {
        // Resumes a saved order only when the launching intent carries is_have_select equal to 1;
        // the stored max index then picks the step, so 3 reopens delivery. Any other index, and
        // any launch without the extra, opens step 0. These calls bypass switchFragment, so the
        // stored max index is left as it was.
        if(((DkHoaMangActivity)mContainerView).getIntent().getIntExtra("is_have_select", 0) == 1){
            OrderRequestModel orderRequestModel = ((DkHoaMangActivity) mContainerView).getOrderRequestModel();
            if (orderRequestModel.getMaxIndex() == 1) {
                initSwitchStepChonGoiCuoc(1);
            } else if (orderRequestModel.getMaxIndex() == 2) {
                initSwitchStepNhapThongTin(2);
            } else if (orderRequestModel.getMaxIndex() == 3) {
                initSwitchStepGiaoHang(3);
            } else if (orderRequestModel.getMaxIndex() == 4) {
                initSwitchStepXacNhan(4);
            } else if (orderRequestModel.getMaxIndex() == 5) {
                initSwitchStepContractInformation(5);
            } else {
                initSwitchStepTimSo(0);
            }
        }else {
            initSwitchStepTimSo(0);
        }
    }

    @Override
    public void setChonSoShowPopup(boolean isShow) {
        isShowPopupChonSo = isShow;
    }


    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean validStatus) {
        mIsVerifiedStatusStepCameraNoInformation = validStatus;
    }

    @Override
    public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> list, boolean isCamera, int status) {
        // Non-camera result: the stored image list is cleared and refilled, so repeated calls keep
        // only the latest images, and no step change happens here.
        if (!isCamera) {
            if (imageList == null) {
                imageList = new RealmList<>();
            } else {
                imageList.clear();
            }
            imageList.addAll(list);
        } else {
            ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
            if (mNhapThongTinPresenterCameraSimSo == null) {
                mNhapThongTinPresenterCameraSimSo = new NhapThongTinCameraPresenter(mContainerView);
            }
            mNhapThongTinPresenterCameraSimSo.setHideInformationUser(status);
            mStatus = status;
            if (mSummaryPresenterSimSo == null) {
                mSummaryPresenterSimSo = new SummaryBuySimPresenter(mContainerView).setListener(this);
            }
            mSummaryPresenterSimSo.updateVisibleCTT(true);

            // Unlike the other handlers, this rewrite runs even when the order already has a code.
            // Mode 3 maps to BUY_STAFF and any other mode to HOME, on both the shipping and
            // customer-info models.
            if(getFragment() != null && getFragment().getActivity() != null
                    && getFragment().getActivity() instanceof DkHoaMangActivity
                    && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null
                    && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null){

                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType(status == 3?
                        Constant.ShipType.BUY_STAFF.getValue() : Constant.ShipType.HOME.getValue());
                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getCustomerInforModel().setShipType(status == 3?
                        Constant.ShipType.BUY_STAFF.getValue() : Constant.ShipType.HOME.getValue());
            }

            mView.switchFragment(mNhapThongTinPresenterCameraSimSo.setListener(this).getFragment(), 2);
            saveDataRealm();
        }
    }

    @Override
    public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
        if (mNhapThongTinPresenterSimSo == null) {
            mNhapThongTinPresenterSimSo = new NhapThongTinBuySimPresenter(mContainerView);
        }
        if (mSummaryPresenterSimSo == null) {
            mSummaryPresenterSimSo = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        if(mStatus == 1 ||
                mStatus == 3) {
            mSummaryPresenterSimSo.updateVisibleCTT(true);
            mView.switchFragment(mNhapThongTinPresenterCameraSimSo.setListener(this).getFragment(), 2);
        } else {
            mSummaryPresenterSimSo.updateVisibleCTT(false);
            mView.switchFragment(mNhapThongTinPresenterSimSo.setListener(this).getFragment(), 2);
        }
    }

    @Override
    public void saveDataRealm() {
        // Saves the activity's current order model as a draft; each caller in this class invokes
        // it after its step switch.
        RealmController.with(getViewContext()).saveDraff(((DkHoaMangActivity) getViewContext()).getOrderRequestModel());
    }


    @Override
    public void callCheckResultPayment(String txn_id) {
        // Skips opening a second progress dialog if one is already showing.
        if (!DialogUtils.isShowing()) {
            DialogUtils.showProgressDialog(mView.getViewContext());
        }
        mInteractor.checkResultPaymentBuySim(txn_id, new CommonCallback<SimCheckResultPaymentResponse>(mView.getViewContext()) {
            @Override
            public void onViettelFailure(Call<SimCheckResultPaymentResponse> call, Response<SimCheckResultPaymentResponse> response) {
                // A failure runs the base callback, then dismisses the dialog and shows the
                // generic error toast.
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new));
            }

            @Override
            public void onViettelSuccess(Call<SimCheckResultPaymentResponse> call, Response<SimCheckResultPaymentResponse> response) {
                super.onViettelSuccess(call, response);
                if (DialogUtils.isShowing()) {
                    DialogUtils.dismissProgressDialog();
                }
                // Error code 0 shows the result dialog with the whole response body; any other
                // code passes the server message to checkResultFail.
                if (response.body().getErrorCode() == 0) {
                    mView.showDialogInfoPhoneCard(response.body());
                } else {
                    mView.checkResultFail(response.body().getMessage());
                }
            }
        });
    }
}
