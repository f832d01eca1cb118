/*
 * Coordinates a multi-step registration flow inside one container by building one presenter per
 * step on first use and asking the view to show that step's fragment at a numbered position. Step
 * presenters report back through StepDoneInterface. Most completion handlers record the furthest
 * step reached as maxIndex on the order model held statically by DkHoaMangActivity, then switch to
 * the next fragment, and replaceFragmentSimSoShop reads maxIndex back to resume. Introduce data
 * fetched by instructions is cached so the number-entry step receives it whether that presenter is
 * created before or after the response arrives.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation.ContractCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth.InfoAuthCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs.NhapSoCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs.NhapTTCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.stepvideocall.VideoCallCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.GiaoHangHomePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CmgsContainPresenter extends Presenter<CmgsContainContract.View, CmgsContainContract.Interactor>
        implements CmgsContainContract.Presenter, StepDoneInterface {
    // CONTROL STEP *****************************************************************************************
    private NhapSoCmgsPresenter mSearchSimPresenterSimSoShop;
    /**
     * Step presenters stay null until first needed and are then reused, so returning to a step
     * uses the same presenter instance rather than a new one.
     */
    private ChonGoiCuocPresenter mChonGoiCuocPresenterSimSoShop;
    private NhapTTCmgsPresenter mNhapThongTinPresenterSimSoShop;
    private GiaoHangHomePresenter mGiaoHangPresenterSimSoShop;
    private SummaryPresenter mSummaryPresenterSimSoShop;
    private ContractCmgsPresenter contractCmgsPresenter;
    private PaymentCmgsPresenter paymentCmgsPresenter;
    /**
     * Last introduce data from a successful instructions call, null until then; handed to the
     * number-entry presenter each time that step is shown.
     */
    private CmgsIntroduceResult.CmgsIntroduceData introduceData;
    private VideoCallCmgsPresenter videoCallCmgsPresenter;
    private InfoAuthCmgsPresenter infoAuthCmgsPresenter;

    public CmgsContainPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public CmgsContainContract.View onCreateView() {
        return CmgsContainFragment.getInstance();
    }

    @Override
    public CmgsContainContract.Interactor onCreateInteractor() {
        return new CmgsContainInteractor(this);
    }

    @Override
    public void start() {

    }

    /**
     * Once authentication finishes, the flow moves on to the contract step at position 2.
     */
    @Override
    public void stepAuthDone() {
        initStepContract();
    }

    private void initStepContract() {
        // The cast throws ClassCastException if the view context is not a DkHoaMangActivity; the
        // same holds for every method here that casts it.
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        // maxIndex is an activity-wide progress marker, so writing 2 here lets
        // replaceFragmentSimSoShop reopen position 2 later.
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);

        if (contractCmgsPresenter == null) {
            contractCmgsPresenter = new ContractCmgsPresenter(mContainerView).setListener(this);
        }
        // Position 2 is shared by the contract, customer-info, online info-auth and video-call
        // steps, whichever ran last. setListener is called again on reuse so the cached presenter
        // reports back to this container.
        mView.switchFragmentSimSoShop(contractCmgsPresenter.setListener(this).getFragment(), 2);
    }

    private void initStepInfoCustomer() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);

        if (mNhapThongTinPresenterSimSoShop == null) {
            mNhapThongTinPresenterSimSoShop = new NhapTTCmgsPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(mNhapThongTinPresenterSimSoShop.setListener(this).getFragment(), 2);
    }

    /**
     * Precondition: the number-entry presenter must already exist; backStepNhapSo ensures this by
     * showing that step before scheduling this call.
     */
    public void invokeBackStepNhapSo() {
        mSearchSimPresenterSimSoShop.setStore();
    }

    // Type 3 is the online flow; every other type goes through the home/store flow
    public void invokeInitSwitchStepTimSo(int step) {
        switch (step) {
            case 3:
                mView.initStepOnline();
                break;
            default:
                mView.initStepHomeStore();
                break;
        }
    }

    @Override
    public void initSwitchStepSimSoShop(int step) {
        switch (step) {
            case 0:
                initSwitchStepTimSoSimSoShop(step);
                break;
            case 1:
                initSwitchStepChonGoiCuocSimSoShop(step);
                break;
            case 2:
                initSwitchStepNhapThongTinSimSoShop(step);
                break;
            case 3:
                initSwitchStepGiaoHangSimSoShop(step);
                break;
        }
    }

    @Override
    public void nextStepVideoCall() {
        initStepVideoCall();
    }

    @Override
    public void nextStepPayment() {
        initStepPayment();
    }

    private void initStepInfoCustomerOnline() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);

        if (infoAuthCmgsPresenter == null) {
            infoAuthCmgsPresenter = new InfoAuthCmgsPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(infoAuthCmgsPresenter.setListener(this).getFragment(), 2);
    }

    @Override
    public void switchFragmentSimSoShop(int step) {
        switch (step) {
            case 0:
                initSwitchStepTimSoSimSoShop(step);
                break;
            case 1:
                initSwitchStepChonGoiCuocSimSoShop(step);
                break;
            case 2:
                initSwitchStepNhapThongTinSimSoShop(step);
                break;
            case 3:
                initSwitchStepGiaoHangSimSoShop(step);
                break;
            case 4:
                initSwitchStepXacNhanSimSoShop(step);
                break;
        }
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(step);
    }

    @Override
    public void replaceFragmentSimSoShop() {

        // Resumes from maxIndex only when the launching intent has is_have_select equal to 1, and
        // here mContainerView itself must be the DkHoaMangActivity. Otherwise, or when maxIndex is
        // not 1 to 4, the flow starts from number entry at position 0. For example, maxIndex 3
        // reopens the GiaoHangHomePresenter fragment at position 3.
        if (((DkHoaMangActivity) mContainerView).getIntent().getIntExtra("is_have_select", 0) == 1) {
            DkHoaMangActivity mActivity = (DkHoaMangActivity) mContainerView;
            OrderRequestModel requestModel = DkHoaMangActivity.getOrderRequestModel();
            if (requestModel.getMaxIndex() == 1) {
                initSwitchStepChonGoiCuocSimSoShop(1);
            } else if (requestModel.getMaxIndex() == 2) {
                initSwitchStepNhapThongTinSimSoShop(2);
            } else if (requestModel.getMaxIndex() == 3) {
                initSwitchStepGiaoHangSimSoShop(3);
            } else if (requestModel.getMaxIndex() == 4) {
                initSwitchStepXacNhanSimSoShop(4);
            } else {
                initSwitchStepTimSoSimSoShop(0);
            }
        } else {
            initSwitchStepTimSoSimSoShop(0);
        }
    }

    public void initSwitchStepTimSoSimSoShop(int step) {
        // setPosition is applied only on creation, so a later call with a different step keeps the
        // first position.
        if (mSearchSimPresenterSimSoShop == null) {
            mSearchSimPresenterSimSoShop = new NhapSoCmgsPresenter(mContainerView).setPosition(step).setNumberListener(this);
        }
        // Covers the case where instructions finished before this presenter existed.
        if (introduceData != null) {
            mSearchSimPresenterSimSoShop.setIntroData(introduceData);
        }
        // Reattached on every show; each type the step reports is routed to
        // invokeInitSwitchStepTimSo to pick the online or home/store layout.
        mSearchSimPresenterSimSoShop.setTypeResListener(type -> invokeInitSwitchStepTimSo(type));
        mView.switchFragmentSimSoShop(mSearchSimPresenterSimSoShop.setNumberListener(this).getFragment(), step);
    }

    public void initSwitchStepChonGoiCuocSimSoShop(int step) {
        if (mChonGoiCuocPresenterSimSoShop == null) {
            // Always created with position 1 whatever step is passed; the package listener is set
            // again on every show.
            mChonGoiCuocPresenterSimSoShop = new ChonGoiCuocPresenter(mContainerView).setPosition(1);
        }
        mView.switchFragmentSimSoShop(mChonGoiCuocPresenterSimSoShop.setPackageListener(this).getFragment(), step);
    }

    public void initSwitchStepNhapThongTinSimSoShop(int step) {
        if (mNhapThongTinPresenterSimSoShop == null) {
            // The listener is set only when the presenter is created here; on later shows the
            // cached instance keeps whatever listener it already has.
            mNhapThongTinPresenterSimSoShop = new NhapTTCmgsPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(mNhapThongTinPresenterSimSoShop.getFragment(), step);
    }

    public void initSwitchStepGiaoHangSimSoShop(int step) {
        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomePresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(mGiaoHangPresenterSimSoShop.getFragment(), step);
    }

    public void initSwitchStepXacNhanSimSoShop(int step) {
        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(mSummaryPresenterSimSoShop.getFragment(), step);
        // Showing the summary also marks position 4 as validated through the view.
        onPositionValidate(4, true);
    }

    @Override
    public void onStepSimSoDone() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(1);

        if (mChonGoiCuocPresenterSimSoShop == null) {
            // When created here rather than in initSwitchStepChonGoiCuocSimSoShop, setPosition(1)
            // is not applied.
            mChonGoiCuocPresenterSimSoShop = new ChonGoiCuocPresenter(mContainerView);
        }
        mView.switchFragmentSimSoShop(mChonGoiCuocPresenterSimSoShop.setPackageListener(this).getFragment(), 1);
    }

    @Override
    public void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {

    }

    @Override
    public void onStepChonGoiCuocDone() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        // Register type 3 is the online flow, matching invokeInitSwitchStepTimSo, and goes to the
        // info-auth step; any other type goes to customer info. Both branches set maxIndex 2 and
        // use position 2.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeRegister() == 3) {
            initStepInfoCustomerOnline();
        } else {
            initStepInfoCustomer();
        }
    }

    @Override
    public void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> data) {

    }

    @Override
    public void saveDataRealm() {

    }

    @Override
    public void onStepNhapThongDone() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(3);

        if (mGiaoHangPresenterSimSoShop == null) {
            mGiaoHangPresenterSimSoShop = new GiaoHangHomePresenter(mContainerView);
        }
        mView.switchFragmentSimSoShop(mGiaoHangPresenterSimSoShop.setListener(this).getFragment(), 3);
    }

    @Override
    public void onChangeValidateStepNhapThongTinCameraNoInformation(boolean isValidate) {

    }

    @Override
    public void onChangeValidateStepNhapThongTinCamera(boolean isValidate) {

    }

    @Override
    public void onStepGoiDichVuDone() {

    }

    @Override
    public void onStepNapTienDone() {

    }

    @Override
    public void onStepGiaoHangDone() {
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(4);

        if (mSummaryPresenterSimSoShop == null) {
            mSummaryPresenterSimSoShop = new SummaryPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(mSummaryPresenterSimSoShop.getFragment(), 4);
        onPositionValidate(4, true);
    }

    @Override
    public void onChangeValidateStepSummaryStep(boolean isValidate) {

    }

    @Override
    public void onStepChonSimOnlineDone(ArrayList<CustomerImage> selectedImages, boolean isWifiChecked, int processId) {

    }

    @Override
    public void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> selectedImages, boolean isWifiChecked, int processId) {

    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void backStepNhapSo() {
        // Shows number entry first so the presenter exists before invokeBackStepNhapSo needs it.
        initSwitchStepTimSoSimSoShop(0);

        // Posted to the main looper with a 200 ms delay, so setStore runs after the fragment
        // switch requested just above rather than within the same call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> invokeBackStepNhapSo(), 200);
    }

    @Override
    public void onPositionValidate(int position, boolean isValidate) {
        mView.onPositionValidateSimSoShop(position, isValidate);
    }

    @Override
    public void getConfig(Activity activity, CallBackListener<ConfigCmgsResult.ConfigCmgsResponse> mCallBackListener) {
        // Shows a progress dialog, then requests config under the key config_switchTelco_online.
        DialogUtils.showProgressDialog(activity);
        NetWorkController.getConfigCmgs("config_switchTelco_online", new CommonCallback<ConfigCmgsResult>(activity) {
            @Override
            public void onViettelFailure(Call<ConfigCmgsResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<ConfigCmgsResult> call, Response<ConfigCmgsResult> response) {
                super.onViettelSuccess(call, response);
                // The listener is called only when the response, its body and its data are all
                // non-null; on failure or empty data it is never called.
                if (response != null && response.body() != null && response.body().getData() != null)
                    mCallBackListener.onResultListener(response.body().getData());
            }
        });
    }

    @Override
    public void instructions(CallBackListener<CmgsIntroduceResult.CmgsIntroduceData> mCallBackListener) {
        // The request is sent with the token of the stored user loaded from UserModel.
        String token = UserModel.loadData(getViewContext()).getToken();

        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.cmgsIntroduce(token, new ViettelCallback<CmgsIntroduceResult>(getViewContext()) {

            @Override
            public void onViettelSuccess(Call<CmgsIntroduceResult> call, Response<CmgsIntroduceResult> response) {
                // The progress dialog is dismissed on both the success and the failure path.
                DialogUtils.dismissProgressDialog();
                // Success requires a body, non-null data and errorCode 0. The listener receives
                // the data first; the data is then cached and pushed to the number-entry presenter
                // if it already exists.
                if (response.body() != null && response.body().getData() != null
                        && response.body().getErrorCode() == 0) {
                    mCallBackListener.onResultListener(response.body().getData());
                    introduceData = response.body().getData();

                    if (introduceData != null && mSearchSimPresenterSimSoShop != null) {
                        mSearchSimPresenterSimSoShop.setIntroData(introduceData);
                    }
                } else {
                    // Any other response shows the server message as a short toast and leaves the
                    // cached data unchanged.
                    Toast.makeText(getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onViettelFailure(Call<CmgsIntroduceResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void initStepVideoCall() {
        // Video call takes position 2 with maxIndex 2, and positions 0 and 1 are reported to the
        // view as validated.
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(2);

        if (videoCallCmgsPresenter == null) {
            videoCallCmgsPresenter = new VideoCallCmgsPresenter(mContainerView).setListener(this);
        }
        mView.switchFragmentSimSoShop(videoCallCmgsPresenter.setListener(this).getFragment(), 2);
        onPositionValidate(0, true);
        onPositionValidate(1, true);
    }

    @Override
    public void initStepPayment() {
        // Payment takes position 3 with maxIndex 3, and positions 0 to 2 are reported to the view
        // as validated.
        DkHoaMangActivity mActivity = (DkHoaMangActivity) getViewContext();
        DkHoaMangActivity.getOrderRequestModel().setMaxIndex(3);

        if (paymentCmgsPresenter == null) {
            paymentCmgsPresenter = new PaymentCmgsPresenter(mContainerView);
        }
        mView.switchFragmentSimSoShop(paymentCmgsPresenter.getFragment(), 3);
        onPositionValidate(0, true);
        onPositionValidate(1, true);
        onPositionValidate(2, true);
    }

    @Override
    public void setSerialCode(String serialCode) {
        // Ignored if the number-entry step has not been created yet; the serial code is not kept
        // here for later.
        if (mSearchSimPresenterSimSoShop != null) {
            mSearchSimPresenterSimSoShop.setSerialCode(serialCode);
        }
    }
}
