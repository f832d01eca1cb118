/*
 * Shows a full-screen dialog where the user enters an amount to pay for an account, checks whether
 * a discount applies, and starts a bank payment in a web page. onCreateView binds the views, loads
 * saved accounts and settings from SharedPref, pre-fills the bill, and adds a watcher that puts
 * '.' thousands separators into the amount and asks for a new discount check.
 * getApiCheckDiscountPopup calls checkDiscount5, whose callbacks set isNoticeDiscount and then
 * refresh the discount view through checkDiscount. The pay button validates the amount and may
 * first show a promotion dialog, whose dismissal calls rechargeADSL. A successful payment saves
 * the account and, in the pay-bill flow, notifies the listener and closes the dialog.
 */
package com.quarefen.myviettel.viettelpay.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UIEditTextDisableCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.google.gson.Gson;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.customview.CalculateDiscount;
import com.sellania.myviettelV2.dialog.PromotionDialog;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Locale;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * onCreateView reads accountName and bill, so both must be set through the three-argument
 * constructor before the view is created.
 */
@SuppressLint("ValidFragment") public class PaymentADSLDialog extends DialogFragment {
    private String accountName;
    private String bill;
    CalculateDiscount calculateDiscountView;
    /**
     * Set only by the checkDiscount5 callbacks: true when the server answers with error code 0 and
     * statusDiscount "1". pay() reads it to decide whether the promotion popup comes before the
     * payment.
     */
    public boolean isNoticeDiscount;
    /**
     * Progress bar that is visible while a discount check request is in flight.
     */
    View vLoading;

    public PaymentADSLDialog() {
    }

    public PaymentADSLDialog(String accountName, String bill, boolean isPayBillFlow) {
        this.accountName = accountName;
        this.bill = bill;
        this.mIsPayBillFlow = isPayBillFlow;
    }

    UIEditTextDisableCustom tvAccountName;
    UIEditTextCustom tvDebtCharges;
    UIButtonCustom btnPay;
    Spinner serviceType;
    LinearLayout blockNoCuoc;
    TextView lbNoCuoc;
    SharedPref mPref;
    /**
     * Loaded when the fragment object is built. onCreateView, pay and rechargeADSL read its phone
     * number and token.
     */
    UserModel user = UserModel.loadData(getActivity());
    GetSettingV3Result mSettingModel;

    public interface IOnPaymentADSLDialogListener {
        void onPaySuccess();
    }
    private IOnPaymentADSLDialogListener mListener;

    /**
     * The last text this watcher wrote itself. onTextChanged compares against it so that its own
     * setText is not formatted a second time.
     */
    private String current = "";
    /**
     * Accounts kept as a JSON string array under LIST_ACCOUNT_SUGGEST. saveAccount adds the
     * account after a payment page is opened.
     */
    ArrayList<String> suggestAccount = new ArrayList<>();

    /**
     * When true, a successful payment calls the listener and closes the dialog through back().
     */
    private boolean mIsPayBillFlow;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.payment_adsl_dialog, container, false);
        bindViewsByRBKPlugin(rootView);
        mPref = SharedPref.getInstance(getActivity());
        try {
            // The stored list is parsed only when it exists and is non-empty. Any parse error is
            // logged, and suggestAccount stays an empty list.
            if(mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST,null) != null){
                Gson gson = new Gson();
                String list = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST,"");
                if(!list.isEmpty()) {
                    suggestAccount = gson.fromJson(list, ArrayList.class);
                }
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
        // Cached settings JSON. getApiCheckDiscountPopup reads the discount-5 status from it, and
        // checkDiscount reads the notice text.
        mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        mDiscountTopup = mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, "");
        tvAccountName.setFocusable(false);
        tvAccountName.setClickable(false);
        tvAccountName.setTextColor(getActivity().getResources().getColor(com.sellania.myviettel.R.color.color_727272));
        tvAccountName.setText(accountName);
        // The label depends on whether the account is the logged-in user's own phone number.
        if(user.getPhoneNumber().equals(accountName)){
            lbNoCuoc.setText(getActivity().getResources().getString(com.sellania.myviettel.R.string.no_cuoc_star));
        }else{
            lbNoCuoc.setText(getActivity().getResources().getString(com.sellania.myviettel.R.string.money_star));
        }
        // A bill of "0" or "" opens with the pay button disabled. Any other value, for example
        // "150000", enables it.
        if ("0".equals(bill) || bill.equals("")) {
            btnPay.setEnabled(false);
            btnPay.statusDisable();
        } else {
            btnPay.setEnabled(true);
            btnPay.statusActive();
        }

        tvDebtCharges.setText(bill);
        // The service type is fixed to the second entry and locked so the user cannot change it.
        serviceType.setSelection(1);
        serviceType.setEnabled(false);
        serviceType.setFocusable(false);
        tvDebtCharges.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Caps the field at 20 characters. The formatting step below skips its output for the same
        // reason when the formatted text would be longer than 20.
        tvDebtCharges.getText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        tvDebtCharges.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged has reformatted the text. Non-empty text asks for a
                // discount check, but getApiCheckDiscountPopup sends nothing when the amount is
                // unchanged.
                if (editable.length() > 0 && !TextUtils.isEmpty(accountName)) {
                    btnPay.statusActive();
                    getApiCheckDiscountPopup(tvAccountName.getText().toString());
                } else {
                    calculateDiscountView.hideDiscountCalculate();
                    btnPay.statusDisableNew();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Text equal to current is this watcher's own output, so it passes through without
                // being formatted again.
                if (!s.toString().equals(current)) {
                    if (s.toString().isEmpty()) {
                        current = "";
                        btnPay.setEnabled(false);
                        btnPay.statusDisable();
                        return;
                    }

                    // Reformat the amount with '.' as the thousands separator
                    try {
                        // The watcher is detached before setText so that writing the formatted
                        // text does not call onTextChanged again. Each early return re-attaches
                        // it.
                        tvDebtCharges.removeTextChangedListener(this);
                        // Example: the user types a digit and the text becomes "1.2345". Stripping
                        // dots gives "12345", the US "%,d" format gives "12,345", and replacing
                        // commas gives "12.345".
                        String digits = s.toString().replaceAll("[.]", "");
                        // Text that contains the deb_empty resource string is left exactly as
                        // typed.
                        if (digits.contains(getString(com.sellania.myviettel.R.string.deb_empty))) {
                            tvDebtCharges.addTextChangedListener(this);
                            return;
                        }
                        String formatted = String.format(Locale.US, "%,d", Long.parseLong(digits)).replace(',', '.');
                        if (formatted.length() > 20) {
                            tvDebtCharges.addTextChangedListener(this);
                            return;
                        }
                        current = formatted;
                        tvDebtCharges.setText(formatted);
                        // setText puts the cursor back at the start, so it is moved to the end to
                        // keep typing natural.
                        tvDebtCharges.setSelection(formatted.length());
                        tvDebtCharges.addTextChangedListener(this);
                        btnPay.setEnabled(true);
                        btnPay.statusActive();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Losing focus also asks for a discount check for the current amount.
        tvDebtCharges.setOnFocusListener(new UIEditTextCustom.TextFocusListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (!hasFocus)
                    getApiCheckDiscountPopup(accountName);
            }
        });
        // Done or Next on the keyboard asks for a check too. Returning false lets the default
        // editor action still run.
        tvDebtCharges.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    getApiCheckDiscountPopup(accountName);
                }
                return false;
            }
        });
        // The first check uses the pre-filled bill. The next line shows the stored discount text
        // until a result arrives.
        getApiCheckDiscountPopup(accountName);
        calculateDiscountView.showViewDiscountVTPay(mDiscountTopup);
        return rootView;
    }

    /**
     * Strips the dots and compares the amount with oldAmount. Watcher, focus and keyboard events
     * for the same amount therefore send only one request. A request is sent only when discount-5
     * is configured with status 1. An empty amount is sent as "0", and oldAmount is updated only
     * when a request is made.
     */
    private void getApiCheckDiscountPopup(String accountName) {
        if (oldAmount.equals(tvDebtCharges.getText().toString().replaceAll("\\.", ""))) return;
        if (mSettingModel.getData() != null && mSettingModel.getData().getConfDiscount5() != null
                && mSettingModel.getData().getConfDiscount5().getStatus() == 1) {
            checkDiscount5(accountName, TextUtils.isEmpty(tvDebtCharges.getText().toString().replaceAll("\\.", "")) ? "0" : tvDebtCharges.getText().toString().replaceAll("\\.", ""));
            oldAmount = tvDebtCharges.getText().toString().replaceAll("\\.", "");
        }
    }

    /**
     * Shows a progress dialog and posts the payment. When the returned error code matches the
     * expected value, it opens the payment web page, whose callbacks handle success or failure.
     * Otherwise it shows the server's message. The progress dialog is closed in both branches.
     */
    private void rechargeADSL() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.rechargeADSL(new ViettelCallback<OmiPreOrderV2Result>() {
            @Override
            public void onViettelSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                String code = response.body().getErrorCode().toString();
                if (ngun.fwxn(15663).equals(code)) {
                    // Raised here so that the success callback runs the payment survey once and
                    // then clears it.
                    SurveyUtils.isPaymentOnline = true;
                    UtilsTTC.showWebviewViettelpay2(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                        @Override
                        public void registerSuccess() {
                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(true);
                            // Analytics errors, such as a non-numeric amount in parseInt, are
                            // caught so the rest of the success handling still runs.
                            try {
                                showAds();
                                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success","service","co_dinh","amount",tvDebtCharges.getEditText().getText().toString().replaceAll("\\.", ""));
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),"nap_tien_bank_plus","nap_tien_bank_plus","purchase_success","VND",Integer.parseInt(tvDebtCharges.getText().toString().replaceAll("\\.","")));
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            if (SurveyUtils.isPaymentOnline) {
                                SurveyUtils.checkProcessSurvey("thanh-toan-cuoc", getActivity());
                                SurveyUtils.isPaymentOnline = false;
                            }
                            // The dialog is dismissed here only when the main activity and its
                            // package fragment exist. In the pay-bill flow, back() dismisses it as
                            // well.
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                                PaymentADSLDialog.this.dismiss();
                            }
                            if (mIsPayBillFlow) {
                                if (mListener != null) {
                                    mListener.onPaySuccess();
                                }
                                back();
                            }
                        }

                        @Override
                        public void registerFail() {
                            ESimWithoutLoginCallbacks.postNapTienDoneEvent(false);
                            try {
                                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                                FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(),"nap_tien_bank_plus","nap_tien_bank_plus","purchase_fail","VND",Integer.parseInt(tvDebtCharges.getText().toString().replaceAll("\\.","")));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    // Runs as soon as the web page is opened, before the user has finished paying.
                    saveAccount();
                } else {
                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                // On a network failure it logs a failure event, closes the progress dialog and
                // shows a generic error toast.
                String key = ngun.fwxn(15655);
                String value = ngun.fwxn(15656);
                InsiderUtils.pushEventWithKeyAndValue(ngun.fwxn(15657), key, value);
                try {
                    FBLoggerUtil.getFBLoggerUtil().logEventPurchase(getActivity(), ngun.fwxn(15658), ngun.fwxn(15659), ngun.fwxn(15660), ngun.fwxn(15661), Integer.parseInt(tvDebtCharges.getText().toString().replaceAll(ngun.fwxn(15662), "")));
                }catch (Exception e){
                    e.printStackTrace();
                }
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(),R.string.error_fail_default);
            }
        }, user.getToken(), tvAccountName.getText().toString(), "24", tvDebtCharges.getEditText().getText().toString().replaceAll("\\.", ""), bill, "2", "4");
    }
    /**
     * Adds the account only when the list does not already hold it, then writes the whole list
     * back to SharedPref as JSON.
     */
    private void saveAccount(){
        if(!isInList(tvAccountName.getText().toString().trim(),suggestAccount)){
            suggestAccount.add(tvAccountName.getText().toString());
            Gson gson = new Gson();
            String list = gson.toJson(suggestAccount);
            mPref.putString(GEMConstants.LIST_ACCOUNT_SUGGEST,list);
        }
    }

    /**
     * Linear scan for an exact, case-sensitive string match.
     */
    private boolean isInList(String text, ArrayList<String> listAccount){
        for(int i =0; i < listAccount.size(); i++){
            if(listAccount.get(i).equals(text)){
                return true;
            }
        }
        return false;
    }

    /**
     * Casts the host to BaseActivity for its support fragment manager, then loads the ad for the
     * "nap_tien_thanh_cong" placement with the user's token and phone number.
     */
    private void showAds(){
        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(
                getActivity(),
                ((BaseActivity) getActivity()).getSupportFragmentManager(),
                UserModel.loadData(getActivity()).getToken(),
                "nap_tien_thanh_cong",
                UserModel.loadData(getActivity()).getPhoneNumber()), true);
    }
    private PromotionDialog mPromotionDialog;

    /**
     * The field stops a second popup from opening while one is showing. Any dismissal clears the
     * field and starts the payment, so the popup always leads into rechargeADSL.
     */
    private void showPopupPromotion() {
        if (mPromotionDialog == null) {
            mPromotionDialog = new PromotionDialog(getActivity(), mPref.getString(GEMConstants.MESSAGE_CONFIG_DISCOUNT_5,""), mPref.getString(GEMConstants.KEY_CONTACT_MESSAGE,""));
            mPromotionDialog.show();
            mPromotionDialog.setOnDismissListener(dialogInterface -> {
                mPromotionDialog = null;
                rechargeADSL();
            });
        }
    }

    /**
     * The HOT_CHARGE text skips the limits. Any other amount, with dots removed, must be from
     * 10,000 to 10,000,000 inclusive. "9.999" becomes 9999 and fails the minimum. "10.000.000"
     * passes. Empty text counts as 0, and text that cannot be parsed returns false without a
     * toast.
     */
    private boolean validateCurrent() {
        String tem = tvDebtCharges.getText().toString();
        if (tem == null) return false;
        if (tem.equals(RechargePhoneAdapter.HOT_CHARGE)) return true;
        try {
            int amount = tem.equals("") ? 0 : Integer.parseInt(tem.replaceAll("\\.",""));
            if (amount < 10000) {
                android.widget.Toast.makeText(getActivity(), "Số tiền thanh toán tối thiểu là 10.000 đồng", android.widget.Toast.LENGTH_SHORT).show();
                return false;
            } if (amount > 10000000) {
                android.widget.Toast.makeText(getActivity(), "Số tiền thanh toán tối đa là 10.000.000 đồng", android.widget.Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Clears the survey flag so a payment that never finished does not start the survey later.
     */
    public void back() {
        if (SurveyUtils.isPaymentOnline) {
            SurveyUtils.isPaymentOnline = false;
        }
        dismiss();
    }

    /**
     * Sends a click-tracking event whose object type tells fixed-line and mobile accounts apart.
     * It then validates the amount and pays, showing the promotion popup first only when a
     * discount applies and KEY_DISCOUNT_POPUP_ENABLE is 1.
     */
    public void pay() {
        if(UserModel.loadData(getActivity()).isCoDinhAccount()) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TT_BANG_TK_NGAN_HANG";
                trackingData.objectType = "TT_BANG_TK_NGAN_HANG_CO_DINH";
                EventData eventData = new EventData();
                eventData.eventCommand = "THANH_TOAN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TT_BANG_TK_NGAN_HANG";
                trackingData.objectType = "TT_BANG_TK_NGAN_HANG_DI_DONG";
                EventData eventData = new EventData();
                eventData.eventCommand = "THANH_TOAN";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (validateCurrent()) {
            if (isNoticeDiscount && mPref.getInt(GEMConstants.KEY_DISCOUNT_POPUP_ENABLE,-1) == 1) {
                showPopupPromotion();
            } else {
                rechargeADSL();
            }
        }
    }

    /**
     * Only called back from a successful payment in the pay-bill flow.
     */
    public void setListener(IOnPaymentADSLDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Discount text read from TOPUP_VTPAY_DISCOUNT in onCreateView and passed to the discount
     * view.
     */
    private String mDiscountTopup = "";
    /**
     * Looks up every view and attaches the back and pay handlers. onCreateView calls it before any
     * view field is used.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        tvAccountName = (UIEditTextDisableCustom) rootView.findViewById(com.sellania.myviettel.R.id.tvAccountName);
        tvDebtCharges = (UIEditTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tvDebtCharges);
        btnPay = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.btnPay);
        serviceType = (Spinner) rootView.findViewById(com.sellania.myviettel.R.id.serviceType);
        blockNoCuoc = (LinearLayout) rootView.findViewById(com.sellania.myviettel.R.id.blockNoCuoc);
        calculateDiscountView = (CalculateDiscount) rootView.findViewById(com.sellania.myviettel.R.id.calculate_discount_view);
	    lbNoCuoc = (TextView) rootView.findViewById(R.id.lbNoCuoc);
        vLoading = rootView.findViewById(com.sellania.myviettel.R.id.progress_bar);

        rootView.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
    }

    /**
     * Binds against the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity rootActivity) {
        bindViewsByRBKPlugin(rootActivity.getWindow().getDecorView());
    }

    /**
     * Binds against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog rootDialog) {
        bindViewsByRBKPlugin(rootDialog.getWindow().getDecorView());
    }

    /**
     * Builds a full-screen, title-less dialog with a transparent background. ADJUST_RESIZE lets
     * the keyboard shrink the layout so the amount field and pay button stay reachable.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout parentLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(layoutParams);
        Dialog dialog = new Dialog(getActivity());
        Window window = DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, parentLayout);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }
    /**
     * When a discount applies, it computes the payment from oldAmount, which is the last amount
     * sent for checking, together with the discount text and the configured notice. Otherwise it
     * hides the calculation and shows only the discount text.
     */
    public void checkDiscount(){
        if(isNoticeDiscount){
            calculateDiscountView.calculatePayment(oldAmount, mDiscountTopup, mSettingModel.getData().getConfDiscount5() != null ? mSettingModel.getData().getConfDiscount5().getNoticeDiscount() : "");
        }else{
            calculateDiscountView.hideDiscountCalculate();
            calculateDiscountView.showViewDiscountVTPay(mDiscountTopup);
        }
    }

    private String oldAmount = "";
    /**
     * Both callbacks hide the loading view and set isNoticeDiscount before calling checkDiscount,
     * which reads that flag. An error, a non-zero code, missing data or any status other than "1"
     * turns the discount notice off.
     */
    public void checkDiscount5(String account, String amount){
        vLoading.setVisibility(View.VISIBLE);
        NetWorkController.checkDiscountTopup(UserModel.loadData(getActivity()).getToken(), account, amount, "", new CommonCallback<MVCheckDiscountTopupModel>(getActivity()) {
            @Override
            public void onError(Call<MVCheckDiscountTopupModel> call) {
                super.onError(call);
                vLoading.setVisibility(View.GONE);
                isNoticeDiscount = false;
                checkDiscount();
            }

            @Override
            public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response) {
                super.onSuccess(call, response);
                vLoading.setVisibility(View.GONE);
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && "1".equals(response.body().getData().getStatusDiscount())) {
                    isNoticeDiscount = true;
                }else{
                    isNoticeDiscount = false;
                }
                checkDiscount();
            }
        });
    }

    /**
     * These static helpers give outside code access to private fields and methods.
     * clearPromotionDialog lets showPopupPromotion open a new popup.
     */
    public static String getAccountName(PaymentADSLDialog instance) {
        return instance.accountName;
    }

    public static void setCurrent(PaymentADSLDialog instance, String value) {
        instance.current = value;
    }

    public static String getCurrent(PaymentADSLDialog instance) {
        return instance.current;
    }

    public static boolean isPayBillFlow(PaymentADSLDialog instance) {
        return instance.mIsPayBillFlow;
    }

    public static IOnPaymentADSLDialogListener getListener(PaymentADSLDialog instance) {
        return instance.mListener;
    }

    public static void clearPromotionDialog(PaymentADSLDialog instance) {
        instance.mPromotionDialog = null;
    }

    public static void runRechargeADSL(PaymentADSLDialog instance) {
        instance.rechargeADSL();
    }

    public static void runCheckDiscountPopup(PaymentADSLDialog instance, String str) {
        instance.getApiCheckDiscountPopup(str);
    }

    public static void runShowAds(PaymentADSLDialog instance) {
        instance.showAds();
    }

    public static void runSaveAccount(PaymentADSLDialog instance) {
        instance.saveAccount();
    }
}
