/*
 * Runs the contract-confirmation step of an information-standardisation flow. It lists the
 * contracts that need an electronic signature, shows the captured signature, collects agreement to
 * the terms and a commitment, and submits the order after an OTP check. initLayout wires
 * everything in a fixed order: it reads the order model and user from the host activity first,
 * then cached settings, and then starts the contract-list, invite-code, reCAPTCHA and smart-OTP
 * configuration requests. The presenter's answers arrive through the View callbacks, which update
 * shared fields such as uriSignature, termsString, tokenCaptcha and the smart-OTP settings.
 * Continue runs validateButtonContinue, which either sends the user back to an earlier step
 * through EventBus or opens an SMS or smart OTP dialog whose submit calls callOrderForStandard;
 * the result lands in getOrderForStandardSuccess or getOrderForStandardFail.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.MVTermDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.widget.InviteInfoView;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.FlagStandardInfoUser;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is both the contract View for its presenter and the click listener that initView
 * registers on the signature area, the commitment text, the terms box and the Continue button.
 */
public class ThongTinHopDongCHTTFragment extends ViewFragment<ThongTinHopDongCHTTContract.Presenter> implements ThongTinHopDongCHTTContract.View, View.OnClickListener {
    /**
     * View-box id given to the single button of both the success and the failure dialog, so
     * btnSubmit can be looked up after either one is built.
     */
    private static final int BUTTON_CONFIRM_OTP = 2001;
    private static final String CHUKY = "CHUKY";
    private static final int ID_TV_MESSAGE_STANDARD = 2002;
    private static final String TAG = "ConfirmContractInformationFragment";
    UIButtonCustom btn_continue_contract;
    CheckBox cb_commitment;
    CheckBox cb_term;
    InviteInfoView ctrInviteInfo;
    ImageView imgEditSignature;
    ImageView imgRefreshSignature;
    ImageView imgShowSignature;
    LinearLayout ll_click_signature;
    ConstraintLayout ll_show_signature;
    RecyclerView rcvHopDong;
    AppCompatTextView tv_commitment;
    AppCompatTextView tv_signature_confirm;
    AppCompatTextView tv_term;
    AppCompatTextView tv_title_signature;
    private InformationContactAdapter contractAdapter;
    private DialogContainerView dialogContainerView;
    private Dialog dialogOTP;
    private UIEditTextCustom edt_otp;
    private String errMsgLimitGenSOTP;
    private ButtonBox btnSubmit;
    /**
     * Kept as fields because the later button callbacks onButtonClick and onStandardFailDismiss
     * dismiss these dialogs by reference.
     */
    private DialogContainerView SuccessStandardDialog;
    private DialogContainerView StandardDialog;
    private OrderRequestModel mModel;
    private UserModel userModel;
    private TextView tv_resend_otp;
    private TextView tv_time_out_otp;
    private SharedPref mPref;
    private boolean isCheckTerm = false;
    /**
     * Mirrors cb_commitment; a tap on tv_commitment flips it and pushes the new value into the
     * checkbox.
     */
    private boolean isCheckCommitment = false;
    /**
     * Only whether this is empty matters: checkStatusButtonContinue enables Continue only when it
     * is non-empty, and resultChuanHoaChuKy empties it when a signature is rejected.
     */
    private String uriSignature = "";
    /**
     * Raw JSON of the signing terms read from SharedPref in setProvisions; getTerms parses it into
     * termModelList.
     */
    private String terms = "";
    /**
     * Comma-separated codes of the terms currently marked as accepted, rebuilt by
     * convertListTermsToString and sent with the contract-file and order requests.
     */
    private String termsString = "";
    private MVTermDialog termDialog;
    /**
     * One instance shared with termDialog through setData; it is always cleared and refilled in
     * place so the dialog and this fragment keep seeing the same list.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    //Recaptcha
    private RecaptchaTasksClient recaptchaTasksClient = null;
    /**
     * Replaced by the reCAPTCHA token once onRecaptchaClientReady gets one; until then the initial
     * value is what OTP requests send.
     */
    private String tokenCaptcha = ngun.fwxn(2750);
    /**
     * Filled from the activity's update-info order in initView and passed with every signature,
     * contract-file, OTP and order call.
     */
    private String transId = "";
    /*SmartOtp*/
    private long otpExpireTime;
    /**
     * Holds the PIN entered in DialogEntryPinSmartOTP; it stays null when no PIN step is used, and
     * null is then sent with the order.
     */
    private String pinCodeSOTP;
    private String phoneNumber;
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    private int sotpLength;
    private int attemptsLimit;
    /**
     * At most one timer of each kind runs, because countDownResend and countDownExpire cancel the
     * previous one before they start a new one.
     */
    private CountDownTimer countDownTimerResend;
    private CountDownTimer countDownTimerExpire;

    /**
     * The same instance is handed to the adapter in initRecycleView and refilled in place by
     * getListRecordByTypeSuccess, so it must not be reassigned or the adapter would keep showing
     * the old list.
     */
    List<InforContract> listContract = new ArrayList<>();

    /**
     * Takes no arguments; all state comes from the host activity and from cached preferences once
     * the layout is set up.
     */
    public static ThongTinHopDongCHTTFragment getInstance() {
        return new ThongTinHopDongCHTTFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.confirm_contract_information_fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Every view used later is looked up here; ids come from two different R classes, and a
        // missing id leaves the field null so the later calls on it throw.
        super.bindViewsByRBKPlugin(view);
        rcvHopDong = view.findViewById(com.sellania.vietteldiscovery.R.id.rcvHopDong);
        ll_click_signature = view.findViewById(R.id.ll_click_signature);
        ll_show_signature = view.findViewById(R.id.ll_show_signature);
        cb_term = view.findViewById(R.id.cb_term);
        tv_term = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_term);
        cb_commitment = view.findViewById(com.sellania.vietteldiscovery.R.id.cb_commitment);
        tv_commitment = view.findViewById(R.id.tv_commitment);
        btn_continue_contract = view.findViewById(R.id.btn_continue_contract);
        imgShowSignature = view.findViewById(R.id.imgShowSignature);
        imgRefreshSignature = view.findViewById(R.id.imgRefreshSignature);
        imgEditSignature = view.findViewById(R.id.imgEditSignature);
        tv_title_signature = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_signature);
        tv_signature_confirm = view.findViewById(R.id.tv_signature_confirm);
        ctrInviteInfo = view.findViewById(com.sellania.vietteldiscovery.R.id.ctr_invite_info);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Runs first because initData, initView's order checks and validateButtonContinue all read
        // mModel and userModel.
        reloadData();
        initView();
        // Creates termDialog and loads the raw terms; the clickable span set up in initView only
        // touches termDialog when tapped, so creating it here is early enough.
        setProvisions();
        // A second parse of the same terms; getTerms clears the list first, so the repeat rebuilds
        // it rather than doubling the entries.
        getTerms();
        // The adapter must exist before getListRecordByTypeSuccess calls notifyDataSetChanged on
        // it.
        initRecycleView();
        initData();
        checkInviteCodeConfig();
        checkStatusButtonContinue();
        String smartOtpFeature = ngun.fwxn(2800);
        // Starts the reCAPTCHA chain; checkGoogleCaptchaSuccess is the View callback that takes a
        // site key and goes on to build the client.
        if (mPresenter != null) mPresenter.callCheckGoogleCaptCha(smartOtpFeature);
        // The message for the OTP-limit dialog comes from the cached settings only when a smart
        // OTP version is present and the message is non-null; otherwise it stays null and the
        // dialog shows empty text.
        GetSettingV3Result setting = GsonUtils.getFromJson(new SharedPref(getViewContext()).getString(ngun.fwxn(2801), ""), GetSettingV3Result.class);
        if (setting != null && setting.getData() != null && setting.getData().getSmartOtpVersion() != null && ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(setting) != null) {
            errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(setting);
        }
        String configSmartOtp = PreferenceManager.getDefaultSharedPreferences(getViewContext()).getString(ngun.fwxn(2802), "");
        // Cached smart-OTP config: smart OTP is used only when all four checks pass (account
        // active, config active, enabled on this device, feature listed among the business
        // processes).
        if (!TextUtils.isEmpty(configSmartOtp)) {
            ConfigSmartOtpResponse.Data data = GsonUtils.getFromJson(configSmartOtp, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(getViewContext()) && TOTP.isActiveFeature(data.getBusinessProcesses(), smartOtpFeature);
            isUsePinSOTP = data.isPinAccountStatus();
            otpExpireTime = data.getOtpExpireTime();
            sotpLength = data.getOtpLength();
            attemptsLimit = data.getAttemptsLimit();
            phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        }
        // Refreshes the same settings from the network; on a failed or empty answer the cached
        // values read above stay in force.
        getConfigSmartOtp();

    }

    @Override
    public void reloadData() {
        // The host must be ChuanHoaThongTinActivity, otherwise this cast throws
        // ClassCastException.
        mModel = ((ChuanHoaThongTinActivity) getActivity()).getOrderRequestModel();
        userModel = UserModel.loadData(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError() {
        // Only hides the progress indicator, and only while the fragment reports it is showing.
        if (isShowing()) hideProgress();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void getOTPSuccess(String message, ResultOtp.Data data) {
        // Shows the server message, then opens the OTP popup or refreshes its timers if it is
        // already open; the keyboard goes to edt_otp, which showPopupOtp has just set.
        Toast.showToast(getActivity(), message);
        showPopupOtp(data);
        Utilities.showKeyboard(edt_otp, getActivity());
    }

    @Override
    public void getOTPFail(String message) {
        // Keeps the keyboard on the OTP field of a popup that is already open so the user can
        // retry.
        Toast.showToast(getActivity(), message);
        Utilities.showKeyboard(edt_otp, getActivity());
    }

    @Override
    public void updateViewSign() {
        // Does nothing until a signature bitmap has been captured; when one exists it is sent as
        // Base64 together with transId.
        if (mPresenter.getUpdateInfoModel().getBitmapSignature() != null) {
            String fileSign = DeviceUtils.convertSignatureBitmapToBase64(getActivity(), mPresenter.getUpdateInfoModel().getBitmapSignature());
            mPresenter.callContractFileChuanHoa(userModel.getToken(), ngun.fwxn(2807), fileSign, transId);
        }
    }

    /**
     * Chooses between the signature image held as a string and the locally captured bitmap, and
     * toggles between the signature preview and the tap-to-sign area.
     */
    private void loadImageCusSign(UpdateInfoModel updateInfoModel) {
        boolean checkAbove24;
        checkAbove24 = DeviceUtils.isNougat();
        // A non-empty image string takes priority over the local bitmap.
        if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_sign_img())) {
            ll_show_signature.setVisibility(View.VISIBLE);
            ll_click_signature.setVisibility(View.GONE);
            // Any non-empty value here lets checkStatusButtonContinue, called next, enable
            // Continue once the commitment box is checked.
            uriSignature = String.valueOf(updateInfoModel.getCus_sign_img());
            checkStatusButtonContinue();
            // On Android 7.0 and later, strings that do not start with the given prefix are loaded
            // inside a try, so a failure is logged instead of thrown; the other two paths load
            // without a guard.
            if (checkAbove24) {// sdk 7.0
                if (!updateInfoModel.getCus_sign_img().startsWith(ngun.fwxn(2775))) {
                    try {
                        ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), checkAbove24, imgShowSignature, getActivity());
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), checkAbove24, imgShowSignature, getActivity());
                }
            } else {
                ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), checkAbove24, imgShowSignature, getActivity());
            }
        } else { // chu ky tren local
            // No image string, so a captured bitmap, if any, is shown directly.
            if (updateInfoModel.getBitmapSignature() != null) {
                ll_show_signature.setVisibility(View.VISIBLE);
                imgShowSignature.setImageBitmap(updateInfoModel.getBitmapSignature());
                ll_click_signature.setVisibility(View.GONE);
                // The bitmap's string form is stored only as a non-empty marker for the Continue
                // check; it is not a usable URI.
                uriSignature = String.valueOf(updateInfoModel.getBitmapSignature());
                checkStatusButtonContinue();
            } else {
                // With neither source, the tap-to-sign area comes back and uriSignature is left as
                // it was.
                ll_show_signature.setVisibility(View.GONE);
                ll_click_signature.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resultChuanHoaChuKy(boolean data) {
        // A false result marks the signature label red and empties uriSignature, so the Continue
        // check fails until a new signature is accepted; true reloads the preview from the
        // presenter's model.
        if (!data) {
            tv_signature_confirm.setTextColor(getResources().getColor(com.taltenix.beeocr.R.color.red));
            uriSignature = "";
        } else {
            loadImageCusSign(mPresenter.getUpdateInfoModel());
        }
    }

    @Override
    public void getListRecordByTypeSuccess(ListRecordRegisterInfo data) {
        if (data != null && data.getData() != null) {
            // Cleared first so a repeated response replaces the list instead of adding to it; only
            // records whose electronic-sign value equals the configured string are kept.
            listContract.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                String electronicSign = data.getData().get(i).getElectronicSign();
                if (ngun.fwxn(2790).equals(electronicSign)) {
                    listContract.add(data.getData().get(i));
                }
            }
            // The adapter holds the same list object, so notifying it is enough to show the
            // filtered records.
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListRecordByTypeFail(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void getContractFileStandardSuccess(String path) {
        // Opens the returned path in WebViewZoomActivity, with the screen title as the toolbar
        // title.
        Intent intent = new Intent(getViewContext(), WebViewZoomActivity.class);
        intent.putExtra(ngun.fwxn(2788), path);
        String titleToolBar = getString(R.string.title_chuan_hoa_thong_tin);
        intent.putExtra(ngun.fwxn(2789), titleToolBar);
        getViewContext().startActivity(intent);
    }

    @Override
    public void getOrderForStandardFail(int errorCode, String message) {
        // Error codes 2 and 9 get the modal failure popup; every other code gets a long toast with
        // the full message.
        if (errorCode == 2 || errorCode == 9) {
            showPopupNotifyGetOTPForStandardFail(message);
        } else {
            Toast.customToastFullContent(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void getOrderForStandardSuccess(OrderRequestResultModel data, String message) {
        // Works out whether the customer has passed the update limit, then whether a video-call
        // check is needed, and otherwise shows the success popup.
        FlagStandardInfoUser flagStandardInfoUser = null;
        int versionAndroid = -1;
        SharedPref mSharedPref = new SharedPref(getViewContext());

        GetSettingV3Result setting = GsonUtils.getFromJson(mSharedPref.getString(ngun.fwxn(2791), ""), GetSettingV3Result.class);
        // With no cached settings the flag is an empty string; the parse below then fails or
        // yields null, and the exception is caught.
        String flag = setting != null ? setting.getStandardInfoUser() : "";
        try {
            flagStandardInfoUser = GsonUtils.getFromJson(flag, FlagStandardInfoUser.class);
            versionAndroid = Integer.parseInt(flagStandardInfoUser.getVersionAndroid());
            // Stops the resend countdown and runs its onFinish at once, so the resend label is
            // enabled again right away.
            if (countDownTimerResend != null) {
                countDownTimerResend.cancel();
                countDownTimerResend.onFinish();
            }
            // Both counts are parsed from strings: with a current count of "4" and a limit of "3"
            // the limit dialog appears and the method returns; "3" and "3" fall through.
            if (Integer.parseInt(data.getNumberCurrent()) > Integer.parseInt(data.getLimitUpdateCustomer())) {
                new UIDialogImageCustomEdit
                    .Builder(requireActivity())
                    .setMessageTitle(requireActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.notify))
                    .setTextSizeTitle(18)
                    .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setMessage(requireActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.if_you_have_changed_your_information_enough_times))
                    .setSizeTextMessage(14)
                    .setCanceledOnTouchOutside(true)
                    .setCancelDialog(true)
                    .setTextColorMessage(Color.parseColor(ngun.fwxn(2792)))
                    .setContentButtonSubmit(requireActivity().getResources().getString(R.string.cua_hang_viettel))
                    .setButtonSubmisListerner(this::openCheckRegInfoShop)
                    .isCancellable(false)
                    .build();
                // Returning here skips both the video call and the success popup.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A video call is considered only when the flag was parsed and the server asks for a
        // customer check.
        if (flagStandardInfoUser != null && data.getNeedCheckCust()) {
            // The version value is compared against 911: 900 gives 11, so the video call opens;
            // 950 gives -39, so the success popup shows; -1 gives 912, so the video call opens.
            boolean flagVersion = 911 - versionAndroid >= 0;
            if (flagVersion) {
                Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                intent.putExtra(ngun.fwxn(2793), data.getOrderCode());
                String titleToolBar = getString(R.string.title_chuan_hoa_thong_tin);
                intent.putExtra(ngun.fwxn(2794), titleToolBar);
                String decs = getString(R.string.de_xac_thuc_ho_so_he_thong_se_thiet_lap_cuoc_goi_video);
                intent.putExtra(ngun.fwxn(2795), decs);
                intent.putExtra(ngun.fwxn(2796), ngun.fwxn(2797));
                intent.putExtra(ngun.fwxn(2798), ngun.fwxn(2799));
                getBaseActivity().startActivity(intent);
                // Finishing after starting the call screen takes this screen off the back stack.
                getActivity().finish();
        } else {
                showPopupStandardSuccess(message);
            }
        } else {
            showPopupStandardSuccess(message);
        }
    }

    void openCheckRegInfoShop(Dialog dialog) {
        // Opens the shop-lookup screen from the limit dialog's button, then dismisses that dialog.
        requireActivity().startActivity(new Intent(requireActivity(), CheckRegInforShopActivity.class));
        dialog.dismiss();
    }

    @Override
    public void hideKeyBoard() {
        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
    }

    @Override
    public void onClick(View v) {
        // Tracking objects are created only for the Continue branch; both the terms box and its
        // text toggle through onCheckTermListener.
        EventData eventData;
        TrackingData trackingData;
        String pageName = ngun.fwxn(2803);
        switch (v.getId()) {
            case R.id.cb_term:
            case com.sellania.vietteldiscovery.R.id.tv_term:
                onCheckTermListener();
                break;
            case R.id.tv_commitment:
                // Setting the checkbox fires its checked-change listener from initView, which
                // refreshes the Continue button.
                isCheckCommitment = !isCheckCommitment;
                cb_commitment.setChecked(isCheckCommitment);
                break;
            case R.id.btn_continue_contract:
                // Tracking runs inside a try so that a failure there is only logged and validation
                // still runs.
                try {
                    trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(2804);
                    trackingData.objectName = pageName;
                    trackingData.objectType = pageName;
                    eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(2805);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                InsiderUtils.pushEventNoParameter(ngun.fwxn(2806));
                validateButtonContinue();
                break;
            case R.id.ll_click_signature:
            case R.id.imgEditSignature:
                // Signature capture is handed to the presenter; the bitmap later reaches
                // updateViewSign.
                mPresenter.pushViewSign();
                break;

        }
    }

    private void getConfigSmartOtp() {
        // The cached config hash is sent with the token and device id; any answer without
        // errorCode 0 and data returns early and leaves the current values unchanged.
        String configSmartOtpHash = PreferenceManager.getDefaultSharedPreferences(getViewContext()).getString(ngun.fwxn(2752), "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(getViewContext()).getToken(), Utilities.getIMEI(ApplicationController.getInstance()), configSmartOtpHash, new CommonCallback<ConfigSmartOtpResponse>(getViewContext()) {
            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                if (response == null || response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null)
                    return;
                ConfigSmartOtpResponse.Data data = response.body().getData();
                // Recomputed with the same four conditions as in initLayout, using the feature key
                // passed here.
                isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(ThongTinHopDongCHTTFragment.this.getViewContext()) && TOTP.isActiveFeature(data.getBusinessProcesses(), ngun.fwxn(8285));
                isUsePinSOTP = data.isPinAccountStatus();
                otpExpireTime = data.getOtpExpireTime();
                sotpLength = data.getOtpLength();
                attemptsLimit = data.getAttemptsLimit();
                phoneNumber = UserModel.loadData(ThongTinHopDongCHTTFragment.this.getViewContext()).getPhoneNumber();
            }
        });
    }

    /**
     * Wires listeners and the initial visibility; the signature preview starts hidden until
     * loadImageCusSign finds something to show.
     */
    private void initView() {
        ll_show_signature.setVisibility(View.GONE);
        ll_click_signature.setOnClickListener(this);
        btn_continue_contract.setOnClickListener(this);
        imgEditSignature.setOnClickListener(this);
        tv_commitment.setOnClickListener(this);
        // Syncs the flag with whatever checked state the layout starts with.
        isCheckCommitment = cb_commitment.isChecked();
        // The button check reads cb_commitment directly, so it is correct even though the flag is
        // updated after it.
        cb_commitment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkStatusButtonContinue();
            isCheckCommitment = isChecked;
        });
        // The terms box starts with this fragment as its click listener; onCheckTermListener later
        // replaces it.
        cb_term.setOnClickListener(this);
        setClickTvTerms();
        // getUpdateInfoOrder must already be set on the activity, or this line throws.
        transId = ChuanHoaThongTinActivity.getUpdateInfoOrder().getTransId();
    }

    private void initData() {
        String phone = DataQrCodeHolder.getInstance().getPhoneIntroduce();
        // A referrer phone already held from a QR scan is filled in, and both the invite-code
        // input and its check are locked.
        if (phone != null && !phone.isEmpty()) {
            ctrInviteInfo.setPhoneIntroduce(phone);
            ctrInviteInfo.setEnableInputInviteCode(false);
            ctrInviteInfo.setEnableCheckInviteCode(false);
        }
        if (mPresenter != null) {
            // The consent flag is a fixed string when the customer consented and an empty string
            // otherwise.
            String consentFlag = mModel.isConsent() ? ngun.fwxn(2757) : "";
            mPresenter.getListRecordByType(userModel.getToken(), userModel.getPhoneNumber(), NetWorkController.getGson().toJson(mModel.getCustomerInforModel()), ngun.fwxn(2760), ngun.fwxn(2758), ngun.fwxn(2761), ngun.fwxn(2759), consentFlag);
        }
    }

    private void initRecycleView() {
        // The adapter gets listContract itself, which is why that list is always refilled in
        // place.
        contractAdapter = new InformationContactAdapter(listContract, getActivity());
        contractAdapter.setClickListener(this::onContractItemClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rcvHopDong.setAdapter(contractAdapter);
        rcvHopDong.setLayoutManager(linearLayoutManager);
    }

    void onContractItemClick(InforContract contract) {
        if (mPresenter != null) {
            // Requests the file for the tapped contract, with the current termsString and transId;
            // the answer opens in getContractFileStandardSuccess.
            mPresenter.getContractFileStandard(contract.getRecordCode(), userModel.getToken(), ParseModel.toJson(mModel.getCustomerInforModel()), termsString, transId, ngun.fwxn(2767), ngun.fwxn(2768));
        }
    }

    private void checkStatusButtonContinue() {
        // Continue is disabled first and enabled only when the commitment box is checked and a
        // signature marker exists; the terms box plays no part in this test.
        btn_continue_contract.statusDisableV5();
        if (cb_commitment.isChecked() && !uriSignature.equals("")) {
            btn_continue_contract.statusActive();
            // The presenter is told the step is done every time both conditions hold, so repeated
            // checks repeat this call.
            mPresenter.onStepContractDone();
        } else {
            btn_continue_contract.statusDisableV5();
        }
    }

    private void setProvisions() {

        // Reads the stored terms JSON, parses it, and gives termDialog the shared list and a
        // listener for the user's selection.
        mPref = new SharedPref(getActivity());
        terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        termDialog = new MVTermDialog();
        getTerms();
        termDialog.setListener(this::onTermsLoaded);
        termDialog.setData(termModelList);
    }

    void onTermsLoaded(List<MVTermModel> list) {
        // Copies the dialog's selection into the shared list in place; true makes cb_term follow
        // whether any term is still selected.
        termModelList.clear();
        termModelList.addAll(list);
        convertListTermsToString(true);
    }

    /**
     * Each term is read in its own try, so a missing key drops only that entry, while malformed
     * JSON drops all three; with null or empty terms the list is left untouched.
     */
    private void getTerms() {
        String FIRST_TERM = ngun.fwxn(2753);
        String SECOND_TERM = ngun.fwxn(2754);
        String THIRD_TERM = ngun.fwxn(2755);
        String LIST_KEY = ngun.fwxn(2756);

        if (terms != null && !terms.isEmpty()) {
            termModelList.clear();
            try {
                // Keys are read third, second, then first, so the list holds the terms in that
                // order, and each is added already accepted.
                String val = new JSONObject(terms).getJSONObject(LIST_KEY).getString(THIRD_TERM);
                termModelList.add(new MVTermModel(val, THIRD_TERM, true));
            } catch (Exception e) {
            }

            try {
                String val = new JSONObject(terms).getJSONObject(LIST_KEY).getString(SECOND_TERM);
                termModelList.add(new MVTermModel(val, SECOND_TERM, true));
            } catch (Exception e) {
            }

            try {
                String val = new JSONObject(terms).getJSONObject(LIST_KEY).getString(FIRST_TERM);
                termModelList.add(new MVTermModel(val, FIRST_TERM, true));
            } catch (Exception e) {
            }

            // Rebuilds termsString without touching cb_term, so all three codes are sent unless
            // the user deselects some.
            convertListTermsToString(false);
        }
    }


    /**
     * Splits one string resource into three tap zones: offsets 1–14 and 26 to the end toggle the
     * terms box, and 15–25 open the terms dialog and are coloured red.
     */
    private void setClickTvTerms() {
        String str_term = getString(R.string.toi_dong_y_voi_dieu_khoan_thu_thap);

        SpannableString spannableString = new SpannableString(str_term);

        ClickableSpan clickTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The list is handed over again on each tap so the dialog shows the current
                // selection.
                termDialog.setData(termModelList);
                termDialog.show(getChildFragmentManager(), termDialog.getTag());
            }
        };
        ClickableSpan clickTerm1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onCheckTermListener();
                checkStatusButtonContinue();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_tab_phim_color));
            }
        };
        ClickableSpan clickTerm2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                onCheckTermListener();
                checkStatusButtonContinue();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_tab_phim_color));
            }
        };

        // The resource must be at least 26 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(clickTerm1, 1, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickTerm2, 26, str_term.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickTerms, 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(foregroundColorSpan, 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_term.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        tv_term.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onCheckTermListener() {
        // Flips the terms box by hand, then reinstalls both of its listeners on every call.
        if (cb_term.isChecked()) {
            cb_term.setChecked(false);
        } else {
            cb_term.setChecked(true);
        }
        // On any checked-state change, every term is marked accepted or not to match, and
        // termsString is rebuilt.
        cb_term.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < termModelList.size(); i++) {
                termModelList.get(i).setClickTerms(isChecked);
            }
            convertListTermsToString(false);
        });
        // This replaces the fragment as cb_term's click listener, so after the first call onClick
        // no longer receives taps on the box; a tap that leaves it checked marks every term
        // accepted.
        cb_term.setOnClickListener(view -> {
            if (cb_term.isChecked()) {
                for (int i = 0; i < termModelList.size(); i++) {
                    termModelList.get(i).setClickTerms(true);
                }
                convertListTermsToString(false);
            }
        });
        checkStatusButtonContinue();
    }

    /**
     * Builds termsString from the codes of accepted terms; the filtering runs on the io scheduler
     * and the result is handled on the main thread.
     */
    private void convertListTermsToString(final boolean isChangeCheckbox) {
        List<String> listResult;
        listResult = new ArrayList<>();

        // Codes are collected in doOnNext into listResult, while toList gathers the accepted
        // models whose count drives cb_term.
        Observable.fromIterable(termModelList)
                .filter(termModel -> termModel.isClickTerms())
                .doOnNext(termModel -> listResult.add(termModel.getCode()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new SingleObserver<List<MVTermModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MVTermModel> termModels) {
                        // Brackets are stripped from the list's text form: accepted codes X and Y
                        // give "[X, Y]", which becomes "X, Y", and none gives an empty string.
                        termsString = listResult.toString().replaceAll("\\[", "").replaceAll("]", "");

                        if (isChangeCheckbox) {
                            // Only when asked: an empty selection unchecks the terms box and any
                            // selection checks it.
                            if (termModels.size() <= 0) {
                                cb_term.setChecked(false);
                            } else {
                                cb_term.setChecked(true);
                            }
                        }

                        checkStatusButtonContinue();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Posts the step number with its error flag and the fragment index to show; here 0 is the
     * document-photo step and 1 is the customer-details step.
     */
    private void postEventBus(int index, int fragmentIndex, boolean isError) {
        EventBus.getDefault().post(new StepIndexEventBus(index, isError));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
    }

    private void validateButtonContinue() {
        // The confirm type decides which images are required: passport and passport face, or card
        // front, back and face.
        if (mPresenter.getTypeConfirm().equals(ngun.fwxn(2784))) {
            if (mModel.getUrlPassport() == null || mModel.getUrlPassport().equals("") || mModel.getUrlFacePassport() == null || mModel.getUrlFacePassport().equals("")) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_thuc_hien_chup_anh_giay_to_va_anh_chan_dung));
                // Missing images send the user back to step 0 and stop the check.
                postEventBus(0, 0, true);
                return;
            }
        } else {
            if (mModel.getUrlCardFront() == null || mModel.getUrlCardFront().equals("") || mModel.getUrlCardBack() == null || mModel.getUrlCardBack().equals("") || mModel.getUrlFace() == null || mModel.getUrlFace().equals("")) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_thuc_hien_chup_anh_giay_to_va_anh_chan_dung));
                postEventBus(0, 0, true);
                return;
            }
        }
        // Customer fields are checked in a fixed order; the first missing one shows its toast and
        // sends the user back to step 1.
        if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getName())) {
            Toast.showToast(getActivity(), getString(R.string.chua_nhap_ho_ten));
            postEventBus(1, 1, true);
        } else if (mModel.getCustomerInforModel().getSex() == null || mModel.getCustomerInforModel().getSex().equals("")) {
            Toast.showToast(getActivity(), getString(R.string.chua_chon_sex));
            postEventBus(1, 1, true);
        } else if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getBirthDay())) {
            Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.chua_chon_ngay_sinh));
            postEventBus(1, 1, true);
        } else if (mModel.getCustomerInforModel().getProvince() == null || mModel.getCustomerInforModel().getProvince().equals("")) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_tinh_thanh_pho));
            postEventBus(1, 1, true);
        } else if (mModel.getCustomerInforModel().getPrecinct() == null || mModel.getCustomerInforModel().getPrecinct().equals("")) {
            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_phuong_xa));
            postEventBus(1, 1, true);
        } else if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getIdNo())) {
            Toast.showToast(getActivity(), getString(R.string.chua_nhap_so_giay_to));
            postEventBus(1, 1, true);
        } else if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getNational()) && StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getAddress())) {
            if (mPresenter.getTypeConfirm().equals(ngun.fwxn(2785))) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_dia_chi));
            } else {
                Toast.showToast(getActivity(), getString(R.string.chua_nhap_quoc_gia));
            }
            postEventBus(1, 1, true);
        } else if (StringUtils.isNullOrEmpty(mModel.getCustomerInforModel().getIssueDate())) {
            Toast.showToast(getActivity(), getString(R.string.chua_nhap_ngay_cap));
            postEventBus(1, 1, true);
        } else if (mModel.getCustomerInforModel().getIssuePlace() == null || mModel.getCustomerInforModel().getIssuePlace().equals("")) {
            Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.quy_khach_chua_nhap_noi_cap));
            postEventBus(1, 1, true);
        } else {
            // With smart OTP, a PIN dialog comes first when the account uses one; otherwise the
            // server is asked to send an SMS code, passing the reCAPTCHA token.
            if (isUseSmartOtp) {
                if (isUsePinSOTP) {
                    new DialogEntryPinSmartOTP(getViewContext(), this::setPinCodeAndShowSmartOtp).show();
                } else {
                    showDialogSmartOtp();
                }
            } else {
                mPresenter.callGetOTPForScanAI(userModel.getToken(), tokenCaptcha, ngun.fwxn(2786), transId);
            }
            // Runs once all checks pass, right after the OTP step has been started and before any
            // code is entered.
            mPresenter.onStepContractDone();
        }

    }

    void setPinCodeAndShowSmartOtp(String pinCode) {
        // The PIN is kept for the order request and the smart OTP dialog opens next.
        pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    private void showDialogSmartOtp() {
        // The dialog takes the phone number, expiry, code length and attempt limit from the
        // smart-OTP settings.
        new DialogSmartOtpVerification(getViewContext(), phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onSubmitOTP(@NonNull String pinCode) {
                Utilities.hideKeyboard(getActivity());
                saveLog();
                // Shop and QR transaction codes are read from fields on the host activity.
                String shopCode = ((ChuanHoaThongTinActivity) getActivity()).shopIdQR;
                String transactionCodeQR = ((ChuanHoaThongTinActivity) getActivity()).sttQR;
                String consentFlag = mModel.isConsent() ? ngun.fwxn(12472) : "";
                String staffInviteCode = ctrInviteInfo != null ? ctrInviteInfo.getStaffCodeIntroduce() : null;
                String phoneNumberInviteCode = ctrInviteInfo != null ? ctrInviteInfo.getPhoneIntroduce() : null;
                // Sends the smart OTP code together with pinCodeSOTP, which is null when no PIN
                // step took place.
                mPresenter.callOrderForStandard(userModel.getToken(), pinCode, termsString, transId, pinCodeSOTP, shopCode, transactionCodeQR, ngun.fwxn(12473), ngun.fwxn(12474), consentFlag,staffInviteCode,phoneNumberInviteCode);
            }

            @Override
            public void onLimitGenOtp() {
                // Shown when the dialog reports that the code-generation limit was reached.
                showDialogLimitGenOtp();
            }
        }).show();
    }

    private void countDownResend(int time, TextView txtResendOtp) {
        // The resend label is visible but disabled until the countdown ends.
        txtResendOtp.setVisibility(View.VISIBLE);
        txtResendOtp.setEnabled(false);

        if (countDownTimerResend != null) countDownTimerResend.cancel();
        // time is in seconds: 60 gives 60000 ms with one tick per second, and since the first tick
        // comes just under 60000 the shown count runs from about 59 down.
        countDownTimerResend = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                try {
                    txtResendOtp.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
                    txtResendOtp.setText(getContext().getResources().getString(R.string.resend_now, "" + l / 1000));
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    // At the end a fixed label is set and the resend label becomes clickable
                    // again.
                    txtResendOtp.setText(" G\u01b0\u0309i la\u0323i ngay");
                    txtResendOtp.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                    txtResendOtp.setEnabled(true);
                } catch (Exception ignore) {
                }
            }
        }.start();
    }

    private void countDownExpire(int time, TextView txtOTPExpire) {
        txtOTPExpire.setVisibility(View.VISIBLE);
        // Same timer scheme as resend; the expiry label is hidden when time runs out.
        if (countDownTimerExpire != null) countDownTimerExpire.cancel();
        countDownTimerExpire = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                try {
                    txtOTPExpire.setTextColor(getContext().getResources().getColor(R.color.color_B5B4B4));
                    // The seconds part is coloured separately by setStyleTextView.
                    setStyleTextView(txtOTPExpire, getContext().getResources().getString(R.string.ma_otp_het_han_sau_new), " " + l / 1000 + "s");
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    txtOTPExpire.setVisibility(View.GONE);
                } catch (Exception ignore) {
                }
            }
        }.start();
    }

    private void showPopupOtp(ResultOtp.Data data) {
        // The dialog is built only when none is showing; a resend while it is open reuses it, and
        // only the timers below restart.
        if (dialogOTP == null || !dialogOTP.isShowing()) {
            dialogOTP = new Dialog(getActivity());
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View parentView = inflater.inflate(R.layout.dialog_show_otp_v5, null);
            dialogOTP.setContentView(parentView);
            // Keeps the soft keyboard up while the dialog is shown.
            dialogOTP.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            edt_otp = parentView.findViewById(R.id.edt_otp);
            TextView tv_desc = parentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
            tv_resend_otp = parentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
            tv_time_out_otp = parentView.findViewById(R.id.tv_time_out_otp);
            UIButtonCustom btn_send_otp = parentView.findViewById(R.id.btn_send_otp);
            AppCompatImageView img_close = parentView.findViewById(R.id.img_close);
            edt_otp.isFocusableInTouchMode();
            edt_otp.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) edt_otp.getContext().getSystemService(ngun.fwxn(2783));
            inputMethodManager.showSoftInput(edt_otp, InputMethodManager.SHOW_IMPLICIT);
            String msg = getContext().getString(com.sellania.vietteldiscovery.R.string.ma_xac_nhan_da_duoc_gui_ve_thue_bao, userModel.getPhoneNumber());
            tv_desc.setText(Html.fromHtml(msg));
            btn_send_otp.statusDisableV5();
            img_close.setOnClickListener(v -> {
                dialogOTP.dismiss();
                Utilities.hideKeyboard(getActivity());
            });
            edt_otp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Send is enabled only while the field holds at least one character.
                    if (charSequence.length() == 0) {
                        btn_send_otp.statusDisableV5();
                    } else {
                        btn_send_otp.statusActive();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            tv_resend_otp.setOnClickListener(v -> {
                // Clears the entry and asks the presenter for a new code, passing the current
                // reCAPTCHA token.
                edt_otp.setText("");
                edt_otp.clearFocus();
                mPresenter.callGetOTPForScanAI(userModel.getToken(), tokenCaptcha, ngun.fwxn(2770), transId);
            });
            btn_send_otp.setOnClickListener(v -> {
                Utilities.hideKeyboard(getActivity());
                saveLog();
                String shopCode = ((ChuanHoaThongTinActivity) getActivity()).shopIdQR;
                String transactionCodeQR = ((ChuanHoaThongTinActivity) getActivity()).sttQR;
                String consentFlag = mModel.isConsent() ? ngun.fwxn(2771) : "";
                String staffInviteCode = ctrInviteInfo != null ? ctrInviteInfo.getStaffCodeIntroduce() : null;
                String phoneNumberInviteCode = ctrInviteInfo != null ? ctrInviteInfo.getPhoneIntroduce() : null;
                // Sends the typed code with null for the smart OTP PIN, then closes the dialog
                // right away without waiting for the result.
                mPresenter.callOrderForStandard(userModel.getToken(), edt_otp.getText().toString(), termsString, transId, null, shopCode, transactionCodeQR, ngun.fwxn(2772), ngun.fwxn(2773), consentFlag, staffInviteCode, phoneNumberInviteCode);
                dialogOTP.dismiss();
            });
            // Only the close icon or send closes the popup; touches outside do nothing.
            dialogOTP.setCanceledOnTouchOutside(false);
            if (!dialogOTP.isShowing()) dialogOTP.show();
            dialogOTP.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogOTP.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Without data the code expires after 120 seconds and resend unlocks after 60.
        int time_expire = data == null ? 120 : data.getExpire_time();
        int time_resend = data == null ? 60 : data.getCountdown_time();
        countDownExpire(time_expire, tv_time_out_otp);
        countDownResend(time_resend, tv_resend_otp);
    }

    private void showPopupStandardSuccess(String message) {
        // An empty message falls back to a default success text; both the close icon and the
        // button finish the activity.
        SuccessStandardDialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()).appendMargin(0).appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), R.color.color_B5B4B4), 16, R.drawable.ic_success_bao_ban, 8).appendTittle(getString(R.string.chuan_hoa_thanh_cong)).appendMargin(8).appendText(message.isEmpty() ? getString(R.string.thue_bao_da_duoc_chuan_hoa_thanh_cong) : message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendButton(getResources().getString(R.string.dong), this::onButtonClick, BUTTON_CONFIRM_OTP, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).setOnClickListenerCloseButton(v -> {
            SuccessStandardDialog.dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }).appendMargin(20).build();
        btnSubmit = (ButtonBox) SuccessStandardDialog.findViewBoxById(BUTTON_CONFIRM_OTP);
        if (!SuccessStandardDialog.isShowing()) SuccessStandardDialog.show();
    }

    void onButtonClick(int id) {
        // Besides finishing the activity, the button also triggers the survey check with a fixed
        // key.
        SuccessStandardDialog.dismiss();
        if (getActivity() != null) {
            getActivity().finish();
        }
        SurveyUtils.checkProcessSurveyV1(ngun.fwxn(2774));
    }

    /** The standard-order failure popup for DispatchRunnable (type 1). */
    public static void showStandardFailDialog(ThongTinHopDongCHTTFragment fragment, String message) {
        fragment.showPopupNotifyGetOTPForStandardFail(message);
    }

    private void showPopupNotifyGetOTPForStandardFail(String message) {
        // The failure dialog is built 200 ms later on the main thread, so the fragment must still
        // be attached then for its resources and context.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            StandardDialog = new EasyDialogBuilder(getViewContext()).appendMargin(16).appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.notify), com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).appendMargin(0, 0, 16, 8).appendImage(R.drawable.ic_close_circle_v5).appendMargin(8).appendText(message, R.dimen.size_12sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendButton(getResources().getString(R.string.dong), this::onStandardFailDismiss, BUTTON_CONFIRM_OTP, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).appendMargin(20).build();
            btnSubmit = (ButtonBox) StandardDialog.findViewBoxById(BUTTON_CONFIRM_OTP);
            if (!StandardDialog.isShowing()) StandardDialog.show();
        }, 200L);
    }

    void onStandardFailDismiss(int id) {
        // Dismisses the failure dialog and hides the keyboard; a missing activity or focused view
        // throws inside the try and is only logged.
        StandardDialog.dismiss();
        try {
            ((InputMethodManager) getActivity().getSystemService(ngun.fwxn(2769))).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e(getTag(), e.getMessage());
        }
    }

    private void setStyleTextView(TextView tvInfo, String startText, String valueTime) {
        // Colours the first occurrence of valueTime: "expires in" + " 45s" colours " 45s"; with a
        // null view nothing is set.
        String msgCountTime = startText + valueTime;
        SpannableString spannableString = new SpannableString(msgCountTime);
        ForegroundColorSpan hcForegroundColorSpan = new ForegroundColorSpan(Color.parseColor(ngun.fwxn(2780)));
        spannableString.setSpan(hcForegroundColorSpan, msgCountTime.indexOf(valueTime), msgCountTime.indexOf(valueTime) + valueTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (tvInfo != null) {
            tvInfo.setText(spannableString);
        }
    }

    private void checkInviteCodeConfig() {
        // Uses the invite-code configuration for this screen to decide what the invite block
        // shows.
        CommonCallback<InviteCodeConfigResponse> callback = new CommonCallback<InviteCodeConfigResponse>(getActivity()) {
            @Override
            public void onSuccess(Call<InviteCodeConfigResponse> call, Response<InviteCodeConfigResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && ctrInviteInfo != null) {
                    // A value of "0" hides the invite config area; the note text is set in either
                    // case.
                    if ("0".equals(response.body().getData().getStandardizeInfo())) {
                        ctrInviteInfo.setVisibleConfig(false);
                    }
                    ctrInviteInfo.setTextNote(response.body().getData().getTextNote());
                }
            }

        };
        NetWorkController.getInviteCodeConfig(ngun.fwxn(2751), callback);
    }

    /*Recaptcha*/
    public void checkGoogleCaptCha(CallBackListener<String> listener) {

        // recaptchaTasksClient must be set first, which onRecaptchaClientReady does; a successful
        // token goes to the listener, and the complete, cancel and failure listeners only log, all
        // bound to the activity's lifecycle.
        recaptchaTasksClient.executeTask(RecaptchaAction.custom(ngun.fwxn(2787)))
                .addOnSuccessListener(requireActivity(), token -> {
                    if (listener != null) {
                        listener.onResultListener(token);
                    }
                })
                .addOnCompleteListener(requireActivity(), task -> Log.e(ngun.fwxn(2762), ngun.fwxn(2763)))
                .addOnCanceledListener(requireActivity(), () -> Log.e(ngun.fwxn(2764), ngun.fwxn(2765)))
                .addOnFailureListener(requireActivity(), e -> Log.e(ngun.fwxn(2766), e.getMessage()));
    }

    @Override
    public void checkGoogleCaptchaSuccess(String sitKey) {
        // Turns the site key into a tasks client; the token is fetched once the client is ready.
        initializeRecaptchaClient(sitKey);
    }

    private void initializeRecaptchaClient(String siteKey) {
        // A failure to build the client is ignored, so tokenCaptcha keeps its initial value.
        Recaptcha.getTasksClient(ApplicationController.getInstance(), siteKey)
                .addOnSuccessListener(requireActivity(), this::onRecaptchaClientReady)
                .addOnFailureListener(requireActivity(), e -> {
                });
    }

    void onRecaptchaClientReady(RecaptchaTasksClient client) {
        // Stores the client before fetching the first token, since checkGoogleCaptCha reads it.
        recaptchaTasksClient = client;
        checkGoogleCaptCha(this::setTokenCaptcha);
    }

    void setTokenCaptcha(String token) {
        // Later OTP requests read this field, so only codes requested after it arrives carry the
        // new token.
        tokenCaptcha = token;
    }

    private void showDialogLimitGenOtp() {
        // Failure icon, a fixed title, then the limit message from the settings (empty when none)
        // and one button with id 222.
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext());
        easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(easyDialogBuilder, 32, com.jalrolix.vtbirthday.R.drawable.ic_fail, 18);
        final String text = ngun.fwxn(2781);
        dialogContainerView = easyDialogBuilder.appendText(text, com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(20).appendText(errMsgLimitGenSOTP == null ? "" : errMsgLimitGenSOTP, com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(18).appendButton(ngun.fwxn(2782), this::onGenOtpLimitResult, 222).appendMargin(32).build();
        dialogContainerView.show();
        dialogContainerView.setCancelable(true);
    }

    void onGenOtpLimitResult(int id) {
        // Only the button with id 222 closes the dialog; other ids are ignored.
        if (id == 222) {
            dialogContainerView.dismiss();
        }
    }

    /**
     * Sends a tracking event and an analytics event before each order submission; a tracking
     * failure is logged and does not stop the submission.
     */
    private void saveLog() {
        String pageName = ngun.fwxn(2776);
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(2777);
            trackingData.objectName = pageName;
            trackingData.objectType = pageName;
            EventData eventData = new EventData();
            eventData.eventCommand = ngun.fwxn(2778);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        InsiderUtils.pushEventNoParameter(ngun.fwxn(2779));
    }

    /**
     * What checkGoogleCaptCha's success listener does: hands the token on, if a listener was given.
     */
    public static void notifyCaptchaListener(CallBackListener<String> listener, String token) {
        if (listener != null) {
            listener.onResultListener(token);
        }
    }

    // Handlers of the shared task listener: they log as the reCAPTCHA task listeners above do.
    public static void onTaskComplete(com.google.android.gms.tasks.Task task) {
        // Static counterparts of the task listeners' log calls, using the same tag and message
        // pairs.
        Log.e(ngun.fwxn(2762), ngun.fwxn(2763));
    }

    public static void onTaskCanceled() {
        Log.e(ngun.fwxn(2764), ngun.fwxn(2765));
    }

    public static void onTaskFailure(Exception e) {
        // Logs only the exception's message, not its stack trace.
        Log.e(ngun.fwxn(2766), e.getMessage());
    }
}
