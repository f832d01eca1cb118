/*
 * Drives the change-SIM options screen over ChangeSimOptionsContract, sending checks through the
 * interactor and turning replies into view calls or pushed screens. The SIM check asks for an
 * existing order: a reply without data goes to createChangeSim, which opens DkHoaMangActivity for
 * a non-zero error code, and a reply with data goes to changeSimDetail, which builds a notice
 * dialog for error code zero. The eSIM check maps reply error codes to view callbacks. Shared
 * state: is3gOr4g, set by the condition-aware check and read by createChangeSim, and
 * configESimResponse, loaded by start and returned by getConfigChangeEsim.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;
import android.content.Intent;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.doi_esim.orderdetailesimhome.MVOrderDetailChangeEsimHomePresenter;
import com.quarefen.myviettel.doi_esim.orderdetailesimonline.MVOrderDetailChangeEsimOnlinePresenter;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.myclip.featuregame.moreplay.CallbackRouter;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFreePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.PrepaidOrderListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.ChangeSim4GSetting;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeSimOptionsPresenter extends Presenter<ChangeSimOptionsContract.View, ChangeSimOptionsContract.Interactor> implements ChangeSimOptionsContract.Presenter {
    private SharedPref mPref;
    /**
     * Holds the condition's isOk value once omniCheckChangeSim(ChangeSim4GConditionResult) gets a
     * non-null condition and stays 0 otherwise; createChangeSim sends it as the EXTRA_IS3GgOr4GOk
     * intent extra, so it must be set before that call to have any effect.
     */
    private int is3gOr4g = 0;
    public static final String EXTRA_IS3GgOr4GOk = null;
    private ConfirmDialog confirmDialog;
    /**
     * Null unless the two-argument constructor is used; start hands it to the view unchanged.
     */
    private String comeFromChatBot = null;
    /**
     * Null until getConfigESim gets a successful reply, so callers of getConfigChangeEsim must
     * cope with null while the request is pending or after it fails.
     */
    public ConfigESimResponse.Data configESimResponse;

    // Registers this class with ngun
    static {
        ngun.uaya(ChangeSimOptionsPresenter.class, 45749, 45749);
    }

    public ChangeSimOptionsPresenter(ContainerView view) {
        super(view);
    }

    public ChangeSimOptionsPresenter(ContainerView view, String comeFromChatBot) {
        super(view);
        this.comeFromChatBot = comeFromChatBot;
    }

    @Override
    public ChangeSimOptionsContract.Interactor onCreateInteractor() {
        return new ChangeSimOptionsInteractor(this);
    }

    @Override
    public ChangeSimOptionsContract.View onCreateView() {
        return ChangeSimOptionsFragment.getInstance();
    }

    @Override
    public void omniCheckChangeSim() {
        // When offline, a toast is shown and the method returns before showProgress, so there is
        // no progress indicator left to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.omniCheckChangeSim(UserModel.loadData((getViewContext())).getToken(),new CommonCallback<OrderDetailResult>(getViewContext()) {

            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // The reply can arrive after the fragment has gone; in that case the view is left
                // untouched.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                try{
                    mView.hideProgress();
                        // No order data means no order is open, so the flow moves on to creating
                        // one; otherwise the open order's code and SIM type go to changeSimDetail.
                        // A null body throws inside the try and is only logged, after progress has
                        // already been hidden.
                        if (response.body().getData() == null) {
                            //di doi sim
                            createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                        } else {
                            changeSimDetail(response.body().getErrorCode(), response.body().getData().getOrderCode(), response.body().getMessage(), response.body().getData().getSimType());
                        }
                }catch (Exception e){
                    MyLogger.log(e);
                }

            }
        });
    }

    @Override
    public void omniCheckChangeSimWithEsim() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // Same server check as omniCheckChangeSim, but the whole reply body goes to onExpireDate
        // instead of being branched here.
        mInteractor.omniCheckChangeSim(UserModel.loadData((getViewContext())).getToken(), new CommonCallback<OrderDetailResult>(getViewContext()) {

            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                mView.onExpireDate(response.body());
            }
        });
    }

    @Override
    public void start() {
        // The chatbot origin is handed to the view first, then the eSIM config request starts and
        // fills configESimResponse later.
        mView.checkComeFromChatBot(comeFromChatBot);
        getConfigESim();
    }

    public void changeSimDetail(Integer errorCode, String code, String msg, String simType) {
        mPref = new SharedPref(getViewContext());
        // Acts only on error code 0, the opposite case from createChangeSim, so for a given reply
        // at most one of the two does anything. The dialog is built non-cancellable and its submit
        // button carries the order code into CallbackRouter. A null errorCode throws a
        // NullPointerException here.
        if (errorCode.equals(0)) {
            new UIDialogImageCustomEdit.Builder(getViewContext())
                    .setMessageTitle("Thông báo")
                    .setTextSizeTitleMessage(20.0F)
                    .setMessage(msg)
                    .setContentButtonSubmit(getViewContext().getResources().getString(R.string.chi_tiet))
                    .isCancellable(false).setButtonSubmisListerner(new CallbackRouter(1,
                            this, code))
                    .setContentButtonDismis(getViewContext().getResources().
                            getString(com.sellania.myviettel.R.string.btn_close)).setButtonDismisListener(new ESimWithoutLoginCallbacks(25)).setOrientationButton(0)
                    .setDismissDialogListener(new ObjectDispatchListener(this, 0))
                    .build();
        }
    }

    @Override
    public void checkLockESim(String isdn) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.checkLockESim(isdn, new CommonCallback<SimpleResult>(getViewContext()) {

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // Error code 0 means the eSIM is not locked and control passes to eSimNotLocked
                // without hiding progress here; any other code hides progress and shows the server
                // message.
                if (response.body().getErrorCode() == 0) {
                    mView.eSimNotLocked();
                } else {
                    mView.hideProgress();
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    public void createChangeSim(Integer errorCode, String msg) {
        mPref = new SharedPref(getViewContext());
        // Runs only for a non-zero error code. The tracking event sits in its own try, so a
        // tracking failure is printed and the registration screen still opens.
        if (!errorCode.equals(0)) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DONG_Y";
                trackingData.objectType = "DOI_SIM";
                EventData eventData = new EventData();
                eventData.eventCommand = "GUI_YEU_CAU_DOI_SIM";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // DkHoaMangActivity starts in change-SIM mode with the error code and the is3gOr4g
            // value from the last condition-aware check; the view is then told the check has
            // finished.
            Intent intent = new Intent(mView.getViewContext(), DkHoaMangActivity.class);
            intent.putExtra("EXTRA_IS3GgOr4GOk", is3gOr4g);
            intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
            intent.putExtra("ERROR_CODE_CHANGE_SIM", errorCode);
            getViewContext().startActivity(intent);
            mView.callOmniCheckChangeSimDone();
        }
    }

    @Override
    public void omniCheckChangeSimESim(String isdn, String esimProfile) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // The second argument is always an empty string, and the last one reports whether the
        // device supports NFC.
        mInteractor.omniCheckChangeSimESim(isdn, "", esimProfile, com.sellania.myviettelV2.util.Utils.isSupportNFCDevice(getViewContext()), new ViettelCallback<CheckChangeEsimV2Result>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<CheckChangeEsimV2Result> call, Response<CheckChangeEsimV2Result> response) {
                OrderDetailModel data = response.body().getData();
                // Looked up once and reused both for the M2M flag passed to dataCheckTXLLEsim and
                // for the isM2M call below.
                String m2mErrorCode = ngun.fwxn(1173);
                // With no data the TXLL check is skipped; a checkTxll of 1 becomes true and any
                // other value false.
                if (data != null) {
                    mView.dataCheckTXLLEsim(
                            response.body().getErrorCode().equals(m2mErrorCode),
                            response.body().getData().getCheckTxll() == 1,
                            response.body().getData().getTxllQuantity(),
                            response.body().getData().getMessageCheckTxll(), response.body().getData());
                }

                // Independent of the chain below, so an M2M reply both sets the flag and still
                // goes through exactly one of those branches.
                if (response.body().getErrorCode().equals(m2mErrorCode)) {
                    mView.isM2M(true);
                }

                // The chain is tested in order and exactly one branch runs: the first reports the
                // existing order from the reply data, the next two code pairs hide progress and
                // show an update or failure popup, and any other code falls to the not-yet-exist
                // path. Only the middle two branches hide progress here.
                if (response.body().getErrorCode().equals(ngun.fwxn(1174))) {
                    mView.omniCheckChangeSimESimExist(response.body().getMessage(), response.body().getData().getType(), response.body().getData().getOrderCode(),
                            response.body().getData().getSimType(), response.body().getData().getBpState(), response.body().getData().getRecipientEmail(), response.body().getData().getContactPhone());
                } else if (response.body().getErrorCode().equals(ngun.fwxn(1175))
                        || response.body().getErrorCode().equals(ngun.fwxn(1176))) {
                    mView.hideProgress();
                    // An isUpdate of 1 shows the update popup; any other value shows the plain
                    // failure message.
                    int isUpdate = response.body().getIsUpdate();
                    if (isUpdate == 1) {
                        mView.showPopupUpdate(response.body().getMessage());
                    } else {
                        mView.showMessageFail(response.body().getMessage());
                    }
                } else if (response.body().getErrorCode().equals(ngun.fwxn(1177))
                        || response.body().getErrorCode().equals(ngun.fwxn(1178))) {
                    mView.hideProgress();
                    mView.showPopupUpdate(response.body().getMessage());
                } else {
                    // True only for one specific code; every other unmatched code passes false.
                    boolean isAllowEmailBlank = response.body().getErrorCode().equals(ngun.fwxn(1179));
                    mView.omniCheckChangeSimESimNotExistYet(response.body().getMessage(), isAllowEmailBlank);
                }
            }

            @Override
            public void onViettelFailure(Call<CheckChangeEsimV2Result> call) {
                // The toast and hideProgress run only while the fragment still has a context.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getOrderDetail(String isdn, int orderType, int charging) {
        // Pushes the prepaid order list with the given isdn as its code and the charging value.
        new PrepaidOrderListPresenter(mContainerView, charging).setCode(isdn).pushView();
    }

    @Override
    public void callCheckResultPayment(String orderCode) {
        // This request uses the shared progress dialog from DialogUtils rather than the view's
        // progress, and both the success and failure callbacks dismiss it.
        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.checkResultPayment(orderCode, new CommonCallback<SimpleResult>(mView.getViewContext()) {

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelSuccess(call, response);

                DialogUtils.dismissProgressDialog();
                // Error code 0 counts as a paid order: analytics events fire before the view shows
                // the success message. Any other code logs a failure event carrying the server
                // message and shows that message through checkResultFail.
                if (response.body().getErrorCode() == 0) {
                    UtilsTTC.trackingFirebaseEvent("doiesim_success_vi");
                    UtilsTTC.trackingFirebasePurchaseWithPromotion("doiesim_success_vi");
                    InsiderUtils.pushEventNoParameter("doiesim_thanhtoan_success");
                    mView.checkResultSuccess(response.body().getMessage());
                } else {
                    InsiderUtils.pushEventError("doiesim_thanhtoan_fail", response.body().getMessage());
                    mView.checkResultFail(response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default_new));
            }
        });
    }

    @Override
    public void freeSim() {
        new ActiveSim4gFreePresenter(mContainerView).pushView();
    }

    @Override
    public void omniCheckChangeSim(ChangeSim4GConditionResult changeSim4GCondition) {
        // A null condition keeps the previous is3gOr4g, which starts at 0.
        if (changeSim4GCondition != null) {
            is3gOr4g = changeSim4GCondition.getIsOk();
        }
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.omniCheckChangeSim(UserModel.loadData((getViewContext())).getToken(),new CommonCallback<OrderDetailResult>(getViewContext()) {

            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // The view is told the check finished before the context check, so it is notified
                // even when the fragment is gone.
                mView.callOmniCheckChangeSimDone();
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    // Likewise, the done callback runs here even though the rest of the reply is
                    // ignored.
                    mView.callOmniCheckChangeSimDone();
                    return;
                }
                try{

                    if (response.body().getData() == null) {
                        // Picks the message handed to createChangeSim. Example: a condition with
                        // isOk 1 and a setting whose changeSim4gFee is "0" uses the local
                        // confirmation string; isOk 0, a missing or unparsable setting, or any
                        // other fee value keeps the server message.
                        if (changeSim4GCondition == null) {
                            createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                        } else {
                            if (changeSim4GCondition.getIsOk() == 1) {
                                // Every link from the main activity down to the setting string is
                                // null-checked, so a missing link falls back to the server message
                                // instead of throwing.
                                if (NMainActivity.getInstance() != null
                                        && NMainActivity.getInstance().getGetSettingV3Result() != null
                                        && NMainActivity.getInstance().getGetSettingV3Result().getData() != null
                                        && NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting() != null) {
                                    // The setting is stored as a JSON string and parsed with Gson;
                                    // a null parse result takes the server-message path.
                                    ChangeSim4GSetting changeSim4GSetting = new Gson().fromJson(NMainActivity.getInstance().getGetSettingV3Result().getData().getChangeSim4gSetting(), ChangeSim4GSetting.class);
                                    if (changeSim4GSetting == null) {
                                        createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                                    } else {
                                        if ("0".equals(changeSim4GSetting.getChangeSim4gFee())) {
                                            createChangeSim(response.body().getErrorCode(), getViewContext().getResources().getString(com.sellania.myviettel.R.string.quy_khach_co_chac_chan_thuc_hien));
                                        } else {
                                            createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                                        }
                                    }
                                } else {
                                    createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                                }

                            } else {
                                createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                            }
                        }
                    } else {
                        // A reply with order data goes to changeSimDetail just as in the
                        // parameterless check, whatever the condition.
                        changeSimDetail(response.body().getErrorCode(), response.body().getData().getOrderCode(), response.body().getMessage(), response.body().getData().getSimType());
                    }
                mView.hideProgress();
                }catch (Exception e){
                    MyLogger.log(e);
                }
            }
        });
    }
    @Override
    public ConfigESimResponse.Data getConfigChangeEsim() {
        return configESimResponse;
    }

    public void getConfigESim() {
        // Shows progress only when the view reports it is not already showing; both callbacks
        // close the progress dialog through DialogUtils.
        if (!mView.isShowing()) {
            mView.showProgress();
        }
        mInteractor.getConfigESim(GEMConstants.KEY_CONFIG_E_SIM, new CommonCallback<ConfigESimResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ConfigESimResponse> call, Response<ConfigESimResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A successful reply replaces the stored config with its data; an error leaves the
                // previous value, which is null on first load.
                configESimResponse = response.body().getData();
            }

            @Override
            public void onError(Call<ConfigESimResponse> call) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void pushViewESimOrderDetail(String orderType, String code, String simType, int charging) {
        // An orderType of "32" wins over simType and opens the online eSIM order detail. Otherwise
        // a simType of "ESIM" in any case, such as "esim", opens the home eSIM detail with
        // charging, and anything else falls back to the prepaid order list. A null orderType
        // throws here.
        if (orderType.equals("32")) {
            new MVOrderDetailChangeEsimOnlinePresenter(mContainerView).setCode(code).pushView();
        } else if("ESIM".equalsIgnoreCase(simType)){
            new MVOrderDetailChangeEsimHomePresenter(mContainerView,charging).setCode(code).pushView();
        } else {
            new PrepaidOrderListPresenter(mContainerView, charging).setCode(code)
                    .pushView();
        }
    }

    // Entry points for the dialog listeners built in changeSimDetail
    public static void onDetailButtonClick(ChangeSimOptionsPresenter presenter, String orderCode, Dialog dialog) {
        // Dismisses the dialog, then opens the order detail for the given code.
        presenter.openOrderDetail(orderCode, dialog);
    }

    public static void onCloseButtonClick(Dialog dialog) {
        closeDialog(dialog);
    }

    public static void onDialogDismiss(ChangeSimOptionsPresenter presenter, Dialog dialog) {
        presenter.notifyCheckChangeSimDone(dialog);
    }

    private void openOrderDetail(String orderCode, Dialog dialog) {
        // The dialog is closed first; then the detail task is looked up for the order code, with
        // empty extra arguments, using the fragment's activity.
        dialog.dismiss();
        DialogUtils.findDetailTaskSingle(getFragment().getActivity(), orderCode, "", "");
    }

    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void notifyCheckChangeSimDone(Dialog dialog) {
        // Tells the view the check flow is done, the same callback createChangeSim uses after
        // starting the registration screen.
        mView.callOmniCheckChangeSimDone();
    }
}
