/*
 * Bill-payment dialog that shows a read-only account name and an editable amount. The amount is
 * reformatted with dot thousands separators as the user types. A discount check runs over the
 * network once on creation and again on focus loss or Done/Next, but only when the amount has
 * changed. Pay checks the amount range and hands the dot-free amount to the hosting
 * ActivityVtPayCashin. onCreateView must bind views and load preferences and settings before it
 * attaches listeners and starts the first discount check, because those steps read the fields.
 */
package com.quarefen.myviettel.viettelpay.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UIEditTextDisableCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.vtpay2019.RechargePhoneAdapter;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.Locale;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The two-argument constructor is the only place accountName and bill are set; the no-argument one
 * leaves both null.
 */
@SuppressLint("ValidFragment")
public class PaymentADSLVtPayDialog extends DialogFragment {

    UIEditTextDisableCustom tvAccountName;
    UIEditTextCustom tvDebtCharges;
    UIButtonCustom btnPay;
    Spinner serviceType;
    LinearLayout blockNoCuoc;
    /**
     * Holds the text the watcher last wrote, so onTextChanged skips text equal to its own
     * formatted output.
     */
    private String current = "";
    /**
     * Only read in onCreateView, so setDiscount must be called before the view is created.
     */
    private String discount = "";
    /**
     * When false, onCreateView hides blockNoCuoc; nothing in this class sets it false.
     */
    boolean isShowRadio = true;
    /**
     * Replaced in onCreateView by the JSON list cached in preferences, when one is present.
     */
    ArrayList<String> suggestAccount = new ArrayList();
    SharedPref mPref;
    GetSettingV3Result mSettingModel;
    TextView tvDiscount;
    /**
     * Set by the checkDiscount5 callbacks; checkDiscount uses it to pick which discount message to
     * show.
     */
    public boolean isNoticeDiscount = false;
    /**
     * Last dot-stripped amount sent for a discount check; starts empty, so an empty field never
     * triggers a call at first.
     */
    private String oldAmount = "";
    private String accountName, bill;

    public PaymentADSLVtPayDialog() {
    }

    public PaymentADSLVtPayDialog(String accountName, String bill) {
        this.accountName = accountName;
        this.bill = bill;
    }

    /**
     * Strips dots and calls checkDiscount5 only when the result differs from oldAmount, sending
     * "0" for an empty field. For example, "150.000" becomes "150000" and is checked once; a later
     * field cleared to empty sends "0".
     */
    private void getApiCheckDiscountPopup(String accountname){
        if(!oldAmount.equals(
                tvDebtCharges.getText().toString().replaceAll("\\.","")
        )) {
            //Call API check discount
            checkDiscount5(
                    accountname,
                    TextUtils.isEmpty(tvDebtCharges.getText().toString().replaceAll("\\.","")) ? "0" : tvDebtCharges.getText().toString().replaceAll("\\.","")
            );
            // Recorded as soon as the request starts, not in its callback, so a failed check is
            // not repeated for the same amount.
            oldAmount = tvDebtCharges.getText().toString().replaceAll("\\.","");
        }
    }

    /* ------Action Event------*/
    public void pay() {
        // Does nothing unless the host is ActivityVtPayCashin or the amount fails validation.
        if (getActivity() instanceof ActivityVtPayCashin) {
            if (isAmountValidated())
                ((ActivityVtPayCashin) getActivity()).sendOtp(
                        tvDebtCharges.getText().toString().replaceAll("\\.", ""), false
                );
        }
    }

    /**
     * HOT_CHARGE text passes as is; any other text is dot-stripped and parsed, with empty read as
     * 0, which then fails the minimum. The range is 10,000 to 5,000,000 inclusive, so "10.000"
     * passes and "9.999" shows the minimum toast.
     */
    private boolean isAmountValidated() {
        String amount = tvDebtCharges.getText().toString();
        if (amount != null) {
            if (amount.equals(RechargePhoneAdapter.HOT_CHARGE)) {
                return true;
            }
            try {
                amount = amount.equals("") ? "0" : amount;
                // Non-numeric text or digits beyond int range throw here and return false with no
                // toast.
                int amount_inteter = Integer.parseInt(amount.replaceAll("\\.", ""));
                if (amount_inteter < 10000) {
                    Toast.makeText(getActivity(), "Số tiền thanh toán tối thiểu là 10.000 đồng", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (amount_inteter > 5000000) {
                    Toast.makeText(getActivity(), "Số tiền thanh toán tối đa là 5.000.000 đồng", Toast.LENGTH_SHORT).show();
                    return false;
                }
            } catch (Exception ex) {
                return false;
            }
            return true;
        }
        return false;
    }



    public void back() {
        dismiss();
    }

    /*------RBKPlugin------*/

    public void bindViewsByRBKPlugin(View $) {
        // Every field later used in onCreateView is assigned here, so this must run before that
        // code.
        this.tvAccountName = ($.findViewById(R.id.tvAccountName));
        this.tvDebtCharges = ($.findViewById(R.id.tvDebtCharges));
        this.btnPay = ($.findViewById(R.id.btnPay));
        this.serviceType = ($.findViewById(R.id.serviceType));
        this.blockNoCuoc = ($.findViewById(R.id.blockNoCuoc));
        this.tvDiscount = ($.findViewById(R.id.tvDiscount));

        $.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View $1) {
                back();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View $1) {
                pay();
            }
        });
    }

    /**
     * With isNoticeDiscount set, the message starts from the stored discount and adds the settings
     * notice, alone or joined through format_text_discount. Without it, only the stored discount
     * is shown. tvDiscount is hidden when no text results.
     */
    public void checkDiscount() {
        if(isNoticeDiscount){
            String messageOld = "";
            if (!TextUtils.isEmpty(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
                String discount = String.format(getActivity().getResources().getString(R.string.vtpay_discount), mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""));
                messageOld = discount;
            }
            if (mSettingModel != null &&
                    mSettingModel.getData() != null &&
                    mSettingModel.getData().getConfDiscount5() != null &&
                    !StringUtils.isNullOrEmpty(mSettingModel.getData().getConfDiscount5().getNoticeDiscount())) {
                if (TextUtils.isEmpty(messageOld)) {
                    messageOld = mSettingModel.getData().getConfDiscount5().getNoticeDiscount();
                } else {
                    // The settings notice fills the first format slot and the stored-discount text
                    // fills the second.
                    messageOld = String.format(getString(R.string.format_text_discount), mSettingModel.getData().getConfDiscount5().getNoticeDiscount(), messageOld);
                }
            }
            if (!StringUtils.isNullOrEmpty(messageOld)) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(messageOld);
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
        }else{
            showTextDiscountVTPay();
        }
    }

    /**
     * Each branch of the callback ends in checkDiscount, so the label always refreshes. Only
     * errorCode 0 with data whose status matches the constant turns the flag on.
     */
    public void checkDiscount5(final String cardNo, final String amount) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.checkDiscountTopup(UserModel.loadData(getActivity()).getToken(), cardNo, amount, "",
                new CommonCallback<MVCheckDiscountTopupModel>(getActivity()) {
                    @Override
                    public void onError(Call<MVCheckDiscountTopupModel> call) {
                        super.onError(call);
                        isNoticeDiscount = false;
                        checkDiscount();
                    }

                    @Override
                    public void onSuccess(Call<MVCheckDiscountTopupModel> call, Response<MVCheckDiscountTopupModel> response) {
                        super.onSuccess(call, response);
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            // The status is compared with a constant returned by ngun.fwxn.
                            if(response.body().getData() != null && response.body().getData().getStatusDiscount().equals(ngun.fwxn(13510))){
                                isNoticeDiscount = true;
                                checkDiscount();
                            }else{
                                isNoticeDiscount = false;
                                checkDiscount();
                            }
                        } else {
                            isNoticeDiscount = false;
                            checkDiscount();
                        }
                    }
                });
    }

    /**
     * Shows the stored discount percentage formatted into vtpay_discount, or hides the label when
     * none is stored.
     */
    private void showTextDiscountVTPay() {
        if (!TextUtils.isEmpty(mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""))) {
            tvDiscount.setVisibility(View.VISIBLE);
            String discount = String.format(getActivity().getResources().getString(R.string.vtpay_discount), mPref.getString(GEMConstants.TOPUP_VTPAY_DISCOUNT, ""));
            tvDiscount.setText(discount);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }
    /**
     * Binds from the window's decor view, so the ids must exist in that window's hierarchy.
     */
    public void bindViewsByRBKPlugin(Activity $) {
        this.bindViewsByRBKPlugin($.getWindow().getDecorView());

    }

    public void bindViewsByRBKPlugin(Dialog $) {
        this.bindViewsByRBKPlugin($.getWindow().getDecorView());
    }

    /*------Override------*/


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full-size, untitled, transparent dialog; ADJUST_RESIZE makes the window resize when the
        // soft keyboard opens.
        RelativeLayout root = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(layoutParams);
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.payment_adsl_vtpay_dialog, container, false);
        bindViewsByRBKPlugin(viewRoot);

        mPref = SharedPref.getInstance(getActivity());
        // Cached settings JSON; the result may be null, which checkDiscount allows for.
        mSettingModel = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        try {

            // If reading or parsing fails, the error is logged and the empty list is kept.
            if (mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, null) != null) {

                Gson gson = new Gson();
                String strJson = mPref.getString(GEMConstants.LIST_ACCOUNT_SUGGEST, "");
                if (!strJson.isEmpty()) {
                    suggestAccount = gson.fromJson(strJson, ArrayList.class);
                }
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        tvAccountName.setFocusable(false);
        tvAccountName.setClickable(false);
        tvAccountName.setTextColor(getActivity().getResources().getColor(R.color.color_727272));
        tvAccountName.setText(accountName);
        // Check bill payment
        if (!"0".equals(bill) && !TextUtils.isEmpty(bill)) {
            btnPay.setEnabled(true);
            btnPay.statusActive();
        } else {
            btnPay.setEnabled(false);
            btnPay.statusDisableNew();
        }

        // Set before the watcher is attached, so a bill of "150000" stays unformatted until the
        // user edits it.
        tvDebtCharges.setText(bill);

        //Check show redio btn
        if (!isShowRadio)
            blockNoCuoc.setVisibility(View.GONE);

        //Show Discount
        if (discount != null && !discount.equals("")) {
            tvDiscount.setText(String.format(getString(R.string.vtpay_discount), discount));
            tvDiscount.setVisibility(View.VISIBLE);
        } else
            tvDiscount.setVisibility(View.GONE);

        // Service type is fixed to the second entry and locked.
        serviceType.setSelection(1);
        serviceType.setEnabled(false);
        serviceType.setFocusable(false);
        tvDebtCharges.setImeOptions(EditorInfo.IME_ACTION_DONE);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(20);
        // The filter is set on the field's Editable and caps input at 20 characters.
        tvDebtCharges.getText().setFilters(FilterArray);
        tvDebtCharges.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Clearing the field disables pay; any new non-empty text re-enables it.
                    if (s.toString().isEmpty()) {
                        current = "";
                        btnPay.setEnabled(false);
                        btnPay.statusDisableNew();
                        return;
                    } else {
                        // The watcher detaches so its own setText does not call it again. Every
                        // exit path below re-attaches it.
                        tvDebtCharges.removeTextChangedListener(this);
                        String cleanString = s.toString().replaceAll("[.]", "");
                        // Text containing the deb_empty string is left unformatted.
                        if (cleanString.contains(getString(R.string.deb_empty))) {
                            tvDebtCharges.addTextChangedListener(this);
                            return;
                        }
                        long parsed;
                        try {
                            parsed = Long.parseLong(cleanString);
                        } catch (NumberFormatException e) {
                            tvDebtCharges.addTextChangedListener(this);
                            return;
                        }
                        //Convert price
                        String formatted = String.format(Locale.US, "%,d", parsed).replace(',', '.');
                        // Sixteen digits format to 21 characters with five dots, so such text is
                        // left as typed.
                        if (formatted.length() > 20) {
                            tvDebtCharges.addTextChangedListener(this);
                            return;
                        }
                        current = formatted;
                        tvDebtCharges.setText(formatted);
                        // Keeps the caret at the end after the longer formatted text replaces the
                        // input.
                        tvDebtCharges.setSelection(formatted.length());

                        tvDebtCharges.addTextChangedListener(this);
                        btnPay.setEnabled(true);
                        btnPay.statusActive();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        tvDebtCharges.setOnFocusListener(new UIEditTextCustom.TextFocusListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Leaving the field runs the discount check; getApiCheckDiscountPopup skips the
                // call when the amount is unchanged.
                if (!hasFocus) {
                    getApiCheckDiscountPopup(
                            accountName
                    );
                }
            }
        });

        tvDebtCharges.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {

                    getApiCheckDiscountPopup(
                            accountName
                    );
                }
                // Returning false lets the default IME action, such as closing the keyboard, still
                // run.
                return false;
            }
        });
        // The first check runs with the initial bill, for example "150000" against the empty
        // oldAmount.
        getApiCheckDiscountPopup(
                accountName
        );

        return viewRoot;
    }

    /**
     * Has no effect on a dialog whose view already exists.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
