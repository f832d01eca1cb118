/*
 * Drives a multi-step eSim change flow inside one container view. For each step (input
 * information, confirm information, contract, video call, payment) it creates the step's presenter
 * on first use, asks the view to switch to that step's fragment at a position, and usually marks
 * that position valid. Two values set from outside, checkTXLL and isVideoCall, decide whether the
 * confirm and video-call steps exist, which shifts every later position by one each. Step
 * presenters report back through MVStepDoneInterface because this object is their listener, and
 * those callbacks move the flow forward. The order request model on MVChangeEsimActivity keeps the
 * max index reached and can be saved as a draft.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.doi_esim.billchangeesim.MVPaymentChangeEsimPresenter;
import com.quarefen.myviettel.doi_esim.confirmInformation.MVConfirmInformationPresenter;
import com.quarefen.myviettel.doi_esim.contractinformation.MVContractInformationPresenter;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.doi_esim.inputinformation.MVInputInformationPresenter;
import com.quarefen.myviettel.doi_esim.stepvideocall.MVVideoCallEsimPresenter;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import io.realm.RealmList;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MVChangeEsimContainerPresenter extends Presenter<MVChangeEsimContainerContract.View, MVChangeEsimContainerContract.Interactor> implements MVChangeEsimContainerContract.Presenter, MVStepDoneInterface {

    private MVConfirmInformationPresenter mConfirmInfoPresenter;
    private MVContractInformationPresenter mContractInfoPresenter;
    /**
     * When true the confirm-information step is part of the flow, so the contract, video-call and
     * payment steps sit one position later; set through setCheckTXLL and read by most branching
     * methods here.
     */
    private boolean checkTXLL = false;
    /**
     * Only the exact string "1" adds the video-call step; any other value, including the default
     * empty string, leaves it out. The equals calls below throw NullPointerException if
     * setIsVideoCall was given null.
     */
    private String isVideoCall = "";
    /**
     * Images from the signed contract, kept here so a payment presenter created or reloaded later
     * can still receive them; once created, the list is cleared and refilled rather than replaced.
     */
    private RealmList<CustomerImage> imageList;
    /**
     * Step presenters below are created lazily, on the first switch to their step, and then reused
     * for the rest of the flow.
     */
    private MVVideoCallEsimPresenter mvVideoCallEsimPresenter;
    private MVPaymentChangeEsimPresenter mBillChangeEsimPresenter;
    private MVInputInformationPresenter mInputCustomerInformationPresenter;

    public MVChangeEsimContainerPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void setCheckTXLL(boolean checkTXLL) {
        this.checkTXLL = checkTXLL;
    }

    @Override
    public void setIsVideoCall(String isVideoCall) {
        this.isVideoCall = isVideoCall;
    }

    /**
     * tạo các step
     *
     * @param position
     * @param isNext
     */

    @Override
    public void initSwitchStep(int position, boolean isNext) {

        // With the video call, forward navigation maps 0 to input, 1 to confirm, 2 to contract, 3
        // to video call and any higher value to payment. Going back skips confirm: 0 input, 1
        // contract, 2 video call, 3 or more payment. For example, position 2 with isNext false
        // opens the video call, not the contract.
        if (isVideoCall.equals("1")) {
            if (isNext) {
                if (position == 0) {
                    initSwitchStepInputInformation(position);
                } else if (position == 1) {
                    initSwitchStepConfirmInformation(position);
                } else if (position == 2) {
                    initSwitchStepContractInformation(position);
                } else if (position == 3) {
                    initSwitchStepVideoCall(position);
                } else {
                    initSwitchStepPayment(position);
                }
            } else {
                if (position == 0) {
                    initSwitchStepInputInformation(position);
                } else if (position == 1) {
                    initSwitchStepContractInformation(position);
                } else if (position == 2){
                    initSwitchStepVideoCall(position);
                } else {
                    initSwitchStepPayment(position);

                }
            }
        } else {
            // Without the video call, forward maps 0 input, 1 confirm, 2 contract, 3 or more
            // payment, and backward maps 0 input, 1 contract, 2 or more payment.
            if (isNext) {
                if (position == 0) {
                    initSwitchStepInputInformation(position);
                } else if (position == 1) {
                    initSwitchStepConfirmInformation(position);
                } else if (position == 2) {
                    initSwitchStepContractInformation(position);
                } else {
                    initSwitchStepPayment(position);
                }
            } else {
                if (position == 0) {
                    initSwitchStepInputInformation(position);
                } else if (position == 1) {
                    initSwitchStepContractInformation(position);
                } else {
                    initSwitchStepPayment(position);
                }
            }
        }
        // Every branch ends by validating the same position that was switched to.
        mView.validStep(position);
    }

    @Override
    public void onStepSignContractDone(ArrayList<CustomerImage> images) {
        // Replaces any earlier images with the new batch; an empty batch leaves an empty list,
        // which the isNullOrEmpty check below keeps from being passed on.
        if (imageList == null) {
            imageList = new RealmList<>();
        } else {
            imageList.clear();
        }
        imageList.addAll(images);

        MVChangeEsimActivity activity = (MVChangeEsimActivity) getViewContext();
        // Sets the order's max index to 2 whatever checkTXLL and isVideoCall are.
        activity.getOrderRequestModel().setMaxIndex(2);

        // Both possible next-step presenters are prepared with this as listener, because which one
        // opens is decided by isVideoCall below.
        if (mBillChangeEsimPresenter == null) {
            mBillChangeEsimPresenter = new MVPaymentChangeEsimPresenter(mContainerView).setListener(this);
        }
        if (!Utils.isNullOrEmpty(imageList)) {
            mBillChangeEsimPresenter.setListImage(imageList);
        }
        if (mvVideoCallEsimPresenter == null) {
            mvVideoCallEsimPresenter = new MVVideoCallEsimPresenter(mContainerView).setListener(this);
        }
        mView.disableClickedStep();

        // The step after the contract is the video call when enabled and payment otherwise. It
        // opens at 3 when the confirm step exists and at 2 when it does not.
        if (isVideoCall.equals("1")) {
            if (checkTXLL) {
                mView.switchFragment(mvVideoCallEsimPresenter.getFragment(), 3);
                mView.validStep(3);
            } else {
                mView.switchFragment(mvVideoCallEsimPresenter.getFragment(), 2);
                mView.validStep(2);

            }
        } else {
            if (checkTXLL) {
                mView.switchFragment(mBillChangeEsimPresenter.getFragment(), 3);
                mView.validStep(3);
            } else {
                mView.switchFragment(mBillChangeEsimPresenter.getFragment(), 2);
                mView.validStep(2);
            }
        }
    }

    @Override
    public void onStepVideoCallDone() {
        // The payment presenter may not exist yet, for instance when replaceFragment resumed the
        // flow straight at the video-call step.
        if (mBillChangeEsimPresenter == null) {
            mBillChangeEsimPresenter = new MVPaymentChangeEsimPresenter(mContainerView).setListener(this);
        }
        // The validated index and the fragment position both follow the checkTXLL shift, 4 or 3.
        if (checkTXLL) {
            mView.validStep(4);
        } else {
            mView.validStep(3);
        }

        mView.switchFragment(mBillChangeEsimPresenter.getFragment(), checkTXLL ? 4 : 3);
    }

    @Override
    public void saveDataRealm() {
        // Persists the activity's current order request model as a draft; the view context has to
        // be an MVChangeEsimActivity or the cast throws ClassCastException.
        RealmController.with(getViewContext()).saveDraff(((MVChangeEsimActivity) getViewContext()).getOrderRequestModel());
    }

    @Override
    public void onStepConfirmTXLL() {
        // The confirm step exists only when checkTXLL is set, and then it is at position 1.
        initSwitchStepConfirmInformation(1);
        mView.validStep(1);
    }

    private void initSwitchStepConfirmInformation(int position) {
        if (mConfirmInfoPresenter == null) {
            mConfirmInfoPresenter = new MVConfirmInformationPresenter(mContainerView);
        }
        // The listener is set again on every switch, not only when the presenter is created.
        mView.switchFragment(mConfirmInfoPresenter.setListener(this).getFragment(), position);

    }

    /**
     * vào màn ký hơp đồng
     */
    @Override
    public void onStepSignContract() {
        // The contract position follows the confirm step: 2 when checkTXLL is set, 1 otherwise.
        if (checkTXLL) {
            initSwitchStepContractInformation(2);
            mView.validStep(2);
        } else {
            initSwitchStepContractInformation(1);
            mView.validStep(1);
        }
    }

    private void initSwitchStepContractInformation(int position) {
        if (mContractInfoPresenter == null) {
            mContractInfoPresenter = new MVContractInformationPresenter(mContainerView);
        }
        mView.switchFragment(mContractInfoPresenter.setListener(this).getFragment(), position);
    }

    @Override
    public void onChangeValidateStepSummaryStep(boolean isBackStep) {
        // Validates position 3 whatever the flags are, passing through the back-step flag.
        onPositionValidate(3, isBackStep);
    }

    @Override
    public void replaceFragment() {
        int positionFragment = 0;
        // Picks the starting step. If the launching intent has is_have_select equal to 1, a saved
        // max index of 1 opens payment at position 1 and anything else opens input at 0; this path
        // calls no validStep.
        if (((MVChangeEsimActivity) mContainerView).getIntent().getIntExtra("is_have_select", 0) == 1) {
            MVChangeEsimActivity activity = ((MVChangeEsimActivity) mContainerView);
            if (activity.getOrderRequestModel().getMaxIndex() == 1) {
                initSwitchStepPayment(1);
            } else {
                initSwitchStepInputInformation(0);
            }
        } else {
            MVChangeEsimActivity activity = ((MVChangeEsimActivity) getViewContext());
            // Otherwise the order's bpState decides: waitReceivePayInfo resumes at payment,
            // waitCheckOrderInfo at the video call, and any other state restarts at input. A null
            // bpState makes the string switch throw NullPointerException.
            switch (activity.getOrderRequestModel().getBpState()) {
                case "waitReceivePayInfo":
                    // The payment position is 2 plus one for the video-call step and one for the
                    // confirm step. For example, video call on and checkTXLL on gives 2 + 1 + 1 =
                    // 4.
                    if (isVideoCall.equals("1")) {
                        if (checkTXLL) {
                            positionFragment = 4;
                            initSwitchStepPayment(positionFragment);

                            mView.validStep(4);
                        } else {
                            positionFragment = 3;
                            initSwitchStepPayment(positionFragment);

                            mView.validStep(3);
                        }
                    } else {
                        if (checkTXLL) {
                            positionFragment = 3;
                            initSwitchStepPayment(positionFragment);

                            mView.validStep(3);
                        } else {
                            positionFragment = 2;
                            initSwitchStepPayment(positionFragment);
                            mView.validStep(2);
                        }
                    }


                    // After resuming at payment, clicks on the step indicator are turned off
                    // through disableClickedStep.
                    mView.disableClickedStep();
                    break;

                case "waitCheckOrderInfo":
                    // This state does not check isVideoCall; the video-call step opens at 3 with
                    // the confirm step and at 2 without it.
                    if (checkTXLL) {
                        positionFragment = 3;
                        initSwitchStepVideoCall(positionFragment);
                        mView.validStep(3);
                    } else {
                        positionFragment = 2;
                        initSwitchStepVideoCall(positionFragment);
                        mView.validStep(2);

                    }
                    mView.disableClickedStep();
                    break;
                default:
                    // positionFragment is still 0 here, so input opens at the first position.
                    initSwitchStepInputInformation(positionFragment);
                    mView.validStep(0);
                    break;
            }
        }
    }

    public void initSwitchStepInputInformation(int positionFragment) {
        if (mInputCustomerInformationPresenter == null) {
            mInputCustomerInformationPresenter = new MVInputInformationPresenter(mContainerView);
        }
        mView.switchFragment(mInputCustomerInformationPresenter.setListener(this).getFragment(), positionFragment);
    }

    @Override
    public void onChangeOrderCount() {
        mView.changeOrderCount();
    }

    /**
     * A new payment presenter gets this as listener at creation, and an existing one is reloaded
     * instead, so reopening payment refreshes its data. Contract images are handed over on each
     * call when any exist.
     */
    public void initSwitchStepPayment(int positionFragment) {
        if (mBillChangeEsimPresenter == null) {
            mBillChangeEsimPresenter = new MVPaymentChangeEsimPresenter(mContainerView).setListener(this);
        } else {
            mBillChangeEsimPresenter.reloadData();
        }
        if (!Utils.isNullOrEmpty(imageList)) {
            mBillChangeEsimPresenter.setListImage(imageList);
        }
        mView.switchFragment(mBillChangeEsimPresenter.getFragment(), positionFragment);
    }

    public void initSwitchStepVideoCall(int positionFragment) {
        if (mvVideoCallEsimPresenter == null) {
            mvVideoCallEsimPresenter = new MVVideoCallEsimPresenter(mContainerView);
        }
        // Unlike onStepSignContractDone, this sets the listener on every switch rather than only
        // at creation.
        mView.switchFragment(mvVideoCallEsimPresenter.setListener(this).getFragment(), positionFragment);
    }

    @Override
    public void switchFragment(int position, boolean isNext) {

        // Uses the same position map as initSwitchStep, but written as switches, so a position
        // with no case opens nothing instead of falling through to payment. For example, video
        // call on, forward, position 5 switches no fragment.
        if (isVideoCall.equals("1")) {
            if (isNext) {
                switch (position) {
                    case 0:
                        initSwitchStepInputInformation(position);
                        break;
                    case 1:
                        initSwitchStepConfirmInformation(position);
                        break;
                    case 2:
                        initSwitchStepContractInformation(position);
                        break;
                    case 3:
                        initSwitchStepVideoCall(position);
                        break;
                    case 4:
                        initSwitchStepPayment(position);
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        initSwitchStepInputInformation(position);
                        break;
                    case 1:
                        initSwitchStepContractInformation(position);
                        break;
                    case 2:
                        initSwitchStepVideoCall(position);
                        break;
                    case 3:
                        initSwitchStepPayment(position);
                        break;
                }

            }
        } else {
            if (isNext) {

                switch (position) {
                    case 0:
                        initSwitchStepInputInformation(position);
                        break;
                    case 1:
                        initSwitchStepConfirmInformation(position);
                        break;
                    case 2:
                        initSwitchStepContractInformation(position);
                        break;
                    case 3:
                        initSwitchStepPayment(position);
                        break;
                }
            } else {

                switch (position) {
                    case 0:
                        initSwitchStepInputInformation(position);
                        break;
                    case 1:
                        initSwitchStepContractInformation(position);
                        break;
                    case 2:
                        initSwitchStepPayment(position);
                        break;
                }
            }
            // validStep runs here only when the video-call step is off.
            mView.validStep(position);

        }

        // Each call stores the requested position as the order's max index, even when going back
        // or when no case matched.
        MVChangeEsimActivity activity = ((MVChangeEsimActivity) getViewContext());
        activity.getOrderRequestModel().setMaxIndex(position);

    }

    @Override
    public void onPositionValidate(int position, boolean isBackStep) {
        mView.onPositionValidate(position, isBackStep);
    }

    @Override
    public void nextStepEnterInformation() {
        // After information entry, the flow goes to the confirm step when checkTXLL is set and
        // straight to the contract otherwise.
        if (checkTXLL) {
            onStepConfirmTXLL();
        } else {
            onStepSignContract();
        }
    }

    @Override
    public void handleDeepLinkVNeID() {
        // The deep link is passed on only if the input step has been opened at least once;
        // otherwise it is dropped.
        if (mInputCustomerInformationPresenter != null) {
            mInputCustomerInformationPresenter.handleDeepLinkVNeID();
        }
    }

    /**
     * get config eSim
     */
    @Override
    public void getConfigESim() {
        // The progress indicator is shown only when mView.isShowing() returns false.
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.getConfigESim(GEMConstants.KEY_CONFIG_E_SIM, new CommonCallback<ConfigESimResponse>(getViewContext()) {
            @Override
            public void onError(Call<ConfigESimResponse> call) {
                // On error the view still gets a result, an empty ConfigESimResponse, so it
                // receives a callback in every outcome.
                mView.getConfigESimSuccess(new ConfigESimResponse());
                DialogUtils.dismissProgressDialog();

            }

            @Override
            public void onSuccess(Call<ConfigESimResponse> call, Response<ConfigESimResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A success with a null body is treated like an error, and an empty response
                // object is delivered instead.
                if (response.body() != null) {
                    mView.getConfigESimSuccess(response.body());
                } else {
                    mView.getConfigESimSuccess(new ConfigESimResponse());
                }
            }
        });
    }


    @Override
    public MVChangeEsimContainerContract.Interactor onCreateInteractor() {
        return new MVChangeEsimContainerInteractor(this);
    }

    @Override
    public MVChangeEsimContainerContract.View onCreateView() {
        return MVChangeEsimContainerFragment.getInstance();
    }

}
