/*
 * Runs a six-step purchase wizard (indexes 0 to 5) hosted in DkHoaMangActivity, where each step is
 * a child presenter whose fragment is swapped into the container view, and the children call back
 * here as step listeners when they finish or change validity. Every step reads and writes the
 * activity's shared OrderRequestModel, whose maxIndex records the furthest step reached, and
 * several completions save that model as a draft through RealmController. mStatus, set by start(),
 * onStepSimSoDone or onStepChonSimOnlineDone, decides whether step 2 uses the camera entry
 * presenter (1 or 3) or the plain form, and what the delivery and summary steps show.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoshop;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome.GiaoHangHomeBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin.NhapThongTinBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.NhapThongTinCameraPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim.SearchSimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.decoder;

public class SimSoShopContainPresenter extends Presenter<SimSoShopContainContract.View, SimSoShopContainContract.Interactor> implements SimSoShopContainContract.Presenter,StepDoneInterface {
    /**
     * Child step presenters are created lazily on first use and then cached, so later visits to a
     * step reuse the same presenter instead of building a new one.
     */
    private SearchSimPresenter mSearchSimPresenterSimSoShop;
    private NhapThongTinCameraPresenter mNhapThongTinCameraPresenterSimSoShop;
    private NhapThongTinBuySimPresenter mNhapThongTinPresenterSimSoShop;
    private GiaoHangHomeBuySimPresenter mGiaoHangPresenterSimSoShop;
    private SummaryBuySimPresenter mSummaryPresenterSimSoShop;
    private ChonGoiCuocPresenter mChonGoiCuocPresenterSimSoShop;
    private MVContractInformationPresenter mContractInformationPresenter;

    /**
     * Passed in a bundle to the number-search step each time it is shown; set through
     * setChonSoShowPopup.
     */
    private boolean isShowPopupChonSim;
    /**
     * Images from onStepChonSimOnlineDone when the camera is not opened; handed to the summary
     * presenter only when non-empty.
     */
    private RealmList<CustomerImage> mListImage;
    /**
     * 0 is the default and selects the plain form; start() sets 1 for home shipping, 2 for shop
     * and 3 for staff purchase. 1 and 3 select the camera entry step and show CTT in the summary.
     */
    private int mStatus = 0;
    /**
     * Kept in step with the view's validity mark for index 2 by onPositionValidate.
     */
    private boolean mIsVerifiedStatusStepNhapThongTin = false;
    private boolean mIsVerifiedStatusStepCameraNoInformation = false;

    public SimSoShopContainPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public SimSoShopContainContract.Interactor onCreateInteractor() {
        return new SimSoShopContainInteractor(this);
    }

    @Override
    public SimSoShopContainContract.View onCreateView() {
        return SimSoShopContainFragment.getInstance();
    }

    /**
     * Handles only indexes 0 to 3; unlike switchFragmentSimSoShop it ignores 4 and 5 and leaves
     * maxIndex unchanged.
     */
    @Override
    public void initSwitchStepSimSoShop(int position) {
        if (position == 0) {
            initSwitchStepChonGoiCuocSimSoShop(position);
        } else if (position == 1) {
            initSwitchStepTimSoSimSoShop(position);
        } else if (position == 2) {
            initSwitchStepNhapThongTinSimSoShop(position);
        } else if (position == 3) {
            initSwitchStepGiaoHangSimSoShop(position);
        }
    }

    public void initSwitchStepChonGoiCuocSimSoShop(int position) {
        // The position is bound only when the presenter is first built, so a later call with
        // another position keeps the first one.
        if (mChonGoiCuocPresenterSimSoShop == null) {
            mChonGoiCuocPresenterSimSoShop = new ChonGoiCuocPresenter(mContainerView).setPosition(position);
        }
        mView.switchFragmentSimSoShop(mChonGoiCuocPresenterSimSoShop.setPackageListener(this).getFragment(), position);
    }


    /**
     * Resumes a saved draft: when a stored model has the same number and number type as the
     * current one, it replaces the activity's model and jumps to the step after its maxIndex. For
     * example, a draft with maxIndex 3 goes through onStepNhapThongDone and opens delivery at
     * index 3. Any other maxIndex, no match or no stored models leads to number search.
     */
    @Override
    public void onStepChonGoiCuocDone() {
        if (RealmController.with((Activity) mContainerView).hasOrderRequestModel()) {
            Realm realm = RealmController.with((Activity) mContainerView).getRealm();
            List<OrderRequestModel> list = RealmController.with((Activity) mContainerView).getOrderRequestModels();
            OrderRequestModel draff = ((DkHoaMangActivity) mContainerView).getOrderRequestModel();
            boolean itemFound = false;
            // look for a saved draft with the same number and number type
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {

                // copyFromRealm returns an unmanaged copy, so the model set on the activity is not
                // tied to the open Realm instance.
                OrderRequestModel itemTemp = realm.copyFromRealm((OrderRequestModel) iterator.next());
                // Both numbers must be non-null, so a draft or current model with no number never
                // matches.
                if (itemTemp.getIsdn() != null && draff.getIsdn() != null && itemTemp.getIsdn().equals(draff.getIsdn()) && draff.getTypeNumber() == itemTemp.getTypeNumber()) {
                    itemFound = true;
                    ((DkHoaMangActivity) mContainerView).setOrderRequestModel(itemTemp);
                    // Reassigned so the maxIndex checks below read the stored draft rather than
                    // the model the screen started with.
                    draff = itemTemp;
                    break;
                }
            }
            if (itemFound) {
                if (draff.getMaxIndex() == 2) {
                    onStepSimSoDone();
                } else if (draff.getMaxIndex() == 3) {
                    onStepNhapThongDone();
                } else if (draff.getMaxIndex() == 4) {
                    onStepGiaoHangDone();
                } else {
                    stepChonGoiCuocDone();
                }
            } else {
                stepChonGoiCuocDone();
            }
        } else {
            stepChonGoiCuocDone();
        }
    }


    /**
     * Used when the user navigates back to index 1; isDisableSimOption(true) is applied only when
     * the cached presenter is first created.
     */
    public void initSwitchStepTimSoSimSoShop(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(decoder.decode(3517), isShowPopupChonSim);
        if (mSearchSimPresenterSimSoShop == null) {
            mSearchSimPresenterSimSoShop = new SearchSimPresenter(mContainerView).setPosition(position).isDisableSimOption(true);
        }
        mView.switchFragmentSimSoShop(mSearchSimPresenterSimSoShop.setNumberListener(this).getFragment(bundle), position);
    }

    /**
     * Forward path once a package is chosen: sets maxIndex to 1 and shows number search at index
     * 1. It shares the cached search presenter with initSwitchStepTimSoSimSoShop, so whichever
     * runs first fixes its position.
     */
    private void stepChonGoiCuocDone() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(decoder.decode(3516), isShowPopupChonSim);
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(1);
        if (mSearchSimPresenterSimSoShop == null) {
            mSearchSimPresenterSimSoShop = new SearchSimPresenter(mContainerView).setPosition(1).isDisableSimOption(true);
        }
        mView.switchFragmentSimSoShop(mSearchSimPresenterSimSoShop.setNumberListener(this).getFragment(bundle), 1);
    }

    /**
     * Number chosen: sets maxIndex to 2, and sets mStatus to 2 when the flag check passes,
     * otherwise 0. This overwrites any 1 or 3 from start(), so this path always shows the plain
     * form. It hides CTT in the summary, shows the form at index 2 and saves the draft.
     */
    @Override
    public void onStepSimSoDone() {

        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
        if (mNhapThongTinPresenterSimSoShop == null) {
            mNhapThongTinPresenterSimSoShop = new NhapThongTinBuySimPresenter(mContainerView);
        }
        if (UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 2;
        } else {
            mStatus = 0;
        }
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        mSummaryPresenterSimSoShop.updateVisibleCTT(false);

        // The guard chain limits the ship-type change to a fragment attached to a
        // DkHoaMangActivity whose model and shipping model exist.
        if (getFragment() != null && getFragment().getActivity() != null && getFragment().getActivity() instanceof DkHoaMangActivity && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null) {
            // Only an order with no order code yet is forced to shop delivery; an order that
            // already has a code keeps its ship type.
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getOrderCode())) {
                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getCustomerInforModel().setShipType(Constant.ShipType.SHOP.getValue());
            }
        }

        mView.switchFragmentSimSoShop(mNhapThongTinPresenterSimSoShop.setListener(this).getFragment(), 2);
        // Saved after the step switch, so the stored draft carries maxIndex 2 and the ship type
        // chosen above.
        saveDataRealm();
    }

    /**
     * Reached by navigating back. For mStatus 1 or 3 it shows the camera presenter, refreshing its
     * hide-information setting and listener each time; otherwise it shows the plain form, whose
     * listener is set only when it is created.
     */
    public void initSwitchStepNhapThongTinSimSoShop(int position) {
            if (mStatus == 1 || mStatus == 3) {
                if (mNhapThongTinCameraPresenterSimSoShop == null) {
                    mNhapThongTinCameraPresenterSimSoShop = new NhapThongTinCameraPresenter(mContainerView);
                }

                mNhapThongTinCameraPresenterSimSoShop.setHideInformationUser(mStatus);
                mView.switchFragmentSimSoShop(mNhapThongTinCameraPresenterSimSoShop.setListener(this).getFragment(), position);
            } else {
                if (mNhapThongTinPresenterSimSoShop == null) {
                    mNhapThongTinPresenterSimSoShop = new NhapThongTinBuySimPresenter(mContainerView).setListener(this);
                }
                mView.switchFragmentSimSoShop(mNhapThongTinPresenterSimSoShop.getFragment(), position);
            }

    }

    /**
     * Unlike onSummaryStepDone, calls getFragment without a bundle and does not add a step to the
     * view.
     */
    public void initSwitchStepContractInformation(int position) {
        if (mContractInformationPresenter == null) {
            mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
        }
        mView.switchFragmentSimSoShop(mContractInformationPresenter.getFragment(), position);
    }


    /**
     * Summary shown again on back navigation: attaches collected images if any and shows CTT only
     * for mStatus 1 or 3. maxIndex is left alone here.
     */
    public void initSwitchStepXacNhanSimSoShop(int position) {
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        if (!Utils.isNullOrEmpty(mListImage)) {
            mSummaryPresenterSimSoShop.setListImage(mListImage);
        }

        if (mStatus == 1 || mStatus == 3) {
            mSummaryPresenterSimSoShop.updateVisibleCTT(true);
        } else {
            mSummaryPresenterSimSoShop.updateVisibleCTT(false);
        }

        mView.switchFragmentSimSoShop(mSummaryPresenterSimSoShop.getFragment(), position);
    }


    @Override
    public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> listImage, boolean isOpenCamera, int status) {

    }


    /**
     * Entry step done: sets maxIndex to 3, passes mStatus to the delivery presenter and shows it
     * at index 3. It then marks index 2 valid, which through onPositionValidate also sets
     * mIsVerifiedStatusStepNhapThongTin, and saves the draft.
     */
    @Override
    public void onStepNhapThongDone() {

        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(3);
        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomeBuySimPresenter(mContainerView);
        }
        mGiaoHangPresenterSimSoShop.setStatus(mStatus);
        mView.switchFragmentSimSoShop(mGiaoHangPresenterSimSoShop.setListener(this).getFragment(), 3);
        onPositionValidate(2, true);
        saveDataRealm();
    }


    /**
     * The listener is attached only when the presenter is created here; onStepNhapThongDone sets
     * it on every call.
     */
    public void initSwitchStepGiaoHangSimSoShop(int position) {
        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomeBuySimPresenter(mContainerView).setListener(this);
        }
        mGiaoHangPresenterSimSoShop.setStatus(mStatus);
        mView.switchFragmentSimSoShop(mGiaoHangPresenterSimSoShop.getFragment(), position);
    }

    /**
     * Delivery done: sets maxIndex to 4, gives the summary the images and mStatus, shows it at
     * index 4 and marks index 3 valid. Unlike the earlier steps it does not save a draft.
     */
    @Override
    public void onStepGiaoHangDone() {

        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(4);
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }
        if (!Utils.isNullOrEmpty(mListImage)) {
            mSummaryPresenterSimSoShop.setListImage(mListImage);
        }
        mSummaryPresenterSimSoShop.setStatus(mStatus);
        mView.switchFragmentSimSoShop(mSummaryPresenterSimSoShop.getFragment(), 4);
        onPositionValidate(3, true);
    }

    /**
     * Returns to index 2 when that step was already verified, leaving mStatus, ship type and the
     * draft untouched. For mStatus 1 or 3 it needs the camera presenter to exist already, because
     * this method does not create it.
     */
    @Override
    public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);

        if (mNhapThongTinPresenterSimSoShop == null) {
            mNhapThongTinPresenterSimSoShop = new NhapThongTinBuySimPresenter(mContainerView);
        }
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryBuySimPresenter(mContainerView).setListener(this);
        }

        if (mStatus == 1 || mStatus == 3) {
            mSummaryPresenterSimSoShop.updateVisibleCTT(true);
            mView.switchFragmentSimSoShop(mNhapThongTinCameraPresenterSimSoShop.setListener(this).getFragment(), 2);

        } else {
            mSummaryPresenterSimSoShop.updateVisibleCTT(false);
            mView.switchFragmentSimSoShop(mNhapThongTinPresenterSimSoShop.setListener(this).getFragment(), 2);
        }
    }

    @Override
    public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

    }

    /**
     * Works in two modes. Without the camera it only replaces the stored image list. With the
     * camera it adopts status as mStatus, moves to the camera entry step at index 2, shows CTT and
     * sets the ship type. For example, status 3 gives BUY_STAFF and any other value gives HOME;
     * the draft is then saved.
     */
    @Override
    public void onStepChonSimOnlineDone(ArrayList<CustomerImage> listImage, boolean isOpenCamera, int status) {

        if (!isOpenCamera) {
            if (mListImage == null) {
                // Clearing and refilling keeps the same list object instead of replacing it with a
                // new one.
                mListImage = new RealmList<>();
            } else {
                mListImage.clear();
            }
            mListImage.addAll(listImage);

        } else {
            ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(2);
            if (mNhapThongTinCameraPresenterSimSoShop == null) {
                mNhapThongTinCameraPresenterSimSoShop = new NhapThongTinCameraPresenter(mContainerView);
            }
            mNhapThongTinCameraPresenterSimSoShop.setHideInformationUser(status);
            // Stored before the step switch so that later back navigation and the delivery and
            // summary steps read this status.
            mStatus = status;
            if (mSummaryPresenterSimSoShop == null) {
                mSummaryPresenterSimSoShop = new SummaryBuySimPresenter(mContainerView).setListener(this);
            }
            mSummaryPresenterSimSoShop.updateVisibleCTT(true);


            if (getFragment() != null && getFragment().getActivity() != null && getFragment().getActivity() instanceof DkHoaMangActivity && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel() != null && ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel() != null) {
                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getShippingModel().setShipType((status == 3) ? Constant.ShipType.BUY_STAFF.getValue() : Constant.ShipType.HOME.getValue());
                ((DkHoaMangActivity) getFragment().getActivity()).getOrderRequestModel().getCustomerInforModel().setShipType((status == 3) ? Constant.ShipType.BUY_STAFF.getValue() : Constant.ShipType.HOME.getValue());

            }

            mView.switchFragmentSimSoShop(mNhapThongTinCameraPresenterSimSoShop.setListener(this).getFragment(), 2);
            saveDataRealm();
        }
    }

    @Override
    public void onStepGoiDichVuDone() {
        // Only logs; no step change happens for this callback.
        Logger.i(decoder.decode(3518), decoder.decode(3519));
    }

    @Override
    public void onStepNapTienDone() {
        // Only logs, like onStepGoiDichVuDone.
        Logger.i(decoder.decode(3520), decoder.decode(3521));
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }


    /**
     * Forwards every validity change to the view; only index 2 is also recorded in
     * mIsVerifiedStatusStepNhapThongTin.
     */
    @Override
    public void onPositionValidate(int pos, boolean isValidate) {
        mView.onPositionValidateSimSoShop(pos, isValidate);
        if (2 == pos) {
            mIsVerifiedStatusStepNhapThongTin = isValidate;
        }
    }

    /**
     * Updates both the view mark and the stored flag for index 2.
     */
    @Override
    public void onChangeValidateStepNhapThongTinCamera(boolean isValid) {
        onPositionValidate(2, isValid);
        mIsVerifiedStatusStepNhapThongTin = isValid;
    }

    /**
     * Only records the flag; the view's step marks are not updated.
     */
    @Override
    public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean isValid) {
        mIsVerifiedStatusStepCameraNoInformation = isValid;
    }

    /**
     * Summary validity is reported on index 4.
     */
    @Override
    public void onChangeValidateStepSummaryStep(boolean isValid) {
        onPositionValidate(4, isValid);
    }

    @Override
    public void saveDataRealm() {
        // Stores whatever the activity's current model holds, including the maxIndex set by the
        // caller just before.
        RealmController.with(getViewContext()).saveDraff(((DkHoaMangActivity) getViewContext()).getOrderRequestModel());
    }

    /**
     * Summary done: appends a contract-information step label to the view and passes the document
     * types in a bundle to the contract presenter at index 5. It then sets maxIndex to 5 and marks
     * index 4 valid. The cast needs documentTypes to be an ArrayList at runtime; any other List
     * type throws ClassCastException.
     */
    @Override
    public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> documentTypes) {
        mView.addStep(getFragment().getResources().getString(R.string.contract_information));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(decoder.decode(3522), (ArrayList<? extends Parcelable>) documentTypes);
        if (mContractInformationPresenter == null) {
            mContractInformationPresenter = new MVContractInformationPresenter(mContainerView);
        }
        mView.switchFragmentSimSoShop(mContractInformationPresenter.getFragment(bundle), 5);
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(5);
        onPositionValidate(4, true);
    }


    /**
     * Maps the saved ship type to mStatus and expects the model's shipping model to be non-null.
     * For example, HOME with the flag off matches no branch, so mStatus keeps its value, 0 at
     * first, and the plain form is used.
     */
    @Override
    public void start() {
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue()) {
            mStatus = 3;
        } else if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 1;
        } else if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue() && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 2;
        }

        // Only when no earlier branch set a status: with the flag on, the order falls back to shop
        // delivery with status 2.
        if (mStatus == 0 && UtilsTTC.isOnFlagBuySimOnlineUsingAIIdentify(getViewContext(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel())) {
            mStatus = 2;
            ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setShipType(Constant.ShipType.SHOP.getValue());
        }
    }

    @Override
    public void setChonSoShowPopup(boolean isShow) {
        // Read only when the search step builds its bundle, so it affects the next time that step
        // is shown.
        isShowPopupChonSim = isShow;
    }

    public boolean isIsVerifiedStatusStepCameraNoInformation() {
        return mIsVerifiedStatusStepCameraNoInformation;
    }

    public boolean isVerifiedStatusStepNhapThongTin() {
        return mIsVerifiedStatusStepNhapThongTin;
    }

    public void setVerifiedStatusStepNhapThongTin(boolean isVerified) {
        mIsVerifiedStatusStepNhapThongTin = isVerified;
    }

    /**
     * Covers indexes 0 to 5 and then sets maxIndex to the target, so going back from 4 to 1 lowers
     * maxIndex to 1. An index outside 0 to 5 shows nothing but still sets maxIndex.
     */
    @Override
    public void switchFragmentSimSoShop(int position) {
        switch (position) {
            case 0:
                initSwitchStepChonGoiCuocSimSoShop(position);
                break;
            case 1:
                initSwitchStepTimSoSimSoShop(position);
                break;
            case 2:
                initSwitchStepNhapThongTinSimSoShop(position);
                break;
            case 3:
                initSwitchStepGiaoHangSimSoShop(position);
                break;
            case 4:
                initSwitchStepXacNhanSimSoShop(position);
                break;
            case 5:
                initSwitchStepContractInformation(position);
                break;
        }
        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setMaxIndex(position);
    }

    /**
     * Chooses the first step to show. When the intent extra equals 1, it opens the step matching
     * the draft's maxIndex (1 to 5, anything else goes to 0); otherwise it always starts at
     * package selection. It uses the init methods, so maxIndex is not changed.
     */
    @Override
    public void replaceFragmentSimSoShop() {
        // The extra defaults to 0 when absent, which starts the wizard at index 0.
        int isFromPreToPos2019 = ((DkHoaMangActivity) mContainerView).getIntent().getIntExtra(decoder.decode(3523), 0);
        if (isFromPreToPos2019 == 1) {
            OrderRequestModel draff = ((DkHoaMangActivity) mContainerView).getOrderRequestModel();
            if (draff.getMaxIndex() == 1) {
                initSwitchStepTimSoSimSoShop(1);
            } else if (draff.getMaxIndex() == 2) {
                initSwitchStepNhapThongTinSimSoShop(2);
            } else if (draff.getMaxIndex() == 3) {
                initSwitchStepGiaoHangSimSoShop(3);
            } else if (draff.getMaxIndex() == 4) {
                initSwitchStepXacNhanSimSoShop(4);
            } else if (draff.getMaxIndex() == 5) {
                initSwitchStepContractInformation(5);
            } else {
                initSwitchStepChonGoiCuocSimSoShop(0);
            }
        } else {
            initSwitchStepChonGoiCuocSimSoShop(0);
        }
    }

}
