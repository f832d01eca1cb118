/*
 * Shows a full-screen dialog where the user enters a top-up card code and the subscriber or
 * account to credit, then confirms the top-up through an OTP step. A tap on the confirm button
 * runs checkConfirm, then requests an OTP from the server and opens MVOTPNapTheCaoDialog. The
 * entered OTP goes through getEncryptToken, which may fetch a key and compute a checksum, and then
 * through confirmNapThe to the OnNapTheCaoDialog delegate. Three spinners, the card-code text and
 * several boolean flags (type, mTypService, the isOption* flags, isDisplayViewTypeAccount,
 * checkTypeQR) are shared state: together they decide whether the account-type chooser is shown
 * and what is reported to the TypeCardSelectListener. Views are bound in initUI before any
 * listener is attached, and top-up results arrive over EventBus only while the dialog is between
 * onStart and onStop.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OtpResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.delegate.OnNapTheCaoDialog;
import com.sellania.myviettelV2.eventbus.EventBusNapThe;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.interfaces.OnScanClickListener;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both constructors cast the activity to BaseActivity outside their try block and register this
 * dialog for its close and go-home callbacks, so any other host type makes construction throw a
 * ClassCastException.
 */
public class NNapTheCaoNoCapchaDialog extends Dialog implements View.OnClickListener, OnPickContact, BaseActivity.CloseDialogNapthecao, BaseActivity.GoBackHome {
    public static final String ACCOUNT_HYBRID = "1";
    public static final String ACCOUNT_POSTPAID = "0";
    public static final String QRCODE_REGEX = "viettel_qrcode_card_pattern";
    String[] arrString;
    LinearLayout ChooseAccountTypeView;
    View blockPhoneNumber;
    UIButtonCustom btnReset;
    View btnScan;
    LinearLayout buttonGroupLayout;
    Spinner chooseAccountTypeSpiner;
    View chooseTypePhoneLayout;
    LinearLayout control_mathe;
    UIEditTextCustom edtCaptcha;
    UIEditTextCustom edtCode;
    public UIEditTextCustomNew edtPhoneNumber;

    ImageView imgCapcha;

    AppCompatImageView imvCardDropDown;
    LinearLayout llBack;
    RelativeLayout llMessageFail;
    LinearLayout llRefresh;

    CustomTextView mErrorTv;

    View mLayoutSuccess;

    TextView mPhiNapHoTheTv;

    TextView mSuccessTv;

    TextView mTvHint;
    OnNapTheCaoDialog delegate;
    /**
     * Varargs callbacks taken by either constructor and passed unchanged to
     * onBtnNapTienClickNoCapcha; when a caller passes none, this is an empty array rather than
     * null.
     */
    NBaseActivity.onCallbackNapthe[] delegate2;
    private OnScanClickListener onScanClickListener;
    AppCompatTextView permanentTextView;
    AppCompatTextView phoneTextView;
    View progressBar;
    /**
     * Filled by updateCode from the second capture group of the QR regex when a scanned value
     * matches it.
     */
    private String qrCode;
    private String qrCodeRegex;
    ScrollView scroll_view;
    /**
     * Card serial parsed by updateCode, either from the first capture group of the QR regex or as
     * the whole value when the second pattern matches; it is then written back into the card-code
     * field.
     */
    private String serial;
    RelativeLayout serviceLayout;
    Spinner spinner;
    Spinner spinner2;

    View tvChangeNumber;

    AppCompatTextView tvErrorHybridWithQrcode;

    TextView tvName;

    TextView tvTitlePhoneNumber;

    TextView tvTitleService;

    private TypeCardSelectListener typeCardSelectListener;
    View viewPermanent;

    View viewPhone;

    /**
     * 0 while the mobile-subscriber view is active (setViewCVPhone) and 1 while the
     * permanent-account view is active (setViewPermanent). confirmNapThe sends mTypService + 1 to
     * isValidateAccount as the service flag, and changePhoneNumber reads it to choose which
     * watcher to add.
     */
    private int mTypService = 0;
    boolean isEnableEdt = false;
    /**
     * When true, the cancel button, the back row and goBackHome also finish the host activity
     * before dismissing; set through setCloseActivity.
     */
    private boolean isCloseActivity = false;
    /**
     * Each constructor sets a start value, updateCode then rewrites it according to how the card
     * code was entered, and every TypeCardSelectListener notification carries it.
     */
    private String checkTypeQR;
    private boolean checkFocus = false;
    // true nap tien vao tai khoan TTTS
    private boolean isCheckTTTS = false;
    /**
     * True while the card-type spinner is at position 1. Like isOptionNextTV and isOptionQRCode,
     * it hides the account-type chooser whenever it is set.
     */
    private boolean isOptionDataCards = false;
    /**
     * True while the second service entry or the permanent-account view is active, and false again
     * once the mobile-subscriber view is restored.
     */
    private boolean isOptionNextTV = false;
    /**
     * True only after updateCode matched a scanned value against the QR regex; every other path
     * through updateCode resets it to false.
     */
    private boolean isOptionQRCode = false;
    /**
     * Mirrors whether the account-type chooser is visible. When it is false, confirmNapThe sends
     * an empty hybrid value and the listener is told the account is not hybrid, whatever the
     * chooser spinner still holds.
     */
    private boolean isDisplayViewTypeAccount = false;
    /**
     * Set by the QR branch of updateCode and cleared when the delete key is pressed in the card
     * field. While true, closeDialogthecaoWithHybrid keeps the scanned code instead of clearing
     * it.
     */
    private boolean isScanQR = false;
    /**
     * Forwards every change of the card-code text to updateCode. updateCode removes this watcher
     * around its own setText calls, so rewriting the field does not call back into itself.
     */
    private TextWatcher yourTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateCode(edtCode.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    UserModel mToken;
    Activity mActivity;
    SharedPref mPref;
    BaseActivity baseActivity;
    /**
     * Set only by the first constructor, so both stay null in a dialog built with the second one.
     * transId goes to the OTP request, the OTP dialog and the delegate, and serialNumber is
     * appended to the OTP prompt.
     */
    private String serialNumber;
    private String transId;

    /**
     * Entry point used when a serial and transaction id are already known. The order matters:
     * window mode, delegates, user data and host registration come first, then initUI.
     */
    public NNapTheCaoNoCapchaDialog(String serialNumber, String transId, Activity activity, OnNapTheCaoDialog listener, NBaseActivity.onCallbackNapthe... delegate2) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // Labels must be assigned before initUI runs, because initUI builds the spinner adapters
        // from arrString and stringType.
        arrString = new String[]{ngun.fwxn(8724), ngun.fwxn(8725)};
        stringType = new String[]{ngun.fwxn(8726), ngun.fwxn(8727)};
        checkTypeQR = ngun.fwxn(8728);

        // Only provisional, because initUI later overwrites the soft-input mode with STATE_HIDDEN
        // plus ADJUST_RESIZE.
        this.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.delegate = listener;
        this.delegate2 = delegate2;

        mToken = UserModel.loadData(activity);
        mActivity = activity;
        mPref = SharedPref.getInstance(getContext());
        baseActivity = (BaseActivity) mActivity;
        baseActivity.setCloseDialogNapthecao(this);
        baseActivity.setGoBackHome(this);
        this.serialNumber = serialNumber;
        this.transId = transId;
        // Any exception during view setup is logged, not rethrown, so the dialog object is still
        // returned even if later views or listeners were never wired.
        try {
            initUI();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Same setup as the other constructor, but it also records whether the top-up targets the
     * account named by isCheckTTTS, and it leaves serialNumber and transId unset.
     */
    public NNapTheCaoNoCapchaDialog(Activity activity, OnNapTheCaoDialog listener, boolean isCheckTTTS, NBaseActivity.onCallbackNapthe... delegate2) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        arrString = new String[]{ngun.fwxn(8719), ngun.fwxn(8720)};
        stringType = new String[]{ngun.fwxn(8721), ngun.fwxn(8722)};
        checkTypeQR = ngun.fwxn(8723);

        this.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.delegate = listener;
        this.delegate2 = delegate2;
        this.isCheckTTTS = isCheckTTTS;
        mToken = UserModel.loadData(activity);
        mActivity = activity;
        mPref = SharedPref.getInstance(getContext());
        baseActivity = (BaseActivity) mActivity;
        baseActivity.setCloseDialogNapthecao(this);
        baseActivity.setGoBackHome(this);
        try {
            initUI();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Blocks confirmation only when the phone field is exactly empty, since the text is compared
     * to "" without trimming, so whitespace-only input passes. On failure it shows a toast built
     * from the account prompt, a separator and the must-not-empty text, then moves focus to the
     * field.
     */
    private boolean checkConfirm() {
        if ("".equals(this.edtPhoneNumber.getText()
                .toString())) {
            ((BaseActivity) this.mActivity).showToast(this.mActivity.getString(com.sellania.myviettel.R.string.prompt_account) + ngun.fwxn(8729) + this.mActivity.getString(com.sellania.myviettel.R.string.must_not_empty));
            this.edtPhoneNumber.requestFocus();
            checkingFirebase();
            return false;
        }
        return true;
    }

    /**
     * Reads the settings JSON cached in SharedPref. If that is missing, or its data is null, the
     * enable flag keeps its built-in default. Only when the flag equals the expected constant is
     * the phone-type chooser shown: mobile users then get an editable subscriber field, and other
     * users are locked onto the permanent-account view. If the flag does not match, the chooser is
     * hidden and the subscriber view is used.
     */
    private void checkShowBlockChooseTypePhone() {
        SharedPref sharedPref = new SharedPref(getContext());
        GetSettingV3Result getSettingV3 = GsonUtils.getFromJson(sharedPref.getString(ngun.fwxn(8730), ""), GetSettingV3Result.class);
        String NapTheBatDongChoPhepEnable = ngun.fwxn(8731);
        if (!(getSettingV3 == null || getSettingV3.getData() == null)) {
            NapTheBatDongChoPhepEnable = getSettingV3.getData().getNap_the_cao_co_dinh();
        }

        this.chooseTypePhoneLayout.setVisibility(NapTheBatDongChoPhepEnable.equals(ngun.fwxn(8732)) ? View.VISIBLE : View.GONE);
        if (NapTheBatDongChoPhepEnable.equals(ngun.fwxn(8732))) {

            if (isMobileUser()) {
                edtPhoneNumber.setEnabled(true);
                edtPhoneNumber.setFocusable(true);
                edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
                tvChangeNumber.setVisibility(View.VISIBLE);
                spinner.setEnabled(true);
                spinner2.setEnabled(true);
                setViewCVPhone();
                edtPhoneNumber.goneCloseButton(false);
                tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.thue_bao_star));
            } else {

                edtPhoneNumber.setEnabled(false);
                edtPhoneNumber.setHint(ngun.fwxn(8733));
                tvChangeNumber.setVisibility(View.GONE);
                // The card-type spinner is put back on its first entry and the service spinner on
                // its second before setViewPermanent, so the permanent-account state agrees with
                // both spinners.
                spinner.setSelection(0);
                spinner.setEnabled(false);
                spinner2.setSelection(1);
                setViewPermanent();
                tvTitleService.setVisibility(View.GONE);
                // Zero-size layout params collapse the service block in place without touching its
                // visibility.
                serviceLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                spinner2.setEnabled(false);
                edtPhoneNumber.goneCloseButton(true);
                mPhiNapHoTheTv.setVisibility(View.GONE);
                mPhiNapHoTheTv.setText(ngun.fwxn(8734));
                edtPhoneNumber.setEnabled(false);
                edtPhoneNumber.setFocusable(false);
                spinner.setEnabled(false);
                tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.tv_tai_khoan_star));
            }
        } else {
            edtPhoneNumber.setEnabled(true);
            edtPhoneNumber.setFocusable(true);
            edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
            tvChangeNumber.setVisibility(View.VISIBLE);
            this.chooseTypePhoneLayout.setVisibility(View.GONE);
            spinner.setEnabled(true);
            spinner2.setEnabled(true);
            setViewCVPhone();
            edtPhoneNumber.goneCloseButton(false);
            tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.thue_bao_star));
        }
    }

    private void checkingFirebase() {
        Bundle bundle = new Bundle();
        String key = ngun.fwxn(8735);
        bundle.putString(key, key);
    }

    /**
     * The service flag is mTypService + 1, so for example the permanent view (1) validates with
     * "2". If validation fails, a toast has already been shown and nothing is sent. When the
     * chooser is visible, positions 0 and 1 map to two distinct hybrid values; otherwise an empty
     * string is sent. The captcha field is cleared only after the delegate has been called.
     */
    private void confirmNapThe(String resultEncrypt, String otp) {
        if (!isValidateAccount("" + (mTypService + 1))) {
            return;
        } else {
            String isHybridAccount = "";
            if (isDisplayViewTypeAccount) {
                if (chooseAccountTypeSpiner.getSelectedItemPosition() == 0) {
                    isHybridAccount = ngun.fwxn(8736);
                } else if (chooseAccountTypeSpiner.getSelectedItemPosition() == 1) {
                    isHybridAccount = ngun.fwxn(8737);
                }
            }
            delegate.onBtnNapTienClickNoCapcha(isCheckTTTS, transId, edtPhoneNumber.getText().toString(), otp, isHybridAccount, resultEncrypt, delegate2);
            edtCaptcha.setText("");
        }
    }

    /**
     * Only a stored KEY_SERCURITY_PAYMENT_FLAG of exactly 1 triggers the key request, and a null
     * mPref counts as 0. On success the server key and the user token are combined by
     * EncryptToken.getChecksum before continuing. A null response, a null body, a nonzero error
     * code, null data, a null checksum, an exception or a network failure all show the same
     * generic toast and stop the flow.
     */
    private void getEncryptToken(String otp) {
        if ((mPref != null ? mPref.getInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, 0) : 0) == 1) {
            Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
                @Override
                public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                    if (response != null) {
                        if (response.body() == null) {
                            Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                        } else {
                            if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                try {
                                    String keyPay = response.body().getData().getStrKey();
                                    String resultEncrypt = EncryptToken.getChecksum(keyPay, mToken.getToken());

                                    if (resultEncrypt != null) {
                                        confirmNapThe(resultEncrypt, otp);
                                    } else {
                                        Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                } catch (Exception ex) {
                                    Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }
                            } else {
                                Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                    } else {
                        Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                }

                @Override
                public void onFailure(Call<KeyConfig> call, Throwable t) {
                    Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            });
        } else {
            // With the flag off, the flow continues at once with an empty checksum string.
            confirmNapThe("", otp);
        }

    }

    /**
     * The layout must be set and the views bound before anything else here touches them. The phone
     * text is filled before the spinner listeners are attached, and the account-type branch at the
     * end runs after those listeners exist so that its setSelection calls reach them.
     */
    private void initUI() {
        // track log
        TrackLogGami.getInstance(getOwnerActivity()).addTrackData(ngun.fwxn(8738), 1L);
        // push event for insider
        InsiderUtils.pushEventNoParameter(ngun.fwxn(8739));
        // This replaces the ADJUST_PAN mode set in the constructor, so the window resizes for the
        // keyboard; the captcha scroll helpers rely on that resize.
        this.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setContentView(com.sellania.myviettel.R.layout.n_layout_naptien_no_capcha);
        bindViewsByRBKPlugin(this);
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        boolean accountCoDinh = UserModel.loadData(getContext()).isCoDinhAccount();
        // Fixed-line accounts send a tracking event with their own object type and also lose the
        // card drop-down icon. Each tracking call has its own try block, so a tracking failure
        // only gets logged and setup goes on.
        if (accountCoDinh) {
            try {
                TrackingData data = new TrackingData();
                data.eventType = ngun.fwxn(8741);
                data.objectName = ngun.fwxn(8740);
                data.objectType = ngun.fwxn(8742);
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
            imvCardDropDown.setVisibility(View.GONE);
        } else {
            try {
                TrackingData data = new TrackingData();
                data.eventType = ngun.fwxn(8741);
                data.objectName = ngun.fwxn(8740);
                data.objectType = ngun.fwxn(8743);
                ApplicationController.getInstance().sendTrackingEvent(data);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
        }

        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(baseActivity, ngun.fwxn(8744), ngun.fwxn(8744));
        setListener();
        edtPhoneNumber.setText(mToken.getPhoneNumber());
        if (!checkFocus) {
            // Posted so that the focus request and the keyboard show run after the field is
            // attached to the window being shown.
            edtCode.post(new Runnable() {
                @Override
                public void run() {
                    edtCode.requestFocus();
                    KeyboardUtil.show(edtCode);
                }
            });
            edtCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
        } else {
            edtCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }
        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action other than IME_ACTION_UNSPECIFIED moves focus on: to the phone
                // field when it is editable, and otherwise straight to the captcha field.
                if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                    if (edtPhoneNumber.isEnabled()) {
                        edtPhoneNumber.requestFocus();
                    } else {
                        edtCaptcha.requestFocus();
                    }

                    return true;
                }
                return false;
            }
        });
        edtPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                edtCaptcha.requestFocus();
                return true;
            }
            return false;
        });
        // The clear button is shown only while the field is focused and already holds text. Losing
        // focus always hides it and restores the unfocused border.
        edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {

                if (hasFocus) {
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    edtCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    //neu o ma the co chua text thi moi show close
                    if (edtCode.getText() != null && edtCode.getText().length() > 0) {
                        edtCode.goneCloseButton(false);
                    } else {
                        edtCode.goneCloseButton(true);
                    }
                } else {
                    edtCode.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                    edtCode.goneCloseButton(true);
                }

            }
        });

        edtPhoneNumber.goneCloseButton(true);
        edtPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtPhoneNumber.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    //neu so dien thoai co chua text thi moi show close
                    if (edtPhoneNumber.getText() != null && edtPhoneNumber.getText().length() > 0) {
                        edtPhoneNumber.goneCloseButton(false);
                    } else {
                        edtPhoneNumber.goneCloseButton(true);
                    }
                } else {
                    edtPhoneNumber.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                    edtPhoneNumber.goneCloseButton(true);
                }
            }
        });

        // The card-type spinner starts disabled and unclickable. checkShowBlockChooseTypePhone
        // enables it again for mobile users.
        spinner.setEnabled(false);
        spinner.setClickable(false);
        spinner.setAdapter(new AdapterSpiner(arrString));
        chooseAccountTypeSpiner.setAdapter(new AdapterSpiner(stringTypeAcount));
        // The first entry comes from the hybrid-account string. Choosing it hides the scan button
        // and shows the hybrid-with-QR error text, and the listener hears about the change only
        // when the card type is 0 and checkTypeQR is "1".
        chooseAccountTypeSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    btnScan.setVisibility(View.GONE);
                    tvErrorHybridWithQrcode.setVisibility(View.VISIBLE);
                } else {
                    btnScan.setVisibility(View.VISIBLE);
                    tvErrorHybridWithQrcode.setVisibility(View.GONE);
                }

                if (type == 0 && "1".equals(checkTypeQR)) {
                    if (typeCardSelectListener != null) {
                        typeCardSelectListener.onTypeSelectListener(type, checkTypeQR, position == 0 ? true : false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner2.setAdapter(new AdapterSpiner(stringType));
        // changePhoneNumber runs before the branch, with the current mTypService. Position 0
        // restores the user's own number as phone input. Position 1 clears the field only for
        // mobile users. Both positions re-evaluate the account-type chooser.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                changePhoneNumber();
                if (position == 0) {
                    tvChangeNumber.setVisibility(View.VISIBLE);
                    edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                    edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
                    isOptionNextTV = false;
                    showViewChooseTypeAccount();
                } else if (position == 1) {
                    if (isMobileUser()) {
                        tvChangeNumber.setVisibility(View.GONE);
                        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                        edtPhoneNumber.setText("");
                        tvName.setVisibility(View.GONE);
                        edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
                    }
                    isOptionNextTV = true;
                    showViewChooseTypeAccount();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Keeps the shared type field equal to this spinner's position. Type 1 locks the phone
        // field to the user's own number and forces the service spinner back to its first entry.
        // Other types unlock the field, but only for mobile users. The listener is told the result
        // either way.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int i, long arg3) {
                type = i;
                if (type == 1) {
                    edtPhoneNumber.setFocusable(false);
                    edtPhoneNumber.setFocusableInTouchMode(false);
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                    edtPhoneNumber.goneCloseButton(true);
                    tvName.setVisibility(View.GONE);
                    tvChangeNumber.setVisibility(View.GONE);
                    spinner2.setSelection(0);
                    setViewCVPhone();
                    isOptionDataCards = true;
                    showViewChooseTypeAccount();
                } else if (isMobileUser()) {
                    edtPhoneNumber.setFocusable(true);
                    edtPhoneNumber.setFocusableInTouchMode(true);
                    edtPhoneNumber.goneCloseButton(false);
                    edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                    tvChangeNumber.setOnClickListener(NNapTheCaoNoCapchaDialog.this);
                    tvChangeNumber.setVisibility(View.VISIBLE);
                    edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
                    isOptionDataCards = false;
                    showViewChooseTypeAccount();
                }

                if (typeCardSelectListener != null) {
                    boolean isHybridAccount = false;
                    if (isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0) {
                        isHybridAccount = true;
                    }
                    typeCardSelectListener.onTypeSelectListener(type, checkTypeQR, isHybridAccount);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Mobile accounts go through the settings-driven check. Everyone else is locked to the
        // permanent-account view showing a fixed hint, the same state as the non-mobile branch of
        // checkShowBlockChooseTypePhone.
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            checkShowBlockChooseTypePhone();
        } else {
            edtPhoneNumber.setEnabled(false);
            edtPhoneNumber.setHint(ngun.fwxn(8745));
            tvChangeNumber.setVisibility(View.GONE);
            spinner.setSelection(0);
            spinner.setEnabled(false);
            spinner2.setSelection(1);
            setViewPermanent();
            tvTitleService.setVisibility(View.GONE);
            serviceLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            spinner2.setEnabled(false);
            edtPhoneNumber.goneCloseButton(true);
            mPhiNapHoTheTv.setVisibility(View.GONE);
            mPhiNapHoTheTv.setText(ngun.fwxn(8746));
            edtPhoneNumber.setEnabled(false);
            edtPhoneNumber.setFocusable(false);
            spinner.setEnabled(false);
            tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.tv_tai_khoan_star));
        }

        // Done, Next, or an Enter key-down in the captcha field clicks the confirm button
        // programmatically, so keyboard submission follows the same onClick path as a tap.
        edtCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    findViewById(com.sellania.myviettel.R.id.n_btn_confirm).performClick();
                    handled = true;
                }
                return handled;
            }
        });

        scrollViewImageCaptcha();
        // A view keeps only one click listener, so this replaces the listener setListener attached
        // to the scan button. onScanClickListener is called with no null check, so
        // setOnScanClickListener must be called before the user can tap.
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                onScanClickListener.OnScanClick();
            }
        });
        mTvHint.setText(getContext().getString(com.sellania.myviettel.R.string.recharge_card_code_star));

        showPopUpQuangCao();
        // The delete key marks the code as no longer scanned. Returning false lets the key still
        // delete text.
        edtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    isScanQR = false;
                }
                return false;
            }
        });

    }

    /**
     * True when the stored user type equals any of three constants. The user model is loaded again
     * for each comparison.
     */
    private boolean isMobileUser() {
        return ngun.fwxn(8747).equals((UserModel.loadData(getContext()).getUserType().getUserType()))
                || ngun.fwxn(8748).equals((UserModel.loadData(getContext()).getUserType().getUserType()))
                || ngun.fwxn(8749).equals((UserModel.loadData(getContext()).getUserType().getUserType()));
    }

    /**
     * The phone text comes through ScreenHelpers.trimmedText. For the first service-flag constant
     * the text must match checkValidateEdt; for the second it must not match; any other flag
     * always passes. A failure shows the invalid-format toast.
     */
    private boolean isValidateAccount(String flagService) {
        String trimmedNewEdtText = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtPhoneNumber);
        boolean checkValidAccount = (!ngun.fwxn(8750).equals(flagService) || checkValidateEdt(trimmedNewEdtText))
                && !(ngun.fwxn(8751).equals(flagService) && checkValidateEdt(trimmedNewEdtText));
        if (!checkValidAccount) {
            ((BaseActivity) mActivity).showToast(mActivity.getString(com.sellania.myviettel.R.string.thue_bao_khong_dung_dinh_dang));
        }
        return checkValidAccount;
    }

    /**
     * Clears the captcha and the contact name. The phone field is cleared too, unless the stored
     * service type equals either of the two constants, in which case it keeps its number.
     */
    private void resetData() {
        edtCaptcha.setText("");
        tvName.setText("");
        if (ngun.fwxn(8752).equals(UserModel.loadData(getContext()).getServiceType())
                || ngun.fwxn(8753).equals(UserModel.loadData(getContext()).getServiceType())) {
            return;
        }
        edtPhoneNumber.setText("");
    }

    /**
     * Each scroll runs once at once and again after 1000 ms. The window uses ADJUST_RESIZE, so the
     * keyboard can move buttonGroupLayout after the first scroll.
     */
    private void scrollViewImageCaptcha() {
        edtCaptcha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll_view.scrollTo(0, buttonGroupLayout.getTop());
                    }
                }, 1000);
                scroll_view.scrollTo(0, buttonGroupLayout.getTop());
            }
        });

        edtCaptcha.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtCaptcha.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                    scroll_view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scroll_view.scrollTo(0, buttonGroupLayout.getTop());
                        }
                    }, 1000);
                    scroll_view.scrollTo(0, buttonGroupLayout.getTop());
                } else {
                    edtCaptcha.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                }

            }
        });
    }

    /**
     * Routes the cancel, scan, change-number, confirm, progress, refresh, back, reset and
     * failure-message views to onClick. Views are looked up from two R classes, so each id must
     * exist in the inflated layout or findViewById returns null.
     */
    private void setListener() {
        findViewById(com.sellania.vietteldiscovery.R.id.btnCancel).setOnClickListener(this);
        findViewById(com.sellania.myviettel.R.id.btnScan).setOnClickListener(this);
        tvChangeNumber.setOnClickListener(this);

        findViewById(com.sellania.myviettel.R.id.n_btn_confirm).setOnClickListener(this);
        findViewById(com.sellania.myviettel.R.id.progressBarNapThe).setOnClickListener(this);
        llRefresh.setOnClickListener(this);
        llBack.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        llMessageFail.setOnClickListener(this);
    }

    /**
     * mTypService is set to 0 before changePhoneNumber, so the subscriber-variant watcher is the
     * one added. The method then highlights the phone tab, greys the permanent tab, restores the
     * user's own number as phone input and re-evaluates the chooser.
     */
    private void setViewCVPhone() {
        mTypService = 0;
        changePhoneNumber();
        phoneTextView.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPhone, getContext().getResources().getColorStateList(com.jalrolix.vtads.R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPermanent, getContext().getResources().getColorStateList(com.sellania.myviettel.R.color.mercury));
        permanentTextView.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_B5B4B4));
        tvChangeNumber.setVisibility(View.VISIBLE);
        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        edtPhoneNumber.setText(mToken.getPhoneNumber());
        edtPhoneNumber.setHint(com.sellania.myviettel.R.string.nhap_so_thue_bao);
        isOptionNextTV = false;
        showViewChooseTypeAccount();
        tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.thue_bao_star));
    }

    /**
     * mTypService is set to 1 before changePhoneNumber, so the permanent-variant watcher is the
     * one added. Only mobile users get the field cleared and switched to text input with the
     * enter-account hint; for others the current text stays.
     */
    private void setViewPermanent() {
        mTypService = 1;
        changePhoneNumber();
        permanentTextView.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        ViewCompat.setBackgroundTintList(viewPhone, getContext().getResources().getColorStateList(com.sellania.myviettel.R.color.mercury));
        ViewCompat.setBackgroundTintList(viewPermanent, getContext().getResources().getColorStateList(com.jalrolix.vtads.R.color.default_color_app));
        phoneTextView.setTextColor(ContextCompat.getColor(getContext(), com.sellania.myviettel.R.color.color_B5B4B4));
        if (isMobileUser()) {
            tvChangeNumber.setVisibility(View.GONE);
            edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            edtPhoneNumber.setText("");
            tvName.setVisibility(View.GONE);
            edtPhoneNumber.setHint(com.sellania.myviettel.R.string.enter_account);
        }
        isOptionNextTV = true;
        showViewChooseTypeAccount();
        tvTitlePhoneNumber.setText(getContext().getString(com.sellania.myviettel.R.string.tv_tai_khoan_star));
    }

    /**
     * A successful OTP entry continues into getEncryptToken and from there into confirmNapThe. A
     * failure only pushes an Insider event with an empty parameter map and does not re-enable any
     * other step.
     */
    private void showEnterOTPDialog(Activity mActivity, String message, String transId, long expireTime) {
        MVOTPNapTheCaoDialog otpNapTheCaoDialog = new MVOTPNapTheCaoDialog(mActivity, message, transId, expireTime, new MVOTPNapTheCaoDialog.EnterOTPListener() {
            @Override
            public void onSuccess(String optInput) {
                getEncryptToken(optInput);
            }

            @Override
            public void onFail() {
                InsiderUtils.pushEventWithMultipleParam("cong_offer_fail", new HashMap<>());
            }
        });
        otpNapTheCaoDialog.show();
    }

    /**
     * Requests ads for this screen using the host activity, its fragment manager, the user token,
     * a placement constant and the stored phone number.
     */
    private void showPopUpQuangCao() {
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance())
                .loadAds(
                        new MVShowAdsModel(baseActivity,
                                baseActivity.getSupportFragmentManager(),
                                mToken.getToken(),
                                ngun.fwxn(8754),
                                UserModel.loadData(getContext()).getPhoneNumber()),
                        true);
    }

    /**
     * The Activity and Dialog overloads both bind against their window's decor view, so they only
     * work after setContentView has inflated the layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Every field is cast to its expected widget type, so an id that maps to a different widget
     * class throws ClassCastException here. The two tab rows also get listeners here that switch
     * between the subscriber and permanent views.
     */
    public void bindViewsByRBKPlugin(final View rootViewToBeBound) {
        edtPhoneNumber = ((UIEditTextCustomNew) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.n_phone));
        imgCapcha = ((ImageView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.n_captcha));
        tvName = ((TextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_name));
        scroll_view = ((ScrollView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.scroll_view));
        edtCode = ((UIEditTextCustom) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.n_mathecao));
        edtCaptcha = ((UIEditTextCustom) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.n_secretnumber));
        spinner = ((Spinner) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.spiner));
        spinner2 = ((Spinner) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.spiner2));
        tvChangeNumber = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tvChangeNumber);
        btnScan = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.btnScan);
        llMessageFail = ((RelativeLayout) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.ll_message_fail));
        llRefresh = ((LinearLayout) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.ll_refresh));
        llBack = ((LinearLayout) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.ll_back));
        btnReset = ((UIButtonCustom) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.n_btn_reset));
        mErrorTv = ((CustomTextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_error));
        mPhiNapHoTheTv = ((TextView) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.phi_nap_ho_the_tv));
        progressBar = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.progressBarNapThe);
        mLayoutSuccess = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.ll_message_success);
        mSuccessTv = ((TextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_success));
        mTvHint = ((TextView) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.tv_hint));
        blockPhoneNumber = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.block_phone_number);
        control_mathe = ((LinearLayout) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.control_mathe));
        tvErrorHybridWithQrcode = ((AppCompatTextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_error_hybrid_with_qrcode));
        ChooseAccountTypeView = ((LinearLayout) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.ll_choose_account_type));
        chooseAccountTypeSpiner = ((Spinner) rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.spiner_choose_account_type));
        buttonGroupLayout = ((LinearLayout) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.ll_button_group));
        tvTitleService = ((TextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_title_service));
        serviceLayout = ((RelativeLayout) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.service_layout));
        phoneTextView = ((AppCompatTextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_phone));
        permanentTextView = ((AppCompatTextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_permanent));
        viewPermanent = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.view_permanent);
        viewPhone = rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.view_phone);
        chooseTypePhoneLayout = rootViewToBeBound.findViewById(com.sellania.vietteldiscovery.R.id.layput_choose_type_phone);
        tvTitlePhoneNumber = ((TextView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.tv_phone_number));
        imvCardDropDown = ((AppCompatImageView) rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.imv_card_drop_down));
        rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.layout_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypePhone();
            }
        });

        rootViewToBeBound.findViewById(com.sellania.myviettel.R.id.layout_permanent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypePermanent();
            }
        });
    }

    /**
     * Both watcher variants show the fee notice from the cached settings when the entered number
     * is non-empty, differs from the account number, and the settings hold non-empty fee text;
     * otherwise they hide it. Only the subscriber variant (mTypService 0) also re-evaluates the
     * account-type chooser. The variant is fixed when the watcher is added, not read again on each
     * keystroke.
     */
    public void changePhoneNumber() {
        if (mTypService > 0) {
            edtPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Both the typed number and the account number pass through
                    // NumberUtils.convertVietNamPhoneNumber before comparing, so the converted
                    // forms are compared, not the raw text.
                    if (!(edtPhoneNumber.getText()
                            .toString().trim()
                            .isEmpty()) && !(NumberUtils.convertVietNamPhoneNumber(edtPhoneNumber.getText()
                            .toString().trim())
                            .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber())))) {
                        if ((mPref != null && mPref.getSettingV3() != null) && !TextUtils.isEmpty(mPref.getSettingV3().getmPhiNapTheHo())) {
                            mPhiNapHoTheTv.setText(mPref.getSettingV3().getmPhiNapTheHo());
                            mPhiNapHoTheTv.setVisibility(View.VISIBLE);
                        }

                    } else {
                        mPhiNapHoTheTv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

            });

        } else {
            edtPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (
                            !(edtPhoneNumber.getText()
                                    .toString().trim()
                                    .isEmpty()) &&

                                    !NumberUtils.convertVietNamPhoneNumber(edtPhoneNumber.getText().toString().trim())
                                            .equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()))

                    ) {
                        if ((mPref != null && mPref.getSettingV3() != null) && !TextUtils.isEmpty(mPref.getSettingV3().getmPhiNapTheHo())) {
                            mPhiNapHoTheTv.setText(mPref.getSettingV3().getmPhiNapTheHo());
                            mPhiNapHoTheTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mPhiNapHoTheTv.setVisibility(View.GONE);
                    }

                    showViewChooseTypeAccount();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

            });
        }
    }

    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit it,
     * not just a part.
     */
    public boolean checkValidateEdt(String str) {
        // validating Number
        Pattern pattern = Pattern.compile(ngun.fwxn(8755));
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    public void closeDialogNapTheCao() {
        this.dismiss();
    }

    @Override
    public void closeDialogthecao() {
        this.dismiss();
    }

    /**
     * A code that came from a QR scan survives this reset; typed codes are cleared. The captcha
     * field is cleared in both cases.
     */
    @Override
    public void closeDialogthecaoWithHybrid() {
        if (!isScanQR) {
            edtCode.setText("");
        }
        edtCaptcha.setText("");
    }

    public void dismissLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public String getCheckTypeQR() {
        return checkTypeQR;
    }

    public int getType() {
        return type;
    }

    /**
     * Same exit as the cancel and back buttons: the host activity is finished first only when
     * isCloseActivity is set, then the dialog closes.
     */
    @Override
    public void goBackHome() {
        if (isCloseActivity) {
            mActivity.finish();
        }
        this.dismiss();
    }

    /**
     * Confirm shows a progress dialog, sends a tracking event whose object type depends on the
     * fixed-line flag, and only after checkConfirm passes requests an OTP for this transaction.
     * The progress dialog is dismissed on validation failure, on network failure, on an error
     * code, and before the OTP dialog opens.
     */
    @Override
    public void onClick(View v) {
        boolean isHybridAccount;
        switch (v.getId()) {
            //click button naptien
            case com.sellania.myviettel.R.id.n_btn_confirm:
                // show progress
                DialogUtils.showProgressDialog(mActivity);

                // tracker button thanh toán
                MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType(ngun.fwxn(8756));
                boolean coDinhAccount = UserModel.loadData(getContext()).isCoDinhAccount();
                String eventCommand = ngun.fwxn(8757);
                String objectName = ngun.fwxn(8758);
                String eventType = ngun.fwxn(8759);
                if (coDinhAccount) {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = eventType;
                        data.objectName = objectName;
                        data.objectType = ngun.fwxn(8760);
                        EventData eventData = new EventData();
                        eventData.eventCommand = eventCommand;
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ex) {
                        MyLogger.log(ex);
                    }
                } else {
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = eventType;
                        data.objectName = objectName;
                        data.objectType = ngun.fwxn(8761);
                        EventData eventData = new EventData();
                        eventData.eventCommand = eventCommand;
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception ex) {
                        MyLogger.log(ex);
                    }
                }

                if (!checkConfirm()) {
                    DialogUtils.dismissProgressDialog();
                } else {
                    // The OTP request uses the logged-in account's token and phone number, not the
                    // number typed in the form, together with transId.
                    Utils.getViettelAPI().apiGetOtpPayCard(UserModel.loadData(getContext()).getToken(), UserModel.loadData(getContext()).getPhoneNumber(), transId).enqueue(new ViettelCallback<OtpResult>() {
                        @Override
                        public void onViettelFailure(Call<OtpResult> call) {
                            Toast.showToast(getContext(), "Hệ thống bận, Quý khách vui lòng thử lại sau");
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onViettelSuccess(Call<OtpResult> call, Response<OtpResult> response) {
                            if (response.body() != null) {
                                if (response.body().getErrorCode() == 0) {
                                    // 120 is kept as the expiry when the response carries no data
                                    // object.
                                    long _expireTime = 120;
                                    if (response.body().getData() != null) {
                                        _expireTime = response.body().getData().getExpireTime();
                                    }
                                    DialogUtils.dismissProgressDialog();
                                    String phone = UserModel.loadData(mActivity).getPhoneNumber();
                                    // Takes the last four characters of the stored phone number
                                    // for the masked prompt; for example "0123456789" gives
                                    // "6789".
                                    String lastFour = phone.substring(phone.length() - 4, phone.length());
                                    showEnterOTPDialog(
                                            mActivity,
                                            android.support.v4.media.CommonHelpers.concat3Builder("Mã OTP đã được gửi tới số điện thoại ******", lastFour, ". Nhập mã OTP để xác nhận thực hiện giao dịch nạp mã thẻ cào có serial ")
                                                    .append(NNapTheCaoNoCapchaDialog.this.serialNumber)
                                                    .toString(),
                                            NNapTheCaoNoCapchaDialog.this.transId,
                                            _expireTime
                                    );
                                } else {
                                    // The server's message replaces the built-in busy text only
                                    // when it is non-null.
                                    String msg = "Hệ thống bận, Quý khách vui lòng thử lại sau";
                                    if (response.body().getMessage() != null) {
                                        msg = response.body().getMessage();
                                    }
                                    Toast.showToast(getContext(), msg);
                                    DialogUtils.dismissProgressDialog();
                                }
                            }
                        }
                    });
                }
                break;
            // Tapping the progress view re-sends the current card type, QR mode and hybrid flag to
            // the listener without changing any state.
            case com.sellania.myviettel.R.id.progressBarNapThe:
                isHybridAccount = false;
                if (isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0) {
                    isHybridAccount = true;
                }
                if (this.typeCardSelectListener != null) {
                    this.typeCardSelectListener.onTypeSelectListener(type, this.checkTypeQR, isHybridAccount);
                }
                break;

            //click button thoat
            case com.sellania.vietteldiscovery.R.id.btnCancel:
                if (isCloseActivity) {
                    mActivity.finish();
                }
                this.dismiss();
                break;
            case com.sellania.myviettel.R.id.ll_back:
                if (isCloseActivity) {
                    mActivity.finish();
                }
                this.dismiss();
                break;
            case com.sellania.myviettel.R.id.ll_refresh:
                llMessageFail.setVisibility(View.GONE);
                break;
            //click btn nhap lai m capcha
            case com.sellania.myviettel.R.id.n_btn_reset:
                // After resetData, the own number is restored when the card-type spinner is off
                // its first entry, even if resetData had just cleared it.
                resetData();
                if (spinner.getSelectedItemPosition() != 0) {
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                }
                break;
            //click btn Qr
            case com.sellania.myviettel.R.id.btnScan:
                PreferenceManager.getDefaultSharedPreferences(mActivity)
                        .edit()
                        .putBoolean(ngun.fwxn(8762), true)
                        .apply();
                break;
            // The host is checked against the first base activity type before BaseActivity; the
            // first match opens the contact picker with this dialog as the receiver, and a host of
            // neither type gets no picker.
            case com.sellania.myviettel.R.id.tvChangeNumber:
                if (mActivity instanceof ViettelBaseActivity) {
                    ((ViettelBaseActivity) mActivity).showContact(this);
                } else if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showContact(this);
                break;
            default:
                break;
        }
    }

    public void onClickTypePermanent() {
        setViewPermanent();
    }

    public void onClickTypePhone() {
        setViewCVPhone();
    }

    /**
     * Runs on the main thread and only while registered between onStart and onStop. On success it
     * shows the success layout with the message. On failure it shows the failure layout and
     * replaces the error text only when the message is non-empty, otherwise keeping the text
     * already there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusNapThe response) {
        if (response.isSuccess()) {
            mLayoutSuccess.setVisibility(View.VISIBLE);
            mSuccessTv.setText(response.getMessage());
        } else {
            llMessageFail.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(response.getMessage())) {
                mErrorTv.setText(response.getMessage());
            }
        }
    }

    /**
     * Setting the picked number fires the phone watchers, which refresh the fee notice and the
     * chooser. The name row is shown only for a non-empty name, with a constant prefix placed
     * before it.
     */
    @Override
    public void onPickContact(String phone, String name) {
        edtPhoneNumber.setText(phone);
        if (!TextUtils.isEmpty(name)) {
            tvName.setVisibility(View.VISIBLE);
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvName, ngun.fwxn(8763), name);
        }
    }

    /**
     * Registering here and unregistering in onStop keeps EventBus from delivering results to a
     * dialog that is no longer visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault()
                .unregister(this);
    }

    public void setCloseActivity(boolean isCloseActivity) {
        this.isCloseActivity = isCloseActivity;
    }

    /**
     * Setting the text fires any attached watcher, so once yourTextWatcher is attached the value
     * is classified by updateCode just like typed input.
     */
    public void setCodeOfCard(String value) {
        edtCode.setText(value);
    }

    public void setOnScanClickListener(OnScanClickListener onScanClickListener) {
        this.onScanClickListener = onScanClickListener;
    }

    public void setTypeCardSelectListener(TypeCardSelectListener typeCardSelectListener) {
        this.typeCardSelectListener = typeCardSelectListener;
    }

    @Override
    public void handleClick(String item, int position) {

    }

    public void showCaptcha(int resStringId) {
        imgCapcha.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress view and hides the captcha image together.
     */
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        imgCapcha.setVisibility(View.GONE);
    }

    /**
     * The tooltip is shown only if the stored preference flag is false. It is posted 1.5 s later
     * and skipped if the activity has meanwhile become null or is finishing.
     */
    public void showTooltip() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
        boolean hasShowTooltip = sharedPreferences.getBoolean(ngun.fwxn(8764), false);
        if (!hasShowTooltip) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        TooltipWindow tip = new TooltipWindow(mActivity);
                        tip.setMessage("Nhấn vào đây để nạp thẻ\nqua camera");
                        tip.showToolTip(btnScan, 5);
                    }
                }
            }, 1500);
        }
    }

    /**
     * The chooser appears only when none of the three option flags is set, the phone field is
     * non-empty and equals the token's number exactly, and UserModel.isHybridAccount returns a
     * non-null true. For example, typing any other number hides it and clears
     * isDisplayViewTypeAccount. Each time it is shown, its selection goes back to the first entry.
     */
    public void showViewChooseTypeAccount() {
        // Neu khong phai Hybird, khong phai truong hop quet QR Code va la tai khoan chinh duoc on tai
        if (!isOptionNextTV && !isOptionDataCards && !isOptionQRCode
                && !"".equals(edtPhoneNumber.getText().toString())
                && mToken.getPhoneNumber().equals(edtPhoneNumber.getText().toString())
                && UserModel.isHybridAccount(getContext()) != null
                && UserModel.isHybridAccount(getContext())) {

            chooseAccountTypeSpiner.setEnabled(true);
            chooseAccountTypeSpiner.setSelection(0);
            ChooseAccountTypeView.setVisibility(View.VISIBLE);
            isDisplayViewTypeAccount = true;
        } else {
            ChooseAccountTypeView.setVisibility(View.GONE);
            isDisplayViewTypeAccount = false;
        }
    }

    /**
     * Caching is turned off on disk and in memory, so every call fetches a fresh image from the
     * URL. Both listener methods return false, which lets Glide update the ImageView itself; a
     * failure is also logged as a KPI screen event.
     */
    public void updateCapcha(CaptchaModel captchaModel) {
        imgCapcha.setVisibility(View.VISIBLE);
        edtCaptcha.setText("");
        Glide.with(mActivity)
                .load(captchaModel.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(mActivity, "", "E_010", "Khong hien thi ma captcha",
                                "2", "1", "Nap_the_cao", "", "LAYMACAPCHA");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imgCapcha);
    }

    /**
     * Sorts the card-code text into three cases by its ending: a scanned QR value, a second
     * suffixed form, or plain typed input. In both suffixed cases the last three characters are
     * dropped before further processing. Each case sets checkTypeQR, shows the hint and the phone
     * block, sets or clears isOptionQRCode and re-evaluates the chooser. The listener is then told
     * the resulting state.
     */
    public void updateCode(String value) {
        if (value.endsWith(ngun.fwxn(8767))) {
            this.isScanQR = true;
            mTvHint.setText(ngun.fwxn(8770));
            value = value.substring(0, value.length() - 3);
            try {
                // The QR regex comes from preferences, with a built-in default used when the
                // stored value is missing, null or empty.
                this.qrCodeRegex = mPref.getString(ngun.fwxn(8771), ngun.fwxn(8765));
                if (StringUtils.isNullOrEmpty(qrCodeRegex))
                    qrCodeRegex = ngun.fwxn(8765);
                if (value.matches(qrCodeRegex)) {
                    Pattern pattern = Pattern.compile(qrCodeRegex);
                    Matcher matcher = pattern.matcher(value);
                    // value.matches uses its own matcher, so find() on this new matcher is
                    // required before group(1) and group(2) can be read.
                    matcher.find();
                    this.serial = matcher.group(1);
                    this.qrCode = matcher.group(2);
                    // the card code itself is kept out of the log
                    Log.e(this.getClass()
                            .getSimpleName(), ngun.fwxn(8766) + this.serial);
                    this.checkTypeQR = ngun.fwxn(8773);
                    blockPhoneNumber.setVisibility(View.VISIBLE);
                    isOptionQRCode = true;
                    showViewChooseTypeAccount();
                } else if (value.matches(ngun.fwxn(8774))) {
                    mTvHint.setText(ngun.fwxn(8769));
                    this.serial = value;
                    this.checkTypeQR = ngun.fwxn(8768);
                    blockPhoneNumber.setVisibility(View.VISIBLE);
                    isOptionQRCode = false;
                    showViewChooseTypeAccount();
                } else if (value.length() == 0) {
                    NReselectNapTheQRDialog qrDialog = new NReselectNapTheQRDialog(mActivity, ngun.fwxn(8775), 0, new NReselectNapTheQRDialog.EnterBackListener() {
                        @Override
                        public void onSuccess() {
                            MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                            onScanClickListener.OnScanClick();
                        }

                    });
                    qrDialog.show();
                }
            } catch (Exception ex) {
                Log.e("", ngun.fwxn(8776), ex);
            }
            mTvHint.setVisibility(View.VISIBLE);
            // The watcher is detached while the field is rewritten with the serial, so this
            // setText does not re-enter updateCode; it is attached again afterwards.
            edtCode.removeTextChangedListener(yourTextWatcher);
            edtCode.setText(this.serial);
            edtCode.addTextChangedListener(yourTextWatcher);
        } else if (value.endsWith(ngun.fwxn(8777))) {
            mTvHint.setText(ngun.fwxn(8769));
            value = value.substring(0, value.length() - 3);
            mTvHint.setVisibility(View.VISIBLE);
            edtCode.removeTextChangedListener(yourTextWatcher);
            edtCode.setText(value);
            edtCode.addTextChangedListener(yourTextWatcher);
            checkTypeQR = ngun.fwxn(8768);
            blockPhoneNumber.setVisibility(View.VISIBLE);
            isOptionQRCode = false;
            showViewChooseTypeAccount();
        } else {
            mTvHint.setText(ngun.fwxn(8769));
            this.mTvHint.setVisibility(View.VISIBLE);
            this.edtCode.removeTextChangedListener(this.yourTextWatcher);
            // Writes the same text back into the field with the watcher detached. For "123 " the
            // trimmed length 3 places the cursor at 3, and an empty or blank field leaves the
            // cursor where setText put it.
            this.edtCode.setText(this.edtCode.getText()
                    .toString());
            if (this.edtCode.getText()
                    .toString().trim().length() > 0) {
                this.edtCode.setSelection(this.edtCode.getText()
                        .toString().trim()
                        .length());
            }
            this.edtCode.addTextChangedListener(this.yourTextWatcher);
            this.checkTypeQR = ngun.fwxn(8768);
            blockPhoneNumber.setVisibility(View.VISIBLE);
            isOptionQRCode = false;
            showViewChooseTypeAccount();
        }

        // The hybrid flag is true only when the chooser is visible and its first entry is
        // selected.
        if (this.typeCardSelectListener != null) {
            boolean isHybridAccount = false;
            if (isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0) {
                isHybridAccount = true;
            }
            typeCardSelectListener.onTypeSelectListener(type, this.checkTypeQR, isHybridAccount);
        }
    }

    /**
     * Receives the card-type position, the current checkTypeQR value and whether the hybrid
     * account entry is selected.
     */
    public interface TypeCardSelectListener {
        void onTypeSelectListener(int type, String checkTypeQR, boolean isHybridAccount);

    }

    /**
     * Spinner adapter over a fixed string array. The closed spinner and the drop-down rows use two
     * different item layouts, and a fresh view is inflated on every call.
     */
    public class AdapterSpiner extends BaseAdapter {
        String[] arrString;

        public AdapterSpiner(String[] arrayString) {
            this.arrString = arrayString;
        }

        @Override
        public int getCount() {
            return arrString.length;
        }

        @Override
        public Object getItem(int position) {
            // Always returns null, so code reading the selection must use positions such as
            // getSelectedItemPosition, not getSelectedItem.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup arg2) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(arg2, com.sellania.myviettel.R.layout.n_item_spiner_string, arg2, false);
            TextView tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
            tvTitle.setText(arrString[position]);
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(arg2, com.sellania.myviettel.R.layout.n_item_spinner_transperent_string, arg2, false);
            TextView tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
            tvTitle.setText(arrString[position]);
            return view;
        }
    }

    String[] stringType;
    /**
     * Although declared after the constructors, field initializers run right after super(), so
     * this array already exists when initUI builds the account-type adapter. getContext() is
     * usable here because Dialog's constructor has finished.
     */
    String[] stringTypeAcount = new String[]{getContext().getResources()
            .getString(com.sellania.myviettel.R.string.tai_khoan_hibrid), getContext().getResources()
            .getString(com.sellania.myviettel.R.string.tai_khoan_cuoc_tra_sau)};
    /**
     * Card-type position written by the card-type spinner listener. Its initializer runs before
     * the constructor body, so it is 0 until that listener first fires.
     */
    int type = 0;
}
