/*
 * Looks up the status of a card from its serial number, typed in or read from a scanned QR code.
 * onCreate binds the views, reads day and month settings from the main screen, wires the input
 * listeners, and asks the server whether reCAPTCHA can be used; if it can't, the image captcha row
 * is shown instead. Submitting goes through getCardInfo, which sends the serial, the captcha text,
 * the session id and an optional reCAPTCHA token through NetWorkController. The public
 * setCardInfoV2 and setCardInfo turn a result into a dialog chosen by response code or status
 * text. The hadGoogleCaptcha flag decides which captcha input the form check and the submit path
 * need.
 */
package com.quarefen.myviettel.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogCardCustomV5;
import com.obtevo.UIDialogCardCustomV5New;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New;
import com.obtevo.UIEditTextCustom;
import com.quarefen.myviettel.callback.GetCardInfoCallback;
import com.quarefen.myviettel.model.CardInfo;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.CapchaActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetCardInfo;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

public class GemTrangThaiTheCaoActivity extends CapchaActivity {
    /**
     * Set to this in onCreate and read later by the survey calls and getActivity2; it stays null
     * until onCreate runs.
     */
    private Activity mActivity;
    private UserModel model;
    ImageView back_iv;
    UIEditTextCustom edtSerial;
    LinearLayout frame_serial;
    View layoutChiTietTrangThai;
    View layoutGiaTriThe;
    View layoutTrangthai;
    View lnCaptCha;
    View layoutNgayHetHan;
    View layoutThueBaoSuDung;
    ImageView imvReloadCapcha;
    UIButtonCustom btnGetCardInfo;
    TextView tvDay;
    TextView tvMonth;
    ImageView img_logo_tracuu;
    TextView tvLuuY;
    TextView tvTrangThaiTheCao;
    TextView tvGiaTriTheCao;
    TextView tvNgayHetHan;
    TextView ngayTv;
    TextView tvThueBaoSuDung;
    /**
     * Mirror of the serial field's text, updated by the text watcher in setupController; validForm
     * and getCardInfo read it instead of the view.
     */
    private String mSerial;
    /**
     * Day and month settings copied from the main screen's settings result; it stays null when
     * that screen or its settings are absent, and then setupController leaves the day and month
     * labels untouched.
     */
    private GetCardInfo cardInfo;
    /**
     * Regex last used by updateCode, read from preferences on each call.
     */
    private String qrCodeRegex;
    public static final String QRCODE_REGEX = null;

    /**
     * reCAPTCHA client stored through setRecaptchaClient; checkGoogleCaptCha uses it without a
     * null check, so it must be set before the Google submit path runs.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;

    /**
     * When true, the image captcha is not required: validForm ignores the captcha text,
     * onClickGetCardInfo fetches a reCAPTCHA token first, and a reload request from the card info
     * callback is ignored.
     */
    private boolean hadGoogleCaptcha = false;

    static {
        ngun.uaya(GemTrangThaiTheCaoActivity.class, 22810, 22810);
    }

    /**
     * Builds an explicit intent for this screen with no extras; callers add any flags or extras
     * they need.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GemTrangThaiTheCaoActivity.class);
    }

    /**
     * Lets the window draw its own status bar background, turns off translucency, and paints the
     * bar with the app's default color.
     */
    private void changeStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }

    /**
     * Sends one lookup request; token is the reCAPTCHA token, or null on the image captcha path.
     * Without a network connection only a toast is shown and nothing is sent.
     */
    private void getCardInfo(String token) {
        if (NetworkUtils.isConnect(this)) {
            showProgressDialog(this);
            // Hides any earlier result details so stale data isn't shown while the new request
            // runs.
            layoutChiTietTrangThai.setVisibility(View.GONE);
            NetWorkController.getCardInfoV2(new GetCardInfoCallback(this, new GetCardInfoCallback.OnReloadCaptcha() {
                @Override
                public void onReloadCaptcha() {
                    // Only the image captcha flow needs a fresh challenge after a failed attempt;
                    // with reCAPTCHA each submit fetches a new token anyway.
                    if (!hadGoogleCaptcha) {
                        loadCaptcha("Tra_cuu_trang_thai_the_cao", "E_013", "getCardInfo");
                    }
                }

                @Override
                public void showPopupError(String message_error) {
                    showPopupErrorBase(message_error);
                }
            }), mToken.getToken(), mSerial, mcapcha, mSid, token, "get_card_info_v4");
        } else {
            Toast.makeText(this, com.sellania.vietteldiscovery.R.string.msg_network_not_available,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes cardInfo from the main screen's settings only when every link in that chain is
     * non-null; any exception is printed and cardInfo keeps its earlier value.
     */
    private void getCheckCardInfo() {
        try {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null && NMainActivity.getInstance().getGetSettingV3Result().getCardInfo() != null) {
                cardInfo = NMainActivity.getInstance().getGetSettingV3Result().getCardInfo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closes the navigation drawer of whichever main screen instance exists, then returns
     * RESULT_OK to the caller and finishes this screen.
     */
    private void goToMain() {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().closeNavigationView();
        }
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().closeNavigationView();
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void setupController() {
        // Result details start hidden and appear only after setCardInfo receives a used or locked
        // status.
        layoutChiTietTrangThai.setVisibility(View.GONE);
        if (cardInfo != null) {
            tvDay.setText(Integer.toString(cardInfo.getDay()));
            tvMonth.setText(Integer.toString(cardInfo.getMonth()));
        }
        edtSerial.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear button shows only while the field has focus and holds text; losing
                // focus always hides it and switches to the unfocused background.
                if (hasFocus) {
                    edtSerial.setBackgroundResource(R.drawable.bg_boder_defaut);
                    if (edtSerial.getText().length() > 0) {
                        edtSerial.goneCloseButton(false);
                    } else {
                        edtSerial.goneCloseButton(true);
                    }
                } else {
                    edtSerial.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    edtSerial.goneCloseButton(true);
                }
            }
        });
        edtSerial.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                mSerial = s;
                // The hint stays visible for serials shorter than 11 characters, for example 10
                // typed characters, and hides from 11 on; the visibility check avoids redundant
                // calls.
                if (s.length() < 11) {
                    if (tvLuuY.getVisibility() == View.GONE) {
                        tvLuuY.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tvLuuY.getVisibility() == View.VISIBLE) {
                        tvLuuY.setVisibility(View.GONE);
                    }
                }
                // Re-evaluated on every edit so the submit button follows the current serial and
                // captcha text.
                validForm();
            }
        });
        edtCapcha.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                mcapcha = s;
                validForm();
            }
        });
        // Back hides the keyboard before finishing, so the keyboard doesn't linger over the
        // previous screen.
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(GemTrangThaiTheCaoActivity.this);
                finish();
            }
        });
    }

    /**
     * Starts from disabled and returns early on each missing input, so the button is enabled only
     * when the serial is non-blank and, without reCAPTCHA, the captcha text is non-blank too.
     * Example: serial "123" with an empty captcha leaves it disabled unless hadGoogleCaptcha is
     * true.
     */
    private void validForm() {
        btnGetCardInfo.setEnabled(false);
        btnGetCardInfo.statusDisableNew();
        if (mSerial == null || mSerial.trim().isEmpty()) {
            return;
        }
        if (!hadGoogleCaptcha) {
            if (mcapcha == null || mcapcha.trim().isEmpty()) {
                return;
            }
        }
        btnGetCardInfo.setEnabled(true);
        btnGetCardInfo.statusActive();
    }

    /**
     * Both overloads resolve to the window's decor view, so the same lookups work for this screen
     * or for a dialog window.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base class binds its own views first, including the inherited captcha input that
        // setupController and onCreate attach listeners to.
        super.bindViewsByRBKPlugin(view);

        back_iv = (ImageView) view.findViewById(R.id.back_iv);
        edtSerial = (UIEditTextCustom) view.findViewById(R.id.serial_edt);
        frame_serial = (LinearLayout) view.findViewById(R.id.frame_serial);
        imvReloadCapcha = (ImageView) view.findViewById(R.id.reload_capcha_img);
        btnGetCardInfo = (UIButtonCustom) view.findViewById(R.id.tra_cuu_btn);
        layoutChiTietTrangThai = view.findViewById(R.id.layoutChiTietTrangThai);
        tvTrangThaiTheCao = (TextView) view.findViewById(R.id.tvTrangThaiTheCao);
        layoutGiaTriThe = view.findViewById(R.id.layoutgiatrithe);
        tvGiaTriTheCao = (TextView) view.findViewById(R.id.tvGiaTriTheCao);
        layoutNgayHetHan = view.findViewById(R.id.layoutNgayHetHan);
        tvNgayHetHan = (TextView) view.findViewById(R.id.tvNgayHetHan);
        ngayTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.ngayhethantv);
        layoutThueBaoSuDung = view.findViewById(R.id.layoutThueBaoSuDung);
        tvThueBaoSuDung = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvThueBaoSuDung);
        layoutTrangthai = view.findViewById(com.sellania.vietteldiscovery.R.id.layouttrangthai);

        img_logo_tracuu = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_logo_tracuu);
        tvLuuY = (TextView) view.findViewById(R.id.tv_luu_y);
        tvDay = (TextView) view.findViewById(R.id.tv_days);
        tvMonth = (TextView) view.findViewById(R.id.tv_month);
        lnCaptCha = view.findViewById(R.id.ln_captcha);

        // Tapping the reload icon or the captcha image itself both request a new captcha
        // challenge.
        imvReloadCapcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReloadCapcha();
            }
        });

        view.findViewById(com.sellania.vietteldiscovery.R.id.capcha_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReloadCapcha();
            }
        });

        view.findViewById(com.sellania.vietteldiscovery.R.id.scan_serial_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickScanSerial();
            }
        });

        btnGetCardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickGetCardInfo();
            }
        });
    }

    /**
     * Lấy token captcha từ SDK Google
     */
    public void checkGoogleCaptCha(CallBackListener<String> callBackListener) {
        // Runs the reCAPTCHA task for the same action name the request uses. The listener is tied
        // to this activity's lifecycle, and only success is handled, so on failure the callback,
        // and therefore the lookup, never runs.
        recaptchaTasksClient.executeTask(RecaptchaAction.custom("get_card_info_v4")).addOnSuccessListener(this, s -> deliverCaptchaResult(callBackListener, s));
    }

    /**
     * Shows a progress dialog, then asks the server whether reCAPTCHA applies for this action; the
     * result is handed to the listener as a Boolean.
     */
    public void getGoogleCaptCha(Activity activity, CallBackListener<Boolean> callBackListener) {
        DialogUtils.showProgressDialog(activity);
        NetWorkController.checkGoogleCaptCha("get_card_info_v4", new GemTrangThaiTheCaoActivity_15(this, activity, callBackListener, activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gem_layout_tra_cuu_the_cao);
        // Resize mode keeps the input and button above the keyboard, and the visible-state flag
        // opens the keyboard on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        bindViewsByRBKPlugin(this);
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        // Focus is dropped and then requested again by showSoftKeyboard below, which triggers the
        // focus listener once setupController has attached it.
        edtSerial.clearFocus();
        mActivity = this;
        model = UserModel.loadData(mContext);
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
        trackingData.objectName = "MAN_HINH_TRA_CUU_TRANG_THAI_THE_CAO";
        trackingData.objectType = "TRA_CUU_TRANG_THAI_THE_CAO";
        EventData eventData = new EventData();
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
        FBLoggerUtil.getFBLoggerUtil().logEventViewContent(this, "tra_cuu_the_cao", "tra_cuu_the_cao");
        Glide.with(getApplicationContext()).load(com.sellania.vietteldiscovery.R.drawable.ic_logo_vt).into(img_logo_tracuu);
        showSoftKeyboard(edtSerial);
        changeStatusBar();
        // Must run before setupController, which reads cardInfo to fill the day and month labels.
        getCheckCardInfo();
        setupController();
        // A hardware Enter or D-pad center press on the captcha field submits straight away,
        // without going through validForm, then clears the field for the next challenge.
        edtCapcha.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction()
                        == KeyEvent.ACTION_DOWN && (
                        keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                                keyCode == KeyEvent.KEYCODE_ENTER)) {
                    getCardInfo(null);
                    edtCapcha.getText().clear();
                    return true;
                }
                return false;
            }
        });
        edtCapcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done or Next action, or an Enter key down, submits through the button,
                // and only when validForm has enabled it; the event is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        event != null &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (btnGetCardInfo.isEnabled()) {
                        btnGetCardInfo.performClick();
                    }
                    return true;
                }
                return false;
            }
        });

        //Gọi captcha google
        getGoogleCaptCha(this, new CallBackListener<Boolean>() {
            @Override
            public void onResultListener(Boolean result) {
                if (result) {
                    lnCaptCha.setVisibility(View.GONE);
                } else {
                    loadCaptcha("Tra_cuu_trang_thai_the_cao", "E_013", "getCardInfo");
                    lnCaptCha.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Null-safe handoff of a reCAPTCHA token to a listener; a null callback drops the token.
     */
    public static void deliverCaptchaResult(CallBackListener<String> callback, String token) {
        if (callback != null) {
            callback.onResultListener(token);
        }
    }

    /**
     * On the reCAPTCHA path the request and the click tracking wait for the asynchronous token; on
     * the image path both happen at once and the captcha field is cleared after the request has
     * read mcapcha.
     */
    public void onClickGetCardInfo() {
        if (hadGoogleCaptcha) {
            checkGoogleCaptCha(new CallBackListener<String>() {
                @Override
                public void onResultListener(String captchaToken) {
                    getCardInfo(captchaToken);

                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "TRA_CUU";
                    trackingData.objectType = "TRA_CUU_TRANG_THAI_THE_CAO";
                    trackingData.eventData = new EventData();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                }
            });
        } else {
            getCardInfo(null);
            edtCapcha.getText().clear();

            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "TRA_CUU";
            trackingData.objectType = "TRA_CUU_TRANG_THAI_THE_CAO";
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }
    }

    /**
     * Chooses a dialog by response code: "0" not activated, "1" unused, "2" used, any other code
     * shows responseDes. A null code shows nothing. For "0", "1" and "2" cardInfo is dereferenced,
     * so it must be non-null. Dialogs attach to the application's current activity.
     */
    public void setCardInfoV2(String responseCode, String responseDes, CardInfo cardInfo) {
        if (responseCode != null) {
            if (responseCode.equals("0")) {
                new UIDialogCardCustomV5New.Builder(mApplicationController.getmActivity())
                        .setTitle("Thẻ cào chưa kích hoạt")
                        .setSerial(edtSerial.getText().toString())
                        .setMenhgia(cardInfo.getAmount())
                        .setMessage1("Vui lòng liên hệ 555(0đ)")
                        .setContentButtonSubmit("Trang chủ")
                        .setButtonSubmisListerner(new UIDialogCardCustomV5New.UIDialogCardListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                goToMain();
                                SurveyUtils.checkProcessSurveyV1(ngun.fwxn(3950));

                            }
                        }).build();
            } else if (responseCode.equals("1")) {
                // Accounts whose service type is POST_PAID get a payment button and other accounts
                // a top-up button; both open the same top-up dialog.
                if ("POST_PAID".equals(UserModel.loadData(mContext).getServiceType())) {
                    new UIDialogCardCustomV5.Builder(mApplicationController.getmActivity())
                            .setImgDialog(R.drawable.ic_success_wifi_new)
                            .setTitle("Thẻ cào chưa sử dụng")
                            .setSerial(edtSerial.getText().toString())
                            .setMenhgia(cardInfo.getAmount())
                            .setContentButtonDismis("Đóng")
                            .setContentButtonSubmit("Thanh toán")
                            .setButtonDismisListener(new UIDialogCardCustomV5.UIDialogCardListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setButtonSubmisListerner(new UIDialogCardCustomV5.UIDialogCardListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    showDialogNapTheCao(false, false, new NBaseActivity.onCallbackNapthe[0]);

                                    dialog.dismiss();
                                    SurveyUtils.checkProcessSurveyV1("tra-cuu-the-cao", getActivity2(GemTrangThaiTheCaoActivity.this));

                                }
                            }).build();
                } else {
                    new UIDialogCardCustomV5.Builder(mApplicationController.getmActivity())
                            .setImgDialog(R.drawable.ic_success_wifi_new)
                            .setTitle("Thẻ cào chưa sử dụng")
                            .setSerial(edtSerial.getText().toString())
                            .setMenhgia(cardInfo.getAmount())
                            .setContentButtonDismis("Đóng")
                            .setContentButtonSubmit("Nạp thẻ")
                            .setButtonDismisListener(new UIDialogCardCustomV5.UIDialogCardListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setButtonSubmisListerner(new UIDialogCardCustomV5.UIDialogCardListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    showDialogNapTheCao(false, false, new NBaseActivity.onCallbackNapthe[0]);

                                    dialog.dismiss();
                                    SurveyUtils.checkProcessSurveyV1("tra-cuu-the-cao", getActivity2(GemTrangThaiTheCaoActivity.this));

                                }
                            }).build();
                }
            } else if (responseCode.equals("2")) {
                new UIDialogCardCustomV5.Builder(mApplicationController.getmActivity())
                        .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                        .setTitle("Thẻ cào đã sử dụng")
                        .setSerial(edtSerial.getText().toString())
                        .setUseAccount(cardInfo.getIsdn() != null && cardInfo.getIsdn().length() >= 4 ? cardInfo.getIsdn().substring(0, cardInfo.getIsdn().length() - 4) + "xxxx" : "xxxx")
                        .setMenhgia(cardInfo.getAmount())
                        .setDateUse(cardInfo.getDateUse())
                        .setContentButtonSubmit("Trang chủ")
                        .setButtonSubmisListerner(new UIDialogCardCustomV5.UIDialogCardListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                goToMain();
                                SurveyUtils.checkProcessSurveyV1(ngun.fwxn(14699));

                            }
                        }).build();
            } else {
                new UIDialogImageCustomV5New.Builder(mApplicationController.getmActivity())
                        .setTitle(getString(R.string.lb_thong_bao))
                        .setSizeTitle(18)
                        .setMessage(responseDes)
                        .setSizeMessage(14)
                        .setContentButtonSubmit("Trang chủ")
                        .setButtonSubmisListerner(new UIDialogImageCustomV5New.UIDialogCustomListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                goToMain();
                                SurveyUtils.checkProcessSurveyV1("tra-cuu-the-cao");
                            }
                        }).build();
            }
        }
    }

    /**
     * Older status path that matches the status text against string resources. It always reloads
     * the image captcha first, because a challenge can't be reused after a lookup, and hides every
     * detail section before deciding what to show.
     */
    public void setCardInfo(String status, CardInfo cardInfo) {
        loadCaptcha("Tra_cuu_trang_thai_the_cao",
                "E_013",
                "getCardInfo");

        layoutChiTietTrangThai.setVisibility(View.GONE);
        layoutNgayHetHan.setVisibility(View.GONE);
        layoutGiaTriThe.setVisibility(View.GONE);
        layoutThueBaoSuDung.setVisibility(View.GONE);
        if (status != null) {
            if (status.equals(getString(com.sellania.vietteldiscovery.R.string.card_used))) {
                // A used card gets no dialog, only the inline details below, and the survey check
                // runs 4 seconds later on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkSurvey();
                    }
                }, 4000);
            } else if (status.equals(getString(R.string.card_locked))) {
                new UIDialogImageCustom.Builder(mApplicationController.getmActivity())
                        .setTitle(getString(R.string.thong_bao2))
                        .setMessageHtml(getString(R.string.card_lock))
                        .setSizeMessage(14)
                        .setContentButtonSubmit("Hoàn tất")
                        .setButtonSubmisListerner(this::dismissDialogAndRunSurvey)
                        .setButtonDismisListener(this::dismissDialogAndRunSurvey)
                        .setDismisDialogListener(this::dismissDialogAndRunSurvey)
                        .build();
            } else if (status.equals(getString(R.string.card_not_used))) {
                new UIDialogImageCustom.Builder(mApplicationController.getmActivity())
                        .setImgDialog(R.drawable.ic_success_wifi_new)
                        .setMessage(status)
                        .setSizeMessage(14)
                        .setContentButtonSubmit("Hoàn tất")
                        .setButtonSubmisListerner(dialog -> checkSurvey())
                        .setButtonDismisListener(this::dismissDialogAndRunSurvey)
                        .setDismisDialogListener(this::dismissDialogAndRunSurvey)
                        .build();
            } else if (status.equals(getString(R.string.card_not_actived))) {
                new UIDialogImageCustom.Builder(mApplicationController.getmActivity())
                        .setTitle(getString(R.string.thong_bao2))
                        .setMessageHtml(getString(com.sellania.vietteldiscovery.R.string.card_actived_notyet))
                        .setSizeMessage(14)
                        .setContentButtonSubmit("Hoàn tất")
                        .setButtonSubmisListerner(this::dismissDialogAndRunSurvey)
                        .setButtonDismisListener(this::dismissDialogAndRunSurvey)
                        .setDismisDialogListener(this::dismissDialogAndRunSurvey)
                        .build();
            } else {
                new UIDialogImageCustom.Builder(mApplicationController.getmActivity())
                        .setTitle(getString(R.string.lb_thong_bao))
                        .setMessage(status)
                        .setSizeMessage(14)
                        .setContentButtonSubmit("Hoàn tất")
                        .setButtonSubmisListerner(this::returnToMain)
                        .setButtonDismisListener(this::dismissDialogAndRunSurvey)
                        .setDismisDialogListener(this::dismissDialogAndRunSurvey)
                        .build();
            }
        }
        // Inline details appear only for used or locked cards; every other status leaves them
        // hidden.
        if (status != null && (status.equals(getString(com.sellania.vietteldiscovery.R.string.card_used)) || status.equals(getString(R.string.card_locked)))) {
            layoutChiTietTrangThai.setVisibility(View.VISIBLE);
            tvTrangThaiTheCao.setText(status);
            if (cardInfo != null) {
                // Use date takes priority over expiry date, and only one of them fills the shared
                // date row; a locked card labels the expiry date with the lock-date text.
                if (!StringUtils.isNullOrEmpty(cardInfo.getDateUse())) {
                    ngayTv.setText("Ngày sử dụng");
                    tvNgayHetHan.setText(cardInfo.getDateUse());
                    layoutNgayHetHan.setVisibility(View.VISIBLE);
                } else if (!StringUtils.isNullOrEmpty(cardInfo.getDatExp())) {
                    if (status.equals(getString(R.string.card_locked))) {
                        ngayTv.setText(getString(com.sellania.vietteldiscovery.R.string.day_lock));
                    } else {
                        ngayTv.setText("Ngày hết hạn");
                    }
                    tvNgayHetHan.setText(cardInfo.getDatExp());
                    layoutNgayHetHan.setVisibility(View.VISIBLE);
                } else {
                    layoutNgayHetHan.setVisibility(View.GONE);
                }
                if (!StringUtils.isNullOrEmpty(cardInfo.getAmount())) {
                    layoutGiaTriThe.setVisibility(View.VISIBLE);
                    String amount = StringUtils.isNullOrEmpty(cardInfo.getAmount()) ? "" : cardInfo.getAmount();
                    tvGiaTriTheCao.setText(amount);
                } else {
                    layoutGiaTriThe.setVisibility(View.GONE);
                }
                // Masks the last three digits, for example "0987654321" shows as "0987654xxx"; a
                // number of exactly three characters shows as "xxx".
                if (!StringUtils.isNullOrEmpty(cardInfo.getIsdn()) && cardInfo.getIsdn().length() >= 3) {
                    layoutThueBaoSuDung.setVisibility(View.VISIBLE);
                    // Ẩn 3 số cuối của thuê bao
                    tvThueBaoSuDung.setText(cardInfo.getIsdn().substring(0, cardInfo.getIsdn().length() - 3) + "xxx");
                } else {
                    layoutThueBaoSuDung.setVisibility(View.GONE);
                }
            }
        } else {
            layoutChiTietTrangThai.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessor for mActivity; it returns null if onCreate has not run yet.
     */
    public static Activity getActivity2(GemTrangThaiTheCaoActivity gemTrangThaiTheCaoActivity) {
        return gemTrangThaiTheCaoActivity.mActivity;
    }

    // Dùng bởi callback khởi tạo reCAPTCHA
    public static void setRecaptchaClient(GemTrangThaiTheCaoActivity activity, RecaptchaTasksClient client) {
        activity.recaptchaTasksClient = client;
    }

    public static void markGoogleCaptchaDone(GemTrangThaiTheCaoActivity activity) {
        activity.hadGoogleCaptcha = true;
    }

    /**
     * The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT lets the
     * system decide whether to show it.
     */
    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the ZXing scanner request code are handled here; a cancelled scan
        // gives null contents and leaves the field unchanged.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                Log.e(TAG, result.toString());
                if (result.getContents() != null) {
                    String code = result.getContents();
                    // A 14-character result is taken as the serial itself; anything longer or
                    // shorter goes through updateCode to pull the serial out of a full card
                    // payload.
                    if (code.length() == 14) {
                        edtSerial.setText(code);
                    } else {
                        code = updateCode(code);
                        edtSerial.setText(code);
                    }
                }
            }
        }
    }

    /**
     * Returns the first capture group when the whole code matches the pattern, otherwise the input
     * unchanged. With the default pattern, a code made of the prefix, 14 digits and 42 to 44 more
     * characters yields just the 14 digits. The pattern comes from preferences, with a blank value
     * replaced by the default. A bad pattern or a failed match is logged and the input is
     * returned.
     */
    public String updateCode(String code) {
        try {
            qrCodeRegex = mPref.getString("viettel_qrcode_card_pattern", "VTVC(\\d{14})(.{42,44})");
            if (StringUtils.isNullOrEmpty(qrCodeRegex)) {
                qrCodeRegex = "VTVC(\\d{14})(.{42,44})";
            }
            if (code.matches(qrCodeRegex)) {
                Pattern pattern = Pattern.compile(qrCodeRegex);
                Matcher matcher = pattern.matcher(code);
                // find must run before group; matches above already confirmed a full match, so a
                // group is present.
                matcher.find();
                return matcher.group(1);
            }
        } catch (Exception ex) {
            Log.e("Exception", ex.toString());
        }
        return code;
    }

    public void onClickReloadCapcha() {
        loadCaptcha("Tra_cuu_trang_thai_the_cao", "E_013", "getCardInfo");
    }

    /**
     * Request code 125 ties this permission prompt to the branch in onRequestPermissionsResult,
     * which starts the scan once the camera is granted.
     */
    public void onClickScanSerial() {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            onScanQRCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 125:
                // A denied or cancelled request gives no scan and no message.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onScanQRCode();
                }
                break;
        }
    }

    /**
     * Surveys run only for accounts that model marks as a mobile account; others see nothing.
     */
    void checkSurvey() {
        if (model.isDiDongAccount()) {
            SurveyUtils.checkProcessSurvey("tra-cuu-the-cao", mActivity);
        }
    }

    /**
     * Leaves for the main screen, then closes the dialog, and runs the same mobile-account survey
     * check as checkSurvey.
     */
    private void returnToMain(Dialog dialog) {
        goToMain();
        dialog.dismiss();
        if (model.isDiDongAccount()) {
            SurveyUtils.checkProcessSurvey("tra-cuu-the-cao", mActivity);
        }
    }

    /**
     * Shared by the dialogs' dismiss and cancel listeners, so closing a dialog in any way runs the
     * survey check once.
     */
    private void dismissDialogAndRunSurvey(Dialog dialog) {
        dialog.dismiss();
        if (model.isDiDongAccount()) {
            SurveyUtils.checkProcessSurvey("tra-cuu-the-cao", mActivity);
        }
    }

    /**
     * The back button's action, as its click listener runs it.
     */
    static void handleViewClick(GemTrangThaiTheCaoActivity activity, View view) {
        // The keyboard is hidden before finishing, for the same reason as the back listener in
        // setupController.
        Utils.hideSoftKeyboard(activity);
        activity.finish();
    }
}
