/*
 * Hosts a CMTEditText for entering an OTP code and relays its events to callbacks supplied by the
 * caller. Every constructor calls setCallBack, which registers this box as the field's completion
 * and data listener, so otpViewbox must already be bound by bindViewsByRBKPlugin when the super
 * constructor returns. Completed and cleared codes go to callbackOtp, and per-entry data goes to
 * callbackEnterDataOtp. Each forward is skipped while its callback is null, so events that arrive
 * before registration are dropped.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.login_register_v3.custom_view.CMTEditText;
import com.sellania.myviettel.R;

public class OTPBox extends BaseViewBox implements CMTEditText.OnEnterCompletedListener , CMTEditText.OnEnterDataListener {

    CMTEditText otpViewbox;

    /**
     * Receives completed and cleared codes; it is set through setCallbackOtp.
     */
    InterfaceContract.OTP callbackOtp;
    InterfaceContract.EnterDataOTP callbackEnterDataOtp;
    public OTPBox(Context context) {

        super(context);
        setCallBack();
    }

    public OTPBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setCallBack();
    }

    public OTPBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCallBack();
    }


    public void setCallbackOtp(InterfaceContract.OTP callbackOtp) {
        this.callbackOtp = callbackOtp;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public OTPBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setCallBack();
    }

    /**
     * Registers this box for both CMTEditText listener types; it throws NullPointerException if
     * otpViewbox has not been bound yet.
     */
    private void setCallBack() {
        otpViewbox.setOnEnterCompletedListener(this);
        otpViewbox.setOnEnterDataListener(this);
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        otpViewbox = view.findViewById(R.id.otp_viewbox);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_otp_box;
    }

    public void requestFocusOtpBox(){
        otpViewbox.requestFocusOtpBox();
    }


    /**
     * Empties the entered code through clearEdit; clearText performs the same call.
     */
    public void clearCodeOTP(){
        otpViewbox.clearEdit();
    }

    public void clearText() {
        otpViewbox.clearEdit();
    }

    @Override
    public void onClearCompleted(String text) {
        if (callbackOtp != null) {
            callbackOtp.onClearCompleted(text);
        }

    }

    @Override
    public void onEnterCompleted(String text) {
        if (callbackOtp != null) {
            callbackOtp.onEnterCompleted(text);
        }
    }

    @Override
    public void onEnterData(String text) {
        if (callbackEnterDataOtp != null) {
            callbackEnterDataOtp.onEnterData(text);
        }
    }
}
