/*
 * Shows the registrant's details from the shared order model and collects an OTP to sign a
 * contract, passing each request to the presenter and reacting to its view callbacks. The first
 * submit goes through getTokenSign. After a resend, submits go through signOtpScontract, which
 * reaches the presenter only once onSentOtpSuccess has set isOTPTokenSuccess. A 120-second
 * countdown label starts with the view and restarts on each resend or successful OTP send. Success
 * opens CloudCaDialogSuccess, whose click finishes the activity and posts a home event; failures
 * show a toast or a retry dialog.
 */
package com.quarefen.myviettel.cloud_ca.register.signing_contract;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.register.dialog.CloudCaDialogSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the contract's view, as the button listener for the retry dialog (onClick with button
 * indexes) and as the success dialog's listener.
 */
public class SigningContractFragment extends ViewFragment<SigningContractContract.Presenter>
        implements SigningContractContract.View, InterfaceContract.Button,
        CloudCaDialogSuccess.OnClickDialogEventListener {

    public static final String BUNDLE_REGISTER_INFORMATION = "BUNDLE_REGISTER_INFORMATION";

    /**
     * Indexes given to the retry dialog's two buttons; onClick acts only on TRY_AGAIN_LATER, so
     * the other button just closes the dialog.
     */
    private static final int ID_BUTTON_TRY_AGAIN_LATER = 0;
    private static final int ID_BUTTON_TRY_AGAIN_NOW = 1;

    /**
     * Only one timer is kept, because countDownBegin cancels the previous one before replacing it
     * so two timers never write to tvCountdown.
     */
    CountDownTimer countDownTimer;

    LinearLayout resend_otp;

    UIEditTextCustomNew edtOtp;

    UITextViewTextCustomNew descriptionTextView;

    UITextViewTextCustomNew customerNameTv;

    UITextViewTextCustomNew customerBirthDayTv;

    UITextViewTextCustomNew customerGenderTv;

    UITextViewTextCustomNew customerIssueIdTv;

    UITextViewTextCustomNew customerIssuesDateCreateTv;

    UITextViewTextCustomNew customerIssuesAddress;

    UITextViewTextCustomNew customerAddress;

    UIButtonCustom buttonContinues;

    private SharedPref mPref = null;
    public static final String BUNDLE_ORDER_CODE_BUY_SIM_ONLINE = "bundle_order_code_buy_sim_online";
    private UserModel mToken;
    /**
     * Filled in onCreate from RegisterCloudCAActivity; initView and every presenter call read it,
     * so it must be set before the view is built.
     */
    private OrderRequestModel mModel;
    private boolean isRegisterPersonal;
    private String phone = "";
    private String sid = "";
    private String captcha = "";
    /**
     * Retry dialog from showDialogError, kept so it can be dismissed before a new one is built or
     * when one of its buttons is pressed.
     */
    private Dialog mDialog;

    TextView tvCountdown;
    /**
     * Set only by onSentOtpSuccess; while false, signOtpScontract shows the retry dialog instead
     * of calling the presenter.
     */
    private boolean isOTPTokenSuccess = false;

    /**
     * The seconds are turned into milliseconds with a one-second tick, e.g. 120 gives 120000 ms
     * and about 120 ticks; the label stays visible until onFinish hides it.
     */
    private void countDownBegin(final int seconds) {
        tvCountdown.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Both values come from ViewHelpers using millisUntilFinished and are padded to
                // two digits by the %02d slots.
                String text = String.format("M\u00e3 OTP h\u1ebft h\u1ea1n sau %02d:%02d", ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                tvCountdown.setText(text);
            }

            public void onFinish() {
                tvCountdown.setVisibility(View.GONE);
            }
        }.start();
    }

    public static SigningContractFragment getInstance() {
        return new SigningContractFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvCountdown = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_countdown);
        resend_otp = view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        edtOtp = view.findViewById(com.sellania.myviettel.R.id.edt_otp);
        descriptionTextView = view.findViewById(R.id.txt_description);
        customerNameTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_name_tv);
        customerBirthDayTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_birth_day_tv);
        customerGenderTv = (UITextViewTextCustomNew) view.findViewById(R.id.customer_gender_tv);
        customerIssueIdTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_issues_id_tv);
        customerIssuesDateCreateTv = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_issues_date_create_tv);
        customerIssuesAddress = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_issues_address);
        customerAddress = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.customer_address_tv);
        buttonContinues = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.button_continues);
        // Both clickable views go to onViewClicked, which dispatches on the view id.
        resend_otp.setOnClickListener(v -> onViewClicked(v));
        buttonContinues.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_cloud_ca_signing_contract;
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void initLayout() {
        super.initLayout();
    }

    @Override
    public void onClick(int index) {
        // Every button first closes the dialog; only the later index then finishes the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        switch (index) {
            case ID_BUTTON_TRY_AGAIN_LATER:
                onBackClicked();
                break;
        }
    }

    private boolean isFirstLaunchScreen = false;

    /**
     * Stops without a network; otherwise shows a progress dialog and asks the presenter for a
     * token, with the order code as sid, the typed OTP as captcha and isResend false.
     */
    private void getTokenSign(String otp) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        getPresenter().getTokenSignContract(mModel.getOrderCode(), otp, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = SharedPref.getInstance(getActivity());
        // Makes onButtonSignClick use getTokenSign until a resend clears this flag.
        isFirstLaunchScreen = true;
        mToken = UserModel.loadData(getActivity());
        mModel = RegisterCloudCAActivity.getOrderRequestModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Lets the root view catch the hardware back key, which finishes the activity.
        handlePhysicalBackClicked(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        // Same steps as returnToHome: finish the activity, then post MVEventBusPreToPosBackToHome
        // for subscribers.
        getActivity().finish();
        EventBusWrapper.post(new MVEventBusPreToPosBackToHome());
    }

    @Override
    public void onOtpFail(String msg) {
        // A non-empty message is only toasted; an empty one opens the retry dialog.
        showDialogError(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus the OTP field and show the keyboard after a short delay
        edtOtp.postDelayed(() -> showOtpKeyboard(), 100);
    }

    @Override
    public void onSentOtpSuccess() {
        // Opens the signing path in signOtpScontract and restarts the two-minute countdown for the
        // new code.
        isOTPTokenSuccess = true;
        countDownBegin(120);
    }

    @Override
    public void onSignOtpSuccess() {
        openDialogSuccess();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.button_continues) {
            onButtonSignClick();
        } else if (id == com.sellania.myviettel.R.id.resend_otp) {
            // Resend clears the old code, switches later submits to signOtpScontract and restarts
            // the countdown before the request returns. It then asks the presenter to resend,
            // passing the order code as the phoneNumber argument.
            clearOtp();
            isFirstLaunchScreen = false;
            countDownBegin(120);
            DialogUtils.showProgressDialog(getActivity());
            getPresenter().resendOtp(mModel.getOrderCode());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Starts the first two-minute countdown as soon as the view is created.
        countDownBegin(120);
    }

    private void initView() {
        // Each text field falls back to "" when its value is empty; dates go from yyyy-MM-dd to
        // dd/MM/yyyy, e.g. 1990-05-21 becomes 21/05/1990.
        customerNameTv.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getName()) ? "" : mModel.getCustomerInforModel().getName());
        String birthDay = DateTimeUtils.formatDate(mModel.getCustomerInforModel().getBirthDate(), "yyyy-MM-dd", "dd/MM/yyyy");
        customerBirthDayTv.setText(birthDay);
        // "M" maps to the male label and any other non-empty value to the female label; an empty
        // value leaves the field blank.
        customerGenderTv.setText((TextUtils.isEmpty(mModel.getCustomerInforModel().getSex())) ? "" : getString(mModel.getCustomerInforModel().getSex().equals("M") ? com.sellania.myviettel.R.string.gender_male : com.sellania.myviettel.R.string.gender_female));
        customerIssueIdTv.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getId()) ? "" : mModel.getCustomerInforModel().getId());
        String issueDate = DateTimeUtils.formatDate(mModel.getCustomerInforModel().getIssueDate(), "yyyy-MM-dd", "dd/MM/yyyy");
        customerIssuesDateCreateTv.setText(issueDate);
        customerIssuesAddress.setText(TextUtils.isEmpty(mModel.getCustomerInforModel().getIssuePlace()) ? "" : mModel.getCustomerInforModel().getIssuePlace());
        customerAddress.setText(!TextUtils.isEmpty(mModel.getCustomerInforModel().getAddress()) ? mModel.getCustomerInforModel().getAddress() : "");
        // The registration's contact phone fills the placeholder in the OTP description text.
        descriptionTextView.setText(String.format(getResources().getString(com.sellania.myviettel.R.string.detail_otp_register),
                mModel.getInfoContactPersonCloudCA().getCusContactPhone()));


        // Sets the button's starting state from any text already present, before the watcher is
        // attached.
        if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
            buttonContinues.statusDisable();
        } else {
            buttonContinues.isActivated();
        }
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the continue button active only while the OTP field has text.
                if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
                    buttonContinues.statusDisable();
                } else {
                    buttonContinues.statusActive();
                }
            }
        });
        edtOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done action submits just like the button. With an empty field it
                // shows a toast and returns false, so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
                        Toast.makeText(getContext(), "B\u1ea1n ch\u01b0a nh\u1eadp m\u00e3 OTP", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    handleSignKey();
                    return true;
                }
                return false;
            }
        });

    }

    public void clearOtp() {
        edtOtp.setText("");
    }

    private void handleSignKey() {
        onButtonSignClick();
    }

    /**
     * isFirstLaunchScreen picks the request. True, as set in onCreate, fetches a token through
     * getTokenSign; false, after a resend, signs through signOtpScontract.
     */
    private void onButtonSignClick() {
        if (isFirstLaunchScreen) {
            getTokenSign(edtOtp.getText().toString());
        } else {
            signOtpScontract();
        }
    }

    private void openDialogSuccess() {
        CloudCaDialogSuccess cloudCaDialogSuccess = new CloudCaDialogSuccess();
        // Any click on the success dialog ends in returnToHome.
        cloudCaDialogSuccess.setOnClickListener(this::returnToHome);
        cloudCaDialogSuccess.show(getChildFragmentManager(), cloudCaDialogSuccess.getTag());
    }

    private void showDialogError(String msg) {
        // A non-empty message only shows a toast. The dialog is built only for an empty message,
        // for example when signing is tried before onSentOtpSuccess.
        if (!TextUtils.isEmpty(msg)) {
            com.sellania.myviettel.util.Toast.showToast(getViewContext(), msg);
            return;
        }
        // Dismisses any earlier dialog, so mDialog holds at most one retry dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(this.getResources().getString(com.sellania.myviettel.R.string.title_mesage))
                .appendMargin(26)
                .appendText(this.getResources().getString(com.sellania.myviettel.R.string.error_fail_video_call))
                .appendMargin(28)
                .appendButton(getResources().getString(R.string.simso_online_button_try_again_later),
                        this.getResources().getString(com.sellania.myviettel.R.string.simso_online_button_try_again_now),
                        this, ID_BUTTON_TRY_AGAIN_LATER, ID_BUTTON_TRY_AGAIN_NOW)
                .appendMargin(24)
                .build();
        // Taps outside cannot close the dialog, so the user must pick one of its two buttons.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Checks run in this order: network, then a non-empty OTP, then isOTPTokenSuccess; the
     * progress dialog is shown before the last check.
     */
    private void signOtpScontract() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
            Toast.makeText(getContext(), "B\u1ea1n ch\u01b0a nh\u1eadp m\u00e3 OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        if (isOTPTokenSuccess) {
            getPresenter().signOtpScontract(edtOtp.getText().toString());
        } else {
            showDialogError("");
        }
    }

    private void handlePhysicalBackClicked(@Nullable View view) {
        if (view == null) {
            return;
        }
        // The root view must be focusable and focused to get key events through its OnKeyListener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one press finishes the activity once;
                // returning true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBackKey();
                    return true;
                }
                return false;
            }
        });
    }

    private void handleBackKey() {
        onBackClicked();
    }

    private void showOtpKeyboard() {
        // The field takes focus first so the keyboard shown by showSoftInput types into it; a null
        // manager is skipped.
        edtOtp.requestFocus();

        final InputMethodManager imm =
                (InputMethodManager) edtOtp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.showSoftInput(edtOtp, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public interface UpdateCountDownOTP {
        void updateCountDown();
    }

    /**
     * Finishes the hosting activity, then posts MVEventBusPreToPosBackToHome so subscribers can
     * react.
     */
    public void returnToHome(DialogFragment parentDialog) {
        getActivity().finish();
        EventBusWrapper.post(new MVEventBusPreToPosBackToHome());
    }

    private void onBackClicked() {
        // Guarded because the fragment may no longer be attached when the back key or dialog click
        // arrives.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
