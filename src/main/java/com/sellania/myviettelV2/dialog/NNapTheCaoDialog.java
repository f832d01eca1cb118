/*
 * Runs a modal form for topping up a subscriber with a phone or data card. It binds the layout's
 * views and keeps shared fields in step: the phone or fixed-line tab, the card type, the account
 * type and where the code came from (typed, barcode or QR). It shows or hides controls to match.
 * Selection changes and code updates call loadGoogleCaptChaOrCaptchaNormal, which picks Google
 * reCAPTCHA or an image captcha. Confirming runs checkConfirm, then, when enabled, a reCAPTCHA
 * token and a server checksum, and hands every input to OnNapTheCaoDialog. Results come back
 * through handleClick, EventBus messages and the BaseActivity callbacks, so the host must be a
 * BaseActivity.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.delegate.OnPickContact;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.helper.Constants;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.ui.TypefaceNew;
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
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.KeyboardUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NNapTheCaoDialog extends Dialog implements View.OnClickListener, OnPickContact, BaseActivity.CloseDialogNapthecao
        , BaseActivity.GoBackHome {
    /**
     * Callbacks received through the constructor varargs; confirmNapThe passes the whole array
     * unchanged to delegate.onBtnNapTienClick.
     */
    NBaseActivity.onCallbackNapthe[] delegate2;
    /**
     * Receives the final submit from confirmNapThe; the top-up request itself is not made in this
     * class.
     */
    OnNapTheCaoDialog delegate;
    SharedPref mPref;
    Activity mActivity;
    /**
     * Labels for spinner; position 0 is the phone card and 1 the data card, and the chosen
     * position is stored directly into type.
     */
    String[] arrString = {"Thẻ cào điện thoại", "Thẻ data"};

    /**
     * Sent as-is to the delegate and also selects the captcha action: a value of 1 always maps to
     * "topup_data_v2" in getTypeGoogleCaptCha.
     */
    int type = 0; // 0: card, 1: data card
    /**
     * confirmNapThe adds one, so tab 0 is sent as "1" and tab 1 as "2", and isValidateAccount
     * applies its digit rule by that value; changePhoneNumber also picks its watcher variant from
     * it.
     */
    private int mTypService = 0; //0: so dien thoai, 1: so co dinh
    boolean isEnableEdt = false;

    View chooseTypePhoneLayout;
    public UIEditTextCustomNew edtPhoneNumber;
    UIEditTextCustom edtCode;
    UIEditTextCustom edtCaptcha;
    ImageView imgCapcha;

    Spinner spinner;
    Spinner spinner2;
    TextView tvName;
    View tvChangeNumber;

    View btnScan;

    RelativeLayout llMessageFail;
    LinearLayout llRefresh;
    LinearLayout llBack;
    UIButtonCustom btnReset;
    CustomTextView mErrorTv;

    TextView mPhiNapHoTheTv;

    View progressBar;

    View rnLoadingGgCaptcha;

    View mLayoutSuccess;
    TextView mSuccessTv;
    TextView mTvHint;
    ScrollView scroll_view;
    View blockPhoneNumber;

    LinearLayout control_mathe;

    DialogContainerViewNew dialogError;

    /**
     * Logged-in user loaded once in the constructor; its phone number refills the phone field and
     * its token feeds the checksum and the ads request.
     */
    UserModel mToken;

    BaseActivity baseActivity;
    /**
     * Also the checkTypeQR value for typed, barcode and numeric codes, and the same "1" that
     * strLoaiTK sends for the hybrid choice.
     */
    public static final String ACCOUNT_HYBRID = "1";
    public static final String ACCOUNT_POSTPAID = "0";

    /**
     * When true, closing through back, cancel or goBackHome also finishes the host activity.
     */
    private boolean isCloseActivity = false;

    AppCompatTextView tvErrorHybridWithQrcode;
    LinearLayout ChooseAccountTypeView;
    Spinner chooseAccountTypeSpiner;
    /**
     * Field initializers run after Dialog's constructor, so getContext() already returns the
     * activity here. Position 0 is hybrid and 1 postpaid; that index drives scan button
     * visibility, the captcha action and strLoaiTK.
     */
    String[] stringTypeAcount = {getContext().getResources().getString(R.string.tai_khoan_hibrid)
            , getContext().getResources().getString(R.string.tai_khoan_cuoc_tra_sau)};

    /**
     * Service spinner labels, mobile at position 0 and fixed-line at position 1.
     */
    String[] stringType = {"Di động", "Cố định"};

    /**
     * Code source: "1" for typed, barcode or numeric codes and "2" once updateCode matched a QR
     * payload; "2" selects the digital captcha action and, in checkConfirm, forbids topping up a
     * number other than the user's own.
     */
    private String checkTypeQR = ACCOUNT_HYBRID;
    public static final String QRCODE_REGEX = null;

    /**
     * False until the first captcha image arrives; initUI reads it to decide initial focus, and
     * updateCapcha uses it to skip clearing the captcha field the first time.
     */
    private boolean checkFocus = false;

    /**
     * Passed straight to the delegate; only the four-argument constructor sets it, the other
     * leaves it false.
     */
    private boolean isCheckTTTS = false;

    LinearLayout buttonGroupLayout;

    /* tab service */
    TextView tvTitleService;

    RelativeLayout serviceLayout;

    LinearLayout layout_phone;

    LinearLayout layout_permanent;

    AppCompatTextView phoneTextView;

    AppCompatTextView permanentTextView;

    TextView tvTitlePhoneNumber;
    AppCompatImageView imvCardDropDown;

    TextView tv_warning_code;

    RadioButton rb_phone_card;
    RadioButton rb_data_card;

    /**
     * This flag, isOptionNextTV and isOptionQRCode each hide the account-type chooser in
     * showViewChooseTypeAccount while true: data card selected, fixed-line tab active, QR code
     * scanned.
     */
    private boolean isOptionDataCards = false;
    TextView tv_warning_captcha;
    TextView tv_error_phone;
    View lnCaptcha;
    ImageView mIvClearPhone;
    ImageView mIvClearCode;
    ImageView mIvClearCaptcha;
    private boolean isOptionNextTV = false;
    private boolean isOptionQRCode = false;
    /**
     * Mirrors whether the hybrid/postpaid chooser is visible; its selection only counts while this
     * is true, otherwise strLoaiTK is empty and the captcha action treats the account as
     * non-hybrid.
     */
    private boolean isDisplayViewTypeAccount = false;

    private boolean isScanQR = false;

    /**
     * Once updateCode has attached it, every later edit of the code field feeds the whole text
     * back into updateCode, which is why updateCode detaches it around its own setText calls.
     */
    private TextWatcher yourTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Field text normally has no "@@" marker, so this lands in updateCode's typed branch,
            // which resets checkTypeQR to "1"; editing a scanned serial therefore turns it back
            // into a plain hybrid code.
            updateCode(edtCode.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Used by the scan button and by both reselect dialogs without a null check, so it must be set
     * before any of them can be tapped.
     */
    private OnScanClickListener onScanClickListener;

    static {
        ngun.uaya(NNapTheCaoDialog.class, 27417, 27417);
    }

    /**
     * Receives the result of the captcha setup; true hides the manual captcha row. On false it
     * first tells typeCardSelectListener the card type, code source and whether hybrid is chosen,
     * then shows the row.
     */
    void applyCaptchaVisibility(Boolean hideCaptcha) {
        if (hideCaptcha) {
            lnCaptcha.setVisibility(View.GONE);
        } else {
            if (typeCardSelectListener != null)
                typeCardSelectListener.onTypeSelectListener(type, checkTypeQR, isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0);
            lnCaptcha.setVisibility(View.VISIBLE);
        }
    }

    public void setOnScanClickListener(OnScanClickListener onScanClickListener) {
        this.onScanClickListener = onScanClickListener;
    }

    /**
     * The host must be a BaseActivity because of the cast below; the dialog registers itself as
     * that activity's close and go-home callback. Errors from initUI are logged, not thrown, which
     * can leave the dialog partly set up.
     */
    public NNapTheCaoDialog(Activity activity, OnNapTheCaoDialog delegate, boolean isCheckTTTS, NBaseActivity.onCallbackNapthe... delegate2) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.delegate = delegate;
        this.delegate2 = delegate2;
        this.isCheckTTTS = isCheckTTTS;
        mToken = UserModel.loadData(activity);
        mActivity = activity;
        mPref = SharedPref.getInstance(getContext());
        baseActivity = (BaseActivity) activity;
        baseActivity.setCloseDialogNapthecao(this);
        baseActivity.setGoBackHome(this);
        try {
            initUI();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Same setup as the other constructor except that isCheckTTTS keeps its default of false.
     */
    public NNapTheCaoDialog(Activity activity, OnNapTheCaoDialog delegate, NBaseActivity.onCallbackNapthe... delegate2) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.delegate = delegate;
        this.delegate2 = delegate2;
        mToken = UserModel.loadData(activity);
        mActivity = activity;
        mPref = SharedPref.getInstance(getContext());
        baseActivity = (BaseActivity) activity;
        baseActivity.setCloseDialogNapthecao(this);
        baseActivity.setGoBackHome(this);
        try {
            initUI();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Content view and view binding come first because every later step dereferences the bound
     * fields; a view id absent from the layout surfaces as an exception caught by the constructor.
     */
    private void initUI() {
        UtilsTTC.trackingFirebaseEvent("visit_napmathecao");
        TrackLogGami.getInstance(getOwnerActivity()).addTrackData("discover_bc", 1L);
        InsiderUtils.pushEventNoParameter("topup_card");
        // Replaces the ADJUST_PAN mode set in the constructor: the window now resizes for the
        // keyboard and starts with it hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(com.sellania.vietteldiscovery.R.layout.n_layout_naptien);
        bindViewsByRBKPlugin(NNapTheCaoDialog.this);
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        edtCode.setAlreadyHasClear(true);
        edtPhoneNumber.setAlreadyHasClear(true);
        edtCaptcha.setAlreadyHasClear(true);
        // Fixed-line accounts get their own tracking object type and lose the card-type dropdown
        // arrow; the card type is locked to phone card further down for them.
        if (UserModel.loadData(getContext()).isCoDinhAccount()) {
            try {
                TrackingData dto = new TrackingData();
                dto.eventType = "TRACK_EVENT_WINDOW_OPEN";
                dto.objectName = "MAN_HINH_TT_BANG_THE_CAO";
                dto.objectType = "TT_BANG_THE_CAO_CO_DINH";
                ApplicationController.getInstance().sendTrackingEvent(dto);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
            imvCardDropDown.setVisibility(View.GONE);
        } else {
            try {
                TrackingData dto = new TrackingData();
                dto.eventType = "TRACK_EVENT_WINDOW_OPEN";
                dto.objectName = "MAN_HINH_TT_BANG_THE_CAO";
                dto.objectType = "TT_BANG_THE_CAO_DI_DONG";
                ApplicationController.getInstance().sendTrackingEvent(dto);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
        }
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(baseActivity, "nap_cuoc_the_cao", "nap_cuoc_the_cao");
        setListener();
        // Prefilled with the user's own number, which the hybrid chooser and the fee note compare
        // against.
        edtPhoneNumber.setText(mToken.getPhoneNumber());
        edtCaptcha.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // checkFocus is still false on this first pass, so the code field gets focus, posted so
        // the request runs once the view is attached.
        if (!checkFocus) {
            edtCode.post(new Runnable() {
                @Override
                public void run() {
                    edtCode.requestFocus();
                }
            });
            edtCode.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            edtCode.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }

        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // IME_MASK_ACTION keeps the action bits, so any action other than
                // IME_ACTION_UNSPECIFIED (0) moves focus on, forming the phone to code to captcha
                // chain whose last step presses confirm.
                if ((i & EditorInfo.IME_MASK_ACTION) != 0) {
                    edtCaptcha.requestFocus();
                    return true;
                }
                return false;
            }
        });
        edtPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                if ((i & EditorInfo.IME_MASK_ACTION) != 0) {
                    edtCode.requestFocus();
                    return true;
                }
                return false;
            }
        });

        edtCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    MeasureTimeLogger.getInstance().setStartTime1((System.currentTimeMillis()));
                } else {
                    edtCode.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

        edtPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

        // Adapter positions double as values: the card spinner position becomes type, and
        // chooseAccountTypeSpiner position 0 means hybrid.
        spinner.setAdapter(new AdapterSpiner(arrString));
        chooseAccountTypeSpiner.setAdapter(new AdapterSpiner(stringTypeAcount));

        chooseAccountTypeSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hybrid hides scanning and shows the hybrid notice; postpaid allows the scanner.
                // The captcha is reloaded because this selection changes the action name from
                // getTypeGoogleCaptCha.
                if (position == 0) {
                    btnScan.setVisibility(View.GONE);
                    tvErrorHybridWithQrcode.setVisibility(View.VISIBLE);
                } else {
                    btnScan.setVisibility(View.VISIBLE);
                    tvErrorHybridWithQrcode.setVisibility(View.GONE);
                }
                loadGoogleCaptChaOrCaptchaNormal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner2.setAdapter(new AdapterSpiner(stringType));
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs with the current mTypService before this selection is applied and adds
                // another watcher to the phone field.
                changePhoneNumber();
                if (position == 0) {
                    tvChangeNumber.setVisibility(View.VISIBLE);
                    edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                    edtPhoneNumber.setHint(R.string.nhap_sdt);
                    isOptionNextTV = false;
                    showViewChooseTypeAccount();
                } else if (position == 1) {
                    // Only mobile-type users get the field cleared and switched to free text for a
                    // fixed-line account; other users keep the current text.
                    if (isMobileUser()) {
                        tvChangeNumber.setVisibility(View.GONE);
                        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                        edtPhoneNumber.setText("");
                        tvName.setVisibility(View.GONE);
                        edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
                    }
                    isOptionNextTV = true;
                    showViewChooseTypeAccount();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Mobile users start with an editable free-text field and the contact picker; choosing a
        // data card later locks the field.
        if (isMobileUser()) {
            edtPhoneNumber.setFocusable(true);
            edtPhoneNumber.setFocusableInTouchMode(true);
            edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            tvChangeNumber.setOnClickListener(this);
            tvChangeNumber.setVisibility(View.VISIBLE);
            edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
            isOptionDataCards = false;
            showViewChooseTypeAccount();
        }

        // Lay captcha sau 0.4 giay
        new Handler().postDelayed(() -> loadGoogleCaptChaOrCaptchaNormal(), 400);

        // Position becomes type directly. Data card (1) locks the field to the user's own number,
        // forces the mobile service tab and hides the contact picker and name.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                type = position;
                if (position == 1) {
                    edtPhoneNumber.setFocusable(false);
                    edtPhoneNumber.setFocusableInTouchMode(false);
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                    tvName.setVisibility(View.GONE);
                    tvChangeNumber.setVisibility(View.GONE);
                    spinner2.setSelection(0);
                    setViewCVPhone();
                    isOptionDataCards = true;
                    showViewChooseTypeAccount();
                } else {
                    if (isMobileUser()) {
                        edtPhoneNumber.setFocusable(true);
                        edtPhoneNumber.setFocusableInTouchMode(true);
                        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                        tvChangeNumber.setOnClickListener(NNapTheCaoDialog.this);
                        tvChangeNumber.setVisibility(View.VISIBLE);
                        edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
                        isOptionDataCards = false;
                        showViewChooseTypeAccount();
                    }
                }
                loadGoogleCaptChaOrCaptchaNormal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Mobile-service accounts get the tab layout from the cached setting; every other account
        // is fixed to the fixed-line tab with the account field, card type, data card and service
        // selection disabled.
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            checkShowBlockChooseTypePhone();
        } else {
            // Neu khong phai duyen dang tra truoc, duyen dang tra sau ==> dinh ti le cho so co dinh 100%
            edtPhoneNumber.setEnabled(false);
            edtPhoneNumber.setHint("Nhập tài khoản");
            tvChangeNumber.setVisibility(View.GONE);
            spinner.setSelection(0);
            spinner.setEnabled(false);

            // Khong ho tro tuy chon doi so
            spinner2.setSelection(1);
            setViewPermanent();
            rb_data_card.setEnabled(false);

            tvTitleService.setVisibility(View.GONE);
            // Zero width and height collapse the service row while it stays in the layout.
            serviceLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
            spinner2.setEnabled(false);
            mPhiNapHoTheTv.setVisibility(View.GONE);
            mPhiNapHoTheTv.setText("Hiện tại chưa cho phép thuê bao cố định nạp thẻ hộ cho thuê bao khác");
            edtPhoneNumber.setEnabled(false);
            edtPhoneNumber.setFocusable(false);
            spinner.setEnabled(false);
            tvTitlePhoneNumber.setText(getContext().getString(R.string.tv_tai_khoan_star));
        }


        edtCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts Done, Next, or a hardware Enter key-down; event is null for
                // soft-keyboard actions, hence the null check. Submitting by clicking confirm
                // makes the same validation path run.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))) {
                    findViewById(R.id.n_btn_confirm).performClick();
                    return true;
                }
                return false;
            }
        });

        scrollViewImageCaptcha();

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a timing measurement, then hands the tap to onScanClickListener.
                MeasureTimeLogger.getInstance().setStartTime1((System.currentTimeMillis()));
                onScanClickListener.OnScanClick();
            }
        });
        mTvHint.setText(getContext().getString(R.string.recharge_card_code_star));
        showPopUpQuangCao();

        edtCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Deleting a character means the text is no longer the scanned value, so isScanQR
                // is cleared; returning false lets the delete go ahead.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    isScanQR = false;
                }
                return false;
            }
        });

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Highlights the field being typed in and resets the other two to the neutral
                // border; empty text hides the clear icon and the code warning.
                if (s.length() > 0) {
                    mIvClearCode.setVisibility(View.VISIBLE);
                    edtCode.setBackgroundResource(R.drawable.bg_boder_defaut);
                    edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                } else {
                    mIvClearCode.setVisibility(View.GONE);
                    tv_warning_code.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same border swap as the code field, centred on the captcha; empty text hides its
                // clear icon and warning.
                if (s.length() > 0) {
                    mIvClearCaptcha.setVisibility(View.VISIBLE);
                    edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut);
                    edtCode.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                } else {
                    mIvClearCaptcha.setVisibility(View.GONE);
                    tv_warning_captcha.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    // Hien thi lua chon tab di dong / co dinh theo cau hinh
    private void checkShowBlockChooseTypePhone() {
        // Reads the settings response cached as JSON; missing or unparsable data falls back to
        // "0", which hides the service tabs.
        GetSettingV3Result settingV3Result = GsonUtils.getFromJson(new SharedPref(getContext()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        String napTheCaoCoDinh;
        if (settingV3Result != null && settingV3Result.getData() != null) {
            napTheCaoCoDinh = settingV3Result.getData().getNap_the_cao_co_dinh();
        } else {
            napTheCaoCoDinh = "0";
        }
        // "1" shows the mobile/fixed tabs; mobile users then get the editable mobile tab, other
        // users the locked fixed-line setup.
        chooseTypePhoneLayout.setVisibility(napTheCaoCoDinh.equals("1") ? View.VISIBLE : View.GONE);
        if (napTheCaoCoDinh.equals("1")) {
            if (isMobileUser()) {
                edtPhoneNumber.setEnabled(true);
                edtPhoneNumber.setFocusable(true);
                edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
                tvChangeNumber.setVisibility(View.VISIBLE);
                spinner.setEnabled(true);
                spinner2.setEnabled(true);
                setViewCVPhone();
                tvTitlePhoneNumber.setText(getContext().getString(R.string.thue_bao_star));
            } else {
                edtPhoneNumber.setEnabled(false);
                edtPhoneNumber.setHint("Nhập tài khoản");
                tvChangeNumber.setVisibility(View.GONE);
                spinner.setSelection(0);
                spinner.setEnabled(false);
                spinner2.setSelection(1);
                setViewPermanent();
                tvTitleService.setVisibility(View.GONE);
                serviceLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                spinner2.setEnabled(false);
                mPhiNapHoTheTv.setVisibility(View.GONE);
                mPhiNapHoTheTv.setText("Hiện tại chưa cho phép thuê bao cố định nạp thẻ hộ cho thuê bao khác");
                edtPhoneNumber.setEnabled(false);
                edtPhoneNumber.setFocusable(false);
                spinner.setEnabled(false);
                tvTitlePhoneNumber.setText(getContext().getString(R.string.tv_tai_khoan_star));
            }
        } else {
            // Flag off: tabs hidden and the form stays on the mobile tab.
            edtPhoneNumber.setEnabled(true);
            edtPhoneNumber.setFocusable(true);
            edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
            tvChangeNumber.setVisibility(View.VISIBLE);
            chooseTypePhoneLayout.setVisibility(View.GONE);
            spinner.setEnabled(true);
            spinner2.setEnabled(true);
            setViewCVPhone();
            tvTitlePhoneNumber.setText(getContext().getString(R.string.thue_bao_star));
        }
    }

    /**
     * Shows the chooser only when all three option flags are false, the field exactly equals the
     * stored number (plain string equality, no NumberUtils normalisation) and isHybridAccount
     * returns TRUE, with null counting as no. Each time it is shown the selection resets to
     * hybrid.
     */
    public void showViewChooseTypeAccount() {
        if (!isOptionNextTV && !isOptionDataCards && !isOptionQRCode) {
            if (!"".equals(edtPhoneNumber.getText().toString())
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
        } else {
            ChooseAccountTypeView.setVisibility(View.GONE);
            isDisplayViewTypeAccount = false;
        }
    }

    public void updateCode(String str) {
        String value;
        if (str.endsWith("@@0")) { //qrcode
            isScanQR = true;
            mTvHint.setText("Serial thẻ cào");
            value = str.substring(0, str.length() - 3);
            try {
                // A stored pattern overrides the built-in one and an empty stored value falls back
                // to it; group 1 must be the serial and group 2 the card data.
                qrCodeRegex = mPref.getString("viettel_qrcode_card_pattern", "VTVC(\\d{14})(.{44})");
                if (StringUtils.isNullOrEmpty(qrCodeRegex)) {
                    qrCodeRegex = "VTVC(\\d{14})(.{44})";
                }
                if (value.matches(qrCodeRegex)) {
                    Pattern p = Pattern.compile(qrCodeRegex);
                    Matcher matcher = p.matcher(value);
                    // find() repeats the match already confirmed by matches(), so both groups
                    // exist here.
                    matcher.find();
                    serial = matcher.group(1);
                    qrCode = matcher.group(2);
                    Log.e(getClass().getSimpleName(), "serial: " + serial);
                    checkTypeQR = "2";
                    blockPhoneNumber.setVisibility(View.VISIBLE);
                    isOptionQRCode = true;
                    showViewChooseTypeAccount();
                } else if (value.matches("^\\d+$")) { // number
                    mTvHint.setText("Mã thẻ cào*");
                    serial = value;
                    checkTypeQR = ACCOUNT_HYBRID;
                    blockPhoneNumber.setVisibility(View.VISIBLE);
                    isOptionQRCode = false;
                    showViewChooseTypeAccount();
                } else if (value.length() == 0) {
                    new NReselectNapTheQRDialog(mActivity, "Ảnh bạn chọn từ thư viện không hợp lệ. Vui lòng chọn lại ảnh", 0, new NReselectNapTheQRDialog.EnterBackListener() {
                        @Override
                        public void onSuccess() {
                            MeasureTimeLogger.getInstance().setStartTime1((System.currentTimeMillis()));
                            onScanClickListener.OnScanClick();
                        }
                    }).show();
                }

            } catch (Exception e) {
                Log.e("", "Exception", e);
            }
            // Detaching yourTextWatcher around setText stops this write from calling updateCode
            // again. If no branch above set serial, e.g. non-numeric text that fails the pattern,
            // the field receives whatever serial held before, possibly null.
            mTvHint.setVisibility(View.VISIBLE);
            edtCode.removeTextChangedListener(yourTextWatcher);
            edtCode.setText(serial);
            edtCode.addTextChangedListener(yourTextWatcher);
        } else if (str.endsWith("@@1")) { //barcode
            mTvHint.setText("Mã thẻ cào*");
            value = str.substring(0, str.length() - 3);
            mTvHint.setVisibility(View.VISIBLE);
            edtCode.removeTextChangedListener(yourTextWatcher);
            edtCode.setText(value);
            edtCode.addTextChangedListener(yourTextWatcher);
            checkTypeQR = ACCOUNT_HYBRID;
            blockPhoneNumber.setVisibility(View.VISIBLE);
            isOptionQRCode = false;
            showViewChooseTypeAccount();
        } else {
            mTvHint.setText("Mã thẻ cào" + "*");
            mTvHint.setVisibility(View.VISIBLE);
            edtCode.removeTextChangedListener(yourTextWatcher);
            edtCode.setText(edtCode.getText().toString());
            if ((edtCode.getText().toString().trim().length() > 0)) {
                edtCode.setSelection(edtCode.getText().toString().trim().length());
            }
            edtCode.addTextChangedListener(yourTextWatcher);
            checkTypeQR = ACCOUNT_HYBRID;
            blockPhoneNumber.setVisibility(View.VISIBLE);
            isOptionQRCode = false;
            showViewChooseTypeAccount();
        }
        // Reloads the captcha because checkTypeQR may have changed; getGoogleCaptCha skips the
        // request if the action name equals the last one.
        loadGoogleCaptChaOrCaptchaNormal();
    }

    /**
     * The * quantifier also accepts the empty string, so "" counts as all digits.
     */
    public boolean checkValidateEdt(String input) {
        return Pattern.compile("^[0-9]*$").matcher(input).matches();
    }

    /**
     * Kiem tra du lieu nhap truoc khi nap the
     */
    private boolean checkConfirm() {
        // Checks run in screen order and stop at the first failure, each marking its field,
        // focusing it and calling checkingFirebase.
        if ("".equals(edtPhoneNumber.getText().toString())) {
            mPhiNapHoTheTv.setVisibility(View.VISIBLE);
            mPhiNapHoTheTv.setText("Thuê bao không được để trống! ");
            edtPhoneNumber.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            edtPhoneNumber.requestFocus();
            checkingFirebase();
            return false;
        }
        if ("".equals(edtCode.getText().toString())) {
            edtCode.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            edtCode.requestFocus();
            tv_warning_code.setVisibility(View.VISIBLE);
            tv_warning_code.setText("Mã thẻ cào không được để trống! ");
            checkingFirebase();
            return false;
        }
        // The typed captcha is required only while no reCAPTCHA client is ready; with reCAPTCHA
        // the token takes its place.
        if (!hadGoogleCaptcha && "".equals(edtCaptcha.getText().toString())) {
            edtCaptcha.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            tv_warning_code.setVisibility(View.GONE);
            tv_warning_captcha.setVisibility(View.VISIBLE);
            tv_warning_captcha.setText("Mã bảo mật không được để trống! ");
            edtCaptcha.requestFocus();
            checkingFirebase();
            return false;
        } else {
            tv_warning_captcha.setVisibility(View.GONE);
        }

        // A QR (digital) code may only top up the user's own number; both numbers are normalised
        // with NumberUtils before comparing, and a mismatch shows an error dialog with a single
        // close button.
        if ("2".equals(checkTypeQR)
                && !NumberUtils.convertVietNamPhoneNumber(edtPhoneNumber.getText().toString().trim()).
                equals(NumberUtils.convertVietNamPhoneNumber(mToken.getPhoneNumber()))) {
            dialogError = new EasyDialogBuilderNew(getContext()).appendMargin(32)
                    .appendImage(com.sellania.vietteldiscovery.R.drawable.ic_fail_red_new)
                    .appendMargin(16)
                    .appendText("Không hỗ trợ nạp thẻ hộ với thẻ digital", com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                    .appendMargin(24)
                    .appendButton("Đóng", ViewFactory.ButtonStatus.Active, this::dismissErrorDialog, 0,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 40)
                    .appendMargin(24)
                    .build();
            dialogError.show();
            checkingFirebase();
            return false;
        }
        return true;
    }

    private void checkingFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString("top_up_card_fail", "top_up_card_fail");
    }

    /**
     * User types "1", "2" and "3" count as mobile users; the model is reloaded for each
     * comparison.
     */
    private boolean isMobileUser() {
        return "3".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                "1".equals(UserModel.loadData(getContext()).getUserType().getUserType()) ||
                "2".equals(UserModel.loadData(getContext()).getUserType().getUserType());
    }

    /**
     * Service "1" requires digits only, service "2" rejects a digits-only entry. Example: "12345"
     * passes on the mobile tab and fails on the fixed-line tab, while "abc123" fails on mobile and
     * passes on fixed-line.
     */
    private boolean isValidateAccount(String typeService) {
        boolean isValidateAccount = true;
        String phone = edtPhoneNumber.getText().toString().trim();
        if (("1".equals(typeService) && !checkValidateEdt(phone))
                || ("2".equals(typeService) && checkValidateEdt(phone))) {
            isValidateAccount = false;
            ((BaseActivity) mActivity).showToast(mActivity.getString(R.string.thue_bao_khong_dung_dinh_dang));
        }
        return isValidateAccount;
    }

    /**
     * Index of the tapped error-dialog button; 0 is its only button.
     */
    void dismissErrorDialog(int position) {
        if (position == 0) {
            if (dialogError != null) {
                dialogError.dismiss();
            }
        }
    }

    /**
     * Set through setRecaptchaTasksClient; checkGoogleCaptCha dereferences it, so it must be set
     * before hadGoogleCaptcha turns true.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;
    private boolean hadGoogleCaptcha = false;
    /**
     * Last action name requested; it is stored before the request completes, so a failed request
     * for the same action is not repeated by later selection changes.
     */
    private String currentTypeGoogleCaptcha = "";
    private String qrCodeRegex;

    /**
     * typeService maps mTypService 0 to "1" and 1 to "2". strLoaiTK is "1" for hybrid, "0" for
     * postpaid and "" when the chooser is hidden. The captcha field is cleared after the hand-off,
     * so a retry needs a fresh entry.
     */
    private void confirmNapThe(String tokenCheckSum, String tokenCaptCha) {
        String typeService = "" + (mTypService + 1);
        if (!isValidateAccount(typeService)) return;
        String strLoaiTK = "";
        if ((isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0)) {
            strLoaiTK = "1";
        } else if (isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 1) {
            strLoaiTK = "0";
        }
        // qrCode is written only by the QR branch of updateCode and not cleared here, so it keeps
        // its last scanned value even when a typed code is sent.
        delegate.onBtnNapTienClick(isCheckTTTS, edtPhoneNumber.getText().toString(), edtCode.getText().toString(),
                edtCaptcha.getText().toString(), type, typeService, qrCode, checkTypeQR, strLoaiTK, tokenCheckSum, tokenCaptCha, delegate2);
        edtCaptcha.setText("");
    }

    /**
     * Lay token Google captcha cho loai giao dich hien tai
     */
    public void checkGoogleCaptCha(CallBackListener<String> alarmListener) {
        // The listener is tied to the activity and is removed when the activity stops; only
        // success is handled, so a failed token request never reaches getEncryptToken.
        recaptchaTasksClient.executeTask(RecaptchaAction.custom(getTypeGoogleCaptCha()))
                .addOnSuccessListener(baseActivity, token -> {
                    if (alarmListener != null) {
                        alarmListener.onResultListener(token);
                    }
                });
    }

    private String getTypeGoogleCaptCha() {
        // 1 only when the chooser is visible with hybrid selected.
        int chooseAccountType = isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0 ? 1 : 0;
        String valueClickQuangCaoFlag = "topup_data_v2";
        int checkValueSettingV2CollectPMFlag = 0;
        if (mPref != null) {
            checkValueSettingV2CollectPMFlag = mPref.getInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, 0);
        }
        String valueResult = "";
        // Examples: phone card, typed code, chooser on hybrid gives "feed_by_card_hybrid_v2"; same
        // without the chooser and payment flag 0 gives "payment_online_v4", flag 1
        // "payment_online_v5"; a QR code gives "payment_digital_v2"; a data card always gives
        // "topup_data_v2".
        if (type == 0) {
            if (ACCOUNT_HYBRID.equals(checkTypeQR)) {
                valueResult = chooseAccountType != 0 ?
                        "feed_by_card_hybrid_v2" :
                        checkValueSettingV2CollectPMFlag == 0 ? "payment_online_v4" : "payment_online_v5";
            } else if ("2".equals(checkTypeQR)) {
                valueResult = "payment_digital_v2";
            } else {
                valueResult = "";
            }
        } else {
            valueResult = valueClickQuangCaoFlag;
        }
        return valueResult;
    }

    public void getGoogleCaptCha(Activity activity, CallBackListener<Boolean> callBackListener) {
        // Skips when the action name equals the last requested one, so repeated selection events
        // do not refetch.
        if(!TextUtils.isEmpty(currentTypeGoogleCaptcha) && getTypeGoogleCaptCha().equals(currentTypeGoogleCaptcha))
            return;

        currentTypeGoogleCaptcha = getTypeGoogleCaptCha();
        // Shows the reCAPTCHA loading indicator before the request; callBackListener is
        // applyCaptchaVisibility when reached through loadGoogleCaptChaOrCaptchaNormal.
        rnLoadingGgCaptcha.setVisibility(View.VISIBLE);
        // Khoi tao Google captcha neu co cau hinh, neu khong dung captcha thuong
        NetWorkController.checkGoogleCaptCha(currentTypeGoogleCaptcha, new NNapTheCaoDialog_31(this, activity, callBackListener, activity));
    }

    /**
     * Package-private static hook for storing the reCAPTCHA client on a given dialog instance.
     */
    static void setRecaptchaTasksClient(NNapTheCaoDialog dialog, RecaptchaTasksClient client) {
        dialog.recaptchaTasksClient = client;
    }

    /**
     * The only place that sets hadGoogleCaptcha; nothing in this class sets it back to false.
     */
    static void onRecaptchaClientReady(NNapTheCaoDialog dialog) {
        dialog.hadGoogleCaptcha = true;
    }

    /**
     * Lay checksum khi bat co bao mat thanh toan, sau do nap the
     */
    void getEncryptToken(String tokenCaptCha) {

        int checkValueSettingV2CollectPMFlag = 0;
        if (mPref != null) {
            checkValueSettingV2CollectPMFlag = mPref.getInt(Constants.KEY_SERCURITY_PAYMENT_FLAG, 0);
        }

        // With the payment-security flag at 1, a key is fetched from the API and combined with the
        // user token into a checksum. An empty body, a non-zero error code, a null checksum or a
        // network failure shows a generic error toast and nothing is submitted. Flag 0 submits
        // with an empty checksum; tokenCaptCha is null when no reCAPTCHA is used.
        if (checkValueSettingV2CollectPMFlag == 1) {
            /* Get config*/
            Utils.getViettelAPI().getKeyConfig().enqueue(new Callback<KeyConfig>() {
                @Override
                public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                    if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        String strKey = response.body().getData().getStrKey();
                        String token = EncryptToken.getChecksum(strKey, mToken.getToken());

                        if (token != null) {
                            confirmNapThe(token, tokenCaptCha);
                        } else {
                            Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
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
            confirmNapThe("", tokenCaptCha);
        }
    }

    /**
     * Exposes the current code source, "1" or "2".
     */
    public String getCheckTypeQR() {
        return checkTypeQR;
    }

    /**
     * isHybridAccount is true only when the chooser is visible and set to hybrid.
     */
    public interface TypeCardSelectListener {
        void onTypeSelectListener(int type, String checkTypeQR, boolean isHybridAccount);
    }

    private TypeCardSelectListener typeCardSelectListener;

    public void setTypeCardSelectListener(TypeCardSelectListener typeCardSelectListener) {
        this.typeCardSelectListener = typeCardSelectListener;
    }

    /**
     * Single entry for refreshing the captcha mode; the result is routed to
     * applyCaptchaVisibility.
     */
    private void loadGoogleCaptChaOrCaptchaNormal() {
        getGoogleCaptCha(baseActivity, this::applyCaptchaVisibility);
    }

    public void showCaptcha(int i) {
        imgCapcha.setVisibility(View.VISIBLE);
    }

    /**
     * The first image keeps whatever is typed and sets checkFocus; each later image clears the
     * captcha field because the old answer belongs to the old image. Memory and disk caching are
     * off, so a new captcha served at the same URL is fetched again.
     */
    public void updateCapcha(CaptchaModel model) {
        imgCapcha.setVisibility(View.VISIBLE);
        if (checkFocus) {
            edtCaptcha.setText("");
        } else {
            checkFocus = true;
        }
        Glide.with(mActivity).load(model.getUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(mActivity, "", "E_010", "Khong hien thi ma captcha", "2",
                                "1", "Nap_the_cao", "", "LAYMACAPCHA");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        return false;
                    }
                }).into(imgCapcha);
    }

    /**
     * Attaches a new watcher chosen by the current mTypService; earlier ones stay attached, so
     * after tab switches several watchers run on each edit. Each shows the fee note from SettingV3
     * when the normalised entry differs from the user's own number and a fee text exists.
     */
    public void changePhoneNumber() {
        if (mTypService > 0) {
            edtPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!edtPhoneNumber.getText().toString().trim().isEmpty() &&
                            !NumberUtils.convertVietNamPhoneNumber(edtPhoneNumber.getText().toString().trim()).
                                    equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()))) {
                        if (mPref != null && mPref.getSettingV3() != null && !TextUtils.isEmpty(mPref.getSettingV3().getmPhiNapTheHo())) {
                            mPhiNapHoTheTv.setText(mPref.getSettingV3().getmPhiNapTheHo());
                            mPhiNapHoTheTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mPhiNapHoTheTv.setVisibility(View.GONE);
                    }
                    if (s.length() > 0) {
                        mIvClearPhone.setVisibility(View.VISIBLE);
                        edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
                        edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                        edtCode.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                    } else {
                        mIvClearPhone.setVisibility(View.GONE);
                        tv_error_phone.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fixed-line variant resets the border after every edit.
                    edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
                }
            });
        } else {
            edtPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!edtPhoneNumber.getText().toString().trim().isEmpty() &&
                            !NumberUtils.convertVietNamPhoneNumber(edtPhoneNumber.getText().toString().trim()).
                                    equals(NumberUtils.convertVietNamPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber()))) {
                        if (mPref != null && mPref.getSettingV3() != null && !TextUtils.isEmpty(mPref.getSettingV3().getmPhiNapTheHo())) {
                            mPhiNapHoTheTv.setText(mPref.getSettingV3().getmPhiNapTheHo());
                            mPhiNapHoTheTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mPhiNapHoTheTv.setVisibility(View.GONE);
                    }
                    if (s.length() > 0) {
                        mIvClearPhone.setVisibility(View.VISIBLE);
                        edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
                        edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                        edtCode.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                    } else {
                        mIvClearPhone.setVisibility(View.GONE);
                        tv_error_phone.setVisibility(View.GONE);
                    }
                    // Mobile variant re-evaluates the hybrid chooser, which depends on the field
                    // matching the user's own number.
                    showViewChooseTypeAccount();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private String serial, qrCode;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so EventBus delivers results to onMessageEvent only while the dialog
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusNapThe event) {
        // Runs on the main thread; success shows the success panel with the message, failure shows
        // the failure panel and keeps the previous error text when the message is empty.
        if (event.isSuccess()) {
            mLayoutSuccess.setVisibility(View.VISIBLE);
            mSuccessTv.setText(event.getMessage());
        } else {
            llMessageFail.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(event.getMessage())) {
                mErrorTv.setText(event.getMessage());
            }
        }
    }

    /**
     * Chọn từ thư viện ảnh
     */
    public void chooseImageLib(String str) {
        // Uses the built-in pattern, not the stored one that updateCode reads; a match or a
        // digits-only string is tagged "@@0" so updateCode takes its scan branch.
        if (str.matches("^\\d+$") || str.matches("VTVC(\\d{14})(.{44})")) {
            updateCode(str.concat("@@0"));
        } else {
            new NReselectNapTheQRDialog(mActivity, "Ảnh bạn chọn từ thư viện không hợp lệ. Vui lòng chọn lại ảnh", 0,
                    new NReselectNapTheQRDialog.EnterBackListener() {
                        @Override
                        public void onSuccess() {
                            MeasureTimeLogger.getInstance().setStartTime1((System.currentTimeMillis()));
                            onScanClickListener.OnScanClick();
                        }
                    }).show();
        }
    }

    public void dismissLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /*Shows the progress bar*/
    public void showLoading() {
        // The captcha image is hidden while loading.
        progressBar.setVisibility(View.VISIBLE);
        imgCapcha.setVisibility(View.GONE);
    }

    public int getType() {
        return type;
    }

    public void setCloseActivity(boolean closeActivity) {
        isCloseActivity = closeActivity;
    }

    public void closeDialogNapTheCao() {
        this.dismiss();
    }

    @Override
    public void closeDialogthecao() {
        this.dismiss();
    }

    @Override
    public void closeDialogthecaoWithHybrid() {
        // A scanned code stays in the field, a typed one is cleared; the captcha is always
        // cleared.
        if (!isScanQR) {
            edtCode.setText("");
        }
        edtCaptcha.setText("");
    }

    @Override
    public void goBackHome() {
        // Finishes the host first when isCloseActivity is set, then closes the dialog.
        if (isCloseActivity) {
            mActivity.finish();
        }
        this.dismiss();
    }

    public void setCodeOfCard(String code) {
        // Setting text fires the code watchers, including updateCode once yourTextWatcher is
        // attached, so a value ending in "@@0" or "@@1" is parsed like a scan.
        edtCode.setText(code);
    }

    // Hien thi loi tra ve theo ma loi
    @Override
    public void handleClick(String message, int errorCode) {
        // Error codes: 2 marks the card code, -4 the captcha, 18 and 55 the phone field; 18 also
        // hides the fee note and 55 also scrolls. Other codes change nothing here, and a trailing
        // space is added to each message.
        if (errorCode == 2) {
            tv_warning_code.setVisibility(View.VISIBLE);
            tv_warning_code.setText(message + " ");
            edtCode.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            edtCode.requestFocus();
        } else if (errorCode == -4) {
            tv_warning_captcha.setVisibility(View.VISIBLE);
            edtCaptcha.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            tv_warning_captcha.setText(message + " ");
            edtCaptcha.requestFocus();
        } else if (errorCode == 18) {
            mPhiNapHoTheTv.setVisibility(View.GONE);
            tv_error_phone.setVisibility(View.VISIBLE);
            tv_error_phone.setText(message + " ");
            edtPhoneNumber.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            edtPhoneNumber.requestFocus();
        } else if (errorCode == 55) {
            tv_error_phone.setVisibility(View.VISIBLE);
            tv_error_phone.setText(message + " ");
            edtPhoneNumber.setBackgroundResource(R.drawable.bg_border_error_edittext_new);
            edtPhoneNumber.requestFocus();
            edtPhoneNumber.post(new Runnable() {
                @Override
                public void run() {
                    // An empty Rect at the view's origin asks parent scroll containers to bring
                    // the field's top into view; posted so it runs after the focus change.
                    edtPhoneNumber.requestRectangleOnScreen(new Rect());
                }
            });
        }
    }

    @Override
    public void onPickContact(String phoneNumber, String name) {
        // Fills the number from the contact picker; the name line is set only when a name came
        // with it and otherwise keeps its previous state.
        edtPhoneNumber.setText(phoneNumber);
        if (!TextUtils.isEmpty(name)) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText("Thuê bao: " + name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh:
                llMessageFail.setVisibility(View.GONE);
                break;
            case R.id.ll_back:
                if (isCloseActivity) {
                    mActivity.finish();
                }
                NNapTheCaoDialog.this.dismiss();
                break;
            case com.sellania.vietteldiscovery.R.id.btnCancel:
                if (isCloseActivity) {
                    mActivity.finish();
                }
                KeyboardUtil.hide(mActivity);
                NNapTheCaoDialog.this.dismiss();
                break;
            case R.id.progressBarNapThe: {
                // Same hybrid test as getTypeGoogleCaptCha, passed on to the type listener.
                int chooseAccountType = isDisplayViewTypeAccount && chooseAccountTypeSpiner.getSelectedItemPosition() == 0 ? 1 : 0;
                if (typeCardSelectListener != null)
                    typeCardSelectListener.onTypeSelectListener(type, checkTypeQR, chooseAccountType != 0);
                break;
            }
            case R.id.tvChangeNumber:
                // Opens the contact picker on whichever base activity hosts the dialog; the result
                // returns through onPickContact.
                if (mActivity instanceof ViettelBaseActivity) {
                    ((ViettelBaseActivity) mActivity).showContact(this);
                } else if (mActivity instanceof BaseActivity) {
                    ((BaseActivity) mActivity).showContact(this);
                }
                break;
            case R.id.n_btn_confirm:
                MeasureTimeLogger.getInstance().setEndTime1((System.currentTimeMillis()));
                MeasureTimeLogger.getInstance().setActionType("nap_the_cao");
                if (UserModel.loadData(getContext()).isCoDinhAccount()) {
                    try {
                        TrackingData dto = new TrackingData();
                        dto.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        dto.objectName = "MAN_HINH_TT_BANG_THE_CAO";
                        dto.objectType = "TT_BANG_THE_CAO_CO_DINH";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "NAP_THE";
                        dto.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(dto);
                    } catch (Exception ex) {
                        MyLogger.log(ex);
                    }
                } else {
                    try {
                        TrackingData dto = new TrackingData();
                        dto.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        dto.objectName = "MAN_HINH_TT_BANG_THE_CAO";
                        dto.objectType = "TT_BANG_THE_CAO_DI_DONG";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "NAP_THE";
                        dto.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(dto);
                    } catch (Exception ex) {
                        MyLogger.log(ex);
                    }
                }
                // Submit chain: checkConfirm, then a reCAPTCHA token if a client is ready, then
                // getEncryptToken, then confirmNapThe hands everything to the delegate.
                if (checkConfirm()) {
                    if (hadGoogleCaptcha) {
                        checkGoogleCaptCha(this::getEncryptToken);
                    } else {
                        getEncryptToken(null);
                    }
                }
                break;

            case R.id.n_btn_reset:
                resetData();
                // A data card locks the phone field, so reset restores the user's own number
                // instead of leaving it empty.
                if (rb_data_card.isChecked()) {
                    edtPhoneNumber.setText(mToken.getPhoneNumber());
                }
                break;

            case R.id.btnScan:
                // Flag read by showTooltip; once set, the camera tooltip is no longer shown.
                PreferenceManager.getDefaultSharedPreferences(mActivity).edit().
                        putBoolean("IS_CLICK_CARD_RECOGNITION", true).apply();
                break;

            case R.id.rb_phone_card:
                // Phone card: mobile users get the editable field and contact picker back, then
                // the captcha action is recomputed.
                type = 0;
                if (isMobileUser()) {
                    edtPhoneNumber.setFocusable(true);
                    edtPhoneNumber.setFocusableInTouchMode(true);
                    edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
                    tvChangeNumber.setOnClickListener(this);
                    tvChangeNumber.setVisibility(View.VISIBLE);
                    edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
                    isOptionDataCards = false;
                    showViewChooseTypeAccount();
                }
                loadGoogleCaptChaOrCaptchaNormal();
                break;

            // Sets up the data-card state, which locks the phone field to the user's own number.
            case R.id.rb_data_card:
                type = 1;
                edtPhoneNumber.setFocusable(false);
                edtPhoneNumber.setFocusableInTouchMode(false);
                edtPhoneNumber.setText(mToken.getPhoneNumber());
                tvName.setVisibility(View.GONE);
                tvChangeNumber.setVisibility(View.GONE);
                spinner2.setSelection(0);
                setViewCVPhone();
                isOptionDataCards = true;
                showViewChooseTypeAccount();
                loadGoogleCaptChaOrCaptchaNormal();
                break;

        }
    }

    /**
     * Shows the camera tooltip on btnScan after 1.5 s until the flag is set; the delayed run
     * checks that the activity still exists because the delay can outlive it.
     */
    public void showTooltip() {
        boolean isShowRecognition = PreferenceManager.getDefaultSharedPreferences(mActivity).
                getBoolean("IS_CLICK_CARD_RECOGNITION", false);
        if (!isShowRecognition) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity == null || mActivity.isFinishing()) return;
                    TooltipWindow tooltipWindow = new TooltipWindow(mActivity);
                    tooltipWindow.setMessage("Nhấn vào đây để nạp thẻ\nqua camera");
                    tooltipWindow.showToolTip(btnScan, 5);
                }
            }, 1500);
        }
    }

    /**
     * Routes these views' clicks to onClick; it dereferences bound fields, so it must run after
     * binding.
     */
    private void setListener() {
        findViewById(com.sellania.vietteldiscovery.R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnScan).setOnClickListener(this);
        tvChangeNumber.setOnClickListener(this);

        findViewById(R.id.n_btn_confirm).setOnClickListener(this);
        findViewById(R.id.progressBarNapThe).setOnClickListener(this);
        llRefresh.setOnClickListener(this);
        llBack.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        llMessageFail.setOnClickListener(this);
        rb_data_card.setOnClickListener(this);
        rb_phone_card.setOnClickListener(this);
    }

    /**
     * The phone field is cleared only for PRE_PAID or POST_PAID service types; other accounts keep
     * their value.
     */
    private void resetData() {
        edtCode.setText("");
        edtCaptcha.setText("");
        tvName.setText("");
        if (("PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())
                || "POST_PAID".equals(UserModel.loadData(getContext()).getServiceType()))) {
            edtPhoneNumber.setText("");
        }
    }

    /**
     * Looks up every form view by id under the given root; initUI passes the dialog, whose decor
     * view holds the content set by setContentView. Clear icons go to onClickClearIv and the two
     * tabs to the tab setters.
     */
    public void bindViewsByRBKPlugin(View view) {
        edtPhoneNumber = (UIEditTextCustomNew) view.findViewById(R.id.n_phone);
        imgCapcha = (ImageView) view.findViewById(R.id.n_captcha);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        scroll_view = (ScrollView) view.findViewById(R.id.scroll_view);
        edtCode = (UIEditTextCustom) view.findViewById(R.id.n_mathecao);
        edtCaptcha = (UIEditTextCustom) view.findViewById(R.id.n_secretnumber);
        spinner = (Spinner) view.findViewById(R.id.spiner);
        spinner2 = (Spinner) view.findViewById(com.sellania.vietteldiscovery.R.id.spiner2);
        tvChangeNumber = view.findViewById(R.id.tvChangeNumber);
        btnScan = view.findViewById(R.id.btnScan);
        llMessageFail = (RelativeLayout) view.findViewById(R.id.ll_message_fail);
        llRefresh = (LinearLayout) view.findViewById(R.id.ll_refresh);
        llBack = (LinearLayout) view.findViewById(R.id.ll_back);
        btnReset = (UIButtonCustom) view.findViewById(R.id.n_btn_reset);
        mErrorTv = (CustomTextView) view.findViewById(R.id.tv_error);
        mPhiNapHoTheTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.phi_nap_ho_the_tv);
        progressBar = view.findViewById(R.id.progressBarNapThe);
        rnLoadingGgCaptcha = view.findViewById(R.id.rn_loading_gg_captcha);

        mLayoutSuccess = view.findViewById(R.id.ll_message_success);
        mSuccessTv = (TextView) view.findViewById(R.id.tv_success);
        mTvHint = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_hint);
        blockPhoneNumber = view.findViewById(R.id.block_phone_number);
        control_mathe = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.control_mathe);
        tvErrorHybridWithQrcode = (AppCompatTextView) view.findViewById(R.id.tv_error_hybrid_with_qrcode);
        ChooseAccountTypeView = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.ll_choose_account_type);
        chooseAccountTypeSpiner = (Spinner) view.findViewById(com.sellania.vietteldiscovery.R.id.spiner_choose_account_type);
        buttonGroupLayout = (LinearLayout) view.findViewById(R.id.ll_button_group);

        tvTitleService = (TextView) view.findViewById(R.id.tv_title_service);
        serviceLayout = (RelativeLayout) view.findViewById(R.id.service_layout);
        layout_phone = (LinearLayout) view.findViewById(R.id.layout_phone);
        layout_permanent = (LinearLayout) view.findViewById(R.id.layout_permanent);
        phoneTextView = (AppCompatTextView) view.findViewById(R.id.tv_phone);
        permanentTextView = (AppCompatTextView) view.findViewById(R.id.tv_permanent);
        chooseTypePhoneLayout = view.findViewById(com.sellania.vietteldiscovery.R.id.layput_choose_type_phone);
        tvTitlePhoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        imvCardDropDown = (AppCompatImageView) view.findViewById(R.id.imv_card_drop_down);
        tv_warning_code = (TextView) view.findViewById(R.id.tv_warning_code);
        rb_phone_card = (RadioButton) view.findViewById(R.id.rb_phone_card);
        rb_data_card = (RadioButton) view.findViewById(R.id.rb_data_card);
        tv_warning_captcha = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_warning_captcha);
        tv_error_phone = (TextView) view.findViewById(R.id.tv_error_phone);
        lnCaptcha = view.findViewById(R.id.ln_captcha);
        mIvClearPhone = (ImageView) view.findViewById(R.id.iv_clear_phone);
        mIvClearCode = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_clear_code);
        mIvClearCaptcha = (ImageView) view.findViewById(R.id.iv_clear_captcha);

        mIvClearCaptcha.setOnClickListener(NNapTheCaoDialog.this::onClickClearIv);
        mIvClearCode.setOnClickListener(NNapTheCaoDialog.this::onClickClearIv);
        mIvClearPhone.setOnClickListener(NNapTheCaoDialog.this::onClickClearIv);
        layout_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypePhone();
            }
        });
        layout_permanent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTypePermanent();
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Each clear icon empties its field and hides its own icon and warning; clearing the phone
     * also hides the fee note.
     */
    public void onClickClearIv(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                edtPhoneNumber.setText("");
                edtPhoneNumber.setBackgroundResource(R.drawable.bg_boder_defaut);
                mIvClearPhone.setVisibility(View.GONE);
                mPhiNapHoTheTv.setVisibility(View.GONE);
                tv_error_phone.setVisibility(View.GONE);
                break;

            case com.sellania.vietteldiscovery.R.id.iv_clear_code:
                edtCode.setText("");
                edtCode.setBackgroundResource(R.drawable.bg_boder_defaut);
                mIvClearCode.setVisibility(View.GONE);
                tv_warning_code.setVisibility(View.GONE);
                break;

            case R.id.iv_clear_captcha:
                edtCaptcha.setText("");
                edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut);
                mIvClearCaptcha.setVisibility(View.GONE);
                tv_warning_captcha.setVisibility(View.GONE);
                break;
        }
    }

    public void onClickTypePhone() {
        setViewCVPhone();
    }

    public void onClickTypePermanent() {
        setViewPermanent();
    }

    /**
     * mTypService must be set before changePhoneNumber so the mobile watcher is added; the field
     * then gets the user's number back and the chooser is re-evaluated with isOptionNextTV
     * cleared.
     */
    private void setViewCVPhone() {
        mTypService = 0;
        changePhoneNumber();
        layout_phone.setBackgroundResource(R.drawable.bg_tab_selected_topup);
        layout_permanent.setBackgroundResource(R.drawable.bg_tab_unselected_topup);
        phoneTextView.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        permanentTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
        tvChangeNumber.setVisibility(View.VISIBLE);
        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        edtPhoneNumber.setText(mToken.getPhoneNumber());
        edtPhoneNumber.setHint(R.string.nhap_so_thue_bao);
        isOptionNextTV = false;
        showViewChooseTypeAccount();
        tvTitlePhoneNumber.setText(getContext().getString(R.string.thue_bao_star));
    }

    /**
     * Fixed-line tab: for mobile users the field is emptied and the contact picker and name
     * hidden, other users keep their text; isOptionNextTV set to true hides the chooser.
     */
    private void setViewPermanent() {
        mTypService = 1;
        changePhoneNumber();
        layout_permanent.setBackgroundResource(R.drawable.bg_tab_selected_topup);
        layout_phone.setBackgroundResource(R.drawable.bg_tab_unselected_topup);
        permanentTextView.setTextColor(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app));
        phoneTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_727272));
        if (isMobileUser()) {
            tvChangeNumber.setVisibility(View.GONE);
            edtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            edtPhoneNumber.setText("");
            tvName.setVisibility(View.GONE);
            edtPhoneNumber.setHint(R.string.enter_account);
        }
        isOptionNextTV = true;
        showViewChooseTypeAccount();
        tvTitlePhoneNumber.setText(getContext().getString(R.string.tv_tai_khoan_star));
    }

    /**
     * A tap and gaining focus both scroll the button group's top into view at once and again after
     * one second, reading getTop anew, which covers a layout changed meanwhile, e.g. by the
     * keyboard resizing the window.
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
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    scroll_view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scroll_view.scrollTo(0, buttonGroupLayout.getTop());
                        }
                    }, 1000);
                    scroll_view.scrollTo(0, buttonGroupLayout.getTop());
                } else {
                    edtCaptcha.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });
    }

    private void showPopUpQuangCao() {
        // Requests ads for the "nap_the_cao" placement with the user's token and phone number.
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(baseActivity, baseActivity.getSupportFragmentManager(), mToken.getToken(), "nap_the_cao", UserModel.loadData(getContext()).getPhoneNumber()), true);
    }


    /**
     * Spinner adapter over a fixed label array; items are known only by position since getItem
     * returns null, and both views are inflated fresh on each call without reusing convertView.
     */
    public class AdapterSpiner extends BaseAdapter {
        String[] value;

        public AdapterSpiner(String[] value) {
            this.value = value;
        }

        @Override
        public int getCount() {
            return value.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_spiner_string, parent, false);
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(value[position]);
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_spinner_transperent_string, parent, false);
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(value[position]);
            return view;
        }
    }

    /**
     * What checkGoogleCaptCha's success listener does: hands the token on, if a listener was given.
     */
    public static void notifyCallbackResult(CallBackListener<String> listener, String token) {
        if (listener != null) {
            listener.onResultListener(token);
        }
    }
}
