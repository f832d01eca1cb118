package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.doi_esim.billchangeesim.MVPaymentChangeEsimPresenter;
import com.quarefen.myviettel.flashsale.FlashsaleActivity;
import com.quarefen.myviettel.multiSim.fragment.step.MSimOrderInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline.PaymentCmgsFragment;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.sellania.myviettelV2.activity.ActivityVtPayCashin;
import com.sellania.myviettelV2.fragment.FragmentBuyCard;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.compare.detail.CompareDetailFragment;

/**
 * Asks for the OTP that ViettelPay sent to confirm a payment, then hands it to the screen that
 * started the payment. The starting screen sets the transaction (transId, checksum, amount,
 * package) and either a verify listener or itself plus the flag naming its flow; the flow decides
 * which of its verify methods gets the OTP. Every verify method takes the OTP first, then the
 * transaction id and checksum, and calls back ConfirmVtPayOtpCallback.onFinish when the server has
 * answered, which re-enables the confirm button. A countdown limits how long the OTP is valid;
 * when it ends the user can ask for a new one.
 */
public class VtPayOtpConfirmDialog extends DialogFragment {
    /**
     * The OTP stays valid this long; a new one can be asked for once it has run out.
     */
    private static final long OTP_TIMEOUT = 60_000;

    public enum From {
        MAIN_SHOP
    }

    /**
     * Called once the verify request started with the OTP has been answered.
     */
    public interface ConfirmVtPayOtpCallback {
        void onFinish();
    }

    /**
     * Receives the OTP in place of the built-in flows: the OTP, the transaction id, the checksum,
     * the amount, the callback to call when verified, and the package code.
     */
    public interface OnClickVerifyOtp {
        void onVerifyOtp(String otp, String transId, String checksum, String amount,
                         ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String packageCode);
    }

    /**
     * Receives the OTP, the transaction id and the checksum.
     */
    public interface OnClickListener {
        void onClick(String otp, String transactionId, String checksum);
    }

    public interface OnClickResendOtp {
        void onResendOtp();
    }

    public interface IResendForVtPayTTTS {
        void resend();

        /**
         * The pre-to-post order's OTP answer: errorCode "0" is success; the last argument is the
         * amount or transaction id the flow passed in.
         */
        void send(String errorCode, String message, String packageCode, String amount);
    }

    /**
     * Lets the holding screen react to the end of the countdown and to the resend link.
     */
    public interface OnGetTimer {
        void onFinish();

        void onResendClick();
    }

    private String transId = "";
    private String checksum = "";
    private String amount = "";
    private String packageCode = "";
    private String phoneNumber = "";
    private String type = "";
    private String codeCDT = "";
    private String token = "";
    private String isdn = "";
    private String idNo = "";
    private String oldCustId = "";
    private String content;
    private String textButton;
    private OrderRequestModel orderRequestModel;
    private PayMethod payMethod;
    private From fromScreen;
    private Context mContext;

    private Fragment fragmentDetail;
    private Object presenter;
    private ActivityVtPayCashin activityVtPayCashin;
    private NChooseDataPackageDialog chooseDataPackageDialog;
    private FragmentBuyCard fragmentBuyCard;
    private FragmentHomeNew fragmentHomeNew;
    private PaymentCmgsFragment paymentCmgsFragment;
    private MSimOrderInfoFragment mSimOrderInfoFragment;
    private MainShopFragment mainShopFragment;
    private Activity holdingActivity;

    private boolean isVtPayData = true;
    private boolean isPaymentPostPaidVtPay;
    private boolean isVtPayDataFromChooseDataPackage;
    private boolean isVtPayDataFromBuyCard;
    private boolean isVtPayDataFromFragmentHomeNew;
    private boolean isVtPayDataFromDetail;
    private boolean isVtPaySmsFromDetail;
    private boolean isVtPayDataVtfree;
    private boolean isVtPayDataVtfreeCDT;
    private boolean isVtPayDataVtfreeVtfree;
    private boolean isVtFree;
    private boolean isVtPayChangeEsim;
    private boolean isVtPayBuySimSo;
    private boolean isVtPayTtts;
    private boolean isPaymentFixLine;
    private boolean isCmgs;
    private boolean isMultiSim;
    private boolean isFromPackageViewed;
    private boolean isFromChoiceCtkm;

    private OnClickVerifyOtp onClickVerifyOtp;
    private OnClickListener onClickListener;
    private OnClickResendOtp onClickResendOtp;
    private IResendForVtPayTTTS resendForVtPayTTTS;
    private OnGetTimer onGetTimer;

    private EditText edtOtp;
    private TextView tvTimer;
    private TextView tvResend;
    private Button btnConfirm;
    private CountDownTimer countDownTimer;

    public static VtPayOtpConfirmDialog getInstance() {
        return new VtPayOtpConfirmDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView tvContent = new TextView(context);
        tvContent.setText(!TextUtils.isEmpty(content) ? content
                : "M\u00e3 OTP \u0111\u00e3 \u0111\u01b0\u1ee3c g\u1eedi \u0111\u1ebfn s\u1ed1 " + phoneNumber);
        root.addView(tvContent);

        edtOtp = new EditText(context);
        edtOtp.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtOtp.setGravity(Gravity.CENTER);
        edtOtp.setOnFocusChangeListener(new com.quarefen.myviettel.omnichanel.widget.form.FocusChangeDispatcher(this, 4));
        root.addView(edtOtp);

        tvTimer = new TextView(context);
        tvTimer.setGravity(Gravity.CENTER);
        root.addView(tvTimer);

        tvResend = new TextView(context);
        tvResend.setGravity(Gravity.CENTER);
        tvResend.setText("G\u1eedi l\u1ea1i m\u00e3 OTP");
        tvResend.setOnClickListener(v -> resendOtp());
        root.addView(tvResend);

        btnConfirm = new Button(context);
        btnConfirm.setText(!TextUtils.isEmpty(textButton) ? textButton : "X\u00e1c nh\u1eadn");
        btnConfirm.setOnClickListener(v -> confirmOtp());
        root.addView(btnConfirm);

        Button btnCancel = new Button(context);
        btnCancel.setText("H\u1ee7y");
        btnCancel.setOnClickListener(v -> onCancelFinished(this));
        root.addView(btnCancel);

        startTimer();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvResend.setEnabled(false);
        countDownTimer = new CountDownTimer(OTP_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                tvTimer.setText("");
                tvResend.setEnabled(true);
                if (onGetTimer != null) {
                    onGetTimer.onFinish();
                }
            }
        };
        countDownTimer.start();
    }

    private void resendOtp() {
        edtOtp.setText("");
        if (onGetTimer != null) {
            onGetTimer.onResendClick();
        } else if (resendForVtPayTTTS != null) {
            resendForVtPayTTTS.resend();
        } else if (onClickResendOtp != null) {
            onClickResendOtp.onResendOtp();
        }
        startTimer();
    }

    /**
     * Hands the OTP on; the confirm button stays disabled until the callback reports the answer.
     */
    private void confirmOtp() {
        String otp = edtOtp.getText() == null ? "" : edtOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            Toast.makeText(requireContext(), "Vui l\u00f2ng nh\u1eadp m\u00e3 OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtOtp.getWindowToken(), 0);
        }
        btnConfirm.setEnabled(false);
        ConfirmVtPayOtpCallback callback = new OtpFinishListener(this, 0);
        if (onClickVerifyOtp != null) {
            onClickVerifyOtp.onVerifyOtp(otp, transId, checksum, amount, callback, packageCode);
        } else if (onClickListener != null) {
            onClickListener.onClick(otp, transId, checksum);
            callback.onFinish();
        } else if (isVtPayDataFromChooseDataPackage && chooseDataPackageDialog != null) {
            chooseDataPackageDialog.verifyDataVtpay(otp, transId, checksum, amount, callback);
        } else if (isVtPayDataFromFragmentHomeNew && fragmentHomeNew != null) {
            fragmentHomeNew.verifyDataVtpay(otp, transId, checksum, amount, callback, packageCode);
        } else if (isVtPayDataFromBuyCard && fragmentBuyCard != null) {
            fragmentBuyCard.buyPincode(transId, checksum, otp);
            callback.onFinish();
        } else if (isCmgs && paymentCmgsFragment != null) {
            paymentCmgsFragment.vtPayOrderPayment(transId, checksum, otp);
            callback.onFinish();
        } else if (isMultiSim && mSimOrderInfoFragment != null) {
            mSimOrderInfoFragment.vtPayOrderPayment(otp, transId, checksum);
            callback.onFinish();
        } else if (isVtPayChangeEsim && presenter instanceof MVPaymentChangeEsimPresenter) {
            ((MVPaymentChangeEsimPresenter) presenter).onVerifyVtPayEsim(otp, orderRequestModel, payMethod, callback);
        } else if (isVtPayBuySimSo && presenter instanceof SummaryBuySimPresenter) {
            ((SummaryBuySimPresenter) presenter).verifyDataVtpay(transId, otp, idNo, "", "", "", orderRequestModel, callback);
        } else if (activityVtPayCashin != null) {
            // A post-paid payment is confirmed through verifyCdtTs, a top-up through initialPayment.
            if (isPaymentPostPaidVtPay) {
                activityVtPayCashin.verifyCdtTs(otp, transId, checksum, amount, callback);
            } else {
                activityVtPayCashin.initialPayment(otp, transId, checksum, amount, callback);
            }
        } else if (fragmentDetail instanceof TabFragmentPackage) {
            ((TabFragmentPackage) fragmentDetail).verifyDataVtpayVtFreeCDT(otp, transId, checksum, amount, packageCode, callback);
        } else if (fragmentDetail instanceof CompareDetailFragment) {
            CompareDetailFragment detail = (CompareDetailFragment) fragmentDetail;
            if (isVtPayDataVtfreeCDT) {
                detail.verifyDataVtpayVtFreeCDT(otp, transId, checksum, packageCode, amount, callback);
            } else if (isVtFree || isVtPayDataVtfree || isVtPayDataVtfreeVtfree) {
                detail.verifyDataVtpayVtFree(otp, transId, checksum, amount, callback, packageCode);
            } else {
                detail.verifyDataVtpay(otp, transId, checksum, amount, callback, packageCode);
            }
        } else if (getActivity() instanceof FlashsaleActivity) {
            ((FlashsaleActivity) getActivity()).verifyDataVtpayVtFreeCDT(otp, transId, checksum, amount, packageCode, callback);
        } else {
            Toast.makeText(requireContext(), "Kh\u00f4ng th\u1ec3 x\u00e1c nh\u1eadn giao d\u1ecbch", Toast.LENGTH_SHORT).show();
            callback.onFinish();
        }
    }

    // -------------------------------------------------------------- finish handlers (OtpFinishListener)

    /**
     * The verify request has been answered; the user may confirm again.
     */
    public static void onConfirmFinished(VtPayOtpConfirmDialog dialog) {
        if (dialog.btnConfirm != null) {
            dialog.btnConfirm.setEnabled(true);
        }
    }

    public static void onResendFinished(VtPayOtpConfirmDialog dialog) {
        if (dialog.edtOtp != null) {
            dialog.edtOtp.setText("");
            dialog.startTimer();
        }
    }

    public static void onVerifyFinished(VtPayOtpConfirmDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }

    public static void onCancelFinished(VtPayOtpConfirmDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Shows the keyboard for the OTP box once it has focus.
     */
    public static void handleFocusChange(VtPayOtpConfirmDialog dialog, View v, boolean hasFocus) {
        if (hasFocus) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    runPostedAction(dialog);
                }
            });
        }
    }

    public static void runPostedAction(VtPayOtpConfirmDialog dialog) {
        if (dialog.edtOtp != null && dialog.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(dialog.edtOtp, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    // -------------------------------------------------------------- transaction

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransactionId(String transactionId) {
        this.transId = transactionId;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCodeCDT(String codeCDT) {
        this.codeCDT = codeCDT;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setOldCustId(String oldCustId) {
        this.oldCustId = oldCustId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextButton(String textButton) {
        this.textButton = textButton;
    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        this.orderRequestModel = orderRequestModel;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }

    public void setFromScreen(From fromScreen) {
        this.fromScreen = fromScreen;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    // -------------------------------------------------------------- owners

    public void setFragmentDetail(Fragment fragmentDetail) {
        this.fragmentDetail = fragmentDetail;
    }

    public void setPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public void setActivityVtPayCashin(ActivityVtPayCashin activityVtPayCashin) {
        this.activityVtPayCashin = activityVtPayCashin;
    }

    public void setChooseDataPackageDialog(NChooseDataPackageDialog chooseDataPackageDialog) {
        this.chooseDataPackageDialog = chooseDataPackageDialog;
    }

    public void setFragmentBuyCard(FragmentBuyCard fragmentBuyCard) {
        this.fragmentBuyCard = fragmentBuyCard;
    }

    public void setFragmentHomeNew(FragmentHomeNew fragmentHomeNew) {
        this.fragmentHomeNew = fragmentHomeNew;
    }

    public void setPaymentCmgsFragment(PaymentCmgsFragment paymentCmgsFragment) {
        this.paymentCmgsFragment = paymentCmgsFragment;
    }

    public void setmSimOrderInfoFragment(MSimOrderInfoFragment mSimOrderInfoFragment) {
        this.mSimOrderInfoFragment = mSimOrderInfoFragment;
    }

    public void setMainShopFragment(MainShopFragment mainShopFragment) {
        this.mainShopFragment = mainShopFragment;
    }

    public void setHoldingActivity(Activity holdingActivity) {
        this.holdingActivity = holdingActivity;
    }

    // -------------------------------------------------------------- flows

    public void setVtPayData(boolean vtPayData) {
        isVtPayData = vtPayData;
    }

    public void setPaymentPostPaidVtPay(boolean paymentPostPaidVtPay) {
        isPaymentPostPaidVtPay = paymentPostPaidVtPay;
    }

    public void setVtPayDataFromChooseDataPackage(boolean vtPayDataFromChooseDataPackage) {
        isVtPayDataFromChooseDataPackage = vtPayDataFromChooseDataPackage;
    }

    public void setVtPayDataFromBuyCard(boolean vtPayDataFromBuyCard) {
        isVtPayDataFromBuyCard = vtPayDataFromBuyCard;
    }

    public void setVtPayDataFromFragmentHomeNew(boolean vtPayDataFromFragmentHomeNew) {
        isVtPayDataFromFragmentHomeNew = vtPayDataFromFragmentHomeNew;
    }

    public void setVtPayDataFromDetail(boolean vtPayDataFromDetail) {
        isVtPayDataFromDetail = vtPayDataFromDetail;
    }

    public void setVtPaySmsFromDetail(boolean vtPaySmsFromDetail) {
        isVtPaySmsFromDetail = vtPaySmsFromDetail;
    }

    public void setVtPayDataVtfree(boolean vtPayDataVtfree) {
        isVtPayDataVtfree = vtPayDataVtfree;
    }

    public void setVtPayDataVtfreeCDT(boolean vtPayDataVtfreeCDT) {
        isVtPayDataVtfreeCDT = vtPayDataVtfreeCDT;
    }

    public void setVtPayDataVtfreeVtfree(boolean vtPayDataVtfreeVtfree) {
        isVtPayDataVtfreeVtfree = vtPayDataVtfreeVtfree;
    }

    public void setVtFree(boolean vtFree) {
        isVtFree = vtFree;
    }

    public void setVtPayChangeEsim(boolean vtPayChangeEsim) {
        isVtPayChangeEsim = vtPayChangeEsim;
    }

    public void setVtPayBuySimSo(boolean vtPayBuySimSo) {
        isVtPayBuySimSo = vtPayBuySimSo;
    }

    public void setVtPayTtts(boolean vtPayTtts) {
        isVtPayTtts = vtPayTtts;
    }

    public void setPaymentFixLine(boolean paymentFixLine) {
        isPaymentFixLine = paymentFixLine;
    }

    public void setIsCmgs(boolean isCmgs) {
        this.isCmgs = isCmgs;
    }

    public void setIsMultiSim(boolean isMultiSim) {
        this.isMultiSim = isMultiSim;
    }

    public void setFromPackageViewed(boolean fromPackageViewed) {
        isFromPackageViewed = fromPackageViewed;
    }

    public void setIsFromChoiceCtkm(boolean isFromChoiceCtkm) {
        this.isFromChoiceCtkm = isFromChoiceCtkm;
    }

    // -------------------------------------------------------------- listeners

    public void setOnClickVerifyOtp(OnClickVerifyOtp onClickVerifyOtp) {
        this.onClickVerifyOtp = onClickVerifyOtp;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnClickResendOtp(OnClickResendOtp onClickResendOtp) {
        this.onClickResendOtp = onClickResendOtp;
    }

    public void setResendForVtPayTTTS(IResendForVtPayTTTS resendForVtPayTTTS) {
        this.resendForVtPayTTTS = resendForVtPayTTTS;
    }

    public void setOnGetTimer(OnGetTimer onGetTimer) {
        this.onGetTimer = onGetTimer;
    }
}
