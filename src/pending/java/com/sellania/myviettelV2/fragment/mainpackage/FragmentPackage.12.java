package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package screen that registers or cancels services, with OTP confirmation when the server asks
 * for it, and keeps the set of visible package tabs in step with the loaded data.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll
        , DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener
        , MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    EditText edtOtpCD;

    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();

    private ReceiveSmsOtp receiveSmsOtp;
    private boolean callToRegister;
    /**
     * Set just before each vas/cp request and read back through getActionTypeForOtp and
     * getCommandForOtp when the OTP is retried, so the retry repeats the same action and code.
     */
    private String actionTypeForOtp;
    private String commandForOtp;
    private String mPhoneNumberReceivedCode = "";
    private ViettelCallback<SimpleResult> callbackRegisterService;
    private ViettelCallback<SimpleResult> callbackRegisterService1;
    private ArrayList<PromotionModel> mListPackageComboPromotion;
    private ArrayList<PromotionUssdModel> mListPackageComboUssd;
    private ArrayList<PromotionUssdModel> mListPackageData;
    private ArrayList<PromotionUssdModel> mListPackageDataAll;
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();

    private void registerService(final ServiceModel model, int index) {
        // Reset first so an early return on no network leaves no stale register flag for the
        // callbacks to read.
        callToRegister = false;
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                // Returns when the fragment has no usable activity, because every following step
                // needs getActivity().
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        // A needOTP of "1" means the first request did not complete; the same
                        // request is sent again with the code typed into the OTP dialog.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(),
                                            model.getTypeReg(), model.getServiceCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                // A non-null error object ends handling here with
                                                // the report dialog, skipping the toast and the list
                                                // refresh below.
                                                MVError mvError = response.body().getError();
                                                if (mvError != null) {
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(),
                                                            mvError, "MH_Muagoicuoc_Dangkygoi",
                                                            "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)"
                                                            , response.body().getMessage());
                                                    return;
                                                }
                                            }
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    // The OTP dialog closes only when the reply says no
                                                    // further OTP is needed, so a rejected code leaves
                                                    // it open for another try.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    // Only error code 0 counts as success and refreshes
                                                    // the service list; any other code just shows the
                                                    // server message.
                                                    if (result.getErrorCode() == 0) {
                                                        if (isCallToRegister(FragmentPackage.this)) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                                        }
                                                        relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null)
                                                DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (result.getErrorCode() == 0) {
                                if (FragmentPackage.isCallToRegister(FragmentPackage.this)) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                }
                                relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (getActivity() != null)
                    DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        // The callback shows its own toasts, so the generic error message is turned off to avoid
        // showing two.
        callbackRegisterService.setShowErrorMessage(false);

        callbackRegisterService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SimpleResult result = response.body();
                    if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    com.sellania.myviettelV2.util.Utils.getViettelAPI().
                                            registerSubService(UserModel.loadData(getActivity()).getToken(),
                                                    model.getServiceCode(),
                                                    getActionTypeForOtp(FragmentPackage.this),
                                                    getCommandForOtp(FragmentPackage.this),
                                                    otp
                                            ).enqueue(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult result = response.body();
                                                if (Utils.checkToken(getActivity(), result.getErrorCode(), mPref)) {
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    if (result.getErrorCode() == 0) {
                                                        // Unlike the data path, the vas/cp path also needs
                                                        // the stored flag set to "1"; when the key is
                                                        // missing the default "0" suppresses the dialog.
                                                        if (isCallToRegister(FragmentPackage.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                                        }
                                                        relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null)
                                                DialogUtils.dismissProgressDialog();
                                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    });
                                }
                            });
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                            if (result.getErrorCode() == 0) {
                                if (isCallToRegister(FragmentPackage.this) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
                                }
                                relayCallApiGetAllServiceGtgt(FragmentPackage.this);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }

                if (getActivity() != null)
                    DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        };
        callbackRegisterService1.setShowErrorMessage(false);
        // Only the vas and cp types go through callbackRegisterService1 and registerSubService;
        // every other type uses callbackRegisterService. Both callbacks are rebuilt on every call
        // and only one of them is enqueued.
        if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {
            // A used-state of 1 turns this tap into a cancel with the unregister code and leaves
            // callToRegister false, so the post-success Noel dialog only follows a registration.
            if (model.getServiceUsedState() == 1) {
                actionTypeForOtp = "CANCEL";
                commandForOtp = model.getUnregisterCode();
                callToRegister = false;
            } else {
                actionTypeForOtp = "REGISTER";
                commandForOtp = model.getRegisterCode();
                callToRegister = true;
            }
            com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .registerSubService(UserModel.loadData(getActivity()).getToken(),
                            model.getServiceCode(), actionTypeForOtp, commandForOtp)
                    .enqueue(callbackRegisterService1);
        } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg())
                || "data_plus".equals(model.getTypeReg())) {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(),
                            model.getServiceCode());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        } else {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI()
                    .actionService(UserModel.loadData(getActivity()).getToken(),
                            model.getServiceCode(), 1);
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        }
    }

    /**
     * Builds the listener only once and keeps it across calls; the receiver itself is registered
     * again on every call.
     */
    private void registerToSmsBroadcastReceiver() {
        if (null == receiveSmsOtp) {
            receiveSmsOtp = new ReceiveSmsOtp();
            receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    if (null != getActivity()) {
                        try {
                            if (null != intent) {
                                // Request code 100 is how the result of this intent is told apart
                                // in the activity-result callback.
                                startActivityForResult(intent, 100);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {
                }
            };
        }
        // Exceptions here, including a null activity, are only logged, so the OTP can silently go
        // unread.
        try {
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

            // From API 33 (TIRAMISU) registration goes through the helper; older versions register
            // directly and only accept broadcasts from senders holding
            // SmsRetriever.SEND_PERMISSION.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.a_2.s(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a pack-type value to the label of the tab that is currently shown.
     */
    private HashMap<Integer, String> mapType = new HashMap<>();

    /**
     * Labels must match the strings passed to addToMaptype exactly; an unknown label removes
     * nothing, but changeListType still runs with the map as it is.
     */
    private void removeFromMaptype(String type) {
        switch (type) {
            case "Gói cước Hot":
                if (mapType.containsKey(Constant.PackType.HOT.getValue())) {
                    mapType.remove(Constant.PackType.HOT.getValue());
                }
                break;
            case "Gói cước cá nhân – Pack4Y":
                if (mapType.containsKey(Constant.PackType.PERSONAL.getValue())) {
                    mapType.remove(Constant.PackType.PERSONAL.getValue());
                }
                break;
            case "Combo":
                if (mapType.containsKey(Constant.PackType.COMBO.getValue())) {
                    mapType.remove(Constant.PackType.COMBO.getValue());
                }
                break;
            case "Data":
                if (mapType.containsKey(Constant.PackType.DATA.getValue())) {
                    mapType.remove(Constant.PackType.DATA.getValue());
                }
                break;
            case "Gói tặng":
                if (mapType.containsKey(Constant.PackType.GOI_TANG.getValue())) {
                    mapType.remove(Constant.PackType.GOI_TANG.getValue());
                }
                break;
            case "DIY":
                if (mapType.containsKey(Constant.PackType.DIY.getValue())) {
                    mapType.remove(Constant.PackType.DIY.getValue());
                }
                break;
            case "Gói cước sự kiện":
                if (mapType.containsKey(Constant.PackType.EVENT.getValue())) {
                    mapType.remove(Constant.PackType.EVENT.getValue());
                }
                break;
        }
        changeListType(mapType);
    }

    /**
     * edtOtpCD must be assigned before this runs, otherwise the focus request throws.
     */
    private void requestFocus() {

        edtOtpCD.requestFocus();
        Utilities.showKeyboard(edtOtpCD, getContext());

    }

    /**
     * Static wrappers let code without access to the private members reach this fragment's state
     * and actions.
     */
    public static void dialogSuccess2(Dialog dialog){
        dialogSuccessGtgt(dialog);
    }

    public static String getPhoneNumberReceivedCode(FragmentPackage fragmentPackage) {
        return fragmentPackage.mPhoneNumberReceivedCode;
    }

    public static void triggerNotifySimSo(FragmentPackage fragmentPackage) {
        fragmentPackage.notifySimSo();
    }

    // Appends an empty placeholder item while the donate list holds at most 9 entries
    private void setDataList() {
        // Example: 9 items become 10 and a second call then adds nothing; an empty or null list is
        // left untouched.
        if (mListPackageDonate != null && !mListPackageDonate.isEmpty() && mListPackageDonate.size() <= 9) {
            mListPackageDonate.add(new DataModel());
        }
    }

    /**
     * Refills the combo lists in place and, unless isUpdate is true, adds or removes the Combo
     * tab.
     */
    private void setRvPackageCombo(ArrayList<PromotionModel> listPromo, ArrayList<PromotionUssdModel> listUssd, boolean isUpdate) {

        try {
            // Lists that are still null are not created here, so their data is dropped and they
            // count as zero below.
            if (mListPackageComboPromotion != null) {
                mListPackageComboPromotion.clear();
                mListPackageComboPromotion.addAll(listPromo);
            }
            if (mListPackageComboUssd != null) {
                mListPackageComboUssd.clear();
                mListPackageComboUssd.addAll(listUssd);
            }
        } catch (Exception e) {
        }


        int countPackageComboUssd = (mListPackageComboUssd == null) ? 0 : mListPackageComboUssd.size();
        int countPackageComboPromotion = (mListPackageComboPromotion == null) ? 0 : mListPackageComboPromotion.size();

        // Example: 0 promotions and 2 USSD combos give a total of 2, which adds the Combo tab.
        if (countPackageComboPromotion + countPackageComboUssd > 0) {
            if (!isUpdate) addToMaptype("Combo");
        } else {
            if (!isUpdate) removeFromMaptype("Combo");
        }
    }

    /**
     * pushPackage must not be null, since its size is read without a check.
     */
    private void setRvPackageData(List<PromotionUssdModel> pushPackage) {
        // The Data tab depends on listMenuCombo being non-empty, not on pushPackage.
        if (listMenuCombo != null && !listMenuCombo.isEmpty()) {
            addToMaptype("Data");
        } else {
            removeFromMaptype("Data");
        }
        if (mListPackageData != null) mListPackageData.clear();
        if (mListPackageDataAll != null) {
            mListPackageDataAll.clear();
            // The all-items list always gets the complete input, while mListPackageData gets the
            // shortened view.
            mListPackageDataAll.addAll(pushPackage);
        }
        // Show the whole list if short, otherwise only the first 9 items
        if (pushPackage.size() < 10) {
            if (mListPackageData != null) {
                mListPackageData.addAll(pushPackage);
            }
        } else {
            // Example: 15 packages leave 15 in mListPackageDataAll and the first 9 in
            // mListPackageData; exactly 9 packages are all kept by the branch above.
            for (int i = 0; i < 9; i++) {
                if (mListPackageData != null) {
                    mListPackageData.add(pushPackage.get(i));
                }
            }
        }
    }
}
