/*
 * Shows the customer's identity details for an online document-change request and submits that
 * request after one-time-code verification. initLayout pulls the order model and customer data
 * from the hosting MVGiayToOnlineActivity, fills the summary views, and picks Smart OTP or SMS OTP
 * from a cached config, which getConfigSmartOtp then refreshes from the network. Pressing continue
 * either opens the Smart OTP dialogs, with a PIN step first when the account has one, or asks the
 * presenter for an SMS code while the SMS User Consent API listens for it and fills the code into
 * the OTP dialog. Both paths end in the presenter's updateCusInfoOnline, whose outcome returns
 * through the updateCusInfoOnline view callbacks and is shown in a result dialog that closes the
 * activity on success. An EventBus UpdateGiayToOnlineEvent rebuilds the layout.
 */
package com.quarefen.myviettel.thaydoigiayto.online.guiyeucau;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;

import java.util.Date;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class GuiYeuCauOnlineFragment extends ViewFragment<GuiYeuCauOnlineContract.Presenter> implements GuiYeuCauOnlineContract.View {
    TextView tvName;
    TextView tvBirthday;
    TextView tvContactPhone;
    TextView tvCmt;
    TextView tvCmtPlace;
    TextView tvCmtDate;
    TextView tvKyHopDong;
    TextView tvHoChieuPlace;
    LinearLayout layoutCmtDate;
    LinearLayout layoutHoChieuPlace;
    LinearLayout lnPayment;
    LinearLayout layoutCmtPlace;
    public static final int REQ_USER_CONSENT = 0;
    protected SharedPref mPref;
    private UserModel mToken;
    private OrderRequestModel mOrderInforModel;
    /**
     * Set in showOtpDialog; onActivityResult pushes a parsed SMS code into it and the update
     * callbacks dismiss it, each only when it is non-null.
     */
    MVConfirmOTPGiayToDialog dialogOtp;
    private CusAiData cusAiData;
    /**
     * Kept so showDialogResult can refuse to open a second result popup while one is still
     * showing.
     */
    Dialog dialogResult;
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private ReceiveSmsOtp receiveSmsOtp;
    /**
     * Choose the verification path in onViewClicked; both start false, are set from the cached
     * config in initLayout, then overwritten when the network config arrives.
     */
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    /**
     * Holds the limit-reached popup so onLimitGenOtpButton can dismiss it.
     */
    private DialogContainerView dialogContainerView;

    /**
     * Sent with every update request; set only for orders whose isAuthVNeId flag is on, otherwise
     * it stays null or keeps its earlier value.
     */
    private String traceId;
    private static final int ID_NO = 200;
    /**
     * Id given to the result dialog's only button and checked by its click handler.
     */
    private static final int ID_YES = 100;
    /**
     * Smart OTP parameters copied from the config and passed unchanged into
     * DialogSmartOtpVerification.
     */
    private long otpExpireTime;
    private String phoneNumber;
    private int sotpLength;
    private int attemptsLimit;

    // Native registration for this class
    static {
        ngun.uaya(GuiYeuCauOnlineFragment.class, 19721, 19721);
    }

    /**
     * Requests the Smart OTP config for the current token, device id and the random key stored
     * under SMART_KEY (empty if none). Only a response with error code 0 and non-null data changes
     * any field, so on failure the values read from the cached config in initLayout stay in force.
     */
    private void getConfigSmartOtp() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getViewContext());
        String randomKey = pref.getString("SMART_KEY", "");

        NetWorkController.getConfigSmartOtp(UserModel.loadData(getViewContext()).getToken(),
                Utilities.getIMEI(ApplicationController.getInstance()), randomKey, new CommonCallback<ConfigSmartOtpResponse>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                        if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                ConfigSmartOtpResponse.Data config = response.body().getData();

                                // Computed into locals first, then assigned to the fields
                                // together. Smart OTP needs the account flag, the config flag,
                                // local TOTP enablement and an active thay_doi_giay_to process all
                                // at once, while the PIN flag depends on the PIN account status
                                // alone.
                                boolean isUseSmartOtp = false, isUsePinSOTP = false;
                                if (config.isAccountStatus() && config.isConfigStatus() && TOTP.isEnableSOtp(getViewContext()) &&
                                        TOTP.isActiveFeature(config.getBusinessProcesses(), "thay_doi_giay_to"))
                                    isUseSmartOtp = true;

                                if (config.isPinAccountStatus())
                                    isUsePinSOTP = true;
                                GuiYeuCauOnlineFragment.this.isUseSmartOtp = isUseSmartOtp;
                                GuiYeuCauOnlineFragment.this.isUsePinSOTP = isUsePinSOTP;
                                otpExpireTime = config.getOtpExpireTime();
                                sotpLength = config.getOtpLength();
                                attemptsLimit = config.getAttemptsLimit();
                                phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
                            }
                        }
                    }
                });
    }

    /**
     * Message for the too-many-codes popup, taken from stored settings in initLayout; when it
     * stays null the popup shows an empty text.
     */
    private String errMsgLimitGenSOTP;

    public static GuiYeuCauOnlineFragment getInstance() {
        return new GuiYeuCauOnlineFragment();
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showError() {

    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_thong_tin_giay_to;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvBirthday = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_birthday);
        tvContactPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_contact_phone);
        tvCmt = (TextView) view.findViewById(R.id.tv_cmt);
        tvCmtPlace = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_cmt_place);
        tvCmtDate = (TextView) view.findViewById(R.id.tv_cmt_date);
        tvKyHopDong = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_ky_hop_dong);
        tvHoChieuPlace = (TextView) view.findViewById(R.id.tv_ho_chieu_place);
        layoutCmtDate = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_cmt_date);
        layoutHoChieuPlace = (LinearLayout) view.findViewById(R.id.layout_ho_chieu_place);
        lnPayment = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ln_payment);
        layoutCmtPlace = (LinearLayout) view.findViewById(R.id.layout_cmt_place);
        // Only the continue button is wired here; onViewClicked still checks the id before acting.
        view.findViewById(com.sellania.myviettel.R.id.button_continues).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        // Both models come from the host activity, so the fragment must be attached to
        // MVGiayToOnlineActivity or the casts throw ClassCastException.
        mOrderInforModel = ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel();
        tvKyHopDong.setText(getString(com.sellania.myviettel.R.string.ky_hop_dong_truc_tuyen));
        cusAiData = ((MVGiayToOnlineActivity) requireActivity()).getCusAiData();

        SharedPref sharedPref = new SharedPref(requireActivity());
        // Settings JSON is read from SharedPref under GetSettingV3Result, and each level is
        // null-checked before the Smart OTP limit message is taken.
        GetSettingV3Result getSettingV3Result = GsonUtils.getFromJson(sharedPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        //Xử lý warning popup khi quá giới hạn nhập otp
        if (getSettingV3Result != null && getSettingV3Result.getData() != null && getSettingV3Result.getData().getSmartOtpVersion() != null) {
            if (ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result) != null) {
                errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(getSettingV3Result);
            }
        }
        // The cached Smart OTP config is applied synchronously so the continue button already
        // knows its path before the network refresh answers; with no cache the flags keep their
        // current values.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getViewContext());
        String config = pref.getString("SMART_CONFIG", "");
        if (!TextUtils.isEmpty(config)) {
            ConfigSmartOtpResponse.Data configModel = GsonUtils.getFromJson(config, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = configModel.isAccountStatus() && configModel.isConfigStatus() && TOTP.isEnableSOtp(getViewContext()) &&
                    TOTP.isActiveFeature(configModel.getBusinessProcesses(), "thay_doi_giay_to");
            isUsePinSOTP = configModel.isPinAccountStatus();

            otpExpireTime = configModel.getOtpExpireTime();
            sotpLength = configModel.getOtpLength();
            attemptsLimit = configModel.getAttemptsLimit();
            phoneNumber = UserModel.loadData(requireActivity()).getPhoneNumber();
        }

        // Fired after the cache is applied, so a successful response overrides the cached values.
        getConfigSmartOtp();

        // The summary is filled only when both models exist; otherwise the views keep their layout
        // defaults and onViewClicked does nothing.
        if (cusAiData != null && mOrderInforModel != null) {
            // Birthday is parsed from yyyy-MM-dd and shown as dd/MM/yyyy, for example 1990-05-12
            // becomes 12/05/1990. It appears only when the nested customer-info birthday is
            // non-empty, although the shown date comes from getBirthDay.
            Date date = DateTimeUtils.convertStringToDate(cusAiData.getBirthDay(), "yyyy-MM-dd");
            tvName.setText(cusAiData.getName());
            tvBirthday.setText(!StringUtils.isEmpty(cusAiData.getCustomerInfo().getBirthday()) ? TimeUtils.convertDateToString(date, "dd/MM/yyyy") : "");
            tvContactPhone.setText(mOrderInforModel.getCustomerInforModel().getContactPhone());
            tvCmt.setText(cusAiData.getIdNo());
            lnPayment.setVisibility(View.VISIBLE);
            Date dateIssueDate = DateTimeUtils.convertStringToDate(mOrderInforModel.getCustomerInforModel().getIdIssueDate(), "yyyy-MM-dd");
            Date dateExpireDate = DateTimeUtils.convertStringToDate(cusAiData.getIdIssueDateExpired(), "yyyy-MM-dd");
            // PASSPORT and PASS show nationality in the passport row and a validity range, e.g.
            // issue 2020-02-01 and expiry 2030-02-01 give 01/02/2020 - 01/02/2030; any other type
            // shows issue place and the issue date alone.
            if (cusAiData.getIdType().equals("PASSPORT") || cusAiData.getIdType().equals("PASS")) {
                layoutHoChieuPlace.setVisibility(View.VISIBLE);
                layoutCmtPlace.setVisibility(View.GONE);
                tvHoChieuPlace.setText(cusAiData.getNationality());
                tvCmtDate.setText(TimeUtils.convertDateToString(dateIssueDate, "dd/MM/yyyy") + " - " + TimeUtils.convertDateToString(dateExpireDate, "dd/MM/yyyy"));
            } else {
                layoutHoChieuPlace.setVisibility(View.GONE);
                layoutCmtPlace.setVisibility(View.VISIBLE);
                tvCmtPlace.setText(mOrderInforModel.getCustomerInforModel().getIdIssuePlace());
                tvCmtDate.setText(TimeUtils.convertDateToString(dateIssueDate, "dd/MM/yyyy"));
            }
        }

        // initLayout runs again on each UpdateGiayToOnlineEvent, and EventBus throws on a second
        // registration of the same subscriber, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // traceId is refreshed only for isAuthVNeId orders hosted by MVGiayToOnlineActivity;
        // otherwise it keeps its previous value.
        if (mOrderInforModel != null && mOrderInforModel.isAuthVNeId() &&
                getActivity() != null && getActivity() instanceof MVGiayToOnlineActivity) {
            OnlineChangeConditionsModel onlineChangeConditionsModel = ((MVGiayToOnlineActivity) getActivity()).getOnlineChangeConditions();
            if (onlineChangeConditionsModel != null) traceId = onlineChangeConditionsModel.getTraceId();
        }
    }

    /**
     * Receives the consent activity result started with code 1111 by the SMS receiver. On approval
     * the SMS body is parsed by OtpUtils and a non-empty code is filled into the SMS OTP dialog if
     * one exists; denial or a null intent leaves the dialog untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                OtpUtils otpUtils = new OtpUtils();
                String code = otpUtils.getOtpFromMessage(message);
                if (!TextUtils.isEmpty(code)) if (dialogOtp != null) dialogOtp.setOTP(code);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        // Registered here, once per fragment instance, rather than in initLayout, which can run
        // repeatedly.
        registerToSmsBroadcastReceiver();
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering throws when registration failed in onCreate, so errors are swallowed; the
        // EventBus registration made in initLayout is released right after.
        try {
            if (receiveSmsOtp != null) getActivity().unregisterReceiver(receiveSmsOtp);
        } catch (Exception ef) {
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent event) {
        try {
            initLayout();
        } catch (Exception ef) {
            ef.printStackTrace();
        }
    }

    /**
     * Nothing happens until both models are loaded. Smart OTP with PIN opens PIN entry first,
     * which hands the PIN to onPinCodeEntered and from there to the code dialog; Smart OTP without
     * PIN goes straight to the code dialog with whatever pinCodeSOTP holds; otherwise the
     * presenter requests an SMS code while consent listening starts.
     */
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        if (v.getId() == com.sellania.myviettel.R.id.button_continues) {
            if (cusAiData != null && mOrderInforModel != null) {
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        DialogEntryPinSmartOTP popup = new DialogEntryPinSmartOTP(getViewContext(), pinCode -> onPinCodeEntered(pinCode));
                        popup.show();
                    } else showDialogSmartOtp();
                } else {
                    mPresenter.getOtpForInfoChange(mToken.getToken());
                    startSmsUserConsent();
                }
            }
        }

    }

    /**
     * Opens Smart OTP entry with the config values; reaching the generation limit shows the limit
     * popup, and a submitted code is sent together with pinCodeSOTP.
     */
    private void showDialogSmartOtp() {
        DialogSmartOtpVerification dialogSmartOtpVerification = new DialogSmartOtpVerification(requireActivity(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }

            @Override
            public void onSubmitOTP(@NonNull String pinCode) {
                // Shop id and stt come from the host activity's QR fields; the consent flag is
                // sent as CONSENT or as an empty string.
                String shopId = ((MVGiayToOnlineActivity) getActivity()).shopIdQR;
                String stt = ((MVGiayToOnlineActivity) getActivity()).sttQR;
                String consentPolicyContact = mOrderInforModel.isConsent() ? "CONSENT" : "";
                // Same argument order as the SMS path in showOtpDialog, except that pinCodeSOTP is
                // passed here and null there.
                mPresenter.updateCusInfoOnline(mToken.getToken(),
                        pinCode,
                        cusAiData,
                        mOrderInforModel,
                        "MYVIETTEL", mOrderInforModel.getCustomerInforModel().getContactPhone(), pinCodeSOTP, shopId, stt, "APP", "922", consentPolicyContact, mOrderInforModel.getInviteCode(), mOrderInforModel.getFromIsdn(), traceId);
            }
        });
        dialogSmartOtpVerification.show();
    }

    @Override
    public void finishActivity() {

    }

    void onPinCodeEntered(String pinCode) {
        // Stores the PIN so the later code submission in showDialogSmartOtp can send it, then
        // opens the code dialog.
        pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    /**
     * Builds a failure popup with a bold title, the configured limit message and a single close
     * button with id 222; unlike the result dialog it is cancelable, so back also closes it.
     */
    private void showDialogLimitGenOtp() {
        EasyDialogBuilder dialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity()), 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18)
                .appendText("Giao dịch không thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20);
        dialogContainerView = dialogBuilder.appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "", com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("Đóng", id -> onLimitGenOtpButton(id), 222).appendMargin(32).build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    void onLimitGenOtpButton(int id) {
        // 222 is the id given to the "Đóng" button.
        if (id == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * Asks Play services to watch for one incoming SMS under user consent; the matching broadcast
     * reaches receiveSmsOtp, and the outcome of starting is not acted on.
     */
    private void startSmsUserConsent() {
        Context applicationContext = getActivity();
        SmsRetrieverClient client = SmsRetriever.getClient(applicationContext);
        // The sender phone number may be given or left blank
        Task<Void> task = client.startSmsUserConsent(null);

        task.addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });

        task.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        // Turns the retrieved consent intent into a consent prompt via startActivityForResult with
        // code 1111, handled in onActivityResult; does nothing once the fragment is detached.
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, 1111);
                    } catch (Exception ef) {
                        ef.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        };
        try {
            // From Android 13 registration goes through AndroidCompat.registerReceiver; older
            // versions register with SmsRetriever.SEND_PERMISSION so only holders of that
            // permission can deliver the broadcast. A failure is printed and leaves the receiver
            // unregistered.
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp, intentFilter,
                        SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception ef) {
            ef.printStackTrace();
        }
    }

    @Override
    public void showOtpDialog() {
        // Called back to display SMS OTP entry. When the main activity instance is absent, a newly
        // constructed settings object is checked instead.
        GetSettingV3Result result = NMainActivity.getInstance() == null ? new GetSettingV3Result() : NMainActivity.getInstance().getGetSettingV3Result();
        // Default timeout is 300000 ms (five minutes); a configured expiry in seconds replaces it,
        // times 1000, so 120 gives 120000.
        int configTimeOut = 60 * 5 * 1000;
        if (result != null && result.getData() != null && result.getData().getConfOtpInfoChange() != null) {
            configTimeOut = result.getData().getConfOtpInfoChange().getExpiredTime() * 1000;
        }

        // Fixed-line accounts show the contract phone with its last three characters masked, e.g.
        // 0241234567 becomes 0241234***, and three characters or fewer give an empty string; other
        // accounts show the phone number unmasked.
        String corporateTel = mToken.isCoDinhAccountReal() ? mToken.getContractPhone() : mToken.getPhoneNumber();
        if (mToken.isCoDinhAccountReal()) {
            corporateTel = "";
            String tempCorporateTel = mToken.getContractPhone();
            int tempCorporateTelSize = tempCorporateTel.length();
            if (tempCorporateTelSize > 3) {
                corporateTel = tempCorporateTel.substring(0, tempCorporateTelSize - 3) + "***";
            }
        }

        dialogOtp = new MVConfirmOTPGiayToDialog(requireContext(), corporateTel, mToken.getToken(),
                true, configTimeOut, new MVOTPGiayToListener() {
            @Override
            public void onResendOTP() {
                // Resend only requests another code from the presenter; consent listening is not
                // restarted here.
                mPresenter.getOtpForInfoChange(mToken.getToken());
            }

            @Override
            public void onSubmitOTP(String otp) {
                String shopId = ((MVGiayToOnlineActivity) getActivity()).shopIdQR;
                String stt = ((MVGiayToOnlineActivity) getActivity()).sttQR;
                String consentPolicyContact = mOrderInforModel.isConsent() ? "CONSENT" : "";
                mPresenter.updateCusInfoOnline(mToken.getToken(),
                        otp,
                        cusAiData,
                        mOrderInforModel,
                        "MYVIETTEL", mOrderInforModel.getCustomerInforModel().getContactPhone(), null, shopId, stt, "APP", "922", consentPolicyContact, mOrderInforModel.getInviteCode(), mOrderInforModel.getFromIsdn(), traceId);
            }
        });
        dialogOtp.show();
    }

    @Override
    public void updateCusInfoOnlineFail(String message) {
        // A failed update closes the OTP dialog before showing the failure result.
        if (dialogOtp != null) dialogOtp.dismiss();
        showDialogResult(message, false);
    }

    @Override
    public void updateCusInfoOnlineFailOtp(String message) {
        // A wrong code only toasts, leaving the OTP dialog open for another try.
        Toast.showToast(requireContext(), message);
    }

    @Override
    public void updateCusInfoOnlineSuccess(String message) {
        if (dialogOtp != null) dialogOtp.dismiss();
        showDialogResult(message, true);
    }


    /**
     * Only one result popup may be visible; a call while one is showing is dropped along with its
     * message. The popup is not cancelable, so it closes through its button, which on success also
     * finishes the activity and runs the survey check.
     */
    private void showDialogResult(String message, boolean isSuccess) {
        if (dialogResult != null && dialogResult.isShowing()) {
            return;//Tránh trường hợp hiển thị nhiều popup
        }
        dialogResult = new EasyDialogBuilderNew(getContext())
                .appendMargin(33)
                .appendImage(isSuccess ? com.sellania.myviettel.R.drawable.ic_change_sim_success : com.sellania.myviettel.R.drawable.ic_fail_change_sim)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()), R.color.color_text_myvt_splash)
                .appendMargin(24)
                .appendButton(getString(isSuccess ? com.sellania.myviettel.R.string.hoan_tat : com.sellania.myviettel.R.string.dong), ViewFactory.ButtonStatus.Active,
                        id -> {
                            if (id == ID_YES) {
                                dialogResult.dismiss();
                                if (isSuccess) {
                                    requireActivity().finish();
                                    SurveyUtils.checkProcessSurveyV1("thay-doi-giay-to");
                                }
                            }
                        },
                        ID_YES, TypefaceNew.getTypefaceSFProTextBold(getContext()))
                .appendMargin(24).build();
        // On success the dismiss listener also finishes the activity, so any dismissal of a
        // success popup ends the screen.
        dialogResult.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isSuccess) {
                    requireActivity().finish();
                }
            }
        });
        dialogResult.setCancelable(false);
        dialogResult.show();

    }

    /*Set Pin for SMART-OTP*/
    private String pinCodeSOTP;

    /**
     * The result dialog's dismiss, as its own dismiss listener handles it: a success finishes the
     * activity.
     */
    public static void handleDialogDismiss(GuiYeuCauOnlineFragment fragment, boolean isSuccess, DialogInterface dialog) {
        if (isSuccess) {
            fragment.requireActivity().finish();
        }
    }

    /**
     * The result dialog's button, as its own listener handles it: the done button closes the
     * dialog, and after a success finishes the activity and runs the survey check.
     */
    public static void onDialogButtonClick(GuiYeuCauOnlineFragment fragment, boolean isSuccess, int id) {
        // dialogResult must already have been built by showDialogResult before this runs.
        if (id == ID_YES) {
            fragment.dialogResult.dismiss();
            if (isSuccess) {
                fragment.requireActivity().finish();
                SurveyUtils.checkProcessSurveyV1("thay-doi-giay-to");
            }
        }
    }
}
