/*
 * Lets the user pick or type a new usage limit and drives its confirmation. onCreate reads the
 * limit conditions from the intent, fills a three-column grid of preset amounts for the user's
 * rank, and wires a TextWatcher that parses, checks and reformats the typed amount into
 * valueChangeLimit. Confirming routes by rank, amount and maxLimit to a bill-payment check, to OTP
 * verification or to a notice. Smart OTP flags come first from cached preferences and then from a
 * network refresh. The callback classes in this package read and write this state through the
 * static accessors.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import static com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils.converNumberToFormatMoney;
import static com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.Utils.convertDpToPixel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogSmartOtpVerification;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils.TOTP;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.GridSpacingItemDecoration;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.adapter.ValueMoneyAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.listener.ValueMonneyListener;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.ValueMoney;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataConditionChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.ListConfig;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

import app.security.NativeLib;

public class ChangeUseLimitActivity extends NBaseActivity {
    TextView changeUpMaxLimit, current_limit, txt_multiples_100000;
    /**
     * Preset amounts for the user's rank, filled by valueMoneys() during getListLimit and handed
     * to valueMoneyAdapter; it stays empty for unmatched ranks or a null list.
     */
    private List<ValueMoney> valueMoneys = new ArrayList<>();
    RecyclerView rvMonney;
    /**
     * Created only in setUpRecyclerView, so it stays null when getListLimit matches no rank.
     */
    private ValueMoneyAdapter valueMoneyAdapter;
    private DataConditionChangeLimit dataConditionChangeLimit;
    private ListConfig listConfig;
    /**
     * rankType and the limits below are copied from dataConditionChangeLimit in getListLimit and
     * setUpView; step and minLimit gate the confirm button in the TextWatcher, while currentLimit
     * and maxLimit steer handleConfirmChange.
     */
    private int rankType = 0;
    private int step = 0;
    /**
     * Latest amount parsed from the input field; callApiChangeLimit sends it, and the bill and OTP
     * callbacks read it through getValueChangeLimit.
     */
    private int valueChangeLimit = 0;
    private int maxLimit = 0;
    private int currentLimit = 0;
    private int minLimit = 0;
    UIEditTextCustom edtChangeUseLimit;
    ImageView btnback;
    UIButtonCustom btnChange;
    UITextViewTextCustomNew tv_d;
    LinearLayout history_change;
    /**
     * Smart OTP settings are first set from the cached SMART_CONFIG in onCreate and are
     * overwritten when getConfigSmartOtp succeeds; with no cache, isUseSmartOtp stays false until
     * then and the server OTP path is used.
     */
    private boolean isUseSmartOtp = false;
    private boolean isUsePinSOTP = false;
    private long otpExpireTime;
    private int sotpLength, attemptsLimit;
    /**
     * pinCodeSOTP is set only after a PIN dialog, and is passed as it stands, possibly null, to
     * the changeLimit request.
     */
    private String phoneNumber, pinCodeSOTP;
    private DialogContainerView dialogContainerView;
    /**
     * Shown by showDialogLimitGenOtp; a null value is displayed as empty text.
     */
    private String errMsgLimitGenSOTP;

    static {
        NativeLib.load(6);
    }

    // Accessors for the callbacks declared in this package.
    public static void setPinCodeSOTP(ChangeUseLimitActivity activity, String pinCodeSOTP) {
        activity.pinCodeSOTP = pinCodeSOTP;
    }

    public static void setValueChangeLimit(ChangeUseLimitActivity activity, int valueChangeLimit) {
        activity.valueChangeLimit = valueChangeLimit;
    }

    public static void requestOtpChangeLimit(ChangeUseLimitActivity activity) {
        activity.getOtpChangeLimit();
    }

    public static void navigateToHomeScreen(ChangeUseLimitActivity activity) {
        activity.goToHomeScreen();
    }

    public static void showSmartOtpDialog(ChangeUseLimitActivity activity) {
        activity.showDialogSmartOtp();
    }

    public static boolean isUsePinSOTP(ChangeUseLimitActivity activity) {
        return activity.isUsePinSOTP;
    }

    public static boolean isUseSmartOtp(ChangeUseLimitActivity activity) {
        return activity.isUseSmartOtp;
    }

    public static int getValueChangeLimit(ChangeUseLimitActivity activity) {
        return activity.valueChangeLimit;
    }

    public static ValueMoneyAdapter getValueMoneyAdapter(ChangeUseLimitActivity activity) {
        return activity.valueMoneyAdapter;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTheme() {

    }

    // Implemented natively.
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    // Hides the keyboard when a touch lands outside the focused EditText.
    public boolean handleTouchEvent(MotionEvent event) {
        View vie = getCurrentFocus();
        // Only ACTION_UP and ACTION_MOVE on a focused EditText are considered, and inputs whose
        // class lives under android.webkit are skipped.
        if ((vie != null) && ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_MOVE)) && (vie instanceof EditText) && !vie.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            vie.getLocationOnScreen(scrcoords);
            // Maps the raw screen point into the view's parent coordinates so it can be compared
            // with getLeft and getRight; for example, a view at screen x 100 with left 20 and a
            // touch at raw x 50 gives 50 + 20 - 100 = -30, which is left of 20, so the keyboard is
            // hidden.
            float x = event.getRawX() + vie.getLeft() - scrcoords[0];
            float y = event.getRawY() + vie.getTop() - scrcoords[1];
            if ((x < vie.getLeft()) || (x > vie.getRight()) || (y < vie.getTop()) || (y > vie.getBottom())) {
                hideKeyboard(this);
            }
        }
        // The event is always passed on to the default dispatch, so hiding the keyboard never
        // swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        // These checks guard the decor view, whose window token hideSoftInputFromWindow needs.
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Registers all listeners; it is called last in onCreate, so step and minLimit are already set
     * when the TextWatcher first runs.
     */
    private void events() {
        history_change.setOnClickListener(this::openHistoryChange);
        edtChangeUseLimit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edtChangeUseLimit.setBackgroundResource(R.drawable.bg_border_green_edt_change_otp);
            } else {
                edtChangeUseLimit.setBackgroundResource(R.drawable.bg_edt_chagne_use_limit);
            }
        });
        edtChangeUseLimit.setOnEditorActionListener((v, actionId, event) -> {
            // IME Done clears focus and hides the keyboard; returning true consumes the action,
            // and other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                edtChangeUseLimit.clearFocus();
                Utils.hideSoftKeyboard(ChangeUseLimitActivity.this, edtChangeUseLimit);
                return true;
            }
            return false;
        });
        btnChange.setOnClickListener(this::onConfirmChangeClick);
        edtChangeUseLimit.addTextChangedListener(onTextChangedListener());
        btnback.setOnClickListener(this::closeActivity);
    }

    /**
     * Looks up every view field from the given root; it must run after setContentView, because
     * every later setup step dereferences these fields.
     */
    public void bindViewsByRBKPlugin(View view) {
        current_limit = view.findViewById(com.sellania.vietteldiscovery.R.id.current_limit);
        txt_multiples_100000 = view.findViewById(R.id.txt_multiples_100000);
        history_change = view.findViewById(R.id.history_change);
        rvMonney = view.findViewById(R.id.rv_monney);
        btnback = view.findViewById(R.id.btn_back);
        edtChangeUseLimit = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_change_use_limit);
        changeUpMaxLimit = view.findViewById(R.id.change_up_max_limit);
        tv_d = view.findViewById(R.id.tv_d);
        btnChange = view.findViewById(R.id.btnChange);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // The Activity and Dialog overloads both resolve to the window's decor view and reuse the
        // View overload.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.vietteldiscovery.R.layout.activity_change_use_limit);
        bindViewsByRBKPlugin(this);
        SharedPref.getInstance(ChangeUseLimitActivity.this).putInt("position", -1);
        GetSettingV3Result dataSetting = GsonUtils.getFromJson(new SharedPref(ChangeUseLimitActivity.this).getString(GetSettingV3Result.class.getSimpleName(), ""), GetSettingV3Result.class);
        // The error text is kept only when the cached settings carry a Smart OTP version and
        // getSmartOtpErrorMessage returns a non-null value.
        if (dataSetting != null && dataSetting.getData() != null && dataSetting.getData().getSmartOtpVersion() != null) {
            if (ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(dataSetting) != null) {
                errMsgLimitGenSOTP = ESimWithoutLoginCallbacks.getSmartOtpErrorMessage(dataSetting);
            }
        }
        String jsonCurrentScreenSmartOtp = PreferenceManager.getDefaultSharedPreferences(ChangeUseLimitActivity.this).getString("SMART_CONFIG", "");
        // The cached config makes the flags usable at once. Smart OTP is on only when the account
        // and config flags are set, TOTP reports it enabled on the device, and the business
        // process list contains this flow.
        if (!TextUtils.isEmpty(jsonCurrentScreenSmartOtp)) {
            ConfigSmartOtpResponse.Data dataLocal = GsonUtils.getFromJson(jsonCurrentScreenSmartOtp, ConfigSmartOtpResponse.Data.class);
            isUseSmartOtp = dataLocal.isAccountStatus() && dataLocal.isConfigStatus() && TOTP.isEnableSOtp(ChangeUseLimitActivity.this) && TOTP.isActiveFeature(dataLocal.getBusinessProcesses(), "thay_doi_han_muc_su_dung");
            isUsePinSOTP = dataLocal.isPinAccountStatus();
            otpExpireTime = dataLocal.getOtpExpireTime();
            sotpLength = dataLocal.getOtpLength();
            attemptsLimit = dataLocal.getAttemptsLimit();
            phoneNumber = UserModel.loadData(this).getPhoneNumber();
        }
        // Order matters here: the intent data must be read before getListLimit and setUpView use
        // it, and events runs last. getConfigSmartOtp is asynchronous and may change the flags
        // later.
        getConfigSmartOtp();
        getParcelableExtra();
        getListLimit();
        setUpView();
        events();

    }

    /**
     * Sends the token, the device IMEI and the stored SMART_KEY. When the response has error code
     * 0 and data, every Smart OTP field is replaced; otherwise the values loaded in onCreate
     * remain.
     */
    private void getConfigSmartOtp() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ChangeUseLimitActivity.this);
        String smartKey = sharedPreferences.getString("SMART_KEY", "");
        NetWorkController.getConfigSmartOtp(UserModel.loadData(ChangeUseLimitActivity.this).getToken(), Utilities.getIMEI(ApplicationController.getInstance()), smartKey, new CommonCallback<ConfigSmartOtpResponse>(ChangeUseLimitActivity.this) {
            @Override
            public void onSuccess(Call<ConfigSmartOtpResponse> call, Response<ConfigSmartOtpResponse> response) {
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    ConfigSmartOtpResponse.Data data = response.body().getData();
                    isUseSmartOtp = data.isAccountStatus() && data.isConfigStatus() && TOTP.isEnableSOtp(getActivity()) && TOTP.isActiveFeature(data.getBusinessProcesses(), StringTable.get(8321));
                    isUsePinSOTP = data.isPinAccountStatus();
                    otpExpireTime = data.getOtpExpireTime();
                    sotpLength = data.getOtpLength();
                    attemptsLimit = data.getAttemptsLimit();
                    phoneNumber = UserModel.loadData(getActivity()).getPhoneNumber();
                }
            }
        });
    }

    /**
     * Reads the DataConditionChangeLimit passed under "data_listconfig"; every later setup step
     * reads it.
     */
    private void getParcelableExtra() {
        dataConditionChangeLimit = getIntent().getParcelableExtra("data_listconfig");
        listConfig = dataConditionChangeLimit.getListConfig();
    }

    /**
     * Chooses the preset list by rank: 1 and 2 share the normal list, 3 uses silver, 4 gold and 5
     * the getDinamond list. A null rank returns early with rankType left at 0, and any other value
     * leaves the list empty and creates no adapter.
     */
    private void getListLimit() {
        if (dataConditionChangeLimit.getRankType() == null) return;
        rankType = dataConditionChangeLimit.getRankType();
        switch (rankType) {
            case 1:
            case 2:
                valueMoneys(listConfig.getNormal());
                setUpRecyclerView();
                break;
            case 3:
                valueMoneys(listConfig.getSilver());
                setUpRecyclerView();
                break;
            case 4:
                valueMoneys(listConfig.getGold());
                setUpRecyclerView();
                break;
            case 5:
                valueMoneys(listConfig.getDinamond());
                setUpRecyclerView();
                break;
        }
    }

    private void startHistoryActivity(View view) {
        Intent go = new Intent(getBaseContext(), HistoryChangeUseLimitActivity.class);
        startActivity(go);
    }

    /**
     * Stores the PIN so callApiChangeLimit can send it, then opens the Smart OTP dialog.
     */
    private void onPinEntered(String pinCode) {
        pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    /**
     * Same steps as onPinEntered; this one is reached from the under-2,000,000 branch of
     * handleConfirmChange.
     */
    private void onPinEnteredAgain(String pinCode) {
        pinCodeSOTP = pinCode;
        showDialogSmartOtp();
    }

    private void handleConfirmChange(View view) {
        // Picking the current limit again only shows a toast, and the button state is left
        // unchanged.
        if (valueChangeLimit == currentLimit) {
            showToastShort(com.sellania.vietteldiscovery.R.string.chon_lai_han_muc);
        } else {
            // Disabled to block repeat taps. OtpChangeLimitCallback and CheckBillPaymentCallback
            // re-enable it when their request ends, and the over-limit branch below re-enables it
            // directly.
            btnChange.statusDisableBackground4e4e4e();
            // Ranks above 1 asking for at most maxLimit skip the bill check and go straight to
            // verification, with Smart OTP (after a PIN when one is required) or a server OTP.
            if (rankType > 1 && valueChangeLimit <= maxLimit) {
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        new DialogEntryPinSmartOTP(this, this::submitPinAndShowSmartOtp).show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    getOtpChangeLimit();
                }
            } else if (valueChangeLimit < 2000000) { //note 2tr
                if (isUseSmartOtp) {
                    if (isUsePinSOTP) {
                        new DialogEntryPinSmartOTP(this, this::confirmPinAndShowSmartOtp).show();
                    } else {
                        showDialogSmartOtp();
                    }
                } else {
                    getOtpChangeLimit();
                }
            } else if (valueChangeLimit <= maxLimit) {
                DialogUtils.showProgressDialog(this);
                NetWorkController.checkBillPayment(UserModel.loadData(mContext).getToken(), UserModel.loadData(mContext).getPhoneNumber(), new CheckBillPaymentCallback(this, this, false));
            } else {
                // Above maxLimit the button is re-enabled and a notice shows the formatted
                // maxLimit.
                btnChange.statusActive();
                new UIDialogImageCustomEdit.Builder(this)
                        .setMessageTitle(getString(R.string.thong_bao))
                        .setMessageHtml(getString(com.sellania.vietteldiscovery.R.string.description_change_limit, converNumberToFormatMoney(maxLimit)))
                        .setTextColorMessage(Color.parseColor("#44494D"))
                        .setContentButtonSubmit(getString(R.string.btn_close))
                        .setButtonSubmisListerner(new ActivityCallbackHub(7))
                        .setButtonCloseListerner(new ActivityCallbackHub(7)).build();
            }
        }
    }

    private void handleClose(View view) {
        finish();
    }

    private void dismissOnCode(int code) {
        // Only 222, the code given to the Close button in showDialogLimitGenOtp, dismisses the
        // dialog.
        if (code == 222) {
            dialogContainerView.dismiss();
        }
    }

    private TextWatcher onTextChangedListener() {
        return new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables the button and shows tv_d; afterTextChanged runs next and
                // may change the button state again from the parsed amount.
                if (s.toString().equals("")) {
                    btnChange.statusDisableBackground4e4e4e();
                    tv_d.setVisibility(View.VISIBLE);
                } else {
                    btnChange.statusActive();
                    tv_d.setVisibility(View.GONE);
                }
            }

            @RequiresApi
            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is removed while setText rewrites the field, because otherwise the
                // reformatting would call afterTextChanged again; it is added back after the try
                // block in every case.
                edtChangeUseLimit.removeTextChangedListener(this);
                try {
                    String originalString = editable.toString();

                    // Separator dots are stripped so the formatted text parses back; for example,
                    // "2.000.000" becomes 2000000.
                    if (originalString.contains(".")) {
                        originalString = originalString.replaceAll("\\.", "");
                    }
                    // Empty text, or a number beyond int range, throws NumberFormatException,
                    // which is caught below; valueChangeLimit then keeps its previous value and
                    // the field is left as typed.
                    int mValueChangeLimit = Integer.parseInt(originalString);
                    setValueChangeLimit(ChangeUseLimitActivity.this, mValueChangeLimit);

                    // A typed amount that matches no preset clears the grid selection. valueMoneys
                    // is filled only on the path that creates the adapter, so the adapter exists
                    // whenever this branch runs.
                    if (valueMoneys.size() != 0) {
                        AtomicBoolean isExitOrList = new AtomicBoolean(false);
                        valueMoneys.forEach(valueMoney -> {
                            if (valueMoney.getValueMoney() == mValueChangeLimit) {
                                isExitOrList.set(true);
                            }
                        });
                        if (!isExitOrList.get()) {
                            setDefaultValueMoney();
                        }
                    }

                    // The button is active only for a multiple of step at or above minLimit; with
                    // step 100000 and minLimit 500000, for example, 2000000 passes while 2050000
                    // and 400000 do not.
                    if (mValueChangeLimit % step == 0 && mValueChangeLimit >= minLimit) {
                        btnChange.statusActive();
                    } else {
                        btnChange.statusDisableBackground4e4e4e();
                    }
                    // The field is rewritten with the formatted amount, and the cursor is moved to
                    // the end of that text.
                    edtChangeUseLimit.setText(converNumberToFormatMoney(mValueChangeLimit));
                    edtChangeUseLimit.setSelection(converNumberToFormatMoney(mValueChangeLimit).length());
                } catch (NumberFormatException nfe) {
                    System.out.println("Could not parse " + nfe);
                }
                edtChangeUseLimit.addTextChangedListener(this);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
    }

    /**
     * These package-visible methods are the targets of the method references in events, the PIN
     * dialogs and the limit dialog, and each forwards to its private handler.
     */
    void onConfirmChangeClick(View view) {
        ChangeUseLimitActivity.this.handleConfirmChange(view);
    }

    void closeActivity(View view) {
        ChangeUseLimitActivity.this.handleClose(view);
    }

    void openHistoryChange(View view) {
        ChangeUseLimitActivity.this.startHistoryActivity(view);
    }


    void dismissLimitDialogOnCode(int code) {
        ChangeUseLimitActivity.this.dismissOnCode(code);
    }

    void submitPinAndShowSmartOtp(String pinCode) {
        ChangeUseLimitActivity.this.onPinEntered(pinCode);
    }

    void confirmPinAndShowSmartOtp(String pinCode) {
        ChangeUseLimitActivity.this.onPinEnteredAgain(pinCode);
    }

    private void setDefaultValueMoney() {
        valueMoneyAdapter.setBackGroundDefault();

    }

    /**
     * Cell width is a third of the screen width minus 32dp of padding; for example, at 1080 px
     * wide, if 32dp converts to 96 px, the width is (1080 - 96) / 3 = 328 px, and the grid
     * spacings become 328 / 6.5 = 50 and 328 / 8.6 = 38.
     */
    private void setUpRecyclerView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthmm = displayMetrics.widthPixels;
        widthmm = (int) (widthmm - convertDpToPixel(16 * 2, mContext));
        widthmm = widthmm / 3;
        double widthRecyclerView = Double.valueOf(widthmm);
        LinearLayoutManager layoutManager;
        // A three-column grid, declared through its LinearLayoutManager supertype.
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        valueMoneyAdapter = new ValueMoneyAdapter(this, valueMoneys, widthmm);
        rvMonney.setLayoutManager(layoutManager);
        rvMonney.setAdapter(valueMoneyAdapter);
        rvMonney.addItemDecoration(new GridSpacingItemDecoration(3, (int) (widthRecyclerView / 6.5), (int) (widthRecyclerView / 8.6), false, 0));
        // Tapping a preset writes the formatted amount into the field, which runs the TextWatcher
        // and updates valueChangeLimit; clear empties the field, so onTextChanged shows tv_d
        // again.
        valueMoneyAdapter.setValueMonneyListener(new ValueMonneyListener() {
            @Override
            public void clear() {
                edtChangeUseLimit.setText("");
                btnChange.statusDisableBackground4e4e4e();
            }

            @Override
            public void clickValueMonney(double monney) {
                edtChangeUseLimit.setText(converNumberToFormatMoney(monney));
                btnChange.statusActive();
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    private void setUpView() {
        // Copies the limits from the intent data and shows them; the button starts disabled until
        // valid input arrives.
        currentLimit = dataConditionChangeLimit.getCurrentLimit();
        maxLimit = dataConditionChangeLimit.getMaxLimit();
        step = dataConditionChangeLimit.getStep();
        minLimit = dataConditionChangeLimit.getMinLimit();
        current_limit.setText(Html.fromHtml(getString(com.sellania.vietteldiscovery.R.string.current_money, converNumberToFormatMoney(currentLimit))));
        txt_multiples_100000.setText(Html.fromHtml(getString(R.string.han_muc_can_thay_doi_la_boi_cua, converNumberToFormatMoney(step))));
        changeUpMaxLimit.setText(Html.fromHtml(getString(com.sellania.vietteldiscovery.R.string.description_change_limit, converNumberToFormatMoney(maxLimit))));

        btnChange.statusDisableBackground4e4e4e();

        edtChangeUseLimit.setIconClose(this, R.drawable.ic_close_dialog_v5);

        // Tracking is wrapped so that a failure there does not stop the screen from opening.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THAY_DOI_HAN_MUC_TS";
            trackingData.objectType = "THAY_DOI_HAN_MUC_TS";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void valueMoneys(List<Integer> mList) {
        // A null list returns early and keeps any previous entries; otherwise the list is rebuilt
        // from the given amounts.
        if (mList == null) return;
        valueMoneys.clear();
        for (int i = 0; i < mList.size(); i++) {
            valueMoneys.add(new ValueMoney(mList.get(i)));
        }
    }

    private void getOtpChangeLimit() {
        DialogUtils.showProgressDialog(this);
        // OtpChangeLimitCallback dismisses this progress dialog and opens the OTP confirmation
        // dialog.
        NetWorkController.getOtpChangeLimit(UserModel.loadData(mContext).getToken(), new OtpChangeLimitCallback(this, this, false));
    }

    private void goToHomeScreen() {
        // Finishes this screen, then starts the main activity with FLAG_ACTIVITY_CLEAR_TOP.
        finish();
        Intent intent = new Intent(this, NMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    private void callApiChangeLimit(String otpChangeLimit) {
        DialogUtils.showProgressDialog(this);
        // This is the final request, sending the OTP, the current valueChangeLimit and
        // pinCodeSOTP; ChangeLimitCallback handles the outcome.
        NetWorkController.changeLimit(UserModel.loadData(mContext).getToken(), otpChangeLimit, valueChangeLimit, pinCodeSOTP, new ChangeLimitCallback(this, this, false));
    }

    private void showDialogLimitGenOtp() {
        // Failure dialog shown when the Smart OTP dialog reports its generation limit; its Close
        // button passes 222 to dismissLimitDialogOnCode.
        dialogContainerView = new EasyDialogBuilder(ChangeUseLimitActivity.this)
                .appendMargin(32)
                .appendImage(com.jalrolix.vtbirthday.R.drawable.ic_fail)
                .appendMargin(18)
                .appendText("Giao d\u1ecbch kh\u00f4ng th\u00e0nh c\u00f4ng",
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(ChangeUseLimitActivity.this),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(20)
                .appendText(errMsgLimitGenSOTP != null ? errMsgLimitGenSOTP : "",
                        com.taltenix.beeocr.R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(ChangeUseLimitActivity.this),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton("\u0110\u00f3ng", this::dismissLimitDialogOnCode, 222)
                .appendMargin(32)
                .build();
        dialogContainerView.show();
        // The dialog can also be cancelled by the user, apart from the Close button.
        dialogContainerView.setCancelable(true);
    }

    private void showDialogSmartOtp() {
        // The dialog is built from the current config fields, so values refreshed by
        // getConfigSmartOtp take effect the next time it opens.
        DialogSmartOtpVerification dialogSmartOtpVerification = new DialogSmartOtpVerification(ChangeUseLimitActivity.this, phoneNumber, otpExpireTime, sotpLength, attemptsLimit, new DialogSmartOtpVerification.ConfirmRegisterSmartOtpListener() {
            @Override
            public void onLimitGenOtp() {
                showDialogLimitGenOtp();
            }

            @Override
            public void onSubmitOTP(@NonNull String otp_current) {
                // A submitted code goes straight to the change-limit request, together with any
                // stored PIN.
                callApiChangeLimit(otp_current);
            }
        });
        dialogSmartOtpVerification.show();
    }


}
