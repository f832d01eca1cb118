/*
 * Runs the phone-number entry screen for two flows, registering an account and recovering a
 * password, each with a mobile tab and an Internet/TV/PSTN tab. initLayout seeds the two service
 * items and wires the input field, whose text watcher strips spaces and '+' and lets validate()
 * enable Continue only for 9 to 12 characters. setData then records the mode, sets the title,
 * sends tracking and schedules a tab task. Continue derives OTP type strings from the mode and
 * selected service and calls the presenter's getOTPCommon; the getOTP*, accountRegistered and
 * accountNotRegister callbacks pick the next screen or dialog. The flags isRegister, isMobileLogin
 * and isErrorOTP, shared by all these methods, decide tracking names, hints, borders and
 * navigation.
 */
package com.quarefen.myviettel.login_register_v3.register.register_account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewUnderlineCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.utils.Animations;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.model.ItemService;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.ContainerActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements InterfaceContract.Button, so the two buttons of the fixed-line popup report back
 * through onClick(int) with ID_GO_TO_STORE or ID_CALL_TONG_DAI.
 */
public class RegisterV3Fragment extends ViewFragment<RegisterV3Contract.Presenter> implements RegisterV3Contract.View,
        InterfaceContract.Button {
    TextView tvLoginMobile;
    TextView tvLoginInternetPSTN;
    View vUnderMobileTab;
    View vUnderCoDinhTab;
    LinearLayout mLayoutLogin;
    UITextViewUnderlineCustom tvLogin;
    ImageView imgViewBack;
    RelativeLayout lnEnterNumberRegister;
    UIEditTextCustomNew edtPhone;
    UIButtonCustom btnContinue;
    TextView tvTitle;
    ImageView ivClearPhone;

    public static String IS_MOBILE = "IS_MOBILE";
    public static String IS_REGISTER = "IS_REGISTER";
    RelativeLayout rlMoveToLogin;
    TextView tvTipsPhone;
    RelativeLayout rl_error;
    TextView tv_error;
    TextView note_internet;
    UITextViewUnderlineCustom tvTermsPolicies;
    /**
     * Index 0 is the mobile item with type 0 and index 1 the fixed-line item with type 5. The tab
     * methods select by index and onViewClicked branches on getTypeService, so the order and the
     * type codes must stay in step.
     */
    ArrayList<ItemService> mListService = new ArrayList<>();
    /**
     * True only while the stripped field text has 9 to 12 characters; validate() turns it into the
     * enabled state of Continue.
     */
    private boolean mCheckAccount;
    private ItemService mItemServiceSelected;
    /**
     * hinhthucdk and area are not reassigned in this class; they pass unchanged into every
     * pushXacThuc call.
     */
    private int hinhthucdk = 1;
    private int area = -1;
    private int checkAccount = 0;
    /**
     * These ids are handed to appendButtonRegisterInternet and matched again in onClick(int), so
     * the two must agree.
     */
    final int ID_GO_TO_STORE = 8888;
    final int ID_CALL_TONG_DAI = 999;
    /**
     * Tracks the active tab. chooseTypeLogin reads it before switching, which is how it knows
     * whether the tap really changes tabs.
     */
    private boolean isMobileLogin = true;
    private boolean isRegister = true;
    /**
     * Set by showErrorText and cleared by hideErrorText; while true, the focus listener keeps the
     * red border on focus changes.
     */
    private boolean isErrorOTP = false;
    private boolean tabMobile = true;

    /**
     * Read from the launch intent extra "is_from_dl". When true, the back button restarts
     * NMainActivity in a fresh task instead of calling presenter.back().
     */
    private boolean isFromBackRegister = false;

    public RegisterV3Fragment() {
    }

    public static RegisterV3Fragment getInstance() {
        return new RegisterV3Fragment();
    }

    /**
     * Static, so the value is shared by every instance and is overwritten each time a fragment
     * runs initLayout.
     */
    public static long mStartTimeLog;

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mStartTimeLog = System.currentTimeMillis();
        setupUI(mLayoutLogin, getActivity());
        setUpEventForView();
        // Requires the fragment to be attached here, because getActivity() is dereferenced without
        // a null check.
        isFromBackRegister = getActivity().getIntent().getBooleanExtra("is_from_dl", false);
        edtPhone.setAlreadyHasClear(true);
        // Continue starts enabled even though the field is empty; validate() only runs after the
        // first text change, so the checks in onViewClicked are what stop an untouched submit.
        btnContinue.setEnabled(true);
        mListService.add(new ItemService(0, "Di động", "", false, "1"));
        mListService.add(new ItemService(5, "Internet/TV/PSTN", "", false, ""));
        // The mobile item is the default selection until a tab method picks another index.
        mItemServiceSelected = mListService.get(0);

        // Returning false lets the EditText still handle the touch itself, so the listener only
        // adjusts the cursor and the clear icon.
        edtPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edtPhone.setCursorVisible(true);
                if (ScreenHelpers.textLength(edtPhone) > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // The border has three states: red while an error is shown, bg_boder_defaut when focused,
        // and border_default_app when unfocused.
        edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtPhone.setCursorVisible(true);
                    if (ScreenHelpers.textLength(edtPhone) > 0) {
                        ivClearPhone.setVisibility(View.VISIBLE);
                    } else {
                        ivClearPhone.setVisibility(View.GONE);
                    }
                    if (isErrorOTP) {
                        edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
                    }
                } else {
                    edtPhone.setCursorVisible(false);
                    if (isErrorOTP) {
                        edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
                    } else {
                        edtPhone.setBackgroundResource(R.drawable.border_default_app);
                    }
                }
            }
        });

        // Each edit runs onTextChanged first, for the clear icon and the error, and
        // afterTextChanged second, for cleanup and the button state.
        edtPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Strip whitespace and '+' from the entered number
                String phone = input.replaceAll("\\s+", "").replace("+", "");
                // Calling setText re-enters this watcher. On that second pass the text is already
                // clean, so input equals phone and the rewrite stops. Example: "090 123+4567"
                // becomes "0901234567" after one extra pass.
                if (!input.equals(phone)) {
                    // The cursor is clamped because removing characters can leave the old
                    // selection past the end. For example, a cursor at 12 in the example above
                    // becomes min(12, 10) = 10.
                    int cursorPosition = Math.min(edtPhone.getSelectionStart(), phone.length());
                    edtPhone.setText(phone);
                    edtPhone.setSelection(cursorPosition);
                }

                if (!TextUtils.isEmpty(phone.toString())) {
                    // Examples: "0901234567" has 10 characters and enables Continue; "09012" has 5
                    // and "0901234567890" has 13, and both disable it.
                    if (phone.trim().length() <= 12 && phone.trim().length() >= 9) {
                        mCheckAccount = true;
                    } else {
                        mCheckAccount = false;
                    }
                } else {
                    mCheckAccount = false;
                }
                validate();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Any non-empty edit clears a shown error at once, so the red border disappears as
                // soon as the user starts correcting the number.
                if (s.length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                    hideErrorText();
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }
        });

        // Returning false leaves the long press unconsumed, so the normal click can still fire
        // when the finger lifts after the animation starts.
        rlMoveToLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Animations.showAndHideView(view);
                return false;
            }
        });

        // Same as above: a long press on the login link animates it and still lets its click
        // through to onViewClicked.
        tvLogin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Animations.showAndHideView(view);
                return false;
            }
        });
    }

    /**
     * The focused-style background is restored even if the field is not focused; the next focus
     * change sets the correct one.
     */
    public void hideErrorText() {
        rl_error.setVisibility(View.GONE);
        tv_error.setText("");
        edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut);
        isErrorOTP = false;
    }

    /**
     * Sets the flag together with the red border, so later focus changes keep it red until
     * hideErrorText runs.
     */
    public void showErrorText(String message) {
        rl_error.setVisibility(View.VISIBLE);
        tv_error.setText(message);
        edtPhone.setBackgroundResource(R.drawable.bg_boder_defaut_red_v2);
        isErrorOTP = true;
    }

    /**
     * Asks for the keyboard 500 ms later on the calling thread's looper, which is the main thread
     * for every caller here. The tab restyling and input-type change run first.
     */
    private void listenerShowKeyBoard(EditText editText) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // showKeyboard in here:
                getBaseActivity().showKeyboard(editText);
            }
        }, 500);
    }

    /**
     * Touches that reach the root layout hide the keyboard and move focus to the root. Returning
     * false lets the touch continue to be handled normally.
     */
    private void setupUI(View view, final Activity activity) {
        //Set up touch listener for non-text box views to hide keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Utils.hideSoftKeyboard(activity);
                view.requestFocus();
                // The root is made focusable in touch mode so that it can hold focus taken from
                // the phone field; Spinner roots are left unchanged.
                if (view instanceof ViewGroup && (!(view instanceof Spinner))) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                }
                return false;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v4_register;
    }

    /**
     * Binds the views and routes clicks. The tab labels and the clear icon share chooseTypeLogin,
     * while back, Continue and the login link share onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        tvLoginMobile = v.findViewById(R.id.tv_login_mobile);
        tvLoginInternetPSTN = v.findViewById(R.id.tv_login_internet_tv_pstn);
        vUnderMobileTab = v.findViewById(R.id.v_under_mobile_tab);
        vUnderCoDinhTab = v.findViewById(R.id.v_under_co_dinh_tab);
        tvTipsPhone = v.findViewById(R.id.tv_tips_phone);
        mLayoutLogin = v.findViewById(R.id.rl_login);
        tvLogin = v.findViewById(R.id.tv_login);
        imgViewBack = v.findViewById(R.id.img_view_back);
        lnEnterNumberRegister = v.findViewById(R.id.ln_enter_number_register);
        edtPhone = v.findViewById(R.id.edt_phone);
        btnContinue = v.findViewById(R.id.btn_continue);
        tvTitle = v.findViewById(R.id.tv_title);
        ivClearPhone = v.findViewById(R.id.iv_clear_phone);
        rlMoveToLogin = v.findViewById(R.id.rl_move_to_login);
        rl_error = v.findViewById(R.id.rl_error);
        tv_error = v.findViewById(R.id.tv_error);
        note_internet = v.findViewById(R.id.note_internet);
        tvTermsPolicies = v.findViewById(R.id.tv_terms_policies);

        tvLoginMobile.setOnClickListener((view) -> {
            chooseTypeLogin(view);
        });

        tvLoginInternetPSTN.setOnClickListener((view) -> {
            chooseTypeLogin(view);
        });

        ivClearPhone.setOnClickListener((view) -> {
            chooseTypeLogin(view);
        });

        imgViewBack.setOnClickListener((view) -> {
            onViewClicked(view);
        });

        btnContinue.setOnClickListener((view) -> {
            onViewClicked(view);
        });

        tvLogin.setOnClickListener((view) -> {
            onViewClicked(view);
        });
    }

    /**
     * The field is cleared only when the tap changes the tab. Example: on the mobile tab with
     * "0901234567" entered, tapping the mobile tab keeps the number, while tapping the fixed-line
     * tab clears it and resets the hint.
     */
    public void chooseTypeLogin(View view) {
        switch (view.getId()) {
            case R.id.tv_login_mobile:
                // Tracking is wrapped so that a failure while building or sending the event cannot
                // stop the tab switch below.
                try {
                    TrackingData data = new TrackingData();

                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    if (isRegister) {
                        data.objectName = "MAN_HINH_DANG_KY";
                        data.objectType = "DANG_KY_DI_DONG";
                    } else {
                        data.objectName = "MAN_HINH_QUEN_MAT_KHAU";
                        data.objectType = "QUEN_MAT_KHAU";
                    }
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAB_DI_DONG";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This must run before chooseLoginMobile, because that method sets isMobileLogin
                // to true and would hide the change.
                if (!isMobileLogin) {
                    edtPhone.setText("");
                    setHintEdtPhone();
                }

                if (isRegister) {
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "dang_ky_di_dong", "tab_dang_ky_di_dong");
                }

                chooseLoginMobile();
                hideErrorText();
                break;

            case R.id.tv_login_internet_tv_pstn:
                try {
                    TrackingData data = new TrackingData();

                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    if (isRegister) {
                        data.objectName = "MAN_HINH_DANG_KY";
                        data.objectType = "DANG_KY_CO_DINH";
                    } else {
                        data.objectName = "MAN_HINH_QUEN_MAT_KHAU";
                        data.objectType = "QUEN_MAT_KHAU";
                    }
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TAB_CO_DINH";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This is the mirror check for the fixed-line tab: it clears only when coming from
                // the mobile tab.
                if (isMobileLogin) {
                    edtPhone.setText("");
                    setHintEdtPhone();
                }

                if (isRegister) {
                    FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "dang_ky_co_dinh", "tab_dang_ky_co_dinh");
                }

                chooseLoginInternetTvPstn();
                hideErrorText();
                break;
            // The clear icon shares this dispatcher. It empties the field, which runs the watcher
            // and disables Continue, and it removes any error.
            case R.id.iv_clear_phone:
                edtPhone.setText("");
                hideErrorText();
                break;
            default:
                break;
        }
    }

    /**
     * Restyles the tabs, hides the fixed-line tips and note, selects item 0 and requests the
     * keyboard after the delay.
     */
    void chooseLoginMobile() {
        tvLoginMobile.setTextColor(getResources().getColor(R.color.default_color_app));
        tvLoginInternetPSTN.setTextColor(getResources().getColor(R.color.tab_no_focus_v3_new));
        vUnderMobileTab.setBackgroundColor(getResources().getColor(R.color.default_color_app));
        vUnderCoDinhTab.setBackgroundColor(getResources().getColor(R.color.mercurySolid));
        tvTipsPhone.setVisibility(View.GONE);
        note_internet.setVisibility(View.GONE);
        isMobileLogin = true;
        mItemServiceSelected = mListService.get(0);
        // Both tabs use the phone keypad, so the tab change does not change which characters the
        // keyboard offers.
        edtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        rlMoveToLogin.setVisibility(View.VISIBLE);
        setHintEdtPhone();
        listenerShowKeyBoard(edtPhone);
    }

    /**
     * In register mode this shows the fixed-line note. In forgot mode it hides the note and shows
     * the move-to-login row, which the register branch leaves as it is.
     */
    void chooseLoginInternetTvPstn() {
        tvLoginMobile.setTextColor(getResources().getColor(R.color.tab_no_focus_v3_new));
        tvLoginInternetPSTN.setTextColor(getResources().getColor(R.color.default_color_app));
        vUnderCoDinhTab.setBackgroundColor(getResources().getColor(R.color.default_color_app));
        vUnderMobileTab.setBackgroundColor(getResources().getColor(R.color.mercurySolid));
        isMobileLogin = false;
        mItemServiceSelected = mListService.get(1);
        edtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        if (isRegister == true) {
            note_internet.setVisibility(View.VISIBLE);
        } else {
            note_internet.setVisibility(View.GONE);
            rlMoveToLogin.setVisibility(View.VISIBLE);
        }
        setHintEdtPhone();
        listenerShowKeyBoard(edtPhone);
    }


    @Override
    public void setData(boolean mobileTab, boolean isRegister, boolean isForgotAccount, String msisdn) {
        // The mode is stored first, because setHintEdtPhone and the delayed tab task run after
        // this and depend on it.
        this.isRegister = isRegister;
        try {
            TrackingData data = new TrackingData();

            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            if (isRegister) {
                data.objectName = "MAN_HINH_DANG_KY";
                data.objectType = "DANG_KY";
            } else {
                data.objectName = "MAN_HINH_QUEN_MAT_KHAU";
                data.objectType = "QUEN_MAT_KHAU";
            }
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This second event uses the register-screen mobile-tab names whatever isRegister and
        // mobileTab are.
        try {
            TrackingData data = new TrackingData();

            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "MAN_HINH_DANG_KY";
            data.objectType = "DANG_KY_DI_DONG";

            EventData eventData = new EventData();
            eventData.eventCommand = "TAB_DI_DONG";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mobileTab) {
            if (isRegister) {
                UtilsTTC.trackingFirebaseEvent("register_screen");
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "dang_ky_di_dong", "tab_dang_ky_di_dong");
            } else {
                UtilsTTC.trackingFirebaseEvent("forgotpass_screen_dd");
            }
            // The tab work is deferred by 200 ms on the main looper. The branch taken passes 0 for
            // the mobile tab or 1 for the fixed-line tab to FragmentTaskRunnable.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new FragmentTaskRunnable(this, 0), 200);
        } else {
            if (isRegister) {
                UtilsTTC.trackingFirebaseEvent("register_screen");
                FBLoggerUtil.getFBLoggerUtil().logEventViewContent(getActivity(), "dang_ky_co_dinh", "tab_dang_ky_co_dinh");
            } else {
                UtilsTTC.trackingFirebaseEvent("forgotpass_screen_cd");
            }
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.postDelayed(new FragmentTaskRunnable(this, 1), 200);
        }

        // isForgotAccount matters only in register mode: it swaps in the forgot-password title and
        // hint and skips the "reg_start" event.
        if (isRegister) {
            if (isForgotAccount) {
                tvTitle.setText(getResources().getString(R.string.v4_title_forgot_password));
                setHintEdtPhone();
            } else {
                tvTitle.setText(getResources().getString(R.string.v4_title_register_account));
                InsiderUtils.pushEventNoParameter("reg_start");
            }
        } else {
            tvTitle.setText(getResources().getString(R.string.v4_title_forgot_password));
            setHintEdtPhone();
        }
        // A number is prefilled only when every character is a digit, so "0901234567" is accepted
        // and "+84901234567" is not. The setText runs the watcher, which updates Continue.
        if (!StringUtils.isNullOrEmpty(msisdn)) {
            if (msisdn.matches("[0-9]+")) {
                edtPhone.setText(msisdn);
            }
        }
    }

    /**
     * The hint depends only on isMobileLogin, so callers must set that flag before calling this.
     */
    private void setHintEdtPhone() {
        if (isMobileLogin) {
            edtPhone.setHint(getResources().getString(R.string.ntt_number_phone));
        } else {
            edtPhone.setHint(getResources().getString(R.string.phone_number));
        }
    }

    /**
     * Dispatches the three clicks routed here: Continue, back and the login link.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                if (isRegister && !isMobileLogin) {
                    InsiderUtils.pushEventNoParameter("cd_register");
                }
                try {
                    TrackingData data = new TrackingData();

                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    if (isRegister) {
                        if (isMobileLogin) {
                            UtilsTTC.trackingFirebaseEvent("register_dd");
                            data.objectName = "MAN_HINH_DANG_KY_TAB_DI_DONG";
                        } else {
                            UtilsTTC.trackingFirebaseEvent("register_cd");
                            data.objectName = "MAN_HINH_DANG_KY_TAB_CO_DINH";
                        }
                        data.objectType = "DANG_KY";
                    } else {
                        data.objectName = "MAN_HINH_QUEN_MAT_KHAU";
                        data.objectType = "QUEN_MAT_KHAU";
                    }
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The number sent onward comes from ScreenHelpers.trimmedText, but the emptiness check below uses the
                // raw field text.
                String phone = ScreenHelpers.trimmedText(edtPhone);
                if (edtPhone.getText().toString().isEmpty()) {
                    listenerShowKeyBoard(edtPhone);
                    showErrorText("Số điện thoại không được để trống.");
                    return;
                }
                // Example: "12345678" has 8 characters and shows validate_text_number; any length
                // from 9 to 12 goes on to the request.
                if (phone.length() < 9 || phone.length() > 12) {
                    showErrorText(getResources().getString(R.string.validate_text_number));
                    return;
                }

                // Example: register mode on the mobile tab gives typeOtp "otp_register",
                // serviceType "DI_DONG" and typeOtpCommon "otp_register_mobile". A type other than
                // 0 or 5 leaves the last two empty.
                String typeOtp = "";
                String serviceType = "";
                String typeOtpCommon = "";

                if (isRegister) {
                    if (mItemServiceSelected.getTypeService() == 0) {
                        typeOtpCommon = "otp_register_mobile";
                        serviceType = "DI_DONG";
                    } else if (mItemServiceSelected.getTypeService() == 5) {
                        typeOtpCommon = "otp_register_contract";
                        serviceType = "CO_DINH";
                    }
                    typeOtp = "otp_register";
                } else {
                    if (mItemServiceSelected.getTypeService() == 0) {
                        typeOtpCommon = "otp_forget_pass_mobile";
                        serviceType = "DI_DONG";
                    } else if (mItemServiceSelected.getTypeService() == 5) {
                        typeOtpCommon = "otp_forget_pass_contract";
                        serviceType = "CO_DINH";
                    }
                    typeOtp = "otp_forget_pass";
                }
                // The error and the clear icon are hidden before the request, so a result callback
                // starts from a clean field.
                hideErrorText();
                ivClearPhone.setVisibility(View.GONE);
                // The last argument tells the presenter which tab the request came from; the reply
                // arrives through the getOTP* callbacks.
                mPresenter.getOTPCommon(phone, typeOtp, serviceType, typeOtpCommon, false, isMobileLogin);

                break;
            case R.id.img_view_back:
                if (isFromBackRegister) {
                    Intent intent = new Intent(getContext(), NMainActivity.class);
                    // CLEAR_TASK together with NEW_TASK removes the current task's activities, so
                    // the main screen starts as the only entry.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("is_from_dl", isFromBackRegister);
                    startActivity(intent);
                } else {
                    mPresenter.back();
                }
                break;

            // The login screen is opened for result with request code 101, which onActivityResult
            // checks. It needs a live NMainActivity instance as the intent context.
            case R.id.tv_login:
                InsiderUtils.pushEventNoParameter("reg_step1_login");
                Animations.showAndHideView(rlMoveToLogin);
                if (NMainActivity.getInstance() == null || getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
                intent.putExtra("checkDK", 1);
                intent.putExtra("registerCalllogin", 1);
                startActivityForResult(intent, 101);
                break;
        }
    }

    /**
     * The IME Done key presses Continue only while it is enabled, so the keyboard cannot skip the
     * 9 to 12 length gate once validate() has run.
     */
    private void setUpEventForView() {
        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_DONE && btnContinue.isEnabled()) {
                    btnContinue.performClick();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * On the mobile tab the flow goes straight to pushXacThuc and returns. On the fixed-line tab,
     * showPopup "1" shows the store/hotline popup without navigating; otherwise register mode
     * opens OTP entry and forgot mode calls pushXacThuc.
     */
    @Override
    public void getOTPSuccess(OTPCommonResult<Object> result, OTPCommonDataResponse data) {
        if (isMobileLogin) {
            InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
            String mMsisdn = ScreenHelpers.trimmedText(edtPhone);
            String mItemName = mItemServiceSelected.getTitle();
            mPresenter.pushXacThuc(mItemServiceSelected, mMsisdn, mItemName, hinhthucdk, area, isRegister, result, data, "");
            return;
        } else {
            // Calling equals on the literal keeps a null showPopup on the non-popup branch instead
            // of throwing.
            if ("1".equals(result.getShowPopup())) {
                InsiderUtils.pushEventError("reg_step1_fail", "internet",
                        result.getMessage());
                new EasyDialogBuilder(getViewContext())
                        .appendMargin(40)
                        .appendImage(R.drawable.circle_dau_hoi2, 70,
                                70)
                        .appendMargin(12)
                        .appendText(result.getMessage(),
                                R.dimen.size_14sp,
                                TypefaceNew
                                        .getTypefaceSFUITextRegular(getViewContext()),
                                R.color.black)
                        .appendMargin(28)
                        .appendButtonRegisterInternet(
                                getString(
                                        R.string.tim_cua_hang_viettel),
                                getString(
                                        R.string.goi_tong_dai),
                                this,
                                ID_GO_TO_STORE,
                                ID_CALL_TONG_DAI,
                                14, true)
                        .appendMargin(24)
                        .build()
                        .show();
            } else {
                if (isRegister) {
                    InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
                    mPresenter.switchEnterOtpFragment(data, edtPhone.getText().toString(), result.getMessage(), result.getErrorCode(), "");
                } else {
                    InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
                    String mMsisdn = ScreenHelpers.trimmedText(edtPhone);
                    String mItemName = mItemServiceSelected.getTitle();
                    mPresenter.pushXacThuc(mItemServiceSelected, mMsisdn, mItemName, hinhthucdk, area, isRegister, result, data, "");
                }
            }
        }
        // This cleanup runs only for the fixed-line branches, because the mobile branch returns
        // before reaching it.
        Utils.hideSoftKeyboard(getBaseActivity());
        edtPhone.clearFocus();
        mLayoutLogin.clearFocus();
        mRootView.clearFocus();
        edtPhone.setBackgroundResource(R.drawable.border_default_app);
        ivClearPhone.setVisibility(View.GONE);
    }

    @Override
    public void getOTPError(OTPCommonResult<Object> result) {
        // Error codes 7 and 9 get the image popup; every other code is shown inline under the
        // field with the server message.
        if (result.getErrorCode() == 9 || result.getErrorCode() == 7) {
            DialogUtils.showPopupErrorImage7And9VerifyOtp(getActivity(), result.getMessage(), true, new ESimWithoutLoginCallbacks(18));
        } else {
            showErrorText(result.getMessage());
        }
    }

    @Override
    public void getOTPContractMobileSuccess(String phone, String code, String message, int errorCode, String desc) {
        // Only errorCode 0 is handled; any other value leaves the screen unchanged here.
        if (errorCode == 0) {
            if ("1".equals(code)) {
                InsiderUtils.pushEventError("reg_step1_fail", "internet",
                        message);
                new EasyDialogBuilder(getViewContext())
                        .appendMargin(40)
                        .appendImage(R.drawable.circle_dau_hoi2, 70,
                                70)
                        .appendMargin(12)
                        .appendText(message,
                                R.dimen.size_14sp,
                                TypefaceNew
                                        .getTypefaceSFUITextRegular(getViewContext()),
                                R.color.black)
                        .appendMargin(28)
                        .appendButtonRegisterInternet(
                                getString(
                                        R.string.tim_cua_hang_viettel),
                                getString(
                                        R.string.goi_tong_dai),
                                this,
                                ID_GO_TO_STORE,
                                ID_CALL_TONG_DAI,
                                14, true)
                        .appendMargin(24)
                        .build()
                        .show();
            } else {
                if (isRegister) {
                    InsiderUtils.pushEventNoParameter("reg_step2_otp_success");
                    mPresenter.switchEnterOtpFragment(null, phone, message, errorCode, desc);
                } else {
                    String mMsisdn = ScreenHelpers.trimmedText(edtPhone);
                    String mItemName = mItemServiceSelected.getTitle();
                    // The forgot-password path has no common OTP result here, so it passes fresh
                    // empty result and data objects together with desc.
                    mPresenter.pushXacThuc(mItemServiceSelected, mMsisdn, mItemName, hinhthucdk, area, isRegister, new OTPCommonResult<>(), new OTPCommonDataResponse(), desc);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Moves the cursor to the end of any restored or prefilled text; an exception here is
            // ignored.
            edtPhone.setSelection(edtPhone.getText().length());
        } catch (Exception e) {

        }
    }

    /**
     * The terms row is built after the view exists, because it writes into tvTermsPolicies.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showRuleAndPrivacy();
    }

    private void showRuleAndPrivacy() {
        SharedPref pre = new SharedPref(getActivity());
        // The terms settings are read as a JSON string from shared preferences. If it is empty,
        // the user gets a toast and the row keeps its layout visibility.
        String stringTermPrivacy = pre.getString(GEMConstants.KEY_TERM_PRIVACY, "");

        if (TextUtils.isEmpty(stringTermPrivacy)) {
            Toast.showToast(getActivity(), R.string.co_loi_vui_long_thu_lai);
            return;
        }

        TermPrivacyModel termPrivacyModel = (TermPrivacyModel) ScreenHelpers.fromJson(TermPrivacyModel.class, stringTermPrivacy);

        // A flag of 1 shows the terms row and 0 hides it; any other number leaves its visibility
        // untouched.
        int isEnableTermAndPrivacy = Integer.parseInt(termPrivacyModel.getTermOfUseRegister().getEnableTermOfUseRegister());

        if (isEnableTermAndPrivacy == 1) {
            tvTermsPolicies.setVisibility(View.VISIBLE);
            // This plain text is replaced straight away by the spanned version that
            // initSpanTermsAndPolicies builds from the same string.
            tvTermsPolicies.setText(termPrivacyModel.getTermOfUseRegister().getContentTermOfUseRegister() + " " + termPrivacyModel.getTermOfUseRegister().getTextLinkTermOfUseRegister());
            String mContentTermAndPrivacy = termPrivacyModel.getTermOfUseRegister().getContentTermOfUseRegister() + " " + termPrivacyModel.getTermOfUseRegister().getTextLinkTermOfUseRegister();
            initSpanTermsAndPolicies(termPrivacyModel.getTermOfUseRegister().getTextLinkTermOfUseRegister(),
                    mContentTermAndPrivacy,
                    termPrivacyModel.getTermOfUseRegister().getLinkTermOfUseRegister()
            );
        } else if (isEnableTermAndPrivacy == 0) {
            tvTermsPolicies.setVisibility(View.GONE);
        }
    }

    /**
     * Example: content "By continuing you accept" and link "the terms" give a 34-character string;
     * indexOf finds the link at 25, so the click and color spans cover 25 to 34.
     */
    private void initSpanTermsAndPolicies(String actionSpan, String termPolicies, String urlPolicies) {
        SpannableStringBuilder spanTxt = new SpannableStringBuilder(termPolicies);

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoTermPrivacy(urlPolicies);
            }
        };

        int start = termPolicies.indexOf(actionSpan);
        int end = start + actionSpan.length();
        spanTxt.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanTxt.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.default_color_app)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanTxt.setSpan(new StyleSpan(Typeface.NORMAL), actionSpan.length(), termPolicies.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The transparent highlight stops a colored flash on tap. LinkMovementMethod is what lets
        // a ClickableSpan receive clicks in a TextView.
        tvTermsPolicies.setHighlightColor(Color.TRANSPARENT);
        tvTermsPolicies.setText(spanTxt);
        tvTermsPolicies.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the policy URL through the web-view helper tagged "TERM_OF_USE".
     */
    private void gotoTermPrivacy(String urlPolicies) {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("TERM_OF_USE").openWebBrowser(urlPolicies, getContext());
    }

    /**
     * Enabled state and button styling change together, so the look always matches whether
     * Continue responds.
     */
    private void validate() {
        if (mCheckAccount) {
            btnContinue.setEnabled(true);
            btnContinue.statusActive();
        } else {
            btnContinue.setEnabled(false);
            btnContinue.statusDisableV5();
        }
    }

    @Override
    public void reload(ItemService itemService) {
    }

    /**
     * These static methods forward to the private handlers below, so code outside the fragment
     * that holds a reference to it can call them.
     */
    public static void onAccountRegisteredLogin(RegisterV3Fragment registerV3Fragment, boolean isFixAccount, Dialog dialog) {
        registerV3Fragment.accountRegisteredLogin(isFixAccount, dialog);
    }

    public static void onAccountNotRegisteredLogin(RegisterV3Fragment registerV3Fragment, boolean isFixAccount, Dialog dialog) {
        registerV3Fragment.accountNotRegisteredLogin(isFixAccount, dialog);
    }

    public static void onChooseLoginInternetTvPstn(RegisterV3Fragment registerV3Fragment) {
        registerV3Fragment.chooseLoginInternetTvPstn();
    }

    public static void onAccountNotRegisteredSignUp(RegisterV3Fragment registerV3Fragment, Dialog dialog) {
        registerV3Fragment.accountNotRegisteredSignUp(dialog);
    }

    public static void onAccountNotRegisteredFixAccLogin(RegisterV3Fragment registerV3Fragment, boolean isFixAccount, Dialog dialog) {
        registerV3Fragment.accountNotRegisteredFixAccLogin(isFixAccount, dialog);
    }

    public static void onAccountRegisteredSignUp(RegisterV3Fragment registerV3Fragment, Dialog dialog) {
        registerV3Fragment.accountRegisteredSignUp(dialog);
    }

    public static void onChooseLoginMobile(RegisterV3Fragment registerV3Fragment) {
        registerV3Fragment.chooseLoginMobile();
    }

    public static void onOtpErrorDismiss() {
    }

    public static void openTermPrivacy(RegisterV3Fragment registerV3Fragment, String mUrl) {
        registerV3Fragment.gotoTermPrivacy(mUrl);
    }

    /**
     * The dialog is dismissed first, so it closes even when the early return below skips
     * navigation. isFixAcc is sent as the inverse of isFixAccount: true becomes false.
     */
    private void accountRegisteredLogin(boolean isFixAccount, Dialog dialog) {
        dialog.dismiss();
        if (NMainActivity.getInstance() == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        if (isFixAccount) {
            intent.putExtra("isFixAcc", false);
        } else {
            intent.putExtra("isFixAcc", true);
        }
        startActivity(intent);
    }

    /**
     * Same as accountRegisteredLogin, but it also sends registerCalllogin=1 to the login screen.
     */
    private void accountNotRegisteredLogin(boolean isFixAccount, Dialog dialog) {
        dialog.dismiss();
        if (NMainActivity.getInstance() == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("registerCalllogin", 1);

        if (isFixAccount) {
            intent.putExtra("isFixAcc", false);
        } else {
            intent.putExtra("isFixAcc", true);
        }
        startActivity(intent);
    }

    /**
     * Clears the field and pushes a new register presenter with true as its third argument. This
     * happens only when the host is a ContainerActivity.
     */
    private void accountNotRegisteredSignUp(Dialog dialog) {
        edtPhone.setText("");
        if (getActivity() instanceof ContainerActivity) {
            RegisterV3Presenter registerV3Presenter = new RegisterV3Presenter((ContainerView) getActivity(),
                    isMobileLogin, true, false, "");
            registerV3Presenter.pushView();
        }
        dialog.dismiss();
    }

    /**
     * Builds the same intent as accountNotRegisteredLogin: checkDK, registerCalllogin and the
     * inverted isFixAcc.
     */
    private void accountNotRegisteredFixAccLogin(boolean isFixAccount, Dialog dialog) {
        dialog.dismiss();
        if (NMainActivity.getInstance() == null || getActivity() == null) {
            return;
        }
        Intent intent = new Intent(NMainActivity.getInstance(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("registerCalllogin", 1);

        if (isFixAccount) {
            intent.putExtra("isFixAcc", false);
        } else {
            intent.putExtra("isFixAcc", true);
        }
        startActivity(intent);
    }

    /**
     * Unlike the not-registered variant, this passes false as the third presenter argument and
     * only clears focus, keeping the entered number.
     */
    private void accountRegisteredSignUp(Dialog dialog) {
        if (getActivity() instanceof ContainerActivity) {
            RegisterV3Presenter registerV3Presenter = new RegisterV3Presenter((ContainerView) getActivity(),
                    isMobileLogin, false, false, "");
            registerV3Presenter.pushView();
        }
        edtPhone.clearFocus();
        dialog.dismiss();
    }

    /**
     * The keyboard is hidden first so the dialog is not covered. Dismiss uses choice code 1, close
     * uses choice code 2 and submit uses confirm code 1.
     */
    @Override
    public void accountNotRegister(String stage6, boolean isFixAccount) {
        getBaseActivity().hideKeyboard();
        new UIDialogImageCustomEdit.Builder(getActivity()).
                setMessageTitle(getString(R.string.title_phone_not_register))
                .setTextSizeTitleMessage(18f)
                .setMessage(stage6)
                .setTextSizeMessage(14f)
                .setMarginLeftAndRight(16)
                .setContentButtonDismis(getString(R.string.huy))
                .setContentButtonSubmit(getString(R.string.dang_ky))
                .setButtonDismisListener(new DialogChoiceListener(this, isFixAccount, 1))
                .setButtonSubmisListerner(new DialogConfirmListener(this, 1))
                .setButtonCloseListerner(new DialogChoiceListener(this, isFixAccount, 2))
                .build();
    }

    /**
     * Close only resets the field's focus and border. The forgot-password button goes to confirm
     * code 0 and the login button to choice code 0.
     */
    @Override
    public void accountRegistered(String stage6, boolean isFixAccount) {
        getBaseActivity().hideKeyboard();
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(R.drawable.ic_error_v7)
                .setMessageTitle(getString(R.string.thong_bao))
                .setTextSizeTitleMessage(18f)
                .setMessage(stage6)
                .setTextSizeMessage(14f)
                .setMarginLeftAndRight(16)
                .setContentButtonDismis(getString(R.string.v4_link_forgot_pwd))
                .setContentButtonSubmit(getString(R.string.title_login))
                .setButtonCloseListerner(new UIDialogImageCustomEdit.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        clearFocusEdtPhone();
                    }
                })
                .setButtonDismisListener(new DialogConfirmListener(this, 0))
                .setButtonSubmisListerner(new DialogChoiceListener(this, isFixAccount, 0))
                .build();
    }

    /**
     * Resets the field to its unfocused look without touching its text or the error flag.
     */
    public void clearFocusEdtPhone() {
        edtPhone.setCursorVisible(false);
        edtPhone.clearFocus();
        edtPhone.setBackgroundResource(R.drawable.border_default_app);
    }

    /**
     * Gives a view a touch handler that hides the keyboard and unfocuses the phone field; the
     * field itself is skipped so tapping it does not undo its own focus.
     */
    public void setupUI(View rl) {
        if (rl.getId() != R.id.edt_phone) {
            rl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(getActivity());
                    edtPhone.clearFocus();
                    return false;
                }
            });
        }
    }

    /**
     * Receives the popup button ids from EasyDialogBuilder: one opens the shop screen, the other
     * asks to call the hotline.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_GO_TO_STORE:
                startActivity(new Intent(getContext(), ActivityShopV3.class));
                break;
            case ID_CALL_TONG_DAI:
                showDialogCallToCustomerCareWithPhone("18000000", "miễn phí");
                break;
        }
    }

    /**
     * After confirmation, ACTION_DIAL opens the dialer with the number filled in but does not
     * place the call, so no call permission is needed. A failure, such as having no dialer, is
     * logged.
     */
    private void showDialogCallToCustomerCareWithPhone(final String phone, String type) {
        final String phoneNumber = phone.trim();
        // The format string gets the untrimmed number and the label; the trimmed copy is used only
        // for the tel: URI.
        NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(), String.format(getResources().getString(R.string.call_customer_care_phone), phone, type), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                try {
                    String uri = "tel:" + phoneNumber;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(uri));
                    getActivity().startActivity(intent);
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }
            }
        });
        dialogConfirm.setTitle("XÁC NHẬN");
        dialogConfirm.show();
    }

    /**
     * Only a successful return from the login launch with code 101 is handled. It copies the
     * pending_notification and pending_uri extras from this activity's launch intent into the
     * result, posts EventBusCheckVersion and finishes the host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            getActivity().setResult(Activity.RESULT_OK, intent);
            EventBus.getDefault().post(new EventBusCheckVersion());
            getActivity().finish();
        }
    }
}
