/*
 * Runs a multi-step Cloud CA registration inside one container view: package choice, customer info
 * entry or confirmation, video call, order sending and, for TYPE_CA_NHAN orders, contract signing.
 * Each step has its own presenter, created on first use and cached, which reports back through the
 * StepDoneInterface callbacks implemented here. Each callback marks progress positions valid on
 * the view, then calls switchFragment with the next step code. switchFragment shows that step's
 * fragment and records a max index in the order model held statically by RegisterCloudCAActivity,
 * which replaceFragment later reads to restore a step. Scan result, confirm type, rescan flag and
 * current type are kept here and exposed through getters.
 */
package com.quarefen.myviettel.cloud_ca.register;

import com.quarefen.myviettel.cloud_ca.register.send_order.SendOrderPresenter;
import com.quarefen.myviettel.cloud_ca.register.signing_contract.SigningContractPresenter;
import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.cloud_ca.register.user_info.UserInfoPresenter;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalPresenter;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal_confirm.UserInfoPersonalConfirmPresenter;
import com.quarefen.myviettel.cloud_ca.register.video_call.VideoCallPresenter;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import app.strings.ngun;

public class RegisterCloudCAContainPresenter extends Presenter<RegisterCloudCAContainContract.View, RegisterCloudCAContainContract.Interactor> implements RegisterCloudCAContainContract.Presenter, StepDoneInterface, StepRegisterInformation {

    /**
     * Step codes read by initSwitchStep and switchFragment. STEP_2_DN_INPUT, STEP_1 and STEP_4 all
     * equal 0, and code 0, like any code outside 1 to 6, falls into the default package-choice
     * branch.
     */
    public static final int STEP_2_DN_INPUT = 0;
    public static final int STEP_2_CN_INPUT = 1;
    public static final int STEP_2_CONFIRM = 2;
    /**
     * POS_ values are the position argument given to the view's switchFragment; the video-call and
     * signing steps pass the literals 2 and 4 instead.
     */
    public static final int POS_STEP_2 = 1;
    /**
     * Stays 0 until onStepSelectPackageCADone stores the selected type; onStepSendOrderDone and
     * the signing step compare it with TYPE_CA_NHAN.
     */
    private int mOrderType;
    public static final int STEP_1 = 0;
    public static final int POS_STEP_1 = 0;
    public static final int STEP_3 = 4;
    public static final int STEP_4 = 0;
    public static final int POS_STEP_3 = 0;
    public static final int STEP_5_CN = 6;
    public static final int POS_STEP_4 = 3;
    public static final int POS_STEP_5 = 0;
    private String IS_CHON_GIAY_TO = "IS_CHON_GIAY_TO";
    /**
     * Each step presenter is built on first use and reused until clearPresenter sets it back to
     * null.
     */
    private SubscriptionsPresenter choosePackagePresenter;
    private UserInfoPersonalPresenter userInfoPersonalPresenter;
    private UserInfoPresenter userInfoPresenter;
    private VideoCallPresenter videoCallPresenter;
    private SendOrderPresenter sendOrderPresenter;
    private SigningContractPresenter signingContractPresenter;
    private UserInfoPersonalConfirmPresenter userInfoPersonalConfirmPresenter;
    /**
     * Set to true by onChonGiayToDone or to any value by onSetResultScanAi, and returned by
     * getResultScan.
     */
    private boolean resultScanAi = false;
    private int mStatus = 0;
    private String typeConfirm = "";
    private boolean isRescan = false;

    private String currentType;

    static {
        // Native class initialization hook
        ngun.uaya(RegisterCloudCAContainPresenter.class, 20558, 20562);
    }

    public RegisterCloudCAContainPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public RegisterCloudCAContainContract.Interactor onCreateInteractor() {
        return new RegisterCloudCAContainInteractor(this);
    }

    @Override
    public RegisterCloudCAContainContract.View onCreateView() {
        return RegisterCloudCAContainFragment.getInstance();
    }

    /**
     * Uses the same code-to-step mapping as switchFragment but leaves the order model's max index
     * untouched.
     */
    @Override
    public void initSwitchStep(int currentStep) {
        switch (currentStep) {
            case STEP_2_CN_INPUT:
                initSwitchStepUserInfoPersonal();
                break;
            case STEP_2_CONFIRM:
                initSwitchStepUserInfoConfirm();
                break;
            case 3:
                initSwitchStepUserInfo();
                break;
            case STEP_3:
                initSwitchStepVideoCall();
                break;
            case 5:
                initSwitchSendOrder();
                break;
            case STEP_5_CN:
                initSwitchSigningContractCloudCa();
                break;
            default:
                initSwitchStepChoosePackage();
        }
    }

    /**
     * With the cached presenters gone, the next step switch builds fresh presenters and fragments.
     */
    @Override
    public void clearPresenter() {
        choosePackagePresenter = null;
        userInfoPersonalPresenter = null;
        userInfoPresenter = null;
        videoCallPresenter = null;
        sendOrderPresenter = null;
        signingContractPresenter = null;
        userInfoPersonalConfirmPresenter = null;
        mView.notifyStepNotDone();
    }

    /**
     * Every initSwitch method follows one pattern: create the step presenter once, register this
     * as its listener so completion callbacks land here, then ask the view to show its fragment at
     * a progress position.
     */
    public void initSwitchStepChoosePackage() {
        if (choosePackagePresenter == null) {
            choosePackagePresenter = new SubscriptionsPresenter(mContainerView);
            choosePackagePresenter.setListener(this);
        }

        mView.switchFragment(choosePackagePresenter.getFragment(), STEP_1);
    }

    public void initSwitchStepUserInfo() {
        if (userInfoPresenter == null) {
            userInfoPresenter = new UserInfoPresenter(mContainerView);
            userInfoPresenter.setListener(this);
        }
        mView.switchFragment(userInfoPresenter.getFragment(), POS_STEP_2);
    }

    public void initSwitchStepUserInfoPersonal() {
        if (userInfoPersonalPresenter == null) {
            userInfoPersonalPresenter = new UserInfoPersonalPresenter(mContainerView);
            userInfoPersonalPresenter.setListener(this);
        }

        mView.switchFragment(userInfoPersonalPresenter.getFragment(), POS_STEP_2);
    }

    public void initSwitchStepUserInfoConfirm() {
        if (userInfoPersonalConfirmPresenter == null) {
            userInfoPersonalConfirmPresenter = new UserInfoPersonalConfirmPresenter(mContainerView);
            userInfoPersonalConfirmPresenter.setListener(this);
        }
        mView.switchFragment(userInfoPersonalConfirmPresenter.getFragment(), POS_STEP_2);
    }

    public void initSwitchStepVideoCall() {
        if (videoCallPresenter == null) {
            videoCallPresenter = new VideoCallPresenter(mContainerView);
            videoCallPresenter.setListener(this);
        }
        mView.switchFragment(videoCallPresenter.getFragment(), 2);
    }

    public void initSwitchSendOrder() {
        if(sendOrderPresenter == null){
            sendOrderPresenter = new SendOrderPresenter(mContainerView);
            sendOrderPresenter.setListener(this);
        }
        mView.switchFragment(sendOrderPresenter.getFragment(), POS_STEP_4);
    }

    /**
     * Only TYPE_CA_NHAN orders get a signing fragment. For any other type the screen does not
     * change, although switchFragment still writes max index 4.
     */
    private void initSwitchSigningContractCloudCa() {
        // Calls the interface's default implementation, not this class's override
        StepDoneInterface.super.onStepSendOrderDone();
        if(mOrderType == SubscriptionsPresenter.TYPE_CA_NHAN) {
            if (signingContractPresenter == null) {
                signingContractPresenter = new SigningContractPresenter(mContainerView);
            }
            mView.switchFragment(signingContractPresenter.getFragment(), 4);
        }
    }

    /**
     * STEP_1 is 0, so switchFragment takes its default branch: package choice is shown again and
     * max index is reset to 0.
     */
    @Override
    public void onStepChonGoiCuocDone() {
        switchFragment(STEP_1);
    }

    @Override
    public void onReScan(boolean isRescan) {
        this.isRescan = isRescan;
    }

    @Override
    public void onSetTypeConfirm(String type) {
        this.typeConfirm = type;
    }

    @Override
    public String getTypeScan() {
        // Null is returned as an empty string; getCurrentType does the same for currentType.
        return typeConfirm == null ? "" : typeConfirm;
    }

    @Override
    public boolean isCheckReScan(){
        return isRescan;
    }

    /**
     * Example: a TYPE_CA_NHAN selection marks position 0 valid and goes to code 1, the
     * UserInfoPersonalPresenter step with max index 1. Any other type goes to code 3, the
     * UserInfoPresenter step, also with max index 1.
     */
    @Override
    public void onStepSelectPackageCADone(GetListPackageCloudCAResponse.PackageCA packageCA, int type) {
        onPositionValidate(0, true);
        // Stored before switching so the later send-order and signing checks see the newly chosen
        // type.
        mOrderType = type;
        switchFragment(mOrderType == SubscriptionsPresenter.TYPE_CA_NHAN ? STEP_2_CN_INPUT : 3);
    }

    /**
     * Marks position 1 valid and moves to the video-call step (code 4), which sets max index 2.
     */
    @Override
    public void onStepThongTinKHDoneCA(String ownerName) {
        onPositionValidate(1, true);
        switchFragment(STEP_3);
    }

    /**
     * When true, this continues to the video call. When false, positions 1 and 2 are both marked
     * valid and code 5 opens send order directly, so the video call is skipped and max index
     * becomes 3.
     */
    @Override
    public void onStepThongTinKHDoneCA(boolean ownerName) {
        if(ownerName) {
            onPositionValidate(1, true);
            switchFragment(STEP_3);
        } else {
            onPositionValidate(1, true);
            onPositionValidate(2, true);
            switchFragment(5);
        }
    }

    /**
     * Marks position 1 valid and sets resultScanAi before showing the confirm step (code 2), so
     * getResultScan returns true from then on.
     */
    @Override
    public void onChonGiayToDone(String typeConfirm) {
        onPositionValidate(1, true);
        resultScanAi = true;
        switchFragment(STEP_2_CONFIRM);
    }

    @Override
    public void onInformationGuardian() {
        
    }

    /**
     * Marks position 2 valid and goes to send order (code 5), which sets max index 3.
     */
    @Override
    public void onStepGoiDichVuDone() {
        onPositionValidate(2, true);
        switchFragment(5);
    }

    /**
     * Goes to the confirm step (code 2); max index stays at 1.
     */
    @Override
    public void onStepNhapThongDone() {
        onPositionValidate(1, true);
        switchFragment(STEP_2_CONFIRM);
    }


    /**
     * Only TYPE_CA_NHAN orders move on: position 3 is validated and code 6 opens signing with max
     * index 4. Other types stay on the send-order screen.
     */
    @Override
    public void onStepSendOrderDone() {
        if(mOrderType == SubscriptionsPresenter.TYPE_CA_NHAN) {
            onPositionValidate(3, true);
            switchFragment(STEP_5_CN);
        }
    }

    @Override
    public void onThongTinHopDongDone() {
    }

    @Override
    public void onThongTinKhachHangDone(String ownerName) {
    }

    @Override
    public void onSetResultScanAi(boolean result) {
        resultScanAi = result;
    }

    @Override
    public boolean getResultScan() {
        return resultScanAi;
    }

    @Override
    public void start() {

    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    @Override
    public void onChangeTypePackageCA(Constant.OrderType typePackageCA) {
        mView.onChangeTypeCloudCA(typePackageCA);
    }

    /**
     * Every caller in this class passes true, so positions are only ever marked valid from here,
     * never cleared.
     */
    @Override
    public void onPositionValidate(int position, boolean validate) {
        mView.onPositionValidate(position, validate);
    }

    /**
     * Each branch writes the step's max index after switching: codes 1 to 3 store 1, code 4 stores
     * 2, code 5 stores 3, code 6 stores 4, and anything else stores 0. replaceFragment relies on
     * these values to restore the step.
     */
    @Override
    public void switchFragment(int typeFragment) {
        switch (typeFragment) {
            case STEP_2_CN_INPUT:
                initSwitchStepUserInfoPersonal();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(1);
                break;
            case STEP_2_CONFIRM:
                initSwitchStepUserInfoConfirm();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(1);
                break;
            case 3:
                initSwitchStepUserInfo();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(1);
                break;
            case STEP_3:
                initSwitchStepVideoCall();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(2);
                break;
            case 5:
                initSwitchSendOrder();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(3);
                break;
            case STEP_5_CN:
                initSwitchSigningContractCloudCa();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(4);
                break;
            default:
                initSwitchStepChoosePackage();
                RegisterCloudCAActivity.getOrderRequestModel().setMaxIndex(0);
                break;
        }
    }

    @Override
    public String getCurrentType() {
        return currentType == null ? "" : currentType;
    }

    @Override
    public void setCurrentType(String currentType) {
        this.currentType = currentType;

    }

    /**
     * The cast requires the container to be RegisterCloudCAActivity; any other type throws
     * ClassCastException. The view is rebuilt by mapping the stored max index back to the step it
     * was recorded for.
     */
    @Override
    public void replaceFragment() {
        RegisterCloudCAActivity registerCloudCAActivity = (RegisterCloudCAActivity) mContainerView;
        // Example: after visiting code 2 or 3 the stored index is 1, yet restoring shows the
        // UserInfoPersonalPresenter step, because index 1 maps only there. The initSwitch methods
        // are called directly, so the stored index is left as it was.
        switch (RegisterCloudCAActivity.getOrderRequestModel().getMaxIndex()) {
            case 1:
                initSwitchStepUserInfoPersonal();
                break;
            case 2:
                initSwitchStepVideoCall();
                break;
            case 3:
                initSwitchSendOrder();
                break;
            case 4:
                // For orders that are not TYPE_CA_NHAN, this branch leaves the current screen
                // unchanged.
                initSwitchSigningContractCloudCa();
                break;
            default:
                initSwitchStepChoosePackage();
        }
    }
}
