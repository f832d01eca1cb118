/*
 * Runs the change-SIM and change-eSIM flows for a signed-in user: it checks connectivity, calls
 * the backend, and turns each response into a notice dialog or a launch of the next activity. On
 * the eSIM path, handleChangeESimMessageResponse leads to checkLockESim and then
 * omniCheckChangeSimESim, whose success handler saves the check's results in instance fields and
 * branches on the error code. The physical-SIM path runs from handleChangeSimMessageResponse to
 * omniCheckChangeSim. A dialog button pressed later reads the saved fields, so one instance must
 * serve a whole flow. Both showDialog overloads and onClickButtonDialog share memberDialog.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;

import androidx.lifecycle.ViewModelProvider;

import com.pelnoren.utils.ChatConstant;
import com.obtevo.UiDialogWarning;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.dialog.DialogGiayToHetHan;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactEsim;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Objects;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeSimUtils {
    /**
     * Request code given to startActivityForResult when the eSIM change screen opens; a result
     * handler must match this value.
     */
    public static final int REQUEST_CODE = 777;
    /**
     * Stays false unless an eSIM check returns data or the static setter runs; it is sent on as
     * IS_NEED_CHECK_CUST.
     */
    private boolean isNeedCheckCust = false;
    private boolean isSignOnline;
    /**
     * The last dialog built by either showDialog overload; each call replaces it, and
     * onClickButtonDialog dismisses it by button id.
     */
    private DialogContainerViewNew memberDialog;
    private boolean isNiceNumberPhone;
    /**
     * Filled asynchronously by getConfigESim and null until that request succeeds; while null,
     * processIsNicePhoneNumber falls through to the single-button dialog.
     */
    private ConfigESimResponse.Data configESimResponse;
    /**
     * Copied from the eSIM check body in onExpireDate and sent as ID_TYPE_CHANGE_ESIM to both
     * DkHoaMangActivity launches and to the eSIM change screen.
     */
    private String idTypeRespone;
    /**
     * Set when the check's error code equals the matched code; in processIsNicePhoneNumber it
     * selects the close-plus-button-3 dialog.
     */
    private boolean isM2M;
    /**
     * True only when the check data reports getCheckTxll() of exactly 1; any other value gives
     * false.
     */
    private boolean checkTXLL;
    private int txllQuantity;
    private String messageCheckTxll;
    private OrderDetailModel responseCheckChangeESim;
    /**
     * Set only in the fallback branch of the eSIM check, just before onExpireDate passes it on as
     * the dialog body.
     */
    private String messageResponse;

    /**
     * Packs the fields saved by the last eSIM check into string-keyed extras. If no check has
     * filled them, the defaults (false, 0, null) are sent. Started for a result with REQUEST_CODE.
     */
    private void gotoChangeESim(BaseActivity mActivityBase) {
        Intent intent = new Intent(mActivityBase, MVChangeEsimActivity.class);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        intent.putExtra("data txll", checkTXLL);
        intent.putExtra("data ll quantity", txllQuantity);
        intent.putExtra("data message check txll", messageCheckTxll);
        intent.putExtra("response check change e sim", responseCheckChangeESim);
        intent.putExtra("IS_NEED_CHECK_CUST", isNeedCheckCust);
        mActivityBase.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * When offline it shows a toast and returns before any progress dialog opens. Otherwise it
     * shows progress, fires the config request alongside, and posts the eSIM check with the
     * device's NFC support flag.
     */
    public void omniCheckChangeSimESim(BaseActivity mActivityBase, String token, String ver) {
        if (!NetworkUtils.isConnect(mActivityBase)) {
            Toast.showToast(mActivityBase, R.string.msg_network_not_available);
            return;
        }
        mActivityBase.showProgressDialog(mActivityBase);
        // Runs at the same time as the check below. Its result lands in configESimResponse, which
        // the options dialog reads only when the check's fallback branch runs.
        getConfigESim(mActivityBase);
        // Always sent as an empty string on this path.
        String isLinkMvday = "";
        NetWorkController.omniCheckChangeSimESimV2(token, isLinkMvday, ver, Utils.isSupportNFCDevice(mActivityBase), new ViettelCallback<CheckChangeEsimV2Result>(mActivityBase) {
            @Override
            public void onViettelSuccess(Call<CheckChangeEsimV2Result> call, Response<CheckChangeEsimV2Result> response) {
                // Progress is cleared before branching, so each outcome below starts without the
                // spinner.
                mActivityBase.dismissProgressDialog();
                OrderDetailModel data = response.body().getData();
                // Compared twice below: once to set isM2M together with the other fields, and once
                // on its own.
                String matchedErrorCode = ngun.fwxn(8834);
                // State is saved only when the body has data; otherwise the fields keep whatever
                // an earlier check left in them.
                if (data != null) {
                    isNeedCheckCust = response.body().getData().isNeedCheckCust();
                    isM2M = response.body().getErrorCode().equals(matchedErrorCode);
                    checkTXLL = response.body().getData().getCheckTxll() == 1;
                    txllQuantity = response.body().getData().getTxllQuantity();
                    messageCheckTxll = response.body().getData().getMessageCheckTxll();
                    ChangeSimUtils.this.responseCheckChangeESim = response.body().getData();
                }
                // Sets isM2M even when data is null, because the assignment above runs only inside
                // the data branch.
                if (response.body().getErrorCode().equals(matchedErrorCode))
                    isM2M = true;

                // The chain picks exactly one outcome: an existing-order notice, an update-or-fail
                // popup, a nice-number confirmation, an update popup, or the fallback through
                // onExpireDate.
                if (response.body().getErrorCode().equals(ngun.fwxn(8835)))
                    ChangeSimUtils.this.omniCheckChangeSimESimExist(mActivityBase, response.body().getMessage(), response.body().getData().getType(), response.body().getData().getOrderCode(), response.body().getData().getSimType(), response.body().getData().getBpState(), response.body().getData().getRecipientEmail(), response.body().getData().getContactPhone());
                else if (response.body().getErrorCode().equals(ngun.fwxn(8836)) || response.body().getErrorCode().equals(ngun.fwxn(8837))) {
                    // An isUpdate of 1 shows the one-button popup with id 0, which only closes.
                    // Any other value shows the store-labelled popup with id 3, which opens the
                    // home-or-store form.
                    if (response.body().getIsUpdate() == 1)
                        ChangeSimUtils.this.showPopupUpdate(mActivityBase, response.body().getMessage());
                    else
                        ChangeSimUtils.this.showMessageFail(mActivityBase, response.body().getMessage());

                } else if (response.body().getErrorCode().equals(ngun.fwxn(8838))) {
                    // Two buttons: id 0 closes, and id 5 opens DkHoaMangActivity with
                    // ERROR_CODE_CHANGE_SIM 3.
                    showDialogConfirmNiceNumber(mActivityBase, response.body().getMessage());
                } else if (response.body().getErrorCode().equals(ngun.fwxn(8839)) || response.body().getErrorCode().equals(ngun.fwxn(8840))) {
                    ChangeSimUtils.this.showPopupUpdate(mActivityBase, response.body().getMessage());
                } else {
                    // Stored in a field because onExpireDate reads messageResponse rather than
                    // taking the message as an argument.
                    messageResponse = response.body().getMessage();
                    isNiceNumberPhone = false;
                    ChangeSimUtils.this.onExpireDate(mActivityBase, response.body());
                }
            }

            @Override
            public void onViettelFailure(Call<CheckChangeEsimV2Result> call) {
                // A failure shows a generic toast and clears progress without touching any saved
                // field.
                Toast.showToast(mActivityBase, R.string.error_fail_default);
                mActivityBase.dismissProgressDialog();
            }
        });
    }

    /**
     * Chooses the single button label from the settings flags, where only the exact string "1"
     * counts as on. For example, house "1" with store "0" gives the home label, and house "0" with
     * store "1" gives the store label. Both on, both off, or missing settings give the combined
     * label.
     */
    private String setTextButtonHomeAndShop(BaseActivity activity) {
        String homeAndShopContent;
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim() != null) {
            MVEnableOptionSignContactEsim enableOptionSignContactEsim = NMainActivity.getInstance().getGetSettingV3Result().getEnable_option_sign_contract_esim();

            if ("1".equals(enableOptionSignContactEsim.getHouse()) && !"1".equals(enableOptionSignContactEsim.getStore()))
                homeAndShopContent = activity.getString(R.string.ky_tai_nha);
            else if (!"1".equals(enableOptionSignContactEsim.getHouse()) && "1".equals(enableOptionSignContactEsim.getStore()))
                homeAndShopContent = activity.getString(R.string.ky_tai_cua_hang);
            else
                homeAndShopContent = activity.getString(R.string.ky_tai_nha_cua_hang);
        } else
            homeAndShopContent = activity.getString(R.string.ky_tai_nha_cua_hang);
        return homeAndShopContent;
    }

    private void showDialogConfirmNiceNumber(BaseActivity mActivityBase, String message) {
        // Button id 0 closes and id 5 starts the store nice-number flow; 24 is the gap above the
        // buttons.
        showDialog(mActivityBase, message, 0, mActivityBase.getString(R.string.dong), 5, mActivityBase.getString(R.string.dong_y), 24);
    }

    /**
     * The dialog is built on the application's current activity, while its submit action opens the
     * document-change fragment on mActivityBase.
     */
    private void showDialogExpireDate(BaseActivity mActivityBase) {
        DialogGiayToHetHan dialogGiayToHetHan = new DialogGiayToHetHan(ApplicationController.get().getmActivity() , mActivityBase.getString(R.string.thong_bao),
                mActivityBase.getString(R.string.notifi_expired_document_v6), new DialogGiayToHetHan.EnterBackListener() {
            @Override
            public void onSubmit() {
                new NormalNotificationDialogFragment(mActivityBase).openThayDoiGiayTo();
            }

            // Closing without submitting ends the flow here.
            @Override
            public void onDismiss() {

            }
        });
        dialogGiayToHetHan.show();
    }

    /**
     * Opens DkHoaMangActivity as a change-eSIM request with ERROR_CODE_CHANGE_SIM 1; button id 3
     * leads here. It differs from changeEsimNiceNumberInStore only in that code.
     */
    public void changeEsimHomeOrStore(BaseActivity mActivityBase) {
        Intent intent = new Intent(mActivityBase, DkHoaMangActivity.class);

        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 1);
        mActivityBase.startActivity(intent);
    }

    /**
     * Same extras as changeEsimHomeOrStore except that ERROR_CODE_CHANGE_SIM is 3; button id 5
     * leads here.
     */
    public void changeEsimNiceNumberInStore(BaseActivity mActivityBase) {
        Intent intent = new Intent(mActivityBase, DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", idTypeRespone);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 3);
        mActivityBase.startActivity(intent);
    }


    /**
     * errorCode must not be null, since equals is called on it. Only 0 shows the non-cancellable
     * order notice, with a details button and a close button; any other code does nothing.
     */
    public void changeSimDetail(BaseActivity mActivityBase, final Integer errorCode,
                                final String orderCode,
                                final String mess, String simType) {
        if (errorCode.equals(0)) {
            new UIDialogImageCustomEdit.Builder(mActivityBase)
                    .setMessageTitle("Thông báo")
                    .setTextSizeTitleMessage(20f)
                    .setMessage(mess)
                    .setContentButtonSubmit(mActivityBase.getResources().getString(R.string.chi_tiet))
                    .isCancellable(false)
                    .setButtonSubmisListerner(new ChangeSimUtilsShopFilter(mActivityBase, orderCode, 1))
                    .setContentButtonDismis(mActivityBase.getResources().getString(R.string.btn_close))
                    .setButtonDismisListener(new ESimWithoutLoginCallbacks(27))
                    .setOrientationButton(0)
                    .setDismissDialogListener(new ESimWithoutLoginCallbacks(28))
                    .build();
        }
    }

    /**
     * Dismisses first so the notice is closed before the order lookup begins; the last two lookup
     * arguments are empty strings.
     */
    private static void openChangeSimOrderDetail(BaseActivity activity, String orderCode, Dialog dialog) {
        dialog.dismiss();
        DialogUtils.findDetailTaskSingle(activity, orderCode, "", "");
    }

    private static void closeChangeSimDetailDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void dismissChangeSimDetailDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Shows a non-cancellable notice about an order that already exists. Its submit listener gets
     * the orderCode and flag 0, unlike the flag 1 used in changeSimDetail.
     */
    public void omniCheckChangeSimESimExist(BaseActivity mActivityBase, final String mess, final String type,
                                            final String orderCode, final String simType,
                                            final String bpState, String recipientEmail, String contactPhone) {
        new UIDialogImageCustomEdit.Builder(mActivityBase)
                .isCancellable(false)
                .setMessageTitle("Thông báo")
                .setTextSizeTitleMessage(20f)
                .setMessage(mess)
                .setContentButtonSubmit(mActivityBase.getResources().getString(R.string.chi_tiet))
                .setButtonSubmisListerner(new ChangeSimUtilsShopFilter(mActivityBase, orderCode, 0))
                .setContentButtonDismis(mActivityBase.getResources().getString(R.string.dong))
                .setButtonDismisListener(new ESimWithoutLoginCallbacks(26))
                .setOrientationButton(0)
                .build();
    }

    /**
     * Same steps as openChangeSimOrderDetail: dismiss, then look up the order with two empty
     * strings.
     */
    private static void openESimExistOrderDetail(BaseActivity activity, String orderCode, Dialog dialog) {
        dialog.dismiss();
        DialogUtils.findDetailTaskSingle(activity, orderCode, "", "");
    }

    private static void closeESimExistDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The UserInfoViewModel is scoped to the activity, so repeated calls from one activity reuse
     * the same instance. This entry point and the SIM one differ only in the final argument, 0
     * here and 1 there.
     */
    public void getAndCheckUserInfoForChangeESim(BaseActivity activity){
        UserInfoViewModel userInfoViewModel = new ViewModelProvider(activity).get(UserInfoViewModel.class);
        userInfoViewModel.getMessageResponse(activity,new ChangeSimUtilsDataCallback(this,userInfoViewModel,activity,0));

    }

    public void getAndCheckUserInfoForChangeSim(BaseActivity activity){
        UserInfoViewModel userInfoViewModel = new ViewModelProvider(activity).get(UserInfoViewModel.class);
        userInfoViewModel.getMessageResponse(activity,new ChangeSimUtilsDataCallback(this,userInfoViewModel,activity,1));

    }

    /**
     * Null data ends the flow with no message. When the eSIM change flag is 1, user info is
     * fetched along with the message so a notice can follow. Any other flag goes straight to
     * checkLockESim.
     */
    private void handleChangeESimMessageResponse(UserInfoViewModel userInfoViewModel, BaseActivity mActivityBase, MessageResponse.Data data) {
        if (data != null) {
            String mess = data.getMessageChangeESim();
            if (data.getEnableChangeESim() == 1) {
                userInfoViewModel.getUserInfo(mActivityBase,new ChangeSimUtilsUserCallback(this,mActivityBase,mess,1));
            }else {
                checkLockESim(mActivityBase);
            }
        }


    }

    /**
     * A null user stops the flow. An id type of exactly "ID" gets a warning with update and close
     * buttons instead of continuing. Any other type, including null (Objects.equals handles it),
     * continues to checkLockESim.
     */
    private void handleChangeESimUserInfo(BaseActivity mActivityBase, String mess, UserResponse.DataUser user) {
        if (user != null) {
            if (Objects.equals(user.getIdType(), "ID")) {
                UiDialogWarning dialog = new UiDialogWarning(mActivityBase, mActivityBase.getString(R.string.notification), mess,
                        mActivityBase.getString(R.string.update_), mActivityBase.getString(R.string.dong),
                        new ChangeSimUtilsDialogListener(mActivityBase, 1));
                dialog.createDialog();
                dialog.showDialog();
            } else {
                checkLockESim(mActivityBase);
            }
        }
    }

    private static void openChangeDocumentForESim(BaseActivity mActivityBase) {
        new NormalNotificationDialogFragment(mActivityBase).openThayDoiGiayTo();
    }

    /**
     * Mirror of the eSIM handler that uses the offline-SIM flag and message instead; a flag other
     * than 1 goes straight to omniCheckChangeSim.
     */
    private void handleChangeSimMessageResponse(UserInfoViewModel userInfoViewModel, BaseActivity mActivityBase, MessageResponse.Data data) {
        if (data != null) {
            String mess = data.getMessageChangeSimOffLine();
            if (data.getEnableChangeSimOffLine() == 1) {
                userInfoViewModel.getUserInfo(mActivityBase,new ChangeSimUtilsUserCallback(this,mActivityBase,mess,0));
            }else {
                omniCheckChangeSim(mActivityBase);
            }
        }
    }

    /**
     * Same id-type rule as handleChangeESimUserInfo, but it continues to omniCheckChangeSim and
     * passes listener flag 0 instead of 1.
     */
    private void handleChangeSimUserInfo(BaseActivity mActivityBase, String mess, UserResponse.DataUser user) {
        if (user != null) {
            if (Objects.equals(user.getIdType(), "ID")) {
                UiDialogWarning dialog = new UiDialogWarning(mActivityBase, mActivityBase.getString(R.string.notification), mess,
                        mActivityBase.getString(R.string.update_), mActivityBase.getString(R.string.dong),
                        new ChangeSimUtilsDialogListener(mActivityBase, 0));
                dialog.createDialog();
                dialog.showDialog();
            } else {
                omniCheckChangeSim(mActivityBase);
            }
        }
    }

    private static void openChangeDocumentForSim(BaseActivity mActivityBase) {
        new NormalNotificationDialogFragment(mActivityBase).openThayDoiGiayTo();
    }

    /**
     * errorCode must not be null. Only a non-zero code opens the change-SIM form, and that same
     * code is sent on as ERROR_CODE_CHANGE_SIM; zero does nothing.
     */
    public void createChangeSim(BaseActivity mActivityBase, Integer errorCode, String mess) {
        if (!errorCode.equals(0)) {
            // The tracking call is wrapped so an exception while sending the event cannot stop the
            // navigation below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DONG_Y";
                trackingData.objectType = "DOI_SIM";
                EventData eventData = new EventData();
                eventData.eventCommand = "GUI_YEU_CAU_DOI_SIM";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent(mActivityBase, DkHoaMangActivity.class);
            intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
            intent.putExtra("ERROR_CODE_CHANGE_SIM", errorCode);
            mActivityBase.startActivity(intent);
        }
    }


    /**
     * The token is read before the connectivity check. When offline it shows a toast and returns
     * without opening progress.
     */
    public void checkLockESim(BaseActivity mActivityBase) {
        String token = UserModel.loadData(mActivityBase).getToken();
        if (!NetworkUtils.isConnect(mActivityBase)) {
            Toast.showToast(mActivityBase, R.string.msg_network_not_available);
            return;
        }
        mActivityBase.showProgressDialog(mActivityBase);
        NetWorkController.checkLockESim(token, new CommonCallback<SimpleResult>(mActivityBase) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // super.onError runs first, then progress is cleared.
                super.onError(call);
                mActivityBase.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                mActivityBase.dismissProgressDialog();
                // Error code 0 continues to the eSIM check with the device version constant; any
                // other code shows the server message as a toast and stops.
                if (response.body().getErrorCode() == 0) {
                    omniCheckChangeSimESim(mActivityBase, token, ChatConstant.Resquest.DEVICE);
                } else
                    Toast.showToast(mActivityBase, response.body().getMessage());
            }
        });
    }

    /**
     * Unlike checkLockESim, there is no connectivity check before progress is shown.
     */
    public void omniCheckChangeSim(BaseActivity mActivityBase) {
        mActivityBase.showProgressDialog(mActivityBase);
        String token = UserModel.loadData(mActivityBase).getToken();
        NetWorkController.omniCheckChangeSim(token, new CommonCallback<OrderDetailResult>(mActivityBase) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                mActivityBase.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                try {
                    // A body without data goes to createChangeSim; a body with data goes to
                    // changeSimDetail. Both take the error code and message from the same body.
                    if (response.body().getData() == null) {
                        //gọi màn đổi sim
                        createChangeSim(mActivityBase, response.body().getErrorCode(), response.body().getMessage());
                    } else {
                        changeSimDetail(mActivityBase, response.body().getErrorCode(), response.body().getData().getOrderCode(), response.body().getMessage(), response.body().getData().getSimType());
                    }
                    // Cleared after the branch has built its dialog or started the activity.
                    mActivityBase.dismissProgressDialog();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }


    /**
     * One button with id 0, so pressing it only dismisses the dialog.
     */
    public void showPopupUpdate(BaseActivity mActivityBase, String message) {
        showDialog(mActivityBase, message, mActivityBase.getString(R.string.dong), 0, 24);
    }

    /**
     * Requests the config under the eSIM config key. On success it stores the data for
     * processIsNicePhoneNumber. Both outcomes dismiss the progress dialog held by DialogUtils, and
     * an error leaves configESimResponse unchanged.
     */
    public void getConfigESim(BaseActivity activity){
        NetWorkController.getConfigESim(GEMConstants.KEY_CONFIG_E_SIM,new CommonCallback<ConfigESimResponse>(activity){
            @Override
            public void onError(Call<ConfigESimResponse> call) {
                    DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ConfigESimResponse> call, Response<ConfigESimResponse> response) {
                DialogUtils.dismissProgressDialog();
                configESimResponse = response.body().getData();
            }
        });
    }

    /**
     * Saves the id type, then needs the main activity, its settings result and the screen settings
     * model; if any is missing, it shows a toast and stops. A deadline flag of "1" skips the
     * expiry test. Otherwise, for example with flag "0" and isExpireDate true, the expiry dialog
     * replaces the options.
     */
    public void onExpireDate(BaseActivity mActivityBase, CheckChangeEsimV2Result body) {
        idTypeRespone = body.getIdType();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && ScreenHelpers.getSettingModel() != null) {
            if ("1".equals(NMainActivity.getInstance().getGetSettingV3Result().getData().getDeadlineIDno())) {
                processIsNicePhoneNumber(mActivityBase, messageResponse);
            } else {
                if (!body.isExpireDate()) {
                    processIsNicePhoneNumber(mActivityBase, messageResponse);
                } else {
                    showDialogExpireDate(mActivityBase);
                }
            }
        } else Toast.showToast(mActivityBase, "get SettingV3Result null");
    }

    /**
     * Chooses one of three dialogs. M2M gets close plus button 3 with margin 26. Otherwise, if the
     * online eSIM flag is 1, it shows close plus button 4, which opens the eSIM change screen,
     * with margin 24. Otherwise it shows a single button 3 labelled by setTextButtonHomeAndShop.
     */
    public void processIsNicePhoneNumber(BaseActivity mActivityBase, String message) {
        if (isM2M) {
            showDialog(mActivityBase, message, 0, mActivityBase.getString(R.string.dong), 3, mActivityBase.getString(R.string.dong_y), 26);
        } else {
            if (configESimResponse != null && configESimResponse.getChange_esim_online_enable() == 1) {
                showDialog(mActivityBase, message, 0, mActivityBase.getString(R.string.dong), 4, mActivityBase.getString(R.string.dong_y), 24);

            } else {
                showDialog(mActivityBase, message, setTextButtonHomeAndShop(mActivityBase), 3, 26);
            }
        }
    }

    /**
     * One-button variant. The button reports idTypeButton to onClickButtonDialog, so that id alone
     * decides what a press does.
     */
    public void showDialog(BaseActivity mActivityBase, String message, String stringBottom, int idTypeButton, int updateBottomMargin) {

        memberDialog = new EasyDialogBuilderNew(mActivityBase).appendMargin(26)
                .appendText(mActivityBase.getString(R.string.thong_bao), R.dimen.size_16sp,
                        TypefaceNew.getTypefaceSFProTextBold(mActivityBase), R.color.color_44494D, Gravity.CENTER)
                .appendMargin(26)
                .appendText(message, R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(mActivityBase), R.color.color_44494D, Gravity.CENTER)
                .appendMargin(updateBottomMargin)
                .appendButton(stringBottom, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int btn) {
                        onClickButtonDialog(mActivityBase, btn);
                    }
                }, idTypeButton).appendMargin(25).build();

        memberDialog.show();
    }

    private void showDialog(BaseActivity mActivityBase, String message, int firstButtonId, String firstButtonText,
                            int secondButtonId, String secondButtonText, int updateBottomMargin) {
        // Closes any dialog still showing from this instance before the reference is replaced, so
        // the earlier one does not stay under the new one.
        if (memberDialog != null && memberDialog.isShowing()) {
            memberDialog.dismiss();
        }
        memberDialog = new EasyDialogBuilderNew(mActivityBase).appendMargin(32)
                .appendText(mActivityBase.getString(R.string.thong_bao), R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase), R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(message, R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(mActivityBase), R.color.color_44494D, Gravity.CENTER)
                .appendMargin(updateBottomMargin)
                .appendButton(firstButtonText, secondButtonText, new InterfaceContract.Button() {
                    @Override
                    public void onClick(int btn) {
                        onClickButtonDialog(mActivityBase, btn);
                    }
                }, firstButtonId, secondButtonId, 14, false, TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivityBase))
                .appendMargin(22).build();
        // Back and outside taps close this dialog without running any button action.
        memberDialog.setCancelable(true);
        memberDialog.setCanceledOnTouchOutside(true);
        memberDialog.show();
    }

    /**
     * A single store-labelled button with id 3, so a press opens the home-or-store form.
     */
    public void showMessageFail(BaseActivity mActivityBase, String message) {
        showDialog(mActivityBase, message, "Cửa hàng", 3, 24);
    }

    /**
     * Maps button ids to actions. Id 0 closes the dialog. Id 3 closes it, then opens the
     * home-or-store form. Id 5 closes it, then opens the store nice-number form. Any other id is
     * ignored and leaves the dialog open.
     */
    private void onClickButtonDialog(BaseActivity mActivityBase, int id) {
        switch (id) {
            case 0:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            case 3:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                changeEsimHomeOrStore(mActivityBase);
                break;
            case 4:
                // Id 4 logs the start event and marks online signing before opening the eSIM
                // change screen.
                InsiderUtils.pushEventNoParameter("doiesim_start");
                isSignOnline = true;
                // The screen is started first; the dialog is closed afterwards on the same path.
                gotoChangeESim(mActivityBase);

                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                break;
            case 5:
                if (memberDialog != null && memberDialog.isShowing()) {
                    memberDialog.dismiss();
                }
                changeEsimNiceNumberInStore(mActivityBase);
                break;
        }
    }

    // Static entry points used by the listener and callback classes of this package.
    public static void onChangeESimMessageResponse(ChangeSimUtils changeSimUtils, UserInfoViewModel userInfoViewModel,
                                                   BaseActivity activity, MessageResponse.Data data) {
        changeSimUtils.handleChangeESimMessageResponse(userInfoViewModel, activity, data);
    }

    public static void onChangeSimDetailSubmit(BaseActivity activity, String orderCode, Dialog dialog) {
        openChangeSimOrderDetail(activity, orderCode, dialog);
    }

    public static void onUpdateDocumentForESim(BaseActivity activity) {
        openChangeDocumentForESim(activity);
    }

    public static void onChangeESimUserInfo(ChangeSimUtils changeSimUtils, BaseActivity activity, String mess,
                                            UserResponse.DataUser user) {
        changeSimUtils.handleChangeESimUserInfo(activity, mess, user);
    }

    public static void onChangeSimDetailCloseClick(Dialog dialog) {
        closeChangeSimDetailDialog(dialog);
    }

    public static void onChangeSimMessageResponse(ChangeSimUtils changeSimUtils, UserInfoViewModel userInfoViewModel,
                                                  BaseActivity activity, MessageResponse.Data data) {
        changeSimUtils.handleChangeSimMessageResponse(userInfoViewModel, activity, data);
    }

    public static void onESimExistCloseClick(Dialog dialog) {
        closeESimExistDialog(dialog);
    }

    public static void onChangeSimUserInfo(ChangeSimUtils changeSimUtils, BaseActivity activity, String mess,
                                           UserResponse.DataUser user) {
        changeSimUtils.handleChangeSimUserInfo(activity, mess, user);
    }

    public static void onChangeSimDetailDialogDismiss(Dialog dialog) {
        dismissChangeSimDetailDialog(dialog);
    }

    public static void onUpdateDocumentForSim(BaseActivity activity) {
        openChangeDocumentForSim(activity);
    }

    public static void onESimExistSubmit(BaseActivity activity, String orderCode, Dialog dialog) {
        openESimExistOrderDetail(activity, orderCode, dialog);
    }

    /**
     * Lets a caller outside the instance trigger the same id-to-action mapping a dialog button
     * uses.
     */
    public static void handleButtonDialogClick(ChangeSimUtils changeSimUtils, BaseActivity activity, int id) {
        changeSimUtils.onClickButtonDialog(activity, id);
    }

    public static void confirmNiceNumber(ChangeSimUtils changeSimUtils, BaseActivity activity, String message) {
        changeSimUtils.showDialogConfirmNiceNumber(activity, message);
    }

    /**
     * These static setters write the same fields the eSIM check writes, so state can be prepared
     * from outside before a dialog button reads it in gotoChangeESim or processIsNicePhoneNumber.
     */
    public static void setIsNeedCheckCust(ChangeSimUtils changeSimUtils, boolean needCheckCust) {
        changeSimUtils.isNeedCheckCust = needCheckCust;
    }

    /**
     * Replaces whatever getConfigESim stored, which changes the branch processIsNicePhoneNumber
     * takes.
     */
    public static void setConfigESimResponse(ChangeSimUtils changeSimUtils, ConfigESimResponse.Data response) {
         changeSimUtils.configESimResponse = response;
    }

    /**
     * Setting this to true makes processIsNicePhoneNumber show the close-plus-button-3 dialog.
     */
    public static void setIsM2M(ChangeSimUtils changeSimUtils, boolean m2M) {
        changeSimUtils.isM2M = m2M;
    }

    public static void setCheckTXLL(ChangeSimUtils changeSimUtils, boolean checkTXLL) {
        changeSimUtils.checkTXLL = checkTXLL;
    }

    public static void setTxllQuantity(ChangeSimUtils changeSimUtils, int txllQuantity) {
        changeSimUtils.txllQuantity = txllQuantity;
    }

    public static void setMessageCheckTxll(ChangeSimUtils changeSimUtils, String messageCheckTxll) {
        changeSimUtils.messageCheckTxll = messageCheckTxll;
    }

    /**
     * The value is sent as an extra by gotoChangeESim, so it must be a type Intent extras accept.
     */
    public static void setResponseCheckChangeESim(ChangeSimUtils changeSimUtils, OrderDetailModel data) {
         changeSimUtils.responseCheckChangeESim = data;
    }

    public static void setMessageResponse(ChangeSimUtils changeSimUtils, String messageResponse) {
         changeSimUtils.messageResponse = messageResponse;
    }

    /**
     * Puts the field back to false, the same value the check's fallback branch writes.
     */
    public static void resetIsNiceNumberPhone(ChangeSimUtils changeSimUtils) {
         changeSimUtils.isNiceNumberPhone = false;
    }

}
