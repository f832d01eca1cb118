/*
 * Shows a non-cancelable dialog in which the user types a four-character OTP, then hands the code
 * or a resend request to an MVOTPNhanUuDaiDialogListener. onCreate picks a layout from type, binds
 * the views, builds the message from fromScreen and the gift or point data, starts an optional
 * countdown, wires the clicks and sets the first submit-button style, in that order. A TextWatcher
 * restyles the input and the submit button on every edit. The countdown keeps the resend row
 * disabled until it finishes. type also picks the button and resend colours throughout.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.vietteldiscovery.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

public class MVConfirmOTPiDialogV6 extends Dialog {
    private Context context;
    private MVOTPNhanUuDaiDialogListener otpDialogListener;

    private TextView tvMessage, tvCount;
    private UIEditTextCustomNew edtOTP;
    private UIButtonCustom btnSubmit, btnRetype;
    private TextView tvResendOtp;
    private ImageView imgResendOtp;

    private LinearLayout lnResendOTP;
    private CountDownTimer mCountDownTimer;
    private long count;
    private String phoneNumber;
    private boolean isShowCountDownTimer;
    private String fromScreen = "";
    private static final String TAG = "MVConfirmOTPDialog";
    public static final String FROM_NUMBER_ADD = "NUMBER_ADD";
    public static final String FROM_SEND_GIFT = "SEND_GIFT";

    /**
     * 2 selects the alternate layout, the V6 button styles and the second resend colour; 1 and any
     * other value use the first layout.
     */
    private int type = 1;
    private String point;
    private DataModel dataGift;
    private List<ContactSync2> listContactChoosed;


    /**
     * count is a countdown length in milliseconds and is kept only when isShowCountDownTimer is
     * true; otherwise it stays 0.
     */
    public MVConfirmOTPiDialogV6(@NonNull Context context,
                                 String phoneNumber,
                                 boolean isShowCountDownTimer,
                                 int count,
                                 MVOTPNhanUuDaiDialogListener otpDialogListener,
                                 String fromScreen,
                                 int type,
                                 String point,
                                 List<ContactSync2> listContactChoosed){
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer) {
            this.count = count;
        }
        this.otpDialogListener = otpDialogListener;
        this.fromScreen = fromScreen;
        this.type = type;
        this.point = point;
        this.listContactChoosed = listContactChoosed;

    }

    public MVConfirmOTPiDialogV6(@NonNull Context context,
                                 String phoneNumber,
                                 boolean isShowCountDownTimer,
                                 int count,
                                 MVOTPNhanUuDaiDialogListener otpDialogListener,
                                 String fromScreen) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer) {
            this.count = count;
        }
        this.otpDialogListener = otpDialogListener;
        this.fromScreen = fromScreen;

    }

    /**
     * Gift variant: a non-null model makes init build the pack-gift message. type keeps its
     * default of 1.
     */
    public MVConfirmOTPiDialogV6(@NonNull Context context, String phoneNumber, boolean isShowCountDownTimer, int count, MVOTPNhanUuDaiDialogListener otpDialogListener, String fromScreen, DataModel model, String point,
                                 List<ContactSync2> listContactChoosed) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.listContactChoosed = listContactChoosed;
        this.isShowCountDownTimer = isShowCountDownTimer;
        if (isShowCountDownTimer) {
            this.count = count;
        }
        this.dataGift = model;
        this.otpDialogListener = otpDialogListener;
        this.fromScreen = fromScreen;
        this.point = point;
    }

    /**
     * Minimal variant: fromScreen stays "" and isShowCountDownTimer stays false, so init shows the
     * policy message and the countdown text is hidden.
     */
    public MVConfirmOTPiDialogV6(@NonNull Context context, String phoneNumber, MVOTPNhanUuDaiDialogListener otpDialogListener) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.otpDialogListener = otpDialogListener;

    }


    /**
     * Must run after bindViews, because it writes to tvMessage and edtOTP.
     */
    private void init() {
        String message;
        if (fromScreen.equals(FROM_NUMBER_ADD)) {
            message = String.format(context.getString(com.sellania.myviettel.R.string.des_otp_policy), phoneNumber);
        } else {
            message = String.format(context.getString(com.sellania.myviettel.R.string.des_otp_policy_v2), phoneNumber);
        }

        // getOwnerActivity is only non-null if an owner activity was set on this dialog before it
        // was shown.
        UserModel userModel = UserModel.loadData((Activity) getOwnerActivity());
        // The send-gift branch replaces the policy message. A gift model wins over points, and
        // points win over the generic text. Both gift and point texts read
        // listContactChoosed.get(0), so that list must be non-null and non-empty there.
        if (fromScreen.equals(FROM_SEND_GIFT)) {
            if (dataGift != null) {
                message = "Hệ thống đã gửi mã OTP đến số điện thoại " + userModel.getPhoneNumber() + ". Quý khách vui lòng nhập mã OTP để xác nhận việc gửi tặng gói cước " + dataGift.getPackCode()
                        + " cho thuê bao " + listContactChoosed.get(0).getNumber() + " với giá " + NumberUtils.formatViettel(dataGift.getPrice()) + "đ";
            } else if (!TextUtils.isEmpty(point)) {
                // point must parse as an int here. One contact names that number; more contacts
                // only give the count, e.g. 3 contacts give "... cho 3 thuê bao".
                if (listContactChoosed.size() == 1) {
                    message = "Hệ thống đã gửi mã OTP đến số điện thoại " + userModel.getPhoneNumber() + ". Quý khách vui lòng nhập mã OTP để xác nhận việc gửi tặng " + NumberUtils.formatViettel(Integer.parseInt(point)) + " điểm"
                            + " cho thuê bao " + listContactChoosed.get(0).getNumber();
                } else {
                    message = "Hệ thống đã gửi mã OTP đến số điện thoại " + userModel.getPhoneNumber() + ". Quý khách vui lòng nhập mã OTP để xác nhận việc gửi tặng " + NumberUtils.formatViettel(Integer.parseInt(point)) + " điểm"
                            + " cho " + listContactChoosed.size() + " thuê bao";
                }
            } else {
                message = "Quy\u0301 kha\u0301ch vui lo\u0300ng nh\u00e2\u0323p ma\u0303 OTP \u0111\u00ea\u0309 xa\u0301c th\u1ef1c giao d\u1ecbch!";
            }

        }
        tvMessage.setText(message);
        edtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every keystroke, so the submit style always follows the current
                // length.
                checkSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four characters give the grey background, and type 1 also hides the close
                // button. One to three characters give the green background and show it again. An
                // empty field or more than four characters leaves the current look unchanged.
                if (editable.length() == 4) {
                    edtOTP.setBackground(context.getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
                    if (type == 1)
                        edtOTP.goneCloseButton(true);
                } else if (editable.length() > 0 && editable.length() < 4) {
                    edtOTP.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
                    edtOTP.goneCloseButton(false);
                }
            }
        });

        // This listener also runs on the requestFocus below, which applies the green background
        // and schedules the keyboard.
        edtOTP.setOnFocusChangeListener(this::onOtpFocusChanged);

        edtOTP.requestFocus();
    }

    /**
     * Active styling only at exactly four characters, e.g. "123" is disabled and "1234" active.
     * type 2 uses the V6 pair of styles, every other type the default pair.
     */
    private void checkSubmitButton() {
        if (edtOTP.getText() != null && edtOTP.getText().toString().length() == 4) {
            if (type == 2) {
                btnSubmit.statusBackgroundEnableNewV6();
            } else {
                btnSubmit.statusActive();
            }
        } else {
            if (type == 2) {
                btnSubmit.statusBackgroundDisableNewV6();
            } else {
                btnSubmit.statusDisableNew();
            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside touches do not close the dialog. Only the close button or a
        // submit dismisses it.
        setCancelable(false);
        if (type == 1) {
            setContentView(com.sellania.myviettel.R.layout.dialog_confirm_otp_gift_endow);
        } else if (type == 2) {
            setContentView(R.layout.dialog_confirm_otp_gift_endow_2);
        } else {
            setContentView(com.sellania.myviettel.R.layout.dialog_confirm_otp_gift_endow);
        }

        bindViews();
        init();
        initCountDownTimer();
        actions();

        // Sets the starting style for the empty field, because no text change has fired yet.
        checkSubmitButton();

    }

    private void actions() {
        btnRetype.setOnClickListener(view -> {
            resetOtp(view);
        });

        lnResendOTP.setOnClickListener(view -> {
            resendOtp(view);
        });

        btnSubmit.setOnClickListener(view -> submitOtp(view));

        // btn_close is looked up here rather than in bindViews, so every layout used must contain
        // it.
        findViewById(R.id.btn_close).setOnClickListener(view -> closeDialog(view));
    }

    public void showKeyboardNow() {
        MVUtilities.showKeyboard(edtOTP, context);
    }

    private void closeDialog(View view) {
        // Casts context to Activity, so this path needs the dialog to be built with an Activity
        // context.
        CommonUtils.hideKeyBoard((Activity) context);
        dismiss();
    }

    private void initCountDownTimer() {
        if (isShowCountDownTimer) {
            // Runs for count milliseconds and ticks once per second. Every tick disables resend
            // again and rewrites tvCount.
            mCountDownTimer = new CountDownTimer(count, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    disableResendOTP();
                    if (fromScreen.equals(ngun.fwxn(6568))) {
                        int seconds = (int) (millisUntilFinished / 1000);
                        String message = ngun.fwxn(6569) + seconds + ngun.fwxn(6570);
                        tvCount.setText(message);
                    } else {
                        // Minutes and seconds are taken modulo the larger unit. For 125000 ms,
                        // minutes = 2 - 0 = 2 and seconds = 125 - 120 = 5.
                        String time = String.format(ngun.fwxn(6571),
                                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        String message = ngun.fwxn(6572).concat(time);
                        tvCount.setText(message);
                    }
                }

                @Override
                public void onFinish() {
                    // Resend becomes clickable only here, after the full countdown has run.
                    enableResendOTP();
                }
            }.start();

        } else {
            // Without a countdown the count text is hidden, and the resend row keeps whatever
            // state the layout gives it.
            tvCount.setVisibility(View.GONE);
        }
    }

    private void resetOtp(View view) {
        // Clearing fires the TextWatcher, which returns the submit button to its disabled style.
        clearOTP();
        edtOTP.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
    }

    private void resendOtp(View view) {
        // Builds and starts a new timer from the full count, but only if a countdown was shown
        // before. The listener is notified afterwards, and the input is then cleared.
        if (mCountDownTimer != null && isShowCountDownTimer) {
            initCountDownTimer();
        }
        if (otpDialogListener != null) {
            otpDialogListener.onResendOTP();
        }
        clearOTP();
    }

    private void submitOtp(View view) {
        // Any non-empty text is forwarded, whatever its length, and the dialog then closes. Empty
        // text does nothing. The toast shows only when getText returns null.
        if (edtOTP.getText() != null) {
            if (!TextUtils.isEmpty(edtOTP.getText().toString())) {
                if (otpDialogListener != null) {
                    otpDialogListener.onSubmitOTP(edtOTP.getText().toString());
                }
                dismiss();
            }
        } else {
            Toast.makeText(context, "Vui lòng điền mã OTP!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Goes through the TextWatcher, so the submit style updates as well.
     */
    public void clearOTP() {
        edtOTP.setText("");
    }

    /**
     * Lets the caller fill in a code; four characters through here activate submit just like
     * typing them.
     */
    public void setEdtOTP(String otp) {
        edtOTP.setText(otp);
    }

    /**
     * Called on every countdown tick, so it also makes tvCount visible again after enableResendOTP
     * hid it.
     */
    public void disableResendOTP() {
        tvCount.setVisibility(View.VISIBLE);
        lnResendOTP.setEnabled(false);
        tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4));
        imgResendOtp.setColorFilter(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_B5B4B4), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The active colour depends on type: type 1 uses one red, and all other types use the second
     * colour.
     */
    public void enableResendOTP() {
        tvCount.setVisibility(View.GONE);
        lnResendOTP.setEnabled(true);
        if (type == 1) {
            tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033));
            imgResendOtp.setColorFilter(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_EE0033), PorterDuff.Mode.SRC_IN);
        } else {
            tvResendOtp.setTextColor(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A));
            imgResendOtp.setColorFilter(getContext().getResources().getColor(com.sellania.myviettel.R.color.color_D74A5A), PorterDuff.Mode.SRC_IN);
        }

    }


    /**
     * Every ID comes from the com.sellania.myviettel resources, so each layout selected in
     * onCreate must define all of them.
     */
    private void bindViews() {

        tvMessage = findViewById(com.sellania.myviettel.R.id.tv_message);
        tvCount = findViewById(com.sellania.myviettel.R.id.tvCount);

        edtOTP = findViewById(com.sellania.myviettel.R.id.edt_otp);

        lnResendOTP = findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnRetype = findViewById(com.sellania.myviettel.R.id.btn_retype);
        btnSubmit = findViewById(com.sellania.myviettel.R.id.btn_submit);
        tvResendOtp = findViewById(com.sellania.myviettel.R.id.tv_resend_otp_dialog);
        imgResendOtp = findViewById(com.sellania.myviettel.R.id.img_ic_resend_otp);
    }

    /**
     * Static forwarders that run the private click handlers on an explicit dialog instance.
     */
    public static void onResendClick(MVConfirmOTPiDialogV6 target, View view) {
        target.resendOtp(view);
    }

    public static void onSubmitClick(MVConfirmOTPiDialogV6 target, View view) {
        target.submitOtp(view);
    }

    public static void onCloseClick(MVConfirmOTPiDialogV6 target, View view) {
        target.closeDialog(view);
    }

    public static void onRetypeClick(MVConfirmOTPiDialogV6 target, View view) {
        target.resetOtp(view);
    }

    /**
     * The background is green while the field has focus and grey otherwise. Either way the
     * keyboard request is posted 500 ms later on the field's queue, so it runs after the focus
     * change settles.
     */
    public void onOtpFocusChanged(View view, boolean b) {
        if (b) {
            edtOTP.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
        } else {
            edtOTP.setBackground(context.getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
        }
        edtOTP.postDelayed(() -> showKeyboardNow(), 500);
    }
}
