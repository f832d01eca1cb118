/*
 * Shows a non-cancelable dialog where the user enters a 6-character Smart OTP PIN, checks it with
 * the server, and passes an accepted PIN to the listener. onCreate sets the layout and looks up
 * the PIN field and error text, then focuses the field, shows the keyboard and registers a change
 * listener. When the entry reaches 6 characters, checkPinCode shows a progress dialog and sends
 * the user's token, the device IMEI and the PIN. An error code of 0 leads to the callback and a
 * close after 500 ms; any other reply marks the field as an error.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.CustomPinEntryEdittext;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class DialogEntryPinSmartOTP extends Dialog {
    CustomPinEntryEdittext edInputPin;
    AppCompatTextView tv_invalid_pin_code;
    /**
     * Cast to Activity for the progress dialog and the network callback, so the dialog must be
     * built with an Activity context or checkPinCode throws ClassCastException.
     */
    private Context context;
    private EnterPinListener enterPinListener;

    public DialogEntryPinSmartOTP(@NonNull Context context, EnterPinListener enterPinListen) {
        super(context, R.style.Theme_Dialog);
        this.context = context;
        this.enterPinListener = enterPinListen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_entry_pin_smart_otp);
        this.bindViewsByRBKPlugin(this);
        init();
        actions();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void actions() {
        this.findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        edInputPin.requestFocusEdittext();
        showKeyboard();
        edInputPin.setOnTextChangeListener(new CustomPinEntryEdittext.OnTextChangeListener() {
            @Override
            public void onTextChange(String content) {
                // Any edit hides the invalid-PIN message and resets the field's underline,
                // clearing the error state a rejected PIN left behind.
                tv_invalid_pin_code.setVisibility(View.GONE);
                edInputPin.setLineDefault();
                if (edInputPin.getText() != null) {
                    String otp = edInputPin.getText().toString();
                    // The server check starts only at 6 or more characters and only when a
                    // listener exists, since an accepted PIN has nowhere else to go.
                    if (!StringUtils.isNullOrEmpty(otp) && otp.length() >= 6) {
                        if (enterPinListener != null) {
                            checkPinCode(otp);
                        }
                    }
                }
            }
        });
        edInputPin.setOnClearChangeListener(new CustomPinEntryEdittext.OnTextClearListener() {
            @Override
            public void onClear() {
            }
        });
    }

    public void onCloseClick(View v) {
        this.dismiss();
    }

    private void showKeyboard() {
        // The system service is requested by the name ngun.fwxn returns and cast to
        // InputMethodManager. The keyboard is shown after 500 ms, and the window asks for a
        // visible soft input.
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(ngun.fwxn(8108));
        edInputPin.requestFocusEdittext();
        edInputPin.postDelayed(new Runnable() {
            public void run() {
                inputMgr.showSoftInput(edInputPin, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    public void bindViewsByRBKPlugin(final android.view.View rootView) {
        this.edInputPin = ((CustomPinEntryEdittext) rootView.findViewById(com.sellania.myviettel.R.id.ed_input_pin));
        this.tv_invalid_pin_code = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.tv_invalid_pin_code);
    }

    public void bindViewsByRBKPlugin(Activity rootView) {
        this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        this.bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
    }

    public void checkPinCode(String content) {
        // The progress dialog shown here is dismissed in both onSuccess and onError, after their
        // early return for a context that Utils.isNullContext rejects.
        DialogUtils.showProgressDialog((Activity) context);
        NetWorkController.checkPinSmartOtp(UserModel.loadData(context).getToken(), Utilities.getIMEI(context), content, new CommonCallback<SimpleResult>((Activity) context) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(DialogEntryPinSmartOTP.this.context)) {
                    return;
                }
                // Error code 0 in the body means the PIN was accepted. A missing body or any other
                // code shows the error line and message.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (enterPinListener != null) {
                        // The callback and close wait 500 ms on the main looper, so the
                        // keyboard-hiding step below, posted with a 50 ms delay, runs first.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enterPinListener.validPinCode(content);
                                DialogEntryPinSmartOTP.this.dismiss();
                            }
                        }, 500);
                    }

                } else {
                    edInputPin.setLineError();
                    tv_invalid_pin_code.setVisibility(View.VISIBLE);
                }
                // Whatever the result, focus leaves the PIN field and the keyboard is hidden 50 ms
                // later using the field's window token.
                InputMethodManager imm = (InputMethodManager) DialogEntryPinSmartOTP.this.context.getSystemService(ngun.fwxn(7520));
                if (edInputPin != null) {
                    edInputPin.clearFocusEdittext();
                    edInputPin.postDelayed(new Runnable() {
                        public void run() {
                            imm.hideSoftInputFromWindow(edInputPin.getWindowToken(), 0);
                        }
                    }, 50);
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(DialogEntryPinSmartOTP.this.context)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Receives the PIN only after the server has accepted it.
     */
    public interface EnterPinListener {
        void validPinCode(@NonNull String pinCode);
    }


}
